/*
 * Records where an injection goes: the class name, the field or property name, and two flags
 * saying whether that is a field or a setter.
 */
package com.sun.enterprise.deployment;

import java.io.Serializable;

/** The field or setter method of a class into which a reference is injected. */
public class InjectionTarget implements Serializable, com.elbelio.software.ejb.deployment.InjectionTarget {

    /**
     * The two flags are independent: nothing keeps them exclusive, so both can be true, or both
     * false as they start.
     */
    private boolean fieldTarget;
    private boolean methodTarget;

    /** Marks (or unmarks) the target as a field. */
    public void isFieldTarget(boolean field) {
	fieldTarget = field;
    }

    /** Marks (or unmarks) the target as a setter method. */
    public void isMethodTarget(boolean method) {
	methodTarget = method;
    }

    public boolean isFieldTarget() {
	return fieldTarget;
    }

    public boolean isMethodTarget() {
	return methodTarget;
    }

    private String targetClass;

    public String getTargetClass() {
	return targetClass;
    }

    public void setTargetClass(String targetClass) {
	this.targetClass = targetClass;
    }

    private String targetName;

    public String getTargetName() {
	return targetName;
    }

    public void setTargetName(String targetName) {
	this.targetName = targetName;
    }
}
