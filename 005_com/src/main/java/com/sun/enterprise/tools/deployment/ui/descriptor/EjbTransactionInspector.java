/*
 * Swing inspector pane that edits an EJB descriptor's transaction settings. A radio box switches
 * the descriptor between bean-managed and container-managed transactions and writes the choice
 * straight back. Under container management, an interface selector picks which group of methods is
 * listed: local, local home, remote or remote home, or the bean's own methods for message beans. A
 * table then shows each listed method's transaction attribute and description, and both can be
 * edited. setDescriptor only clears the table, so refresh must run afterwards to fill it. Refresh
 * also stores transAttrs, which the nested table reads to build its attribute combo box.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.ContainerTransaction;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbMessageBeanDescriptor;
import com.sun.enterprise.deployment.EjbSessionDescriptor;
import com.sun.enterprise.deployment.MethodDescriptor;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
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
import javax.swing.DefaultListSelectionModel;
import javax.swing.JComboBox;
import javax.swing.JTable;

/**
 * This panel shows the Assemble Descriptor Transaction Management dialog.
 */
public class EjbTransactionInspector extends InspectorPane {

    /**
     * Each lookup below passes a resource key and a default text; the default is shown when the
     * key has no localized value.
     */
    private static LocalStringManagerImpl localStrings =
            new LocalStringManagerImpl(
                    EjbTransactionInspector.class);

    /**
     * Registered with CSH on the whole pane as its context-sensitive help ID.
     */
    private static final String HELP_TAB = localStrings.getLocalString(
                    "enterprise.tools.deployment.ui.descriptor.ejbtxinspectortab",
                "EJB_Transactions_Inspector_Tab");

    private static final String XACTION_MGMT = localStrings.getLocalString(
            "ui.ejbtransactioninspector.box_title",
            "Transaction Management");

    private static final String BEAN_MGT_XACTIONS = localStrings.getLocalString(
            "ui.ejbtransactioninspector.bean_managed",
            "Bean-Managed");
    
    private static final String CONT_MGT_XACTIONS = localStrings.getLocalString(
            "ui.ejbtransactioninspector.container_managed",
            "Container-Managed");
    
    private static final String SHOW_INTERFACES = localStrings.getLocalString(
            "ui.ejbtransactioninspector.show_interface",
            "Show:");

    private static final String SHOW_LOCAL = localStrings.getLocalString(
            "ui.ejbtransactioninspector.local",
            "Local");

    private static final String SHOW_LOCAL_HOME = localStrings.getLocalString(
            "ui.ejbtransactioninspector.local_home",
            "Local Home");
    
    private static final String SHOW_REMOTE = localStrings.getLocalString(
            "ui.ejbtransactioninspector.remote",
            "Remote");
    
    private static final String SHOW_REMOTE_HOME = localStrings.getLocalString(
            "ui.ejbtransactioninspector.remote_home",
            "Remote Home");

    private static final String TRANS_NOT_SUPPORTED = localStrings.getLocalString(
            "ui.ejbtransactioninspector.trans.not_supported",
            "Not Supported");

    private static final String TRANS_SUPPORTS = localStrings.getLocalString(
            "ui.ejbtransactioninspector.trans.supports",
            "Supports");

    private static final String TRANS_REQUIRED = localStrings.getLocalString(
            "ui.ejbtransactioninspector.trans.required",
            "Required");

    private static final String TRANS_REQUIRES_NEW = localStrings.getLocalString(
            "ui.ejbtransactioninspector.trans.requires_new",
            "Requires New");

    private static final String TRANS_MANDATORY = localStrings.getLocalString(
            "ui.ejbtransactioninspector.trans.mandatory",
            "Mandatory");

    private static final String TRANS_NEVER = localStrings.getLocalString(
            "ui.ejbtransactioninspector.trans.never",
            "Never");

    /**
     * Column order is fixed: 0 is the method, 1 the attribute, 2 the description. The model's
     * switch statements and refreshEditors (which finds the attribute column through label index
     * 1) depend on these positions.
     */
    private static String[] COLUMN_LABELS = {
        localStrings.getLocalString("ui.ejbtransactioninspector.cmt_table.method",
            "Method"),
        localStrings.getLocalString("ui.ejbtransactioninspector.cmt_table.attribute",
            "Transaction Attribute"),
        DescriptionInspector.DESCRIPTION_COLUMN_INIT
    };

