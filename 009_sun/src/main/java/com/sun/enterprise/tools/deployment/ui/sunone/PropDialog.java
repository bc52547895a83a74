package com.sun.enterprise.tools.deployment.ui.sunone;

import com.sun.enterprise.tools.common.dd.webapp.CacheHelper;
import com.sun.enterprise.tools.common.dd.webapp.WebProperty;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * Modal editor for the extra web properties of one CacheHelper. Edits go directly into the helper.
 * OK closes only once every row has a name and a value, and Cancel does not undo edits.
 */
public class PropDialog extends UIDialog {

    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(PropDialog.class);
    private final String CH_DIALOG_TITLE = localStrings.getLocalString("ui.sunone.PropDialog.CacheHelper_dialog_title",
            "Cache Helper Extra Properties");
    private final String CH_DIALOG_TOOLTIP = localStrings.getLocalString("ui.sunone.PropDialog.CacheHelper_dialog_tool_tip",
            "Modify Cache Helper Extra Properties");
    private final String CH_MSG = localStrings.getLocalString("ui.sunone.PropDialog.CacheHelper_dialog_msg",
            "Extra Properties for {0}");
    private final String EXTRA_TOOLTIP = localStrings.getLocalString("ui.sunone.PropDialog.CacheHelper_dialog_extra_tool_tip",
            "Extra properties for cache");

    /** i18n strings */
    private final String MISSING_PROP_NAME =
            localStrings.getLocalString("ui.sunone.PropDialog.missing_prop_name",
            "All Properties must have a 'name'");
    private final String MISSING_PROP_VALUE =
            localStrings.getLocalString("ui.sunone.PropDialog.missing_prop_value",
            "All Properties must have a 'value'");

    private final String ATR_NAME = "name"; // NOI18N
    private final String ATR_VALUE = "value"; // NOI18N

    // These are used to get the Help Files from the Javahelp.
    private static String propDialogHelpSetMapID = "WWCacheHelpExtraProp"; // NOI18N

    /* whether the dialog was closed with OK */
    private boolean okSelected = false;

    /* the table view we display the web properties of the cache helper in */
    PropTable propTable = null;

    /** CacheHelper currently being edited with this dialog */
    CacheHelper cacheHelper = null;

    /* titled panel holding the property table */
    UITitledTable pnlProp = null;

    /**
     * Creates a new instance of this Dialog inside the Frame
     * @param frame the parent Frame
     * @param compRelTo the component this dialog is displayed relative to
     * @param cacheHelper the CacheHelper this dialog is an editor for
     */
    public PropDialog( Frame frame, JPanel compRelTo, CacheHelper cacheHelper ) {
        super(frame, true);
        // The field must be set before _initLayout, which reads the helper's name for the panel
        // title. The parameter shadows the field, hence this.
        this.cacheHelper = cacheHelper;
        _initLayout(compRelTo);
        propTable.updateTableData(cacheHelper.getWebProperty());
    }

    /**
     * Creates a new instance of this Dialog inside the Dialog.
     * @param dialog the parent dialog
     * @param compRelTo the component this dialog is displayed relative to
     * @param chr the CacheHelper this dialog is an editor for
     */
    public PropDialog( Dialog dialog, JPanel compRelTo , CacheHelper chr) {
        super(dialog, true);
        // Same order as the other constructor: the title built in _initLayout needs the helper
        // already stored.
        this.cacheHelper = chr;
        _initLayout(compRelTo);
        propTable.updateTableData(cacheHelper.getWebProperty());
    }

