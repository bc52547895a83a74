/*
 * Wraps a PropertyEditor in a JTextField that starts with the editor's text; both Enter and a
 * permanent loss of focus call commit, which passes changed text to setAsText.
 */
package org.bramevo.radical.util.editor;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyEditor;

import javax.swing.JTextField;

/**
 * Gives a property editor that only works with text a text field to edit in. Pressing Enter or
 * leaving the field hands the text to the editor; text the editor refuses is replaced by the
 * editor's current text.
 */
public class StringEditor
{
    private PropertyEditor m_editor = null;
    private JTextField m_field = null;

    public StringEditor(PropertyEditor editor)
    {
        m_editor = editor;
        m_field = new JTextField(editor.getAsText(), 15);
        m_field.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                commit();
            }
        });
        m_field.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                // A temporary loss of focus, such as to a popup or another window, does not
                // commit.
                if (!e.isTemporary())
                {
                    commit();
                }
            }
        });
    }

    public Component getCustomEditor()
    {
        return m_field;
    }

    private void commit()
    {
        String text = m_field.getText();
        // Unchanged text is skipped, so pressing Enter again or leaving the field does not set the
        // same value twice.
        if (text.equals(m_editor.getAsText()))
        {
            return;
        }
        try
        {
            m_editor.setAsText(text);
        }
        catch (IllegalArgumentException ex)
        {
            // The editor rejects bad text with IllegalArgumentException, and the field goes back
            // to its last accepted text: "abc" typed into a number editor restores the previous
            // number.
            m_field.setText(m_editor.getAsText());
        }
    }
}
