/*
 * Works out, when it is constructed, where one injected value lands in a target class, and carries
 * the reference data the injector needs. The constructor tries a declared field first, then a
 * one-argument setter named after the target. On success exactly one of getTargetField and
 * getTargetMethod is non-null; otherwise both are null and getErrorMessage gives the reason.
 * DIContextFactory creates these contexts and groups them by class name.
 */
package com.elbelio.software.ejb.di;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * One injection: the reference (its ENC name and type, or the value of an environment entry) and
 * the field or setter of the target class that receives it. A target the class does not declare
 * leaves the context unusable, with the reason in its error message.
 */
public class DIContext {

    private final String targetName;
    private final String referenceName;
    private final String referenceType;
    private final boolean envEntry;
    /**
     * DIContextFactory passes the entry's value object for environment entries and null for every
     * other kind of reference.
     */
    private final Object referenceValue;
    private Field targetField;
    private Method targetMethod;
    private String errorMessage;

    /**
     * Package-private, so only code in this package, such as DIContextFactory, builds contexts.
     * targetName must not be empty, because the setter name is built from its first character.
     */
    DIContext(Class targetClass, String targetName, String referenceName, String referenceType,
              boolean envEntry, Object referenceValue) {
        this.targetName = targetName;
        this.referenceName = referenceName;
        this.referenceType = referenceType;
        this.envEntry = envEntry;
        this.referenceValue = referenceValue;
        try {
            // Only fields declared by targetClass itself are found, not inherited ones, and a
            // field wins over a setter for the same property.
            targetField = targetClass.getDeclaredField(targetName);
            targetField.setAccessible(true);
            return;
        } catch (NoSuchFieldException e) {
            // not a field: look for the property's setter
        }
        // Example: the target name "dataSource" gives "setDataSource"; only the first character is
        // upper-cased, so "URL" gives "setURL".
        String setter = "set" + Character.toUpperCase(targetName.charAt(0)) + targetName.substring(1);
        Method[] methods = targetClass.getDeclaredMethods();
        for (int i = 0; i < methods.length; i++) {
            // The first declared method with that name and exactly one parameter is taken; its
            // parameter type is not compared with the reference type.
            if (methods[i].getName().equals(setter) && methods[i].getParameterTypes().length == 1) {
                targetMethod = methods[i];
                targetMethod.setAccessible(true);
                return;
            }
        }
        errorMessage = "The injection target \"" + targetName + "\" is neither a field nor a property of "
            + targetClass.getName() + ".";
    }

    public String getTargetName() {
        return targetName;
    }

    public String getReferenceName() {
        return referenceName;
    }

    public String getReferenceType() {
        return referenceType;
    }

    public boolean isEnvEntry() {
        return envEntry;
    }

    public Object getReferenceValue() {
        return referenceValue;
    }

    /**
     * Returns false both when a setter was found and when nothing was found, so check isUsable
     * first.
     */
    public boolean isField() {
        return targetField != null;
    }

    public Field getTargetField() {
        return targetField;
    }

    public Method getTargetMethod() {
        return targetMethod;
    }

    public boolean isUsable() {
        return errorMessage == null;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
