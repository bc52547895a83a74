/*
 * A user data constraint that holds only its transport guarantee, read and set as text.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's UserDataConstraintImpl. */
public interface UserDataConstraintImpl extends Descriptor {

    java.lang.String getTransportGuarantee();
    void setTransportGuarantee(java.lang.String transportGuarantee);
}
