/*
 * Holds the object name of the managed object whose properties are listed; Struts fills it from
 * the request, and it is null until then.
 */
package com.sun.enterprise.tools.admin.property;

import org.apache.struts.action.ActionForm;

/**
 * The form listing the properties of a managed object.
 */
public class PropertiesForm extends ActionForm {

    private String objectName = null;

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }
}
