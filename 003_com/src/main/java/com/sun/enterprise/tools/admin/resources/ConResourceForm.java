package com.sun.enterprise.tools.admin.resources;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * This form is used to specify attributes for a connector resource.
 */

public final class ConResourceForm extends ActionForm {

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
	 * Text fields start as "" rather than null. objectName, connectionFactories and booleanVals
	 * start null.
	 */
	private String name = "";
	private String username = "";
	private String password = "";
	private String resourceAdapter = "";

	private String moduleID = "";

	/**
	 * The parameter is named name but holds the module ID. The JCA factory action uses it to fetch
	 * the connector descriptor.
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

	public String getUsername() {

		return (this.username);

	}

	public void setUsername(String ob) {
		this.username = ob;

	}

	public String getPassword() {

		return (this.password);

	}

	public void setPassword(String ob) {
		this.password = ob;

	}

	private String [] propnames = new String[0];
	private String [] propvalues = new String[0];
	/**
	 * Maps config property name to value. setProps keeps the given table itself, and
	 * AddJCAConFactoryAction replaces it with names mapped to "".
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

	private java.util.List connectionFactories = null;
	public java.util.List getConnectionFactories()
	{
		return connectionFactories;
	}
	public void setConnectionFactories(java.util.List connectionFactories)
	{
		this.connectionFactories = connectionFactories;
	}

	private String confactory = "";
	/**
	 * Holds the connection factory interface name matched against the outbound connection
	 * definitions. Each value is printed when set.
	 */
	public void setConfactory(String confactory)
	{
		System.out.println("confactory..."+confactory);
		this.confactory = confactory;
	}
	public String getConfactory()
	{
		return confactory;
	}

	private java.util.List booleanVals = null;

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

		// Any string is accepted. AddJCAConFactoryAction does not change it, so its form keeps the
		// "Edit" default.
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
		// Every call prints the new name, including the "" set by AddJCAConFactoryAction.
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

		// The returned ActionErrors is always empty, so Struts never rejects the request at this
		// step.
		return (errors);

	}

}
