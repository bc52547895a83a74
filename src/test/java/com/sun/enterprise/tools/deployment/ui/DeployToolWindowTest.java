package com.sun.enterprise.tools.deployment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.tools.deployment.main.ApplicationManager;
import com.sun.enterprise.tools.deployment.main.DeployTool;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.zip.ZipFile;

import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The deploy tool as its launcher starts it (under a display): DT opens the window the
 * configuration names, and File > New, Save, Close and Open make, write and read an application.
 */
public class DeployToolWindowTest {

    private static File dir;
    private static DeployToolWindow window;

    @BeforeClass
    public static void start() throws Exception {
        dir = Files.createTempDirectory("deploytool").toFile();
        DeployTool.main(new String[] { new File(dir, "user").getPath() });
        window = (DeployToolWindow) waitFor(DeployToolWindow.class);
    }

    @Test
    public void startShowsTheApplicationTreeAndMenus() throws Exception {
        assertTrue(window.isShowing());
        assertTrue(window.tree.isShowing());
        assertNotNull(window.tree.getModel().getRoot());
        assertNotNull(item("File", "New"));
        assertNotNull(item("Server", "Add Server..."));
    }

    @Test
    public void newApplicationIsSavedAndOpensAgain() throws Exception {
        ApplicationManager applications = window.getDeployTool().getApplicationManager();
        File ear = new File(dir, "demo.ear");

        click(item("File", "New"));
        final NewAppDialog dialog = (NewAppDialog) waitFor(NewAppDialog.class);
        SwingUtilities.invokeAndWait(() -> {
            dialog.appNameField.setText("demo");
            dialog.locationField.setText(ear.getPath());
            dialog.okButton.doClick();
        });
        assertTrue(ear.isFile());
        assertEquals(1, window.tree.getModel().getChildCount(window.tree.getModel().getRoot()));

        SwingUtilities.invokeAndWait(() -> window.tree.setSelectionRow(0));
        Application demo = applications.getActiveApplication();
        assertEquals("demo", demo.getName());
        ear.setLastModified(0);
        SwingUtilities.invokeAndWait(() -> item("File", "Save").doClick());
        assertTrue(ear.lastModified() > 0);
        try (ZipFile zip = new ZipFile(ear)) {
            String xml = new String(zip.getInputStream(zip.getEntry("META-INF/application.xml")).readAllBytes(), "UTF-8");
            assertTrue(xml, xml.contains("<display-name>demo</display-name>"));
        }

        SwingUtilities.invokeAndWait(() -> item("File", "Close").doClick());
        assertEquals(0, applications.getApplications().size());

        click(item("File", "Open..."));
        final JFileChooser chooser = chooser();
        SwingUtilities.invokeAndWait(() -> {
            chooser.setSelectedFile(ear);
            chooser.approveSelection();
        });
        waitIdle();
        assertEquals(1, applications.getApplications().size());
        assertEquals("demo", ((Application) applications.getApplications().get(0)).getName());
        assertEquals(1, window.tree.getModel().getChildCount(window.tree.getModel().getRoot()));
    }

    private static JMenuItem item(String menu, String text) {
        JMenuBar bar = window.getJMenuBar();
        for (int i = 0; i < bar.getMenuCount(); i++) {
            JMenu m = bar.getMenu(i);
            for (int j = 0; menu.equals(m.getText()) && j < m.getItemCount(); j++) {
                if (m.getItem(j) != null && text.equals(m.getItem(j).getText())) {
                    return m.getItem(j);
                }
            }
        }
        return null;
    }

    /** Clicks later: the item opens a modal dialog. */
    private static void click(JMenuItem item) {
        SwingUtilities.invokeLater(() -> item.doClick());
    }

    private static Window waitFor(Class type) throws Exception {
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                if (type.isInstance(w) && w.isShowing()) {
                    return w;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no " + type.getName() + " shown");
    }

    private static JFileChooser chooser() throws Exception {
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                JFileChooser c = w.isShowing() ? find(w) : null;
                if (c != null) {
                    return c;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no file chooser shown");
    }

    private static JFileChooser find(Container c) {
        for (Component k : c.getComponents()) {
            JFileChooser f = (k instanceof JFileChooser) ? (JFileChooser) k
                : (k instanceof Container) ? find((Container) k) : null;
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    private static void waitIdle() throws Exception {
        SwingUtilities.invokeAndWait(() -> { });
    }
}
