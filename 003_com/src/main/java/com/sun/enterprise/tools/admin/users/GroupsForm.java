package com.sun.enterprise.tools.admin.users;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/**
 * Form bean holding the list of groups for the User Management
 * application.
 *
 */

public final class GroupsForm extends BaseForm {


    /**
     * The list of groups 
     */
    private String groups[]  =null;

    public String[] getGroups() {
        return (this.groups);
    }
    /**
     * Stores the caller's array reference directly; later changes to that array show through this
     * form.
     */
    public void setGroups(String[] groups) {
        this.groups = groups;
    }

    private String objectName = null;

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {

	// An empty string is stored as null so "no object name" has one form; for example "" becomes
	// null and "x" stays "x".
	if ((objectName != null) && (objectName.length() < 1)) {
	    this.objectName = null;
	} else {
	    this.objectName = objectName;
	}
    }


    /**
     * Reset all properties to their default values.
     *
     * @param mapping The mapping used to select this instance
     * @param request The servlet request we are processing
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        // The parent clears the node label first, then the group list is cleared here; objectName
        // is left unchanged.
        super.reset(mapping,request);
        this.groups =null;
    }


}
