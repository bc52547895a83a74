package com.sun.enterprise.tools.admin.resources;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * This form holds the list of connector admin objects.
 */

public class AdminObjectsForm extends ActionForm {


	private String objectName = null;

	private String [] adminObjects = new String[0];
	public String [] getAdminObjects()
	{
		return adminObjects;
	}
	public void setAdminObjects(String [] adminObjects)
	{
		this.adminObjects = adminObjects;
	}

	public String getObjectName()
	{
		return objectName;
	}
	public void setObjectName(String objectName)
	{
		this.objectName = objectName;
	}

	/**
	 * Reset property values to default.
	 *
	 * @param mapping The mapping used to select this instance
	 * @param request The servlet request we are processing
	 */
	public void reset(ActionMapping mapping,
					  HttpServletRequest request) {

		// Struts calls reset before filling the form for each request. The list therefore starts
		// empty when a request carries no admin objects, while objectName keeps its value.
		adminObjects = new String[0];

	}

}
