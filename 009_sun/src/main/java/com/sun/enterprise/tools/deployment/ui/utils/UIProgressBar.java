/*
 * A Swing panel that shows an optional icon label followed by a progress bar, laid out in a row or
 * a column through grid-bag constraints. The constructor sets the shared constraints so that each
 * added component moves to the next cell along x or along y. It then adds the icon and then the
 * bar. The value methods forward to the inner bar.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JProgressBar;

public class UIProgressBar extends UITitledBox {
    /**
     * The ternary loads this class by name on first use and caches it in uiProgressBarClass. That
     * field has no initializer, so it is still null while this initializer runs, and the class is
     * loaded here.
     */
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(UIProgressBar.uiProgressBarClass == null ?
                                   (UIProgressBar.uiProgressBarClass = 
                                    classForName("com.sun.enterprise.tools.deployment.ui.utils.UIProgressBar")) :
                                   UIProgressBar.uiProgressBarClass);

    /**
     * This localized text and the description below are applied as the bar's accessible name and
     * description.
     */
    protected static String PROGRESS_NAME =
        localStrings.getLocalString
        ("ui.uiprogressbar.progress_name",
         "Progress Bar");
    
    protected static String PROGRESS_DESC =
        localStrings.getLocalString
        ("ui.uiprogressbar.progress_desc",
         "This is a progress status bar");

    private PrivateProgressBar progressBar = null;

    public UIProgressBar(ImageIcon iconTitle, 
                         boolean isVertical, int maxValue, Color fillColor) {
        // container for the components, without a title
        super(null,false);

        // increment x for the horizontal case, increment y for vertical case
        getGBConstraints().gridx = (isVertical) ? 0 : GridBagConstraints.RELATIVE;
        getGBConstraints().gridy = (isVertical) ? GridBagConstraints.RELATIVE : 0;


        if (iconTitle != null) {
            // These zero weights and NONE fill are set on the constraints for the icon only. The
            // bar's settings are made later on the constraints from getGBConstraints.
            GridBagConstraints gbc = getGBConstraintsCopy();
            gbc.weightx = 0;
            gbc.weighty = 0;
            gbc.fill = GridBagConstraints.NONE;
            JLabel title = new JLabel(iconTitle);
            title.getAccessibleContext().setAccessibleName(
                localStrings.getLocalString
                ("ui.uiprogressbar.label_name",
                 "Progress Label"));
            title.getAccessibleContext().setAccessibleDescription(
                localStrings.getLocalString
                ("ui.uiprogressbar.label_desc",
                 "This is a label for progress bar"));
            add(title, gbc);
        }

        progressBar = new PrivateProgressBar(isVertical, maxValue, fillColor);

        GridBagConstraints gbc = getGBConstraints();
        // A weight of 0.5 along the bar's length lets it take the extra space.
        gbc.weightx = isVertical ? 0 : 0.5;
        // Only the bar takes extra space along its length; the icon keeps its natural size.
        gbc.weighty = isVertical ? 0.5 : 0;
        gbc.fill = isVertical ? GridBagConstraints.VERTICAL : GridBagConstraints.HORIZONTAL;

        addWithGBConstraints(progressBar);
    }

    public JProgressBar getProgressBar() {
        return progressBar;
    }

    /**
     * Sets the bar's thickness across its length: the width of a vertical bar or the height of a
     * horizontal one. For a horizontal preferred size of 150x14, setBarWidth(20) gives 150x20 as
     * both the minimum and preferred size.
     */
    public void setBarWidth(int width) {
        Dimension d = progressBar.getPreferredSize();
        d = (progressBar.getOrientation() == JProgressBar.VERTICAL) ?
            new Dimension(width, d.height) : new Dimension(d.width, width);

        progressBar.setMinimumSize(d);
        progressBar.setPreferredSize(d);
    }

    public int getMaximum() {
        return progressBar.getMaximum();
    }

    public int getValue() {
        return progressBar.getValue();
    }

    public void setValue(int val) {
        progressBar.setValue(val);
    }

    public void increment(int val) {
        progressBar.increment(val);
    }

    public void increment() {
        progressBar.increment();
    }

    class PrivateProgressBar extends JProgressBar {

        public PrivateProgressBar(boolean isVertical, int maxValue, Color fillColor) {
            // The bar runs from 0 to maxValue.
            super(((isVertical) ? JProgressBar.VERTICAL : JProgressBar.HORIZONTAL), 0, maxValue);
                
            // With a null fillColor, the look-and-feel foreground stays.
            if (fillColor != null) {
                setForeground(fillColor);
            }

            setBorderPainted(true);

            getAccessibleContext().setAccessibleName(
                PROGRESS_NAME);
            getAccessibleContext().setAccessibleDescription(
                PROGRESS_DESC);
            // start at zero
            setValue(0);
        }

        /**
         * Adds val to the current value, and a negative val lowers it. The bar's range model keeps
         * the result within 0..maximum, so with a maximum of 10 and a value of 8, increment(5)
         * leaves 10.
         */
        public void increment(int val) {
            setValue(getValue()+val);
        }

        public void increment() {
            increment(1);
        }
    }
    
    /**
     * Cached class object of this class, loaded lazily by name.
     */
    static Class uiProgressBarClass;

    /**
     * Loads a class by name, turning a missing class into a NoClassDefFoundError.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The ClassNotFoundException is kept as the cause of the error.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }
    
}
