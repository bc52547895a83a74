/*
 * Builds a modal dialog of four labelled text fields stacked over a right-aligned OK and Cancel
 * row. The dialog does nothing on its own when a button is pressed. The listener given to the
 * constructor receives the command; it must hide the dialog and read or fill the fields through
 * the getters.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

/**
 * Modal dialog editing the version information of a resource adapter:
 * vendor name, specification version, EIS type and connector version.
 * Its buttons send the action commands "OK" and "Cancel" to the given listener.
 */
public class VersionInfoDialog extends UIDialog {

    /**
     * Must stay declared before the label constants: static fields initialize in textual order,
     * and those constants call it.
     */
    private static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(VersionInfoDialog.class);

    private static final String TITLE = localStrings.getLocalString(
        "ui.versioninfodialog.title", "Version Information");
    private static final String VENDOR_NAME = localStrings.getLocalString(
        "ui.versioninfodialog.vendor_name", "Vendor Name:");
    private static final String SPEC_VERSION = localStrings.getLocalString(
        "ui.versioninfodialog.spec_version", "Specification Version:");
    private static final String EIS_TYPE = localStrings.getLocalString(
        "ui.versioninfodialog.eis_type", "EIS Type:");
    private static final String CONN_VERSION = localStrings.getLocalString(
        "ui.versioninfodialog.connector_version", "Connector Version:");
    private static final String OK = localStrings.getLocalString(
        "ui.versioninfodialog.ok", "OK");
    private static final String CANCEL = localStrings.getLocalString(
        "ui.versioninfodialog.cancel", "Cancel");

    /**
     * The fields are built at construction, before initializeLayout adds them, and the getters
     * hand out these same components.
     */
    private UITitledTextField vendorNameField = new UITitledTextField(VENDOR_NAME, false);
    private UITitledTextField specVersionField = new UITitledTextField(SPEC_VERSION, false);
    private UITitledTextField eisTypeField = new UITitledTextField(EIS_TYPE, false);
    private UITitledTextField connVersionField = new UITitledTextField(CONN_VERSION, false);

    public VersionInfoDialog(Dialog owner, ActionListener actions) {
        // Modal, so showing the dialog blocks the caller until it is hidden.
        super(owner, TITLE, true);
        initializeLayout(actions);
    }

    public VersionInfoDialog(Frame owner, ActionListener actions) {
        super(owner, TITLE, true);
        initializeLayout(actions);
    }

    private void initializeLayout(ActionListener actions) {
        // Four rows of one column with 5-pixel gaps, one row per field in the order added.
        JPanel fields = new JPanel(new GridLayout(4, 1, 5, 5));
        fields.add(vendorNameField);
        fields.add(specVersionField);
        fields.add(eisTypeField);
        fields.add(connVersionField);

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(new UIButton(OK, "OK", actions));
        buttons.add(new UIButton(CANCEL, "Cancel", actions));

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(fields, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // pack sizes the dialog first, so centring on the owner uses its final size.
        pack();
        setLocationRelativeTo(getOwner());
    }

    /**
     * Returns the component itself, so the caller can fill its text before showing and read it
     * after OK.
     */
    public UITitledTextField getVendorNameField() {
        return vendorNameField;
    }

    public UITitledTextField getSpecVersionField() {
        return specVersionField;
    }

    public UITitledTextField getEisTypeField() {
        return eisTypeField;
    }

    public UITitledTextField getConnVersionField() {
        return connVersionField;
    }
}
