package com.sun.enterprise.tools.deployment.ui.rescfg;

import com.sun.enterprise.repository.J2EEResourceException;
import com.sun.enterprise.repository.JdbcXAResource;
import com.sun.enterprise.repository.ResourceAdmin;
import com.sun.enterprise.repository.ResourceProperty;
import com.sun.enterprise.repository.ResourcePropertyImpl;
import com.sun.enterprise.tools.deployment.ui.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIComponentUpdateHandler;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledPasswordField;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

/**
 *
 * This is the panel for Config Installed XA Datasources
 */
public class ConfInstlDlgXAPnl extends JPanel {

    private static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(ConfInstlDlgXAPnl.class);

    //Text Fields
    private static String XA_DATASOURCE_BOX = localStrings.getLocalString(
        "ui.confInstldlgxapnl.xadatasourcesbox","XA Datasources");

    private static String JNDI_NAME = localStrings.getLocalString(
        "ui.confInstldlgxapnl.jndiname","JNDI Name");

    private static String DATA_OBJECT_CLASS = localStrings.getLocalString(
        "ui.confInstldlgxapnl.dataobjectclass","Data Object Class");

    private static String XA_ADD =
        localStrings.getLocalString("ui.configurationdialog.add",
            "Add...");

    private static String XA_REMOVE =
        localStrings.getLocalString("ui.configurationdialog.remove",
            "Remove...");

    private static String PROPERTIES_BOX = localStrings.getLocalString(
        "ui.confInstldlgxapnl.propertiesbox","Properties");

    private static String PROPERTIES_OF_BOX = localStrings.getLocalString(
        "ui.confInstldlgxapnl.propertiesofbox","Properties of ");

    private static String RECOVERY_BOX = localStrings.getLocalString(
        "ui.confInstldlgxapnl.recoverysettings","Recovery Settings");

    private static String USER_NAME = localStrings.getLocalString(
        "ui.confInstldlgxapnl.username","User Name:");

    private static String PASSWORD = localStrings.getLocalString(
        "ui.confInstldlgxapnl.password","Password:");

    private static String PROPERTY_NAME = localStrings.getLocalString(
        "ui.confInstldlgxapnl.propertyname","Property Name");

    private static String TYPE = localStrings.getLocalString(
        "ui.confInstldlgxapnl.type","Type");

    private static String VALUE = localStrings.getLocalString(
        "ui.confInstldlgxapnl.value","Value");

    private DatasourcesTable datasourcesTable;
    private DatasourcesTableModel datasourcesTableModel;
    private PropertiesTable propertiesTable;
    private PropertiesTableModel propertiesTableModel;
    private XADataSrcDlg xaDataSrcDlg;
    private UITitledTextField userName;
    private UITitledPasswordField password;
    private UITitledBox propertiesBox;
    private JButton propertiesAddBtn;

    private Vector resToBeDeleted = null;
    private Vector originalRes = null;
    private DatasourceObject currDSObj = null;
    private DatasourceObject lastDSObj = null;
    private boolean isChanged = false;
    private boolean isRestart = false;

    boolean inClassPath = false;

    private boolean debug = false;

    /**  Constructor.  */
    public ConfInstlDlgXAPnl() {
        initializeLayout();
    }

