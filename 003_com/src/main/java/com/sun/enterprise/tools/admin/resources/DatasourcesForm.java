/*
 * Holds a server's object name and the chosen data source names as Struts form properties, both
 * null until set.
 */
package com.sun.enterprise.tools.admin.resources;

import org.apache.struts.action.ActionForm;

/**
 * The form listing the JDBC data sources of a server, and those picked for deletion.
 */
public class DatasourcesForm extends ActionForm {

    private String objectName = null;
    /**
     * The array is stored and returned as given, not copied, so changes made through either
     * reference show in the form.
     */
    private String[] datasources = null;

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String[] getDatasources() {
        return datasources;
    }

    public void setDatasources(String[] datasources) {
        this.datasources = datasources;
    }
}
