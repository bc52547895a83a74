/*
 * Form bean for the label page that carries a single node label string. Its validate always
 * reports no errors.
 */
package com.sun.enterprise.tools.admin.label;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

 /**
 * Form bean for the label page.
 */

public final class LabelForm extends ActionForm {
    
    private String nodeLabel = null;
    

    public String getNodeLabel(){
        return nodeLabel;
        
    }
    
    public void setNodeLabel(String nodeLabel){
         this.nodeLabel = nodeLabel;    
    }

    /**
     * Always returns an empty ActionErrors, so nothing entered on this form is rejected.
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        ActionErrors errors = new ActionErrors();
        request.getParameter("submit");
        return errors;
    }

   
}
