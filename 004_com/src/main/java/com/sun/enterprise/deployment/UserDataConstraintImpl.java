package com.sun.enterprise.deployment;

/** The user-data-constraint of a security constraint: its transport guarantee (NONE, INTEGRAL, CONFIDENTIAL). */
public class UserDataConstraintImpl extends Descriptor
    implements com.elbelio.software.ejb.deployment.UserDataConstraintImpl {

    private String transportGuarantee = "NONE";

    public String getTransportGuarantee() {
	return transportGuarantee;
    }

    public void setTransportGuarantee(String transportGuarantee) {
	this.transportGuarantee = transportGuarantee;
	changed();
    }
}
