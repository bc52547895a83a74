/*
 * Struts form bean holding a driver name and an optional object name. validate checks the driver
 * name only when the request carries a "submit" parameter, and reset clears the driver name but
 * leaves the object name as it was.
 */
package com.sun.enterprise.tools.admin.resources;

import com.sun.enterprise.tools.admin.users.BaseForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public final class DriverForm extends BaseForm {


	/*
	 * Class instance declarations
	 */
	private String driverName = null;

	/*
	 * Class getter methods
	 */
	public String getDriverName() {
		return driverName;
	}


	/*
	 * Class setter methods
	 */
	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}


    private String objectName = null;

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        // Stores an empty string as null, so "" and null end up alike, while any other value, even
        // whitespace, is kept as given.
        if (objectName != null && objectName.length() < 1) {
            this.objectName = null;
        } else {
            this.objectName = objectName;
        }
    }
	

	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);
		this.driverName = null;

	}

	public ActionErrors validate(ActionMapping mapping,
		HttpServletRequest request) {

		ActionErrors errors = new ActionErrors();

        String clicked = request.getParameter("submit");
        // Without "submit" no errors are returned. With it, a null or empty name adds the required
        // error, and a name containing a double quote adds the quotes error; both are filed under
        // the "drivername" property.
        if (clicked != null) {

            //check for null
            if ((driverName == null) || (driverName.length() < 1)) {
                errors.add("drivername", new ActionError("error.drivername.required"));
            }

            //check for quotes
            if (driverName != null) {
                if (driverName.indexOf('"') >= 0) {
                    errors.add("drivername", new ActionError("users.error.quotes"));
                }
            }

        }

		return errors;
	}

}
