/*
 * Keeps one application exception of a module: the exception class, its rollback flag and its
 * owning descriptor. The two setters call changed(); setting the owner does not.
 */
package com.sun.enterprise.deployment;

/** An application-exception of an ejb-jar: the exception class and whether it rolls the transaction back. */
public class ApplicationException extends Descriptor
    implements com.elbelio.software.ejb.deployment.ApplicationException {

    private String exceptionClass = "";
    private boolean rollback;
    private com.elbelio.software.ejb.deployment.Descriptor ownerDescriptor;

    public String getExceptionClass() {
	return exceptionClass;
    }

    public void setExceptionClass(String className) {
	exceptionClass = className;
	changed();
    }

    public boolean getRollback() {
	return rollback;
    }

    /** Takes the rollback element's text ("true" or "false"). */
    public void setRollback(String rollback) {
	// Only the text true, in any case and after trimming, sets the flag: " TRUE " gives true,
	// while null, "yes" or "1" give false.
	this.rollback = "true".equalsIgnoreCase(rollback == null ? "" : rollback.trim());
	changed();
    }

    public void setOwnerDescriptor(com.elbelio.software.ejb.deployment.Descriptor owner) {
	ownerDescriptor = owner;
    }

    public com.elbelio.software.ejb.deployment.Descriptor getOwnerDescriptor() {
	return ownerDescriptor;
    }
}
