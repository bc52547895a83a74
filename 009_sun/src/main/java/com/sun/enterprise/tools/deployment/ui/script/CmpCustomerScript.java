/*
 * Scripts the deployment tool's user interface to build, configure and deploy an application with
 * three local container-managed entity beans and one web module. The constructor resolves the
 * directories from configuration, preCheck confirms these settings with the user and checks the
 * environment, and runScript then performs each step through one Deploytool instance held in dtw.
 * Later steps find bundles, beans and dialogs by display names typed in earlier steps, so the call
 * order in runScript is required: the relationship and reference steps need all three beans, and
 * the WAR steps need the WAR bundle.
 */
package com.sun.enterprise.tools.deployment.ui.script;

import com.sun.enterprise.tools.deployment.ui.app.ApplicationWebContextInspector;
import com.sun.enterprise.tools.deployment.ui.descriptor.EjbRefsInspector;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledList;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextArea;
import com.sun.enterprise.util.Print;

import java.awt.Component;
import java.awt.Window;

import javax.swing.JDialog;

public class CmpCustomerScript extends Script {

  /**
   * Display name given to the EJB JAR in create_AddressBean; later steps select it in the tree and
   * build the chooser entry "CmpEJB (CmpCustomerApp)" from it.
   */
  private static final String EJB_BUNDLE = "CmpEJB";
  /**
   * Display name of the web module; security, WAR references and the web context step all find the
   * module by this name.
   */
  private static final String WAR_BUNDLE = "CmpWAR";
  private static final String APP_NAME = "CmpCustomerApp";
  private static final String APP_EAR = "CmpCustomerApp.ear";

  /**
   * The same host is checked in preCheck and used as the deployment target in deploy_Application.
   */
  private static final String SERVER = "localhost";

  private static String CONFIG_BASE_DIR = "ui.script.CmpCustomerScript.baseDir";
  /**
   * Base directory used only when CONFIG_BASE_DIR has no configured value; in that case the EAR
   * goes to the temporary directory, not here.
   */
  private static String CONFIG_BASE_DIR_DEFAULT = "/tmp";

  private static String CONFIG_EAR_DIR = "ui.script.CmpCustomerScript.earDir";

  private static String CONFIG_TEST_VERSION = "ui.script.CmpCustomerScript.useTestVersion";

  private String scriptBaseDir;
  private String earDir;
  private String earFile;
  /**
   * Chooses whether the EJB JAR gets the whole "classes" directory or an explicit list of class
   * files from "customer" and "util".
   */
  private boolean useTestVersion;

  /**
   * Stays null until runScript creates it, so every step method must run after runScript has
   * started.
   */
  private Deploytool dtw = null;
  
  
  public CmpCustomerScript() {
    // A configured base directory also enables the optional EAR directory setting; otherwise both
    // fall back to defaults.
    scriptBaseDir = getConfigValue(CONFIG_BASE_DIR);
    if (scriptBaseDir != null) {
      scriptBaseDir = platformFilename(scriptBaseDir);
      earDir = getConfigValue(CONFIG_EAR_DIR);
      // A missing or empty EAR directory falls back to the base directory, so with a base of
      // /work/cmp and no EAR setting, earFile is built from /work/cmp and "CmpCustomerApp.ear".
      if ((earDir == null) || earDir.equals(""))
        earDir = scriptBaseDir;
      earFile = makeFilename(earDir, APP_EAR);
    } 
    else {
      // Without configuration the script files are read from the "/tmp" default while the EAR is
      // written to the temporary directory.
      scriptBaseDir = platformFilename(CONFIG_BASE_DIR_DEFAULT);
      earDir = getTemporaryDirectory();
      earFile = makeFilename(earDir, APP_EAR);
    }

    // The test version is used unless the configuration turns it off.
    useTestVersion = getConfigBoolean(CONFIG_TEST_VERSION, true);
  
  }

