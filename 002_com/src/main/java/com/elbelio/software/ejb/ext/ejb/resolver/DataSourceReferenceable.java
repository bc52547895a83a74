/*
 * Presents a started data source resource module as a target that references can link to. Its
 * names come from the module's descriptor and its first resource. It always offers
 * javax.sql.DataSource whatever the concrete type, and reports global transaction support only for
 * an XADataSource.
 */
package com.elbelio.software.ejb.ext.ejb.resolver;

import com.elbelio.software.ejb.xml.application.elements.Resource;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;

/**
 * A started resource module offering a data source (the DataSource, ConnectionPoolDataSource or XADataSource types); it offers javax.sql.DataSource and takes part in global transactions when it is an XADataSource, as a link target: named by its resource property
 * file's display name and bound under its resource name.
 */
public class DataSourceReferenceable implements Referenceable {

	private final ResourceDescriptor descriptor;

	public DataSourceReferenceable(ResourceDescriptor descriptor) {
		this.descriptor = descriptor;
	}

	/**
	 * Only the first resource of the module is ever used.
	 */
	private Resource getResource() {
		return (Resource) descriptor.getResources().elementAt(0);
	}

	public String getDisplayName() {
		return descriptor.getDisplayName();
	}

	public String getResourceName() {
		return getResource().getResName();
	}

	public String getResourceType() {
		return "javax.sql.DataSource";
	}

	public String getXAResourceName() {
		// There is no separate name, so under Referenceable's rule the resource name counts for
		// global transactions too.
		return null;
	}

	public boolean isGlobalTransactionSupported() {
		// Comparing against the constant also gives false when the resource type is null.
		return "javax.sql.XADataSource".equals(getResource().getResType());
	}
}
