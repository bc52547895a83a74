/*
 * Paints a two-pixel etched rule across its full width, vertically centred, for separating groups
 * in a dialog.
 */
package org.bramevo.radical;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * An etched horizontal line across the middle of its cell, dividing parts of a dialog.
 */
public class DividerLine extends JComponent
{
    public Dimension getPreferredSize()
    {
        return new Dimension(2, 2);
    }

    public void paintComponent(Graphics g)
    {
        // A gray line with a white one just below gives the etched look; the 2 by 2 preferred size
        // leaves room for both.
        int y = (getHeight() / 2) - 1;
        g.setColor(Color.gray);
        g.drawLine(0, y, getWidth(), y);
        g.setColor(Color.white);
        g.drawLine(0, y + 1, getWidth(), y + 1);
    }
}
