/*
 * Drives the deployment tool's GUI step by step to build an application of three container-managed
 * entity beans in one EJB JAR plus a WAR of JSP pages, then saves and deploys it. The constructor
 * resolves the directories from configuration. preCheck shows those settings and tests the
 * prerequisites. runScript then creates the shared dtw handle and calls the private steps in a
 * fixed order. Later steps find tree nodes, combo entries and table rows by the bundle and bean
 * names that earlier steps created, so that order must be kept. Component classes looked up by
 * name are cached lazily in static fields.
 */
package com.sun.enterprise.tools.deployment.ui.script;

import com.sun.enterprise.tools.deployment.ui.app.ApplicationWebContextInspector;
import com.sun.enterprise.tools.deployment.ui.ejb.EjbRefsInspector;
import com.sun.enterprise.tools.deployment.ui.utils.UIDisplayNameBox;

import java.awt.Component;
import java.awt.Window;

import javax.swing.JDialog;

/**
 * This class creates the sample CmpCustomerApp application
 * (CMP entity beans with a simple JSP front-end) and deploys it.
 */

public class CmpCustomerScript extends Script {

    ////////////////////////////////////////////////////////////////////////////
    // test variables
    ////////////////////////////////////////////////////////////////////////////

    // bundle names
    private static final String EJB_BUNDLE     = "CmpEJB";
    /**
     * WAR display name, used again as the tree node for WAR refs and as the row key in the web
     * context table.
     */
    private static final String WAR_BUNDLE     = "CmpWAR";
    /**
     * Used as the application combo entry, the tree node and the deploy target, and inside the EJB
     * combo label built in the "Add" wizard steps.
     */
    private static final String APP_NAME       = "CmpCustomerApp";
    /**
     * Joined to earDir in the constructor to form earFile, the path passed to newApplication.
     */
    private static final String APP_EAR        = "CmpCustomerApp.ear";

    /**
     * Host that preCheck requires to be running and that deploy_Application deploys to.
     */
    private static final String SERVER         = "localhost";


    // Config storages
    private static String CONFIG_BASE_DIR         = "ui.script.CmpCustomerScript.baseDir";
    /**
     * Fallback base directory for when the base directory key is missing; it is passed through
     * platformFilename before use.
     */
    private static String CONFIG_BASE_DIR_DEFAULT = "/tmp";
    /**
     * Optional key; a null or empty value makes the EAR go into the base directory.
     */
    private static String CONFIG_EAR_DIR          = "ui.script.CmpCustomerScript.earDir";
    /**
     * Selects between adding the whole classes directory and adding individual class files in
     * create_AddressBean.
     */
    private static String CONFIG_TEST_VERSION      = "ui.script.CmpCustomerScript.useTestVersion";


    // Test configuration
    private String scriptBaseDir;
    /**
     * Fields set once by the constructor and only read afterwards.
     */
    private String earDir;
    private String earFile;
    private boolean useTestVersion;

    ////////////////////////////////////////////////////////////////////////////
    // helper functions
    ////////////////////////////////////////////////////////////////////////////

	private Deploytool dtw = null;
    
    /**
     * Two branches. With the base directory configured as B and no EAR directory set, earDir
     * becomes platformFilename(B) and earFile becomes makeFilename(that, "CmpCustomerApp.ear").
     * Without the base key, the base directory is the default and the EAR goes in
     * getTemporaryDirectory().
     */
    public CmpCustomerScript() {
        scriptBaseDir = getConfigValue(CONFIG_BASE_DIR);
        if (scriptBaseDir != null) {
            scriptBaseDir = platformFilename(scriptBaseDir);
            earDir = getConfigValue(CONFIG_EAR_DIR);
            // Null and the empty string are both treated as not configured.
            if ( (earDir == null) || (earDir.equals("")) ) {
                earDir = scriptBaseDir;
            }
            earFile = makeFilename(earDir, APP_EAR);
        } else {
            // In this branch earDir is not derived from scriptBaseDir, so the EAR and the sources
            // can sit in different places.
            scriptBaseDir = platformFilename(CONFIG_BASE_DIR_DEFAULT);
            earDir = getTemporaryDirectory();
            earFile = makeFilename(earDir, APP_EAR);
        }
        // true is passed as the fallback for when the key is absent.
        useTestVersion = getConfigBoolean(CONFIG_TEST_VERSION, true);
    }

