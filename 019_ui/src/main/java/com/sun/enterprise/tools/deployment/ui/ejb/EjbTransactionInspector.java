/*
 * Swing inspector pane that edits the transaction settings of an EJB descriptor. A radio box picks
 * bean-managed or container-managed transactions and writes the choice straight into the
 * descriptor. Under container-managed, a nested box lets the user pick which interface's methods
 * to show. A table lists those methods with their transaction attribute and description. refresh()
 * reads the descriptor, enables interface buttons by which interface class names are given,
 * fetches the transaction method descriptors, keeps those whose class symbol matches the chosen
 * interface, and reloads the table. The table model reads and writes ContainerTransaction objects
 * through the inspector's descriptor field, so setDescriptor must run before refresh does
 * anything.
 */
package com.sun.enterprise.tools.deployment.ui.ejb;

import com.sun.enterprise.deployment.ContainerTransaction;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbAbstractDescriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbMessageBeanDescriptor;
import com.sun.enterprise.deployment.EjbSessionDescriptor;
import com.sun.enterprise.deployment.MethodDescriptor;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIRadioButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.help.CSH;
import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * Transaction inspector for EJBs.
 *
 */

public class EjbTransactionInspector extends InspectorPane
{
    //
    //  Class variables...
    //
    
	/**
     * The <code>LocalStringManager</code> for this package.
     */
	private static LocalStringManagerImpl localStrings = 
        new LocalStringManagerImpl(
        EjbTransactionInspector.ejbTransactionInspectorClass == null 
            ? (EjbTransactionInspector.ejbTransactionInspectorClass = classForName(
				"com.sun.enterprise.tools.deployment.ui.ejb.EjbTransactionInspector"))
            : EjbTransactionInspector.ejbTransactionInspectorClass);
    
