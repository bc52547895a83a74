package com.sun.enterprise.tools.deployment.ui.sunone;

import com.sun.enterprise.deployment.ConnectorDescriptor;
import com.sun.enterprise.tools.common.dd.connector.MapElement;
import com.sun.enterprise.tools.common.dd.connector.Principal;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * Modal editor for the principals of one MapElement. Add, Delete and cell edits write straight
 * into that element, so Cancel only sets the result of userSelectedOK and never rolls anything
 * back.
 */
public class PrincipalDialog extends UIDialog {

    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(PrincipalDialog.class);
    private final String PRINCIPAL_TITLE = localStrings.getLocalString("ui.sunone.principaldialog.principal_dialog_title",
            "Properties for Principal");
    private final String PRINCIPAL_TOOLTIP = localStrings.getLocalString("ui.sunone.principaldialog.principal_dialog_tool_tip",
            "Modify Principal Properties for Role Map");

    /** i18n strings */
    private final String PRINCIPAL_TABLE_TITLE =
            localStrings.getLocalString("ui.sunone.rolemapconnectorinspector.rolemap_principal",
            "Principal");
    private final String PRINCIPAL_TABLE_USERNAME =
            localStrings.getLocalString("ui.sunone.principaldialog.principal_username",
            "UserName");

    /**
     * Attribute key under which a principal's user name is read and written, both by the table
     * model and by addPropAction.
     */
    private final String ATR_USERNAME = "user-name"; // NOI18N

    // These are used to get the Help Files from the Javahelp.
    private static String PrincipalDialogHelpSetMapID = "PrincipalElement";

    /* whether the dialog was closed with OK */
    private boolean okSelected = false;

    /* the table view we display the principals of the map element in */
    PrincipalTable principalTable = null;

    /** MapElement currently being edited with this dialog */
    MapElement mapElement = null;

    /* titled panel holding the principal table */
    UITitledTable pnlProp = null;

    /**
     * Creates a new instance of this Dialog inside the Frame
     * @param frame the parent Frame
     * @param compRelTo the component this dialog is displayed relative to
     * @param me the MapElement this dialog is an editor for
     */
    public PrincipalDialog(Frame frame, JPanel compRelTo, MapElement me) {
        super(frame, true);
        mapElement = me;
        // principalTable is created inside _initLayout, so layout must run before the table is
        // filled. A null MapElement fails on the next line.
        _initLayout(compRelTo);
        principalTable.updateTableData(me.getPrincipal());
    }

    /**
     * Creates a new instance of this Dialog inside the Dialog.
     * @param dialog the parent dialog
     * @param compRelTo the component this dialog is displayed relative to
     * @param me the MapElement this dialog is an editor for
     */
    public PrincipalDialog(Dialog dialog, JPanel compRelTo, MapElement me) {
        super(dialog, true);
        mapElement = me;
        _initLayout(compRelTo);
        principalTable.updateTableData(me.getPrincipal());
    }

