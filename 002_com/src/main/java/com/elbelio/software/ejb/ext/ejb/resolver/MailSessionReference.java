/*
 * A resource reference kind for mail sessions that links only to candidates offering exactly its
 * own type.
 */
package com.elbelio.software.ejb.ext.ejb.resolver;

import com.elbelio.software.ejb.deployment.Descriptor;
import com.elbelio.software.ejb.deployment.ResourceReferenceDescriptor;

import java.util.Vector;

/**
 * A &lt;resource-ref&gt; of type javax.mail.Session.
 */
public class MailSessionReference extends ResourceReference {

	protected MailSessionReference(Descriptor descriptor, ResourceReferenceDescriptor resRef) {
		super(descriptor, resRef);
	}

	/** Candidates offering exactly the reference's type. */
	protected Vector matchReference(Vector referenceables) {
		// A reference with a null type matches no candidate.
		return ResolverUtil.matchType(source.getType(), referenceables);
	}
}
