/*
 * Fixes the type of an external bean to the entity type when it is constructed, and keeps the
 * ejb-jar the bean comes from; setEjbBundleDescriptor does not call changed().
 */
package com.sun.enterprise.deployment;

/** An entity bean of another ejb-jar that this ejb-jar refers to. */
public class EjbExternalEntityDescriptor extends EjbExternalDescriptor {

    private EjbBundleDescriptor ejbBundleDescriptor;

    public EjbExternalEntityDescriptor() {
	setType(EjbEntityDescriptor.TYPE);
    }

    public EjbBundleDescriptor getEjbBundleDescriptor() {
	return ejbBundleDescriptor;
    }

    public void setEjbBundleDescriptor(EjbBundleDescriptor bundle) {
	ejbBundleDescriptor = bundle;
    }
}