    private static String TABNAME = localStrings.getLocalString(
        "ui.ejbtransactioninspector.tabname", "Transactions");
    /**
     * Both help IDs are equal, so getHelpID returns the same value in either inspector mode.
     */
    private static String wizardHelpID = "Transaction";
    private static String deployHelpID = "Transaction";
    
    /**
     * Package-private so the nested model can read and write it through owner.descriptor. It
     * becomes null when a non-EJB descriptor is set, and refresh then does nothing.
     */
    EjbDescriptor descriptor;

    // ---------------------------------------------------------------------------
    private static String[] EJB_METH_TYPE = {
        MethodDescriptor.EJB_LOCAL,
        MethodDescriptor.EJB_LOCALHOME,
        MethodDescriptor.EJB_REMOTE,
        MethodDescriptor.EJB_HOME
    };

    /* DO NOT CHANGE THE ORDER OF THIS ARRAY !
     * The order is linked to the index in the EJB_METH_TYPE array */
    private static Object[] INTERFACE_OPTIONS = {
        EjbTransactionInspector.SHOW_LOCAL,
        EjbTransactionInspector.SHOW_LOCAL_HOME,
        EjbTransactionInspector.SHOW_REMOTE,
        EjbTransactionInspector.SHOW_REMOTE_HOME,
    };

    /**
     * The selected index of this box indexes EJB_METH_TYPE directly, which is why
     * INTERFACE_OPTIONS must keep the same order.
     */
    private UIRadioButtonBox showInterfaces = null;
    
    // ---------------------------------------------------------------------------
    private static String[] CONTAINER_TRANSACTION_TYPES = {
        ContainerTransaction.NOT_SUPPORTED,
        ContainerTransaction.SUPPORTS,
        ContainerTransaction.REQUIRED,
        ContainerTransaction.REQUIRES_NEW,
        ContainerTransaction.MANDATORY,
        ContainerTransaction.NEVER,
    };

    /* DO NOT CHANGE THE ORDER OF THIS ARRAY !
     * The order is linked to the index in the CONTAINER_TRANSACTION_TYPES array */
    private static String[] TRANS_ATTR_OPTIONS = {
        EjbTransactionInspector.TRANS_NOT_SUPPORTED,
        EjbTransactionInspector.TRANS_SUPPORTS,
        EjbTransactionInspector.TRANS_REQUIRED,
        EjbTransactionInspector.TRANS_REQUIRES_NEW,
        EjbTransactionInspector.TRANS_MANDATORY,
        EjbTransactionInspector.TRANS_NEVER,
    };

    /**
     * Attribute list taken from the descriptor on each container-managed refresh. TransactionTable
     * compares it by reference to decide whether its combo box needs rebuilding.
     */
    private Vector transAttrs = null;

    private UIRadioButtonBox xactionMgmtBox = null;
    private TransactionTable transactionTable = null;
    
    /**
     * Set only while the error dialog in refresh is open; any refresh call made during that time
     * returns at once.
     */
    private boolean refresh_disable = false;

    // ---------------------------------------------------------------------------

    /** Create Transaction Dialog. 
     * @param descriptor not used
     */
    public static InspectorPane newInspectorPane(String mode, Object descriptor)
    {
        // The descriptor argument is ignored; the real descriptor arrives later through
        // setDescriptor.
        return new EjbTransactionInspector(mode);
    }

    // --------------------------------------------------------------------------
    // 	implementation of InspectorPane

    /** return tab name string. */
    public String getTabName() {
        return TABNAME;
    }

    public String getHelpID() {
        return( isDevelopmentMode() ? wizardHelpID : deployHelpID );
    }

    /** return this inspector's descriptor class */
    public Class getDescriptorClass()
    {
        // A missing class surfaces as NoClassDefFoundError rather than a checked exception.
        return loadClass("com.sun.enterprise.deployment.EjbDescriptor");
    }