    /**
     * Initializes the layout tree.
     * @param compRelTo the component this dialog is displayed relative to
     */
    private void _initLayout(JPanel compRelTo) {

        setTitle(PRINCIPAL_TITLE);

        // Set Window Closing to be a Cancel.
        setWindowClosingAction( new ActionListener() {
            public void actionPerformed(ActionEvent we) {
                // Closing the window counts as Cancel, so userSelectedOK returns false afterwards.
                cancelAction();
            }
        } );

        UITitledBox contentPane = new UITitledBox(null, false);
        contentPane.setToolTipText(PRINCIPAL_TOOLTIP);

        contentPane.getGBConstraints().insets = new Insets(5, 5, 5, 5);

        pnlProp = new UITitledTable(PRINCIPAL_TABLE_TITLE, true);

        contentPane.addWithGBConstraints(pnlProp);

        // create principal table
        PrincipalTableModel prinTableModel = new PrincipalTableModel(null, -1);
        prinTableModel.setAutoValueUpdate(false);
        principalTable = new PrincipalTable(prinTableModel);
        pnlProp.setTableView(principalTable);

        // add Add button
        JButton btnAddProp = UIButton.createAddButton(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        addPropAction();
                    }
                } );
        pnlProp.addControlButton(btnAddProp);
        // add Delete button
        JButton btnDeleteProp = UIButton.createDeleteButton(
                new ActionListener() {
                    public void actionPerformed(ActionEvent ae) {
                        deletePropAction();
                    }
                } );
        pnlProp.addSelectionEnabledButton(btnDeleteProp);

        // Set the ControlButtonBox for the main Dialog pane.
        UIControlButtonBox dialogPane = new UIControlButtonBox(null , false);
        dialogPane.setControlButtonLocation(101);
        dialogPane.setView(contentPane);

        // OK button.
        JButton okPB = UIButton.createOkButton(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        okAction();
                    }
                } );
        dialogPane.addControlButton(okPB);

        // Cancel button.
        JButton canPB = UIButton.createCancelButton(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        cancelAction();
                    }
                } );
        dialogPane.addControlButton(canPB);

        // Help button.
        JButton helpPB = new UIHelpButton(PrincipalDialogHelpSetMapID);
        dialogPane.addControlButton(helpPB);

        setContentPane(dialogPane);

        setSize(400, 300);
        pack();

        // This overrides both setSize and pack. The final size is always 380 by 245.
        setBounds(0, 0, 380, 245);

        // This positions the dialog using the size just set. If it ran before setBounds, the
        // dialog would be left at the screen origin.
        setLocationRelativeTo(compRelTo);
    }

    private void addPropAction() {
        // At most one principal with an empty user name is created. If one already exists it is
        // only selected again, so repeated Add clicks do not pile up blank rows.
        if (principalTable.getRowWithValue(0, "") == null) { // NOI18N

            // instantiate a new principal
            Principal wp = new Principal();
            wp.setAttributeValue(ATR_USERNAME, ""); // NOI18N
            wp.setDescription(""); // NOI18N

            // add it to the map element
            mapElement.addPrincipal(wp);
        }
        // update the dialog's table
        principalTable.selectRowWithValueOnUpdate(0, ""); // NOI18N
        // selectRowWithValueOnUpdate is called before this refresh so that the refresh can select
        // the blank row.
        principalTable.updateTableData(mapElement.getPrincipal());
    }

    private void deletePropAction() {
        // A null result ends the action with the element unchanged.
        Object[] list = principalTable.confirmDeleteSelection(null, null);
        if (list == null) {
            return;
        }

        for (int i = 0; i < list.length; i++) {
            Principal ref = (Principal) list[i];
            // Each removal goes directly to the MapElement, and the table is then rebuilt from it
            // rather than edited row by row.
            mapElement.removePrincipal(ref);
        }

        // update the dialog's table
        principalTable.updateTableData(mapElement.getPrincipal());
    }

    /**
     * Swaps the element under edit and reloads the table. The panel title is fixed text, so it
     * does not depend on the element.
     */
    public void setMapElement(MapElement element) {
        mapElement = element;
        pnlProp.setTitle(PRINCIPAL_TABLE_TITLE);
        principalTable.updateTableData(mapElement.getPrincipal());
    }

    /** action method for OK button */
    public void okAction() {
        // Entries are not checked here, so principals with an empty user name are kept on OK.
        okSelected = true;
        hide();
    }

    /** action method for cancel button */
    public void cancelAction() {
        okSelected = false;
        hide();
    }

    /**
     * Returns whether the user confirmed the dialog or not.
     * @return true if the user confirmed false if canceled
     */
    public boolean userSelectedOK() {
        return okSelected;
    }

    /**
     * Model the Principal table with its columns
     */
    public class PrincipalTableModel extends InspectorTableModel {
        /** Holds value of property descriptor. */
        private ConnectorDescriptor descriptor = null;

        /** Holds value of property autoValueUpdate. */
        private boolean autoValueUpdate = true;

        /**
         * desc and index are ignored. The descriptor stays null until setDescriptor is called, and
         * until then setObjectValue sends no change notice.
         */
        public PrincipalTableModel(ConnectorDescriptor desc, int index) {
            super( new String[] {
                PRINCIPAL_TABLE_USERNAME,
                DescriptionInspector.DESCRIPTION_COLUMN_INIT
            });
        }


        /**
         * Setter for property descriptor.
         * @param desc New value of property descriptor.
         */
        public void setDescriptor(ConnectorDescriptor desc) {
            descriptor = desc;
        }

        /**
         * Setter for property autoValueUpdate.
         * @param b New value of property autoValueUpdate.
         */
        public void setAutoValueUpdate(boolean b) {
            autoValueUpdate = b;
        }

        public Principal getRow(int i) {
            return (Principal) this.getRowObject(i);
        }

        /** model method implemented */
        public Object getObjectValue(Object obj, int col) {
            // Column 0 is the user name and column 1 the description. Any other column, or a null
            // row, yields null.
            Principal ref = (Principal) obj;
            if (ref == null) {
                return null;
            }

            Object value = null;
            switch (col) {
                case 0:
                    value = ref.getAttributeValue(ATR_USERNAME);
                    break;
                case 1:
                    value = ref.getDescription();
                    break;
            }
            return value;
        }

        /** model method implemented */
        public void setObjectValue(Object obj, int col, Object o) {
            Principal ref = (Principal) obj;
            if (ref == null) {
                return;
            }

            // The row is checked for null first, but a null new value still throws
            // NullPointerException here.
            String valStr = o.toString();

            switch (col) {
                case 0:
                    ref.setAttributeValue(ATR_USERNAME, valStr);
                    break;
                case 1:
                    ref.setDescription(o.toString());
                    break;
            }
            // This runs for every call that got a row, even when col matched neither case and
            // nothing was written.
            if (descriptor != null) {
                descriptor.changed();
            }
        }

    }

    /**
     * View for Principals
     */
    private class PrincipalTable extends InspectorTable {

        public PrincipalTable(PrincipalTableModel model) {
            super(model);
            setToolTipText(PRINCIPAL_TOOLTIP);
            setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
            this.setHandleDescriptionUpdates(true);
        }
    }
}
