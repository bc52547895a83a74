/*
 * Each test points UIConfig at a fresh home folder and builds the dialog on a new owner frame. It
 * drives the dialog by finding components by type and, for buttons, by label, and disposes the
 * frame at the end. A click that may open a modal option pane is only queued on the event thread.
 * The test thread then polls every showing window for a JOptionPane and answers it by setting its
 * value.
 */
package com.sun.enterprise.tools.deployment.ui.deploy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The new settings file dialog's OK asks for a file name before it takes the deployment manager's URI, and keeps
 * the file it would overwrite while the URI is refused.
 */
public class NewDeploymentSettingsFileTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test(timeout = 30000)
    public void okWithoutAFileNameIsRefused() throws Exception {
        UIConfig.setUserDir(folder.newFolder("home").getPath());
        Frame owner = new Frame();
        NewDeploymentSettingsFile dialog = new NewDeploymentSettingsFile(owner);
        // The click is queued, not waited for. The expected error pane is modal, so waiting would
        // block this thread until the pane is answered, and only this thread answers it.
        SwingUtilities.invokeLater(() -> find(dialog, AbstractButton.class, "OK").doClick());
        JOptionPane shown = null;
        // Up to 50 polls 100 ms apart, about five seconds; the first JOptionPane found in any
        // showing window is kept and later windows are skipped.
        for (int i = 0; i < 50 && shown == null; i++) {
            Thread.sleep(100);
            for (Window w : Window.getWindows()) {
                shown = (shown == null && w.isShowing()) ? find(w, JOptionPane.class, null) : shown;
            }
        }
        JOptionPane refused = shown;
        // Setting a value closes the pane's modal dialog, which lets the queued OK click return.
        SwingUtilities.invokeAndWait(() -> {
            if (refused != null) {
                refused.setValue(JOptionPane.OK_OPTION);
            }
        });
        SwingUtilities.invokeAndWait(() -> owner.dispose());
        // With no pane found, the expected message is compared to null, so the test fails on the
        // message rather than on a NullPointerException.
        assertEquals("Please select a valid filename.", (refused != null) ? refused.getMessage() : null);
        assertFalse(dialog.isOk());
    }

    @Test(timeout = 30000)
    public void okWithAFileNameTakesTheListedManager() throws Exception {
        UIConfig.setUserDir(folder.newFolder("home").getPath());
        Frame owner = new Frame();
        NewDeploymentSettingsFile dialog = new NewDeploymentSettingsFile(owner);
        try {
            // Typing the name and clicking run in one event-thread task. The test expects this
            // click to open no pane, so waiting for it does not stall.
            SwingUtilities.invokeAndWait(() -> {
                find(dialog, UITitledTextField.class, null).setText(new File(folder.getRoot(), "new.settings").getPath());
                find(dialog, AbstractButton.class, "OK").doClick();
            });
        } finally {
            SwingUtilities.invokeAndWait(() -> owner.dispose());
        }
        assertTrue(dialog.isOk());
        assertNotNull(dialog.getDeploymentPlatform());
    }

    @Test(timeout = 30000)
    public void okWithAnInvalidUriKeepsTheFileToOverwrite() throws Exception {
        UIConfig.setUserDir(folder.newFolder("home").getPath());
        File settings = folder.newFile("deploy.settings");
        Files.write(settings.toPath(), "old".getBytes());
        Frame owner = new Frame();
        NewDeploymentSettingsFile dialog = new NewDeploymentSettingsFile(owner);
        DeploymentURISelector selector = find(dialog, DeploymentURISelector.class, null);
        DeploymentPlatform[] platform = new DeploymentPlatform[1];
        DeploymentPlatform.ManagerURI[] remote = new DeploymentPlatform.ManagerURI[1];
        // All selector changes run on the event thread. It reloads the platforms, adds a remote
        // manager URI to the selected platform's list and reselects that platform. It then picks
        // the URI in every combo box under the selector and names the existing settings file.
        SwingUtilities.invokeAndWait(() -> {
            selector.refreshPlatforms();
            platform[0] = selector.getSelectedPlatform();
            remote[0] = platform[0].newManagerURI("deployer:remote:nohost");
            platform[0].getManagerURIList().add(remote[0]);
            selector.setSelectedPlatform(platform[0]);
            select(selector, remote[0]);
            find(dialog, UITitledTextField.class, null).setText(settings.getPath());
        });
        Object error = null;
        try {
            SwingUtilities.invokeLater(() -> find(dialog, AbstractButton.class, "OK").doClick());
            // The overwrite question, if asked, is answered yes; the URI's error ends the wait.
            for (int i = 0; i < 100 && error == null; i++) {
                Thread.sleep(100);
                for (Window w : Window.getWindows()) {
                    JOptionPane pane = w.isShowing() ? find(w, JOptionPane.class, null) : null;
                    if (pane != null) {
                        // Any pane, including the overwrite question, is answered YES, which also
                        // closes an error message; only an error message's text stops the loop.
                        error = (pane.getMessageType() == JOptionPane.ERROR_MESSAGE) ? pane.getMessage() : error;
                        SwingUtilities.invokeAndWait(() -> pane.setValue(JOptionPane.YES_OPTION));
                    }
                }
            }
        } finally {
            SwingUtilities.invokeAndWait(() -> {
                // Removing the added URI undoes the change to the platform's list even when a step
                // above fails.
                platform[0].getManagerURIList().remove(remote[0]);
                owner.dispose();
            });
        }
        assertNotNull(error);
        assertFalse(dialog.isOk());
        // A missing file gives null and fails as well, so the check covers both deletion and
        // overwriting.
        assertEquals("old", settings.isFile() ? new String(Files.readAllBytes(settings.toPath())) : null);
    }

    /** Picks the item in each combo box inside c that lists it. */
    private static void select(Container c, Object item) {
        // Every child container is searched, not just up to the first combo box; a non-editable
        // combo box that does not list the item keeps its selection.
        for (Component k : c.getComponents()) {
            if (k instanceof JComboBox) {
                ((JComboBox) k).setSelectedItem(item);
            } else if (k instanceof Container) {
                select((Container) k, item);
            }
        }
    }

    /** The first component of the type inside c, with the text when one is given. */
    private static <T> T find(Container c, Class<T> type, String text) {
        for (Component k : c.getComponents()) {
            // Searches depth-first in component order and returns the first hit. When text is
            // given, each type match is cast to AbstractButton to read its label, and a type match
            // with other text is still searched inside.
            T found = (type.isInstance(k) && (text == null || text.equals(((AbstractButton) k).getText()))) ? type.cast(k)
                : (k instanceof Container) ? find((Container) k, type, text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