  /**
   * Returns false at the first failed step, so the file, server and application checks run only
   * after the user confirms the summary, and each later check only if the earlier ones pass.
   */
  public boolean preCheck() {
    StringBuffer sb = new StringBuffer();
    sb.append("Test Script 'CmpCustomerApp' will run with the following " +
              "settings:\n");
    sb.append("    Base Directory: " + scriptBaseDir  +"\n");
    sb.append("    EAR File Directory: " + earDir  +"\n");
    sb.append("    Use Test Version: " + useTestVersion);
  
    if (! showConfirmMessage(sb.toString(), true))
      return false;
  
    if (! requireFileExists(scriptBaseDir, false))
      return false;
  
    if (! requireServerRunning(SERVER, true))
      return false;
  
    if (! requireApplicationClosed(APP_NAME, true))
      return false;
  
    return true;
  
  }
  
  public void runScript() throws ScriptException {
    // A new tool driver is created for each run, so no UI state is carried over from an earlier
    // run.
    dtw = new Deploytool();
  
    // The EAR path is fixed here; deploy_Application later saves the application under APP_NAME.
    dtw.newApplication(earFile);
  
    // AddressBean must be created first because its wizard creates the EJB JAR, which the other
    // two beans are then added to.
    create_AddressBean();
    create_CustomerBean();
    create_SubscriptionBean();

    // Relationships and EJB references name all three beans, so they come after the beans exist.
    set_EjbRelationships();
    set_Ejb_EjbRefs();

    create_webBundle();
 
    customer_security();

    // The WAR references need the WAR bundle created just before.
    set_War_EjbRefs();

    set_Application_Settings();

    // SQL is generated for the EJB JAR after all settings are in place, and deployment comes last.
    set_Generate_SQL();

    deploy_Application();
  }

  // ---------------------------------------------------------------------
  // this is the guts of the EJB deployment wizard

  private void ejbGeneral_LocalEntity(Window ejbWin, String className, String localHome, String local)
    throws ScriptException {

    // Fills the wizard's general page for a local entity bean; the bean name is derived from the
    // class name.
    dtw.selectRadioButton(ejbWin, "Entity");

    dtw.selectComboBox(ejbWin, "Enterprise Bean Class", className);

    // Strips the package: for "customer.AddressBean" lastIndexOf gives 8 and the name is
    // "AddressBean"; a class without a dot keeps its whole name. These derived names are the ones
    // used later in relationships and references.
    int dotIndex = className.lastIndexOf(".");
    String name = (dotIndex < 0) ? className
      : className.substring(dotIndex+1);
    dtw.setTextField(ejbWin, "Enterprise Bean Name", name);

    dtw.selectComboBox(ejbWin, "Local Home Interface", localHome);

    dtw.selectComboBox(ejbWin, "Local Interface", local);
  }

  private void ejbClickFinish(Window win)
    throws ScriptException {

    // -- this is the "Finish" button
    dtw.finishWizard(win, false);

  }
  
  // ---------------------------------------------------------------------

  public void create_AddressBean() throws ScriptException {

    // Uses the same wizard sequence as the other two beans, but chooses "Create", so this call
    // also creates the EJB JAR.
    JDialog ejbWin = dtw.newEjbWizard();

    dtw.selectRadioButton(ejbWin, "Create");

    dtw.selectComboBox(ejbWin, "AppChooser", APP_NAME);
    
    // Later steps find the new JAR under this display name.
    dtw.setTextField(ejbWin, "JAR Display Name", EJB_BUNDLE);

    dtw.clickButton(ejbWin, "Edit...");

    JDialog ceWin = (JDialog) dtw.findWindow("Edit Contents");

    // The test version adds one directory; otherwise ten class files from "customer" and Log.class
    // from "util" are added in two separate selections.
    if (useTestVersion) {
      dtw.selectComboBox(ceWin, null, scriptBaseDir);
      dtw.selectTreeItems(ceWin, null, new String[] {"classes"});
      dtw.clickButton(ceWin, "Add");
    }
    else {
      dtw.selectComboBox(ceWin, null, makeFilename(scriptBaseDir, "customer"));
      dtw.selectTreeItems(ceWin, null, new String[] {
        "AddressBean.class", "LocalCustomer.class", 
        "SubscriptionBean.class", "CustomerBean.class",
        "LocalCustomerHome.class", "SubscriptionType.class",
        "LocalAddress.class", "LocalSubscription.class",
        "LocalAddressHome.class", "LocalSubscriptionHome.class"});
      dtw.clickButton(ceWin, "Add");
      
      dtw.selectComboBox(ceWin, null, makeFilename(scriptBaseDir, "util"));
      dtw.selectTreeItems(ceWin, null, new String[] {"Log.class"});
      dtw.clickButton(ceWin, "Add");
    }
      
    // The content dialog is closed before the wizard moves on to the next page.
    dtw.clickButton(ceWin, "OK");


    // -- this is the "Next" button
    dtw.clickButton(ejbWin, "Next");

    ejbGeneral_LocalEntity(ejbWin, "customer.AddressBean", "customer.LocalAddressHome", "customer.LocalAddress");

    // -- this is the "Next" button
    dtw.clickButton(ejbWin, "Next");


    // CMP 2.0 persistence with the listed persistent fields; the primary key field chosen below
    // must be one of these fields.
    dtw.selectRadioButton
      (ejbWin, "Container managed persistence (2.0)");

    dtw.selectCheckBoxList(ejbWin, null, 
      new String[] {"state", "addressID", 
        "street", "city", "zip"});

    dtw.setTextField(ejbWin, "Abstract Schema Name", "Address");

    // A String key class matches the String field "addressID" picked as the primary key field.
    dtw.setTextField(ejbWin, "Primary Key Class", "java.lang.String");

    dtw.selectComboBox(ejbWin, "Primary Key Field", "addressID");

    // -- this is the "Finish" button
    ejbClickFinish(ejbWin);

  }
  
   
  // ---------------------------------------------------------------------

