/*
 * A Swing panel for editing XA JDBC datasource resources. refresh loads every resource of kind 4
 * from ConfigurationDialog's ResourceAdmin into a datasource table, and the same kind 4 is used
 * for removal in saveData. Selecting a row makes it currDSObj, which fills the properties table,
 * its combo of introspected property names, and the recovery user and password fields. Each add,
 * remove or edit queues the affected name in resToBeDeleted and sets the dirty flag. saveData then
 * removes queued resources that were loaded from the admin and adds every table row not still
 * listed in originalRes, so an edit is stored as a remove followed by a re-add.
 */
package com.sun.enterprise.tools.deployment.ui.rescfg;

import com.sun.enterprise.repository.J2EEResourceBase;
import com.sun.enterprise.repository.J2EEResourceException;
import com.sun.enterprise.repository.JdbcXAResource;
import com.sun.enterprise.repository.ResourceAdmin;
import com.sun.enterprise.repository.ResourceProperty;
import com.sun.enterprise.repository.ResourcePropertyImpl;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledPasswordField;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellEditor;

public class ConfInstlDlgXAPnl extends JPanel {

  static Class confInstlDlgXAPnlClass;

  static Class jFrameClass;

  /**
   * Must stay above the string constants below, because static initializers run in textual order
   * and those constants call localStrings during class initialization.
   */
  private static LocalStringManagerImpl localStrings = 
    new LocalStringManagerImpl(confInstlDlgXAPnlClass == null ? (confInstlDlgXAPnlClass = loadClass("com.sun.enterprise.tools.deployment.ui.rescfg.ConfInstlDlgXAPnl")) : confInstlDlgXAPnlClass);



  private static final String XA_DATASOURCE_BOX = 
    localStrings.getLocalString("ui.confInstldlgxapnl.xadatasourcesbox", "XA Datasources");
  private static final String JNDI_NAME = 
    localStrings.getLocalString("ui.confInstldlgxapnl.jndiname", "JNDI Name");
  private static final String DATA_OBJECT_CLASS = 
    localStrings.getLocalString("ui.confInstldlgxapnl.dataobjectclass", "Data Object Class");
  private static final String XA_ADD = 
    localStrings.getLocalString("ui.configurationdialog.add", "Add...");
  private static final String XA_REMOVE = 
    localStrings.getLocalString("ui.configurationdialog.remove", "Remove...");
  private static final String PROPERTIES_BOX = 
    localStrings.getLocalString("ui.confInstldlgxapnl.propertiesbox", "Properties");
  private static final String PROPERTIES_OF_BOX = 
    localStrings.getLocalString("ui.confInstldlgxapnl.propertiesofbox", "Properties of ");
  private static final String RECOVERY_BOX = 
    localStrings.getLocalString("ui.confInstldlgxapnl.recoverysettings", "Recovery Settings");
  private static final String USER_NAME = 
    localStrings.getLocalString("ui.confInstldlgxapnl.username", "User Name:");
  private static final String PASSWORD = 
    localStrings.getLocalString("ui.confInstldlgxapnl.password", "Password:");

  private static final String PROPERTY_NAME = 
    localStrings.getLocalString("ui.confInstldlgxapnl.propertyname", "Property Name");
  private static final String TYPE = 
    localStrings.getLocalString("ui.confInstldlgxapnl.type", "Type");
  private static final String VALUE = 
    localStrings.getLocalString("ui.confInstldlgxapnl.value", "Value");

  /**
   * Upper table; each row is a DatasourceObject and the selection decides which datasource the
   * lower table edits.
   */
  private DatasourcesTable datasourcesTable = null;
  /**
   * Lower table; each row is a PropertyObject from the display properties of currDSObj.
   */
  private PropertiesTable propertiesTable = null;

  /**
   * Created on the first add and then reused; later adds show it again and call refresh on it.
   */
  private XADataSrcDlg xaDataSrcDlg;
  private UITitledTextField userName;
  private UITitledPasswordField password;
  private UITitledBox propertiesBox;
  private JButton propertiesAddBtn;

  /**
   * Names whose stored resource must be dropped on save, covering both removed datasources and
   * edited ones, since saveData re-adds edited ones afterward.
   */
  private Vector resToBeDeleted = null;
  /**
   * Names as loaded by refresh; saveData drops a name once it removes that resource, and only
   * table rows missing from this list are written back.
   */
  private Vector originalRes = null;

