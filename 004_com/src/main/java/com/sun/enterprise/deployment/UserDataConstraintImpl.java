/*
 * Stores the transport guarantee of a security constraint as a string, starting at "NONE".
 */
package com.sun.enterprise.deployment;

/** The user-data-constraint of a security constraint: its transport guarantee (NONE, INTEGRAL, CONFIDENTIAL). */
public class UserDataConstraintImpl extends Descriptor
    implements com.elbelio.software.ejb.deployment.UserDataConstraintImpl {

    private String transportGuarantee = "NONE";

    /** The values a transport-guarantee can take. */
    public static String[] getTransportGuaranteeChoices() {
	// Builds a new array on each call, so a caller who changes it does not affect later calls.
	// setTransportGuarantee does not compare its argument with these values.
	return new String[] { "NONE", "INTEGRAL", "CONFIDENTIAL" };
    }

    public String getTransportGuarantee() {
	return transportGuarantee;
    }

    public void setTransportGuarantee(String transportGuarantee) {
	this.transportGuarantee = transportGuarantee;
	changed();
    }
}