  public void create_CustomerBean() throws ScriptException {

    JDialog ejbWin = dtw.newEjbWizard();

    // "Add" places this bean in the JAR made by create_AddressBean, which the chooser lists as
    // "CmpEJB (CmpCustomerApp)".
    dtw.selectRadioButton(ejbWin, "Add");

    dtw.selectComboBox(ejbWin, "EjbChooser", EJB_BUNDLE + " (" + APP_NAME +")");

    // -- this is the "Next" button
    dtw.clickButton(ejbWin, "Next");

    ejbGeneral_LocalEntity(ejbWin, "customer.CustomerBean", "customer.LocalCustomerHome", "customer.LocalCustomer");

    // -- this is the "Next" button
    dtw.clickButton(ejbWin, "Next");

    dtw.selectRadioButton
      (ejbWin, "Container managed persistence (2.0)");

    dtw.selectCheckBoxList(ejbWin, null,
      new String[] {"customerID", "firstName", "lastName"});

    dtw.setTextField(ejbWin, "Abstract Schema Name", "Customer");

    dtw.setTextField(ejbWin, "Primary Key Class", "java.lang.String");

    dtw.selectComboBox(ejbWin, "Primary Key Field", "customerID");

    // The finder queries are entered in a separate dialog opened from the persistence page; it
    // must be closed with OK before the wizard can finish.
    dtw.clickButton(ejbWin, "Finder/Select");
    JDialog fsWin = (JDialog) dtw.findWindow("Finder/Select Methods");
    dtw.selectRadioButton (fsWin, "Local Finders");

    // The dialog's method table and query text area are found by component type, since neither has
    // a title here.
    Component table = dtw.findComponent(fsWin, UITitledTable.class, null);
    Component text = dtw.findComponent(fsWin, UITitledTextArea.class, null);

    // Each query is typed after its finder row is selected, so the text goes to that finder;
    // pause(1000) waits between these actions.
    dtw.selectTableRow(table, null, "findByLastName");
    pause(1000);
    // ?1 binds the finder's first argument, the last name.
    dtw.setTextArea(text, null,"SELECT DISTINCT OBJECT(c) FROM Customer c WHERE c.lastName= ?1");
    pause(1000);

    dtw.selectTableRow(table, null, "findByFirstName");
    pause(1000);
    // The AS keyword is optional in this query language, so this form is equivalent to the one
    // above.
    dtw.setTextArea(text, null,"SELECT DISTINCT OBJECT(c) FROM Customer AS c WHERE c.firstName = ?1");
    pause(1000);

    dtw.clickButton(fsWin, "OK");

    ejbClickFinish(ejbWin);

  }
  
     
  /**
   * Same wizard path as create_CustomerBean, with "title" as both a persistent field and the
   * String primary key.
   */
  private void create_SubscriptionBean() throws ScriptException {

    JDialog ejbWin = dtw.newEjbWizard();

    dtw.selectRadioButton(ejbWin, "Add");
    dtw.selectComboBox(ejbWin, "EjbChooser", EJB_BUNDLE + " (" + APP_NAME +")");

    // -- this is the "Next" button
    dtw.clickButton(ejbWin, "Next");

    ejbGeneral_LocalEntity(ejbWin, "customer.SubscriptionBean", "customer.LocalSubscriptionHome", "customer.LocalSubscription");

    // -- this is the "Next" button
    dtw.clickButton(ejbWin, "Next");

    dtw.selectRadioButton(ejbWin, "Container managed persistence (2.0)");

    dtw.selectCheckBoxList(ejbWin, null, 
      new String[] {"title", "type"});
      
    dtw.setTextField(ejbWin, "Abstract Schema Name", "Subscription");

    dtw.setTextField(ejbWin, "Primary Key Class", "java.lang.String");

    dtw.selectComboBox(ejbWin, "Primary Key Field", "title");

    dtw.clickButton(ejbWin, "Finder/Select");
    JDialog fsWin = (JDialog) dtw.findWindow("Finder/Select Methods");
    dtw.selectRadioButton (fsWin, "Local Finders");

    Component table = dtw.findComponent(fsWin, UITitledTable.class, null);
    Component text = dtw.findComponent(fsWin, UITitledTextArea.class, null);

    // This finder takes no argument, so its query has no parameter.
    dtw.selectTableRow(table, null, "findAllSubscription");
    pause(1000);
    dtw.setTextArea(text, null,"SELECT DISTINCT OBJECT(s) FROM Subscription s");
    pause(1000);
    dtw.clickButton(fsWin, "OK");

    // -- this is the "Finish" button
    ejbClickFinish(ejbWin);

  }
  
