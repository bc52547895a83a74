/*
 * Arranges a container's children in columns at their preferred sizes, filling each column down to
 * the bottom inset before starting the next one to the right. One routine, place, serves both
 * sizing and positioning: the size queries run it without moving anything, and layoutContainer
 * runs it with moving on. For the same container height, the reported size and the actual
 * placement therefore always agree.
 */
package org.bramevo.radical;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays components out top to bottom at their preferred sizes, starting a new column to the right
 * whenever the next one would pass the bottom of the container. Components and columns are
 * separated by gap pixels.
 */
public class ColumnLayout implements LayoutManager
{
    private int m_gap = 0;

    public ColumnLayout(int gap)
    {
        m_gap = gap;
    }

    public void addLayoutComponent(String name, Component comp)
    {
    }

    public void removeLayoutComponent(Component comp)
    {
    }

    public Dimension preferredLayoutSize(Container parent)
    {
        return place(parent, false);
    }

    public Dimension minimumLayoutSize(Container parent)
    {
        // The minimum size is the same as the preferred one; both depend on the parent's current
        // height, so at zero height every component after the first starts a new column.
        return place(parent, false);
    }

    public void layoutContainer(Container parent)
    {
        place(parent, true);
    }

    /**
     * Works out, and if move is set makes, the placing of the components in the parent's
     * current height; returns the size they take.
     */
    private Dimension place(Container parent, boolean move)
    {
        Insets insets = parent.getInsets();
        int bottom = parent.getHeight() - insets.bottom;
        int x = insets.left;
        int y = insets.top;
        int colWidth = 0;
        int height = 0;
        for (int i = 0; i < parent.getComponentCount(); i++)
        {
            Component c = parent.getComponent(i);
            Dimension d = c.getPreferredSize();
            // The y > insets.top test keeps at least one component in each column, so one taller
            // than the container never leaves an empty column. Example: height 100, gap 5, three
            // 40-high parts go at y 0 and 45, then the third (90 + 40 > 100) starts a new column.
            if ((y > insets.top) && (y + d.height > bottom))
            {
                x += colWidth + m_gap;
                y = insets.top;
                colWidth = 0;
            }
            if (move)
            {
                c.setBounds(x, y, d.width, d.height);
            }
            y += d.height + m_gap;
            colWidth = Math.max(colWidth, d.width);
            // Taking off the trailing gap gives the lowest bottom edge reached, top inset
            // included.
            height = Math.max(height, y - m_gap);
        }
        return new Dimension(x + colWidth + insets.right, height + insets.bottom);
    }
}
