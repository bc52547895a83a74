/*
 * Shows and edits one connection definition of a resource adapter: which class is the managed
 * connection factory, the connection factory interface and its implementation, the connection
 * interface and its implementation, plus a button for configuration properties. setDescriptor
 * stores a ConnectionDefDescriptor and calls invokeRefresh, and refresh fills each combo box from
 * the archive's classes and interfaces and selects the descriptor's current values. Each combo's
 * action listener writes its text straight back into the descriptor. Picking an interface rebuilds
 * the matching implementation list from the archive classes that implement it. The inner
 * ConnDefDialog hosts the pane in a dialog and, on OK, adds the descriptor as a row of a
 * connection definitions table.
 */
package com.sun.enterprise.tools.deployment.ui.rar;

import com.sun.enterprise.deployment.ConnectionDefDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIIcons;
import com.sun.enterprise.tools.deployment.ui.utils.UIPanel;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.Wizard;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class ConnDefInspector extends InspectorPane {

    /**
     * Every label below is read by key, and the second argument is the English text used when no
     * localized value is found.
     */
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(ConnDefInspector.class);

    private static String TOOLTIP = localStrings.getLocalString("ui.conndefinspector.tooltip",
							      "Resource Adapter Archive information");
    /**
     * Used as the title of ConnDefDialog in its init method.
     */
    private static String CONN_DEF_TITLE = localStrings.getLocalString("ui.conndefinspector.condef.title",
							      "None");
    private static String MAN_CONN_FACT = localStrings.getLocalString("ui.conndefinspector.managedconnfact",
							      "Managed Connection Factory:");
    private static String CONN_FACT = localStrings.getLocalString("ui.conndefinspector.connfactory",
							      "Connection Factory");
    private static String INTERFACE = localStrings.getLocalString("ui.conndefinspector.interface",
							      "Interface:");
    private static String IMPLEMENTATION = localStrings.getLocalString("ui.conndefinspector.implementation",
							      "Implementation:");
    private static String CONNECTION = localStrings.getLocalString("ui.conndefinspector.connection",
							      "Connection");
    private static String DISPLAY_NAME = localStrings.getLocalString("ui.conndefinspector.adapterdisplayname",
							      "Resource Adapter Display Name:");
    private static String TRANS_SUPPORT = localStrings.getLocalString("ui.conndefinspector.transupport",
							      "Transaction Support:");
    private static String VERSION_INFO = localStrings.getLocalString("ui.conndefinspector.versioninfo",
							      "Version Information...");
    private static String TABNAME = localStrings.getLocalString("ui.conndefinspector.tabname",
					"General");

    // column headers
    private static String MAN_CONN_FACT_COL = localStrings.getLocalString("ui.conndefinspector.managedconnfactcolumn",
					"Managed Conn. Factory:");
    private static String CONN_FACT_IFACE_COL = localStrings.getLocalString("ui.conndefinspector.connfactoryinterfacecolumn",
					"Connection Factory Interface");
    private static String CONN_IFACE_COL = localStrings.getLocalString("ui.conndefinspector.conninterfacecolumn",
					"Conn. Interface:");

    // config props elements
    private static String CONFIG_PROPERTIES = localStrings.getLocalString("ui.conndefinspector.config_properties_button",
					"Configuration Properties...");
    /**
     * Only the first character of the localized value becomes the button's keyboard mnemonic.
     */
    private static char CONFIG_PROPERTIES_MNEMONIC = localStrings.getLocalString("ui.conndefinspector.config_properties_button_mnemonic",
					"P").charAt(0);

    // HelpIDs
    private static String wizardHelpID = "General";
    /**
     * Both help IDs hold the same value, so getHelpID gives the same result in either mode.
     */
    private static String deployHelpID = "General";

    // data members
    private ConnectionDefDescriptor descriptor = null;

    // Connection Def info
    private UITitledComboBox cbMngConnFact     = null;
    private UITitledComboBox cbConnFactInterface  = null;
    private UITitledComboBox cbConnFactImplement  = null;
    private UITitledComboBox cbConnInterface      = null;
    private UITitledComboBox cbConnImplement      = null;
    private UIButton         configPropsButton= null;

    /**
     * Built on the first press of the configuration properties button and reused after that.
     */
    private ConfigPropsDialog cfgPropsDiag = null;

    /**
     * The mode string goes to setInspectorMode; createInspectorDialog passes "WizardMode" or
     * "DeploymentMode" here.
     */
    public static InspectorPane newInspectorPane(String mode) {
        return (new ConnDefInspector(mode));
    }

    public String getTabName() {
        return TABNAME;
    }

    public String getHelpID() {
        return (isDevelopmentMode() ? wizardHelpID : deployHelpID);
    }

    public Class getDescriptorClass() {
        return ConnectionDefDescriptor.class;
    }

    public Descriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Any other object, null included, clears the descriptor and skips the refresh, and refresh
     * itself returns early while the descriptor is null.
     */
    public void setDescriptor(Descriptor obj) {
        if(obj instanceof ConnectionDefDescriptor) {
            descriptor = (ConnectionDefDescriptor) obj;
            invokeRefresh();
        } else {
            descriptor = null;
        }
    }

    /**
     * Private, so instances are made only through newInspectorPane.
     */
    private ConnDefInspector(String mode) {
        setInspectorMode(mode);
        this.initLayout();
    }

    /**
     * The outer grid is one row (gridy 0 with gridx RELATIVE), and the left panel takes weightx
     * 0.75 of the spare width.
     */
    private void initLayout() {
        GridBagConstraints c = new GridBagConstraints();
	GridBagLayout gridbag = new GridBagLayout();
	setLayout(gridbag);
        setToolTipText(TOOLTIP);

        // layout in single column
        c.weighty = 0.5;
        c.gridx = GridBagConstraints.RELATIVE;
	c.gridy = 0;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.insets = new Insets(0, 5, 0, 5);  // 5 pixels each side
	c.fill = GridBagConstraints.BOTH;
	c.anchor = GridBagConstraints.CENTER;

	// left panel -------------------------------------------------|
	UIPanel leftPanel = new UIPanel(new GridBagLayout());
	c.weightx = 0.75;

	add(leftPanel, c);

	// With gridx fixed at 0 and gridy RELATIVE, each child added to the left panel goes into the
	// next row of a single column, with 5 pixels of space below it.
	GridBagConstraints gbc = new GridBagConstraints();
	gbc.weightx = 0.5;
	gbc.weighty = 0.0;
	gbc.gridx = 0;
        gbc.gridy = GridBagConstraints.RELATIVE;
 	gbc.gridwidth = 1;
	gbc.gridheight = 1;
	gbc.insets = new Insets(0, 0, 5, 0);  // padding at bottom
	gbc.fill = GridBagConstraints.HORIZONTAL;
	gbc.anchor = GridBagConstraints.CENTER;

        // managed connection factory
	cbMngConnFact = new UITitledComboBox(MAN_CONN_FACT, false);
        cbMngConnFact.setRequired(true);
        // Each action event copies the combo's current text into the descriptor, so edits take
        // effect at once, with no separate apply step.
        cbMngConnFact.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent ae ) {
                descriptor.setManagedConnectionFactoryImpl(cbMngConnFact.getText());
            }
        });
	leftPanel.add(cbMngConnFact, gbc);

	// Connection Factory box
	UITitledBox boxConnFact =
	    new UITitledBox(CONN_FACT, true);
        boxConnFact.setRequired(true);
	// interface
	cbConnFactInterface = new UITitledComboBox(INTERFACE, false);
        cbConnFactInterface.setRequired(true);
        // Stores the new interface name, then replaces the implementation list with the classes
        // that implement it and clears that combo's selection.
        cbConnFactInterface.addActionListener( new java.awt.event.ActionListener() {
            public void actionPerformed( ActionEvent ae ) {
                descriptor.setConnectionFactoryIntf(cbConnFactInterface.getText());
                _updateImplementingClasses(cbConnFactInterface, cbConnFactImplement);
            }
        });
        // Editable, so an interface name not found among the archive's interfaces can still be
        // typed in.
        cbConnFactInterface.setEditable(true);
	boxConnFact.setGBConstraints(cbConnFactInterface);
	boxConnFact.add(cbConnFactInterface);

	// implementation
	cbConnFactImplement = new UITitledComboBox(IMPLEMENTATION, false);
        cbConnFactImplement.setRequired(true);
        cbConnFactImplement.addActionListener(new ActionListener() {
            public void actionPerformed( ActionEvent ae ) {
                descriptor.setConnectionFactoryImpl(cbConnFactImplement.getText());
            }
        });
	boxConnFact.addWithGBConstraints(cbConnFactImplement);
	leftPanel.add(boxConnFact, gbc);

	// Connection box
	UITitledBox boxConn =
	    new UITitledBox(CONNECTION, true);
        boxConn.setRequired(true);

	leftPanel.add(boxConn, gbc);
	// interface combo box
	cbConnInterface = new UITitledComboBox(INTERFACE, false);
        cbConnInterface.setRequired(true);
        cbConnInterface.addActionListener(new ActionListener() {
            public void actionPerformed( ActionEvent ae ) {
                descriptor.setConnectionIntf(cbConnInterface.getText());
                _updateImplementingClasses(cbConnInterface, cbConnImplement);
            }
        });
        cbConnInterface.setEditable(true);
	boxConn.addWithGBConstraints(cbConnInterface);

	// implementation
	cbConnImplement = new UITitledComboBox(IMPLEMENTATION, false);
        cbConnImplement.setRequired(true);
        cbConnImplement.addActionListener(new ActionListener() {
            public void actionPerformed( ActionEvent ae ) {
                descriptor.setConnectionImpl(cbConnImplement.getText());
            }
        });
	boxConn.addWithGBConstraints(cbConnImplement);

	// configuration properties
	configPropsButton = new UIButton(
		CONFIG_PROPERTIES,
		CONFIG_PROPERTIES_MNEMONIC,
		new ActionListener() {
		    // Opens the configuration properties dialog for the current descriptor.
		    public void actionPerformed(ActionEvent ae) {
			getConfigProps();
		    }
		    }
	    );
	leftPanel.add(configPropsButton, gbc);
    }

    /**
     * Rebuilds every model on each call. Empty or missing archive lists are only logged, because
     * _getClassNames still adds the descriptor's current name. For example, with no interfaces and
     * a connection factory interface of "a.Foo", the model becomes ["a.Foo"] and then the standard
     * CCI interface is appended.
     */
    public void refresh() {
        if (descriptor == null) return;

        List classList = getArchiveClasses();
        if(classList == null || classList.size()==0) {
            Print.dprintln("No classes!");
        }
        List ifaceList = getArchiveInterfaces();
        if(ifaceList == null || ifaceList.size()==0) {
            Print.dprintln("No interfaces!");
        }

        // managed connection factory
        String mngConnFactSel = descriptor.getManagedConnectionFactoryImpl();
        cbMngConnFact.setModel(_getClassNames(classList, mngConnFactSel));
        cbMngConnFact.setSelectedItem(mngConnFactSel);

        // connection factory interface
        String connFactSel = descriptor.getConnectionFactoryIntf();
        cbConnFactInterface.setModel(_getClassNames(ifaceList, connFactSel));
	// The standard CCI ConnectionFactory interface is always offered. The containsItem check keeps
	// it from appearing twice when the archive or the descriptor already supplies it.
	if(!cbConnFactInterface.containsItem("javax.resource.cci.ConnectionFactory"))
        	cbConnFactInterface.addItem("javax.resource.cci.ConnectionFactory");
        cbConnFactInterface.setSelectedItem(connFactSel);

        // connection factory implementation
        String connFactSelImpl = descriptor.getConnectionFactoryImpl();
        // The implementation list depends on loading the selected interface by name. If _getClass
        // cannot load it, the list holds only the descriptor's current implementation name, if
        // any.
        cbConnFactImplement.setModel(_getImplementingClassNames(_getClass(connFactSel),
                                                    connFactSelImpl));
        cbConnFactImplement.setSelectedItem(connFactSelImpl);

        // connection interface
        String connSel = descriptor.getConnectionIntf();
        cbConnInterface.setModel(_getClassNames(ifaceList, connSel));
	// Same as for the factory interface: the standard CCI Connection interface is added only when
	// it is not already listed.
	if(!cbConnInterface.containsItem("javax.resource.cci.Connection"))
        	cbConnInterface.addItem("javax.resource.cci.Connection");
        cbConnInterface.setSelectedItem(connSel);

        // connection implementation
        String connSelImpl = descriptor.getConnectionImpl();
        cbConnImplement.setModel(_getImplementingClassNames(_getClass(connSel),
                                                            connSelImpl));
        cbConnImplement.setSelectedItem(connSelImpl);

        // configuration properties
        configPropsButton.setIcon((descriptor.getConfigProperties().size()>0)
          ? UIIcons.getImageIconFor(UIIcons.CONF_PROPS_FILLED_ICON)
          : UIIcons.getImageIconFor(UIIcons.CONF_PROPS_EMPTY_ICON));
        }// refresh()


    /**
     * Refreshes after the dialog so the button's icon matches the descriptor's updated
     * configuration properties.
     */
    private void getConfigProps() {
        if(cfgPropsDiag == null)
            cfgPropsDiag = ConfigPropsDialog.newDialog( this );

        cfgPropsDiag.showDialog(descriptor);
        invokeRefresh();
    }

    /**
     * Any Throwable from Class.forName yields null. That covers a null name, a class that cannot
     * be found, and a class that fails to link or initialize.
     */
    protected Class _getClass(String cn) {
        Class cls = null;
        try {
            cls = Class.forName(cn);
        } catch(Throwable t) {
            // unknown class: return null
        }
        return cls;
    }

    /**
     * The selected item may already be a Class; anything else is resolved by its string name,
     * giving null when that fails.
     */
    protected Class _getSelectedClass(UITitledComboBox cb) {
        Object sel = cb.getSelectedItem();
        if(sel != null && !(sel instanceof Class)) {
            sel = _getClass(sel.toString());
        }
        return (Class) sel;
    }


    /**
     * Returns null only when both arguments are null; otherwise it returns a Vector of names. For
     * example, with interface X, archive classes [A implements X, interface Y extends X, B] and
     * selName "c.C", the result is ["A", "c.C"]. The archive list must contain Class objects,
     * since each element is cast.
     */
    protected List _getImplementingClassNames(Class intrf, String selName) {

        if((intrf == null) && (selName == null))
            return null;

        // get application classes
        List classList = getArchiveClasses();
        // holds the names of the implementing classes
        Vector implClz = new Vector();

        // get matching classes
        if((intrf != null) && (classList != null)) {
            Iterator i = classList.iterator();
            while(i.hasNext()) {
                Class clz = (Class) i.next();
                // Interfaces are skipped because one that extends intrf passes isAssignableFrom
                // but cannot serve as an implementation.
                if(!clz.isInterface()) {
                    if(intrf.isAssignableFrom(clz)) {
                        implClz.add(clz.getName());
                    }
                }
            }
        }
        if(selName != null) {
            if(!implClz.contains(selName)) {
                implClz.add(selName);
            }
        }
        return implClz;
    }

    /**
     * Elements may be Class objects, which give their getName, or anything else, which gives its
     * toString. The selected name is appended when missing, so the current value is always among
     * the choices.
     */
    protected List _getClassNames(List clzList, String selName) {
        if((clzList == null) && (selName == null))
            return null;

        // get just the class names
        Vector clzNames = new Vector();
        if(clzList != null) {
            Iterator i = clzList.iterator();
            while(i.hasNext()) {
                Object clz = i.next();
                clzNames.add((clz instanceof Class)
                    ? ((Class)clz).getName() : (clz.toString()));
            }
        }
        if((selName!=null) && !clzNames.contains(selName))
            clzNames.add(selName);

        return clzNames;
    }

    /**
     * Passing null as the selected name means the new list holds only matching archive classes; an
     * interface that cannot be loaded with no selection gives a null model. Index -1 leaves no
     * implementation chosen after the interface changes.
     */
    protected void _updateImplementingClasses(UITitledComboBox cbIntf,
                                            UITitledComboBox cbImpl) {
        cbImpl.setModel(_getImplementingClassNames(_getSelectedClass(cbIntf), null));
        cbImpl.setSelectedIndex(-1);
        cbImpl.fireUpdate();
    }

    public static InspectorPaneDialog createInspectorDialog(
			    InspectorPaneOwner inspOwner ,
			    Component winOwner,
                            boolean modal) {

        // The pane runs in wizard mode only when its owner is a Wizard.
        String mode = (inspOwner instanceof Wizard) ? "WizardMode" : "DeploymentMode";

        InspectorPane connDef = newInspectorPane(mode );
        InspectorPaneDialog connDefDialog  =
                connDef.createInspectorPaneDialog(inspOwner, winOwner, true);
        connDefDialog.setLocationRelativeTo(winOwner);
        return connDefDialog;
    }

    /**
     * Only Frame and Dialog owners get a ConnDefDialog; any other window type yields null.
     */
    protected InspectorPaneDialog _createInspectorPaneDialog(Window win,
						InspectorPaneOwner inspOwner,
                                                boolean modal) {
        if(win instanceof Frame) {
            return new ConnDefDialog((Frame)win, inspOwner, modal);
        } else if(win instanceof Dialog) {
            return new ConnDefDialog((Dialog)win, inspOwner, modal);
        }

        return null;
    }

    /**
     * A non-static inner class, so each dialog belongs to one ConnDefInspector instance.
     */
    public class ConnDefDialog extends InspectorPaneDialog {

        /**
         * These minimums are applied in setLocationRelativeTo.
         */
        private int    MIN_WIDTH = 450;
        private int    MIN_HEIGHT = 300;
        /**
         * Set by okAction or cancelAction and returned by showDialog.
         */
        private boolean isOk = false;
        private ResAdaptGeneralInspector.ConnDefsTable connDefsTable;

        public ConnDefDialog(Frame f, InspectorPaneOwner o, boolean m) {
            super(f,o,m);
            init();
        }

        public ConnDefDialog(Dialog d, InspectorPaneOwner o, boolean m) {
            super(d,o,m);
            init();
        }

        private void init() {
            super.setTitle(CONN_DEF_TITLE);
            super.setCancelEnabled(true);
        }

        public void setDescriptor(Descriptor obj) {
            if(obj instanceof ConnectionDefDescriptor) {
                descriptor = (ConnectionDefDescriptor) obj;
                invokeRefresh();
            } else {
                descriptor = null;
            }
        }

	public void setConnDefsTable(ResAdaptGeneralInspector.ConnDefsTable table) {
	    this.connDefsTable = table;
	}

	/**
	 * setConnDefsTable must be called before OK is pressed, since the descriptor is added to that
	 * table as a new row before the dialog hides.
	 */
	public void okAction() {
            isOk = true;
	    connDefsTable.addRowObject(descriptor);
            hide();
	}

        public void cancelAction() {
            Print.dprintln("In cancelAction");
            isOk = false;
            hide();
        }

        /**
         * For a modal dialog, show blocks until okAction or cancelAction hides it, so the returned
         * flag tells which of the two closed it.
         */
        public boolean showDialog() {
            show();
            return isOk;
        }

        /**
         * When not positioned against an InspectorPane, each dimension below its minimum is raised
         * to that minimum before centering. For example, 400x350 becomes 450x350.
         */
        public void setLocationRelativeTo(Component comp) {
            if(!(comp instanceof InspectorPane)) {
        	Dimension d = getSize();
    	        if (d.width < MIN_WIDTH || d.height < MIN_HEIGHT) {
        		    int w = (d.width < MIN_WIDTH) ?  MIN_WIDTH : d.width;
        		    int h = (d.height < MIN_HEIGHT) ? MIN_HEIGHT : d.height;
        	    setSize(w,h);
                }
            }
	    super.setLocationRelativeTo(comp);
        }
    }

}// end ConnDefInspector