  // ---------------------------------------------------------------------
  // set the EJB Relationships in the EJB bundle

  private void set_EjbRelationships() throws ScriptException {

    // Relationships are defined on the EJB JAR node, not on a single bean.
    dtw.selectTreeDescriptor(EJB_BUNDLE);
      
    dtw.selectTab("Relationships");
     
    // With no window given, the button is looked up in the main tool window.
    dtw.clickButton(null, "Add");

    JDialog relWin = (JDialog) dtw.findWindow("Add Relationship");

    // Customer to Address is one to many: the customer holds a Collection named "addresses".
    dtw.selectComboBox(relWin, "Multiplicity", "One to Many (1:*)");

    Component ejbA = dtw.findComponent(relWin, UITitledBox.class, "Enterprise Bean A");

    dtw.selectComboBox(ejbA, "Enterprise Bean Name", "CustomerBean");

    dtw.selectComboBox(ejbA, "Field Referencing", "addresses");
    dtw.selectComboBox(ejbA, "Field Type", "java.util.Collection");

    Component ejbB = dtw.findComponent(relWin, UITitledBox.class, "Enterprise Bean B");

    dtw.selectComboBox(ejbB, "Enterprise Bean Name", "AddressBean");
    // Address has no field back to its customer, so the relationship is navigable only from the
    // customer.
    dtw.selectComboBox(ejbB, "Field Referencing", "<none>");
    // Set on the Address side, the many side, so deleting a customer can remove its addresses.
    dtw.setCheckBox(ejbB, "Delete When", true);

    dtw.clickButton(relWin, "OK");


    dtw.clickButton(null, "Add");

    JDialog relWin1 = (JDialog) dtw.findWindow("Add Relationship");

    // Customer and Subscription are many to many, with a Collection field on each side
    // ("subscriptions" and "customers").
    dtw.selectComboBox(relWin1, "Multiplicity", "Many to Many (*:*)");

    Component ejbA1 = dtw.findComponent(relWin1, UITitledBox.class, "Enterprise Bean A");

    dtw.selectComboBox(ejbA1, "Enterprise Bean Name", "CustomerBean");

    dtw.selectComboBox(ejbA1, "Field Referencing", "subscriptions");
    dtw.selectComboBox(ejbA1, "Field Type", "java.util.Collection");

    Component ejbB1 = dtw.findComponent(relWin1, UITitledBox.class, "Enterprise Bean B");

    dtw.selectComboBox(ejbB1, "Enterprise Bean Name", "SubscriptionBean");

    dtw.selectComboBox(ejbB1, "Field Referencing", "customers");
    dtw.selectComboBox(ejbB1, "Field Type", "java.util.Collection");

    dtw.clickButton(relWin1, "OK");

  }
  // ---------------------------------------------------------------------
  // set the EJB References in each of the EJB bundles

