/*
 * Drives the deployment tool's GUI through a fixed run of wizard and inspector actions that
 * builds, configures and deploys an application with three container-managed entity beans and one
 * web bundle. preCheck gates the run: the base directory must exist, the server must be running
 * and the application must be closed. runScript then stores the tool window in dtw, which every
 * later helper uses, so none of them can run before it. The steps depend on their order. The first
 * bean wizard creates the EJB JAR, later beans join it, relationships and references need all
 * three beans, JSPs need the WAR, and naming and SQL generation come before save and deploy.
 */
package com.sun.enterprise.tools.deployment.ui.script;

import com.sun.enterprise.tools.deployment.ui.ApplicationWebContextInspector;
import com.sun.enterprise.tools.deployment.ui.descriptor.EjbRefsInspector;
import com.sun.enterprise.tools.deployment.ui.utils.UIDisplayNameBox;

import java.awt.Component;
import java.awt.Window;

import javax.swing.JDialog;

/**
 * Each step is a chain of calls on the tool window that picks controls by their visible labels or
 * by inspector IDs, so a renamed label in the tool breaks the matching step here.
 */
public class CmpCustomerScript extends Script
{
    /**
     * Also combined with APP_NAME into the combo entry "CmpEJB (CmpCustomerApp)" that later bean
     * wizards pick to join the existing JAR.
     */
    private static final String EJB_BUNDLE = "CmpEJB";
    private static final String WAR_BUNDLE = "CmpWAR";
    /**
     * Names the application in the tool tree, in the JNDI names and in the temporary EAR file name
     * "CmpCustomerApp.ear".
     */
    private static final String APP_NAME = "CmpCustomerApp";
    private static final String SERVER = "localhost";

    /**
     * Used when the configuration has no value for CONFIG_BASE_DIR, and again by getBaseDir if
     * scriptBaseDir is null.
     */
    private static String DEFAULT_SCRIPT_BASE_DIR="/export/ws/j2ee13/tests1.3/simple_cmrcustomer";
    /**
     * Configuration key that the constructor reads to override the default base directory.
     */
    private static String CONFIG_BASE_DIR="ui.script.CmpCustomerScript.baseDir";
    private String scriptBaseDir = null;

    /**
     * Returns the configured directory, or the default when none was set.
     */
    private String getBaseDir()
    {
	return (scriptBaseDir != null) ?
	    scriptBaseDir :
	    DEFAULT_SCRIPT_BASE_DIR;
    }
    
    /**
     * Cached platform form of the base directory, computed on first use; later changes to
     * scriptBaseDir do not reach it.
     */
    private String classDir = null;
    private String getClassDir()
    {
	if(classDir==null)
	    classDir =
		platformFilename(getBaseDir());
	
	return classDir;
    }
    
    /**
     * Cached platform form of base + "/contentRoot", where the web files for the WAR are picked;
     * computed once like classDir.
     */
    private String jspDir = null;
    private String getJspDir()
    {
	if(jspDir==null)
	    jspDir =
		platformFilename(getBaseDir()+"/contentRoot");
	
	return jspDir;
    } 

    public CmpCustomerScript() {
	scriptBaseDir = getConfigValue(CONFIG_BASE_DIR,
				       DEFAULT_SCRIPT_BASE_DIR);
    }

    /**
     * Checks run in order and stop at the first failure, so the server is only checked once the
     * directory exists. Returns true only if all three pass.
     */
    public boolean preCheck() {
	if(!requireFileExists(getBaseDir(), false))
	    return false;
	
	if(!requireServerRunning(SERVER, true))
	    return false;
	
	if(!requireApplicationClosed(APP_NAME, true))
	    return false;
	
	return true;
    }
    
    /**
     * Tool window handle, set only by runScript; every helper below dereferences it.
     */
    private Deploytool dtw = null;
    public void runScript() throws ScriptException {
	
	// first retrieve a handle to the dtw.
	// It will be used internally by all methods.
	dtw = super.getDeploytoolWindow();

	// The application must exist first, because both the EJB and WAR wizards select APP_NAME from
	// the application combo.
	dtw.newApplication
	    (makeTemporaryFilename(APP_NAME+".ear"));
	// Address must come first: its wizard uses "Create" to build the JAR that the Customer and
	// Subscription wizards then join with "Add".
	create_AddressBean();
	create_CustomerBean();
	create_SubscriptionBean();
	// Relationships and bean references name all three beans, so they follow the three create
	// calls.
	set_EjbRelationships();
	set_Ejb_EjbRefs();
	create_webBundle();
	create_customerJSPs();
	create_subscriptionJSPs();
	create_addressJSPs();
	set_War_EjbRefs();
	set_Application_Settings();
	set_Generate_SQL();
	deploy_Application();
    }

