/*
 * Declares one name and value pair of an activation configuration, both Strings, each with a
 * getter and a setter.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's ActivationConfigProperty. */
public interface ActivationConfigProperty extends Descriptor {

    java.lang.String getPropertyName();
    java.lang.String getPropertyValue();
    void setPropertyName(java.lang.String propertyName);
    void setPropertyValue(java.lang.String propertyValue);
}