  private void set_Ejb_EjbRefs() throws ScriptException {

    // For each bean, a reference row is added in its "EJB Refs" tab and then linked to the target
    // bean by name.
    dtw.selectTreeDescriptor("AddressBean");

    dtw.selectTab("EJB Refs");

    Component box = dtw.findComponent(null, UITitledBox.class, "EJB's Referenced");
    Component table = dtw.findComponent(box, UITitledTable.class, null);

    dtw.clickButton(table, "Add");
    // The new row is found by its empty name and filled with the reference name, bean type, local
    // interface type, home and local interface. It is then selected by its new name so that the
    // combo box below applies to it.
    dtw.setTableValues(table, null, "", new String[] {"ejb/CustomerRef", "Entity", "Local", "customer.LocalCustomerHome", "customer.LocalCustomer"});
    dtw.selectTableRow(table, null, "ejb/CustomerRef");

    // Links the reference by bean name; this must follow the row selection.
    dtw.selectRadioButton(box, "Enterprise Bean Name");
    dtw.selectComboBox(box, EjbRefsInspector.ID_EJB_NAME, "CustomerBean");

	
	// SELECT EJB BUNDLE TAB, IN THIS CASE CUSTOMER TAB
    dtw.selectTreeDescriptor("CustomerBean");

    dtw.selectTab("EJB Refs");

    Component box1 = dtw.findComponent(null, UITitledBox.class, "EJB's Referenced");
    Component table1 = dtw.findComponent(box1, UITitledTable.class, null);


    // Customer gets two references, to Address and to Subscription, each added, selected and
    // linked in turn.
    dtw.clickButton(table1, "Add");
    dtw.setTableValues(table1, null, "", new String[] {"ejb/AddressRef", "Entity", "Local", "customer.LocalAddressHome", "customer.LocalAddress"});
    dtw.selectTableRow(table1, null, "ejb/AddressRef");
    dtw.selectRadioButton(box1, "Enterprise Bean Name");
    dtw.selectComboBox(box1, EjbRefsInspector.ID_EJB_NAME, "AddressBean");

    dtw.clickButton(table1, "Add");
    dtw.setTableValues(table1, null, "", new String[] {"ejb/SubscriptionRef", "Entity", "Local", "customer.LocalSubscriptionHome", "customer.LocalSubscription"});
    dtw.selectTableRow(table1, null, "ejb/SubscriptionRef");
    dtw.selectRadioButton(box1, "Enterprise Bean Name");
    dtw.selectComboBox(box1, EjbRefsInspector.ID_EJB_NAME, "SubscriptionBean");
	
	// SELECT EJB SUBSCRIPTION TAB
    dtw.selectTreeDescriptor("SubscriptionBean");

    dtw.selectTab("EJB Refs");

    Component box2 = dtw.findComponent(null, UITitledBox.class, "EJB's Referenced");
    Component table2 = dtw.findComponent(box2, UITitledTable.class, null);


    dtw.clickButton(table2, "Add");
    dtw.setTableValues(table2, null, "", new String[] {"ejb/CustomerRef", "Entity", "Local", "customer.LocalCustomerHome", "customer.LocalCustomer"});
    dtw.selectTableRow(table2, null, "ejb/CustomerRef");
    dtw.selectRadioButton(box2, "Enterprise Bean Name");
    dtw.selectComboBox(box2, EjbRefsInspector.ID_EJB_NAME, "CustomerBean");

  }
  

  // ---------------------------------------------------------------------

