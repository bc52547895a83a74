/*
 * Shows a progress bar that runs from zero up to a given maximum inside a titled box, with an
 * optional icon label before it. The vertical flag controls both the bar's orientation and whether
 * the icon and bar are stacked in one grid-bag column or placed along one row. Every value query
 * and update is passed on to the inner bar.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;

public class UIProgressBar extends UITitledBox {

    private PrivateProgressBar progressBar = null;

    public UIProgressBar(ImageIcon iconTitle,
            boolean vert,
            int max,
            Color color) {

        super(null, false);

        // A vertical bar places every added component in column 0, each in the row after the
        // previous one; a horizontal bar places them in row 0, column after column.
        getGBConstraints().gridx = vert ? 0 : GridBagConstraints.RELATIVE;
        getGBConstraints().gridy = !vert ? 0 : GridBagConstraints.RELATIVE;

        if (iconTitle != null)
        {
            GridBagConstraints gbc = getGBConstraintsCopy();
            // The icon gets no weight and no fill, so it keeps its natural size and any spare
            // space goes to the bar.
            gbc.weightx = 0.0;
            gbc.weighty = 0.0;
            gbc.fill = GridBagConstraints.NONE;
            add(new JLabel(iconTitle), gbc);
        }

        progressBar = new PrivateProgressBar(this, vert, max, color);
        GridBagConstraints gbc = getGBConstraints();
        // Weight and fill apply only along the bar's own axis, so the bar stretches in length but
        // not in thickness.
        gbc.weightx = vert ? 0.0 : 0.5;
        gbc.weighty = vert ? 0.5 : 0.0;
        gbc.fill = vert ? GridBagConstraints.VERTICAL : GridBagConstraints.HORIZONTAL;
        addWithGBConstraints( progressBar );
    }

    // Class Implementation
    public JProgressBar getProgressBar()
    {
        return progressBar;
    }

    /**
     * Sets the bar's thickness across its axis as both minimum and preferred size. For example, a
     * horizontal bar preferred at 150x14 becomes 150x20 after setBarWidth(20).
     */
    public void setBarWidth(int w)
    {
        Dimension d = progressBar.getPreferredSize();

        Dimension pref =
          progressBar.getOrientation() ==
            SwingConstants.VERTICAL?
            new Dimension(w, d.height) :
            new Dimension(d.width, w);

        progressBar.setMinimumSize(pref);
        progressBar.setPreferredSize(pref);
    }

    public int getMaximum()
    {
        return progressBar.getMaximum();
    }

    public int getValue()
    {
        return progressBar.getValue();
    }

    public void setValue(int val)
    {
        progressBar.setValue(val);
    }

    public void increment(int val)
    {
        progressBar.increment(val);
    }

    public void increment()
    {
        progressBar.increment();
    }

    // Inner class for private progress bar
    static class PrivateProgressBar extends JProgressBar {
        private final UIProgressBar owner;

        public PrivateProgressBar(UIProgressBar owner,
                boolean vertical,
                int max,
                Color color) {
            // The range is fixed at 0..max, and the bar starts at zero.
            super(vertical ? SwingConstants.VERTICAL :
                    SwingConstants.HORIZONTAL,
                    0, max);

            this.owner = owner;

            if( color != null )
                setForeground( color );

            setBorderPainted( true );
            setValue( 0 );
        }

        public void increment(int val)
        {
            // The bar's default model clamps the sum to the range, so a value of 95 with a maximum
            // of 100 and an increment of 10 ends at 100.
            setValue( getValue() + val );
        }

        public void increment()
        {
            increment(1);
        }
    }
}
