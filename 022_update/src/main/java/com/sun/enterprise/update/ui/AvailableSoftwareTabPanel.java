/*
 * Supplies the available-software details to the shared tab panel base: a fresh table model for
 * this tab, plus the resource keys for its help text and empty-table placeholder.
 */
package com.sun.enterprise.update.ui;

/**
 * Tab panel for the Available Software tab
 */
public class AvailableSoftwareTabPanel extends AbstractAvailableSoftwareTabPanel {

    public AvailableSoftwareTabPanel(UpdateCenterMainPanel main) {
        super(main);
    }

    @Override
    UpdateCenterTableModel createSoftwareTableModel() {
        return new AvailableSoftwareTableModel();
    }

    @Override
    String getHelpTextKey() {
        return "VALUE_Help_Text_Avail_Software";
    }

    @Override
    String getEmptyRowPlaceHolderKey() {
        return "VALUE_No_Avail_Software";
    }
}