    // ------------------------------------------------------------------------
    // Do all the checking before running the script
    // ------------------------------------------------------------------------
    public boolean preCheck() {
        // The summary lists every resolved setting so the user can decline before anything is
        // touched.
        StringBuffer sb = new StringBuffer();
        // Display configuration for test
        sb.append("Test Script 'CmpCustomerApp' will run with the following settings:\n");
        sb.append("    Base Directory: " + scriptBaseDir + "\n");
        sb.append("    EAR File Directory: " + earDir + "\n");
        sb.append("    Use Test Version: " + useTestVersion);
        // A declined confirmation returns false before any prerequisite is checked.
        if (!showConfirmMessage(sb.toString(), true)) return false;

        // Check all prerequisites
        if (!requireFileExists(scriptBaseDir, false)) return false;
        if (!requireServerRunning(SERVER, true)) return false;
        // Requires the application named APP_NAME to be closed, since runScript opens a new one
        // under that name.
        if (!requireApplicationClosed(APP_NAME, true)) return false;
        // ok?
        return true;
    }


    // Run script to create "CmpCustomerApp" application
    public void runScript() throws ScriptException {

        // launch deploytool and
        // open new application
        dtw = new Deploytool();
        // dtw is assigned here and every helper uses it. Calling a public create_ method before
        // runScript therefore dereferences null.
        dtw.newApplication(earFile);

        // create EJB: AddressBean
        create_AddressBean();

        // create EJB: CustomerBean
        create_CustomerBean();

	// create EJB: SubscriptionBean
        create_SubscriptionBean();

        // set EJB relationship
        set_EjbRelationships();
        
        // set ejbRefs

        set_Ejb_EjbRefs();

         // create web bundle
        create_webBundle();

        // create JSP pages: create, modify new customer
        create_customerJSPs();

	// create JSP pages: create, search new subscription 
        create_subscriptionJSPs();

	// create JSP pages: search address for a customer
        create_addressJSPs();
         

        // set ejbRefs
         set_War_EjbRefs();

        // set application settings
        set_Application_Settings();

        // set generate SQl
        set_Generate_SQL();

        // deploy application
        deploy_Application();
    }

    // =====================================
    //
    //  Helper private methods
    //
    // =====================================
    private void ejbGeneral_LocalEntity(Window ejbWin,
                                        String className,
					String localHomeClass,
					String localClass) throws ScriptException {
	// Fills the wizard's general page for a local entity bean. The bean name is derived from the
	// class name, and later steps refer to the bean by that name.
	dtw.selectRadioButton(ejbWin, "Entity");
	dtw.selectComboBox(ejbWin, "Enterprise Bean Class", className);

        // For example "customer.AddressBean" has its last dot at index 8, so substring(9) gives
        // "AddressBean". A name with no dot is used whole.
        int dotIndex = className.lastIndexOf(".");
        String name;
        if (dotIndex < 0) name = className;
        else name = className.substring(dotIndex+1);
	dtw.setTextField(ejbWin, "Enterprise Bean Name", name);
	dtw.selectComboBox(ejbWin, "Local Home Interface", localHomeClass);
	dtw.selectComboBox(ejbWin, "Local Interface", localClass);
    }

    // call ejbWin only.
    private void ejbClickFinish(Window win) throws ScriptException {
        // Every bean wizard ends through this call, so all three beans finish the wizard the same
        // way.
        dtw.finishWizard(win,false);
    }

