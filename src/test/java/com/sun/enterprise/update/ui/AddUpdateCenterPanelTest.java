/*
 * Tests the Add Update Center dialog the way a user would. showInDialog is started on the event
 * thread with invokeLater, because the modal dialog blocks until it closes. The test thread polls
 * the open windows for the OK button, changes the name and URL on the event thread, checks whether
 * OK is enabled, then clicks it and waits for the dialog's result.
 */
package com.sun.enterprise.update.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.Test;

/** The Add Update Center dialog enables OK only for a new name and a new, well-formed URL. */
public class AddUpdateCenterPanelTest {

    @Test
    public void okIsEnabledOnlyForNewNameAndUrl() throws Exception {
        final AddUpdateCenterPanel panel = new AddUpdateCenterPanel(Arrays.asList("taken"),
            Arrays.asList("http://localhost/taken.xml"));
        // -2 is a sentinel that differs from every JOptionPane result, including OK_OPTION (0) and
        // CLOSED_OPTION (-1).
        final AtomicInteger result = new AtomicInteger(-2);
        SwingUtilities.invokeLater(() -> result.set(panel.showInDialog(null, "Add")));
        JButton ok = null;
        // Polls up to 100 times, 100 ms apart, about 10 seconds, until the modal dialog is
        // showing.
        for (int i = 0; i < 100 && ok == null; i++) {
            Thread.sleep(100);
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    // Looks up the button by the look and feel's OK text, so it matches whatever
                    // label the dialog actually shows.
                    ok = find(w, (String) UIManager.get("OptionPane.okButtonText"));
                }
            }
        }
        final JButton okButton = ok;
        assertFalse("the default name is not accepted", okButton.isEnabled());
        // Both fields change in one event-thread task, so only the combined state is checked: a
        // name in use with a new URL.
        SwingUtilities.invokeAndWait(() -> {
            panel.setUpdateCenterName("taken");
            panel.setUrl("http://localhost/new.xml", false);
        });
        assertFalse("a name in use is not accepted", okButton.isEnabled());
        SwingUtilities.invokeAndWait(() -> panel.setUpdateCenterName("local"));
        assertTrue(okButton.isEnabled());
        SwingUtilities.invokeAndWait(() -> panel.setUrl("not a url", false));
        assertFalse("a malformed URL is not accepted", okButton.isEnabled());
        SwingUtilities.invokeAndWait(() -> {
            panel.setUrl("http://localhost/new.xml", false);
            // Clicking OK closes the modal dialog, which lets the blocked showInDialog call return
            // its result.
            okButton.doClick();
        });
        // Waits up to about 5 seconds for the result to replace the sentinel.
        for (int i = 0; i < 100 && result.get() == -2; i++) {
            Thread.sleep(50);
        }
        assertEquals(JOptionPane.OK_OPTION, result.get());
        assertEquals("http://localhost/new.xml", panel.getUrl());
    }

    /**
     * Depth-first search of the component tree; returns the first JButton with exactly this text,
     * or null if there is none.
     */
    static JButton find(Container c, String text) {
        for (Component child : c.getComponents()) {
            if (child instanceof JButton && text.equals(((JButton) child).getText())) {
                return (JButton) child;
            }
            if (child instanceof Container) {
                JButton b = find((Container) child, text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }
}
