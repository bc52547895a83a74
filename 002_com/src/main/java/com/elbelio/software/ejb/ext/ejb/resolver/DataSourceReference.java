/*
 * A resource reference kind for data sources, whose matching and linking all come from
 * ResourceReference.
 */
package com.elbelio.software.ejb.ext.ejb.resolver;

import com.elbelio.software.ejb.deployment.Descriptor;
import com.elbelio.software.ejb.deployment.ResourceReferenceDescriptor;

/**
 * A &lt;resource-ref&gt; of type javax.sql.DataSource.
 */
public class DataSourceReference extends ResourceReference {

	protected DataSourceReference(Descriptor descriptor, ResourceReferenceDescriptor resRef) {
		super(descriptor, resRef);
	}
}
