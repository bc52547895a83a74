/*
 * Shared base for entries that name one of a bean's methods in an assembly element.
 * validateMethods checks each entry's method-intf against the interfaces the bean declares, using
 * ResolverUtil. It marks each entry 64 or 128 and returns the number of 128s.
 */
package com.elbelio.software.ejb.ext.ejb.resolver;

import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.MethodDescriptor;

import java.util.Vector;

/**
 * A method of a bean named in an assembly element (container-transaction, method-permission); valid when the bean
 * has the interface its method-intf names.
 */
abstract class MethodReference extends Reference {

	private final EjbDescriptor ejb;

	private final MethodDescriptor method;

	MethodReference(EjbDescriptor ejb, MethodDescriptor method) {
		this.ejb = ejb;
		this.method = method;
	}

	public String getDisplayName() {
		// Entries are shown under the name of the bean's EJB module.
		return ejb.getEjbBundleDescriptor().getName();
	}

	public EjbDescriptor getEjbDescriptor() {
		return ejb;
	}

	public MethodDescriptor getMethodDescriptor() {
		return method;
	}

	/** @return number of methods whose method-intf the bean does not have */
	static int validateMethods(Vector references) {
		int invalids = 0;
		for (int i = 0; i < references.size(); i++) {
			MethodReference reference = (MethodReference) references.elementAt(i);
			// A method with no method-intf, or one that is not recognised, always passes.
			if (ResolverUtil.isMethodInterfaceDefined(reference.ejb, reference.method.getEjbClassSymbol())) {
				reference.setStatus(64);
			} else {
				reference.setStatus(128);
				invalids++;
			}
		}
		return invalids;
	}
}