    // ========================================
    // EJB bundle: create: Address Bean
    // ========================================
    public void create_AddressBean() throws ScriptException {
        // open dialog
        // main page
        JDialog ejbWin = dtw.newEjbWizard();
        // "Create" makes the EJB JAR. The other two beans use "Add" into this JAR, so this method
        // must run first.
        dtw.selectRadioButton(ejbWin, "Create");
        dtw.selectComboBox(ejbWin, UIDisplayNameBox.ID_APP_COMBO, APP_NAME);
        dtw.setTextField(ejbWin, "JAR Display Name", EJB_BUNDLE);
        // Opens the contents editor, which is found next by its window title.
        dtw.clickButton(ejbWin, "Edit...");

        // jar editor dialog
        JDialog ceWin = (JDialog) dtw.findWindow("Edit Contents");
        // The test version adds the whole classes directory. Otherwise individual files are picked
        // from the customer and util subdirectories.
        if (useTestVersion) {
            // select classes dir and add it
            dtw.selectComboBox(ceWin, null, scriptBaseDir);
            dtw.selectTreeItems(ceWin, null, new String[] {
                       "classes",
		       });
            dtw.clickButton(ceWin, "Add");
        } else {
            // add all customer classes
            dtw.selectComboBox(ceWin, null, makeFilename(scriptBaseDir, "customer"));
            // The ten class files cover all three beans and their interfaces, because the one JAR
            // holds every bean.
            dtw.selectTreeItems(ceWin, null, new String[] {
                "AddressBean.class",
                "LocalCustomer.class",
                "SubscriptionBean.class",
                "CustomerBean.class",
                "LocalCustomerHome.class",
                "SubscriptionType.class",
                "LocalAddress.class",
                "LocalSubscription.class",
		"LocalAddressHome.class",
                "LocalSubscriptionHome.class"
            });
            dtw.clickButton(ceWin, "Add");

            // add all util classes
            dtw.selectComboBox(ceWin, null, makeFilename(scriptBaseDir, "util"));
            dtw.selectTreeItems(ceWin, null, new String[] {
                "Log.class",
            });
            dtw.clickButton(ceWin, "Add");
        }
        // Closing the editor returns control to the wizard window, which the following steps
        // drive.
        dtw.clickButton(ceWin, "OK");

        // general page
        dtw.clickButton(ejbWin, "Next");
        ejbGeneral_LocalEntity(ejbWin,
                               "customer.AddressBean",
			       "customer.LocalAddressHome",
			       "customer.LocalAddress"
			       );

        // re-entrant page
        dtw.clickButton(ejbWin, "Next");

        // entity page
        dtw.selectRadioButton(ejbWin,"Container managed persistence (2.0)");
        // The CMP fields include addressID because it is chosen as the primary key field below,
        // and a key field must be persistent.
        dtw.selectCheckBoxList(ejbWin, null, new String[] {
                                "state",
		                "addressID",
				"street",
                                "city",
                                "zip"
				});
        dtw.setTextField(ejbWin, "Abstract Schema Name", "Address");
        // The key class is String, matching the addressID field selected next.
        dtw.setTextField(ejbWin, "Primary Key Class","java.lang.String");
        dtw.selectComboBox(ejbWin, "Primary Key Field","addressID");
	
	// click finish
        ejbClickFinish(ejbWin);
    }

