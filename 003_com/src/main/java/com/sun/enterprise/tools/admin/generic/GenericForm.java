/*
 * Session form bean for the generic MBean page: it holds the node label, the debug level and its
 * choices, the admin action, and the Vector of AttributeBeans filled by EditGenericAction.
 */
package com.sun.enterprise.tools.admin.generic;

import java.util.List;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

 /**
 * Form bean for the generic mbean attribute page.
 */

public final class GenericForm extends ActionForm {

    private String nodeLabel = null;
        
    private String debugLvl = "0";
    private List debugLvlVals = null;
    private Vector attributes;
    private String adminAction = "Edit";

    public Vector getAttributes(){
       return attributes;
    }

    /**
     * Keeps the caller's Vector itself, so later additions to it show through the form.
     */
    public void setAttributes(Vector attr){
        attributes = attr;
    }

    public String getAdminAction(){
       return adminAction;
    }

    public void setAdminAction(String adminAction){
        this.adminAction = adminAction;
    }

    public String getNodeLabel(){
        return nodeLabel;
    }

    public void setNodeLabel(String nodeLabel){
         this.nodeLabel = nodeLabel;
    }
    
    public List getDebugLvlVals(){
         return debugLvlVals;
    }

    public void setDebugLvlVals(List debugLvlVals){
        this.debugLvlVals = debugLvlVals;
    }
    
    public String getDebugLvl(){
	return debugLvl;	
    }
	
    public void setDebugLvl(String debugLvl){
	this.debugLvl = debugLvl;
    }

    /**
     * Only debugLvl goes back to "0". The node label, attributes, choices and admin action keep
     * whatever value they had.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
	debugLvl = "0";
        
    }


    /**
     * Always returns an empty ActionErrors, so a submit of this form is never rejected.
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        ActionErrors errors = new ActionErrors();
        request.getParameter("submit");
        return errors;
    }


}
