/*
 * Points the still-unresolved ejb references of a bundle at the beans their links name.
 * resolveEjbReferenceDescriptor collects the naming environments to scan. For each reference in
 * the internal unresolved state it calls findEjb, which strips any jar path from the link and
 * looks in the bundle's own beans before the application's. A reference whose bean is not found is
 * left untouched.
 */
package com.sun.enterprise.deployment;

import java.util.Iterator;
import java.util.Vector;

/**
 * Resolves the ejb references of a module that link (ejb-link) to a bean by name: the bean
 * is looked for in the module's own ejb-jar, then in the application.
 */
public class ReferenceResolver {

    /** Points each unresolved linked reference of the bundle's components at its bean where it is found. */
    public static void resolveEjbReferenceDescriptor(BundleDescriptor bundle) {
	// A bundle that is neither kind leaves this empty, so nothing is resolved.
	Vector environments = new Vector();
	if (bundle instanceof EjbBundleDescriptor) {
	    environments.addAll(((EjbBundleDescriptor) bundle).getEjbs());
	} else if (bundle instanceof JndiNameEnvironment) {
	    environments.addElement(bundle);
	}
	for (Iterator envs = environments.iterator(); envs.hasNext();) {
	    JndiNameEnvironment env = (JndiNameEnvironment) envs.next();
	    for (Iterator refs = env.getEjbReferenceDescriptors().iterator(); refs.hasNext();) {
		EjbReferenceDescriptor ref = (EjbReferenceDescriptor) refs.next();
		if (EjbReferenceDescriptor.INTERNAL_UNRESOLVED_STATE.equals(ref.getState())) {
		    EjbDescriptor ejb = findEjb(bundle, ref.getLinkName());
		    if (ejb != null) {
			ref.setEjbDescriptor(ejb);
		    }
		}
	    }
	}
    }

    /** The bean named by the link ("name", or "path/ejb.jar#name") in the bundle or its application. */
    private static EjbDescriptor findEjb(BundleDescriptor bundle, String linkName) {
	// indexOf gives -1 when there is no '#', so the whole link is kept; "lib/a.jar#Foo" gives
	// "Foo".
	String name = linkName.substring(linkName.indexOf('#') + 1);
	if (bundle instanceof EjbBundleDescriptor && ((EjbBundleDescriptor) bundle).hasEjbByName(name)) {
	    return (EjbDescriptor) ((EjbBundleDescriptor) bundle).getEjbByName(name);
	}
	Application application = bundle.getApplication();
	return (application == null) ? null : application.getEjbByName(name);
    }
}