    /**
     * Fills the general page of an entity-bean wizard with local interfaces. The bean name is the
     * class name after its last dot. For example, "customer.AddressBean" gives p = 8 and name
     * "AddressBean". A name with no dot is used whole. These derived names are the ones later
     * steps select by, such as "CustomerBean".
     */
    private void ejbGeneral_LocalEntity(Window ejbWin,
					String className,
					String localHome,
					String local)
	throws ScriptException {
	dtw.selectRadioButton
	    (ejbWin, "Entity");
	dtw.selectComboBox
	    (ejbWin, "Enterprise Bean Class",
	     className);
	
	int p=className.lastIndexOf(".");
	String name = p<0 ? className : className.substring(p+1);
	dtw.setTextField
	    (ejbWin, "Enterprise Bean Name",
	     name);

	dtw.selectComboBox
	    (ejbWin, "Local Home Interface",
	     localHome);
	dtw.selectComboBox
	    (ejbWin, "Local Interface",
	     local);
    }
    	
    /**
     * Ends the wizard through finishWizard with false as its flag; all three bean wizards finish
     * here.
     */
    private void ejbClickFinish(Window win)
	throws ScriptException {
	dtw.finishWizard(win, false);
    }

    /**
     * Creates the EJB JAR in the application, adds the "classes" tree found under the class
     * directory, then defines AddressBean as a CMP 2.0 entity with a String key.
     */
    public void create_AddressBean()
	throws ScriptException{
	JDialog ejbWin = dtw.newEjbWizard();
	dtw.selectRadioButton
	    (ejbWin, "Create");
	dtw.selectComboBox
	    (ejbWin, UIDisplayNameBox.ID_APP_COMBO, 
	     APP_NAME);
	dtw.setTextField
	    (ejbWin, "JAR Display Name", EJB_BUNDLE);
	dtw.clickButton
	    (ejbWin, "Edit...");
	// The Edit Contents dialog opened by the click above is found by title; the cast assumes it is
	// a JDialog.
	JDialog ceWin=(JDialog)dtw.findWindow("Edit Contents");
	dtw.selectComboBox
	    (ceWin,
	     null,
	     getClassDir());
	dtw.selectTreeItems
	    (ceWin, null, 
	     new String[]{"classes"});
	dtw.clickButton
	    (ceWin, "Add");
	dtw.clickButton(ceWin, "OK");
	dtw.clickButton(ejbWin, "Next");
	ejbGeneral_LocalEntity
	    ( ejbWin,
	      "customer.AddressBean", 
	      "customer.LocalAddressHome", 
	      "customer.LocalAddress");
	dtw.clickButton(ejbWin, "Next");
	dtw.selectRadioButton
	    (ejbWin, "Container managed persistence (2.0)");
	// The checked names become the container-managed fields; the primary key field chosen below
	// must be one of them.
	dtw.selectCheckBoxList
	    (ejbWin, null,
	     new String[]{
		 "state",
		 "addressID",
		 "street",
		 "city",
		 "zip"});
	dtw.setTextField(ejbWin, "Abstract Schema Name", "Address");
	dtw.setTextField(ejbWin, "Primary Key Class", "java.lang.String");
	dtw.selectComboBox(ejbWin, "Primary Key Field", "addressID");
	ejbClickFinish(ejbWin);
    }