  private void create_webBundle() throws ScriptException {

    // Creates the WAR inside the application with the JSPs and the index page from the
    // "contentRoot" directory.
    JDialog warWin = dtw.newWarWizard();

    dtw.selectRadioButton(warWin, "Create New WAR");

    dtw.selectComboBox(warWin, "$.AppChooser", APP_NAME);

    dtw.setTextField(warWin, "$.AppModuleDisplayName", WAR_BUNDLE);

    dtw.clickButton(warWin, "Edit...");
    JDialog ceWin = (JDialog) dtw.findWindow("Edit Contents");
    dtw.selectComboBox(ceWin, null, makeFilename(scriptBaseDir, 
      "contentRoot"));
    dtw.selectTreeItems(ceWin, null, 
      new String[] {
                    "createCustomer.jsp", "createSubscription.jsp", 
                    "editCustomer.jsp", "index.html",  
                    "searchAddress.jsp", "searchCustomer.jsp", 
                    "searchSubscription.jsp"
      });
    dtw.clickButton(ceWin, "Add");
    dtw.clickButton(ceWin, "OK");

    dtw.clickButton(warWin, "Next");
    // No web component is defined in the wizard; the WAR carries only the selected files.
    dtw.selectRadioButton(warWin, "No Component");

    dtw.clickButton(warWin, "Next");
    dtw.clickButton(warWin, "Finish");

  }

  /**
   * These three helpers each add JSPs by name to the WAR_BUNDLE module of APP_NAME through
   * createSimpleJSP.
   */
  private void create_customerJSPs() throws ScriptException {
    dtw.createSimpleJSP(WAR_BUNDLE, APP_NAME, "createCustomer.jsp");
    dtw.createSimpleJSP(WAR_BUNDLE, APP_NAME, "searchCustomer.jsp");
    dtw.createSimpleJSP(WAR_BUNDLE, APP_NAME, "editCustomer.jsp");
  }
 
  private void create_subscriptionJSPs() throws ScriptException {
    dtw.createSimpleJSP(WAR_BUNDLE, APP_NAME, "createSubscription.jsp");
    dtw.createSimpleJSP(WAR_BUNDLE, APP_NAME, "searchSubscription.jsp");
  }
 
  private void create_addressJSPs() throws ScriptException {
    dtw.createSimpleJSP(WAR_BUNDLE, APP_NAME, "searchAddress.jsp");
  }

 
  // ---------------------------------------------------------------------
  // define security for the indiv. jsp's

  private void customer_security() throws ScriptException {
    Print.dprintln("starting");
    // Adds one security constraint with one web resource collection to the WAR, then authorizes a
    // newly defined role for it.
    dtw.selectTreeDescriptor(WAR_BUNDLE);

    dtw.selectTab("Security");

    Component t1 = dtw.findComponent(null, UITitledTable.class, "Security Constraints");
    dtw.clickButton(t1, "Add");

    Component t2 = dtw.findComponent(null, 
				     UITitledTable.class, "Web Resource Collections");
    dtw.clickButton(t2, "Add");

    // find the user constraint panel.
    Component t3 = dtw.findComponent(null, UITitledList.class, "Authorized Roles");    
    // The role has to be defined in the nested "Edit Roles" dialog before it can be picked in
    // "Authorized Roles".
    dtw.clickButton(t3, "Edit");
	    
    Window w1      =
      dtw.findWindow("Authorized Roles");

	    dtw.clickButton(w1, "Edit Roles");

	    Window w2 = 
		dtw.findWindow("Edit Roles");

	  Component t4 = dtw.findComponent(w2, UITitledTable.class,
					 "Defined Roles");
	   dtw.clickButton(t4, "Add");
	   // The empty-named new row in "Defined Roles" is given the role name "abc".
	   dtw.setTableValues (t4, null, 
			     "", new String[] {"abc"});


	   // "Edit Roles" is closed first, so that "abc" can be selected in the "Roles in" list of the
	   // outer dialog.
	   dtw.clickButton(w2, "OK");
	    
    Component l1 = dtw.findComponent(w1, UITitledList.class,
					"Roles in");
	    dtw.selectTableRow(l1, null, "abc");

	    // "Add>" moves the selected role to the authorized side; OK then closes the dialog.
	    dtw.clickButton(w1, "Add>");

	    dtw.clickButton(w1, "OK");
  }

