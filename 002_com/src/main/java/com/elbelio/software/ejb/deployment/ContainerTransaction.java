/*
 * Declares only the transaction attribute, as a String.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's ContainerTransaction. */
public interface ContainerTransaction extends Descriptor {

    java.lang.String getTransactionAttribute();
}
