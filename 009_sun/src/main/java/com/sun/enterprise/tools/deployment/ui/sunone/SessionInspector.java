/*
 * Edits the session settings of a web bundle's Sun-specific deployment descriptor in a Swing
 * inspector pane, using a persistence-type combo box above four property tables for manager,
 * store, session and cookie properties. setDescriptor is the entry point: it clears the tables
 * and, for a WebBundleDescriptor, calls initializeSession. That method creates any missing session
 * nodes, so the cached fields sc, sManager and the four property containers are filled. refresh
 * copies each container's WebProperty array into its table, and the add and delete actions change
 * those same containers, mark the descriptor changed and call invokeRefresh. The combo listener
 * and validateEntries apply the persistence-type rules: custom needs a className manager property,
 * and sessionFilename is rejected for any type other than memory. refresh, the actions, the cell
 * editors and validation all dereference the cached fields, so they need setDescriptor to have run
 * first with a descriptor that has a Sun descriptor.
 */
package com.sun.enterprise.tools.deployment.ui.sunone;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.tools.common.dd.webapp.CookieProperties;
import com.sun.enterprise.tools.common.dd.webapp.ManagerProperties;
import com.sun.enterprise.tools.common.dd.webapp.MetaData;
import com.sun.enterprise.tools.common.dd.webapp.SessionConfig;
import com.sun.enterprise.tools.common.dd.webapp.SessionManager;
import com.sun.enterprise.tools.common.dd.webapp.SessionProperties;
import com.sun.enterprise.tools.common.dd.webapp.StoreProperties;
import com.sun.enterprise.tools.common.dd.webapp.SunWebApp;
import com.sun.enterprise.tools.common.dd.webapp.WebProperty;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.ListTools;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * The constructor is private, so instances come only from newInspectorPane; the pane shows a
 * single WebBundleDescriptor at a time, held in the descriptor field.
 */
public class SessionInspector extends InspectorPane {
   
   /**
    * Returns a new instance of SessionInspector..
    */
   public static InspectorPane newInspectorPane(String mode) {
      // The mode string reaches the private constructor, which stores it with setInspectorMode
      // before any layout is built.
      return new SessionInspector(mode);
   }
   
   /**
    * get a descriptive name for this inspector to be displayed by the owner
    * tabbed pane or to be used as part of the wizard page name
    */
   public String getTabName() {
      return TABNAME;
   }
   
   public String getHelpID() {
      // isDevelopmentMode picks the wizard id over the deploy id; both static fields currently
      // hold the same string, so either branch returns the same help topic.
      if (isDevelopmentMode())
         return wizardHelpID;
      else
         return deployHelpID;
   }
   
   /**
    * Each label, tooltip and message below is looked up under its key with this class as context,
    * and the second argument is the English text used when the key is missing.
    */
   private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(SessionInspector.class);
   
   private final String LABEL_NAME = localStrings.getLocalString("ui.sunone.sessioninspector.label_name",
      "Persistence Label");
   private final String LABEL_DESC = localStrings.getLocalString("ui.sunone.sessioninspector.label_desc",
      "This is a label for persistence options");
   private final String STORE_TOOLTIP = localStrings.getLocalString("ui.sunone.sessioninspector.store.tooltip",
      "Store Properties for Session Manager");
   private final String STORE_TITLE = localStrings.getLocalString("ui.sunone.sessioninspector.store.title",
      "Store Properties");
   private final String MANAGER_TOOLTIP = localStrings.getLocalString("ui.sunone.sessioninspector.manager.tooltip",
      "Manager Properties for Session Manager");
   private final String MANAGER_TITLE = localStrings.getLocalString("ui.sunone.sessioninspector.manager_title",
      "Session Manager Properties");
   private final String PROPERTIES_TOOLTIP = localStrings.getLocalString("ui.sunone.sessioninspector.properties.tooltip",
      "Session Properties for Session Config");
   private final String PROPERTIES_TITLE = localStrings.getLocalString("ui.sunone.sessioninspector.properties_title",
      "Session Properties");
   private final String COOKIE_TOOLTIP = localStrings.getLocalString("ui.sunone.sessioninspector.cookie.tooltip",
      "Cookie Properties for Session Config");
   private final String COOKIE_TITLE = localStrings.getLocalString("ui.sunone.sessioninspector.cookie.title",
      "Cookie Properties");
   
   public Class getDescriptorClass() {
      return WebBundleDescriptor.class;
   }
   
   public Descriptor getDescriptor() {
      return descriptor;
   }
   
