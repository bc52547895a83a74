/*
 * Manages a tabbed inspector whose panes are created by class name through
 * InspectorPane.createInspectorPane and recorded in panes in the order addInspectors adds them.
 * Whether a tab is shown is read from the tab component index (indexOfComponent), while panes
 * keeps the full order. Re-enabling a pane therefore counts the shown panes before it to find its
 * tab slot. Validity marks tab titles red and reports the change to DescriptorTools and DT.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorTools;

import java.awt.Color;
import java.util.Vector;

/**
 * A tabbed inspector whose tabs are InspectorPanes named by class; subclasses list them in
 * addInspectors, in tab order. A pane that is disabled leaves the tabs and comes back at its place.
 */
public abstract class InspectorTabbedPane extends InspectorEventDelegator {

    /**
     * Every pane of every tabbed inspector is created with this one mode string.
     */
    private static final String MODE = "DeploymentMode";

    /** Every pane added, enabled or not, in tab order. */
    private Vector panes = new Vector();

    public InspectorTabbedPane() {
        super();
        // This runs inside the superclass constructor, so a subclass's own field initializers have
        // not run yet when its addInspectors is called; panes is already set because it belongs to
        // this class.
        addInspectors();
    }

    /** Adds the panes of this inspector with addInspectorPane(className). */
    protected abstract void addInspectors();

    /** Creates the pane of the named class and adds it as the last tab; null if it can't be made. */
    public InspectorPane addInspectorPane(String className) {
        // A null result is neither recorded nor shown, so a pane that cannot be created leaves no
        // gap in the tab order.
        InspectorPane insp = InspectorPane.createInspectorPane(className, MODE);
        if (insp != null) {
            panes.add(insp);
            addInspectorPane(insp);
        }
        return insp;
    }

    public InspectorPane getInspectorPane(String className) {
        for (int i = 0; i < panes.size(); i++) {
            // Matches the exact runtime class name and returns the first match, so a subclass of
            // the wanted pane class is not found.
            if (panes.get(i).getClass().getName().equals(className)) {
                return (InspectorPane) panes.get(i);
            }
        }
        return null;
    }

    public InspectorPane getInspectorPane(Class paneClass) {
        return getInspectorPane(paneClass.getName());
    }

    /** Shows or hides the pane's tab; a shown pane goes back after the enabled panes before it. */
    public void setInspectorPaneEnabled(InspectorPane insp, boolean enable) {
        if (insp == null) {
            return;
        }
        if (!enable) {
            disableInspector(insp);
            return;
        }
        int index = 0;
        // Counts the panes before insp that currently have a tab. For example, with panes [A, B,
        // C] and B hidden, enabling C counts A only, giving index 1. A pane not in panes gets the
        // count of all shown panes, so it goes last.
        for (int i = 0; i < panes.size() && panes.get(i) != insp; i++) {
            if (indexOfComponent((InspectorPane) panes.get(i)) >= 0) {
                index++;
            }
        }
        enableInspector(insp, index);
    }

    /** A tab whose pane holds invalid entries shows its title in red. */
    public void setValidAt(int index, boolean valid) {
        // An index outside the tabs is ignored, so nothing is marked and DT is not notified.
        if (index >= 0 && index < getTabCount()) {
            // A null foreground puts the tab back to the tabbed pane's own color.
            setForegroundAt(index, valid ? null : Color.red);
            DescriptorTools.setTabValid(getDescriptor(), getComponentAt(index), valid);
            DT.tabValidationChanged();
        }
    }

    /** Refreshes the tab being shown from the current descriptor. */
    public void refreshCurrentInspector() {
        int index = getSelectedIndex();
        // getSelectedIndex is -1 when there are no tabs, and then nothing is refreshed.
        if (index >= 0) {
            refreshInspectorAt(index);
        }
    }
}
