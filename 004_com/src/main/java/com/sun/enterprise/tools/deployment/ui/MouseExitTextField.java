package com.sun.enterprise.tools.deployment.ui;

import java.awt.Color;
import java.awt.event.MouseEvent;

import javax.swing.JTextField;

/**
 * Tells you when the field has changed, after the mouse leaves
 */

public class MouseExitTextField
    extends JTextField {
	
    public MouseExitTextField() {
 	setBackground(new Color(255,215,215));
    }

    /**
     * Leaving the field with the mouse fires the action listeners before normal mouse handling,
     * whether or not the text changed.
     */
    public void processMouseEvent(MouseEvent me) {
	switch(me.getID()) {
	case MouseEvent.MOUSE_EXITED:postActionEvent();break;
	}
	super.processMouseEvent(me);
    }
}
