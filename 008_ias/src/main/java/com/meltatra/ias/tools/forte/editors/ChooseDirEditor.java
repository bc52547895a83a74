/*
 * The first path comes from the constructor. Each getCustomEditor call builds a fresh chooser, so
 * the dialog always opens at the latest value. Only the approve action writes back; cancelling
 * keeps the value. setValue notifies the editor's property change listeners.
 */
package com.meltatra.ias.tools.forte.editors;

import java.awt.Component;
import java.beans.PropertyEditorSupport;

import javax.swing.JFileChooser;

/**
 * Property editor of a directory path: the value is the path text, and the custom editor is a
 * directory chooser opened at the current value; approving a directory sets the value to it.
 */
public class ChooseDirEditor extends PropertyEditorSupport {

    public ChooseDirEditor(String dir) {
        setValue(dir);
    }

    public boolean supportsCustomEditor() {
        return true;
    }

    public Component getCustomEditor() {
        // A null value opens the chooser at the user's default directory.
        final JFileChooser chooser = new JFileChooser((String) getValue());
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        chooser.addActionListener(e -> {
            if (JFileChooser.APPROVE_SELECTION.equals(e.getActionCommand())) {
                setValue(chooser.getSelectedFile().getPath());
            }
        });
        return chooser;
    }
}
