package com.sun.enterprise.tools.admin.resources;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * This form is used to specify attributes for a connector admin object.
 */

public final class AdminObjectForm extends ActionForm {

	/**
	 * Label of the tree node this form was opened from. It starts as null.
	 */
	private String nodeLabel = null;
	public String getNodeLabel() {
		return nodeLabel;
	}

	public void setNodeLabel(String nodeLabel) {
		this.nodeLabel = nodeLabel;
	}

	/**
	 * Text fields start as "" rather than null, while objectName and adminObjects start null.
	 */
	private String name = "";
	private String resourceAdapter = "";

	private String moduleID = "";

	/**
	 * The parameter is named name but holds the module ID. AddAdminObjectAction uses that ID to
	 * find the connector descriptor.
	 */
	public void setModuleID(String name)
	{
		this.moduleID = name;
	}
	public String getModuleID()
	{
		return moduleID;
	}

	private String objectName = null;
	public String getObjectName()
	{
		return objectName;
	}
	public void setObjectName(String objectName)
	{
		this.objectName = objectName;
	}

	/**
	 * The arrays start empty rather than null, so they are non-null until a caller passes null.
	 */
	private String [] propnames = new String[0];
	private String [] propvalues = new String[0];
	/**
	 * Maps property name to value. setProps stores the given table itself, and the Add action
	 * replaces it with names mapped to "".
	 */
	private java.util.Hashtable props = new java.util.Hashtable();

	public String [] getPropnames()
	{
		return propnames;
	}
	public void setPropnames(String [] propnames)
	{
		this.propnames = propnames;
	}

	private java.util.List adminObjects = null;
	public java.util.List getAdminObjects()
	{
		return adminObjects;
	}
	public void setAdminObjects(java.util.List adminObjects)
	{
		this.adminObjects = adminObjects;
	}

	private String adminObject = "";
	/**
	 * Holds the admin object interface name that AddAdminObjectAction compares against the
	 * descriptor. The value is printed on every set.
	 */
	public void setAdminObject(String adminObject)
	{
		System.out.println("adminObject..."+adminObject);
		this.adminObject = adminObject;
	}
	public String getAdminObject()
	{
		return adminObject;
	}

	public String [] getPropvalues()
	{
		return propvalues;
	}

	public void setPropvalues(String [] propvalues)
	{
		this.propvalues = propvalues;
	}

	public void setProps(java.util.Hashtable hash)
	{
		props = hash;
	}

	public java.util.Hashtable getProps()
	{
		return props;
	}

	/**
	 * The administrative action to be performed ("Create", "Edit")
	 */

	private String adminAction = "Edit";

	/**
	 * Return the administrative action to be performed.
	 */
	public String getAdminAction() {

		return (this.adminAction);

	}


	/**
	 * Set the administrative action to be performed.
	 *
	 * @param adminAction The new administrative action
	 */
	public void setAdminAction(String adminAction) {

		// Any string is accepted. AddAdminObjectAction never changes it, so its form stays at the
		// "Edit" default unless set otherwise.
		this.adminAction = adminAction;

	}

	/**
	 * Return the name.
	 */
	public String getName() {

		return (this.name);

	}

	/**
	 * Set the name.
	 *
	 * @param ob The new name
	 */
	public void setName(String ob) {
		System.out.println("setting name of resource..."+ob);
		name = ob;

	}

	public String getResourceAdapter() {

		return (this.resourceAdapter);

	}

	/**
	 * Set the resource adapter.
	 *
	 * @param ob The new resource adapter
	 */
	public void setResourceAdapter(String ob) {
		resourceAdapter = ob;

	}



	/**
	 * Validate the properties that have been set from this HTTP request,
	 * and return an <code>ActionErrors</code> object that encapsulates any
	 * validation errors that have been found.  If no errors are found, return
	 * <code>null</code> or an <code>ActionErrors</code> object with no
	 * recorded error messages.
	 *
	 * @param mapping The mapping used to select this instance
	 * @param request The servlet request we are processing
	 */
	public ActionErrors validate(ActionMapping mapping,
								 HttpServletRequest request) {

		ActionErrors errors = new ActionErrors();
		String submit = request.getParameter("submit");

		// The returned ActionErrors is always empty, so this check never stops a submission.
		return (errors);

	}

}
