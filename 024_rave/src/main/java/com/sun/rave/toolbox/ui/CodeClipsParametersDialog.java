/*
 * Builds a two-column grid with a label and a field for each placeholder, and shows it in a modal
 * OK/Cancel box when made visible. Afterwards it hands back the typed values by each placeholder's
 * position. cancelled stays true unless OK is pressed.
 */
package com.sun.rave.toolbox.ui;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.openide.util.NbBundle;

/**
 * Asks for the values of the @name@ placeholders of a code clip being dropped; each field starts
 * with the placeholder's name.
 */
public class CodeClipsParametersDialog extends JPanel {

    private String clipName;
    private JTextField[] fields;
    /**
     * Starts true, so a dialog that was never shown counts as cancelled.
     */
    private boolean cancelled = true;

    /** defaults holds up to three placeholder names; null entries get no field. */
    public CodeClipsParametersDialog(String clipName, String[] defaults) {
        super(new GridLayout(0, 2, 6, 6));
        this.clipName = clipName;
        // Has the same length as defaults so positions line up; null slots stay null.
        fields = new JTextField[defaults.length];
        for (int i = 0; i < defaults.length; i++) {
            if (defaults[i] != null) {
                fields[i] = new JTextField(defaults[i], 20);
                add(new JLabel(defaults[i]));
                add(fields[i]);
            }
        }
    }

    /** Showing the dialog asks modally; OK keeps the typed values. */
    public void setVisible(boolean visible) {
        if (!visible) {
            super.setVisible(false);
            return;
        }
        int answer = JOptionPane.showConfirmDialog(null, this,
                NbBundle.getMessage(CodeClipsParametersDialog.class, "CLIP_PARAMETERS", clipName),
                JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
        // Cancel, or closing the box, leaves the dialog cancelled.
        cancelled = answer != JOptionPane.OK_OPTION;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /** The values typed for the placeholders, by their position; null where there was none. */
    public String[] getNewParam() {
        String[] values = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            // For defaults id, null, name this gives the two typed values with null between them.
            values[i] = (fields[i] == null) ? null : fields[i].getText();
        }
        return values;
    }
}
