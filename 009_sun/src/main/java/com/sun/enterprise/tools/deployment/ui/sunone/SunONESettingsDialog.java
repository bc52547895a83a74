/*
 * Holds one tab for each settings pane added. On show it hands every pane the same descriptor,
 * picks a tab and blocks in the modal setVisible until Close hides the dialog, with DT holding
 * this dialog only while it is open. Panes get this dialog as their owner, and the archive and
 * help queries they make go on to the last owner pane given to addPanel.
 */
package com.sun.enterprise.tools.deployment.ui.sunone;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * The modal dialog of server-runtime (Sun ONE) settings that an inspector opens for its
 * descriptor: one tab for each settings pane the inspector added. The panes ask the inspector that
 * opened the dialog for the archive's contents and classes.
 */
public class SunONESettingsDialog extends UIDialog implements InspectorPane.InspectorPaneOwner {

    private static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(SunONESettingsDialog.class);

    private static final String TITLE = localStrings.getLocalString(
        "ui.sunonesettingsdialog.title", "Sun-specific Settings");

    private final JTabbedPane tabs = new JTabbedPane();
    /**
     * Panes in the order they were added; each one receives the descriptor in show.
     */
    private final Vector panes = new Vector();
    /**
     * Set by addPanel; the delegating getters throw NullPointerException until a pane has been
     * added.
     */
    private InspectorPane ownerPane = null;

    public SunONESettingsDialog(Frame frame) {
        super(frame, TITLE, true);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(tabs, BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(UIButton.createCloseButton(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Only hides the dialog, so the same instance and its tabs can be shown again.
                setVisible(false);
            }
        }));
        getContentPane().add(buttons, BorderLayout.SOUTH);
        setSize(600, 500);
    }

    /** Adds the pane as a tab; the owner is the inspector pane that opens the dialog. */
    public void addPanel(InspectorPane owner, InspectorPane pane) {
        // Each call replaces the owner, so with several owners the last one answers the queries.
        ownerPane = owner;
        pane.setOwner(this);
        panes.add(pane);
        tabs.add(pane.getTabName(), pane);
    }

    public void setPanelEnabled(InspectorPane pane, boolean enable) {
        int index = tabs.indexOfComponent(pane);
        // A pane that is not a tab here is ignored.
        if (index >= 0) {
            tabs.setEnabledAt(index, enable);
        }
    }

    public void setAllPanelsEnabled() {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.setEnabledAt(i, true);
        }
    }

    /**
     * Shows the settings of the descriptor, on the given pane's tab (the first enabled tab for
     * null), until the user closes the dialog.
     */
    public void show(Descriptor d, InspectorPane selected) {
        for (int i = 0; i < panes.size(); i++) {
            ((InspectorPane) panes.get(i)).setDescriptor(d);
        }
        int index = (selected != null) ? tabs.indexOfComponent(selected) : -1;
        // Falls back to the first enabled tab when no pane is given or the pane is not a tab here.
        // For example, with tab 0 disabled and tab 1 enabled, index becomes 1; with no enabled tab
        // the selection stays as it was.
        for (int i = 0; index < 0 && i < tabs.getTabCount(); i++) {
            if (tabs.isEnabledAt(i)) {
                index = i;
            }
        }
        if (index >= 0) {
            tabs.setSelectedIndex(index);
        }
        DT.setSunOneSettingsDialog(this);
        try {
            // Blocks until the modal dialog is hidden; the finally clears DT's reference even if
            // showing fails.
            setVisible(true);
        } finally {
            DT.setSunOneSettingsDialog(null);
        }
    }

    public Vector getArchiveContents() {
        return ownerPane.getArchiveContents();
    }

    public Vector getArchiveClasses() {
        return ownerPane.getArchiveClasses();
    }

    public Vector getArchiveClasses(boolean inApplication) {
        // Goes through the owner pane's own owner, not through the owner pane itself.
        return ownerPane.getOwner().getArchiveClasses(inApplication);
    }

    public String getHelpGroup() {
        return ownerPane.getHelpGroup();
    }

    public boolean isCurrentInspectorPane(InspectorPane pane) {
        return tabs.getSelectedComponent() == pane;
    }
}
