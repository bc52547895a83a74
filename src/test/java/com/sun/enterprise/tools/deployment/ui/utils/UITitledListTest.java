package com.sun.enterprise.tools.deployment.ui.utils;

import static org.junit.Assert.assertEquals;

import javax.swing.SwingUtilities;

import org.junit.Test;

/** A titled list given new data drops a selection the new data no longer holds. */
public class UITitledListTest {

    @Test
    public void newShorterDataDropsTheOldSelection() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            UITitledList list = new UITitledList("Roles", false);
            list.setListData(new Object[] { "a", "b", "c" });
            list.setSelectedIndex(2);
            list.setListData(new Object[] { "d" });
            assertEquals(-1, list.getSelectedIndex());
            assertEquals(null, list.getSelectedValue());
        });
    }
}