  private void set_War_EjbRefs() throws ScriptException {

    // Same pattern as set_Ejb_EjbRefs, but on the WAR and with reference names without the "ejb/"
    // prefix.
    dtw.selectTreeDescriptor(WAR_BUNDLE);

    dtw.selectTab("EJB Refs");

    Component box = dtw.findComponent(null, UITitledBox.class, "EJB's Referenced");
    Component table = dtw.findComponent(box, UITitledTable.class, null);

    dtw.clickButton(table, "Add");
    dtw.setTableValues(table, null, "", new String[] {"CustomerBeanRef", "Entity", "Local", "customer.LocalCustomerHome", "customer.LocalCustomer"});
    dtw.selectTableRow(table, null, "CustomerBeanRef");
    dtw.selectRadioButton(box, "Enterprise Bean Name");
    dtw.selectComboBox(box, EjbRefsInspector.ID_EJB_NAME, "CustomerBean");

    dtw.clickButton(table, "Add");
    dtw.setTableValues(table, null, "", new String[] {"AddressBeanRef", "Entity", "Local", "customer.LocalAddressHome", "customer.LocalAddress"});
    dtw.selectTableRow(table, null, "AddressBeanRef");
    dtw.selectRadioButton(box, "Enterprise Bean Name");
    dtw.selectComboBox(box, EjbRefsInspector.ID_EJB_NAME, "AddressBean");

    dtw.clickButton(table, "Add");
    dtw.setTableValues(table, null, "", new String[] {"SubscriptionBeanRef", "Entity", "Local", "customer.LocalSubscriptionHome", "customer.LocalSubscription"});
    dtw.selectTableRow(table, null, "SubscriptionBeanRef");
    dtw.selectRadioButton(box, "Enterprise Bean Name");
    dtw.selectComboBox(box, EjbRefsInspector.ID_EJB_NAME, "SubscriptionBean");

  }

  // ---------------------------------------------------------------------
  private void set_Application_Settings() throws ScriptException {
    dtw.selectTreeDescriptor(APP_NAME);

    // Rows are keyed by type and bean name; only the third value, the JNDI name, is given, e.g.
    // "CmpCustomerApp/Address" for AddressBean.
    dtw.selectTab("JNDI Names");
    Component appJndi = dtw.findComponent(null, UITitledTable.class, "Application");
    dtw.findComponent(null, UITitledTable.class, "References");

    dtw.setTableValues(appJndi, null, new String[] {"EJB", "AddressBean"}, new String[] {null, null, "CmpCustomerApp/Address"});
    dtw.setTableValues(appJndi, null, new String[] {"EJB", "CustomerBean"}, new String[] {null, null, "CmpCustomerApp/Customer"});
    dtw.setTableValues(appJndi, null, new String[] {"EJB", "SubscriptionBean"}, new String[] {null, null, "CmpCustomerApp/Subscription"});

    dtw.selectTab("Web Context");
    Component webCtx = dtw.findComponent(null, UITitledTable.class,ApplicationWebContextInspector.ID_WEB_CONTEXT_TABLE);
    // Gives the CmpWAR module the context root "customer", in the second value of its row.
    dtw.setTableValues(webCtx, null, WAR_BUNDLE, new String[]{null, "customer"});
  }

  // ---------------------------------------------------------------------

  private void set_Generate_SQL() throws ScriptException {

    // SQL generation runs from the deployment settings of the EJB JAR, after the database JNDI
    // name is set.
    dtw.selectTreeDescriptor(EJB_BUNDLE);
    dtw.selectTab("General");

    dtw.clickButton(null, "Deployment Setting");

    Window dsWin = dtw.findWindow("Deployment Settings");
    dtw.setTextField(dsWin, "Database JNDI Name", "jdbc/Cloudscape");

    dtw.clickButton(dsWin, "Generate SQL");

    // The result dialogs are awaited in turn: an error dialog with a limit of 5000, then the
    // information dialog with the much longer limit of 60000, which is acknowledged before the
    // settings dialog is closed.
    pause(1000);

    dtw.findWindow("Error Dialog", 5000, false);

    Window infoWin = dtw.findWindow("Information Dialog", 60000);
    dtw.clickButton(infoWin, "OK");

    dtw.clickButton(dsWin, "OK");

  }

  // ---------------------------------------------------------------------

  private void deploy_Application() throws ScriptException {

    // The application is saved before it is deployed to SERVER.
    dtw.saveObject(APP_NAME);

    dtw.simpleObjectDeploy(APP_NAME, SERVER, true);
  }
  
}