   public void setDescriptor(Descriptor desc) {
      // Check to make sure we dont have to re-init
      if (descriptor != desc) {
         // Any descriptor that is not a WebBundleDescriptor, including null, is stored as null, so
         // the tables stay cleared and none of the Sun descriptor nodes are touched.
         descriptor = (desc instanceof WebBundleDescriptor) ? (WebBundleDescriptor) desc : null;
         
         managerTable.clearTableData();
         storeTable.clearTableData();
         sessionTable.clearTableData();
         cookieTable.clearTableData();
         
         if (descriptor != null) {
            // initializeSession must run before the table models get the descriptor and before any
            // refresh, because it fills the cached property containers that the tables and actions
            // read. If getSunDescriptor yields null, it returns early and the cached fields keep
            // whatever they held before.
            initializeSession((SunWebApp) SunOneUtils.getSunDescriptor(descriptor));
            ((WebPropertyTableModel) managerTable.getModel()).setDescriptor(descriptor);
            ((WebPropertyTableModel) storeTable.getModel()).setDescriptor(descriptor);
            ((WebPropertyTableModel) sessionTable.getModel()).setDescriptor(descriptor);
            ((WebPropertyTableModel) cookieTable.getModel()).setDescriptor(descriptor);
            // The add buttons are re-enabled because an earlier descriptor may have filled every
            // property name, and the add actions disable their button in that case.
            btnAddManager.setEnabled(true);
            btnAddStore.setEnabled(true);
            btnAddSession.setEnabled(true);
            btnAddCookie.setEnabled(true);
         }
      }
   }
   
   /**
    * Attribute keys read from each WebProperty: the name cell is column 0 and the value cell is
    * column 1 of every table.
    */
   private final String ATR_NAME = "name";
   private final String ATR_VALUE = "value";
   /**
    * Values of the session manager's PersistenceType attribute, compared with the stored type in
    * the combo listener, validateEntries and addManagerAction.
    */
   private final String CUSTOM = "custom";
   private final String CLASSNAME = "className";
   private final String MEMORY = "memory";
   /**
    * The one manager property name that is allowed only while the persistence type is memory; both
    * validation and the type switch look for it.
    */
   private final String SESSIONFILENAME = "sessionFilename";
   private final String TRUE = "true";
   private final String FALSE = "false";
   
   private final String MISSING_MANAGER_VALUE 
      = localStrings.getLocalString("ui.sunone.sessioninspector.missing_manager_value",
         "All Manager properties must have a 'value'");
   private final String MISSING_STORE_VALUE 
      = localStrings.getLocalString("ui.sunone.sessioninspector.Missing_store_value",
         "All Store properties must have a 'value'");
   private final String MISSING_COOKIE_VALUE
      = localStrings.getLocalString("ui.sunone.sessioninspector.Missing_cookie_value",
         "All Cookie properties must have a 'value'");
   // persistence of type custom in the manager tab
   private final String CLASS_NAME_REQUIRED 
      = localStrings.getLocalString("ui.sunone.sessioninspector.classname_required",
         "className is required for Session Manager Property");
   // persistence types other than memory in the manager tab
   private final String SESSION_FILE_NAME_NOT_REQUIRED_CHECK 
      = localStrings.getLocalString("ui.sunone.sessioninspector.sessionFilename_not_required_check",
         "sessionFileName should not be specified in Manager Properties for Persistence Types custom and file.\n Please delete the entry.");
   // persistence type custom and file in the manager props
   private final String SESSION_FILE_NAME_NOT_REQUIRED
      = localStrings.getLocalString("ui.sunone.sessioninspector.sessionFilename_not_required",
         "sessionFileName should not be specified in Manager Properties for Persistence Types custom and file.\n Entry will be removed from Manager Properties if you continue.");
   /**
    * Title of the confirm dialog that checkSessionManager shows for each sessionFilename entry it
    * finds when leaving memory persistence.
    */
   private final String TYPE_CHANGE_ERROR 
      = localStrings.getLocalString("ui.sunone.sessioninspector.type_change_error",
         "Persistence Type Change - Mismatch in Properties");
   private final String TABNAME
      = localStrings.getLocalString("ui.sunone.sessioninspector.Tab",
         "Session");
   private final String PERSIST_TYPE
      = localStrings.getLocalString("ui.sunone.sessioninspector.persistence.type",
         "Persistence Type");
   
   /**
    * Cached nodes of the Sun web-app tree, assigned only by initializeSession. They are shared by
    * the cell editors, the add and delete actions, refresh and validation, and they stay null
    * until a descriptor with a Sun descriptor has been set.
    */
   private SessionConfig sc;
   private SessionManager sManager;
   private ManagerProperties managerProp;
   private StoreProperties storeProp;
   private SessionProperties sessionProp;
   private CookieProperties cookieProp;
   
   // The following is the HELP id for this inspector
   private static String wizardHelpID = "SessionRef";
   private static String deployHelpID = "SessionRef";
   /**
    * Stays null while the constructor builds the table models, so each model is later handed the
    * real descriptor in setDescriptor.
    */
   private WebBundleDescriptor descriptor = null;
   