    /**
     * Adds CustomerBean to the JAR made by create_AddressBean, then sets EJB QL for two local
     * finders in the Finder/Select dialog.
     */
    public void create_CustomerBean()
	throws ScriptException{
	JDialog ejbWin = dtw.newEjbWizard();
	dtw.selectRadioButton
	    (ejbWin, "Add");
	// Entry text is "CmpEJB (CmpCustomerApp)", which only exists after create_AddressBean has run.
	dtw.selectComboBox
	    (ejbWin, 
	     UIDisplayNameBox.ID_EJB_COMBO,
	     EJB_BUNDLE+" ("+APP_NAME+")");
	dtw.clickButton(ejbWin, "Next");
	ejbGeneral_LocalEntity
	    ( ejbWin,
	      "customer.CustomerBean", 
	      "customer.LocalCustomerHome", 
	      "customer.LocalCustomer");
	dtw.clickButton(ejbWin, "Next");
	dtw.selectRadioButton
	    (ejbWin, "Container managed persistence (2.0)");
	dtw.selectCheckBoxList
	    (ejbWin, null,
	     new String[]{
		 "customerID",
		 "firstName", 
		 "lastName"});
	dtw.setTextField(ejbWin, "Abstract Schema Name", "Customer");
	dtw.setTextField(ejbWin, "Primary Key Class", "java.lang.String");
	dtw.selectComboBox(ejbWin, "Primary Key Field", "customerID");
	dtw.clickButton(ejbWin, "Finder/Select");
	JDialog fsWin = 
	    (JDialog)dtw.findWindow("Finder/Select Methods");
	dtw.selectRadioButton(fsWin, "Local Finders");
	// The class is loaded on first use and kept in the static field, so later lookups in any step
	// reuse it.
	Component table=dtw.findComponent
	    (fsWin, uiTitledTableClass==null ? (uiTitledTableClass=loadClass("com.sun.enterprise.tools.deployment.ui.utils.UITitledTable")) : uiTitledTableClass, null);
	Component text=dtw.findComponent
	    (fsWin, uiTitledTextAreaClass==null ? (uiTitledTextAreaClass=loadClass("com.sun.enterprise.tools.deployment.ui.utils.UITitledTextArea")) : uiTitledTextAreaClass, null);
	// The text area is shared by all finder rows and edits whichever row is selected, so each
	// query is set right after its row is selected.
	dtw.selectTableRow
	    (table, null, "findByLastName");
	pause(1000);
	dtw.setTextArea
	    (text, null, 
	     "SELECT DISTINCT OBJECT(c) FROM Customer c WHERE c.lastName= ?1");
	pause(1000);
	dtw.selectTableRow
	    (table, null, "findByFirstName");
	pause(1000);
	dtw.setTextArea
	    (text, null,
	     "SELECT DISTINCT OBJECT(c) FROM Customer AS c WHERE c.firstName = ?1");
	pause(1000);
	dtw.clickButton(fsWin, "OK");
	ejbClickFinish(ejbWin);
    }
	
    /**
     * Same pattern as create_CustomerBean: joins the existing JAR, keys on "title" and gives the
     * single local finder a query that returns every Subscription.
     */
    private void create_SubscriptionBean()
	throws ScriptException {
	JDialog ejbWin = dtw.newEjbWizard();
	dtw.selectRadioButton
	    (ejbWin, "Add");
	dtw.selectComboBox
	    (ejbWin, 
	     UIDisplayNameBox.ID_EJB_COMBO,
	     EJB_BUNDLE+" ("+APP_NAME+")");
	dtw.clickButton(ejbWin, "Next");
	ejbGeneral_LocalEntity
	    ( ejbWin,
	      "customer.SubscriptionBean", 
	      "customer.LocalSubscriptionHome", 
	      "customer.LocalSubscription");
	dtw.clickButton(ejbWin, "Next");
	dtw.selectRadioButton
	    (ejbWin, "Container managed persistence (2.0)");
	dtw.selectCheckBoxList
	    (ejbWin, null,
	     new String[]{
		 "title",
		 "type"});
	dtw.setTextField(ejbWin, "Abstract Schema Name", "Subscription");
	dtw.setTextField(ejbWin, "Primary Key Class", "java.lang.String");
	dtw.selectComboBox(ejbWin, "Primary Key Field", "title");
	dtw.clickButton(ejbWin, "Finder/Select");
	JDialog fsWin = 
	    (JDialog)dtw.findWindow("Finder/Select Methods");
	dtw.selectRadioButton(fsWin, "Local Finders");
	Component table=dtw.findComponent
	    (fsWin, uiTitledTableClass==null ? (uiTitledTableClass=loadClass("com.sun.enterprise.tools.deployment.ui.utils.UITitledTable")) : uiTitledTableClass, null);
	Component text=dtw.findComponent
	    (fsWin, uiTitledTextAreaClass==null ? (uiTitledTextAreaClass=loadClass("com.sun.enterprise.tools.deployment.ui.utils.UITitledTextArea")) : uiTitledTextAreaClass, null);
	dtw.selectTableRow
	    (table, null, "findAllSubscription");
	pause(1000);
	dtw.setTextArea
	    (text, null, 
	     "SELECT DISTINCT OBJECT(s) FROM Subscription s");
	pause(1000);
	dtw.clickButton(fsWin, "OK");
	ejbClickFinish(ejbWin);
    }	

