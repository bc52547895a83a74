/*
 * Wraps one transaction attribute name for container-managed methods. Equality and hashing use the
 * attribute alone, so two transactions that differ only in description count as the same.
 */
package com.sun.enterprise.deployment;

/** The transaction attribute the container applies to a method, with a description. */
public class ContainerTransaction extends Descriptor
    implements com.elbelio.software.ejb.deployment.ContainerTransaction {

    public static final String NOT_SUPPORTED = "NotSupported";
    public static final String SUPPORTS = "Supports";
    public static final String REQUIRED = "Required";
    public static final String REQUIRES_NEW = "RequiresNew";
    public static final String MANDATORY = "Mandatory";
    public static final String NEVER = "Never";

    private String transactionAttribute;

    public ContainerTransaction(ContainerTransaction other) {
	// Copies the attribute and description; the name stays empty, as it does in the other
	// constructor.
	this(other.getTransactionAttribute(), other.getDescription());
    }

    public ContainerTransaction(String transactionAttribute, String description) {
	super("", description);
	this.transactionAttribute = transactionAttribute;
    }

    public String getTransactionAttribute() {
	return transactionAttribute;
    }

    public boolean equals(Object other) {
	// A transaction whose attribute is null equals nothing, not even itself.
	return (other instanceof ContainerTransaction) && transactionAttribute != null
	    && transactionAttribute.equals(((ContainerTransaction) other).transactionAttribute);
    }

    public int hashCode() {
	return (transactionAttribute == null) ? 0 : transactionAttribute.hashCode();
    }

    public String toString() {
	// Example: attribute Required with description d gives Container Transaction: Required@d.
	return "Container Transaction: " + transactionAttribute + "@" + getDescription();
    }
}