    /**
     * Initializes the layout tree.
     * @param compRelTo the component this dialog is displayed relative to
     */
    private void _initLayout(JPanel compRelTo) {

        setTitle(CH_DIALOG_TITLE);

        // Set Window Closing to be a Cancel.
        setWindowClosingAction( new ActionListener() {
            public void actionPerformed(ActionEvent we) {
                cancelAction();
            }
        } );

        UITitledBox contentPane = new UITitledBox(null, false);
        contentPane.setToolTipText(CH_DIALOG_TOOLTIP);

        contentPane.getGBConstraints().insets = new Insets(5, 5, 5, 5);

        // The panel title is built from the helper's name. For example, a name of "Default" gives
        // "Extra Properties for Default", and a missing name is formatted as the text null.
        String msg = MessageFormat.format(
                CH_MSG, new Object[]{cacheHelper.getAttributeValue(ATR_NAME)});

        pnlProp = new UITitledTable(msg, true);

        contentPane.addWithGBConstraints(pnlProp);

        // create webproperty table
        WebPropertyTableModel wpt = new WebPropertyTableModel(null, -1);
        wpt.setAutoValueUpdate(false);
        propTable = new PropTable(wpt);
        pnlProp.setTableView(propTable);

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
        JButton helpPB = new UIHelpButton(propDialogHelpSetMapID);
        dialogPane.addControlButton(helpPB);

        setContentPane(dialogPane);

        setSize(400, 300);
        pack();

        // This overrides both setSize and pack. The final size is always 380 by 245.
        setBounds(0, 0, 380, 245);

        // Must follow setBounds. Otherwise the dialog would stay at the screen origin.
        setLocationRelativeTo(compRelTo);
    }

    private void addPropAction() {
        // Only one blank property exists at a time, and Add re-selects it instead of adding
        // another. Because its name and value both start empty, OK stays blocked until they are
        // filled in or the row is deleted.
        if (propTable.getRowWithValue(0, "") == null) { // NOI18N

            // instantiate a new webproperty
            WebProperty wp = new WebProperty();
            wp.setAttributeValue(ATR_NAME, ""); // NOI18N
            wp.setAttributeValue(ATR_VALUE, ""); // NOI18N
            wp.setDescription(""); // NOI18N

            // add it to the cache helper
            cacheHelper.addWebProperty(wp);
        }
        // update the dialog's table
        propTable.selectRowWithValueOnUpdate(0, ""); // NOI18N
        // The selection request must come before this refresh for the blank row to end up
        // selected.
        propTable.updateTableData(cacheHelper.getWebProperty());
    }

    private void deletePropAction() {
        // A null result ends the action without touching the CacheHelper.
        Object[] list = propTable.confirmDeleteSelection(null, null);
        if (list == null) {
            return;
        }

        for (int i = 0; i < list.length; i++) {
            WebProperty ref = (WebProperty) list[i];
            cacheHelper.removeWebProperty(ref);
        }

        // update the dialog's table
        propTable.updateTableData(cacheHelper.getWebProperty());
    }

    public void setCacheHelper(CacheHelper cacheHelper) {
        this.cacheHelper = cacheHelper;
        // The title is rebuilt because it carries the new helper's name.
        String msg = MessageFormat.format(
            CH_MSG, new Object[]{cacheHelper.getAttributeValue(ATR_NAME)});
        pnlProp.setTitle(msg);
        propTable.updateTableData(cacheHelper.getWebProperty());
    }

    /** action method for OK button */
    private void okAction() {
        // If validation fails, the dialog stays open and okSelected keeps its previous value.
        if ( !validateEntries(true) )
            return;

        okSelected = true;
        hide();
    }

    /** action method for cancel button */
    protected void cancelAction() {
        // This is also the window-closing action, so closing from the frame leaves userSelectedOK
        // false.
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
     * Checks that no property in the table has an empty name or value,
     * optionally showing an error dialog for the first problem found.
     * @returns a boolean indicating the result of the validation
     */
    private boolean validateEntries(boolean showErrors) {

        // check that all props have a name
        if (propTable.getRowWithValue(0, "") != null) { // NOI18N
            if ( showErrors ) {
                UIOptionPane.showErrorDialog(this, MISSING_PROP_NAME);
            }
            return false;
        }

        // check that all props have a value
        if (propTable.getRowWithValue(1, "") != null) { // NOI18N
            if ( showErrors ) {
                UIOptionPane.showErrorDialog(this, MISSING_PROP_VALUE);
            }
            return false;
        }


        // all properties have a name and a value
        return true;
    }

    /**
     * View for Webproperties
     */
    private class PropTable extends InspectorTable {
        public PropTable(WebPropertyTableModel model) {
            super(model);
            setToolTipText(EXTRA_TOOLTIP);
            setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
            this.setHandleDescriptionUpdates(true);
        }
    }
}