    /**
     * Adds two relationships on the JAR's Relationships tab. The first is one-to-many from
     * Customer to Address, with Address deleted along with its customer. The second is
     * many-to-many from Customer to Subscription, with fields on both sides.
     */
    private void set_EjbRelationships() 
	throws ScriptException {
	dtw.selectTreeDescriptor(EJB_BUNDLE);
	dtw.selectTab("Relationships");
	dtw.clickButton(null, "Add");
	JDialog relWin = 
	    (JDialog)dtw.findWindow("Add Relationship");
	dtw.selectComboBox
	    (relWin, "Multiplicity", "One to Many (1:*)");
	
	// The A and B panels are titled boxes inside the dialog, found by their titles so their
	// same-labelled combos can be told apart.
	Component ejbA=dtw.findComponent
	    (relWin, 
	     uiTitledBoxClass==null? (uiTitledBoxClass=loadClass("com.sun.enterprise.tools.deployment.ui.utils.UITitledBox"))  : uiTitledBoxClass,
	     "Enterprise Bean A");
	dtw.selectComboBox
	    (ejbA, "Enterprise Bean Name","CustomerBean");
	dtw.selectComboBox
	    (ejbA, "Field Referencing","addresses");
	dtw.selectComboBox
	    (ejbA, "Field Type","java.util.Collection");
	Component ejbB=dtw.findComponent
	    (relWin, 
	     uiTitledBoxClass==null ? (uiTitledBoxClass=loadClass("com.sun.enterprise.tools.deployment.ui.utils.UITitledBox")) : uiTitledBoxClass,
	     "Enterprise Bean B");
	dtw.selectComboBox
	    (ejbB, "Enterprise Bean Name","AddressBean");
	// Address gets no back-reference field, so this relationship can be navigated only from
	// Customer.
	dtw.selectComboBox
	    (ejbB, "Field Referencing","<none>");
	dtw.setCheckBox
	    (ejbB, "Delete When",true);
	dtw.clickButton(relWin, "OK");

	// Each relationship needs its own Add click and a new dialog lookup; the first dialog was
	// closed by its OK.
	dtw.clickButton(null, "Add");
	JDialog relWin1 = 
	    (JDialog)dtw.findWindow("Add Relationship");
	dtw.selectComboBox
	    (relWin1, "Multiplicity", "Many to Many (*:*)");
	
	Component ejbA1 = dtw.findComponent
	    (relWin1, 
	     uiTitledBoxClass==null ? (uiTitledBoxClass=loadClass("com.sun.enterprise.tools.deployment.ui.utils.UITitledBox")) : uiTitledBoxClass,
	     "Enterprise Bean A");
	dtw.selectComboBox
	    (ejbA1, "Enterprise Bean Name", "CustomerBean");
	dtw.selectComboBox
	    (ejbA1, "Field Referencing", "subscriptions");
	dtw.selectComboBox
	    (ejbA1, "Field Type", "java.util.Collection");
	Component ejbB1 = dtw.findComponent
	    (relWin1, 
	     uiTitledBoxClass==null? (uiTitledBoxClass=loadClass("com.sun.enterprise.tools.deployment.ui.utils.UITitledBox")) : uiTitledBoxClass,
	     "Enterprise Bean B");
	dtw.selectComboBox
	    (ejbB1, "Enterprise Bean Name", "SubscriptionBean");
	dtw.selectComboBox
	    (ejbB1, "Field Referencing","customers");
	dtw.selectComboBox
	    (ejbB1, "Field Type", "java.util.Collection");
	dtw.clickButton(relWin1, "OK");
    }

