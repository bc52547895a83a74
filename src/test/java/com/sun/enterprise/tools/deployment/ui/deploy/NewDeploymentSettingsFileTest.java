package com.sun.enterprise.tools.deployment.ui.deploy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The new settings file dialog's OK asks for a file name before it takes the deployment manager's URI. */
public class NewDeploymentSettingsFileTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test(timeout = 30000)
    public void okWithoutAFileNameIsRefused() throws Exception {
        UIConfig.setUserDir(folder.newFolder("home").getPath());
        Frame owner = new Frame();
        NewDeploymentSettingsFile dialog = new NewDeploymentSettingsFile(owner);
        SwingUtilities.invokeLater(() -> find(dialog, AbstractButton.class, "OK").doClick());
        JOptionPane shown = null;
        for (int i = 0; i < 50 && shown == null; i++) {
            Thread.sleep(100);
            for (Window w : Window.getWindows()) {
                shown = (shown == null && w.isShowing()) ? find(w, JOptionPane.class, null) : shown;
            }
        }
        JOptionPane refused = shown;
        SwingUtilities.invokeAndWait(() -> {
            if (refused != null) {
                refused.setValue(JOptionPane.OK_OPTION);
            }
        });
        SwingUtilities.invokeAndWait(() -> owner.dispose());
        assertEquals("Please select a valid filename.", (refused != null) ? refused.getMessage() : null);
        assertFalse(dialog.isOk());
    }

    /** The first component of the type inside c, with the text when one is given. */
    private static <T> T find(Container c, Class<T> type, String text) {
        for (Component k : c.getComponents()) {
            T found = (type.isInstance(k) && (text == null || text.equals(((AbstractButton) k).getText()))) ? type.cast(k)
                : (k instanceof Container) ? find((Container) k, type, text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
