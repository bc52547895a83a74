/*
 * Checks one bean per accept call. In order, it loads the bean class, home, remote, local home and
 * local interface names through the bean bundle's class loader, and the first name that fails
 * aborts with IllegalArgumentException.
 */
package com.sun.enterprise.deployment.util;

import com.sun.enterprise.deployment.EjbDescriptor;

/**
 * Checks an application before its code is generated: every class a bean names (bean class,
 * home, remote, local home and local interfaces) loads through the bean's module loader.
 */
public class ApplicationValidator implements ApplicationVisitor {

    public void accept(EjbDescriptor ejb) {
	String[] names = { ejb.getEjbClassName(), ejb.getHomeClassName(), ejb.getRemoteClassName(),
			   ejb.getLocalHomeClassName(), ejb.getLocalClassName() };
	ClassLoader loader = ejb.getEjbBundleDescriptor().getClassLoader();
	for (int i = 0; i < names.length; i++) {
	    // Unset names are skipped, so a bean with no local interfaces passes.
	    if (names[i] == null || names[i].length() == 0) {
		continue;
	    }
	    try {
		// Passing false loads the class without running its static initializers.
		Class.forName(names[i], false, loader);
	    } catch (ClassNotFoundException e) {
		throw new IllegalArgumentException("Class " + names[i] + " of bean " + ejb.getEjbName() + " not found", e);
	    }
	}
    }
}