    /**
     * Adds local EJB references between beans. Address refers to Customer, Customer refers to
     * Address and Subscription, and Subscription refers to Customer. Each reference is then linked
     * to its target by bean name.
     */
    private void set_Ejb_EjbRefs()
	throws ScriptException {
	dtw.selectTreeDescriptor("AddressBean");
	dtw.selectTab("EJB Refs");
	Component box=dtw.findComponent
		(null, 
		 uiTitledBoxClass==null ? (uiTitledBoxClass=loadClass("com.sun.enterprise.tools.deployment.ui.utils.UITitledBox")) : uiTitledBoxClass,
		 "EJB's Referenced");
	Component table = dtw.findComponent
	    (box, uiTitledTableClass==null ? (uiTitledTableClass=loadClass("com.sun.enterprise.tools.deployment.ui.utils.UITitledTable")) : uiTitledTableClass,
	     null);
	dtw.clickButton(table, "Add");
	// Fills the newly added row, keyed by the empty string, with the coded name, bean type,
	// interface kind, local home and local interface, in that order.
	dtw.setTableValues(table, null, "", new String[]{
	    "ejb/CustomerRef",
	    "Entity",
	    "Local",
	    "customer.LocalCustomerHome",
	    "customer.LocalCustomer"});
	// The row must be selected by its new name so that the radio button and combo below apply the
	// link to that reference.
	dtw.selectTableRow(table, null, "ejb/CustomerRef");
	dtw.selectRadioButton(box, "Enterprise Bean Name");
	dtw.selectComboBox(box, 
			   EjbRefsInspector.ID_EJB_NAME,
			   "CustomerBean");
	dtw.selectTreeDescriptor("CustomerBean");
	dtw.selectTab("EJB Refs");
	// The box and table are looked up again because the EJB Refs tab now shows the newly selected
	// bean.
	box=dtw.findComponent
	    (null, 
	     uiTitledBoxClass==null ? (uiTitledBoxClass=loadClass("com.sun.enterprise.tools.deployment.ui.utils.UITitledBox")) : uiTitledBoxClass,
	     "EJB's Referenced");
	table = dtw.findComponent
	    (box, uiTitledTableClass==null ? (uiTitledTableClass=loadClass("com.sun.enterprise.tools.deployment.ui.utils.UITitledTable")) : uiTitledTableClass,
	     null);
	
	dtw.clickButton(table, "Add");
	dtw.setTableValues(table, null, "", new String[]{
	    "ejb/AddressRef",
	    "Entity",
	    "Local",
	    "customer.LocalAddressHome",
	    "customer.LocalAddress"});
	dtw.selectTableRow(table, null, "ejb/AddressRef");
	dtw.selectRadioButton(box, "Enterprise Bean Name");
	dtw.selectComboBox(box, 
			   EjbRefsInspector.ID_EJB_NAME,
			   "AddressBean");
	dtw.clickButton(table, "Add");
	dtw.setTableValues(table, null, "", new String[]{
	    "ejb/SubscriptionRef",
	    "Entity",
	    "Local",
	    "customer.LocalSubscriptionHome",
	    "customer.LocalSubscription"});
	dtw.selectTableRow(table, null, "ejb/SubscriptionRef");
	dtw.selectRadioButton(box, "Enterprise Bean Name");
	dtw.selectComboBox(box, 
			   EjbRefsInspector.ID_EJB_NAME,
			   "SubscriptionBean");

	dtw.selectTreeDescriptor("SubscriptionBean");
	dtw.selectTab("EJB Refs");
	box=dtw.findComponent
	    (null, 
	     uiTitledBoxClass==null ? (uiTitledBoxClass=loadClass("com.sun.enterprise.tools.deployment.ui.utils.UITitledBox")) : uiTitledBoxClass,
	     "EJB's Referenced");
	table = dtw.findComponent
	    (box, uiTitledTableClass==null ? (uiTitledTableClass=loadClass("com.sun.enterprise.tools.deployment.ui.utils.UITitledTable")) : uiTitledTableClass,
	     null);
	dtw.clickButton(table, "Add");
	dtw.setTableValues(table, null, "", new String[]{
	    "ejb/CustomerRef",
	    "Entity",
	    "Local",
	    "customer.LocalCustomerHome",
	    "customer.LocalCustomer"});
	dtw.selectTableRow(table, null, "ejb/CustomerRef");
	dtw.selectRadioButton(box, "Enterprise Bean Name");
	dtw.selectComboBox(box, 
			   EjbRefsInspector.ID_EJB_NAME,
			   "CustomerBean");
    }

