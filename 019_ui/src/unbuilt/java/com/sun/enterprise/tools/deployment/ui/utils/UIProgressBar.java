/*
 * A titled box that lays out an optional icon label and a progress bar in one row or one column
 * using GridBag constraints. The bar's range is 0 to maxCount and it starts at 0. The public
 * methods forward value reads, value changes and increments to the inner bar. setBarWidth fixes
 * the bar's thickness across its axis.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JProgressBar;

/*
=================================================================================

  @(#)UIProgressBar.java

  Wrapper for a JProgressBar

=================================================================================
*/
public class UIProgressBar extends UITitledBox {
    /*
    =================================================================================

      P r i v a t e     S t a t i c     D a t a

    =================================================================================
    */
    static class PrivateProgressBar extends JProgressBar {
        private final UIProgressBar    owner;


        public PrivateProgressBar(
            UIProgressBar   owner,
            boolean         vertical,
            int             maxCount,
            Color           barColor)
        {
            // The range is 0..maxCount, and the boolean picks the SwingConstants orientation.
            super(vertical ? VERTICAL : HORIZONTAL, 0, maxCount);

            this.owner = owner;

            // A null color keeps the look-and-feel default bar color.
            if (barColor != null) {
                setForeground(barColor);
            }
            setBorderPainted(true);

            setValue(0);
        }

        public void increment(int amount)
        {
            // Adds to the current value. For example, with maxCount 10 and value 9, increment(3)
            // asks for 12. JProgressBar's default range model keeps values within the range, so
            // this gives 10.
            setValue(getValue() + amount);
        }

        public void increment()
        {
            increment(1);
        }
    }
    
    /*
    =================================================================================

      P r i v a t e     D a t a

    =================================================================================
    */
    private PrivateProgressBar    progressBar = null;


    /*
    =================================================================================

      P u b l i c     C o n s t r u c t o r s

    =================================================================================
    */
    /** Creates new UIProgressBar
     */
    public UIProgressBar(
        ImageIcon   iconTitle,
        boolean     vertical,
        int         maxCount,
        Color       color )
    {
        super(null, false);

        // When vertical, the grid uses column 0 with relative rows, so each added component goes
        // below the last one. When horizontal, it uses row 0 with relative columns, so components
        // run left to right.
        getGBConstraints().gridx = vertical ? 0 : GridBagConstraints.RELATIVE;
        getGBConstraints().gridy = vertical ? GridBagConstraints.RELATIVE : 0;

        if (iconTitle != null) {
            // The label gets its own constraints from getGBConstraintsCopy, with zero weight and
            // no fill, so it keeps its natural size.
            GridBagConstraints  gbConstraints = getGBConstraintsCopy();

            gbConstraints.weightx = 0;
            gbConstraints.weighty = 0;

            gbConstraints.fill = GridBagConstraints.NONE;
            add(new JLabel(iconTitle), gbConstraints);
        }

        progressBar = new PrivateProgressBar(this, vertical, maxCount, color);
        GridBagConstraints  gbConstraints = getGBConstraints();

        // The bar takes weight and fill only along its own axis, so it stretches lengthwise while
        // its thickness stays at the preferred size.
        gbConstraints.weightx = vertical ? 0 : 0.5;
        gbConstraints.weighty = vertical ? 0.5 : 0;

        gbConstraints.fill = vertical ? GridBagConstraints.VERTICAL : GridBagConstraints.HORIZONTAL;
        addWithGBConstraints(progressBar);

    }


    /*
    =================================================================================

      P u b l i c     I n t e r f a c e

    =================================================================================
    */
    public JProgressBar getProgressBar()
    {
        // Returns the inner bar typed as JProgressBar, so changes made to it show in this box.
        return  progressBar;
    }


    public void setBarWidth(int width)
    {
        Dimension   size = progressBar.getPreferredSize();
        // The width argument sets the size across the axis. For example, a horizontal bar
        // preferred at 150x12 becomes 150x20 after setBarWidth(20), while a vertical bar has its
        // width replaced instead.
        size = progressBar.getOrientation() == progressBar.VERTICAL
                ? new Dimension(width, size.height) : new Dimension(size.width, width);

        // Setting both the minimum and the preferred size stops the layout from shrinking the bar
        // below the new thickness when space is tight.
        progressBar.setMinimumSize(size);
        progressBar.setPreferredSize(size);
    }


    public int getMaximum()
    {
        return  progressBar.getMaximum();
    }


    public int getValue()
    {
        return  progressBar.getValue();
    }


    public void setValue(int newValue)
    {
        // A value outside 0..maximum is pulled back into range by the bar's model, not by this
        // method.
        progressBar.setValue(newValue);
    }


    public void increment(int amount)
    {
        // Forwards to the inner bar's increment, so the same clamping applies.
        progressBar.increment(amount);
    }


    public void increment()
    {
        progressBar.increment();
    }
}