   private ManagerTable managerTable = null;
   private StoreTable storeTable = null;
   private SessionTable sessionTable = null;
   private CookieTable cookieTable = null;
   
   /**
    * Add buttons are kept as fields because setDescriptor enables them and the add and delete
    * actions toggle them; the delete buttons are only local variables handed to their panels.
    */
   private JButton btnAddManager = null;
   private JButton btnAddStore = null;
   private JButton btnAddSession = null;
   private JButton btnAddCookie = null;
   /**
    * Read back inside its own action listener, and set by refresh and by the listener when a type
    * change is cancelled.
    */
   private UITitledComboBox 	   typeBox	      = null;
   private JLabel persistType = null;
   private final String PERSIST_TYPE_ACC_DSC
      = localStrings.getLocalString("ui.sunone.sessioninspector.Persistence_type_acc_dsc",
         "Choose Persistence Type for the Web Application");
   
   /**
    * managerParamNameAll is used while the type is memory, and managerParamNameOther, from which
    * addManagerAction removes sessionFilename, is used for every other type. managerParamName
    * points at one of them and drives both the name editor and the limit that disables the add
    * button. Being static, these lists are shared by every SessionInspector.
    */
   private static Vector managerParamName = ListTools.toList(MetaData.getParamNames(6));
   private static Vector managerParamNameAll = ListTools.toList(MetaData.getParamNames(6));
   private static Vector managerParamNameOther = ListTools.toList(MetaData.getParamNames(6));
   
   /**
    * Each of these name lists supplies the choices for a table's name column, and its size is the
    * number of rows at which that table's add button is disabled.
    */
   private static Vector storeParamName = ListTools.toList(MetaData.getParamNames(3));
   
   private static Vector sessionParamName = ListTools.toList(MetaData.getParamNames(2));
   
   private static Vector cookieParamName = ListTools.toList(MetaData.getParamNames(5));
   
