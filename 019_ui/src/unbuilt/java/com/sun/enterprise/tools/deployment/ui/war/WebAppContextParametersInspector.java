/*
 * Shows and edits a web bundle descriptor's context parameters in a two-column Swing table of name
 * and value. setDescriptor stores the bundle and clears the table, and refresh reloads the rows
 * from the descriptor's context parameter set. The add and delete buttons change the descriptor
 * directly and then call invokeRefresh, so the table is rebuilt from it. Cell edits go through the
 * table model, which writes the name or value into the parameter and marks the bundle changed.
 * Class objects are resolved lazily through loadClass, which turns a missing class into
 * NoClassDefFoundError.
 */
package com.sun.enterprise.tools.deployment.ui.war;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EnvironmentProperty;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * this is the web application context parameters inspector component
 */

public class WebAppContextParametersInspector extends InspectorPane
{

    /**
     * Strings are looked up against this class; the Class object is loaded once and kept in a
     * static field for later calls.
     */
    private static LocalStringManagerImpl localStrings = 
	new LocalStringManagerImpl(
	    (WebAppContextParametersInspector.webAppContextParametersInspectorClass == null) ? 
	    (WebAppContextParametersInspector.webAppContextParametersInspectorClass = loadClass("com.sun.enterprise.tools.deployment.ui.war.WebAppContextParametersInspector" )) : 
	    WebAppContextParametersInspector.webAppContextParametersInspectorClass);

    private static final String TABLE_TITLE = 
        localStrings.getLocalString("ui.webappcontextparametersinspector.ctxparm_title",
                                    "Context Parameters Referenced in Code");

    private static final String TABLE_CONTEXT_PARM = localStrings.getLocalString("ui.webappcontextparametersinspector.coded_parm", "Coded Parameter");
    private static final String TABLE_VALUE = localStrings.getLocalString
        ("ui.webappcontextparametersinspector.parm_value", "Value");

    private static final String TABNAME=localStrings.getLocalString("ui.webappcontextparametersinspector.tabname","Context");
    /**
     * The wizard ID is returned in development mode and the deploy ID otherwise, as getHelpID
     * chooses.
     */
    private static String wizardHelpID="ContextParam";
    private static String deployHelpID="Context";
    private WebBundleDescriptor descriptor=null;

    private InspectorTable contextParametersTable=null;

    public static InspectorPane newInspectorPane(String mode, Object obj) { 
        return new WebAppContextParametersInspector(); 
    }


    public String getTabName() {
        return TABNAME; }
	
    public String getHelpID() { 
        return (isDevelopmentMode()? wizardHelpID:deployHelpID); }
	
    public Class getDescriptorClass() { 
	// The descriptor class is loaded on first call and cached, so repeated calls reuse the same
	// Class object.
	return (webBundleDescriptorClass == null) ? 
	    (webBundleDescriptorClass = loadClass("com.sun.enterprise.deployment.WebBundleDescriptor")) : 
	    webBundleDescriptorClass; 
    }
	
    public Descriptor getDescriptor() {
        return descriptor; }
	
    public void setDescriptor(Descriptor desc) {
	// Work happens only when a different descriptor arrives; anything that is not a
	// WebBundleDescriptor leaves descriptor null, and the stale rows are cleared either way.
	if(descriptor != desc){
	    descriptor = 
		(desc instanceof WebBundleDescriptor) ? 
		(WebBundleDescriptor) desc : null;
	    contextParametersTable.clearTableData();
	}
    }

	/**
	 * Instances come only from newInspectorPane or main, and both get the layout built here.
	 */
	private WebAppContextParametersInspector() {initializeLayout();}

