/*
 * Presents a started mail session resource module as a link target. Its names come from the
 * module's descriptor and its first resource. Its type is always javax.mail.Session, it has no
 * separate global-transaction name, and it never takes part in global transactions.
 */
package com.elbelio.software.ejb.ext.ejb.resolver;

import com.elbelio.software.ejb.xml.application.elements.Resource;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;

/**
 * A started resource module offering a mail session (javax.mail.Session), as a link target: named by its resource property
 * file's display name and bound under its resource name.
 */
public class MailSessionReferenceable implements Referenceable {

	private final ResourceDescriptor descriptor;

	public MailSessionReferenceable(ResourceDescriptor descriptor) {
		this.descriptor = descriptor;
	}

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
		return "javax.mail.Session";
	}

	public String getXAResourceName() {
		return null;
	}

	public boolean isGlobalTransactionSupported() {
		return false;
	}
}
