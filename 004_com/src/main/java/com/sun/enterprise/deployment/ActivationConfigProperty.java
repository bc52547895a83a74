/*
 * Both setters only assign; unlike setListener or the add methods of other descriptors, they do
 * not call changed(), so listeners are not told.
 */
package com.sun.enterprise.deployment;

/** One activation-config-property: a name and a value. */
public class ActivationConfigProperty extends Descriptor
    implements com.elbelio.software.ejb.deployment.ActivationConfigProperty {

    private String propertyName;

    public String getPropertyName() {
	return propertyName;
    }

    public void setPropertyName(String propertyName) {
	this.propertyName = propertyName;
    }

    private String propertyValue;

    public String getPropertyValue() {
	return propertyValue;
    }

    public void setPropertyValue(String propertyValue) {
	this.propertyValue = propertyValue;
    }
}

