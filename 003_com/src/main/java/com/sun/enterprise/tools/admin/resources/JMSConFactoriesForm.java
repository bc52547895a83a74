/*
 * A bean with two properties that Struts fills by name from request parameters. Both start null,
 * and the array is held exactly as given, not copied.
 */
package com.sun.enterprise.tools.admin.resources;

import org.apache.struts.action.ActionForm;

/**
 * The form listing the JMS connection factories of a server, and those picked for deletion.
 */
public class JMSConFactoriesForm extends ActionForm {

    private String objectName = null;
    private String[] jmsResources = null;

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String[] getJmsResources() {
        return jmsResources;
    }

    public void setJmsResources(String[] jmsResources) {
        this.jmsResources = jmsResources;
    }
}
