/*
 * Receives each enterprise bean of an application through one accept call per bean.
 */
package com.sun.enterprise.deployment.util;

import com.sun.enterprise.deployment.EjbDescriptor;

/**
 * Visits the enterprise beans of an application (Application.visit).
 */
public interface ApplicationVisitor {

    void accept(EjbDescriptor ejb);
}