  /**
   * The datasource whose properties are shown; addPropertyAction, removePropertiesAction and
   * PropertiesTableModel all edit this object.
   */
  private DatasourceObject currDSObj = null;
  /**
   * The datasource shown before the latest selection change; checkForDuplicateProps validates this
   * one before a switch is allowed.
   */
  private DatasourceObject lastDSObj = null;
  /**
   * Dirty flag: saveData does nothing until an action sets it.
   */
  private boolean isChanged = false;
  /**
   * Reported through isSrvrRestart; saveData sets it after any removal or after adding a
   * datasource whose class did not load.
   */
  private boolean isRestart = false;
  
  /**
   * Set to true by getPropertiesWithCheck when the class loads, and copied into the
   * DatasourceObject built in addDatasourceAction.
   */
  boolean inClassPath = false;
  private boolean debug = false;
  public ConfInstlDlgXAPnl() {
    initializeLayout();
  }

  /**
   * Builds the datasource table on top and, below it, a properties box holding the property table
   * and the recovery box, then loads the data through refresh.
   */
  private void initializeLayout() {
    GridBagConstraints gbc = new GridBagConstraints();
    setLayout(new BorderLayout());

    UITitledBox datasourcesBox = new UITitledBox(XA_DATASOURCE_BOX, true);
    add(datasourcesBox, BorderLayout.CENTER);

    UITitledTable datasourcePanel = new UITitledTable(null, false);
    datasourcePanel.setScriptId(XA_DATASOURCE_BOX);
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weightx = 0.5;
    gbc.weighty = 0.5;
    gbc.insets = new Insets(5, 5, 5, 5);
    gbc.fill = GridBagConstraints.BOTH;
    datasourcesBox.add(datasourcePanel, gbc);

    datasourcesTable = new DatasourcesTable(this, new DatasourcesTableModel(this));
    datasourcesTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent e) {

        // If the datasource being left has duplicate property names, a warning is shown and
        // currDSObj keeps pointing at it, so the properties view does not move to the new row.
        if (checkForDuplicateProps())
          return;

        currDSObj = (DatasourceObject)datasourcesTable.getSelectedRowObject();
        refreshPropertiesTable();
        // Recorded after the refresh so the next selection change validates the datasource now on
        // show.
        lastDSObj = currDSObj;
        if(currDSObj != null) {
          // Properties can only be added once a datasource is selected, since addPropertyAction
          // writes into currDSObj.
          propertiesAddBtn.setEnabled(true);
          propertiesBox.setTitle(PROPERTIES_OF_BOX+currDSObj.getName());
        } else {
          propertiesAddBtn.setEnabled(false);
          propertiesBox.setTitle(PROPERTIES_BOX);
        }
      }
    });
    datasourcePanel.setTableView(datasourcesTable);

    JButton datasourceAddBtn = UIButton.createAddButton(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        addDatasourceAction();
      }
    }, true);
    datasourcePanel.addControlButton(datasourceAddBtn);

    JButton datasourceRemoveBtn = UIButton.createRemoveButton(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        removeDatasourceAction();
      }
    }, true);
    datasourcePanel.addSelectionEnabledButton(datasourceRemoveBtn);

    // Properties Box
    propertiesBox = new UITitledBox(PROPERTIES_BOX, true);
    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.weightx = 0.5;
    gbc.weighty = 0.5;
    gbc.insets = new Insets(5, 5, 5, 5);
    gbc.fill = GridBagConstraints.BOTH;
    datasourcesBox.add(propertiesBox, gbc);

    UITitledTable propertiesTableBox = new UITitledTable(null, false);
    propertiesTableBox.setScriptId(PROPERTIES_BOX);
    GridBagConstraints c = propertiesBox.getGBConstraints();
    c.gridx = 0;
    c.gridy = 0;
    c.weightx = 0.5;
    c.weighty = 0.5;
    c.insets = new Insets(5, 5, 5, 5);
    c.fill = GridBagConstraints.BOTH;
    propertiesBox.add(propertiesTableBox, c);

    propertiesTable = new PropertiesTable(this, new PropertiesTableModel(this));
    propertiesTableBox.setTableView(propertiesTable);

    propertiesAddBtn = UIButton.createAddButton(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        addPropertyAction();
      }
    }, true);
    propertiesAddBtn.setEnabled(false);  //For the first time around, Add Button has to be disabled
    propertiesTableBox.addControlButton(propertiesAddBtn);

    JButton propertiesRemoveBtn = UIButton.createRemoveButton(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        removePropertiesAction();
      }
    }, true);
    propertiesTableBox.addSelectionEnabledButton(propertiesRemoveBtn);


    // Recovery settings
    UITitledBox recoveryBox = new UITitledBox(RECOVERY_BOX, true);
    c.gridx = 0;
    c.gridy = 1;
    c.weightx = 0.5;
    c.weighty = 0.0;
    c.insets = new Insets(5, 5, 5, 5);
    c.fill = GridBagConstraints.HORIZONTAL;
    propertiesBox.add(recoveryBox, c);

    userName = new UITitledTextField(USER_NAME, false);
    GridBagConstraints rc = recoveryBox.getGBConstraints();
    rc.gridx = 0;
    rc.gridy = 0;
    rc.weightx = 0.5;
    rc.weighty = 0.5;
    rc.gridwidth = 1;
    rc.gridheight = 1;
    rc.insets = new Insets(5, 5, 5, 5);
    rc.fill = GridBagConstraints.BOTH;
    recoveryBox.add(userName, rc);

    userName.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        // The typed name reaches the selected datasource only when the field fires its action
        // event, and propertiesChanged then queues that datasource to be rewritten on save.
        DatasourceObject obj = (DatasourceObject)datasourcesTable.getSelectedRowObject();
        obj.setUserName(userName.getText());
        propertiesChanged(obj.getName());
      }
    });

    password = new UITitledPasswordField(PASSWORD, false);
    rc.gridx = 0;
    rc.gridy = 1;
    rc.weightx = 0.5;
    rc.weighty = 0.5;
    rc.gridwidth = 1;
    rc.gridheight = 1;
    rc.fill = GridBagConstraints.BOTH;
    rc.insets = new Insets(5, 5, 5, 5);
    recoveryBox.add(password, rc);
    password.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        DatasourceObject obj = (DatasourceObject)datasourcesTable.getSelectedRowObject();
        obj.setPassword(password.getText());
        propertiesChanged(obj.getName());
      }
    });

    // Empty box placed in column 1 and spanning both rows, so the user and password fields share
    // the width with it instead of stretching across the whole box.
    UITitledBox dummyBox = new UITitledBox("", false);
    rc.gridx = 1;
    rc.gridy = 0;
    rc.weightx = 0.5;
    rc.weighty = 0.5;
    rc.gridwidth = 1;
    rc.gridheight = 2;
    rc.insets = new Insets(5, 5, 5, 5);
    rc.fill = GridBagConstraints.BOTH;
    recoveryBox.add(dummyBox, rc);

    refresh();
  }
  /**
   * Discards any unsaved edits and rebuilds both tables from the resource admin. It also resets
   * the delete queue, the list of original names and the restart flag. Call it before editing,
   * because saveData compares table rows against the originalRes list filled here.
   */
  public void refresh() {
    propertiesTable.clearTableData();
    datasourcesTable.clearTableData();

    resToBeDeleted = new Vector();
    originalRes = new Vector();
    isRestart = false;

    ResourceAdmin resAdmin = ConfigurationDialog.getResourceAdmin();

    try {
      // The result is wrapped in a Vector so that every element can be cast to JdbcXAResource
      // below, and null entries are skipped.
      Vector originals = new Vector(resAdmin.getResources(4));
      Vector data = new Vector();
      Enumeration en = originals.elements();
      while (en.hasMoreElements()) {
        JdbcXAResource resource = (JdbcXAResource)en.nextElement();
        if (resource != null) {
          String resName = ((J2EEResourceBase)resource).getName();
          String objClass = resource.getClassname();
          DatasourceObject obj = new DatasourceObject(resName, objClass);
          Set props = ((J2EEResourceBase)resource).getProperties();
          Iterator pItr = props.iterator();
          while(pItr.hasNext()) {
            com.sun.enterprise.repository.ResourceProperty prop = (com.sun.enterprise.repository.ResourceProperty)pItr.next();
            // Stored properties carry no type, so the type is left empty, and each value is cast
            // to String.
            PropertyObject propObj = new PropertyObject(prop.getName(), "", (String)prop.getValue());
            obj.addDisplayProperty(propObj);
          }
          try {
            // Introspection fills only the list of names offered in the combo editor; if the class
            // cannot be loaded, that list stays empty and the stored properties are still shown.
            Class theClass = Class.forName(objClass);
            Vector intrspectProps = getProperties(theClass);
            if (intrspectProps.size() > 0) {
              obj.setAllProperties(intrspectProps);
            } else {
              UIUtils.debugPrintln("No class properties: "+objClass);
            }
          } catch(java.lang.ClassNotFoundException e) {
            UIUtils.debugPrintln("error: "+e);
          }
          // Null credentials become empty strings, so saveData can call equals on them without a
          // null check.
          obj.setUserName(resource.getDbuser() != null ? resource.getDbuser() : "");
          obj.setPassword(resource.getDbpassword() != null ? resource.getDbpassword() : "");
          // Loaded resources are treated as already on the classpath, so re-saving them never
          // requests a restart on that account.
          obj.setInClassPath(true);

          data.add(obj);
          originalRes.add(resName);
        }
      }
      datasourcesTable.updateTableData(data);
    } catch(J2EEResourceException e) {
      UIUtils.printException("Error getting resources", e);
    }
  }
  /**
   * A null result from the confirmation leaves everything unchanged. Otherwise each chosen row
   * leaves both the table and the display properties of currDSObj, and the datasource is queued so
   * saveData rewrites it without those properties.
   */
  public void removePropertiesAction() {
    Object[] list = propertiesTable.confirmDeleteSelection(null, null);
    if (list != null) {
      for (int i=0; i<list.length; i++) {
        propertiesTable.removeRowObject(list[i]);
        getCurrDSObj().removeDisplayProperty((PropertyObject)list[i]);
      }
      String resName = getCurrDSObj().getName();
      if (!resToBeDeleted.contains(resName))
        resToBeDeleted.add(resName);
      setDirty(true);
    }
  }

  /**
   * If the model already reports a row matching the empty value, nothing is added, so at most one
   * blank property row is pending at a time. Otherwise the combo names are refreshed from
   * currDSObj, and a blank row is added to both the table and the datasource and then selected for
   * editing.
   */
  public void addPropertyAction() {
    int blankRow = getPropertiesTableModel().findRowWithValue(0, 0, "");
    if (blankRow >= 0) {
      return;
    } else {
      // find out all the properties
      propertiesTable.refreshComboBox(getCurrDSObj().getAllPropertyNames());
      PropertyObject obj = new PropertyObject("", "", "");
      propertiesTable.addRowObject(obj);
      getCurrDSObj().addDisplayProperty(obj);
      propertiesTable.setSelectedIndex(propertiesTable.findRowWithValue(0, 0, ""));
    }
  }


  /**
   * Queues each confirmed datasource by name and removes its row. saveData removes only names
   * found in originalRes, so a datasource added and removed before any save never reaches the
   * admin.
   */
  public void removeDatasourceAction() {
    Object[] list = datasourcesTable.confirmDeleteSelection(null, null);
    if (list != null) {
      for (int i=0; i<list.length; i++) {
        DatasourceObject ds = (DatasourceObject)list[i];
        datasourcesTable.removeRowObject(ds);
        if (!resToBeDeleted.contains(ds.getName()))
          resToBeDeleted.add(ds.getName());
      }
      setDirty(true);
    }
  }

  /**
   * Validates the datasource on show first, then asks for a JNDI name and a class through the
   * cached dialog. The JNDI name and the class must each be unique among the table rows; on a
   * clash a warning is shown and nothing is added. The new datasource gets introspected property
   * names, empty credentials and the classpath flag, and becomes both currDSObj and lastDSObj.
   */
  public void addDatasourceAction() {
    
    if (checkForDuplicateProps())
      return;

    if (xaDataSrcDlg == null) {
      xaDataSrcDlg = new XADataSrcDlg(getFrame());
    } else {
      xaDataSrcDlg.show();
      xaDataSrcDlg.refresh();
    }

    // Read straight after the dialog is shown; nothing else happens unless it reports true.
    if (xaDataSrcDlg.isOk()) {
      String objClass = xaDataSrcDlg.getDataSrsObjClass();
      String jndiName = xaDataSrcDlg.getJndiName();
      if (isJndiExists(jndiName)) {
        UIOptionPane.showWarningDialog(getFrame(),
          localStrings.getLocalString("ui.confInstldlgxapnl.jndinamealreadyexists", "Jndi name already exists."));

          return;
      }
      
      if (isObjClassExists(objClass)) {
        UIOptionPane.showWarningDialog(getFrame(),
          localStrings.getLocalString("ui.confInstldlgxapnl.classnamealreadyexists", "Datasource Object Class name already exists"));
          return;
      }
      currDSObj = new DatasourceObject(jndiName, objClass);

      currDSObj.setAllProperties(getPropertiesWithCheck(objClass));

      currDSObj.setUserName("");
      currDSObj.setPassword("");
      currDSObj.setInClassPath(inClassPath);

      datasourcesTable.addRowObject(currDSObj);
      // Selects the new row through its JNDI name, which the check above proved unique, and the
      // selection listener then fills the properties view.
      datasourcesTable.setSelectedIndex(datasourcesTable.findRowWithValue(0, 0, jndiName));
      lastDSObj = currDSObj;
      userName.setText("");
      password.setText("");
      setDirty(true);
    }
  }

  /**
   * Shows the display properties and credentials of currDSObj, or blank fields when nothing is
   * selected. The combo names are refreshed first so that the editor built next uses this
   * datasource's names.
   */
  public void refreshPropertiesTable() {
    propertiesTable.clearTableData();
    if (getCurrDSObj() != null) {
      propertiesTable.refreshComboBox(getCurrDSObj().getAllPropertyNames());
      Vector props = currDSObj.getDisplayProperties();
      propertiesTable.updateTableData(props);
      userName.setText(getCurrDSObj().getUserName());
      password.setText(getCurrDSObj().getPassword());
    } else {
      userName.setText("");
      password.setText("");
    }
  }
  /**
   * Loads the named class and then introspects it. If loading fails, the user is warned that a
   * classpath change and a server restart are needed, and an empty list comes back because
   * getProperties gets null.
   */
  private Vector getPropertiesWithCheck(String objClass) {
    Class dataSrcClass = null;
    try {
      dataSrcClass = Class.forName(objClass);
      inClassPath = true;
    } catch(java.lang.ClassNotFoundException e) {
      UIOptionPane.showWarningDialog(getFrame(),
        localStrings.getLocalString("ui.confInstldlgxapnl.mustchangeclasspath", "Please note that you must change the classpath to include the\nclass and restart the Server for Datasource to be available."));
    }
    return getProperties(dataSrcClass);
  }

  /**
   * Collects a property for each public declared field that has a matching public declared setter,
   * comparing "set" plus the field name without regard to case. For example, setUrl matches a
   * field named url. Both checks compare the modifiers for equality with PUBLIC, so static or
   * final members are left out. Each default value is read from one instance, made at most once
   * through the no-argument constructor. If the class cannot be instantiated, or a field is not a
   * String, the value stays "".
   */
  private Vector getProperties(Class dataSrcClass) {
    Vector properties = new Vector();
    if (dataSrcClass != null) {
      Method[] methods = dataSrcClass.getDeclaredMethods();
      Field[] fields = dataSrcClass.getDeclaredFields();
      boolean instanceInit = false;
      Object instance = null;

      for (int i=0; i<methods.length; i++) {
        Method method = methods[i];
        String methodName = method.getName();
        UIUtils.debugPrintln("Checking method: "+methodName);
        if (methodName.startsWith("set") && method.getModifiers() == java.lang.reflect.Modifier.PUBLIC) {
          //We got a set method .. Check for the corresponding field
          String setName = methodName.substring(3);
          for (int j=0; j<fields.length; j++) {
            Field field = fields[j];
            String fieldName = field.getName();
            if (setName.equalsIgnoreCase(fieldName)) {
              if (field.getModifiers() == java.lang.reflect.Modifier.PUBLIC) {
                String propValue = "";

                if (instanceInit == false) {
                  try {
                    instance = dataSrcClass.newInstance();
                  } catch(Exception e) {} //intentionally left blank
                  instanceInit = true;
                }
                if (instance != null) {
                  try {
                    propValue = (String)field.get(instance);
                  } catch(Exception e) {
                    UIUtils.debugLogStackTrace("Unable to obtain property value", e);
                  }
                }
                // Keeps the field's own spelling and records its type's class name, such as
                // java.lang.String.
                properties.add(new PropertyObject(fieldName,
                  (field.getType()).getName(), propValue));
              }
            }
          }
        } else {
          if (UIUtils.debugMode()) {

          }
        }
      } 

      return properties;
    }

    return properties;
  }
  /**
   * check for duplicate entries in Properties Table and
   * show a warning dialog showing error.
   */

  public boolean checkForDuplicateProps() {
    if (lastDSObj != null && hasDuplicateProps(lastDSObj)) {
      UIOptionPane.showWarningDialog(getFrame(),
        localStrings.getLocalString("ui.confInstldlgxapnl.duplicatepropeties", "Datasource class \'\'{0}\'\' cannot have duplicate properties.\nPlease enter unique properties.", new Object[]{lastDSObj.getObjClass()}));
      return true;
    }
    return false;
  }
  /**
   * Reads this.lastDSObj rather than its argument. Names are compared with String.equals, one at a
   * time, against those still left. For example, with url, user, url: url is removed, the
   * remainder user, url contains it, and true is returned. With a single name, the one pass finds
   * nothing and false is returned.
   */
  private boolean hasDuplicateProps(DatasourceObject lastDSObj) {
    if (this.lastDSObj == null)
      return false;

    Vector props = this.lastDSObj.getDisplayProperties();
    if (props == null || props.size() < 1) return false;

    Vector propNames = new Vector();
    
    for (int i=0; i<props.size(); i++) {
      PropertyObject obj = (PropertyObject)props.elementAt(i);
      propNames.add(obj.getName());
    }
    do {
      String name = (String)propNames.elementAt(0);
      propNames.removeElementAt(0);
      if (propNames.contains(name)) {
        return true;
      }
    } while(propNames.size() > 1);
    return false;
  }
  
  /**
   * Compares against the rows now shown, including rows not yet saved, using exact and
   * case-sensitive equals.
   */
  private boolean isJndiExists(String jndiName) {
    //  
    // visual check of existance of jndi name
    //
    int noOfRes = datasourcesTable.getRowCount();
    for (int i=0; i<noOfRes; i++) {
      DatasourceObject obj = 
        (DatasourceObject)datasourcesTable.getRowObject(i);
      String name = obj.getName();
      if (name.equals(jndiName)) return true;
    }
    return false;
  }

  /**
   * The same row scan as isJndiExists, comparing class names, so no two datasources may share a
   * class.
   */
  private boolean isObjClassExists(String className) {
    //  
    // visual check of existance of class name
    //
    int noOfRes = datasourcesTable.getRowCount();
    for (int i=0; i<noOfRes; i++) {
      DatasourceObject obj = 
        (DatasourceObject)datasourcesTable.getRowObject(i);
      String name = obj.getObjClass();
      if (name.equals(className)) return true;
    }
    return false;
  }

  /**
   * Queues a datasource so saveData removes and then re-adds it. The dirty flag is set only the
   * first time a name is queued.
   */
  public void propertiesChanged(String resName) {
    if (!resToBeDeleted.contains(resName)) {
      resToBeDeleted.add(resName);
      setDirty(true);
    }
  }

  public boolean isSrvrRestart() {
    return isRestart;
  }
  private PropertiesTableModel getPropertiesTableModel() {
    return (PropertiesTableModel) propertiesTable.getModel();
  }
  private   void setDirty(boolean value) {
    this.isChanged = value;
  }
  private   boolean isDirty() {
    return isChanged;
  }
  /**
   * Returns the nearest enclosing JFrame, which is null when the panel is not inside one; it is
   * used as the parent of the warning and error dialogs.
   */
  private    Frame getFrame(){
    return (JFrame)SwingUtilities.getAncestorOfClass(jFrameClass == null ? (jFrameClass = loadClass("javax.swing.JFrame")) : jFrameClass
, this);
  }

  private DatasourceObject getCurrDSObj() {
    return this.currDSObj;
  }
  /**
   * Runs only when dirty. First it indexes the rows by name, then it removes every queued name
   * that came from the admin, and then it adds every row whose name is not in originalRes. For
   * example, if A and B were loaded, A was edited and C was added, then A is removed and leaves
   * originalRes, B is skipped, and A and C are added. Any J2EEResourceException stops the rest of
   * the work and shows an error dialog.
   */
  public void saveData() {
    if (isDirty()) {
      ResourceAdmin resAdmin = ConfigurationDialog.getResourceAdmin();
      try {

        Hashtable resources = new Hashtable();
        DatasourceObject obj = null;
        Enumeration keys = null;

        String resName="";
        int noOfRes = datasourcesTable.getRowCount();
        for (int i=0; i<noOfRes; i++) {
          obj = (DatasourceObject)datasourcesTable.getRowObject(i);
          resName = obj.getName();
          // A duplicate name is only logged; the later row replaces the earlier one in the map, so
          // only one of them is saved.
          if (resources.containsKey(resName)) {
            UIUtils.println("Duplicate datasource: "+resName);
          }
          resources.put(resName, obj);
        }

        for (int i=0; i<resToBeDeleted.size(); i++) {
          resName = (String)resToBeDeleted.elementAt(i);
          // Empty names are skipped. Names never loaded from the admin need no removal because
          // they were never stored.
          if (!resName.equals("") && originalRes.contains(resName)) {
            //Remove this resource
            resAdmin.removeResource(resName, 4);
            originalRes.remove(resName);
            isRestart = true;
          }
        }
        JdbcXAResource resource = null;

        keys = resources.keys();
        String userName = "";
        String password = "";
        while(keys.hasMoreElements()) {
          resName = (String)keys.nextElement();
          // Rows still in originalRes were neither edited nor removed and are already stored, so
          // they are not added again.
          if (resName.equals("") || originalRes.contains(resName)) { continue;}

          obj = (DatasourceObject)resources.get(resName);
          userName = obj.getUserName();
          password = obj.getPassword();
          Vector properties = obj.getDisplayProperties();
          resource = new JdbcXAResource(resName);
          resource.setClassname(obj.getObjClass());
          // Credentials are stored only when both are non-empty; a user name without a password is
          // dropped.
          if (!userName.equals("") && !password.equals("")) {
            resource.setDbuser(userName);
            resource.setDbpassword(password);
          }

          for (int j=0; j<properties.size(); j++) {
            PropertyObject prop = (PropertyObject)properties.elementAt(j);
            // Rows with an empty name or an empty value, such as a blank row left by
            // addPropertyAction, are not stored.
            if (!prop.getValue().equals("") && !prop.getName().equals("")) {
              com.sun.enterprise.repository.ResourceProperty resProp = new com.sun.enterprise.repository.ResourcePropertyImpl(prop.getName(), prop.getValue());
              ((J2EEResourceBase)resource).addProperty(resProp);
            }
          }

          resAdmin.addResource(resource);
          // A class that was not on the classpath when added needs a server restart before the
          // datasource can be used.
          if (!obj.isInClassPath()) {
            isRestart = true;
          }
        }
      } catch(J2EEResourceException e) {
        UIUtils.printException("Error saving resources", e);
        UIOptionPane.showErrorDialog(getFrame(), localStrings.getLocalString(
            "ui.confInstldlgxapnl.errorsaving", "There was a problem while saving resources."));
      }

    }
  }

  /**
   * Wraps ClassNotFoundException in NoClassDefFoundError; it is used to fill the cached Class
   * fields on first use.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch(ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Read-only model for the datasource table: column 0 shows the JNDI name and column 1 the class.
   * Any other column yields "".
   */
  private static class DatasourcesTableModel extends InspectorTableModel {

    private final ConfInstlDlgXAPnl confPanel;

    public DatasourcesTableModel(ConfInstlDlgXAPnl confPanel) {
      super(new String[] { JNDI_NAME, DATA_OBJECT_CLASS});
      this.confPanel = confPanel;
    }

    public boolean isCellEditable(int row, int col) {
      return false;
    }

    public Object getObjectValue(Object obj, int col) {
      DatasourceObject ref = (DatasourceObject) obj;
      String value = "";

      switch (col) {
        case 0: value = ref.getName(); break;
        case 1: value = ref.getObjClass(); break;
      }

      return value;
    }

    public void setObjectValue(Object obj, int col, Object value) {
      DatasourceObject ref = (DatasourceObject) obj;

      switch (col) {
        case 0: ref.setName((String) value); break;
        case 1: ref.setObjClass((String) value); break;
      }
    }
  }
  private static class DatasourcesTable extends InspectorTable {

    private final ConfInstlDlgXAPnl confPanel;

    public DatasourcesTable(ConfInstlDlgXAPnl confPanel, DatasourcesTableModel model) {
      super(model);
      this.confPanel = confPanel;
      setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
      setColumnSelectionAllowed(false);
    }
  }
  /**
   * Model for the property table with a name column and a value column. Edits write into the
   * PropertyObject and queue the current datasource for re-saving.
   */
  private static class PropertiesTableModel extends InspectorTableModel {

    private final ConfInstlDlgXAPnl confPanel;

    public PropertiesTableModel(ConfInstlDlgXAPnl confPanel) {
      super(new String[] { PROPERTY_NAME, VALUE});
      this.confPanel = confPanel;
    }

    public Object getObjectValue(Object obj, int col) {
      PropertyObject ref = (PropertyObject) obj;
      String value = "";

      switch (col) {
        case 0: value = ref.getName(); break;
        case 1: value = ref.getValue(); break;
      }

      return value;
    }

    public void setObjectValue(Object obj, int col, Object value) {
      PropertyObject ref = (PropertyObject) obj;

switch (col) {
        case 0: 
                 // propertiesChanged runs only when the text really differs, so committing an
                 // unchanged cell neither marks the panel dirty nor queues the datasource.
                 if (!ref.getName().equals(value)) {
                  ref.setName((String) value); confPanel.propertiesChanged(confPanel.getCurrDSObj().getName());}
                 break;
        case 1: 
                if (!ref.getValue().equals(value)) {
                ref.setValue((String) value); confPanel.propertiesChanged(confPanel.getCurrDSObj().getName());
                }
                 break;
      }
    }
  }
  /**
   * Property table whose name column is edited with an editable combo of introspected names, so
   * typed names outside the list are accepted too.
   */
  public static  class PropertiesTable extends InspectorTable {

    private Vector allProps;
    private JComboBox comboEditor;
    private DefaultCellEditor comboCellEditor;
    private final ConfInstlDlgXAPnl confPanel;

    public PropertiesTable(ConfInstlDlgXAPnl confPanel, PropertiesTableModel model) {
      super(model);
      this.confPanel = confPanel;
      allProps = null;
      comboEditor = null;
      comboCellEditor = null;
      setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
      setColumnSelectionAllowed(false);
      allProps = new Vector();
    }
    /**
     * Column 0 gets a combo editor built lazily from allProps and cached until refreshComboBox
     * clears it; other columns use the inherited editor.
     */
    public TableCellEditor getCellEditor(int row, int col) {
      switch(col) {
      case 0:
        if (comboCellEditor == null) {
          UIUtils.debugPrintln("Creating ComboBox ...");
          comboEditor =  new JComboBox(allProps);
          comboEditor.setEditable(true);
          comboCellEditor = new DefaultCellEditor(comboEditor);
        }
        return comboCellEditor;
      }
      return super.getCellEditor(row, col);
    }

    /**
     * Stores the new name list and drops the cached editor, so the next edit of column 0 builds a
     * combo from this list. The Vector itself is kept, so later changes to it show up in that
     * combo.
     */
    public void refreshComboBox(Vector props) {
      UIUtils.debugPrintln("Refreshing Property names ...");
      allProps = props;
      UIUtils.debugPrintln("Property count = "+props.size());
      Enumeration e = props.elements();
      while (e.hasMoreElements()) {
        UIUtils.debugPrintln("Item = "+e.nextElement());
      }
      comboCellEditor = null;
    }

  }

  /**
   * One datasource property. Introspected entries carry the field type's class name, while entries
   * loaded or added by hand have an empty type, and the table never shows the type.
   */
  class PropertyObject {
    private   String name;
    private  String type;
    private  String value;

    public PropertyObject(String name, String type, String value) {
      this.name = name;
      this.type = type;
      this.value = value;
    }

    public String getName() {
      return this.name;
    }

    public void setName(String name) {
      this.name = name;
    }

    public String getType() {
      return this.type;
    }

    public void setType(String type) {
      this.type = type;
    }

    public String getValue() {
      return this.value;
    }

    public void setValue(String value) {
      this.value = value;
    }
  }

  /**
   * In-memory state for one table row. allProperties holds the introspected names offered in the
   * combo, while displayProperties holds the properties shown and saved. The user name and
   * password stay null until set, and both the refresh and add paths set them to non-null strings
   * before saveData reads them.
   */
  private class DatasourceObject {
    private   String name;
    private  String objClass;
    private   String userName;
    private   String password;
    private   Vector allProperties;
    private   Vector displayProperties;
    /**
     * True unless addDatasourceAction copies a false panel flag, in which case saving this
     * datasource requests a server restart.
     */
    private   boolean inClassPath =  true;

    public DatasourceObject(String name, String objClass) {
      this.name = name;
      this.objClass = objClass;
      this.allProperties = new Vector();
      this.displayProperties = new Vector();
    }

    public String getName() {
      return this.name;
    }

    public void setName(String name) {
      this.name = name;
    }

    public String getObjClass() {
      return this.objClass;
    }

    public void setObjClass(String obj) {
      this.objClass = obj;
    }

    /**
     * Builds a new list of names on every call, so the combo never shares this object's Vector.
     */
    public Vector getAllPropertyNames() {
      Vector names = new Vector();
      for (int i=0; i<allProperties.size(); i++) {
        PropertyObject obj = (PropertyObject)allProperties.elementAt(i);
        names.add(obj.getName());
      }
      return names;
    }

    /**
     * Keeps the given Vector itself rather than a copy.
     */
    public void setAllProperties(Vector v) {
      this.allProperties = v;
    }

    public Vector getDisplayProperties() {
      return this.displayProperties;
    }

    public void addDisplayProperty(PropertyObject o) {
      this.displayProperties.add(o);
    }

    public void removeDisplayProperty(PropertyObject o) {
      this.displayProperties.remove(o);
    }

    public String getUserName() {
      return this.userName;
    }

    public void setUserName(String userName) {
      this.userName = userName;

    }

    public String getPassword() {
      return this.password;
    }

    public void setPassword(String password) {
      this.password = password;
    }

    public boolean isInClassPath() {
      return this.inClassPath;
    }

    public void setInClassPath(boolean value) {
      this.inClassPath = value;
    }
  }
}