    /**
     * Creates the WAR in the application from the listed files under the contentRoot directory. It
     * chooses no web component, because create_customerJSPs and the methods after it add the JSPs.
     */
    private void create_webBundle()
	throws ScriptException {
	JDialog warWin = dtw.newWarWizard();
	dtw.selectRadioButton
	    (warWin, "Create");
	dtw.selectComboBox
	    (warWin, UIDisplayNameBox.ID_APP_COMBO, 
	     APP_NAME);
	dtw.setTextField(warWin, "WAR Display Name", WAR_BUNDLE);
	dtw.clickButton
	    (warWin, "Edit...");
	JDialog ceWin=(JDialog)dtw.findWindow("Edit Contents");
	dtw.selectComboBox
	    (ceWin,
	     null,
	     getJspDir());
	// These names must match files under getJspDir(); the six JSPs listed are the ones the
	// create_*JSPs methods turn into components.
	dtw.selectTreeItems
	    (ceWin, null, 
	     new String[]{
		 "createCustomer.jsp",
		 "createSubscription.jsp",
		 "editCustomer.jsp",
		 "index.html",
		 "searchAddress.jsp",
		 "searchCustomer.jsp",
		 "searchSubscription.jsp"
		});
	dtw.clickButton
	    (ceWin, "Add");
	dtw.clickButton(ceWin, "OK");
	dtw.clickButton(warWin, "Next");
	dtw.selectRadioButton
	    (warWin, "No Component");
	dtw.clickButton(warWin, "Next");
	dtw.clickButton(warWin, "Finish");
    }

    /**
     * Each call adds a JSP component to the WAR bundle of the application; the file must already
     * be in the WAR from create_webBundle.
     */
    private void create_customerJSPs()
	throws ScriptException {
	dtw.createSimpleJSP(WAR_BUNDLE,
			    APP_NAME,
			    "createCustomer.jsp");
	dtw.createSimpleJSP(WAR_BUNDLE,
			    APP_NAME,
			    "searchCustomer.jsp");
	dtw.createSimpleJSP(WAR_BUNDLE,
			    APP_NAME,
			    "editCustomer.jsp");	
    }

    private void create_subscriptionJSPs()
	throws ScriptException {
	dtw.createSimpleJSP(WAR_BUNDLE,
			    APP_NAME,
			    "createSubscription.jsp");
	dtw.createSimpleJSP(WAR_BUNDLE,
			    APP_NAME,
			    "searchSubscription.jsp");	
    }	

    private void create_addressJSPs()
	throws ScriptException {
	dtw.createSimpleJSP(WAR_BUNDLE,
			    APP_NAME,
			    "searchAddress.jsp");
    }	

    /**
     * Gives the WAR a local reference to each of the three beans, with the same five-column row
     * layout and linking steps as set_Ejb_EjbRefs.
     */
    private void set_War_EjbRefs() 
	throws ScriptException {
	dtw.selectTreeDescriptor(WAR_BUNDLE);
	dtw.selectTab("EJB Refs");
	Component box = dtw.findComponent
	    (null, 
	     uiTitledBoxClass==null ? (uiTitledBoxClass=loadClass("com.sun.enterprise.tools.deployment.ui.utils.UITitledBox")) : uiTitledBoxClass,
	     "EJB's Referenced");
	Component table = dtw.findComponent
	    (box, uiTitledTableClass==null ? (uiTitledTableClass=loadClass("com.sun.enterprise.tools.deployment.ui.utils.UITitledTable")) : uiTitledTableClass,
	     null);
	dtw.clickButton(table, "Add");
	dtw.setTableValues(table, null, "", new String[]{
	    "CustomerBeanRef",
	    "Entity",
	    "Local",
	    "customer.LocalCustomerHome",
	    "customer.LocalCustomer"});
	dtw.selectTableRow(table, null, "CustomerBeanRef");
	dtw.selectRadioButton(box, "Enterprise Bean Name");
	dtw.selectComboBox(box, 
			   EjbRefsInspector.ID_EJB_NAME,
			   "CustomerBean");
	dtw.clickButton(table, "Add");
	dtw.setTableValues(table, null, "", new String[]{
	    "AddressBeanRef",
	    "Entity",
	    "Local",
	    "customer.LocalAddressHome",
	    "customer.LocalAddress"});
	dtw.selectTableRow(table, null, "AddressBeanRef");
	dtw.selectRadioButton(box, "Enterprise Bean Name");
	dtw.selectComboBox(box, 
			   EjbRefsInspector.ID_EJB_NAME,
			   "AddressBean");

	dtw.clickButton(table, "Add");
	dtw.setTableValues(table, null, "", new String[]{
	    "SubscriptionBeanRef",
	    "Entity",
	    "Local",
	    "customer.LocalSubscriptionHome",
	    "customer.LocalSubscription"});
	dtw.selectTableRow(table, null, "SubscriptionBeanRef");
	dtw.selectRadioButton(box, "Enterprise Bean Name");
	dtw.selectComboBox(box, 
			   EjbRefsInspector.ID_EJB_NAME,
			   "SubscriptionBean");
    }

