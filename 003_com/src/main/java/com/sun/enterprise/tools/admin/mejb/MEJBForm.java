/*
 * Form bean for the management EJB settings page that holds host, port and JNDI name as plain
 * strings. It resets all three to empty and never reports a validation error.
 */
package com.sun.enterprise.tools.admin.mejb;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

 /**
 * Form bean for the MBeanEJB Config page.
 */

public final class MEJBForm extends ActionForm {

    // The host field
    private String host = "";
    
    // The port field
    private String port = "";
    
    // The jndiName field
    private String jndiName = "";
    
    /**
     * Returns the host string exactly as stored, or an empty string after a reset.
     */
    public String getHost() {
        return (this.host);
    }
    
    public void setHost(String host) {
        this.host = host;
    }

    public String getJndiName() {
        return (this.jndiName);
    }
    
    public void setJndiName(String ob) {
        this.jndiName = ob;
    }
    
    /**
     * The port is kept as text, so no numeric check or range is applied anywhere in this class.
     */
    public String getPort() {
        return (this.port);
    }
    
    public void setPort(String ob) {
        this.port = ob;
    }
 

    /**
     * Struts calls reset before filling the form from a request, so a field left out of the
     * request ends up as an empty string rather than its old value.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {	
	host = "";
	jndiName =  "";
	port = "";
    }

    /**
     * Always returns an empty ActionErrors, so an empty host, port or JNDI name is accepted.
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        ActionErrors errors = new ActionErrors();
        request.getParameter("submit");
        return errors;
    }


}
