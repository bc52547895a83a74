package com.sun.enterprise.deployment.web;

import com.sun.enterprise.deployment.BundleDescriptor;

/** A reference of a component to an enterprise bean, made from within a module. */
public interface EjbReference extends com.elbelio.software.ejb.deployment.web.EjbReference {

    /** The module whose component holds the reference. */
    public void setReferringBundleDescriptor(BundleDescriptor bundle);

    /** Whether it refers to the bean's local interfaces. */
    public boolean isLocal();
}
