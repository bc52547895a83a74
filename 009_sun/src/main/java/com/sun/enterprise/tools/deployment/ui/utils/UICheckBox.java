/*
 * Extends JCheckBox with UIButton label handling, a read-only mode that drops mouse and key
 * events, and an option to show unchecked while disabled and get the earlier selection back when
 * enabled again.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;

/**
 * A check box whose label may carry its mnemonic the way UIButton labels do, and which can be
 * made read-only: it then keeps its state and ignores the mouse and keyboard.
 */
public class UICheckBox extends JCheckBox {

    private boolean readOnly = false;

    public UICheckBox() {
        super();
    }

    public UICheckBox(String title) {
        this();
        UIButton.setButtonText(this, title);
    }

    public UICheckBox(String title, char dftMnemonic) {
        this();
        UIButton.setButtonText(this, title, dftMnemonic);
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean state) {
        readOnly = state;
        // A read-only box also gives up focus, so keyboard input cannot reach it.
        setFocusable(!state);
    }

    private boolean clearWhenDisabled = false;
    private boolean savedSelection = false;

    /** A check box that clears when disabled shows unchecked, and gets its state back when enabled. */
    public void setClearWhenDisabled(boolean state) {
        clearWhenDisabled = state;
    }

    public void setEnabled(boolean state) {
        // Acts only on a real change of the enabled state. Calling setEnabled(false) twice
        // therefore does not overwrite the saved selection with the cleared false.
        if (clearWhenDisabled && state != isEnabled()) {
            if (!state) {
                savedSelection = isSelected();
                setSelected(false);
            } else {
                // Restores the selection saved when it was disabled.
                setSelected(savedSelection);
            }
        }
        // The selection is changed before the enabled state, in both directions.
        super.setEnabled(state);
    }

    protected void processMouseEvent(MouseEvent e) {
        // Programmatic setSelected still works while read-only; only user input is dropped.
        if (!readOnly) {
            super.processMouseEvent(e);
        }
    }

    protected void processKeyEvent(KeyEvent e) {
        if (!readOnly) {
            super.processKeyEvent(e);
        }
    }

    public void setAccessibleDescription(String desc) {
	getAccessibleContext().setAccessibleDescription(desc);
    }
}