    // ========================================
    // EJB bundle: add: Customer Bean
    // ========================================
    public void create_CustomerBean() throws ScriptException {
        // open dialog
        // main page
        JDialog ejbWin = dtw.newEjbWizard();

        // "Add" targets the existing JAR through the combo label, here "CmpEJB (CmpCustomerApp)".
        dtw.selectRadioButton(ejbWin, "Add");
        dtw.selectComboBox(ejbWin, UIDisplayNameBox.ID_EJB_COMBO,
                           EJB_BUNDLE + " (" + APP_NAME + ")");
        dtw.clickButton(ejbWin, "Next");

        // general page
        ejbGeneral_LocalEntity(ejbWin,
                               "customer.CustomerBean",
			       "customer.LocalCustomerHome",
			       "customer.LocalCustomer"
			       );

        // re-entrant page
        dtw.clickButton(ejbWin, "Next");

        // entity page
        dtw.selectRadioButton(ejbWin,"Container managed persistence (2.0)");

        // The relationship fields addresses and subscriptions are not listed here;
        // set_EjbRelationships assigns them.
        dtw.selectCheckBoxList(ejbWin, null, new String[] {
                                "customerID",
                                "firstName",
                                "lastName"
				});

        dtw.setTextField(ejbWin, "Abstract Schema Name", "Customer");
        dtw.setTextField(ejbWin, "Primary Key Class","java.lang.String");
        dtw.selectComboBox(ejbWin, "Primary Key Field","customerID");

        // The finder dialog is a separate window, so it is looked up by title after the button
        // press.
        dtw.clickButton(ejbWin, "Finder/Select");
        JDialog fsWin = (JDialog) dtw.findWindow("Finder/Select Methods");
        dtw.selectRadioButton(fsWin,"Local Finders");

        // Lazy cache: when the static field is null, classForName loads the class and stores it,
        // and later lookups reuse the stored Class.
        Component table =
            dtw.findComponent(fsWin, uiTitledTableClass==null?(uiTitledTableClass=classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledTable")):uiTitledTableClass, null);

        Component text  = 
            dtw.findComponent(fsWin, uiTitledTextAreaClass==null?(uiTitledTextAreaClass=classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledTextArea")):uiTitledTextAreaClass, null);

        // One text area serves every finder row, so the row must be selected before its query is
        // typed. Otherwise the query lands on whichever row was selected before.
        dtw.selectTableRow(table, null, "findByLastName");
	pause(1000);
        // EJB QL in which ?1 binds the finder's first argument. findByFirstName below uses the
        // same pattern with an AS alias.
        dtw.setTextArea(text, null,
                        "SELECT DISTINCT OBJECT(c) FROM Customer c WHERE c.lastName= ?1");

        pause(1000);
        dtw.selectTableRow(table, null, "findByFirstName");
        pause(1000);
        dtw.setTextArea(text, null,
                        "SELECT DISTINCT OBJECT(c) FROM Customer AS c WHERE c.firstName = ?1");

        pause(1000);
        // OK applies both queries before the wizard is finished.
        dtw.clickButton(fsWin, "OK");

        // click finish
        ejbClickFinish(ejbWin);
    }
 
 // ========================================
    // EJB bundle: add: Subscription Bean
    // ========================================
    private void create_SubscriptionBean() throws ScriptException {
	// open dialog
        JDialog ejbWin = dtw.newEjbWizard();

        // Same add-to-existing-JAR pattern as CustomerBean, using the same combo label.
        dtw.selectRadioButton(ejbWin, "Add");
        dtw.selectComboBox(ejbWin, UIDisplayNameBox.ID_EJB_COMBO,
                           EJB_BUNDLE + " (" + APP_NAME + ")");
        dtw.clickButton(ejbWin, "Next");

        ejbGeneral_LocalEntity(ejbWin,
                               "customer.SubscriptionBean",
			       "customer.LocalSubscriptionHome",
			       "customer.LocalSubscription"
			       );

	dtw.clickButton(ejbWin,"Next");
	
	dtw.selectRadioButton(ejbWin, "Container managed persistence (2.0)");
	// title is both a CMP field and, below, the primary key field.
	dtw.selectCheckBoxList(ejbWin, null, new
	String[]{"title",
		   "type"
	     });
	dtw.setTextField(ejbWin, "Abstract Schema Name", "Subscription");
	dtw.setTextField(ejbWin, "Primary Key Class", "java.lang.String");
	dtw.selectComboBox(ejbWin, "Primary Key Field", "title");
	dtw.clickButton(ejbWin, "Finder/Select");
	JDialog fsWin = (JDialog) dtw.findWindow("Finder/Select Methods");
	dtw.selectRadioButton(fsWin, "Local Finders");
	Component table = 
	dtw.findComponent(fsWin, uiTitledTableClass==null?(uiTitledTableClass=classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledTable")):uiTitledTableClass, null);
	Component text = 
		dtw.findComponent(fsWin,  uiTitledTextAreaClass==null?(uiTitledTextAreaClass=classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledTextArea")):uiTitledTextAreaClass, null);
	// findAllSubscription takes no argument, so its query has no ?1 parameter.
	dtw.selectTableRow(table, null, "findAllSubscription");
	pause(1000);
	dtw.setTextArea(text, null, 
	    "SELECT DISTINCT OBJECT(s) FROM Subscription s");
	pause(1000);
	dtw.clickButton(fsWin, "OK");
	// click finish
	ejbClickFinish(ejbWin);
	}

    // ========================================
    // Set Ejb Relationships
    // ========================================

    private void set_EjbRelationships() throws ScriptException {
        // select ejb jar
        dtw.selectTreeDescriptor(EJB_BUNDLE);
        // Relationships are edited on the JAR node, so all three beans must already exist.
        dtw.selectTab("Relationships");

	// add relationship between Customer and Address
        dtw.clickButton(null, "Add");
        JDialog relWin = (JDialog) dtw.findWindow("Add Relationship");
        // One to many: the CustomerBean side holds the Collection field addresses, and the
        // AddressBean side has no field, so only Customer navigates to Address.
        dtw.selectComboBox(relWin, "Multiplicity", "One to Many (1:*)");
        Component ejbA =
            dtw.findComponent(relWin, uiTitledBoxClass==null?(uiTitledBoxClass=classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledBox")):uiTitledBoxClass, "Enterprise Bean A");
        dtw.selectComboBox(ejbA, "Enterprise Bean Name", "CustomerBean");
        dtw.selectComboBox(ejbA, "Field Referencing", "addresses");
        dtw.selectComboBox(ejbA, "Field Type", "java.util.Collection");
        Component ejbB =
            dtw.findComponent(relWin, uiTitledBoxClass==null?(uiTitledBoxClass=classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledBox")):uiTitledBoxClass, "Enterprise Bean B");
        dtw.selectComboBox(ejbB, "Enterprise Bean Name", "AddressBean");
        dtw.selectComboBox(ejbB, "Field Referencing", "<none>");
         
	// Delete When is checked in the Bean B box, which is the AddressBean side of the one-to-many
	// relationship.
	dtw.setCheckBox(ejbB, "Delete When", true);

        dtw.clickButton(relWin, "OK");

	
	// add relationship between Customer and Subscription
        dtw.clickButton(null, "Add");
        // The first dialog was closed by its OK, so the second one is looked up again by title.
        JDialog relWin1 = (JDialog) dtw.findWindow("Add Relationship");
        // Many to many with a Collection field on each side: subscriptions on CustomerBean and
        // customers on SubscriptionBean.
        dtw.selectComboBox(relWin1, "Multiplicity", "Many to Many (*:*)");
        Component ejbA1 =
            dtw.findComponent(relWin1, uiTitledBoxClass==null?(uiTitledBoxClass=classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledBox")):uiTitledBoxClass, "Enterprise Bean A");
        dtw.selectComboBox(ejbA1, "Enterprise Bean Name", "CustomerBean");
        dtw.selectComboBox(ejbA1, "Field Referencing", "subscriptions");
        dtw.selectComboBox(ejbA1, "Field Type", "java.util.Collection");
        Component ejbB1 =
            dtw.findComponent(relWin1, uiTitledBoxClass==null?(uiTitledBoxClass=classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledBox")):uiTitledBoxClass, "Enterprise Bean B");
        dtw.selectComboBox(ejbB1, "Enterprise Bean Name", "SubscriptionBean");
        dtw.selectComboBox(ejbB1, "Field Referencing", "customers");
        dtw.selectComboBox(ejbB1, "Field Type", "java.util.Collection");
         
        dtw.clickButton(relWin1, "OK");
    }

// ========================================
    // Set Ejb EJB Refs
    // ========================================

    private void set_Ejb_EjbRefs() throws ScriptException {
        // select ejb
        dtw.selectTreeDescriptor("AddressBean");
        // Refs are edited per bean, so each bean's tree node is selected before its tab.
        dtw.selectTab("EJB Refs");

	// add EJB Ref for CustomerBean
	Component box =
            dtw.findComponent(null, uiTitledBoxClass==null?(uiTitledBoxClass=classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledBox")):uiTitledBoxClass, "EJB's Referenced");

	Component table =
            dtw.findComponent(box, uiTitledTableClass==null?(uiTitledTableClass=classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledTable")):uiTitledTableClass, null);

	dtw.clickButton(table, "Add");

	// Values go in table column order: coded name, bean type, Local, local home interface, local
	// interface.
	dtw.setTableValues(table, null, "", new String[] {
               "ejb/CustomerRef",
	      "Entity",
	      "Local",
	      "customer.LocalCustomerHome",
	      "customer.LocalCustomer"
	});

	// Selecting the row by its coded name makes the radio button and combo below apply to this
	// ref.
	dtw.selectTableRow(table, null, "ejb/CustomerRef");

	dtw.selectRadioButton(box, "Enterprise Bean Name");

         // Links the ref to its target through the enterprise bean name combo.
         dtw.selectComboBox(box, EjbRefsInspector.ID_EJB_NAME, "CustomerBean");

        
        // select ejb
        dtw.selectTreeDescriptor("CustomerBean");
        // CustomerBean receives two refs, to AddressBean and SubscriptionBean, both added to
        // table1.
        dtw.selectTab("EJB Refs");

	// add EJB Ref for AddressBean
	Component box1 =
            dtw.findComponent(null, uiTitledBoxClass==null?(uiTitledBoxClass=classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledBox")):uiTitledBoxClass, "EJB's Referenced");

	Component table1 =
            dtw.findComponent(box1, uiTitledTableClass==null?(uiTitledTableClass=classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledTable")):uiTitledTableClass, null);

	dtw.clickButton(table1, "Add");

	// The interface pair must match the target bean's wizard settings: LocalAddressHome and
	// LocalAddress.
	dtw.setTableValues(table1, null, "", new String[] {
               "ejb/AddressRef",
	      "Entity",
	      "Local",
	      "customer.LocalAddressHome",
	      "customer.LocalAddress"
	});

	dtw.selectTableRow(table1, null, "ejb/AddressRef");

	dtw.selectRadioButton(box1, "Enterprise Bean Name");

         dtw.selectComboBox(box1, EjbRefsInspector.ID_EJB_NAME, "AddressBean");


	// add EJB Ref for SubscriptionBean
        dtw.clickButton(table1, "Add");

	// A second row goes into the same table. It is selected by its own coded name so the link
	// applies to it and not to ejb/AddressRef.
	dtw.setTableValues(table1, null, "", new String[] {
               "ejb/SubscriptionRef",
	      "Entity",
	      "Local",
	      "customer.LocalSubscriptionHome",
	      "customer.LocalSubscription"
	});

	dtw.selectTableRow(table1, null, "ejb/SubscriptionRef");

	dtw.selectRadioButton(box1, "Enterprise Bean Name");

         dtw.selectComboBox(box1, EjbRefsInspector.ID_EJB_NAME, "SubscriptionBean");



	 // select ejb
        dtw.selectTreeDescriptor("SubscriptionBean");
        // SubscriptionBean reuses the coded name ejb/CustomerRef that AddressBean already has;
        // each name lives in its own bean's table.
        dtw.selectTab("EJB Refs");

	// add EJB Ref for CustomerBean
	Component box2 =
            dtw.findComponent(null, uiTitledBoxClass==null?(uiTitledBoxClass=classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledBox")):uiTitledBoxClass, "EJB's Referenced");

	Component table2 =
            dtw.findComponent(box2, uiTitledTableClass==null?(uiTitledTableClass=classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledTable")):uiTitledTableClass, null);

	dtw.clickButton(table2, "Add");

	dtw.setTableValues(table2, null, "", new String[] {
               "ejb/CustomerRef",
	      "Entity",
	      "Local",
	      "customer.LocalCustomerHome",
	      "customer.LocalCustomer"
	});

	dtw.selectTableRow(table2, null, "ejb/CustomerRef");
	
	dtw.selectRadioButton(box2, "Enterprise Bean Name");

         dtw.selectComboBox(box2, EjbRefsInspector.ID_EJB_NAME, "CustomerBean");


    }


    // =====================================
    // Create war bundle and its components
    // =====================================

    private void create_webBundle() throws ScriptException {
        // open dialog
        JDialog warWin = dtw.newWarWizard();

        // main page
        dtw.selectRadioButton(warWin, "Create");
        // The WAR goes into the same application, selected by APP_NAME.
        dtw.selectComboBox(warWin, UIDisplayNameBox.ID_APP_COMBO, APP_NAME);
        dtw.setTextField(warWin, "WAR Display Name", WAR_BUNDLE);
        dtw.clickButton(warWin, "Edit...");

        // jar editor dialog
        JDialog ceWin = (JDialog) dtw.findWindow("Edit Contents");
        // contents root page: index.html & jsp
        dtw.selectComboBox(ceWin, null, makeFilename(scriptBaseDir, "contentRoot"));
        // These seven files must include every file that the create_*JSPs steps name later.
        dtw.selectTreeItems(ceWin, null, new String[] {
           "createCustomer.jsp",
            "createSubscription.jsp",
            "editCustomer.jsp",
            "index.html",
	    "searchAddress.jsp",
	    "searchCustomer.jsp",
	    "searchSubscription.jsp"
            });
        dtw.clickButton(ceWin, "Add");

        dtw.clickButton(ceWin, "OK");

        // General page
        dtw.clickButton(warWin, "Next");
        // "No Component" finishes the WAR without a web component. The JSP components are added
        // afterwards by the create_*JSPs steps.
        dtw.selectRadioButton(warWin, "No Component");

        // Component page
        dtw.clickButton(warWin, "Next");

         // Finish
         dtw.clickButton(warWin, "Finish");
    }

    // -------------------------------
    // --- Customer demo JSPs
    // -------------------------------

    // ========================================
    // WebApp: CreateCustomer etc. JSP's
    // ========================================
    private void create_customerJSPs() throws ScriptException {
        // Each call names the WAR, the application and a JSP file that create_webBundle added to
        // the WAR.
        dtw.createSimpleJSP(WAR_BUNDLE, APP_NAME, "createCustomer.jsp");
        dtw.createSimpleJSP(WAR_BUNDLE, APP_NAME, "searchCustomer.jsp");
        dtw.createSimpleJSP(WAR_BUNDLE, APP_NAME, "editCustomer.jsp");
    }

    // ========================================
    // WebApp: CreateSubscription and SearchSubscription JSP page
    // ========================================
     private void create_subscriptionJSPs() throws ScriptException {
        // Both file names were added to the WAR in create_webBundle.
        dtw.createSimpleJSP(WAR_BUNDLE, APP_NAME, "createSubscription.jsp");
        dtw.createSimpleJSP(WAR_BUNDLE, APP_NAME, "searchSubscription.jsp");
    }

    // ========================================
    // WebApp: Address JSP page
    // ========================================
    private void create_addressJSPs() throws ScriptException {
        // searchAddress.jsp was also added to the WAR in create_webBundle.
        dtw.createSimpleJSP(WAR_BUNDLE, APP_NAME, "searchAddress.jsp");
    }

    // -------------------------------
    // --- WAR EJB Refs  ---

    private void set_War_EjbRefs() throws ScriptException {


        // select web bundle
        dtw.selectTreeDescriptor(WAR_BUNDLE);
        // The WAR's coded names (CustomerBeanRef and so on) differ from the ejb/... names used
        // inside the EJB JAR.
        dtw.selectTab("EJB Refs");

        // add customer bean ejb refs
        Component box = dtw.findComponent(null, uiTitledBoxClass==null?(uiTitledBoxClass=classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledBox")):uiTitledBoxClass, "EJB's Referenced");
        Component table = dtw.findComponent(box, uiTitledTableClass==null?(uiTitledTableClass=classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledTable")):uiTitledTableClass, null);

        dtw.clickButton(table, "Add");
        // Same column order as the bean refs: name, type, Local, home, interface.
        dtw.setTableValues(table, null, "", new String[] {
            "CustomerBeanRef", "Entity", "Local", "customer.LocalCustomerHome", "customer.LocalCustomer" });

	dtw.selectTableRow(table, null, "CustomerBeanRef");

        // set ejb name
        dtw.selectRadioButton(box, "Enterprise Bean Name");
        // As in the bean refs, the row is selected first so the link lands on CustomerBeanRef.
        dtw.selectComboBox(box, EjbRefsInspector.ID_EJB_NAME, "CustomerBean");

	
	// add address bean ref
	
	dtw.clickButton(table, "Add");
        dtw.setTableValues(table, null, "", new String[] {
            "AddressBeanRef", "Entity", "Local", "customer.LocalAddressHome", "customer.LocalAddress" });

	dtw.selectTableRow(table, null, "AddressBeanRef");

        // set ejb name
        dtw.selectRadioButton(box, "Enterprise Bean Name");
        // Links AddressBeanRef, the row selected just before, to AddressBean.
        dtw.selectComboBox(box, EjbRefsInspector.ID_EJB_NAME, "AddressBean");
	
	

	// add subscription bean ref
	
	dtw.clickButton(table, "Add");
        dtw.setTableValues(table, null, "", new String[] {
            "SubscriptionBeanRef", "Entity", "Local", "customer.LocalSubscriptionHome", "customer.LocalSubscription" });

	dtw.selectTableRow(table, null, "SubscriptionBeanRef");

        // set ejb name
        dtw.selectRadioButton(box, "Enterprise Bean Name");
        // Links SubscriptionBeanRef to SubscriptionBean; the three refs cover all three beans.
        dtw.selectComboBox(box, EjbRefsInspector.ID_EJB_NAME, "SubscriptionBean");

    }

    // -------------------------------
    // --- Application Settings      ---
    // -------------------------------
    private void set_Application_Settings() throws ScriptException {
        // select application and jndi tab

        dtw.selectTreeDescriptor(APP_NAME);
        // JNDI names are set on the application node, after all beans exist.
        dtw.selectTab("JNDI Names");
        Component appJndi =
            dtw.findComponent(null, uiTitledTableClass==null?(uiTitledTableClass=classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledTable")):uiTitledTableClass, "Application");

        dtw.findComponent(null, uiTitledTableClass==null?(uiTitledTableClass=classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledTable")):uiTitledTableClass, "References");
	

	// set address bean jndi name

        dtw.setTableValues(appJndi, null, new String[] {"EJB", "AddressBean"},
                           new String[] {null, null, "CmpCustomerApp/Address"});

	// set customer bean jndi name
	dtw.setTableValues(appJndi, null, new String[] {"EJB", "CustomerBean"},
                           new String[] {null, null, "CmpCustomerApp/Customer"});

	// set subscription bean jndi name
	dtw.setTableValues(appJndi, null, new String[] {"EJB", "SubscriptionBean"},
                           new String[] {null, null, "CmpCustomerApp/Subscription"});

        // select web context tab
        dtw.selectTab("Web Context");
        // Found by its inspector ID. The WAR row is then keyed by WAR_BUNDLE, and its second
        // column, the context root, is set to "customer".
        Component webCtx =
            dtw.findComponent(null, 
                uiTitledTableClass==null?(uiTitledTableClass=classForName("com.sun.enterprise.tools.deployment.ui.utils.UITitledTable")):uiTitledTableClass,
                               ApplicationWebContextInspector.ID_WEB_CONTEXT_TABLE);

	// set web context root to "customer"
        dtw.setTableValues(webCtx, null, WAR_BUNDLE, new String[] {null, "customer"});
    }

    // -------------------------------
    // --- Generate SQl              ---
    // -------------------------------
    private void set_Generate_SQL() throws ScriptException {
	// "CmpEJB" is the same value as EJB_BUNDLE.
	dtw.selectTreeDescriptor("CmpEJB");
	dtw.selectTab("General");
	dtw.clickButton(null,"Deployment Setting");
	Window  dsWin = dtw.findWindow("Deployment Settings");
	// The database JNDI name has to be in place before Generate SQL is clicked.
	dtw.setTextField(dsWin,"Database JNDI Name","jdbc/Cloudscape");
	dtw.clickButton(dsWin,"Generate SQL");
	pause(1000);
	// The Error Dialog is searched for first, with a 5000 limit. Then the script waits up to 60000
	// for the Information Dialog and dismisses it with OK.
	dtw.findWindow("Error Dialog", 5000,false);
	Window dlg = dtw.findWindow("Information Dialog",60000);
	dtw.clickButton(dlg,"OK");
	// The settings window is closed only after the information dialog is dismissed.
	dtw.clickButton(dsWin,"OK");
    }
 
    // ----- Deploy ----- //
    private void deploy_Application() throws ScriptException {
        // deploy application
        dtw.saveObject(APP_NAME);
        // The application is saved first and then deployed to SERVER.
        dtw.simpleObjectDeploy(APP_NAME, SERVER, true);
    }


    // Cached component classes, loaded on first use

    static Class uiTitledTableClass ;
    /**
     * Static and shared across instances. These fields stay null until the first lookup in a step
     * method fills them.
     */
    static Class uiTitledTextAreaClass ;
    static Class uiTitledBoxClass ;

    // helper function for loading classes
    static Class classForName(String val)
    {
	// A ClassNotFoundException is rethrown as NoClassDefFoundError, an unchecked Error, so the
	// caching ternaries can call this inside expressions. The missing class name is kept in the
	// message.
	try{
		return Class.forName(val);
	}catch(ClassNotFoundException ex){
		throw  new NoClassDefFoundError(ex.getMessage());
	}
    } 


}