    /**
     * Sets JNDI names on the application's JNDI Names tab, then sets the WAR's web context.
     */
    private void set_Application_Settings()
	throws ScriptException {
	dtw.selectTreeDescriptor(APP_NAME);
	dtw.selectTab("JNDI Names");
	Component appJndi = dtw.findComponent
	    (null, uiTitledTableClass==null ? (uiTitledTableClass=loadClass("com.sun.enterprise.tools.deployment.ui.utils.UITitledTable")) : uiTitledTableClass,
	     "Application");
	dtw.findComponent
	    (null, uiTitledTableClass==null ? (uiTitledTableClass=loadClass("com.sun.enterprise.tools.deployment.ui.utils.UITitledTable")) : uiTitledTableClass,
	     "References");

	// The row is found by its type and bean name, and only the third column is given a value. For
	// example, the EJB row for AddressBean gets "CmpCustomerApp/Address".
	dtw.setTableValues(appJndi, null,
			   new String[]{"EJB","AddressBean"},
			   new String[]{null,null,"CmpCustomerApp/Address"});
	dtw.setTableValues(appJndi, null,
			   new String[]{"EJB","CustomerBean"},
			   new String[]{null,null,"CmpCustomerApp/Customer"});
	dtw.setTableValues(appJndi, null,
			   new String[]{"EJB","SubscriptionBean"},
			   new String[]{null,null,"CmpCustomerApp/Subscription"});

	dtw.selectTab("Web Context");
	Component webCtx = dtw.findComponent
	    (null, uiTitledTableClass==null ? (uiTitledTableClass=loadClass("com.sun.enterprise.tools.deployment.ui.utils.UITitledTable")) : uiTitledTableClass,
	     ApplicationWebContextInspector.ID_WEB_CONTEXT_TABLE);
	// The WAR_BUNDLE row's second column is set to the context "customer".
	dtw.setTableValues(webCtx, null, WAR_BUNDLE,
			   new String[]{null, "customer"});	
    }

    /**
     * Sets the database JNDI name in the JAR's Deployment Settings and asks the tool to generate
     * SQL for the CMP beans. It then waits for the result dialog before closing the settings.
     */
    private void set_Generate_SQL()
	throws ScriptException {
	dtw.selectTreeDescriptor(EJB_BUNDLE);
	dtw.selectTab("General");
	dtw.clickButton
	    (null, 
	     "Deployment Setting");
	Window dsWin = dtw.findWindow("Deployment Settings");
	dtw.setTextField(dsWin,"Database JNDI Name","jdbc/Cloudscape"); 
	dtw.clickButton(dsWin, "Generate SQL");  
	pause(1000);
	// Looks for an Error Dialog with a timeout of 5000 and a false flag, then waits up to 60000
	// for the Information Dialog and confirms it with OK.
	dtw.findWindow("Error Dialog", 5000, false);
	dtw.clickButton(dtw.findWindow("Information Dialog", 60000), "OK");
	dtw.clickButton(dsWin, "OK");
    }

    /**
     * Saves the application before deploying it to SERVER, passing true as the deploy flag.
     */
    private void deploy_Application()
	throws ScriptException {
	dtw.saveObject(APP_NAME);
	dtw.simpleObjectDeploy(APP_NAME, SERVER, true);	
    }	

    /**
     * Lazily loaded UI component classes shared by all steps; null until the first lookup that
     * needs them.
     */
    static Class uiTitledTableClass;
    static Class uiTitledTextAreaClass;
    static Class uiTitledBoxClass;

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError carrying the
     * same message, so the loader can sit inline inside a conditional expression.
     */
    static Class loadClass(String className) {
	try {
	    return Class.forName(className);
	} catch(ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
