/*
 * Checks UITitledControlButtonBox acting as the list's selection listener. When the box is enabled
 * again, its plain control buttons come back unconditionally, while selection-bound buttons come
 * back only when the list holds a selection. The disable-and-enable cycle runs once with no
 * selection and once after the first row is selected.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JButton;
import javax.swing.JList;

import org.junit.Test;

/** A box with a list view and Add and Delete buttons, the Delete one enabled by the list's selection. */
public class UITitledControlButtonBoxTest {

    @Test
    public void reEnablingTheBoxKeepsTheSelectionButtonsToTheSelection() {
        JList list = new JList(new Object[] { "a", "b" });
        UITitledControlButtonBox box = new UITitledControlButtonBox("Items", true);
        box.setView(list);
        list.getSelectionModel().addListSelectionListener(box);
        JButton add = new JButton("Add");
        JButton delete = new JButton("Delete");
        box.addControlButton(add);
        box.addSelectionEnabledButton(delete);

        box.setEnabled(false);
        box.setEnabled(true);
        assertTrue(add.isEnabled());
        assertFalse(delete.isEnabled());

        // Selecting row 0 notifies the box, so the next enable pass sees a selection.
        list.setSelectedIndex(0);
        box.setEnabled(false);
        assertFalse(delete.isEnabled());
        box.setEnabled(true);
        assertTrue(delete.isEnabled());
    }
}
