/*
 * Supplies the available-updates details to the shared tab panel base: a fresh updates table
 * model, plus the resource keys for its help text and empty-table placeholder.
 */
package com.sun.enterprise.update.ui;

/**
 * Tab panel for the Available Updates tab
 */
public class AvailableUpdatesTabPanel extends AbstractAvailableSoftwareTabPanel {

    public AvailableUpdatesTabPanel(UpdateCenterMainPanel main) {
        super(main);
    }

    @Override
    UpdateCenterTableModel createSoftwareTableModel() {
        return new AvailableUpdatesTableModel();
    }

    @Override
    String getHelpTextKey() {
        return "VALUE_Help_Text_Avail_Updates";
    }

    @Override
    String getEmptyRowPlaceHolderKey() {
        return "VALUE_No_Avail_Updates";
    }
}
