/*
 * Holds the connection definitions table that the connection definition dialog adds each confirmed
 * definition to.
 */
package com.sun.enterprise.tools.deployment.ui.rar;

import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;

/**
 * The resource adapter's general inspector, as far as the connection definition dialog
 * (ConnDefInspector.ConnDefDialog) reaches it: the table of connection definitions that a
 * definition confirmed in the dialog is added to.
 */
public class ResAdaptGeneralInspector {

    public static class ConnDefsTable extends InspectorTable {
    }
}
