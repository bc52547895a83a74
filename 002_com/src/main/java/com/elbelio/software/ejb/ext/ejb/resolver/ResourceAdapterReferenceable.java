/*
 * Presents a resource adapter as a link target. Its display name prefers the resource property
 * file's display name and falls back to the connector's name. The resource name is derived from
 * that display name. The type and global-transaction support come from the connector descriptor.
 * It also carries an adapter state through RarStateOperator.
 */
package com.elbelio.software.ejb.ext.ejb.resolver;

import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.tools.FileUtil;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * A resource adapter as a link target: named by its resource property file's display name (or
 * the connector's name), bound under that name with the connection factory suffix, and offering
 * its connection factory interface.
 */
public class ResourceAdapterReferenceable implements Referenceable, RarStateOperator {

	private final ConnectorDescriptor descriptor;

	private final ResourceDescriptor resourceDescriptor;

	private int state;

	public ResourceAdapterReferenceable(ConnectorDescriptor descriptor, ResourceDescriptor resourceDescriptor) {
		this.descriptor = descriptor;
		this.resourceDescriptor = resourceDescriptor;
	}

	public ConnectorDescriptor getConnectorDescriptor() {
		return descriptor;
	}

	public ResourceDescriptor getResourceDescriptor() {
		return resourceDescriptor;
	}

	public String getDisplayName() {
		// A missing resource descriptor and a descriptor with no display name both fall back to
		// the connector's name.
		if (resourceDescriptor != null && resourceDescriptor.getDisplayName() != null) {
			return resourceDescriptor.getDisplayName();
		}
		return descriptor.getName();
	}

	public String getResourceName() {
		try {
			// The sanitized name is URL-encoded, so for example a space becomes '+', before the
			// __cf suffix is added.
			return URLEncoder.encode(FileUtil.sanitize(getDisplayName()), "UTF-8") + "__cf";
		} catch (UnsupportedEncodingException e) {
			// Every Java platform supports UTF-8, so this branch is not expected to run.
			throw new IllegalStateException(e);
		}
	}

	public String getResourceType() {
		return descriptor.getConnectionFactoryInterface();
	}

	/** A resource adapter is bound under its resource name alone. */
	public String getXAResourceName() {
		return null;
	}

	/** Transaction support level 2 is XATransaction. */
	public boolean isGlobalTransactionSupported() {
		return descriptor.getTransactionSupport() == 2;
	}

	/** A resource adapter inside a J2EE application rather than deployed on its own. */
	public boolean isJ2EEResourceAdapter() {
		return descriptor.getApplication() != null;
	}

	/**
	 * Stays 0 until setState is called.
	 */
	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}
}
