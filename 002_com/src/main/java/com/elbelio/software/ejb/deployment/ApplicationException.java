/*
 * Declares an application exception's class name, its rollback flag and the descriptor that owns
 * it.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's ApplicationException. */
public interface ApplicationException extends Descriptor {

    public void setOwnerDescriptor(Descriptor owner);

    java.lang.String getExceptionClass();
    boolean getRollback();
}
