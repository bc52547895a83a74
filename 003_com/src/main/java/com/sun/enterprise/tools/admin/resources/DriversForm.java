/*
 * Struts form bean carrying an array of driver names and an optional object name, whose setter
 * stores an empty string as null.
 */
package com.sun.enterprise.tools.admin.resources;

import com.sun.enterprise.tools.admin.users.BaseForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/**
 * This is the ActionForm bean for the Manage Driver Form.
 */
public final class DriversForm extends BaseForm {

	/*
	 * Class instance declarations
	 */
	private String[] drivers = null;

	/*
	 * Class getter methods
	 */
	public String[] getDrivers() {
		return drivers;
	}


	/*
	 * Class setter methods
	 */
	public void setDrivers(String[] drivers) {
		this.drivers = drivers;
	}


    private String objectName = null;

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        if (objectName != null && objectName.length() < 1) {
            this.objectName = null;
        } else {
            this.objectName = objectName;
        }
    }
	

	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);
		// Only the driver array is cleared here; objectName keeps whatever value it had.
		this.drivers = null;
	}
}
