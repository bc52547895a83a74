/*
 * Shows a message and a check box in a modal OK/Cancel box when made visible, then reports whether
 * OK was pressed and whether the box was ticked.
 */
package com.sun.rave.toolbox.ui;

import java.awt.BorderLayout;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.openide.util.NbBundle;

/**
 * Tells the user about the HTML tab when it is chosen; its check box stops the message for the
 * rest of the session.
 */
public class HTMLWarningPanel extends JPanel {

    /**
     * The check box label is read from this package's bundle when the panel is created.
     */
    private JCheckBox checkBox = new JCheckBox(NbBundle.getMessage(HTMLWarningPanel.class, "HTML_WARNING_CHECK"));
    /**
     * Stays true until OK is chosen, including when the panel was never shown.
     */
    private boolean cancelled = true;

    public HTMLWarningPanel() {
        super(new BorderLayout());
        add(new JLabel(NbBundle.getMessage(HTMLWarningPanel.class, "HTML_WARNING")), BorderLayout.CENTER);
        add(checkBox, BorderLayout.SOUTH);
    }

    /** Showing the panel opens it in a modal message; OK ends it uncancelled. */
    public void setVisible(boolean visible) {
        if (!visible) {
            super.setVisible(false);
            return;
        }
        int answer = JOptionPane.showConfirmDialog(null, this,
                NbBundle.getMessage(HTMLWarningPanel.class, "HTML_WARNING_TITLE"),
                JOptionPane.OK_CANCEL_OPTION, JOptionPane.INFORMATION_MESSAGE);
        // Closing the box counts as cancelling.
        cancelled = answer != JOptionPane.OK_OPTION;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public boolean isChecked() {
        // Reads the box whichever button ended the dialog.
        return checkBox.isSelected();
    }
}
