/*
 * Holds the fields of the datasource pages as request-populated properties: connection settings,
 * an XA flag stored as text, extra properties as name and value arrays plus a Hashtable, and the
 * action and tree object name. reset clears only the four connection fields. validate never
 * reports an error, so every submission goes through to the action.
 */
package com.sun.enterprise.tools.admin.resources;

import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Form bean for the datasource pages.
 */
public final class DatasourceForm extends ActionForm {

    private String nodeLabel = null;
    /**
     * Starts empty rather than null, so pages can show it without a null check.
     */
    private String datasourceClassName = "";
    private String url = "";
    private String name = "";
    private String username = "";
    private String password = "";
    /**
     * A string flag, "false" by default; an XA create page sets it to "true".
     */
    private String isXA = "false";
    /**
     * Starts as an empty array, not null, so reading it before any request has set it gives length
     * zero.
     */
    private String[] propnames = {};
    private String[] propvalues = {};
    /**
     * Handed out and replaced as the same Hashtable instance; callers share it with this form.
     */
    private Hashtable props = new Hashtable();
    /**
     * Defaults to "Edit"; a create page sets "Create" explicitly.
     */
    private String adminAction = "Edit";
    private String objectName = null;
        
    public String[] getPropnames() {
        return (this.propnames);
    }
    public void setPropnames(String[] propnames) {
        this.propnames = propnames;
    }
    
    public String[] getPropvalues() {
        return (this.propvalues);
    }
    public void setPropvalues(String[] propvalues) {
        this.propvalues = propvalues;
    }
    
    public void setProps(Hashtable hash) {
        props=hash;
    }
    
    public Hashtable getProps() {
        return (this.props);
    }
     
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
    
    public String getName() {
        return (this.name);
    }
    public void setName(String value) {
        name=value;
    }
    
    public String getIsXA() {
        return (this.isXA);
    }
    public void setIsXA(String value) {
        isXA=value;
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
    public String getUrl() {
        return (this.url);
    }
    public void setUrl(String value) {
        url=value;
    }
    public String getUsername() {
        return (this.username);
    }
    public void setUsername(String value) {
        username=value;
    }
    public String getPassword() {
        return (this.password);
    }
    public void setPassword(String value) {
        password=value;
    }
    
    /**
     * Struts calls reset before filling the form from a request, so these four fields fall back to
     * empty when a request does not send them. The class name, XA flag, property arrays and
     * Hashtable, action and object name are left as they were.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        url = "";
        name = "";
        username = "";
        password = "";
    }    
    // ---------------------------------------------------------- Public Methods
    /**
    * Performs no validation and always returns an <code>ActionErrors</code>
    * object with no recorded error messages.
    *
    * @param mapping The mapping used to select this instance
    * @param request The servlet request being processed
    */
    public ActionErrors validate(ActionMapping mapping,HttpServletRequest request) {
        // The list stays empty, so the form never blocks a submission.
        ActionErrors errors = new ActionErrors();
        
        request.getParameter("submit");
        return (errors);
    }
}
