/*
 * Stateless helper with no fields.
 */
package org.bramevo.radical.util;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;

/**
 * Window helpers shared by Radical and its dialogs.
 */
public class GuiUtility
{
    /**
     * Centres the window on the screen, moved right and down by offset pixels.
     */
    public static void positionWindow(Window window, int offset)
    {
        // The window's size must already be set, as after pack. Clamping keeps the corner on
        // screen: a 1200-wide window on a 1000-wide screen gets x = offset.
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension size = window.getSize();
        window.setLocation(
            Math.max(0, (screen.width - size.width) / 2) + offset,
            Math.max(0, (screen.height - size.height) / 2) + offset);
    }
}
