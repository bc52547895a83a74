/*
 * Tool bar that stays docked; it cannot be dragged off.
 */
package com.sun.rave.toolbox.ui;

import javax.swing.JToolBar;

/**
 * The fixed tool bar holding the tool box's tab buttons.
 */
public class PaletteTooBar extends JToolBar {

    public PaletteTooBar() {
        setFloatable(false);
    }
}