   /**
    * Constructs the session inspector
    */
   private SessionInspector(String mode) {
      // The mode is set before layout, and layout must come before initializeAccessibility because
      // that method uses the persistType label created during layout.
      setInspectorMode(mode);
      initializeLayout();
      initializeAccessibility();
   }
   
   
   /**
    * Lays out the persistence type selector and the property tables.
    */
   private void initializeLayout() {
      
      // One constraints object is reused for every component; each block sets the fields it needs
      // before add, and GridBagLayout keeps its own copy at add time, so later changes do not move
      // earlier components.
      GridBagConstraints c = new GridBagConstraints();
      setLayout(new GridBagLayout());
      
      // persistence type label and selector
      c.weightx = 0.0;
      // The label and combo row has zero weights, so all extra space goes to the four tables below
      // it.
      c.weighty = 0.0;
      c.gridx = 0;
      c.gridy = 0;
      c.gridwidth = 1;
      c.gridheight = 1;
      // The wider left inset and east anchor push the label against the combo box placed next to
      // it in column 1.
      c.insets = new Insets(5, 15, 5, 5);
      c.anchor = GridBagConstraints.EAST;
      persistType = new JLabel(PERSIST_TYPE);
      persistType.getAccessibleContext().setAccessibleName(LABEL_NAME);
		persistType.getAccessibleContext().setAccessibleDescription(LABEL_DESC);
      add(persistType, c);
   
      c.insets = new Insets(5, 5, 5, 5);
      c.gridx = 1;
      c.anchor = GridBagConstraints.WEST;
      typeBox = createPersistenceComboBox();
      add(typeBox, c);
      // Ties the label to the combo box so assistive tools and the label's mnemonic refer to the
      // selector.
      persistType.setLabelFor(typeBox);
      
      // manager properties
      UITitledTable pnlManager = new UITitledTable(MANAGER_TITLE, true);
      // Each table panel spans both columns in rows 1 to 4 with equal 0.5 weights, so the four
      // tables share the extra height evenly and fill their cells.
      c.weightx = 0.5;
      c.weighty = 0.5;
      c.gridx = 0;
      c.gridy = 1;
      c.gridwidth = 2;
      c.gridheight = 1;
      c.insets = new Insets(5, 5, 5, 5);
      c.fill = GridBagConstraints.BOTH;     
      add(pnlManager, c);
      
      // Manager Property Table
      managerTable = new ManagerTable(new WebPropertyTableModel(descriptor, 6));
      
      // Enable Add and Delete buttons
      pnlManager.setTableView(managerTable);
      // The model created just above receives the descriptor field, which is still null here;
      // setDescriptor later gives each model the actual descriptor.
      btnAddManager = UIButton.createAddButton(new ActionListener() {
         public void actionPerformed(ActionEvent e){
            addManagerAction();
         }
      });
      pnlManager.addControlButton(btnAddManager);
      
      // Delete buttons go in as selection-enabled buttons, while add buttons go in as plain
      // control buttons that this class enables and disables itself.
      JButton btnDeleteManager = UIButton.createDeleteButton(new ActionListener() {
         public void actionPerformed(ActionEvent ae) {
            deleteManagerAction();
         }
      });
      // and add the delete button
      pnlManager.addSelectionEnabledButton(btnDeleteManager);
      
      // the Store properties
      UITitledTable pnlStore = new UITitledTable(STORE_TITLE, true);
      c.weightx = 0.5;  //this component will take the left over slack.
      c.weighty = 0.5;  //this component will take the left over slack.
      c.gridx = 0;      // set the grid where this component should go
      c.gridy = 2;
      c.gridwidth = 2;   // set the number of gridwidth,caanot be zero
      c.gridheight = 1;  // set the number of gridheight, cannot be zero
      c.insets = new Insets(5, 5, 5, 5);   // set the inset values. here all is set as 5
      c.fill = GridBagConstraints.BOTH;     //Fill both horizontally and vertically
      add(pnlStore, c);
      
      // Store Property Table
      storeTable = new StoreTable(new WebPropertyTableModel(descriptor, 3));
      
      // Enable Add and Delete buttons
      pnlStore.setTableView(storeTable);
      btnAddStore = UIButton.createAddButton(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            addStoreAction();
         }
      });
      pnlStore.addControlButton(btnAddStore);
      
      // Deleting re-enables the store add button in deleteStoreAction, since removing a row frees
      // a property name again.
      JButton btnDeleteStore = UIButton.createDeleteButton(new ActionListener() {
         public void actionPerformed(ActionEvent ae) {
            deleteStoreAction();
         }
      });
      // and add the delete button
      pnlStore.addSelectionEnabledButton(btnDeleteStore);
      
      // the Session properties
      UITitledTable pnlProperties = new UITitledTable(PROPERTIES_TITLE, true);
      c.weightx = 0.5;  //this component will take the left over slack.
      c.weighty = 0.5;  //this component will take the left over slack.
      c.gridx = 0;      // set the grid where this component should go
      c.gridy = 3;
      c.gridwidth = 2;   // set the number of gridwidth,caanot be zero
      c.gridheight = 1;  // set the number of gridheight, cannot be zero
      c.insets = new Insets(5, 5, 5, 5);   // set the inset values. here all is set as 5
      c.fill = GridBagConstraints.BOTH;     //Fill both horizontally and vertically
      add(pnlProperties, c);
      
      // Session Property Table
      sessionTable = new SessionTable(new WebPropertyTableModel(descriptor, 2));
      
      // Enable Add and Delete buttons
      pnlProperties.setTableView(sessionTable);
      btnAddSession = UIButton.createAddButton(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            addSessionAction();
         }
      });
      pnlProperties.addControlButton(btnAddSession);
      
      JButton btnDeleteSession = UIButton.createDeleteButton(new ActionListener() {
         public void actionPerformed(ActionEvent ae) {
            deleteSessionAction();
         }
      });
      // and the delete button
      pnlProperties.addSelectionEnabledButton(btnDeleteSession);
      
      // the cookie properties
      UITitledTable pnlCookie = new UITitledTable(COOKIE_TITLE, true);
      c.weightx = 0.5;  //this component will take the left over slack.
      c.weighty = 0.5;  //this component will take the left over slack.
      c.gridx = 0;      // set the grid where this component should go
      c.gridy = 4;
      c.gridwidth = 2;   // set the number of gridwidth,caanot be zero
      c.gridheight = 1;  // set the number of gridheight, cannot be zero
      c.insets = new Insets(5, 5, 5, 5);   // set the inset values. here all is set as 5
      c.fill = GridBagConstraints.BOTH;     //Fill both horizontally and vertically
      add(pnlCookie, c);
      
      // Cookie Property Table
      cookieTable = new CookieTable(new WebPropertyTableModel(descriptor, 5));
      
      // Enable Add and Delete buttons
      pnlCookie.setTableView(cookieTable);
      btnAddCookie = UIButton.createAddButton(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            addCookieAction();
         }
      });
      pnlCookie.addControlButton(btnAddCookie);
      
      JButton btnDeleteCookie = UIButton.createDeleteButton(new ActionListener() {
         public void actionPerformed(ActionEvent ae) {
            deleteCookieAction();
         }
      });
      // and the delete button
      pnlCookie.addSelectionEnabledButton(btnDeleteCookie);
   }
   
   /**
    *
    * This method sets the accessibility description
    * of the persistence type label.
    *
    */
   private void initializeAccessibility() {
      // This replaces the LABEL_DESC description set during layout, because both calls set the
      // accessible description of the same label and this one runs later.
      persistType.getAccessibleContext().setAccessibleDescription(PERSIST_TYPE_ACC_DSC);
   }
   
   /** 
    * Creates the persistence Type options using ComboBox.
    */
   private UITitledComboBox createPersistenceComboBox() {
      
      // Only the first name from list 7 is used, and its allowed values become the combo entries;
      // an empty name array would throw at pParam[0].
      String[] pParam
         = MetaData.getParamNames(7);
      String[]values 
         = MetaData.getParamValues(7, pParam[0]);
      UITitledComboBox cb = new UITitledComboBox(null, false);
      cb.setModel(values);
      
      cb.addActionListener(new ActionListener(){
         public void actionPerformed(ActionEvent ae){
            // setSelectedItem in refresh and in the revert below fires this listener again. The
            // early return and the equals check stop such events from writing back, because after
            // a revert the selection already matches the stored type.
            if (typeBox.isSetSelectionUpdate())
               return;
            String type = (String)typeBox.getSelectedItem();
            if (!type.equals(sManager.getAttributeValue("PersistenceType"))){
               // Switching to memory is stored at once, since sessionFilename is allowed there.
               // Any other type first goes through checkSessionManager, which asks the user to
               // drop each sessionFilename manager property.
               if(!type.equals(MEMORY)){
                  if(checkSessionManager()){
                     sManager.setAttributeValue("PersistenceType", type);
                  } else {
                     // Puts the combo back on the stored type when the user keeps sessionFilename,
                     // so the attribute and the display stay in agreement.
                     typeBox.setSelectedItem(sManager.getAttributeValue("PersistenceType"));
                  }
               } else {
                  sManager.setAttributeValue("PersistenceType", type);
               }
               
               descriptor.changed();
            }
         }
      });
      return cb;
   }
   
   /**
    * Builds any missing nodes top-down: SessionConfig, then its SessionManager with manager and
    * store properties, then session and cookie properties under SessionConfig. Each new node is
    * attached to its parent, so inspecting a descriptor adds empty elements to it, and afterwards
    * all six cached fields are non-null.
    */
   private void initializeSession(SunWebApp swa) {
      //Descripitor may be null
      if ( swa == null)
         return;
         
         sc = swa.getSessionConfig();
         if (sc == null) {
            sc = new SessionConfig();
            swa.setSessionConfig(sc);
         }
         
         sManager = sc.getSessionManager();
         if (sManager == null) {
            sManager = new SessionManager();
            sc.setSessionManager(sManager);
         }
         
         managerProp = sManager.getManagerProperties();
         if (managerProp == null) {
            managerProp = new ManagerProperties();
            sManager.setManagerProperties(managerProp);
         }
         
         storeProp = sManager.getStoreProperties();
         if (storeProp == null) {
            storeProp = new StoreProperties();
            sManager.setStoreProperties(storeProp);
         }
         
         sessionProp = sc.getSessionProperties();
         if (sessionProp == null) {
            sessionProp = new SessionProperties();
            sc.setSessionProperties(sessionProp);
         }
         
         cookieProp = sc.getCookieProperties();
         if (cookieProp == null) {
            cookieProp = new CookieProperties();
            sc.setCookieProperties(cookieProp);
         }
   }
   /**
    * Refresh all property tables and the persistence type selection
    */
   public void refresh() {
      // Each table is refilled from its container's current WebProperty array; the add and delete
      // actions reach this method through invokeRefresh after they change a container.
      managerTable.updateTableData(managerProp.getWebProperty());
      storeTable.updateTableData(storeProp.getWebProperty());
      sessionTable.updateTableData(sessionProp.getWebProperty());
      cookieTable.updateTableData(cookieProp.getWebProperty());
      
      String selected = sManager.getAttributeValue("PersistenceType");
      // A null or empty type leaves the combo on whatever it already shows; for example, a newly
      // created SessionManager has no PersistenceType, so the selection is not changed.
      if ((selected != null)  &&  ! selected.equals("")){
         typeBox.setSelectedItem(selected);
      }
   }
   
   /**
    * validate that required fields on each page are filled in.
    */
   public boolean validateEntries(boolean showErrors) {
      // type is null when the attribute is unset. In that case the custom check is skipped,
      // because CUSTOM.equals(null) is false, but the sessionFilename check still applies, because
      // !MEMORY.equals(null) is true.
      String type = sManager.getAttributeValue("PersistenceType");
      boolean valid = false;
      // For custom persistence, at least one manager property must be named className. An empty
      // list or a null array fails, and a list holding a className row passes whatever else it
      // holds.
      if (CUSTOM.equals(type)) {
         WebProperty[] wpa = managerProp.getWebProperty();
         if (wpa != null ) {
            for (int i = 0; i < wpa.length; i++) {
               WebProperty wp = wpa[i];
               String pName = wp.getAttributeValue(ATR_NAME);
               if (CLASSNAME.equals(pName)) {
                  valid = true;
                  break;
               }
            }
         } else {
            valid = false;
         }
         if (!valid) {
            if (showErrors) {
               UIOptionPane.showErrorDialog(this, CLASS_NAME_REQUIRED);
            }
            return false;
         }
      }   
      
      boolean sessValid = true;
      // Any type except memory, including an unset one, fails if a manager property is named
      // sessionFilename. The loop does not stop at the first match, but any match gives the same
      // result.
      if (!MEMORY.equals(type) ){
         WebProperty[] wpa = managerProp.getWebProperty();
         if (wpa != null ) {
            for (int i = 0; i < wpa.length; i++) {
               WebProperty wp = wpa[i];
               String pName = wp.getAttributeValue(ATR_NAME);
               if (SESSIONFILENAME.equals(pName)) {
                  sessValid = false;
                  
               }
            }
         } else {
            sessValid = true;
         }
         if (!sessValid) {
            if(showErrors){
               UIOptionPane.showErrorDialog(this, SESSION_FILE_NAME_NOT_REQUIRED_CHECK);
            }
            return false;
         }
      }
      
      // Column 1 holds the value, so a row whose value is the empty string blocks validation.
      // Tables are checked in the order manager, store, cookie, and only the first failing one is
      // reported.
      if (managerTable.getRowWithValue(1, "") != null ) {
         if (showErrors)
            UIOptionPane.showErrorDialog(this, MISSING_MANAGER_VALUE);
         return false;
      } else if (storeTable.getRowWithValue(1, "") != null) {
         if (showErrors)
            UIOptionPane.showErrorDialog(this, MISSING_STORE_VALUE); 
         return false;
      } else if (cookieTable.getRowWithValue(1, "") != null) {
         if (showErrors)
            UIOptionPane.showErrorDialog(this, MISSING_COOKIE_VALUE);  
         return false;
      }
      return true;
   }
   
   
   /**
    * Returns true when no sessionFilename entry exists. For each entry found, confirming removes
    * it; any other answer keeps it and makes the result false. invokeRefresh always runs, so the
    * table shows any removals even when the switch is refused.
    */
   private boolean checkSessionManager(){
      boolean cont=true;
      WebProperty[] wpa = managerProp.getWebProperty();
      if (wpa != null) {
         for (int i=0; i < wpa.length; i++) {
            WebProperty wp = wpa[i];
            String pName = wp.getAttributeValue(ATR_NAME);
            if (SESSIONFILENAME.equals(pName)) {
               int rtn =UIOptionPane.showConfirmDialog(this, SESSION_FILE_NAME_NOT_REQUIRED, TYPE_CHANGE_ERROR, UIOptionPane.OK_CANCEL_OPTIONS );
               if (rtn == UIOptionPane.YES_OPTION) {
                  managerProp.removeWebProperty(wp);
               } else {
                  cont = false;
               }
            }
         }
      }
      invokeRefresh();
      return cont;
   }
   
   
   
   /**
    * Picks the name list from the stored type, then either reuses a row whose value is still empty
    * or appends a property with an unused name, and disables the add button when the list is used
    * up.
    */
   private void addManagerAction() {
      WebProperty wp = null;
      
      // always remove this entry first
      managerParamNameOther.remove(SESSIONFILENAME);
      String type = sManager.getAttributeValue("PersistenceType");
      if (MEMORY.equals(type)) {
         managerParamName = managerParamNameAll;
      }
      else {
         managerParamName = managerParamNameOther;
      }
      
      // reuse a row that has no value yet
      wp = (WebProperty) managerTable.getRowWithValue(1, "");
      if (wp == null) {
         // get a new property and add it
         wp = WebPropertyTableModel.findNewWebProperty(managerProp.getWebProperty(), 6);
         // if none is available, take the last one
         if (wp == null)
            wp = (WebProperty) managerProp.getWebProperty(managerProp.sizeWebProperty() -1);
         else
            managerProp.addWebProperty(wp);
         
         // if every known property name is used
         // disable the add button
         if (managerParamName.size() == managerProp.sizeWebProperty()) {
            btnAddManager.setEnabled(false);
         }
      }
      
      // select the row with this property name
      managerTable.selectRowWithValueOnUpdate(0, wp.getAttributeValue("name"));
      descriptor.changed();
      invokeRefresh();
   } 
   
   /**
    * The cell editors read managerProp and the static managerParamName at edit time, so the name
    * choices follow the list picked by the most recent addManagerAction.
    */
   private class ManagerTable extends InspectorTable {
      public ManagerTable(WebPropertyTableModel model) {
         super(model);
         setToolTipText(MANAGER_TOOLTIP);
         setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
         setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
         setHandleDescriptionUpdates(true);
      }
      public TableCellEditor getCellEditor(int row, int col) {
         TableCellEditor rtn = null;
         // Column 0 edits with a combo of names from findFilteredParam, given the current
         // properties, the allowed names and the row. Column 1 offers the values listed for that
         // row's name, and any other column uses the default editor.
         switch (col) {
            case 0:
               Vector wp = WebPropertyTableModel.findFilteredParam(managerProp.getWebProperty(), managerParamName, row);
               rtn = getComboBoxEditor(wp);
               break;
            case 1:
               WebProperty ref = (WebProperty)getRowObject(row);
               String name = ref.getAttributeValue(ATR_NAME);
               String[] values = MetaData.getParamValues(6, name);
               rtn = WebPropertyTableModel.getTableCellEditor(values, this);
               break;
            default:
               rtn = super.getCellEditor(row, col);
         } 
         return rtn;
      }
   }
   
   /**
    * confirmDeleteSelection gives null when nothing is deleted, and then nothing changes.
    * Otherwise each returned property is removed, and the add button is enabled because a name
    * slot has been freed.
    */
   private void deleteManagerAction() {
      // delete the selected properties
      Object[] list = null;
      list = managerTable.confirmDeleteSelection(null, null);
      if (list != null) {
         for (int i = 0; i < list.length; i++) {
            WebProperty ref = (WebProperty) list[i];
            managerProp.removeWebProperty(ref);
         }      
         btnAddManager.setEnabled(true);
         descriptor.changed();
         invokeRefresh();
      }         
   }
   
   /**
    * Follows the same steps as addManagerAction, but with the fixed storeParamName list and list
    * 3, and with no type-dependent filtering.
    */
   private void addStoreAction() {
      WebProperty wp = null;
      // reuse a row that has no value yet
      wp = (WebProperty) storeTable.getRowWithValue(1, "");
      if (wp == null) {
         // get a new property and add it
         wp = WebPropertyTableModel.findNewWebProperty(storeProp.getWebProperty(), 3);
         // if none is available, take the last one
         if (wp == null)
            wp = (WebProperty) storeProp.getWebProperty(storeProp.sizeWebProperty() -1);
         else
            storeProp.addWebProperty(wp);
         
         // if every known property name is used
         // disable the add button
         if (storeParamName.size() == storeProp.sizeWebProperty()) {
            btnAddStore.setEnabled(false);
         }
      }
      
      // select the row with this property name
      storeTable.selectRowWithValueOnUpdate(0, wp.getAttributeValue("name"));
      descriptor.changed();
      invokeRefresh();
   } 
   
   /**
    * Name choices come from storeParamName and value choices from list 3 for the row's name; the
    * other columns use the default editor.
    */
   private class StoreTable extends InspectorTable {
      public StoreTable(WebPropertyTableModel model) {
         super(model);
         setToolTipText(STORE_TOOLTIP);
         setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
         setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
         setHandleDescriptionUpdates(true);
      }
      public TableCellEditor getCellEditor(int row, int col) {
         TableCellEditor rtn = null;
         switch (col) {
            case 0:
               Vector wp = WebPropertyTableModel.findFilteredParam(storeProp.getWebProperty(), storeParamName, row);
               rtn = getComboBoxEditor(wp);
               break;
            case 1:
               WebProperty ref = (WebProperty)getRowObject(row);
               String name = ref.getAttributeValue(ATR_NAME);
               String[] values = MetaData.getParamValues(3, name);
               rtn = WebPropertyTableModel.getTableCellEditor(values, this);
               break;
            default:
               rtn = super.getCellEditor(row, col);
         } 
         return rtn;
      }
   }
   
   private void deleteStoreAction() {
      // delete the selected properties
      Object[] list = null;
      // Removed rows go back to storeProp's free names, so the add button is enabled again.
      list = storeTable.confirmDeleteSelection(null, null);
      if (list != null) {
         for (int i = 0; i < list.length; i++) {
            WebProperty ref = (WebProperty) list[i];
            storeProp.removeWebProperty(ref);
         }      
         btnAddStore.setEnabled(true);
         descriptor.changed();
         invokeRefresh();
      }         
   }
   
   /**
    * Same reuse-or-append steps as the store table, using sessionProp, sessionParamName and list
    * 2.
    */
   private void addSessionAction() {
      WebProperty wp = null;
      // reuse a row that has no value yet
      wp = (WebProperty) sessionTable.getRowWithValue(1, "");
      if (wp == null) {
         // get a new property and add it
         wp = WebPropertyTableModel.findNewWebProperty(sessionProp.getWebProperty(), 2);
         // if none is available, take the last one
         if (wp == null)
            wp = (WebProperty) sessionProp.getWebProperty(sessionProp.sizeWebProperty() -1);
         else
            sessionProp.addWebProperty(wp);
         
         // if every known property name is used
         // disable the add button
         if (sessionParamName.size() == sessionProp.sizeWebProperty()) {
            btnAddSession.setEnabled(false);
         }
      }
      
      // select the row with this property name
      sessionTable.selectRowWithValueOnUpdate(0, wp.getAttributeValue("name"));
      descriptor.changed();
      invokeRefresh();
   } 
   
   private class SessionTable extends InspectorTable {
      public SessionTable(WebPropertyTableModel model) {
         super(model);
         setToolTipText(PROPERTIES_TOOLTIP);
         setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
         setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
         setHandleDescriptionUpdates(true);
      }
      /**
       * Column 0 offers session names not used by other rows, and column 1 offers the values for
       * the row's current name from list 2.
       */
      public TableCellEditor getCellEditor(int row, int col) {
         TableCellEditor rtn = null;
         switch (col) {
            case 0:
               Vector wp = WebPropertyTableModel.findFilteredParam(sessionProp.getWebProperty(), sessionParamName, row);
               rtn = getComboBoxEditor(wp);
               break;
            case 1:
               WebProperty ref = (WebProperty)getRowObject(row);
               String name = ref.getAttributeValue(ATR_NAME);
               String[] values = MetaData.getParamValues(2, name);
               rtn = WebPropertyTableModel.getTableCellEditor(values, this);
               break;
            default:
               rtn = super.getCellEditor(row, col);
         } 
         return rtn;
      }
   }
   
   private void deleteSessionAction() {
      // delete the selected properties
      Object[] list = null;
      // A null result leaves the table and descriptor as they are; otherwise the descriptor is
      // marked changed and the table is refilled.
      list = sessionTable.confirmDeleteSelection(null, null);
      if (list != null) {
         for (int i = 0; i < list.length; i++) {
            WebProperty ref = (WebProperty) list[i];
            sessionProp.removeWebProperty(ref);
         }      
         btnAddSession.setEnabled(true);
         descriptor.changed();
         invokeRefresh();
      }         
   }
   
   /**
    * Same reuse-or-append steps as the other tables, using cookieProp, cookieParamName and list 5.
    */
   private void addCookieAction() {
      WebProperty wp = null;
      // reuse a row that has no value yet
      wp = (WebProperty) cookieTable.getRowWithValue(1, "");
      if (wp == null) {
         // get a new property and add it
         wp = WebPropertyTableModel.findNewWebProperty(cookieProp.getWebProperty(), 5);
         // if none is available, take the last one
         if (wp == null)
            wp = (WebProperty) cookieProp.getWebProperty(cookieProp.sizeWebProperty() -1);
         else
            cookieProp.addWebProperty(wp);
         
         // if every known property name is used
         // disable the add button
         if (cookieParamName.size() == cookieProp.sizeWebProperty()) {
            btnAddCookie.setEnabled(false);
         }
      }
      
      // select the row with this property name
      cookieTable.selectRowWithValueOnUpdate(0, wp.getAttributeValue("name"));
      descriptor.changed();
      invokeRefresh();
   } 
   
   private class CookieTable extends InspectorTable {
      public CookieTable(WebPropertyTableModel model) {
         super(model);
         setToolTipText(COOKIE_TOOLTIP);
         setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
         setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
         setHandleDescriptionUpdates(true);
      }
      /**
       * Column 0 filters cookie names by the row, and column 1 offers the values for the row's
       * name from list 5.
       */
      public TableCellEditor getCellEditor(int row, int col) {
         TableCellEditor rtn = null;
         switch (col) {
            case 0:
               Vector wp = WebPropertyTableModel.findFilteredParam(cookieProp.getWebProperty(), cookieParamName, row);
               rtn = getComboBoxEditor(wp);
               break;
            case 1:
               WebProperty ref = (WebProperty)getRowObject(row);
               String name = ref.getAttributeValue(ATR_NAME);
               String[] values = MetaData.getParamValues(5, name);
               rtn = WebPropertyTableModel.getTableCellEditor(values, this);
               break;
            default:
               rtn = super.getCellEditor(row, col);
         } 
         return rtn;
      }
   }
   
   private void deleteCookieAction() {
      // delete the selected properties
      Object[] list = null;
      // Each confirmed cookie property is removed from cookieProp, and the add button comes back
      // because a name is free again.
      list = cookieTable.confirmDeleteSelection(null, null);
      if (list != null) {
         for (int i = 0; i < list.length; i++) {
            WebProperty ref = (WebProperty) list[i];
            cookieProp.removeWebProperty(ref);
         }      
         btnAddCookie.setEnabled(true);
         descriptor.changed();
         invokeRefresh();
      }         
   }
}
