/*
 * Names a lifecycle callback by class name and method name, both as text, and is read-only.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's LifecycleCallback. */
public interface LifecycleCallback extends Descriptor {

    java.lang.String getClassName();
    java.lang.String getMethodName();
}
