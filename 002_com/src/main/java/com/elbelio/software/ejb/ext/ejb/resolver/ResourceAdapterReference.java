/*
 * A resource reference kind for connection factories that links only to candidates whose offered
 * type equals its own.
 */
package com.elbelio.software.ejb.ext.ejb.resolver;

import com.elbelio.software.ejb.deployment.Descriptor;
import com.elbelio.software.ejb.deployment.ResourceReferenceDescriptor;

import java.util.Vector;

/**
 * A &lt;resource-ref&gt; to a connection factory of a resource adapter (any type that is not a
 * data source, mail session or URL).
 */
public class ResourceAdapterReference extends ResourceReference {

	protected ResourceAdapterReference(Descriptor descriptor, ResourceReferenceDescriptor resRef) {
		super(descriptor, resRef);
	}

	/** Candidates whose connection factory interface is the reference's type. */
	protected Vector matchReference(Vector referenceables) {
		// A null type matches nothing, and candidates keep their order.
		return ResolverUtil.matchType(source.getType(), referenceables);
	}
}
