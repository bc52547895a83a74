package com.sun.enterprise.tools.admin.resources;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * This form holds the list of JCA connector resources.
 */

public class ConResourcesForm extends ActionForm {

	private String objectName = null;

	private String [] jcaResources = new String[0];
	public String [] getJcaResources()
	{
		return jcaResources;
	}
	public void setJcaResources(String [] jcaResources)
	{
		this.jcaResources = jcaResources;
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
		// Struts calls reset before filling the form for each request. This clears the resource
		// list when a request carries none, while objectName is kept.
		jcaResources = new String[0];

	}

}
