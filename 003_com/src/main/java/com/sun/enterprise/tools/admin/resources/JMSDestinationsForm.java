/*
 * A bean with two properties that Struts fills by name from request parameters. Both start null;
 * the destinations array is kept as given, not copied.
 */
package com.sun.enterprise.tools.admin.resources;

import org.apache.struts.action.ActionForm;

/**
 * The form listing the JMS destinations of a server, and those picked for deletion.
 */
public class JMSDestinationsForm extends ActionForm {

    private String objectName = null;
    private String[] destinations = null;

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String[] getDestinations() {
        return destinations;
    }

    public void setDestinations(String[] destinations) {
        this.destinations = destinations;
    }
}
