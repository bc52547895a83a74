package com.sun.enterprise.tools.deployment.ui.cmp;

import com.sun.enterprise.deployment.Descriptor;

/**
 * Interface to be implemented by Cmp implementations
 */

public interface CmpPanel {

    /* Returns the name for the tab.  The string serves as a programmatic
     * identifier, and as such, should not be localized.
     */
    String getTabName();

    /**
     * Used when the descriptor is changed - gets and sets information via
     * the new descriptor
     *
     * @param newDescriptor is the new descriptor
     */
    void setDescriptor(Descriptor newDescriptor);

    /*
     * Called when panel is displayed so that the gui can be initialized from
     * the descriptor
     */
    void refresh();

    /**
     * Called to validate the entries of the panel
     *
     * @return true if the entries are valid; false else
     */
    boolean validateEntries(boolean showMessages);
}
