package com.sun.enterprise.tools.admin.resources;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Form bean for the 'Create XA Datasource' page.
 */
public final class CreateXADatasourceForm extends ActionForm {

    /**
     * nodeLabel and objectName start as null until set. adminAction starts as "Create".
     */
    private String nodeLabel = null;
    private String datasourceClassName = "";
    private String adminAction = "Create";    
    private String objectName = null;
    
    public String getAdminAction() {
        return (this.adminAction);
    }
    public void setAdminAction(String adminAction) {
        this.adminAction = adminAction;
    }
    
    public String getNodeLabel() {
        return (this.nodeLabel);
    }
    public void setNodeLabel(String nodeLabel) {
        this.nodeLabel = nodeLabel;
    }
    
    public String getObjectName() {
        return (this.objectName);
    }   
    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }
    
    public String getDatasourceClassName() {
        return (this.datasourceClassName);
    }
    public void setDatasourceClassName(String jdbcDataSourceName) {
        this.datasourceClassName = jdbcDataSourceName;
    }
    // ---------------------------------------------------------- Public Methods
    /**
    * Validate the properties that have been set for this HTTP request,
    * and return an <code>ActionErrors</code> object that encapsulates any
    * validation errors that have been found.  If no errors are found, an
    * <code>ActionErrors</code> object with no recorded error messages
    * is returned.
    *
    * @param mapping The mapping used to select this instance
    * @param request The servlet request being processed
    */
    public ActionErrors validate(ActionMapping mapping,HttpServletRequest request) {
        ActionErrors errors = new ActionErrors();
        
        // The class name is only checked when the request carries a "submit" parameter, so loading
        // or redrawing the page raises no error. A null or empty name adds
        // "error.jdbcdatasourcename.required" under the "name" property.
        String submit = request.getParameter("submit");
        if ((submit != null) &&
            ((datasourceClassName == null) || (datasourceClassName.length() < 1))) {
            errors.add("name",new ActionError("error.jdbcdatasourcename.required"));
        }
        return (errors);
    }
}
