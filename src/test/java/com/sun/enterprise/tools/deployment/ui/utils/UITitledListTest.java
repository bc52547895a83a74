/*
 * Runs each case on the Swing event thread through invokeAndWait. A failing assertion there
 * reaches JUnit wrapped in an InvocationTargetException, so the case still fails.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import static org.junit.Assert.assertEquals;

import javax.swing.SwingUtilities;

import org.junit.Test;

/** A titled list given new data drops a selection the new data no longer holds, and keeps its own model's data. */
public class UITitledListTest {

    @Test
    public void newShorterDataDropsTheOldSelection() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            UITitledList list = new UITitledList("Roles", false);
            list.setListData(new Object[] { "a", "b", "c" });
            // Index 2 exists only in the three-item data; the one-item data that follows has just
            // index 0, so the selection is expected to clear to -1 and null.
            list.setSelectedIndex(2);
            list.setListData(new Object[] { "d" });
            assertEquals(-1, list.getSelectedIndex());
            assertEquals(null, list.getSelectedValue());
        });
    }

    @Test
    public void itsOwnModelKeepsTheItems() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            UITitledList list = new UITitledList("Roles", false);
            list.setListData(new Object[] { "a", "b" });
            // Handing the list its current model back must not reset or empty it.
            list.setModel(list.getModel());
            assertEquals(2, list.getModel().getSize());
            assertEquals("b", list.getModel().getElementAt(1));
        });
    }
}