    private void initializeLayout() {

	GridBagConstraints c = new GridBagConstraints();
	GridBagLayout gb1=new GridBagLayout();
	this.setLayout(gb1);

	// Setup Context Parameters Table
	UITitledTable cpPanel=new UITitledTable(TABLE_TITLE, true);

	// The single table cell sits at grid 0,0, fills both directions and keeps a 5-pixel margin;
	// the nonzero weights let it grow with the pane.
	c.weightx = 0.5;
	c.weighty = 0.5;
	c.gridx = 0;
	c.gridy = 0;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.insets = new Insets(5,5,5,5);
	c.fill = GridBagConstraints.BOTH;

	gb1.setConstraints(cpPanel, c);
	this.add(cpPanel);

	// The table must exist before setDescriptor runs, since setDescriptor clears it.
	contextParametersTable = 
	    new ContextParametersTable(this, new ContextParametersTableModel(this));
	cpPanel.setTableView(contextParametersTable);

	// add & delete control buttons
	JButton addButton = UIButton.createAddButton(
	    new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
		    addAction();
		}
		});
	cpPanel.addControlButton(addButton);

	JButton delButton = UIButton.createDeleteButton(
	    new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
		    deleteAction();
		}
		}, true);
	cpPanel.addSelectionEnabledButton(delButton);
    }

    public void refresh() {
	contextParametersTable.updateTableData(descriptor.getContextParametersSet());
		 
    }

    public void addAction() {
	// Add a blank parameter unless the table already has one,
	// then select the blank row once the table is updated
	if(contextParametersTable.getRowWithValue(0,"")==null) {
	    // The new parameter has all three fields empty, so its empty name in column 0 is what
	    // getRowWithValue finds on the next press.
	    descriptor.addContextParameter(new EnvironmentProperty("","",""));
	}
	contextParametersTable.selectRowWithValueOnUpdate(0,"");
	invokeRefresh();
    }

    public void deleteAction() {
	// Returns the selected row objects after confirmation, or null when nothing is to be deleted;
	// each row object is one of the descriptor's EnvironmentProperty parameters.
	Object[] list = contextParametersTable.confirmDeleteSelection(null, null);
	  if(list!=null) {
	    for(int i=0;i<list.length;i++) {
		EnvironmentProperty ref = (EnvironmentProperty) list[i];
		descriptor.removeContextParameter(ref);
	    }
	    // A refresh is done only when rows were actually removed.
	    invokeRefresh();
	}
    }

    /**
     * Opens a 300 by 300 test frame holding the inspector with no descriptor set.
     */
    public static void main(String[] args) {

	JFrame f=new JFrame();
	f.setBounds(0,0,300,300);
	f.getContentPane().add(new WebAppContextParametersInspector());
	f.show();
    }


    // ---- Inner classes ------------------------------------------
    private static class ContextParametersTableModel extends InspectorTableModel { 

	/**
	 * Back reference used to mark the owning bundle descriptor as changed after an edit.
	 */
	private final WebAppContextParametersInspector outer;

	public ContextParametersTableModel( WebAppContextParametersInspector o ) {
	    super(new String[] {TABLE_CONTEXT_PARM, TABLE_VALUE});
	    outer = o;
	}

	/**
	 * Column 0 gives the parameter name and column 1 its value; any other column yields null.
	 */
	public Object getObjectValue(Object obj, int col) {
	    EnvironmentProperty ref = (EnvironmentProperty) obj;
	    Object value=null;
	    switch(col) {
	    case 0:
		value = ((Descriptor) ref).getName();
		break;
	    case 1:
		value = ref.getValue();
		break;
	    }
	    return value;
	}

	/**
	 * A null row is ignored; otherwise the edit is stored as a string, so typing 42 into column 1
	 * sets the value to "42" and flags the bundle as changed.
	 */
	public void setObjectValue(Object obj, int col, Object value) {
	    EnvironmentProperty ref = (EnvironmentProperty) obj;
	    if(ref==null) {
		return;
	    }
	    switch(col) {
	    case 0:
		((Descriptor) ref).setName(value.toString());
		((Descriptor) outer.descriptor).changed();
		break;
	    case 1:
		ref.setValue(value.toString());
		((Descriptor) outer.descriptor).changed();
		break;
	    }
	}
    }

    private static class ContextParametersTable extends InspectorTable { 

	private final WebAppContextParametersInspector outer;

	public ContextParametersTable( WebAppContextParametersInspector o, 
				       ContextParametersTableModel model) {
	    super(model);
	    outer = o;
		
	    // Columns resize together with the table, and only one row can be selected at a time.
	    setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
	    setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
	}
    }

    // Class/NoClassDef error handling
    static Class webAppContextParametersInspectorClass;
    static Class webBundleDescriptorClass;

    /**
     * Class.forName does the lookup; a ClassNotFoundException is rethrown as NoClassDefFoundError
     * with the same message.
     */
    static Class loadClass(String className) {
	Class c = null;
	try {
	    c = Class.forName(className);
	} catch(ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage()); 
	}
	return c; 
    }	

}
