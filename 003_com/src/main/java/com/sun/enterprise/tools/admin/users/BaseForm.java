package com.sun.enterprise.tools.admin.users;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Form bean for editing the label of a tree node.
 *
 *
 */

public class BaseForm extends ActionForm
{

    /**
     * Node label to display.
     */
    private String nodeLabel = null;
    /**
     * Holds the label shown for the tree node; stays null until a setter or request population
     * fills it.
     */
    public String getNodeLabel() {
        return (this.nodeLabel);
    }
    public void setNodeLabel(String nodeLabel) {
        this.nodeLabel = nodeLabel;
    }    
 
    /**
     * Reset all properties to their default values.
     *
     * @param mapping The mapping used to select this instance
     * @param request The servlet request we are processing
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        // Clears the label so a reused form bean does not carry the previous request's value.
        this.nodeLabel = null;
    }
    
}