    /** Initialize the various components of this Panel */
    private void initializeLayout(){

        GridBagConstraints gbc = new GridBagConstraints();

        this.setLayout(new BorderLayout());

        //Title Box: for Datasources.
        final UITitledBox datasourcesBox
            = new UITitledTable(XA_DATASOURCE_BOX,true);
        add(datasourcesBox,BorderLayout.CENTER);

        //Adding DatasourcesTable
        final UITitledTable datasourcePanel = new UITitledTable(null,false);

        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 0.5;
        gbc.weighty = 0.5;
        gbc.insets = new Insets(5, 5, 5, 5);
        gbc.fill = gbc.BOTH;

        datasourcesBox.add(datasourcePanel,gbc);

        //Datasources Table
        datasourcesTable = new DatasourcesTable(this,new DatasourcesTableModel(this));
        //add listener to Datasources Table
        ListSelectionModel rowSelectionModel = datasourcesTable.getSelectionModel();
        rowSelectionModel.addListSelectionListener( new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    //This block will check for duplicate props
                    if(checkForDuplicateProps()){//returns true when duplicate properties exists
                        return;
                    }

                    int rowIndex = datasourcesTable.getSelectedRow();
                    currDSObj = getDatasourceTableModel().getRow(rowIndex);
                    refreshPropertiesTable();

                    // lastDSObj has to follow currDSObj only after the duplicate check has passed.
                    // Otherwise a row with duplicate names could be left without a warning.
                    lastDSObj = currDSObj;
                    if(currDSObj != null) {
                        propertiesAddBtn.setEnabled(true);
                        propertiesBox.setTitle(PROPERTIES_OF_BOX + currDSObj.getName());
                    }
                    else {
                        propertiesAddBtn.setEnabled(false);
                        propertiesBox.setTitle(PROPERTIES_BOX);
                    }
                }
        });

        datasourcePanel.setTableView(datasourcesTable);

        //Add and remove Buttons
        JButton datasourceAddBtn = new JButton(XA_ADD);
        datasourceAddBtn.addActionListener(new ActionListener() {
                                                  public void actionPerformed(ActionEvent e)  {
                                                      addDatasource(e);
                                                  }
                                              });
        datasourcePanel.addControlButton(datasourceAddBtn);

        JButton datasourceRemoveBtn = new JButton(XA_REMOVE);
        datasourceRemoveBtn.addActionListener(new ActionListener() {
                                                   public void actionPerformed(ActionEvent e) {
                                                       removeDatasource(e);
                                                   }
                                              });
        datasourcePanel.addSelectionEnabledButton(datasourceRemoveBtn);

        //Title box including properties and properties containing recovery settings box
        propertiesBox = new UITitledBox(PROPERTIES_BOX,true);

        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.weightx = 0.5;
        gbc.weighty = 0.5;
        gbc.insets = new Insets(5, 5, 5, 5);
        gbc.fill = gbc.BOTH;

        datasourcesBox.add(propertiesBox,gbc);

        //Properties Table
        final UITitledTable propertiesTableBox = new UITitledTable(null,false);

        GridBagConstraints c = propertiesBox.getGBConstraints();

        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 0.5;
        c.weighty = 0.5;
        c.insets = new Insets(5, 5, 5, 5);
        c.fill = c.BOTH;

        propertiesBox.add(propertiesTableBox,c);
        // Adding a Table in a ScrollPane
        propertiesTable = new PropertiesTable(this,new PropertiesTableModel(this));
        propertiesTableBox.setTableView(propertiesTable);
        adjustPropertiesTableColumnSizes();

        //Add and remove for Properties Table
        propertiesAddBtn = new JButton(XA_ADD);
        propertiesAddBtn.setEnabled(false);
        propertiesAddBtn.addActionListener(new ActionListener() {
                                                  public void actionPerformed(ActionEvent e)  {
                                                      addProperty(e);
                                                  }
                                              });
        propertiesTableBox.addControlButton(propertiesAddBtn);

        JButton propertiesRemoveBtn = new JButton(XA_REMOVE);
        propertiesRemoveBtn.addActionListener(new ActionListener() {
                                                   public void actionPerformed(ActionEvent e) {
                                                       removeProperties(e);
                                                   }
                                              });
        propertiesTableBox.addSelectionEnabledButton(propertiesRemoveBtn);

        //Added the username and password field to the Properties of containg box
        UITitledBox recoveryBox = new UITitledBox(RECOVERY_BOX,true);

        c.gridx = 0;
        c.gridy = 1;
        c.weightx = 0.5;
        c.weighty = 0.0;
        c.insets = new Insets(5, 5, 5, 5);
        c.fill = c.HORIZONTAL;

        propertiesBox.add(recoveryBox,c);

        userName = new UITitledTextField(USER_NAME, false);

        GridBagConstraints rc = recoveryBox.getGBConstraints();

        rc.gridx = 0;
        rc.gridy = 0;
        rc.weightx = 0.5;
        rc.weighty = 0.5;
        rc.gridwidth = 1;
        rc.gridheight = 1;
        rc.insets = new Insets(5, 5, 5, 5);
        rc.fill = rc.BOTH;

        recoveryBox.add(userName,rc);

        userName.addUpdateHandler(new UIComponentUpdateHandler() {
            public void updateComponent(JComponent c) {
                // There is no null check here. If no row is selected, getRow returns null and
                // setUserName throws. The password handler below does the same.
                int rowIndex = datasourcesTable.getSelectedRow();
                ConfInstlDlgXAPnl.DatasourceObject obj = (ConfInstlDlgXAPnl.DatasourceObject)
                    getDatasourceTableModel().getRow(rowIndex);
                String text = userName.getText();
                if(!text.equals(obj.getUserName())){
                    obj.setUserName(text);
                    propertiesChanged(obj.getName());
                }
            }
        });

        password = new UITitledPasswordField(PASSWORD, false);

        rc.gridx = 0;
        rc.gridy = 1;
        rc.weightx = 0.5;
        rc.weighty = 0.5;
        rc.gridwidth = 1;
        rc.gridheight = 1;
        rc.fill = rc.BOTH;
        rc.insets = new Insets(5, 5, 5, 5);

        recoveryBox.add(password,rc);

        password.addUpdateHandler(new UIComponentUpdateHandler() {
            public void updateComponent(JComponent c) {
                int rowIndex = datasourcesTable.getSelectedRow();
                ConfInstlDlgXAPnl.DatasourceObject obj = (ConfInstlDlgXAPnl.DatasourceObject)
                    getDatasourceTableModel().getRow(rowIndex);
                String text = password.getText();
                if(!text.equals(obj.getPassword())){
                    obj.setPassword(text);
                    propertiesChanged(obj.getName());
                }
            }
        });


        //Added the dummy panel in the layout for better positioning
        final UITitledBox dummyBox  = new UITitledBox("",false);

        rc.gridx = 1;
        rc.gridy = 0;
        rc.weightx = 0.5;
        rc.weighty = 0.5;
        rc.gridwidth = 1;
        rc.gridheight = 2;
        rc.insets = new Insets(5, 5, 5, 5);
        rc.fill = rc.BOTH;

        recoveryBox.add(dummyBox,rc);

        //The following call populates the names of Datasources and properties(all)
        refresh();
    }


    /**
    * Called when this panel needs to be populated
    * It will collect datasources and their properties
    * from app server configurigation
    */
    public void refresh() {

        //Get previous props and remove them
        getPropertiesTableModel().removeAllRows();
        getDatasourceTableModel().removeAllRows();

        getPropertiesTableModel().fireTableDataChanged();
        getDatasourceTableModel().fireTableDataChanged();

        // Both lists are reset here, so pending deletions and the record of stored names only
        // cover changes made since the last refresh.
        resToBeDeleted = new Vector();//Initialize the resources to be deleted
        originalRes = new Vector();
        isRestart = false;//Initialize the Server restart Flag

        //Populate names of resources
        ResourceAdmin resAdmin = ConfigurationDialog.getResourceAdmin();

        //Get all the XA datasource resources
        try {
            // The number 4 selects the XA datasource kind in ResourceAdmin, and saveData uses the
            // same number when it removes resources. The result is copied into a new Vector before
            // it is read.
            Vector originals = new Vector(resAdmin.getResources(4));

            DatasourceObject obj = null;
            String resName = "";
            String objClass = "";

            Enumeration enumeration = originals.elements();

            while (enumeration.hasMoreElements()) {
                JdbcXAResource resource = (JdbcXAResource)enumeration.nextElement();
                if(resource != null){
                    resName = resource.getName();
                    objClass = resource.getClassname();

                    obj = new DatasourceObject(resName,objClass);

                    //Get the properties of the datasource class
                    //This will collect the currently available Properties
                    Set props = resource.getProperties();
                    Iterator pItr = props.iterator();
                    while(pItr.hasNext()){
                        ResourceProperty prop = (ResourceProperty)pItr.next();
                        PropertyObject propObj = new PropertyObject(prop.getName(), "", (String)prop.getValue());
                        obj.addDisplayProperty(propObj);
                    }
                    //Get All Properties for this datasourceObject
                    try{
                        Class theClass = Class.forName(objClass);
                        Vector intrspectProps = getProperties(theClass);
                        // Only a non-empty list of properties found by reflection replaces the
                        // empty default. A class that cannot be loaded is ignored here, and the
                        // datasource is still listed with its stored properties.
                        if(intrspectProps.size() > 0){
                            obj.setAllProperties(intrspectProps);
                        }
                    }catch(ClassNotFoundException ce) {}

                    obj.setUserName(resource.getDbuser() != null ? resource.getDbuser() : "");
                    obj.setPassword(resource.getDbpassword() != null ? resource.getDbpassword() : "");
                    // Every datasource loaded from the repository is marked as on the classpath,
                    // whether or not Class.forName above succeeded.
                    obj.setInClassPath(true);

                    getDatasourceTableModel().addRow(obj);
                    //Keep track of resources that are in repository
                    originalRes.add(resName);
                }
            }//while loop thru each resource ends here
            getDatasourceTableModel().fireTableDataChanged();
        } catch(J2EEResourceException ex){
            System.out.println("J2EEResourceException: There was a problem while getting resources");
            ex.printStackTrace();
        }
    }


    /**
    * Called when Remove button is pressed
    */
    public void removeProperties(ActionEvent evt) {

        ListSelectionModel sm = propertiesTable.getSelectionModel();
        int minIndex = sm.getMinSelectionIndex();
        int maxIndex = sm.getMaxSelectionIndex();

        if(minIndex >= 0){
            boolean confirmed = UIOptionPane.showConfirmDialog(getFrame(),
                localStrings.getLocalString("ui.confInstldlgxapnl.removepropertiesconfirmation",
                "Are you sure you want to delete selected Property(s)?"));
            if(confirmed){
                Vector objs = new Vector();
                // The remove handlers read the selection from min to max index, which works
                // because the tables allow only a single interval to be selected.
                for (int i = minIndex; i <= maxIndex; i++) {
                    PropertyObject obj = getPropertiesTableModel().getRow(i);
                    objs.add(obj);
                }
                getPropertiesTableModel().removeRows(objs);
                getPropertiesTableModel().fireTableDataChanged();
                //remove the properties
                getCurrDSObj().removeDisplayProperties(objs);

                //Keep track of the Datasources info which needs to be replaced with.
                if(!resToBeDeleted.contains(getCurrDSObj().getName())){
                    resToBeDeleted.add(getCurrDSObj().getName());
                }
                setDirty(true);
            }
        }
    }

    /**
    * Called when Add button of Properties Table is pressed
    * add empty row to table and set it to be selected
    */
    public void addProperty(ActionEvent evt){

        // Only one blank row is allowed at a time. Pressing Add while a row with an empty name
        // exists does nothing.
        int blankRow = getPropertiesTableModel().findRowWithValue(0,0,"");
        if(blankRow >= 0){
            return;
        }

        //This sets the combo
        propertiesTable.refreshComboBox(currDSObj.getAllPropertyNames());
        PropertyObject obj = new PropertyObject("","","");

        getPropertiesTableModel().addRow(obj);

        getPropertiesTableModel().fireTableDataChanged();
        // The new blank row is added to both the table and the datasource's display list, so later
        // edits to it change both.
        getCurrDSObj().addDisplayProperty(obj);

        // clear the selection before selecting the new blank row
        propertiesTable.setSelectedIndex(-1);
	    propertiesTable.setSelectedIndex(getPropertiesTableModel().findRowWithValue(0,0,""));
    }

    /**
    * Called when Datasource remove button is pressed
    */
    public void removeDatasource(ActionEvent evt) {

        ListSelectionModel sm = datasourcesTable.getSelectionModel();
        int minIndex = sm.getMinSelectionIndex();
        int maxIndex = sm.getMaxSelectionIndex();

        if(minIndex >= 0){
            boolean confirmed = UIOptionPane.showConfirmDialog(getFrame(),
                localStrings.getLocalString("ui.confInstldlgxapnl.removedatasourcesconfirmation",
                "Are you sure you want to delete selected Datasopurce(s)?"));

            if(confirmed){
                Vector objs = new Vector();
                DatasourceObject obj = null;
                for (int i = minIndex; i <= maxIndex; i++) {
                    obj = getDatasourceTableModel().getRow(i);
                    objs.add(obj);
                }
                getDatasourceTableModel().removeRows(objs);
                getDatasourceTableModel().fireTableDataChanged();

                //Keep track of the Datasources info which needs to be deleted.
                for(int i=0; i<objs.size(); i++){
                    obj = (DatasourceObject)objs.elementAt(i);
                    if(!resToBeDeleted.contains(obj.getName())){
                        resToBeDeleted.add(obj.getName());
                    }
                }
                setDirty(true);
            }
        }
    }

    /**
    * Called when Datasorurce Add button is pressed
    */
    public void addDatasource(ActionEvent evt){
        //This block will check for duplicate props
        if(checkForDuplicateProps()){//returns true when duplicate properties exists
            return;
        }

        //Show the dialog asking for the Class Name of Datasource and the jndi name
        if(xaDataSrcDlg == null){
            xaDataSrcDlg = new XADataSrcDlg(getFrame());
        }else {
            xaDataSrcDlg.setVisible(true);
            xaDataSrcDlg.refresh();
        }

        if(xaDataSrcDlg.isOk()){
            String objClass = xaDataSrcDlg.getDataSrsObjClass();
            String jndiName = xaDataSrcDlg.getJndiName();

            //Check Whether the Jndi Name Already Exists
            //if it does issue a warning
            if(isJndiExists(jndiName)){
                UIOptionPane.showWarningDialog(getFrame(),localStrings.
                    getLocalString("ui.confInstldlgxapnl.jndinamealreadyexists","Jndi name already exists.")
                );
                return;
            }
            if(isObjClassExists(objClass)){
                UIOptionPane.showWarningDialog(getFrame(),localStrings.
                    getLocalString("ui.confInstldlgxapnl.classnamealreadyexists",
                    "Datasource Object Class name already exists")
                );
                return;
            }
            //create new DatasourceObject and add props to it
            currDSObj = new DatasourceObject(jndiName, objClass);
            //set all Proeprties to the new DatasourceObject
            currDSObj.setAllProperties(getPropertiesWithCheck(objClass));
            currDSObj.setUserName("");
            currDSObj.setPassword("");
            // This takes the value of the shared inClassPath field that getPropertiesWithCheck has
            // just updated.
            currDSObj.setInClassPath(inClassPath);
            getDatasourceTableModel().addRow(currDSObj);
            getDatasourceTableModel().fireTableDataChanged();
            lastDSObj = currDSObj;

            // clear the selection before selecting the new datasource row
            datasourcesTable.setSelectedIndex(-1);
            datasourcesTable.setSelectedIndex(getDatasourceTableModel().findRowWithValue(0,0,jndiName));

            userName.setText("");
            password.setText("");
            setDirty(true);
        }
    }

    /**
    * Fills the properties table, user name and password from the current datasource
    */
    public void refreshPropertiesTable(){

        PropertiesTableModel ptm = getPropertiesTableModel();

        if(getCurrDSObj() != null){
            ptm.removeAllRows();
            ptm.fireTableDataChanged();

            //Set the properties into the Properties Table
            propertiesTable.refreshComboBox(getCurrDSObj().getAllPropertyNames());

            Vector props = currDSObj.getDisplayProperties();

            //populate the fields in Properties Table
            for (int i=0; i<props.size(); i++) {
                ptm.addRow(props.elementAt(i));
            }
            ptm.fireTableDataChanged();

            //populating user name and Password
            userName.setText(getCurrDSObj().getUserName());
            password.setText(getCurrDSObj().getPassword());
        } else {
            ptm.removeAllRows();
            ptm.fireTableDataChanged();
            userName.setText("");
            password.setText("");
        }
    }


    //This method takes a class name, warns when it is not on the classpath and returns its properties
    private Vector getPropertiesWithCheck(String objClass){
        Class dataSrcClass = null;

        try {
            dataSrcClass = Class.forName(objClass);
            inClassPath = true;
        } catch( ClassNotFoundException ce) {
            UIOptionPane.showWarningDialog(getFrame(),localStrings.getLocalString(
                "ui.confInstldlgxapnl.mustchangeclasspath","Please note that you must change the " +
                "classpath to include the\nclass and restart the Server for Datasource to be available."));
        }
        // If the class was not found, dataSrcClass is still null and the result is an empty
        // Vector. inClassPath is only ever set to true here and is never reset to false, so an
        // earlier success carries over to a later class that is missing.
        return getProperties(dataSrcClass);
    }

    //This method return all the properties of a class
    private Vector getProperties(Class dataSrcClass){
        Vector properties = new Vector();

        if(dataSrcClass != null){
            Method methods[] = dataSrcClass.getDeclaredMethods();
            Field fields[] = dataSrcClass.getDeclaredFields();
            Object instance = null;

            try{
                // A class without a public no-argument constructor leaves instance null. The
                // fields are still listed, but their values cannot be read.
                instance = dataSrcClass.newInstance();
            } catch(Exception e){}

            Method method = null;
            Field field = null;
            for(int i=0; i<methods.length; i++) {
                method = methods[i];
                // This compares for equality with PUBLIC, not as a bit test. So only setters whose
                // one modifier is public are counted; public static, public final or public
                // synchronized ones are skipped. The same rule applies to the fields below.
                if(method.getModifiers() == java.lang.reflect.Modifier.PUBLIC){
                    String methodName = method.getName();
                    if(methodName.startsWith("set")) {
                        // The name after "set" is compared to the field name with case ignored on
                        // both sides. For example, setServerName matches a public field named
                        // serverName or SERVERNAME.
                        methodName = methodName.substring(3, methodName.length());
                        methodName = methodName.toUpperCase();
                        //now check with field.getName()
                        for(int j=0; j<fields.length; j++) {
                            field = fields[j];
                            if(field.getModifiers() == java.lang.reflect.Modifier.PUBLIC){
                                String fieldName = field.getName();
                                if(methodName.equals(fieldName.toUpperCase())){
                                    //Now fetch all the info about this property
                                    String propName = fieldName;
                                    String propType = "";

                                    propType = field.getType().getName();

                                    String propValue = "";
                                    try{
                                        // A field that is not a String, or a failed newInstance
                                        // that left instance null, throws here. The trace is
                                        // printed and propValue keeps "". A String field whose
                                        // value is null gives a null value.
                                        propValue = (String)field.get(instance);
                                    }catch(Exception e){e.printStackTrace();}

                                    properties.add( new PropertyObject(propName,propType, propValue));
                                }

                            }
                        }
                    }
                }
            }
            return properties;
        }
        return properties;
    }

    //This Checks all the properties and returns true if duplicate properties exists
    // AND also warns the user about the Duplicate properties
    public boolean checkForDuplicateProps(){
        //This block will check for duplicate props
        if(lastDSObj == null){
            return false;
        }
        if(hasDuplicateProps(lastDSObj)){
            UIOptionPane.showWarningDialog(getFrame(),
                localStrings.getLocalString("ui.confInstldlgxapnl.duplicatepropeties",
                "Datasource class ''{0}'' cannot have duplicate properties.\nPlease enter unique properties.",
                new Object[] {lastDSObj.getObjClass()}));
            return true;
        }
        return false;
    }


    //This method check the uniqueness of properties.
    //If it finds any duplicat property will return true else false
    private boolean hasDuplicateProps(DatasourceObject lastDSObj) {
        if(lastDSObj == null){
            return false;
        }

        Vector props = lastDSObj.getDisplayProperties();

        if((props == null) || (props.size() < 1)){
            return false;
        }

        Vector propNames = new Vector();
        for(int i = 0; i < props.size(); i++){
            PropertyObject obj = (PropertyObject)props.elementAt(i);
            propNames.add(obj.getName());//adds properties to the vector
        }

        // Precondition: at least two names remain here, because the size check above returned on
        // zero and one. The loop takes the first name off and looks for it among the rest. For
        // example, names [a, b, a] find "a" on the first pass and return true.
        do {
            String name = (String)propNames.elementAt(0);
            propNames.removeElementAt(0);
            if(propNames.contains(name)){
                return true;
            }
        }while (propNames.size() > 1);

        return false;
    }

    // The following method checks whether the jndi name is already present in the table
    // Returns boolean value; true if it exists else false
    private boolean isJndiExists(String jndiName){

        int noOfRes = 0;
        DatasourceObject obj;
        String name = "";

        noOfRes = getDatasourceTableModel().getRowCount();
        for(int i=0; i<noOfRes; i++){
            obj = (DatasourceObject)getDatasourceTableModel().getRow(i);
            name = obj.getName();
            if(name.equals(jndiName)){
                return true;
            }
        }

        return false;
    }

    // The following method checks whether the class name is already present in the table
    // Returns boolean value; true if it exists else false
    private boolean isObjClassExists(String className){

        int noOfRes = 0;
        DatasourceObject obj;
        String name = "";

        noOfRes = getDatasourceTableModel().getRowCount();
        for(int i=0; i<noOfRes; i++){
            obj = (DatasourceObject)getDatasourceTableModel().getRow(i);
            name = obj.getObjClass();
            if(name.equals(className)){
                return true;
            }
        }

        return false;
    }


    /**
    * This method computes column sizes for the JTable
    * of Properties of This panel
    */
    public void adjustPropertiesTableColumnSizes() {

	TableColumn column = null;
        int columnWidth = propertiesTable.getPreferredSize().width;//Default size
       	// Only local widths are computed here and nothing is applied to the column, so the column
       	// sizes stay as they were.
       	for (int i = 0; i < propertiesTable.getModel().getColumnCount(); i++) {
	    column = propertiesTable.getColumnModel().getColumn(i);
            if(i < 1){
                columnWidth = propertiesTable.getPreferredSize().width/4;
            } else {
                columnWidth = propertiesTable.getPreferredSize().width;
            }
        }
    }

    public void propertiesChanged(String resName){

        // The first edit to a datasource queues it for replacement and marks the panel dirty.
        // Later edits to the same datasource change nothing further here.
        if(!resToBeDeleted.contains(resName)){
            resToBeDeleted.add(resName);
            setDirty(true);
        }

    }

    //Return Restart requirement
    public boolean isSrvrRestart(){
        return isRestart;
    }

    /**
       * Returns the table model of properties table  with correct type.
       * @return a PropertyTableModel for properties table
       */
    private PropertiesTableModel getPropertiesTableModel() {
        return (PropertiesTableModel)propertiesTable.getModel();
    }

    /**
    * Returns the table model of datasources table  with correct type.
    * @return a DatsourceTableModel for datasources table
    */
    private DatasourcesTableModel getDatasourceTableModel() {
        return (DatasourcesTableModel)datasourcesTable.getModel();
    }


    private void setDirty(boolean value){
        isChanged = value;
    }
    private boolean isDirty(){
        return isChanged;
    }

    private Frame getFrame(){
        // JFrame.class is looked up by name once and cached in jFrameClass. The result is null
        // when the panel is not inside a JFrame.
        return (JFrame)SwingUtilities.getAncestorOfClass(jFrameClass==null ? (jFrameClass = loadClass("javax.swing.JFrame")) : jFrameClass , this);
    }


    private DatasourceObject getCurrDSObj(){
        return currDSObj;
    }

    // This shall collect all the info and submit to the Repository
    public void saveData(){
        if(isDirty()){//Only if something is changed
            //get the resourceAdmin handle
            ResourceAdmin resAdmin = ConfigurationDialog.getResourceAdmin();
            try {

                //Create a Hashtable
                Hashtable resources = new Hashtable();
                DatasourceObject obj = null;
                Enumeration keys = null;
                String resName = "";

                //Populate the hashtable with the datasources of the table
                int noOfRes = getDatasourceTableModel().getRowCount();
                for(int i=0; i<noOfRes; i++){
                    obj = (DatasourceObject)getDatasourceTableModel().getRow(i);
                    resName = obj.getName();
                    // Rows are keyed by JNDI name, so when two rows share a name the later row
                    // wins. The Hashtable also loses the table's row order.
                    if(resources.containsKey(resName)){
                        System.out.println("Found duplicate datasource: earlier one will be replaced by this");
                    }
                    resources.put(resName,obj);
                }
                if(debug){
                    System.out.println("\n\n Removing del/modfied XA Datasources:");
                }
                //Now remove deleted resources
                for (int i=0; i<resToBeDeleted.size(); i++){
                    resName = (String)resToBeDeleted.elementAt(i);
                    // A name is removed from the repository only if it was loaded by refresh.
                    // Datasources added since then are simply not saved, rather than removed.
                    // Taking the name out of originalRes lets the add loop below write the changed
                    // version back.
                    if(!resName.equals("") && originalRes.contains(resName)){
                        resAdmin.removeResource(resName, 4);
                        originalRes.remove(resName);
                        isRestart = true;
                        if(debug){
                            System.out.println("     deleted Res :" + resName);
                        }
                    }
                }
                if(debug){
                    System.out.println("\n\n Add New XA Datasource:");
                }
                JdbcXAResource resource = null;
                //Now add rest of the resources
                keys = resources.keys();
                String userName = "";
                String password = "";

                while(keys.hasMoreElements()){
                    resName = (String)keys.nextElement();
                    if(resName.equals("")){//don't add blank resources
                        continue;
                    }
                    //Add resource only when it is not in repository.
                    if(originalRes.contains(resName)){//don't add existing ones
                        continue;
                    }

                    obj = (DatasourceObject)resources.get(resName);
                    userName = obj.getUserName();
                    password = obj.getPassword();

                    Vector properties = obj.getDisplayProperties();

                    resource = new JdbcXAResource(resName);

                    if(debug){
                        System.out.println("   Added Resource : ");
                        System.out.println("       name     : " + obj.getName());
                    }
                    resource.setClassname(obj.getObjClass());

                    if(debug){
                        System.out.println("       class    : " + obj.getObjClass());
                    }
                    //Set user name and password only when they exist
                    if(!userName.equals("") && !password.equals("")){
                        resource.setDbuser(userName);
                        resource.setDbpassword(password);
                        if(debug){
                            System.out.println("       UserName : " + userName);
                            System.out.println("       Password : ********");
                        }
                    }

                    for(int j=0; j<properties.size(); j++){
                        PropertyObject prop = (PropertyObject)properties.elementAt(j);
                        //Do not add empty Properties
                        if(prop.getValue().equals("") || prop.getName().equals("")){
                            continue;
                        } else {
                            ResourceProperty resProp = new ResourcePropertyImpl(prop.getName(),prop.getValue());
                            resource.addProperty( resProp );
                            if(debug){
                                System.out.println("       Property : " + prop.getName() + " -> " + prop.getValue());
                            }
                        }
                    }
                    //Now add resources
                    resAdmin.addResource(resource);
                    // A datasource whose class could not be loaded when it was added is saved, but
                    // the server has to be restarted. Any deletion also sets the restart flag.
                    if(!obj.isInClassPath()){
                        isRestart = true;
                    }
                }
            }catch(J2EEResourceException e){
                System.out.println("J2EEResourceException: There was a problem while saving resources");
                e.printStackTrace();
                UIOptionPane.showErrorDialog(getFrame(), localStrings.getLocalString(
                    "ui.confInstldlgxapnl.errorsaving", "There was a problem while saving resources."));
            }
        }
    }

    /* This main method is only for Deveploment Testing */
    public static void main(String args[]){
        JFrame frm = new JFrame();
        frm.getContentPane().setLayout(new BorderLayout());
        frm.getContentPane().add(new ConfInstlDlgXAPnl());
        frm.setSize(450,350);
        frm.addWindowListener(new WindowAdapter() {
                                  public void windowClosing(WindowEvent e) {
                                      System.exit(0);
                                  }
                              });
        frm.setVisible(true);
    }

    /**
    * This class models the Column Header Renderer
    */
    private static class ColumnHeaderRenderer extends DefaultTableCellRenderer{

        private final ConfInstlDlgXAPnl owner;

        /**
        * Constructor sets up the renderer
        *@param label for column headers; using string as that will be flexible
        */
        public ColumnHeaderRenderer(final ConfInstlDlgXAPnl owner, String label) {
            super();
            this.owner = owner;

            setOpaque(true);
            setBorder(UIManager.getBorder("TableHeader.cellBorder"));
            setHorizontalAlignment(SwingConstants.CENTER);

            setText(label);
        }

        /**
        * This method overrides the parent methods to facilitate custom column header renderering
        */
        public Component getTableCellRendererComponent(JTable table,
                                                       Object value,
                                                       boolean isSelected,
                                                       boolean hasFocus,
                                                       int row,
                                                       int column) {
            return this;
        }


    } // ColumnHeaderRenderer



    /**
    * This class defines the Datasources Table of this panel
    */
    static class DatasourcesTable extends InspectorTable {

        private final ConfInstlDlgXAPnl owner;

	/**
	* Constructor sets up the Table for Display
	*/
	public DatasourcesTable(final ConfInstlDlgXAPnl owner, DatasourcesTableModel model) {
	    super(model);
            this.owner = owner;

            setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
	    setColumnSelectionAllowed(false);

	    setDatasourcesColumnSizes();
	}

	/** This method helps the View(JTable) to update the sizes properly
        *
	* It  adjusts the column sizes when the UI is updated
	*/
	public void setDatasourcesColumnSizes() {

	    // getWidth is 0 while the table is not yet laid out, as in the constructor, so the
	    // preferred width set there is 0.
	    getColumnModel().getColumn(0).setPreferredWidth(getWidth()/3);
	}


    } // class DatasourcesTable

    /**
    * This class defines the Properties Table to be used in the Properties Lists Panel
    */
    static class PropertiesTable extends InspectorTable {

        private Vector allProps;
        private final ConfInstlDlgXAPnl owner;
        /**
        * Constructor sets up the Table for Display
        */
        public PropertiesTable(final ConfInstlDlgXAPnl owner, PropertiesTableModel model) {
	    super(model);
            this.owner = owner;

            setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
            setColumnSelectionAllowed(false);

            allProps = new Vector();
        }

        //return CellEditors
        public TableCellEditor getCellEditor(int row, int col){

            TableCellEditor editor = super.getCellEditor(row, col);

            switch (col) {
            case 0:
                //Only The First Column of Properties Table is a ComboBox
                JComboBox combo = new JComboBox(allProps);
                combo.setEditable(true);
                editor = new DefaultCellEditor(combo);
                break;
            default:
                break;
            }

            return editor;

        }

        public void refreshComboBox(Vector proeprties){
            allProps = proeprties;
        }

    }//Properties Table ends here

    /**
    * This class defines the Table Model of the Properties Table
    */
    static class PropertiesTableModel extends InspectorTableModel {

        private final ConfInstlDlgXAPnl owner;
        /**
        * Method sets up the model: null data and given column names
        *@param columnNames is a String[] representing the column names
        */
        public PropertiesTableModel(final ConfInstlDlgXAPnl owner, String[] columnNames) {
            super(columnNames);
            this.owner = owner;
        }
        /**
        * Constructor sets up the model: null data and default column names
        */

        public PropertiesTableModel(ConfInstlDlgXAPnl owner) {

            this(owner, new String[] {PROPERTY_NAME, VALUE});
        }

        //--Public methods----------------------------------------------------------------------

        public void addRow(Object property) {
            super.getData().add(property);
        }

        public void addRows(Collection rows) {
            super.getData().addAll(rows);
        }

        public void removeRow(int index) {
            super.getData().remove(index);
        }

        public void removeRows(Collection rows) {
            super.getData().removeAll(rows);
        }

        public void removeAllRows() {
            super.getData().clear();
        }

        //--Informative methods ------------------------------------------------------------------

        /**
        * Override this method to set the column count
        */
        public int getColumnCount() {
            return columnNames.length;
        }

        public int getRowCount() {
            return super.getData().size();
        }

        /**
        * Override this method to set the column name
        */
        public String getColumnName(int col) {
            return columnNames[col].toString();
        }

        public PropertyObject getRow(int index){
            if(index >= 0 && index < getRowCount()){
                return (PropertyObject)super.getData().get(index);
            }
            return null;
        }

        public boolean isCellEditable(int row, int col) {
            return true;
        }

        public Object getValueAt(int row, int col){
            String value = "";
            PropertyObject propObj = (PropertyObject)super.getData().get(row);

            switch ( col ) {
            case 0:
                value = propObj.getName();
                break;
            // The Type Column is Hidden from the user
            case 1:
                value = propObj.getValue();
                break;
            }
            return value;
        }

        /**
        * Sets new value in the table model
        *@param value of type Object to be set in the cell
        *@param row int representing the row
        *@param col int representing the column
        */
        public void setValueAt(Object value, int row, int col) {

            PropertyObject propObj = (PropertyObject)super.getData().get(row);
            String name = propObj.getName();
            String val = propObj.getValue();


            // Writing back the same value returns early, so a datasource is not marked changed
            // when an edit leaves the cell as it was.
            if(col == 0 && value.equals(name)){
                return;
            }

            if(col == 1 && value.equals(val)){
                return;
            }


            switch (col) {
            case 0:
                propObj.setName((String)value);
                // This assumes a current datasource exists, which holds because the Add button for
                // properties is enabled only after a row is selected.
                owner.propertiesChanged(owner.getCurrDSObj().getName());
                break;
            case 1:
                propObj.setValue((String)value);
                owner.propertiesChanged(owner.getCurrDSObj().getName());
                break;
            }
        }

        public Object getObjectValue(Object obj, int col) {
            return null;//not yet used
        }

        public void setObjectValue(Object obj, int col, Object value) {
            //not yet used
        }

    } // class PropertyTableModel


    /**
    * This class defines the Table Model of the Datasources Table
    */
    static class DatasourcesTableModel extends InspectorTableModel {


        private final ConfInstlDlgXAPnl owner;

        /**
        * Constructor sets up the model: null data and given column names
        *@param columnNames is a String[] representing the column names
        */
        public DatasourcesTableModel(final ConfInstlDlgXAPnl owner, String[] columnNames) {
            super(columnNames);
            this.owner = owner;
        }

        /**
        * Constructor sets up the model: null data and default column names
        */
        public DatasourcesTableModel(ConfInstlDlgXAPnl owner) {
            this(owner, new String[] {JNDI_NAME, DATA_OBJECT_CLASS});
        }

        //--Public methods----------------------------------------------------------------------
        /**
        * Method to add a row to the table model
        * @param datasource is the DatasourceObject representing a row to be added to the table
        */
        public void addRow(Object datasource) {
            super.getData().add(datasource);
        }

        public void removeRow(int index) {
            super.getData().remove(index);
        }

        public void removeRows(Collection rows) {
            super.getData().removeAll(rows);
        }

        public void removeAllRows() {
            super.getData().clear();
        }

        //--Informative methods ------------------------------------------------------------------

        /**
        * Override this method to set the column count
        */
        public int getColumnCount() {
            return columnNames.length;
        }

        public int getRowCount() {
            return super.getData().size();
        }

        /**
        * Method gets the Datasource Object at given position
        */
        public DatasourceObject getRow(int index) {
            if(index >= 0 && index < getRowCount()){
                return (DatasourceObject)super.getData().get(index);
            }
            return null;
        }

        /**
        * Override this method to set the column name
        */
        public String getColumnName(int col) {
            return columnNames[col].toString();
        }

        /**
        * Override this method to make the to the appropriate
        *@param row is int representing row of the the cell
        *@param col is int representing column of the cell
        */
        public boolean isCellEditable(int row, int col) {
            // Datasource rows are read-only in the table. The name and class can change only
            // through the add dialog.
            return false;
        }

        public Object getValueAt(int row, int col) {

            String value = "";

            DatasourceObject obj = (DatasourceObject)super.getData().get(row);

            switch ( col ) {
            case 0:
                value = obj.getName();
                break;
            case 1:
                value = obj.getObjClass();
                break;
            }
            return value;
        }

        public void setValueAt(Object value, int row, int col) {

            DatasourceObject obj = (DatasourceObject)super.getData().get(row);
            switch ( col ) {
            case 0:
                obj.setName( (String)value);
                break;
            case 1:
                obj.setObjClass( (String)value);
                break;
            }
        }

        public Object getObjectValue(Object obj, int col) {
            return null;//not yet used
        }

        public void setObjectValue(Object obj, int col, Object value) {
            //not yet used
        }

    } // class DatasourcesTableModel


    class DatasourceObject {
        private String name;
        private String objClass;
        private String userName;
        private String password;
        private Vector allProperties;
        private Vector displayProperties;

        /**
         * This defaults to true. Only addDatasource can set it to false, and it does so when the
         * class was not found.
         */
        private boolean inClassPath = true;

        public DatasourceObject(String name, String objClass) {
            this.name = name;
            this.objClass = objClass;
            allProperties = new Vector();
            displayProperties = new Vector();
        }

        public String getName() {
            return name;
        }//of the Datasource Name

        public void setName(String name) {
            this.name = name;
        }

        public String getObjClass() {
            return objClass;
        }

        public void setObjClass(String obj) {
            this.objClass = obj;
        }

        public Vector getAllPropertyNames(){
            Vector names = new Vector();
            PropertyObject obj = null;

            for(int i = 0; i < allProperties.size(); i++ ){
                obj = (PropertyObject)allProperties.elementAt(i);
                names.add(obj.getName());
            }
            return names;
        }

        public void setAllProperties(Vector v){
            this.allProperties = v;
        }

        public void addAllProperty(PropertyObject o){
            allProperties.add(o);
        }

        public boolean isInAllProperties(String name){
            Vector props = getAllPropertyNames();
            if(props.contains(name)){
                return true;
            }
            return false;
        }

        public Vector getDisplayProperties() {
            return displayProperties;
        }

        public void addDisplayProperty(PropertyObject o) {
            displayProperties.add(o);
        }

        public void addDisplayProperties(Vector v){
            displayProperties.addAll(v);
        }

        public void removeDisplayProperty(PropertyObject o) {
            displayProperties.remove(o);
        }

        public void removeDisplayProperties(Vector v){
            displayProperties.removeAll(v);
        }

        public String getUserName(){
            return userName;
        }
        public void setUserName(String userName){
            this.userName = userName;
        }
        public String getPassword(){
            return password;
        }
        public void setPassword(String password){
            this.password = password;
        }

        public boolean isInClassPath(){
            return inClassPath;
        }

        public void setInClassPath(boolean value){
            inClassPath = value;
        }
    }


    class PropertyObject {
        private String name;
        private String type;
        private String value;

        public PropertyObject(String name, String type, String value) {
            this.name = name;
            this.type = type;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     *	<p>	This method is used by getFrame as a shortcut for
     *		loading and linking a class.</p>
     *
     *  @param className a fully qualified classname
     *
     *  @return a Class object
     */
    static Class loadClass ( String className ) {

        try {

            return Class.forName ( className );

        } catch ( ClassNotFoundException e ) {

            // A missing class is turned into an error, because getFrame has no checked exception
            // path for it.
            throw new NoClassDefFoundError ( e.getMessage () );
        }
    }

    // cached JFrame class used by getFrame
    static Class jFrameClass;
}