    /** return this inspector's descriptor object */
    public Descriptor getDescriptor() {
        return descriptor;
    }

    /** set this inspector's descriptor object */
    public void setDescriptor(Descriptor desc) {        
        // The table is cleared only for a different descriptor object, so setting the same one
        // again keeps the rows. It is not refilled here.
        if (descriptor != desc) {
            descriptor = (desc instanceof EjbDescriptor) ? ((EjbDescriptor) desc) : null;
            transactionTable.clearTableData();
        }
    }

    // --------------------------------------------------------------------------

    private EjbTransactionInspector(String mode)
    {
        // The mode is set before the widgets are built.
        setInspectorMode(mode);
        initializeWidgets();
    }

    private void initializeWidgets()
    {
        GridBagConstraints c = new GridBagConstraints();
        GridBagLayout layout = new GridBagLayout();

        setLayout(layout);

        CSH.setHelpIDString(this, HELP_TAB);


        xactionMgmtBox = new UIRadioButtonBox(
                EjbTransactionInspector.XACTION_MGMT,
                true);
        // Choosing a management type immediately rewrites the descriptor's transaction type
        // through _xactionMgmtChangedAction.
        xactionMgmtBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                _xactionMgmtChangedAction();
            }
        });
        xactionMgmtBox.addItem(EjbTransactionInspector.BEAN_MGT_XACTIONS);
        xactionMgmtBox.addItem(EjbTransactionInspector.CONT_MGT_XACTIONS);

        c.weightx = 0.5;
        c.weighty = 0.5;
        c.gridx = 0;
        c.gridy = 1;
        c.gridwidth = 2;
        c.gridheight = 1;
        c.insets = new Insets(5, 5, 5, 5);
        c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.CENTER;
        add(xactionMgmtBox, c);

        // The container-managed panel sits inside the radio box and is registered against the
        // Container-Managed item. It holds the interface selector and the method table.
        UITitledBox CMTBox = new UITitledBox(null, true);
        // Starts from the box's own constraints, then indents the nested panel 20 pixels from the
        // left.
        GridBagConstraints gbc = xactionMgmtBox.getGBConstraintsCopy();
        gbc.weightx = 0.5;
        gbc.weighty = 0.5;
        gbc.insets = new Insets(0, 20, 0, 0);
        gbc.fill = GridBagConstraints.BOTH;
        gbc.anchor = GridBagConstraints.CENTER;
        xactionMgmtBox.add(CMTBox, gbc);
        xactionMgmtBox.addSelectionEnabledComponent(CMTBox, EjbTransactionInspector.CONT_MGT_XACTIONS);

        // --- 
        showInterfaces = new UIRadioButtonBox(
                EjbTransactionInspector.SHOW_INTERFACES,
                false);
        // The model uses INTERFACE_OPTIONS, so item positions line up with EJB_METH_TYPE.
        showInterfaces.setModel(EjbTransactionInspector.INTERFACE_OPTIONS);
        showInterfaces.setClearWhenDisabled(true);
        // Switching interface re-runs the refresh path, which filters the table to that
        // interface's methods.
        showInterfaces.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                invokeRefresh();
            }
        });

        // Selector goes in the left cell, anchored at the top with no stretch, so the table takes
        // the spare space.
        gbc = CMTBox.getGBConstraintsCopy();
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.insets = new Insets(5, 0, 0, 5);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTH;
        CMTBox.add(showInterfaces, gbc);


        UITitledTable transTable = new UITitledTable(
                null, 
                false);
        transactionTable = new TransactionTable(
                this,
                new TransactionTableModel(this));
        // Enables editing of the attribute and description columns in the model.
        transactionTable.setContainTransactionsEditable(true);
        transTable.setTableView(transactionTable);

        // Table goes in the right cell and fills both directions.
        gbc = CMTBox.getGBConstraintsCopy();
        gbc.weightx = 0.5;
        gbc.weighty = 0.5;
        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.insets = new Insets(0, 0, 0, 0);
        gbc.fill = GridBagConstraints.BOTH;
        gbc.anchor = GridBagConstraints.CENTER;
        CMTBox.add(transTable, gbc);
    }

    public void refresh() {
        if (refresh_disable) 
            return;
        // Load the Container Transaction of the Descriptor
        if (descriptor == null) {
            return;
        }

        // Any type other than the container constant selects Bean-Managed.
        if (descriptor.getTransactionType().equals(EjbDescriptor.CONTAINER_TRANSACTION_TYPE)) {
            xactionMgmtBox.setSelectedItem(EjbTransactionInspector.CONT_MGT_XACTIONS);
        }
        else {
            xactionMgmtBox.setSelectedItem(EjbTransactionInspector.BEAN_MGT_XACTIONS);
        }

        boolean isMDB = (descriptor instanceof EjbMessageBeanDescriptor);
        // The management type can be changed only for message beans and session beans; for other
        // descriptors the box is read-only.
        xactionMgmtBox.setReadOnly( !( isMDB || descriptor instanceof EjbSessionDescriptor) );

        // Message beans are not filtered by interface, so the selector is hidden for them.
        showInterfaces.setVisible(!isMDB);

        // Anything that is not bean-managed, including the container type, fills the table.
        // Bean-managed clears it.
        if (!descriptor.getTransactionType().equals(EjbDescriptor.BEAN_TRANSACTION_TYPE)) {
            String methType = null;
            if (isMDB) {
                // For message beans every interface item is disabled, and the rows are the methods
                // whose class symbol is EJB_BEAN.
                showInterfaces.setItemEnabled(SHOW_LOCAL, false);
                showInterfaces.setItemEnabled(SHOW_LOCAL_HOME, false);
                showInterfaces.setItemEnabled(SHOW_REMOTE, false);
                showInterfaces.setItemEnabled(SHOW_REMOTE_HOME, false);
                methType = MethodDescriptor.EJB_BEAN;
            }
            else {

                // An interface item is enabled only when the descriptor names that interface
                // class.
                showInterfaces.setItemEnabled(SHOW_LOCAL, 
                    descriptor.getLocalClassName() != null);
                showInterfaces.setItemEnabled(SHOW_LOCAL_HOME, 
                    descriptor.getLocalHomeClassName() != null);
                showInterfaces.setItemEnabled(SHOW_REMOTE, 
                    descriptor.getRemoteClassName() != null);
                showInterfaces.setItemEnabled(SHOW_REMOTE_HOME, 
                    descriptor.getHomeClassName() != null);
                
                // getSelectedIndex below zero means nothing is selected, which gives a null
                // methType and triggers the fallback.
                int mtNdx = showInterfaces.getSelectedIndex();
                methType = (mtNdx >= 0)
                    ? EJB_METH_TYPE[mtNdx]
                    : null;
                // Fallback prefers Local, then Remote; home interfaces are never chosen
                // automatically. For example, with no local class and a remote class present,
                // Remote (index 2) is selected and methType becomes EJB_REMOTE. If neither exists,
                // methType becomes the empty string.
                if (methType == null) { 
                    // select one
                    if (descriptor.getLocalClassName() != null) 
                        showInterfaces.setSelectedItem(SHOW_LOCAL);
                    else if (descriptor.getRemoteClassName() != null) 
                        showInterfaces.setSelectedItem(SHOW_REMOTE);
                    
                    mtNdx = showInterfaces.getSelectedIndex();
                    methType = (mtNdx >= 0)
                        ? EJB_METH_TYPE[mtNdx]
                        : "";
                }
            }
            // get only the transaction method in order to fill the vector 
            Vector methods = new Vector();
            // Any Throwable from the descriptor is reported in a dialog. The table keeps its old
            // rows and transAttrs is left untouched.
            try {
                methods.addAll(descriptor.getTransactionMethodDescriptors());
            }
            catch (Throwable e) {
                refresh_disable = true;
                UIUtils.debugImplementationError("==> getTransactionMethodDescriptors()", e);
                UIOptionPane.showErrorDialog(this, localStrings.getLocalString(
                        "ui.ejbtransactioninspector.problemgettingmethods",
                        "Error obtaining the list of methods on {0}\n{1}\n",
                        new Object[] {descriptor.getName(), e.getMessage()})
                );
                refresh_disable = false;
                return;
            }
            // Stored before refreshEditors runs, so the combo box is built from this descriptor's
            // attributes.
            transAttrs = descriptor.getPossibleTransactionAttributes();

            // ----
            // Select the methods of the selected interface
            Vector vdata = new Vector();
            // Keeps only the methods whose class symbol equals the chosen method type.
            for (Enumeration e = methods.elements();
                 e.hasMoreElements(); /* */ )
            {
                MethodDescriptor md =
                    (MethodDescriptor) e.nextElement();
                if (md.getEjbClassSymbol().equals(methType))
                    vdata.add(md);
            }

            // Rows are replaced rather than merged. A fresh attribute editor is then installed for
            // the new rows.
            transactionTable.clearTableData();
            transactionTable.updateTableData(vdata);
            transactionTable.refreshEditors();
        }
        else
            transactionTable.clearTableData();
    }

    // --------------------------------------------------------------------------

    public void _xactionMgmtChangedAction()
    {
        // The label is compared with BEAN_MGT_XACTIONS; every other selection is written as
        // container-managed.
        String item = (String) xactionMgmtBox.getSelectedItem();
        if (item.equals(EjbTransactionInspector.BEAN_MGT_XACTIONS))
            descriptor.setTransactionType(EjbDescriptor.BEAN_TRANSACTION_TYPE);
        else
            descriptor.setTransactionType(EjbDescriptor.CONTAINER_TRANSACTION_TYPE);

        // Refreshes so the table and selector reflect the new transaction type.
        invokeRefresh();
    }

    static Class loadClass(String className) {
	try {
	    return Class.forName(className);
	} catch (java.lang.ClassNotFoundException ex) {
	    throw new java.lang.NoClassDefFoundError(ex.getMessage());
	}
    }
 
    // --------------------------------------------------------------------------

    private static class TransactionTableModel
            extends InspectorTableModel
    {
        /**
         * Controls only columns 1 and 2; column 0 is never editable.
         */
        private boolean editable;
	private final EjbTransactionInspector owner;

        public TransactionTableModel(EjbTransactionInspector owner)
        {
            super(EjbTransactionInspector.COLUMN_LABELS);
	    this.owner = owner;
            editable = true;
            // The base model receives column index 1, the attribute column, through
            // setDataOrdering.
            setDataOrdering(1);
        }
    
        public void setContainTransactionsEditable(boolean state)
        {
            this.editable = state;
        }

        public boolean isCellEditable(int row, int col)
        {
            // For example, with editable set to true, cell (3, 0) returns false and cell (3, 1)
            // returns true.
            return (col <= 0) ? false : this.editable;
        }

        /**
         * Maps a row's MethodDescriptor to the text of one column. Column 0 uses the method's
         * formatted string. Column 1 looks up the container transaction and shows Required when
         * the method has none. Column 2 shows that transaction's description, or an empty string
         * when there is none.
         */
        public Object getObjectValue(Object obj, int col)
        {
            MethodDescriptor md = (MethodDescriptor) obj;
            Object value = null;
            ContainerTransaction ct = null;

            switch (col) {
                case 0 :
                    value = md.getFormattedString();
                    break;

                case 1 :
                    ct = _getContainerTransactionFor(md);
                    value = (ct != null)
                        ? _Type2Display(ct.getTransactionAttribute())
                        : _Type2Display(ContainerTransaction.REQUIRED);
                    break;

                case 2 :
                    ct = _getContainerTransactionFor(md);
                    value = (ct != null)
                        ? ct.getDescription()
                        : "";
                    break;
            }

            return value;
        }

        /**
         * Column 1 always stores a new ContainerTransaction with the chosen attribute and keeps
         * any existing description. Column 2 changes the description on an existing transaction,
         * or creates a Required one to hold it. Column 0 is ignored.
         */
        public void setObjectValue(Object obj, int col, Object value)
        {
            MethodDescriptor md = (MethodDescriptor) obj;
            ContainerTransaction ct = null;
            ContainerTransaction newCt = null;

            switch(col) {
                case 1 :
                    ct = _getContainerTransactionFor(md);
                    newCt = new ContainerTransaction(
                        _Display2Type((String) value),
                        (ct != null) ? ct.getDescription() : "");
                    owner.descriptor.setContainerTransactionFor(md, newCt);
                break;

                case 2 :
                    ct = _getContainerTransactionFor(md);
                    if (ct == null) {
                        // Create a default one holding the description
                        newCt = new ContainerTransaction(
                            ContainerTransaction.REQUIRED,
                            (String) value);
                        owner.descriptor.setContainerTransactionFor(md, newCt);
                    } else {
                        ct.setDescription((String) value);
                    }
                break;
            }
        }

        /**
         * Looks up the transaction for this method on the owner's current descriptor.
         */
        private ContainerTransaction _getContainerTransactionFor(MethodDescriptor md)
        {
            return (ContainerTransaction) owner.descriptor.getContainerTransactionFor(md);
        }

        /**
         * Linear search over the parallel arrays; for example, "Requires New" matches index 3 and
         * returns ContainerTransaction.REQUIRES_NEW. An unmatched label is reported and returned
         * unchanged.
         */
        public String _Display2Type(String display)
        {
            for (int i = 0; i < EjbTransactionInspector.TRANS_ATTR_OPTIONS.length; i++) {
                if (EjbTransactionInspector.TRANS_ATTR_OPTIONS[i].equals(display)) 
                    return EjbTransactionInspector.CONTAINER_TRANSACTION_TYPES[i];
            }
            UIUtils.debugImplementationError("Display type not found: " + display);
            return display;
        }

        /**
         * Reverse of _Display2Type. An unknown attribute is reported and returned as is, so it
         * still appears in the table and the combo box.
         */
        public String _Type2Display(String type)
        {
            for (int i = 0; i < EjbTransactionInspector.CONTAINER_TRANSACTION_TYPES.length; i++) {
                if (EjbTransactionInspector.CONTAINER_TRANSACTION_TYPES[i].equals(type)) 
                    return EjbTransactionInspector.TRANS_ATTR_OPTIONS[i];
            }
            UIUtils.debugImplementationError("Trans type not found: " + type);
            return type;
        }
    }; // class EjbTransactionInspector.TransactionTableModel

    // --------------------------------------------------------------------------

    private static class TransactionTable
            extends InspectorTable
    {
        /**
         * Holds the transAttrs vector the combo box was last built from. It is compared by
         * reference, not by contents.
         */
        private Vector lastTransAttr;
        private JComboBox transAttrCB;
	private final EjbTransactionInspector owner;

        public TransactionTable(EjbTransactionInspector owner, TransactionTableModel model)
        {
            super(model);
	    this.owner = owner;
            lastTransAttr = null;
            transAttrCB = null;
            // Single selection, with all columns resized to fit the width.
            setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
            setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
            setHandleDescriptionUpdates(true);
        }

        public void setContainTransactionsEditable(boolean state)
        {
            ((TransactionTableModel) getModel()).setContainTransactionsEditable(state);
        }

        /**
         * Installs a new DefaultCellEditor on every call, but the combo box inside it is reused
         * while transAttrs is the same object.
         */
        public void refreshEditors()
        {
            // Transaction Attribute: Combo box
            getColumn(EjbTransactionInspector.COLUMN_LABELS[1])
                .setCellEditor(new DefaultCellEditor(getTransactionTypeCombo()));
        }

        private JComboBox getTransactionTypeCombo()
        {
            // Rebuilds on first use or whenever the owner holds a different Vector. The items are
            // display labels, so the model's _Display2Type can turn the chosen label back into a
            // type. transAttrs must already be set; refresh assigns it before calling
            // refreshEditors.
            if (transAttrCB == null || lastTransAttr != owner.transAttrs) {
                lastTransAttr = owner.transAttrs;
                TransactionTableModel m = (TransactionTableModel) getModel();
                transAttrCB = new JComboBox();
                for (Enumeration e = lastTransAttr.elements(); e.hasMoreElements(); /* */) {
                    transAttrCB.addItem(m._Type2Display(((ContainerTransaction) e.nextElement()).getTransactionAttribute()));
                }
            }
            return transAttrCB;
        }
    }; // class EjbTransactionInspector.TransactionTable

    // --------------------------------------------------------------------------
}