    /**
     * Help ID for this panel.
     */
    private static final String HELP_TAB = 
        localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.ejbtxinspectortab",
					 "EJB_Transactions_Inspector_Tab"); 
    
    //
    //  String constants...
    //
    
    private static final String XACTION_MGMT = 
        localStrings.getLocalString("ui.ejbtransactioninspector.box_title", "Transaction Management");
    
    /**
     * These radio labels are also the values compared in _xactionMgmtChangedAction and passed to
     * addSelectionEnabledComponent, so the localized text itself identifies the selected choice.
     */
    private static final String BEAN_MGT_XACTIONS = 
        localStrings.getLocalString("ui.ejbtransactioninspector.bean_managed", "Bean-Managed");
        
    private static final String CONT_MGT_XACTIONS = 
        localStrings.getLocalString("ui.ejbtransactioninspector.container_managed", "Container-Managed");
    
    private static final String SHOW_INTERFACES = 
        localStrings.getLocalString("ui.ejbtransactioninspector.show_interface", "Show:");
    
    /**
     * Interface labels serve both as radio items, through INTERFACE_OPTIONS, and as the keys
     * refresh() passes to setItemEnabled and setSelectedItem.
     */
    private static final String SHOW_LOCAL = 
        localStrings.getLocalString("ui.ejbtransactioninspector.local", "Local");
    private static final String SHOW_LOCAL_HOME = 
        localStrings.getLocalString("ui.ejbtransactioninspector.local_home", "Local Home");
    private static final String SHOW_REMOTE = 
        localStrings.getLocalString("ui.ejbtransactioninspector.remote", "Remote");
    private static final String SHOW_REMOTE_HOME = 
        localStrings.getLocalString("ui.ejbtransactioninspector.remote_home", "Remote Home");
    
    /**
     * Display labels for the six transaction attributes; their order in TRANS_ATTR_OPTIONS must
     * match ContainerTransaction_TYPES.
     */
    private static final String TRANS_NOT_SUPPORTED = 
        localStrings.getLocalString("ui.ejbtransactioninspector.trans.not_supported", "Not Supported");
    private static final String TRANS_SUPPORTS = 
        localStrings.getLocalString("ui.ejbtransactioninspector.trans.supports", "Supports");
    private static final String TRANS_REQUIRED = 
        localStrings.getLocalString("ui.ejbtransactioninspector.trans.required", "Required");
    private static final String TRANS_REQUIRES_NEW = 
        localStrings.getLocalString("ui.ejbtransactioninspector.trans.requires_new", "Requires New");
    private static final String TRANS_MANDATORY = 
        localStrings.getLocalString("ui.ejbtransactioninspector.trans.mandatory", "Mandatory");
    private static final String TRANS_NEVER = 
        localStrings.getLocalString("ui.ejbtransactioninspector.trans.never", "Never");
    
    /**
     * Column 0 is the method, 1 the attribute and 2 the description; the model's switch statements
     * use these indices, and refreshEditors finds the attribute column by the label at index 1.
     */
    private static String COLUMN_LABELS[] =
    {
        localStrings.getLocalString("ui.ejbtransactioninspector.cmt_table.method", "Method"), 
        localStrings.getLocalString("ui.ejbtransactioninspector.cmt_table.attribute", "Transaction Attribute"),
        DescriptionInspector.DESCRIPTION_COLUMN_INIT
    };
    
    private static String TABNAME = 
        localStrings.getLocalString("ui.ejbtransactioninspector.tabname", "Transactions");
    
    /**
     * Both help IDs hold the same value, so getHelpID returns "Transaction" in either mode.
     */
    private static String wizardHelpID = "Transaction";
    private static String deployHelpID = "Transaction";

    //
    //  Member variables...
    //

    /**
     * Current EjbDescriptor. 
     */
    EjbDescriptor      descriptor;
	
    //
    //  Various stuff for the UI...
    //
    
    private static String EJB_METH_TYPE[] =
    {
        // NOTE: These must match up to the INTERFACE_OPTIONS ordering
        MethodDescriptor.EJB_LOCAL,
        MethodDescriptor.EJB_LOCALHOME,
        MethodDescriptor.EJB_REMOTE,
        MethodDescriptor.EJB_HOME
    };
    
    /**
     * The index returned by showInterfaces.getSelectedIndex() is used directly into EJB_METH_TYPE;
     * for example, choosing Remote gives index 2 and so MethodDescriptor.EJB_REMOTE. The trailing
     * comma adds no element, so there are four entries.
     */
    private static Object INTERFACE_OPTIONS[] = 
    {
        // NOTE: These must match up to the EJB_METH_TYPE ordering
        SHOW_LOCAL,
        SHOW_LOCAL_HOME,
        SHOW_REMOTE,
        SHOW_REMOTE_HOME,
    };
    
    /**
     * Interface selector inside the container-managed box; hidden for message beans.
     */
    private UIRadioButtonBox showInterfaces = null;
    
    /**
     * Parallel to TRANS_ATTR_OPTIONS: the same index converts between a descriptor constant and
     * its label, e.g. index 2 pairs ContainerTransaction.REQUIRED with "Required".
     */
    private static String ContainerTransaction_TYPES[] =
    {
        ContainerTransaction.NOT_SUPPORTED, 
        ContainerTransaction.SUPPORTS,
        ContainerTransaction.REQUIRED, 
        ContainerTransaction.REQUIRES_NEW,
        ContainerTransaction.MANDATORY, 
        ContainerTransaction.NEVER
    };
    
    private static String TRANS_ATTR_OPTIONS[] =
    {
        TRANS_NOT_SUPPORTED, 
        TRANS_SUPPORTS, 
        TRANS_REQUIRED, 
        TRANS_REQUIRES_NEW,
        TRANS_MANDATORY, 
        TRANS_NEVER
    };
    
    /**
     * Vector of ContainerTransaction objects from getPossibleTransactionAttributes, reloaded on
     * each container-managed refresh; TransactionTable compares it by reference to decide when to
     * rebuild its combo box.
     */
    private Vector transAttrs = null;
    
    private UIRadioButtonBox xactionMgmtBox = null;
    
    private TransactionTable transactionTable = null;
    
    /**
     * Set only while the method-list error dialog is open, so any refresh requested during that
     * time returns at once instead of hitting the failing call again.
     */
    private boolean refresh_disable = false;
    
    /**
     * Cached Class objects, filled lazily through classForName on first use.
     */
    static Class ejbTransactionInspectorClass;
	static Class ejbDescriptorClass;
	
	//
    //  Methods...
    //
    
    /** The form that InspectorPane.createInspectorPane calls, when a pane is loaded by class name. */
    public static InspectorPane newInspectorPane(String mode) {
	// Delegates with a null model.
	return newInspectorPane(mode, null);
    }

    /**
     * Returns a new inspector pane for the specified model.
     *
     * @param  mode  the inspector mode
     * @param  model Swing model object backing the inspector pane.
     *
     * @return a new inspector instance.
     */
    public static InspectorPane newInspectorPane(String mode, Object model) 
    {
        // The model argument is ignored; each call builds a new pane in the given mode.
        return new EjbTransactionInspector(mode);
    }
    
    /**
     * @return the tab name for this panel.
     */
    public String getTabName() 
    {
        return TABNAME;
    }
    
    /**
     * @return the help ID for this panel.
     *
     */
    public String getHelpID() 
    {
        // Picks the wizard or deploy ID by mode; both currently hold "Transaction".
        return (isDevelopmentMode() ? wizardHelpID : deployHelpID);
    }
    
    /**
     * @return the descriptor class for this panel.
     *
     */
    public Class getDescriptorClass() 
    {
        // Loads EjbDescriptor by name on first call and caches it in the static field; a missing
        // class surfaces as NoClassDefFoundError from classForName.
        return (ejbDescriptorClass == null 
            ? (ejbDescriptorClass = classForName("com.sun.enterprise.deployment.EjbDescriptor"))
            : ejbDescriptorClass);
    }
    
    /**
     * Returns the current descriptor for the specified inspector.
     *
     */
    public Descriptor getDescriptor() 
    {
        return this.descriptor;
    }
    
    /**
     * Sets this inspector's descriptor.
     *
     */
    public void setDescriptor(Descriptor desc) 
    {
        // Passing the same descriptor again keeps the table; any other value clears it, and a
        // non-EJB descriptor is stored as null so refresh then returns without doing anything.
        if (this.descriptor != desc) {
            this.descriptor = (desc instanceof EjbDescriptor) ? (EjbDescriptor) desc : null;
            this.transactionTable.clearTableData();
        }
    }
    
    
    /**
     * Instances come only from newInspectorPane; the mode is set before the widgets are built.
     */
    private EjbTransactionInspector(String mode) 
    {
        super(); 
        
        setInspectorMode(mode);
        
        initializeWidgets();
    }
    
    
    private void initializeWidgets()
    {
        GridBagConstraints c = new GridBagConstraints();
        GridBagLayout      gb1 = new GridBagLayout();
        
        this.setLayout(gb1);
        
        CSH.setHelpIDString(this, HELP_TAB);
        
        this.xactionMgmtBox = new UIRadioButtonBox(XACTION_MGMT, true);
        this.xactionMgmtBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                // Every selection change writes the transaction type into the descriptor and then
                // schedules a refresh.
                _xactionMgmtChangedAction();
            }});
        this.xactionMgmtBox.addItem(BEAN_MGT_XACTIONS);
        this.xactionMgmtBox.addItem(CONT_MGT_XACTIONS);
        // add the transaction management box
        c.weightx = 0.5; c.weighty = 0.5;
        // The management box spans two grid columns in row 1 of the pane.
        c.gridx = 0; c.gridy = 1;
        c.gridwidth = 2; c.gridheight = 1;
        c.insets = new Insets(5, 5, 5, 5);
        c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.CENTER;
        this.add(this.xactionMgmtBox, c);
        
        // Container-managed settings, enabled only when container-managed is selected
        UITitledBox CMTBox = new UITitledBox(null, true

);
        
		// Starts from the box's own layout constraints and overrides them; the 20-pixel left inset
		// indents the container-managed box under the radio buttons.
		GridBagConstraints gbc = xactionMgmtBox.getGBConstraintsCopy();
        gbc.weightx = 0.5; gbc.weighty = 0.5;
        gbc.insets = new Insets(0, 20, 0, 0);
        gbc.fill = GridBagConstraints.BOTH;
        gbc.anchor = GridBagConstraints.CENTER;
        this.xactionMgmtBox.add(CMTBox, gbc);

        // The key must be the same string added as an item above, or the box would never be tied
        // to that choice.
        this.xactionMgmtBox.addSelectionEnabledComponent(CMTBox, CONT_MGT_XACTIONS);
        
        this.showInterfaces = new UIRadioButtonBox(SHOW_INTERFACES, false);
        this.showInterfaces.setModel(INTERFACE_OPTIONS);
        this.showInterfaces.setClearWhenDisabled(true);
        // Changing the interface re-runs refresh so the table is filtered again for the new method
        // type.
        this.showInterfaces.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent ae) {
            invokeRefresh(); } });
        // add the interface selector
        gbc = CMTBox.getGBConstraintsCopy();
        // Zero weight keeps the selector at its natural size in column 0, leaving extra space to
        // the table in column 1.
        gbc.weightx = 0.0; gbc.weighty = 0.0;
        gbc.gridx = 0; gbc.gridy = 0;
        gbc.gridwidth = 1; gbc.gridheight = 1;
        gbc.insets = new Insets(5, 0, 0, 5);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTH;
        CMTBox.add(this.showInterfaces, gbc);
    
        
        // Transaction Attribute table...
        UITitledTable transTable = new UITitledTable(null, false);
        // Table and model both keep a reference to this inspector so they can reach its descriptor
        // and transAttrs.
        this.transactionTable = new TransactionTable(this, new TransactionTableModel(this));
        this.transactionTable.setContainTransactionsEditable(true);
        transTable.setTableView(this.transactionTable);
        // add the transaction attribute table
        gbc = CMTBox.getGBConstraintsCopy();
        gbc.weightx = 0.5; gbc.weighty = 0.5;
        gbc.gridx = 1; gbc.gridy = 0;
        gbc.gridwidth = 1; gbc.gridheight = 1;
        gbc.insets = new Insets(0, 0, 0, 0);
        gbc.fill = GridBagConstraints.BOTH;
        gbc.anchor = GridBagConstraints.CENTER;
        CMTBox.add(transTable, gbc);
    }
    
    
    /**
     * Refresh the current panel based on the state of the descriptor.
     *
     */
    public void refresh() 
    {
        // Skipped while the error dialog is showing, and whenever no EJB descriptor is set.
        if (refresh_disable)
            return;
        if ( this.descriptor == null )
            return;
    
        // The radio selection follows the descriptor: container type selects Container-Managed,
        // any other type selects Bean-Managed.
        if (this.descriptor.getTransactionType().equals(EjbDescriptor.CONTAINER_TRANSACTION_TYPE)) 
            this.xactionMgmtBox.setSelectedItem(CONT_MGT_XACTIONS);
        else 
            this.xactionMgmtBox.setSelectedItem(BEAN_MGT_XACTIONS);
        boolean isMDB = this.descriptor instanceof EjbMessageBeanDescriptor;
        // Only message and session beans may change their management type here; any other
        // descriptor type gets a read-only box.
        this.xactionMgmtBox.setReadOnly(! isMDB && ! (this.descriptor instanceof EjbSessionDescriptor));
        this.showInterfaces.setVisible(! isMDB);
        
        // Any type other than bean-managed fills the table, so this test is the complement of the
        // bean type rather than an equality check with the container type.
        if ( ! this.descriptor.getTransactionType().equals(EjbDescriptor.BEAN_TRANSACTION_TYPE))
        {
            String methType = null;
            if ( isMDB )
            {
                // No interface radio buttons...
                this.showInterfaces.setItemEnabled(SHOW_LOCAL, false);
                this.showInterfaces.setItemEnabled(SHOW_LOCAL_HOME, false);
                this.showInterfaces.setItemEnabled(SHOW_REMOTE, false);
                this.showInterfaces.setItemEnabled(SHOW_REMOTE_HOME, false);
                // Message beans have no interfaces to pick from, so their methods are filtered by
                // the bean class symbol.
                methType = MethodDescriptor.EJB_BEAN;
            }
            else
            {
                // Enable the appropriate interface radio buttons...
                this.showInterfaces.setItemEnabled(SHOW_LOCAL,   given(((EjbAbstractDescriptor) this.descriptor).getLocalClassName()));
                this.showInterfaces.setItemEnabled(SHOW_LOCAL_HOME, given(((EjbAbstractDescriptor) this.descriptor).getLocalHomeClassName()));
                this.showInterfaces.setItemEnabled(SHOW_REMOTE,  given(((EjbAbstractDescriptor) this.descriptor).getRemoteClassName()));
                this.showInterfaces.setItemEnabled(SHOW_REMOTE_HOME,given(((EjbAbstractDescriptor) this.descriptor).getHomeClassName()));
                // A negative index means no button is selected yet.
                int mtNdx = this.showInterfaces.getSelectedIndex();
                methType = mtNdx >= 0 ? EJB_METH_TYPE[mtNdx] : null;
                if (methType == null)
                {
                    // No radio button selected yet: select Local if available, otherwise Remote
                    if (given(((EjbAbstractDescriptor) this.descriptor).getLocalClassName()))
                        this.showInterfaces.setSelectedItem(SHOW_LOCAL);
                    else if (given(((EjbAbstractDescriptor) this.descriptor).getRemoteClassName()))
                        this.showInterfaces.setSelectedItem(SHOW_REMOTE);
                    // If neither a local nor a remote interface is named, nothing gets selected,
                    // the index stays negative, and methType becomes "", which is compared below
                    // like any other symbol.
                    mtNdx = this.showInterfaces.getSelectedIndex();
                    methType = mtNdx >= 0 ? EJB_METH_TYPE[mtNdx] : "";
                }
            }
            
            // Any Throwable while collecting methods is reported in a dialog and leaves the table
            // showing its previous rows.
            Vector   methods = new Vector();
			try {
                methods.addAll(this.descriptor.getTransactionMethodDescriptors());
			}
			catch ( Throwable e )
			{
                this.refresh_disable = true;
				UIUtils.debugImplementationError("==> getTransactionMethodDescriptors()", e);
				UIOptionPane.showErrorDialog(this,
					localStrings.getLocalString("ui.ejbtransactioninspector.problemgettingmethods",
                                                "Error obtaining the list of methods on {0}\n{1}\n",
                                                new Object[] {((Descriptor) this.descriptor).getName(),e.getMessage()}));
                this.refresh_disable = false;
                return;
			}
            
            // Fetched before the table is reloaded so that refreshEditors builds its combo from
            // the current attributes.
            this.transAttrs = this.descriptor.getPossibleTransactionAttributes();
            Vector   vdata = new Vector();
            
            // Filter out methods according to method type...
            for (Enumeration e = methods.elements(); e.hasMoreElements(); )
            {
                MethodDescriptor    md = (MethodDescriptor) e.nextElement();
                // Keeps only methods of the chosen interface; for example, with Remote selected
                // only methods whose symbol equals EJB_REMOTE are shown.
                if (md.getEjbClassSymbol().equals(methType))
                    vdata.add(md);
            }
            
            // The old rows are cleared before the new ones are added, and the attribute editor is
            // then rebuilt from transAttrs.
            this.transactionTable.clearTableData();
            this.transactionTable.updateTableData(vdata);
            this.transactionTable.refreshEditors();
        }
        else 
        {
            // With bean-managed transactions the table is simply emptied.
            this.transactionTable.clearTableData();
        }
    }
    
    
    /**
     * Called from the management radio box; it stores the chosen type in the descriptor before
     * refreshing, so the refresh sees the new type.
     */
    public void _xactionMgmtChangedAction()
    {
        String item = (String) this.xactionMgmtBox.getSelectedItem();
        if (item.equals(BEAN_MGT_XACTIONS))
            descriptor.setTransactionType(EjbDescriptor.BEAN_TRANSACTION_TYPE);
        else
            descriptor.setTransactionType(EjbDescriptor.CONTAINER_TRANSACTION_TYPE);
        invokeRefresh();
    }
    
    
	//////////////////////////////////////////////////////////////////////////////////////////////
    //  Inner classes...
    //
    
    private static class TransactionTableModel extends InspectorTableModel 
    {
        /**
         * Holds the flag that isCellEditable applies to the attribute and description columns.
         */
        private boolean editable;  // only used to allow the table to be identified as read-only

        private final EjbTransactionInspector inspector;
        
        public TransactionTableModel(EjbTransactionInspector inspector) 
        {
            super(COLUMN_LABELS);
            
            this.inspector = inspector;
            this.editable = true;
            this.setDataOrdering(1);
        }
        
        public void setContainTransactionsEditable(boolean state) {
            this.editable = state; 
        }
        
        
        /**
         * The method column is never editable; the other columns follow the editable flag.
         */
        public boolean isCellEditable(int row, int col) {
            if (col <= 0)
                return false;
            else
                return this.editable;
        }
        
        
        /**
         * Takes each row object as a MethodDescriptor. A method without a ContainerTransaction
         * shows the "Required" label and an empty description, matching what setObjectValue
         * creates for it.
         */
        public Object getObjectValue(Object obj, int col) 
        {
            MethodDescriptor    md = (MethodDescriptor) obj;
            ContainerTransaction ct = null;
            Object value = null;
            
            switch (col) {
                case 0: 
                    value = md.getFormattedString();
                    break;
                case 1: 
                    ct = _getContainerTransactionFor(md);
                    value = (ct != null) ? 
                        _Type2Display(ct.getTransactionAttribute()) : _Type2Display(ContainerTransaction.REQUIRED);
                    break;
                case 2: 
                    ct = _getContainerTransactionFor(md);
                    value = (ct != null) ? 
                        ct.getDescription() : "";
                    break;
            }
    
            return value;
        }
        
    
        /**
         * Column 1 replaces the method's ContainerTransaction with a new one that keeps the old
         * description; column 2 either creates a REQUIRED transaction holding the new description
         * or edits the existing one in place. Column 0 is never written.
         */
        public void setObjectValue(Object obj, int col, Object value)
        {
            MethodDescriptor    md = (MethodDescriptor) obj;
            ContainerTransaction ct = null;
            ContainerTransaction newCt = null;
        
            switch (col) {
                case 1: 
                    // Get the old value ...
                    ct = _getContainerTransactionFor(md);
            
                    // The format of a ContainerTransaction is
                    //         <trans_type> <description>
                    newCt = new ContainerTransaction(_Display2Type((String) value), 
                                                     (ct != null ? ct.getDescription() : ""));
                    
                    // Stored through the inspector's current descriptor, so edits go to whichever
                    // bean is being shown.
                    this.inspector.descriptor.setContainerTransactionFor(md, newCt);
                    break;
                case 2: 
                    ct = _getContainerTransactionFor(md);
                    if (ct == null) {
                        // The format of a ContainerTransaction is
                        //         <trans_type> <description>
                        newCt = new ContainerTransaction(ContainerTransaction.REQUIRED, 
                                                         (String) value);
                        this.inspector.descriptor.setContainerTransactionFor(md, newCt);
                    }
                    else
                        ct.setDescription((String) value);
                    break;
            }
        }
        
        
        /**
         * Looks the method up in the inspector's descriptor and casts the result to
         * ContainerTransaction.
         */
        private ContainerTransaction _getContainerTransactionFor(MethodDescriptor md) 
        {
            return (ContainerTransaction) this.inspector.descriptor.getContainerTransactionFor(md);
        }
    
    
        /**
         * Linear search from label to constant by index; an unknown label is reported and returned
         * unchanged.
         */
        public String _Display2Type(String s) 
        {
            for (int i = 0; i < TRANS_ATTR_OPTIONS.length; i++) {
                if (TRANS_ATTR_OPTIONS[i].equals(s)) {
                    return ContainerTransaction_TYPES[i];
                }
            }
            UIUtils.debugImplementationError("Display type not found: " + s);
            return s;
        }
        
        
        /**
         * The reverse mapping from constant to label; an unknown constant is reported and returned
         * as is.
         */
        public String _Type2Display(String s) 
        {
            for (int i = 0; i < ContainerTransaction_TYPES.length; i++) {
                if (ContainerTransaction_TYPES[i].equals(s)) {
                    return TRANS_ATTR_OPTIONS[i];
                }
            }
            UIUtils.debugImplementationError("Trans type not found: " + s);
            return s;
        }
    }
    
    
    
	/**
	 * Table for the attribute rows; it edits the attribute column with a combo box of the possible
	 * attributes.
	 */
	private static class TransactionTable extends InspectorTable 
    {
        /**
         * The transAttrs vector the current combo was built from.
         */
        private Vector   lastTransAttr = null;
        private JComboBox transAttrCB = null;
        private final EjbTransactionInspector inspector;
        
        public TransactionTable(EjbTransactionInspector inspector, TransactionTableModel model) 
        {
            super(model);
            
            this.inspector = inspector;
            this.lastTransAttr = null;
            this.transAttrCB = null;
            // Columns share the width, and only one row can be selected at a time.
            this.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
            this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            this.setHandleDescriptionUpdates(true);
        }
        
        /**
         * Sets whether the items are editable or not.  
         */
        public void setContainTransactionsEditable(boolean state)
        {
            ((TransactionTableModel) this.getModel()).setContainTransactionsEditable(state);
        }
        
        /**
         * Refresh all the editors on the table...
         */
        public void refreshEditors()
        {
            // A new DefaultCellEditor is installed on each refresh, wrapping the cached combo when
            // the attributes have not changed.
            this.getColumn(COLUMN_LABELS[1]).setCellEditor(new DefaultCellEditor(getTransactionTypeCombo()));
        }
        
        /**
         * @return the transaction type JComboBox.
         */
        private JComboBox getTransactionTypeCombo()
        {
            // The check is by reference: a new vector object rebuilds the combo even if its
            // contents are equal, while changes made in place to the same vector do not.
            if ((this.transAttrCB == null) || (this.lastTransAttr != this.inspector.transAttrs))
            {
                // Rebuild the combo box on first use or when the possible attributes change...
                this.lastTransAttr = this.inspector.transAttrs;
                TransactionTableModel m = (TransactionTableModel) this.getModel();
                this.transAttrCB = new JComboBox();
                // One display label per possible ContainerTransaction, in the order the descriptor
                // returns them.
                for (Enumeration e = this.lastTransAttr.elements(); e.hasMoreElements(); )
                    this.transAttrCB.addItem(m._Type2Display(((ContainerTransaction) e.nextElement()).getTransactionAttribute()));
            }
    
            return this.transAttrCB;
        }
    }
	
	 /** Whether the bean names the interface (the descriptor holds "" for one it has not). */
	 private static boolean given(String className) {
	     // Null and "" both count as not given.
	     return className != null && className.length() > 0;
	 }

	 static Class classForName(String className) {
   		try {
   			return Class.forName(className);
   		} catch(ClassNotFoundException ce) {
   			// Turns the checked exception into an Error, so the static field initializers that
   			// call this need no try block.
   			throw new NoClassDefFoundError(ce.getMessage());
   		}
   	}
}
