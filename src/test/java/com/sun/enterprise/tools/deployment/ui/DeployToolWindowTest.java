/*
 * Drives the deploy tool's Swing window end to end under a real display. A @BeforeClass method
 * launches the tool through DeployTool.main and waits for its DeployToolWindow, which every test
 * then shares through a static field, together with its ApplicationManager. Tests write small jars
 * and EARs into a temporary directory and feed them to the tool through menu items, file choosers,
 * dialogs and inspector tables, then read the saved EAR's zip entries back to check what was
 * written. Work on components runs on the event thread: invokeAndWait in most places, invokeLater
 * wherever a click opens a modal dialog that would block the caller. The helpers find windows and
 * components by polling Window.getWindows and walking the component tree, sleeping 100 ms between
 * bounded attempts.
 */
package com.sun.enterprise.tools.deployment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.LocaleEncodingMappingDescriptor;
import com.sun.enterprise.deployment.NamedDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.tools.deployment.main.ApplicationManager;
import com.sun.enterprise.tools.deployment.main.DeployTool;
import com.sun.enterprise.tools.deployment.main.ServerManager;
import com.sun.enterprise.tools.deployment.main.ServerException;
import com.sun.enterprise.tools.deployment.ui.app.ApplicationWebContextInspector;
import com.sun.enterprise.tools.deployment.ui.descriptor.EjbRelationshipsInspector;
import com.sun.enterprise.tools.deployment.ui.descriptor.WebComponentParametersInspector;
import com.sun.enterprise.tools.deployment.ui.ejb.EjbComponentGeneralInspector;
import com.sun.enterprise.tools.deployment.ui.ejb.EjbComponentInspector;
import com.sun.enterprise.tools.deployment.ui.ejb.EjbJarInspector;
import com.sun.enterprise.tools.deployment.ui.ejb.NewEjbWizard;
import com.sun.enterprise.tools.deployment.ui.sunone.SessionInspector;
import com.sun.enterprise.tools.deployment.ui.sunone.SunONESettingsDialog;
import com.sun.enterprise.tools.deployment.ui.shared.ModuleContent;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.tools.deployment.ui.war.WebAppGeneralInspector;
import com.sun.enterprise.tools.verifier.gui.MainFrame;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The deploy tool as its launcher starts it (under a display): DT opens the window the
 * configuration names, and File > New, Save, Close and Open make, write and read an application.
 */
public class DeployToolWindowTest {

    /**
     * Temporary directory created once per run; it holds the tool's user directory and every
     * archive, descriptor and class file the tests make.
     */
    private static File dir;
    /**
     * The one window the tool shows; tests reach its package-visible tree and
     * applicationInspectorPlace directly, since this class is in the same package.
     */
    private static DeployToolWindow window;

    @BeforeClass
    public static void start() throws Exception {
        dir = Files.createTempDirectory("deploytool").toFile();
        // A relative path, so it is resolved against the JVM's working directory; the packager
        // child processes get the same value on their command lines.
        System.setProperty("com.sun.enterprise.home", "005_com/home");
        // as the README starts the tool: a client ORB, which listens on no port
        System.setProperty("com.sun.CORBA.connection.ORBListenSocket", "");
        // The single argument is the user directory under dir. waitFor then polls up to 200 times
        // at 100 ms, about 20 seconds, until the window is showing.
        DeployTool.main(new String[] { new File(dir, "user").getPath() });
        window = (DeployToolWindow) waitFor(DeployToolWindow.class);
    }

    @Test
    public void startShowsTheApplicationTreeAndMenus() throws Exception {
        // isShowing is true only once the window is realized on screen, so this also checks that
        // the start reached the display.
        assertTrue(window.isShowing());
        assertTrue(window.tree.isShowing());
        assertNotNull(window.tree.getModel().getRoot());
        // item returns null when either the menu or the item text is absent, so these assertions
        // check that both menus were built.
        assertNotNull(item("File", "New"));
        assertNotNull(item("Server", "Add Server..."));
    }

    @Test
    public void newApplicationIsSavedAndOpensAgain() throws Exception {
        ApplicationManager applications = window.getDeployTool().getApplicationManager();
        File ear = new File(dir, "demo.ear");

        // Clicked later: New opens a modal dialog, and a direct click from this thread would wait
        // until that dialog closed.
        click(item("File", "New"));
        final NewAppDialog dialog = (NewAppDialog) waitFor(NewAppDialog.class);
        // All three steps run in one event-thread task, so OK sees both fields already filled.
        SwingUtilities.invokeAndWait(() -> {
            dialog.appNameField.setText("demo");
            dialog.locationField.setText(ear.getPath());
            dialog.okButton.doClick();
        });
        // Pressing OK writes the EAR to disk at once, before any Save.
        assertTrue(ear.isFile());
        // The new application is the root's only child, which the later select of row 0 relies on.
        assertEquals(1, window.tree.getModel().getChildCount(window.tree.getModel().getRoot()));

        // Selecting the application's row makes it the manager's active application.
        SwingUtilities.invokeAndWait(() -> window.tree.setSelectionRow(0));
        Application demo = applications.getActiveApplication();
        assertEquals("demo", demo.getName());
        // Resetting the modification time to the epoch lets the next check prove that Save rewrote
        // the file, since any real write sets a later time.
        ear.setLastModified(0);
        SwingUtilities.invokeAndWait(() -> item("File", "Save").doClick());
        assertTrue(ear.lastModified() > 0);
        try (ZipFile zip = new ZipFile(ear)) {
            String xml = new String(zip.getInputStream(zip.getEntry("META-INF/application.xml")).readAllBytes(), "UTF-8");
            assertTrue(xml, xml.contains("<display-name>demo</display-name>"));
        }
        // the new application, written in its schema form (no DOCTYPE), verifies
        SwingUtilities.invokeAndWait(() -> window.tree.setSelectionRow(0));
        // Verify starts from the tree's current selection, so the row is selected again first.
        SwingUtilities.invokeAndWait(() -> window.verifyAction());
        MainFrame verifier = (MainFrame) waitFor(MainFrame.class);
        // The verifier fills its results list asynchronously; the loop below polls up to 300 times
        // at 100 ms, about 30 seconds, until the list has an entry.
        SwingUtilities.invokeAndWait(() -> named(verifier, AbstractButton.class, "Verify").doClick());
        JList results = find(verifier, null, JList.class);
        for (int i = 0; i < 300 && results.getModel().getSize() == 0; i++) {
            Thread.sleep(100);
        }
        assertTrue(results.getModel().toString(), String.valueOf(results.getModel().getElementAt(0)).startsWith("Done"));
        // The verifier writes Results.txt in the working directory; delete both proves it was
        // written and removes it, so a later test's check of that file sees only its own run.
        assertTrue(new File("Results.txt").delete());
        SwingUtilities.invokeAndWait(() -> verifier.dispose());

        // Closing an application saved and left unchanged asks nothing, so a direct click on the
        // event thread returns and the manager holds no applications.
        SwingUtilities.invokeAndWait(() -> item("File", "Close").doClick());
        assertEquals(0, applications.getApplications().size());

        // Open shows a modal file chooser, hence the later click; chooser() then finds that
        // chooser among the showing windows.
        click(item("File", "Open..."));
        final JFileChooser chooser = chooser();
        SwingUtilities.invokeAndWait(() -> {
            chooser.setSelectedFile(ear);
            chooser.approveSelection();
        });
        // An empty event-thread task returns only after the events queued by the approval,
        // including the open itself, have run.
        waitIdle();
        assertEquals(1, applications.getApplications().size());
        assertEquals("demo", ((Application) applications.getApplications().get(0)).getName());
        assertEquals(1, window.tree.getModel().getChildCount(window.tree.getModel().getRoot()));
    }

    /** Add EJB JAR, Save, Copy, Paste and Verify work on an application read back from its file. */
    @Test
    public void reopenedApplicationTakesAndCopiesModules() throws Exception {
        ApplicationManager applications = window.getDeployTool().getApplicationManager();
        File ear = new File(dir, "shop.ear");
        File ejbJar = new File(dir, "shop-ejb.jar");
        // A session bean with no display-name, so the tool has to name the bean and the jar itself
        // (checked below).
        jar(ejbJar, "META-INF/ejb-jar.xml", "<!DOCTYPE ejb-jar PUBLIC '-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 2.0//EN' "
            + "'http://localhost/ejb-jar_2_0.dtd'><ejb-jar><enterprise-beans><session>"
            + "<ejb-name>Cart</ejb-name><home>shop.CartHome</home><remote>shop.Cart</remote>"
            + "<ejb-class>shop.CartBean</ejb-class><session-type>Stateless</session-type>"
            + "</session></enterprise-beans></ejb-jar>");
        // reopenedWith leaves a saved application read back from the EAR; the module is stored
        // under its file name at the top of the archive.
        Application shop = reopenedWith(ear, "EJB JAR...", ejbJar);
        assertEquals(1, shop.getEjbBundleDescriptors().size());
        try (ZipFile zip = new ZipFile(ear)) {
            assertNotNull(zip.getEntry("shop-ejb.jar"));
        }

        BundleDescriptor bundle = (BundleDescriptor) shop.getEjbBundleDescriptors().iterator().next();
        // the bean and its jar have their inspectors; without display-names, the bean is named by its ejb-name, the jar by its file
        select((Descriptor) ((EjbBundleDescriptor) bundle).getEjbs().iterator().next());
        assertEquals("Cart", window.tree.getSelectionPath().getLastPathComponent().toString());
        // The EJB runtime descriptor is written into the module jar inside the EAR when the
        // application is saved.
        assertTrue(warEntry(ear, "shop-ejb.jar", "META-INF/sun-ejb-jar.xml").contains("<ejb-name>Cart</ejb-name>"));
        // Passing EjbComponentInspector as the enclosing kind makes find accept only a general
        // inspector nested inside a component inspector.
        assertNotNull(find(window.applicationInspectorPlace, EjbComponentInspector.class, EjbComponentGeneralInspector.class));
        select(bundle);
        assertEquals("shop-ejb", window.tree.getSelectionPath().getLastPathComponent().toString());
        EjbJarInspector jar = find(window.applicationInspectorPlace, null, EjbJarInspector.class);
        // The relationships pane exists in the jar inspector but is not one of its tabs:
        // indexOfComponent is negative for a component the tabbed pane does not hold.
        assertTrue(jar.getInspectorPane(EjbRelationshipsInspector.class) != null && jar.indexOfComponent(jar.getInspectorPane(EjbRelationshipsInspector.class)) < 0);
        // Copy takes the selected bundle; select above waited until the tree held the focus, which
        // the edit actions need.
        SwingUtilities.invokeAndWait(() -> item("Edit", "Copy").doClick());
        select(shop);
        // Paste onto the application adds a second copy of the EJB module.
        SwingUtilities.invokeAndWait(() -> item("Edit", "Paste").doClick());
        assertEquals(2, shop.getEjbBundleDescriptors().size());

        select(bundle);
        SwingUtilities.invokeAndWait(() -> window.verifyAction());
        Window verifier = waitFor(MainFrame.class);
        // The verifier's title ends with the path of the jar it checks, which the test later
        // reuses.
        assertTrue(((MainFrame) verifier).getTitle(), ((MainFrame) verifier).getTitle().endsWith("shop-ejb.jar"));
        // Verify runs the checks (config/verifier lists none) on the extracted jar and writes their results
        SwingUtilities.invokeAndWait(() -> named((MainFrame) verifier, AbstractButton.class, "Verify").doClick());
        JList results = find((MainFrame) verifier, null, JList.class);
        // Polls until the list model's text contains Done, up to about 30 seconds.
        for (int i = 0; i < 300 && !results.getModel().toString().contains("Done"); i++) {
            Thread.sleep(100);
        }
        assertTrue(results.getModel().toString(), String.valueOf(results.getModel().getElementAt(0)).startsWith("Done"));
        assertTrue(new File("Results.txt").delete());
        // an archive that can't be read: the window shows the verifier's error, which stays in the results
        Files.write(new File(((MainFrame) verifier).getTitle().substring("Verifier: ".length())).toPath(), "not a jar".getBytes());
        SwingUtilities.invokeAndWait(() -> named((MainFrame) verifier, AbstractButton.class, "Verify").doClick());
        for (int i = 0; i < 300 && results.getModel().getSize() == 0; i++) {
            Thread.sleep(100);
        }
        // The text after Error: is the message java.util.zip gives for a file with no central
        // directory.
        assertTrue(results.getModel().toString(), String.valueOf(results.getModel().getElementAt(0)).startsWith("Error: zip END header not found"));
        // Even a failed run writes Results.txt, recording that no test ran.
        assertTrue(new String(Files.readAllBytes(new File("Results.txt").toPath())).contains("No Test Run"));
        assertTrue(new File("Results.txt").delete());
        SwingUtilities.invokeAndWait(() -> verifier.dispose());
        // Closing through the manager skips the menu's handling, so no question dialog can appear
        // here.
        SwingUtilities.invokeAndWait(() -> applications.closeApplication(shop));
    }

    /** A context root edited in the application inspector's web context table is saved with the application. */
    @Test
    public void inspectorEditIsSaved() throws Exception {
        ApplicationManager applications = window.getDeployTool().getApplicationManager();
        File ear = new File(dir, "store.ear");
        File war = new File(dir, "store.war");
        // A web module in the DOCTYPE form of the 2.3 deployment descriptor, with only a display
        // name.
        jar(war, "WEB-INF/web.xml", "<!DOCTYPE web-app PUBLIC '-//Sun Microsystems, Inc.//DTD Web Application 2.3//EN' "
            + "'http://localhost/web-app_2_3.dtd'><web-app><display-name>storeweb</display-name></web-app>");
        Application store = reopenedWith(ear, "Web WAR...", war);
        select(store);
        ApplicationWebContextInspector tab = find(window.applicationInspectorPlace, null, ApplicationWebContextInspector.class);
        // The tab is selected and the event queue drained before editing, so its table holds the
        // module's row.
        SwingUtilities.invokeAndWait(() -> ((JTabbedPane) tab.getParent()).setSelectedComponent(tab));
        waitIdle();
        SwingUtilities.invokeAndWait(() -> {
            // Row 0 is the only web module; column 1 holds its context root. Editing and saving in
            // one task makes Save see the edited value.
            find(tab, null, JTable.class).setValueAt("/shopfront", 0, 1);
            item("File", "Save").doClick();
        });
        try (ZipFile zip = new ZipFile(ear)) {
            String xml = new String(zip.getInputStream(zip.getEntry("META-INF/application.xml")).readAllBytes(), "UTF-8");
            assertTrue(xml, xml.contains("<context-root>/shopfront</context-root>"));
        }
        // The application is looked up again by its EAR, as reopenedWith may return a different
        // object than the one now open after the Save.
        SwingUtilities.invokeAndWait(() -> applications.closeApplication(applications.getApplicationWithJar(ear)));
    }

    /**
     * The web module's general tab opens the Sun-specific settings: the persistence type chosen and
     * a session manager property added and given a value on the Session tab are saved in the war's
     * sun-web.xml.
     */
    @Test
    public void sunSpecificSessionPropertyIsSaved() throws Exception {
        ApplicationManager applications = window.getDeployTool().getApplicationManager();
        File ear = new File(dir, "cart.ear");
        File war = new File(dir, "cart.war");
        // A 2.4 web.xml in schema form, with no DOCTYPE and only a display name.
        jar(war, "WEB-INF/web.xml", "<web-app version=\"2.4\"><display-name>cartweb</display-name></web-app>");
        Application cart = reopenedWith(ear, "Web WAR...", war);
        select((Descriptor) cart.getWebBundleDescriptors().iterator().next());
        WebAppGeneralInspector general = find(window.applicationInspectorPlace, null, WebAppGeneralInspector.class);
        AbstractButton open = named(general, AbstractButton.class, "Sun-specific Settings...");
        // The button opens a modal dialog, so it is clicked later and the dialog is found by
        // waitFor.
        SwingUtilities.invokeLater(() -> open.doClick());
        Window settings = waitFor(SunONESettingsDialog.class);
        // A one-element array carries the table from the first lambda to the second, since
        // captured locals must be effectively final.
        final JTable[] table = new JTable[1];
        SwingUtilities.invokeAndWait(() -> {
            SessionInspector session = find(settings, null, SessionInspector.class);
            ((JTabbedPane) session.getParent()).setSelectedComponent(session);
            // The session inspector's first combo box selects the session manager's persistence
            // type.
            find(session, null, JComboBox.class).setSelectedItem("file");
            UITitledBox properties = named(session, UITitledBox.class, "Session Manager Properties");
            // Add appends an empty row 0 to the properties table; its cells are filled in a second
            // task, after the events Add queued have run.
            named(properties, AbstractButton.class, "Add").doClick();
            table[0] = find(properties, null, JTable.class);
        });
        SwingUtilities.invokeAndWait(() -> {
            table[0].setValueAt("className", 0, 0);
            table[0].setValueAt("cart.Store", 0, 1);
            // Close takes the settings into the module before Save writes the EAR.
            named(settings, AbstractButton.class, "Close").doClick();
            item("File", "Save").doClick();
        });
        // Runs of whitespace are folded to one space, so the checks below do not depend on how the
        // descriptor is indented.
        String xml = warEntry(ear, "cart.war", "WEB-INF/sun-web.xml").replaceAll("\\s+", " ");
        assertTrue(xml, xml.contains("<session-manager persistence-type=\"file\">")
                   && xml.contains("<web-property name=\"className\" value=\"cart.Store\"/>"));
        SwingUtilities.invokeAndWait(() -> applications.closeApplication(applications.getApplicationWithJar(ear)));
    }

    /** The web module's Advanced Settings refuse two rows of one locale; Cancel then leaves the distributable flag and session timeout as they were. */
    @Test
    public void advancedSettingsCancelledAfterRefusedOkChangeNothing() throws Exception {
        ApplicationManager applications = window.getDeployTool().getApplicationManager();
        File ear = new File(dir, "atlas.ear");
        File war = new File(dir, "atlas.war");
        jar(war, "WEB-INF/web.xml", "<web-app version=\"2.4\"><display-name>atlasweb</display-name></web-app>");
        // Imported but not saved, so the descriptor tested is the one the dialog edits in memory.
        WebBundleDescriptor web = (WebBundleDescriptor) importedInto(ear, "Web WAR...", war).getWebBundleDescriptors().iterator().next();
        // The session timeout before the dialog, compared again after Cancel.
        int timeout = web.getSessionTimeout();
        select(web);
        WebAppGeneralInspector general = find(window.applicationInspectorPlace, null, WebAppGeneralInspector.class);
        AbstractButton open = named(general, AbstractButton.class, "Advanced Settings...");
        SwingUtilities.invokeLater(() -> open.doClick());
        // The dialog is a nested class, so it is looked up by its binary name with a $ separator.
        Window settings = waitFor(Class.forName(WebAppGeneralInspector.class.getName() + "$AdvancedSettings"));
        SwingUtilities.invokeAndWait(() -> {
            named(settings, AbstractButton.class, "Distributable").setSelected(true);
            ((UITitledTextField) field(settings, "sessionTimeoutText")).setText(String.valueOf(timeout + 7));
            // Two rows for one locale, en, with different encodings: the dialog refuses OK because
            // of them.
            for (String encoding : new String[] { "UTF-8", "ISO-8859-1" }) {
                LocaleEncodingMappingDescriptor row = new LocaleEncodingMappingDescriptor();
                row.setLocale("en");
                row.setEncoding(encoding);
                ((UITitledTable) field(settings, "localeTablePanel")).addRowObject(row);
            }
        });
        // OK is clicked later because its refusal shows a modal message.
        SwingUtilities.invokeLater(() -> named(settings, AbstractButton.class, "OK").doClick());
        JOptionPane refused = null;
        // Polls up to about 10 seconds for a showing window other than the settings dialog that
        // holds an option pane; the ternary keeps the first pane found.
        for (int i = 0; i < 100 && refused == null; i++) {
            Thread.sleep(100);
            for (Window w : Window.getWindows()) {
                refused = (refused == null && w != settings && w.isShowing()) ? find(w, null, JOptionPane.class) : refused;
            }
        }
        // Copied into an effectively final local for the lambda.
        JOptionPane error = refused;
        // Setting the value on the option pane closes its dialog, as pressing OK would.
        SwingUtilities.invokeAndWait(() -> error.setValue(JOptionPane.OK_OPTION));
        SwingUtilities.invokeAndWait(() -> named(settings, AbstractButton.class, "Cancel").doClick());
        // web.xml has no distributable element, so false is the state before the dialog; Cancel
        // must have left both values untouched.
        assertFalse(web.isDistributable());
        assertEquals(timeout, web.getSessionTimeout());
        SwingUtilities.invokeAndWait(() -> applications.closeApplication(applications.getApplicationWithJar(ear)));
    }

    /** A servlet's init parameter edited on its Init. Parameters tab is saved in the war's web.xml. */
    @Test
    public void servletInitParameterEditIsSaved() throws Exception {
        ApplicationManager applications = window.getDeployTool().getApplicationManager();
        File ear = new File(dir, "news.ear");
        File war = new File(dir, "news.war");
        jar(war, "WEB-INF/web.xml", "<web-app version=\"2.4\"><display-name>newsweb</display-name><servlet><servlet-name>Feed</servlet-name>"
            + "<servlet-class>news.Feed</servlet-class><init-param><param-name>items</param-name><param-value>10</param-value>"
            + "</init-param></servlet></web-app>");
        Application news = reopenedWith(ear, "Web WAR...", war);
        // getWebComponentDescriptors returns an Enumeration; its first element is the only
        // servlet, Feed.
        select((Descriptor) ((WebBundleDescriptor) news.getWebBundleDescriptors().iterator().next()).getWebComponentDescriptors().nextElement());
        assertEquals("Feed", window.tree.getSelectionPath().getLastPathComponent().toString());
        WebComponentParametersInspector tab = find(window.applicationInspectorPlace, null, WebComponentParametersInspector.class);
        SwingUtilities.invokeAndWait(() -> ((JTabbedPane) tab.getParent()).setSelectedComponent(tab));
        waitIdle();
        SwingUtilities.invokeAndWait(() -> {
            JTable table = find(tab, null, JTable.class);
            // Column 1 of row 0 holds the parameter's value as read from web.xml.
            assertEquals("10", table.getValueAt(0, 1));
            table.setValueAt("25", 0, 1);
            item("File", "Save").doClick();
        });
        // warEntry reads web.xml from the war nested inside the EAR, that is, from the module as
        // written by Save.
        String xml = warEntry(ear, "news.war", "WEB-INF/web.xml");
        assertTrue(xml, xml.contains("<param-value>25</param-value>"));
        SwingUtilities.invokeAndWait(() -> applications.closeApplication(applications.getApplicationWithJar(ear)));
    }

    /** An application client taken in keeps its main class (its manifest's Main-Class) in the saved application's client jar. */
    @Test
    public void savedClientJarKeepsItsMainClass() throws Exception {
        File ear = new File(dir, "greeting.ear");
        File client = new File(dir, "greeting-client.jar");
        // The manifest gets Manifest-Version next to Main-Class, so that the written MANIFEST.MF
        // carries its main attributes.
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        manifest.getMainAttributes().putValue("Manifest-Version", "1.0");
        manifest.getMainAttributes().putValue("Main-Class", "hello.GreeterClient");
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(client), manifest)) {
            out.putNextEntry(new ZipEntry("META-INF/application-client.xml"));
            out.write(("<!DOCTYPE application-client PUBLIC '-//Sun Microsystems, Inc.//DTD J2EE Application Client 1.3//EN' "
                + "'http://localhost/application-client_1_3.dtd'><application-client><display-name>greeter</display-name></application-client>").getBytes("UTF-8"));
        }
        Application greeting = reopenedWith(ear, "Application Client...", client);
        // The nested client jar's manifest must keep the main class after the tool rewrote the
        // EAR.
        String manifestText = warEntry(ear, "greeting-client.jar", "META-INF/MANIFEST.MF");
        assertTrue(manifestText, manifestText.contains("Main-Class: hello.GreeterClient"));
        // the application read back after the save names it as the client's main class
        assertEquals("hello.GreeterClient", ((com.sun.enterprise.deployment.ApplicationClientDescriptor) greeting.getApplicationClientDescriptors().iterator().next()).getMainClassName());
        SwingUtilities.invokeAndWait(() -> window.getDeployTool().getApplicationManager().closeApplication(greeting));
    }

    /** Selecting a server in the Servers pane makes it the one the window deploys to. */
    @Test
    public void selectedServerIsTheCurrentOne() throws Exception {
        ServerManager servers = window.getDeployTool().getServerManager();
        // The JTree inside the ServerView is the Servers pane, not the application tree.
        JTree serverTree = find(window.getRootPane(), ServerView.class, JTree.class);
        SwingUtilities.invokeAndWait(() -> {
            servers.addServer("hosta");
            servers.addServer("hostb");
            // Walks the visible rows and selects the one whose label is hostb; selecting it is
            // what makes it the current server.
            for (int row = 0; row < serverTree.getRowCount(); row++) {
                if ("hostb".equals(serverTree.getPathForRow(row).getLastPathComponent().toString())) {
                    serverTree.setSelectionRow(row);
                }
            }
        });
        assertEquals("hostb", servers.getCurrentServer());
        SwingUtilities.invokeAndWait(() -> {
            // Both servers are removed so that later tests start from the server list they had
            // before.
            servers.removeServer("hosta");
            servers.removeServer("hostb");
        });
    }

    /** Deploy leaves the user's EAR as the tool saved it (a 1.4 application.xml); the next Save adds the runtime descriptor naming the bean's JNDI name. */
    @Test
    public void deployedApplicationNamesTheBeansJndiName() throws Exception {
        File ear = new File(dir, "greet.ear");
        File ejbJar = new File(dir, "greet-ejb.jar");
        jar(ejbJar, "META-INF/ejb-jar.xml", "<!DOCTYPE ejb-jar PUBLIC '-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 2.0//EN' "
            + "'http://localhost/ejb-jar_2_0.dtd'><ejb-jar><display-name>greetejb</display-name><enterprise-beans><session>"
            + "<ejb-name>GreeterBean</ejb-name><home>hello.GreeterHome</home><remote>hello.Greeter</remote>"
            + "<ejb-class>hello.GreeterBean</ejb-class><session-type>Stateless</session-type>"
            + "</session></enterprise-beans></ejb-jar>");
        Application greet = reopenedWith(ear, "EJB JAR...", ejbJar);
        ((NamedDescriptor) greet.getEjbDescriptors().iterator().next()).setJndiName("Greeter");
        try {
            // Deploy may end in a ServerException when it reaches no server; that is ignored here,
            // as only its effect on the EAR file is checked.
            window.getDeployTool().deploy(greet, null, null, null);
        } catch (ServerException noServer) {
        }
        try (ZipFile zip = new ZipFile(ear)) {
            // After deploy the EAR still lacks the runtime descriptor, showing deploy left the
            // saved file unchanged.
            assertNull(zip.getEntry("META-INF/hitachi-j2ee-app.xml"));
        }
        ApplicationManager applications = window.getDeployTool().getApplicationManager();
        SwingUtilities.invokeAndWait(() -> {
            try {
                // Save runs on the event thread; a Runnable cannot throw checked exceptions, so
                // they are wrapped.
                applications.saveApplication(greet);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        try (ZipFile zip = new ZipFile(ear)) {
            String xml = new String(zip.getInputStream(zip.getEntry("META-INF/hitachi-j2ee-app.xml")).readAllBytes(), "UTF-8");
            // All whitespace is removed, so the name and JNDI name must be adjacent elements of
            // one ejb entry.
            assertTrue(xml, xml.replaceAll("\\s+", "").contains("<ejb-name>GreeterBean</ejb-name><jndi-name>Greeter</jndi-name>"));
            assertFalse(new String(zip.getInputStream(zip.getEntry("META-INF/application.xml")).readAllBytes(), "UTF-8").contains("DOCTYPE"));
        }
        SwingUtilities.invokeAndWait(() -> applications.closeApplication(applications.getApplicationWithJar(ear)));
    }

    /** File > New EJB JAR...: the wizard, given a stateless bean's classes for a new module of the selected application, makes the bean from them; Finish adds it, its Transactions tab lists its methods before Save, and the saved EAR's EJB JAR holds it. */
    @Test
    public void newEjbWizardAddsTheBeanMadeFromItsClasses() throws Exception {
        File classes = new File(dir, "wizard-classes");
        // Order matters: finishNewEjbWizard takes index 0 as the remote interface, 1 as the home
        // and 2 as the bean class.
        String[] names = { "Hi", "HiHome", "HiBean" };
        String[] sources = { "public interface Hi extends javax.ejb.EJBObject { String hi() throws java.rmi.RemoteException; }",
            "public interface HiHome extends javax.ejb.EJBHome { Hi create() throws java.rmi.RemoteException, javax.ejb.CreateException; }",
            "public class HiBean implements javax.ejb.SessionBean { public String hi() { return \"hi\"; } public void ejbCreate() {}"
            + " public void setSessionContext(javax.ejb.SessionContext c) {} public void ejbRemove() {} public void ejbActivate() {} public void ejbPassivate() {} }" };
        new File(classes, "hi").mkdirs();
        for (int i = 0; i < 3; i++) {
            Files.writeString(new File(classes, "hi/" + names[i] + ".java").toPath(), "package hi; " + sources[i]);
        }
        // Compiled against the test's own classpath for the javax.ejb types; with no -d the class
        // files land beside the sources. 0 is the compiler's success code.
        assertEquals(0, javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, "-cp", System.getProperty("java.class.path"),
            new File(classes, "hi/Hi.java").getPath(), new File(classes, "hi/HiHome.java").getPath(), new File(classes, "hi/HiBean.java").getPath()));
        ApplicationManager applications = window.getDeployTool().getApplicationManager();
        File ear = new File(dir, "hi.ear");
        SwingUtilities.invokeAndWait(() -> {
            try {
                applications.newApplication("hi", ear.getPath());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        Application hi = applications.getApplicationWithJar(ear);
        // Runs the wizard to Finish, which adds a new EJB module holding the compiled classes to
        // the application.
        finishNewEjbWizard(hi, classes, "hi", names);
        // before Save, the bean's methods load from the new module's classes
        assertTransactionsTabLists(hi, "hi()");
        EjbBundleDescriptor bundle = (EjbBundleDescriptor) hi.getEjbBundleDescriptors().iterator().next();
        Descriptor bean = (Descriptor) bundle.getEjbs().iterator().next();
        select(bean);
        assertNotNull(find(window.applicationInspectorPlace, EjbComponentInspector.class, EjbComponentGeneralInspector.class));
        // a client taken in after the wizard is saved beside the wizard's module
        File client = new File(dir, "hi-client.jar");
        // The Manifest constructor parses the text, giving Manifest-Version and Main-Class as main
        // attributes.
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(client), new java.util.jar.Manifest(new java.io.ByteArrayInputStream("Manifest-Version: 1.0\nMain-Class: hi.HiClient\n".getBytes())))) {
            out.putNextEntry(new ZipEntry("META-INF/application-client.xml"));
            out.write("<application-client><display-name>hiclient</display-name></application-client>".getBytes("UTF-8"));
        }
        Application wizarded = applications.getApplicationWithJar(ear);
        select(wizarded);
        click(item("File", "Application Client..."));
        JFileChooser chooser = chooser();
        SwingUtilities.invokeAndWait(() -> {
            chooser.setSelectedFile(client);
            chooser.approveSelection();
        });
        // Polls up to about 10 seconds until the client appears in the application.
        for (int i = 0; i < 100 && wizarded.getApplicationClientDescriptors().isEmpty(); i++) {
            Thread.sleep(100);
        }
        // later: a save that fails shows its error in a modal dialog
        click(item("File", "Save"));
        boolean saved = false;
        // Polls up to about 10 seconds until the EAR on disk holds the client jar, meaning the
        // save has written it.
        for (int i = 0; i < 100 && !saved; i++) {
            Thread.sleep(100);
            try (ZipFile zip = new ZipFile(ear)) {
                saved = zip.getEntry("hi-client.jar") != null;
            }
        }
        assertTrue(saved);
        // Drains the event queue so the manager holds the application the save read back before it
        // is looked up.
        waitIdle();
        // Two bundles: the wizard's EJB module and the client.
        assertEquals(2, applications.getApplicationWithJar(ear).getBundleDescriptors().size());
        // The wizard's module jar is named by the tool, so its URI is read from the descriptor
        // instead of being written out here.
        String jar = bundle.getModuleDescriptor().getArchiveUri();
        String xml = warEntry(ear, jar, "META-INF/ejb-jar.xml");
        assertTrue(xml, xml.contains("<ejb-name>HiBean</ejb-name>") && xml.contains("<ejb-class>hi.HiBean</ejb-class>"));
        // A non-empty text for the class entry only proves the home interface's class file was
        // packed into the module.
        assertTrue(warEntry(ear, jar, "hi/HiHome.class").length() > 0);
        SwingUtilities.invokeAndWait(() -> applications.closeApplication(applications.getApplicationWithJar(ear)));
    }

    /** File > New EJB JAR... on the application: the new module holds the package's classes (remote, home, bean), the bean is made from them, and Finish adds it. */
    private static void finishNewEjbWizard(Application app, File classes, String pkg, String[] names) throws Exception {
        select(app);
        click(item("File", "New EJB JAR..."));
        NewEjbWizard wizard = (NewEjbWizard) waitFor(NewEjbWizard.class);
        // The wizard builds its buttons after showing; this waits up to about 5 seconds for Next.
        for (int i = 0; i < 50 && named(wizard, AbstractButton.class, "Next >") == null; i++) {
            Thread.sleep(100);
        }
        AbstractButton next = named(wizard, AbstractButton.class, "Next >");
        SwingUtilities.invokeAndWait(() -> {
            // The first Next reaches the contents page; each class is added to the module under
            // its package path, for example hi/HiBean.class.
            next.doClick();
            Object contents = field(field(wizard, "ejbJarGeneralInspector"), "archiveContents");
            for (String name : names) {
                ((ModuleContent) contents).addEntry(pkg + "/" + name + ".class", new File(classes, pkg + "/" + name + ".class"));
            }
            // The second Next reaches the bean's general page, where the bean class, home and
            // remote interface are chosen from the classes just added.
            next.doClick();
            Object general = field(wizard, "ejbComponentGeneralInspector");
            ((UITitledComboBox) field(general, "classNameCombo")).getComboBox().setSelectedItem(pkg + "." + names[2]);
            ((UITitledComboBox) field(general, "remoteHomeInterface")).setSelectedItem(pkg + "." + names[1]);
            ((UITitledComboBox) field(general, "remoteInterface")).setSelectedItem(pkg + "." + names[0]);
            ((UITitledTextField) field(general, "displayNameText")).setText(names[2]);
        });
        waitIdle();
        AbstractButton finish = named(wizard, AbstractButton.class, "Finish");
        // Presses Next up to 20 times, draining the queue after each, until the Finish button is
        // enabled.
        for (int i = 0; i < 20 && !finish.isEnabled(); i++) {
            SwingUtilities.invokeAndWait(() -> next.doClick());
            waitIdle();
        }
        // the bean's method descriptors load its classes through the bundle's archivist
        assertTrue(!((com.sun.enterprise.deployment.EjbDescriptor) field(wizard, "ejbDescriptor")).getMethodDescriptors().isEmpty());
        SwingUtilities.invokeAndWait(() -> finish.doClick());
        waitIdle();
    }

    /** A bean's Transactions tab lists the bean's methods, once its EJB JAR is imported (loaded through that jar) and after Save reads the application again (through the EAR's module jars). */
    @Test
    public void savedBeansTransactionsTabListsItsMethods() throws Exception {
        File classes = new File(dir, "tx-classes");
        new File(classes, "tx").mkdirs();
        // Pairs of simple class name and source, hence the loops stepping by two.
        String[] sources = { "Teller", "public interface Teller extends javax.ejb.EJBObject { String pay(int cents) throws java.rmi.RemoteException; }",
            "TellerHome", "public interface TellerHome extends javax.ejb.EJBHome { Teller create() throws java.rmi.RemoteException, javax.ejb.CreateException; }",
            "TellerBean", "public class TellerBean implements javax.ejb.SessionBean { public String pay(int cents) { return \"paid\"; } public void ejbCreate() {}"
            + " public void setSessionContext(javax.ejb.SessionContext c) {} public void ejbRemove() {} public void ejbActivate() {} public void ejbPassivate() {} }" };
        for (int i = 0; i < sources.length; i += 2) {
            Files.writeString(new File(classes, "tx/" + sources[i] + ".java").toPath(), "package tx; " + sources[i + 1]);
        }
        assertEquals(0, javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, "-cp", System.getProperty("java.class.path"),
            new File(classes, "tx/Teller.java").getPath(), new File(classes, "tx/TellerHome.java").getPath(), new File(classes, "tx/TellerBean.java").getPath()));
        File ejbJar = new File(dir, "tx-ejb.jar");
        // The module jar holds the compiled classes and the descriptor, so the bean's methods can
        // load from the jar itself.
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(ejbJar))) {
            for (int i = 0; i < sources.length; i += 2) {
                out.putNextEntry(new ZipEntry("tx/" + sources[i] + ".class"));
                out.write(Files.readAllBytes(new File(classes, "tx/" + sources[i] + ".class").toPath()));
            }
            out.putNextEntry(new ZipEntry("META-INF/ejb-jar.xml"));
            out.write(("<!DOCTYPE ejb-jar PUBLIC '-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 2.0//EN' 'http://localhost/ejb-jar_2_0.dtd'>"
                + "<ejb-jar><enterprise-beans><session><ejb-name>TellerBean</ejb-name><home>tx.TellerHome</home><remote>tx.Teller</remote>"
                + "<ejb-class>tx.TellerBean</ejb-class><session-type>Stateless</session-type><transaction-type>Container</transaction-type>"
                + "</session></enterprise-beans></ejb-jar>").getBytes("UTF-8"));
        }
        File ear = new File(dir, "tx.ear");
        // First check: the imported module, not yet saved.
        assertTransactionsTabLists(importedInto(ear, "EJB JAR...", ejbJar), "pay(");
        SwingUtilities.invokeAndWait(() -> item("File", "Save").doClick());
        // Looked up again after Save, which reads the application back; the second check lists
        // methods from the EAR's module jars.
        Application tx = window.getDeployTool().getApplicationManager().getApplicationWithJar(ear);
        assertTransactionsTabLists(tx, "pay(");
        SwingUtilities.invokeAndWait(() -> window.getDeployTool().getApplicationManager().closeApplication(tx));
    }

    /** The Transactions tab of the application's bean lists its method pay, with no error dialog. */
    private static void assertTransactionsTabLists(Application tx, String method) throws Exception {
        // The bean checked is the application's first EJB.
        select((Descriptor) tx.getEjbDescriptors().iterator().next());
        com.sun.enterprise.tools.deployment.ui.ejb.EjbTransactionInspector tab = find(window.applicationInspectorPlace, null,
            com.sun.enterprise.tools.deployment.ui.ejb.EjbTransactionInspector.class);
        // later: a failing method list shows its error in a modal dialog
        SwingUtilities.invokeLater(() -> ((JTabbedPane) tab.getParent()).setSelectedComponent(tab));
        JTable table = find(tab, null, JTable.class);
        String rows = "";
        // Polls up to about 10 seconds. A showing option pane means the method list failed: its
        // window is disposed and its message becomes the failure.
        for (int i = 0; i < 100 && !rows.contains(method); i++) {
            Thread.sleep(100);
            for (Window w : Window.getWindows()) {
                JOptionPane error = w.isShowing() ? find((Container) w, null, JOptionPane.class) : null;
                if (error != null) {
                    SwingUtilities.invokeAndWait(() -> w.dispose());
                    throw new AssertionError(error.getMessage());
                }
            }
            rows = "";
            // Builds a text of the first two columns of each row, for example a method name and
            // its transaction attribute, separated by semicolons, to search for the method.
            for (int r = 0; r < table.getRowCount(); r++) {
                rows += table.getValueAt(r, 0) + " " + table.getValueAt(r, 1) + "; ";
            }
        }
        // back to the first tab: on this tab the beans of other tests, whose jars hold no classes, would open an error dialog
        SwingUtilities.invokeAndWait(() -> ((JTabbedPane) tab.getParent()).setSelectedIndex(0));
        // The rows text is the message, so a failure shows what the table held.
        assertTrue(rows, rows.contains(method));
    }

    /** An EAR the packager made and gave runtime descriptors (-setRuntime), opened in the tool, shows their JNDI names on the deploy wizard's JNDI Names page. */
    @Test
    public void openedPackagerEarShowsItsJndiNames() throws Exception {
        // The prefix puts every file of this test under dir with names beginning jndi-.
        File ear = packagerEar(dir + "/jndi-");
        assertJndiNames(opened(ear), "Greeter");
        ApplicationManager applications = window.getDeployTool().getApplicationManager();
        SwingUtilities.invokeAndWait(() -> applications.closeApplication(applications.getApplicationWithJar(ear)));
    }

    /** The JNDI names set on the application's Sun-specific Settings, saved, are the names of the application opened again. */
    @Test
    public void changedJndiNamesAreSaved() throws Exception {
        File ear = packagerEar(dir + "/jndi2-");
        Application app = opened(ear);
        select(app);
        // The application inspector's button opens the Sun-specific settings, which shows modally
        // and so is clicked later.
        AbstractButton open = named(window.applicationInspectorPlace, AbstractButton.class, "Sun-specific Settings...");
        SwingUtilities.invokeLater(() -> open.doClick());
        Window settings = waitFor(SunONESettingsDialog.class);
        SwingUtilities.invokeAndWait(() -> {
            JndiNameInspector names = find(settings, null, JndiNameInspector.class);
            ((JTabbedPane) names.getParent()).setSelectedComponent(names);
            JTable components = find(names, null, JTable.class);
            // Column 2 of the components table holds the bean's JNDI name; in the References box,
            // column 3 holds the reference's name.
            components.setValueAt("Greeter2", 0, 2);
            JTable references = find(named(names, UITitledBox.class, "References"), null, JTable.class);
            references.setValueAt("Greeter2", 0, 3);
            named(settings, AbstractButton.class, "Close").doClick();
        });
        // Save is clicked later; read then waits for the application it reads back, answering any
        // question on the way.
        click(item("File", "Save"));
        Application saved = read(ear, app);
        ApplicationManager applications = window.getDeployTool().getApplicationManager();
        // The saved application is closed and the EAR opened anew, so the names checked come from
        // the file.
        SwingUtilities.invokeAndWait(() -> applications.closeApplication(saved));
        assertJndiNames(opened(ear), "Greeter2");
        SwingUtilities.invokeAndWait(() -> applications.closeApplication(applications.getApplicationWithJar(ear)));
    }

    /** The greeter application the packager makes from descriptors under the root, its runtime descriptors naming Greeter. */
    private static File packagerEar(String root) throws Exception {
        // A 1.1 EJB descriptor with a single stateless session bean named GreeterBean.
        Files.writeString(Path.of(root + "ejb-jar.xml"), "<!DOCTYPE ejb-jar PUBLIC '-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 1.1//EN' "
            + "'http://localhost/ejb-jar_1_1.dtd'><ejb-jar><display-name>GreeterJar</display-name><enterprise-beans><session><ejb-name>GreeterBean</ejb-name>"
            + "<home>hello.GreeterHome</home><remote>hello.Greeter</remote><ejb-class>hello.GreeterBean</ejb-class><session-type>Stateless</session-type>"
            + "<transaction-type>Container</transaction-type></session></enterprise-beans></ejb-jar>");
        // A 1.2 client descriptor with an EJB reference, ejb/Greeter, to that bean's interfaces.
        Files.writeString(Path.of(root + "client.xml"), "<!DOCTYPE application-client PUBLIC '-//Sun Microsystems, Inc.//DTD J2EE Application Client 1.2//EN' "
            + "'http://localhost/application-client_1_2.dtd'><application-client><display-name>GreeterClient</display-name><ejb-ref><ejb-ref-name>ejb/Greeter</ejb-ref-name>"
            + "<ejb-ref-type>Session</ejb-ref-type><home>hello.GreeterHome</home><remote>hello.Greeter</remote></ejb-ref></application-client>");
        // The runtime descriptors' root tags are taken from the reader's node classes, so they
        // match what the tool expects to read.
        String tag = com.sun.enterprise.deployment.xml.ApplicationClientRuntimeDescriptorNode.RUNTIME_TAG;
        Files.writeString(Path.of(root + "client-runtime.xml"), "<" + tag + "><app-client><ejb-ref><ejb-ref-name>ejb/Greeter</ejb-ref-name>"
            + "<jndi-name>Greeter</jndi-name></ejb-ref></app-client></" + tag + ">");
        tag = com.sun.enterprise.deployment.xml.ExtensionTagNames.RUNTIME_TAG;
        Files.writeString(Path.of(root + "runtime.xml"), "<" + tag + "><enterprise-beans><ejb><ejb-name>GreeterBean</ejb-name><jndi-name>Greeter</jndi-name></ejb>"
            + "</enterprise-beans></" + tag + ">");
        // A client class for the packager to put into the client jar; compiled with no classpath,
        // as it needs none, into dir/hello.
        new File(dir, "hello").mkdir();
        Files.writeString(Path.of(dir + "/hello/GreeterClient.java"), "package hello; public class GreeterClient { public static void main(String[] a) {} }");
        assertEquals(0, javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, dir + "/hello/GreeterClient.java"));
        // The steps build the EJB jar, the client jar, the client's runtime descriptor, the EAR of
        // both jars (joined with ':') and the EAR's runtime descriptor, in that order, since each
        // uses the file the one before made.
        String[][] commands = { { "-ejbJar", dir.getPath(), "", root + "ejb-jar.xml", root + "ejb.jar" },
            { "-applicationClient", dir.getPath(), "hello/GreeterClient.class", "hello.GreeterClient", root + "client.xml", root + "client.jar" },
            { "-setRuntime", root + "client.jar", root + "client-runtime.xml" },
            { "-enterpriseArchive", root + "ejb.jar:" + root + "client.jar", "GreeterApp", root + "app.ear" },
            { "-setRuntime", root + "app.ear", root + "runtime.xml" } };
        for (String[] command : commands) {
            // Each step runs the packager in its own JVM with this test's classpath and the same
            // home property; inheritIO shows its output with the test's.
            java.util.List<String> line = new java.util.ArrayList<>(java.util.List.of(System.getProperty("java.home") + "/bin/java", "-Dcom.sun.enterprise.home=005_com/home",
                "-cp", System.getProperty("java.class.path"), "com.sun.enterprise.tools.packager.Main"));
            line.addAll(java.util.List.of(command));
            // A non-zero exit fails with the step's arguments as the message.
            assertEquals(String.join(" ", command), 0, new ProcessBuilder(line).inheritIO().start().waitFor());
        }
        return new File(root + "app.ear");
    }

    /** The application of the ear, opened with File > Open. */
    private static Application opened(File ear) throws Exception {
        // Opened later, since opening may ask a modal question; read answers it and waits for the
        // result.
        SwingUtilities.invokeLater(() -> {
            try {
                window.getDeployTool().getApplicationManager().openApplication(ear);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        return read(ear, null);
    }

    /** The application of the ear once the tool has read it again (after the one before), with Yes to converting earlier-version descriptors where it asks. */
    private static Application read(File ear, Application before) throws Exception {
        // Polls up to 200 times, about 20 seconds. The application counts as read once the manager
        // holds one for the EAR that is not the before object; null for before accepts any.
        for (int i = 0; i < 200; i++) {
            Application now = window.getDeployTool().getApplicationManager().getApplicationWithJar(ear);
            if (now != null && now != before) {
                return now;
            }
            // Any showing option pane meanwhile, such as a question about converting older
            // descriptors, is answered Yes.
            for (Window w : Window.getWindows()) {
                JOptionPane convert = w.isShowing() ? find(w, null, JOptionPane.class) : null;
                if (convert != null) {
                    SwingUtilities.invokeAndWait(() -> convert.setValue(JOptionPane.YES_OPTION));
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError(ear + " not read");
    }

    /** The deploy wizard's JNDI Names page shows the name for the bean and for the client's reference. */
    private static void assertJndiNames(Application app, String name) throws Exception {
        // A new inspector outside the window, set to the application on the event thread, shows
        // the JNDI Names page without running the deploy wizard.
        ApplicationJndiInspector page = new ApplicationJndiInspector();
        SwingUtilities.invokeAndWait(() -> page.setObject(app));
        JTable names = find(page, null, JTable.class);
        // Two rows: the bean and the client's reference to it. Column 2 holds the JNDI name, and
        // column 1, used as the message, names the row.
        assertEquals(2, names.getRowCount());
        for (int row = 0; row < 2; row++) {
            assertEquals(names.getValueAt(row, 1).toString(), name, names.getValueAt(row, 2));
        }
    }

    private static Object field(Object o, String name) {
        try {
            // getDeclaredField sees only fields declared by the object's own runtime class, not
            // inherited ones; any reflection failure becomes an assertion failure.
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of an entry of a war inside the ear. */
    private static String warEntry(File ear, String war, String entry) throws Exception {
        // Reads the nested archive as a stream from inside the EAR and skips entries until the
        // name matches. If there is no such entry, getNextEntry returns null at the end and the
        // loop throws NullPointerException.
        try (ZipFile zip = new ZipFile(ear); ZipInputStream in = new ZipInputStream(zip.getInputStream(zip.getEntry(war)))) {
            while (!in.getNextEntry().getName().equals(entry)) {
            }
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    /** A new application, saved, closed and opened again, that takes the module through the File menu item and is saved. */
    private static Application reopenedWith(File ear, String menuItem, File module) throws Exception {
        importedInto(ear, menuItem, module);
        SwingUtilities.invokeAndWait(() -> item("File", "Save").doClick());
        // Looked up again after Save, which reads the application back from the EAR.
        return window.getDeployTool().getApplicationManager().getApplicationWithJar(ear);
    }

    /** A new application, saved, closed and opened again, that takes the module through the File menu item. */
    private static Application importedInto(File ear, String menuItem, File module) throws Exception {
        ApplicationManager applications = window.getDeployTool().getApplicationManager();
        SwingUtilities.invokeAndWait(() -> {
            try {
                // The new application is written and closed at once, then opened from the file, so
                // the module is added to an application read from disk.
                applications.closeApplication(applications.newApplication(ear.getName(), ear.getPath()));
                applications.openApplication(ear);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        Application opened = applications.getApplicationWithJar(ear);
        select(opened);
        // The menu item opens a modal chooser, hence the later click.
        click(item("File", menuItem));
        final JFileChooser chooser = chooser();
        SwingUtilities.invokeAndWait(() -> {
            chooser.setSelectedFile(module);
            chooser.approveSelection();
        });
        // Polls up to about 10 seconds until the module shows among the bundles, then drains the
        // event queue.
        for (int i = 0; i < 100 && opened.getBundleDescriptors().isEmpty(); i++) {
            Thread.sleep(100);
        }
        waitIdle();
        return opened;
    }

    /**
     * Writes a jar with a single UTF-8 entry and no manifest.
     */
    private static void jar(File file, String entry, String text) throws Exception {
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(file))) {
            out.putNextEntry(new ZipEntry(entry));
            out.write(text.getBytes("UTF-8"));
        }
    }

    /** The first component of the type inside one of the given kind. */
    private static <T> T find(Container c, Class inside, Class<T> type) {
        // Depth-first over the children of c, c itself excluded. Once a component of kind inside
        // is entered, inside becomes null below it, so matches count only beneath such a
        // component. For example, with inside EjbComponentInspector, a general inspector outside
        // any component inspector is passed over. A null inside matches anywhere.
        for (Component k : c.getComponents()) {
            if (inside == null && type.isInstance(k)) {
                return type.cast(k);
            }
            T found = (k instanceof Container) ? find((Container) k, (inside == null || inside.isInstance(k)) ? null : inside, type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first component of the type inside c whose text (a button's) or title (a titled box's) is the name. */
    private static <T> T named(Container c, Class<T> type, String name) {
        for (Component k : c.getComponents()) {
            // Only buttons and titled boxes have a text here; any other component gets null and
            // never matches the name.
            Object text = (k instanceof AbstractButton) ? ((AbstractButton) k).getText()
                : (k instanceof UITitledBox) ? ((UITitledBox) k).getTitle() : null;
            // A component that has the text but is of another type is searched into, so a titled
            // box can be found by title and a button inside it by its own text.
            T found = (type.isInstance(k) && name.equals(text)) ? type.cast(k)
                : (k instanceof Container) ? named((Container) k, type, name) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** DT's open, dirty and close commands reach the module manager through the window's actions. */
    @Test
    public void dtCommandsOpenMarkAndCloseModules() throws Exception {
        ApplicationManager applications = window.getDeployTool().getApplicationManager();
        File ear = new File(dir, "orders.ear");
        SwingUtilities.invokeAndWait(() -> {
            try {
                applications.closeApplication(applications.newApplication("orders", ear.getPath()));
                // openModule returns the application read from the EAR, not yet changed, so it is
                // not dirty.
                Descriptor orders = DT.openModule(ear);
                assertEquals("orders", orders.getName());
                assertTrue(!DT.isDirty(orders));
                DT.setDirty(orders);
                assertTrue(DT.isDirty(orders));
                // The save reads the application back; the descriptor then held for the EAR is a
                // clean one.
                applications.saveApplication((Application) orders);
                Descriptor saved = applications.getApplicationWithJar(ear);
                assertTrue(!DT.isDirty(saved));
                // Closing through DT removes the application, so no application is held for the
                // EAR any more.
                DT.closeModule(saved);
                assertEquals(null, applications.getApplicationWithJar(ear));
            } catch (Throwable t) {
                throw new AssertionError(t);
            }
        });
    }

    /**
     * File > EJB JAR...: the imported jar's bean shows in the tree at once, before Save; its
     * Transactions table shows its description column under that column's label.
     */
    @Test
    public void importedBeanShowsBeforeSave() throws Exception {
        ApplicationManager applications = window.getDeployTool().getApplicationManager();
        File ear = new File(dir, "bank.ear");
        File ejbJar = new File(dir, "bank-ejb.jar");
        jar(ejbJar, "META-INF/ejb-jar.xml", "<!DOCTYPE ejb-jar PUBLIC '-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 2.0//EN' "
            + "'http://localhost/ejb-jar_2_0.dtd'><ejb-jar><enterprise-beans><session>"
            + "<ejb-name>Teller</ejb-name><home>bank.TellerHome</home><remote>bank.Teller</remote>"
            + "<ejb-class>bank.TellerBean</ejb-class><session-type>Stateless</session-type>"
            + "</session></enterprise-beans></ejb-jar>");
        SwingUtilities.invokeAndWait(() -> {
            try {
                applications.newApplication("bank", ear.getPath());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        Application bank = applications.getApplicationWithJar(ear);
        select(bank);
        click(item("File", "EJB JAR..."));
        JFileChooser chooser = chooser();
        SwingUtilities.invokeAndWait(() -> {
            chooser.setSelectedFile(ejbJar);
            chooser.approveSelection();
        });
        // Polls up to about 10 seconds for the bean's module, then drains the queue so the tree
        // shows it.
        for (int i = 0; i < 100 && bank.getEjbBundleDescriptors().isEmpty(); i++) {
            Thread.sleep(100);
        }
        waitIdle();
        select((Descriptor) ((EjbBundleDescriptor) bank.getEjbBundleDescriptors().iterator().next()).getEjbs().iterator().next());
        assertEquals("Teller", String.valueOf(window.tree.getSelectionPath().getLastPathComponent()));
        // The table inside the bean's Transactions inspector; its column 2 is the description
        // column.
        JTable table = find(window.applicationInspectorPlace, com.sun.enterprise.tools.deployment.ui.ejb.EjbTransactionInspector.class, JTable.class);
        javax.swing.table.TableColumn description = table.getColumnModel().getColumn(2);
        // Renders the header cell (row -1) and reads its label, which is the text the user sees
        // for that column.
        assertEquals("D", ((javax.swing.JLabel) description.getHeaderRenderer().getTableCellRendererComponent(table, description.getHeaderValue(), false, false, -1, 2)).getText());
        SwingUtilities.invokeAndWait(() -> applications.closeApplication(bank));
    }

    /** File > EJB JAR... with a CMP 2.0 entity that has a query: the query stays in ejb-jar.xml at a second Save, which writes the EAR as the first Save read it again. */
    @Test
    public void importedEntitysQueryIsSavedAgain() throws Exception {
        File classes = new File(dir, "cmp-classes");
        new File(classes, "cmp").mkdirs();
        String[] sources = { "Item", "public interface Item extends javax.ejb.EJBLocalObject { }",
            "ItemHome", "public interface ItemHome extends javax.ejb.EJBLocalHome { Item findByPrimaryKey(String k) throws javax.ejb.FinderException;"
            + " java.util.Collection findAll() throws javax.ejb.FinderException; }",
            "ItemBean", "public abstract class ItemBean implements javax.ejb.EntityBean { public abstract String getCode(); public abstract void setCode(String c);"
            + " public void setEntityContext(javax.ejb.EntityContext c) {} public void unsetEntityContext() {} public void ejbRemove() {} public void ejbActivate() {}"
            + " public void ejbPassivate() {} public void ejbLoad() {} public void ejbStore() {} }" };
        File ejbJar = new File(dir, "cmp-ejb.jar");
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(ejbJar))) {
            for (int i = 0; i < sources.length; i += 2) {
                Files.writeString(new File(classes, "cmp/" + sources[i] + ".java").toPath(), "package cmp; " + sources[i + 1]);
                // Each source is compiled alone; -sourcepath lets javac find the others it names,
                // such as Item from ItemHome.
                assertEquals(0, javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, "-cp", System.getProperty("java.class.path"),
                    "-sourcepath", classes.getPath(), new File(classes, "cmp/" + sources[i] + ".java").getPath()));
                out.putNextEntry(new ZipEntry("cmp/" + sources[i] + ".class"));
                out.write(Files.readAllBytes(new File(classes, "cmp/" + sources[i] + ".class").toPath()));
            }
            out.putNextEntry(new ZipEntry("META-INF/ejb-jar.xml"));
            // A CMP 2.x entity with local interfaces, one field as primary key and an EJB QL query
            // for findAll.
            out.write(("<!DOCTYPE ejb-jar PUBLIC '-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 2.0//EN' 'http://localhost/ejb-jar_2_0.dtd'>"
                + "<ejb-jar><enterprise-beans><entity><ejb-name>ItemBean</ejb-name><local-home>cmp.ItemHome</local-home><local>cmp.Item</local>"
                + "<ejb-class>cmp.ItemBean</ejb-class><persistence-type>Container</persistence-type><prim-key-class>java.lang.String</prim-key-class>"
                + "<reentrant>False</reentrant><cmp-version>2.x</cmp-version><abstract-schema-name>Item</abstract-schema-name>"
                + "<cmp-field><field-name>code</field-name></cmp-field><primkey-field>code</primkey-field><query><query-method><method-name>findAll</method-name>"
                + "<method-params/></query-method><ejb-ql>SELECT OBJECT(i) FROM Item i</ejb-ql></query></entity></enterprise-beans></ejb-jar>").getBytes("UTF-8"));
        }
        File ear = new File(dir, "cmp.ear");
        importedInto(ear, "EJB JAR...", ejbJar);
        // The first Save writes the EAR and reads it back; the second writes from that read-back
        // application, which must still hold the query.
        SwingUtilities.invokeAndWait(() -> item("File", "Save").doClick());
        SwingUtilities.invokeAndWait(() -> item("File", "Save").doClick());
        ApplicationManager applications = window.getDeployTool().getApplicationManager();
        SwingUtilities.invokeAndWait(() -> applications.closeApplication(applications.getApplicationWithJar(ear)));
        // Read after closing, from the file the second Save wrote.
        assertTrue(warEntry(ear, "cmp-ejb.jar", "META-INF/ejb-jar.xml").contains("findAll"));
    }

    /** The New EJB wizard's module content, as Finish takes it, is gathered with no error logged for the new jar's project. */
    @Test
    public void newEjbWizardContentLogsNoError() throws Exception {
        ApplicationManager applications = window.getDeployTool().getApplicationManager();
        File ear = new File(dir, "quiet.ear");
        SwingUtilities.invokeAndWait(() -> {
            try {
                applications.newApplication("quiet", ear.getPath());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        select(applications.getApplicationWithJar(ear));
        click(item("File", "New EJB JAR..."));
        NewEjbWizard wizard = (NewEjbWizard) waitFor(NewEjbWizard.class);
        // Waits up to about 5 seconds for the wizard's Next button to exist.
        for (int i = 0; i < 50 && named(wizard, AbstractButton.class, "Next >") == null; i++) {
            Thread.sleep(100);
        }
        java.io.ByteArrayOutputStream console = new java.io.ByteArrayOutputStream();
        java.io.PrintStream out = System.out;
        SwingUtilities.invokeAndWait(() -> {
            named(wizard, AbstractButton.class, "Next >").doClick();
            // System.out is captured only around getArchiveModuleContent, and the original stream
            // is restored in finally even if that call throws.
            System.setOut(new java.io.PrintStream(console, true));
            try {
                assertNotNull(wizard.getArchiveModuleContent());
            } finally {
                System.setOut(out);
            }
            // Cancel leaves the application without the wizard's module, before it is closed.
            named(wizard, AbstractButton.class, "Cancel").doClick();
        });
        // The captured text is the message, so a failure shows what was printed.
        assertTrue(console.toString(), !console.toString().contains("Error"));
        SwingUtilities.invokeAndWait(() -> applications.closeApplication(applications.getApplicationWithJar(ear)));
    }

    private static void select(Descriptor descriptor) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // getRowCount is read again on each pass, so rows revealed by expandRow are visited in
            // turn. The user object is matched by identity, and a later match replaces an earlier
            // one.
            for (int row = 0; row < window.tree.getRowCount(); row++) {
                window.tree.expandRow(row);
                Object node = window.tree.getPathForRow(row).getLastPathComponent();
                if (((DefaultMutableTreeNode) node).getUserObject() == descriptor) {
                    window.tree.setSelectionRow(row);
                }
            }
        });
        // the edit actions work on the tree only while it has the focus
        // (the selection's inspector takes it first, the tree takes it back)
        for (int i = 0; i < 50 && (i < 2 || !window.tree.isFocusOwner()); i++) {
            Thread.sleep(100);
            waitIdle();
        }
    }

    private static JMenuItem item(String menu, String text) {
        JMenuBar bar = window.getJMenuBar();
        for (int i = 0; i < bar.getMenuCount(); i++) {
            JMenu m = bar.getMenu(i);
            // Only a menu with the given text is searched; getItem returns null for separators,
            // hence the null check.
            for (int j = 0; menu.equals(m.getText()) && j < m.getItemCount(); j++) {
                if (m.getItem(j) != null && text.equals(m.getItem(j).getText())) {
                    return m.getItem(j);
                }
            }
        }
        // Null when no menu of that text has such an item.
        return null;
    }

    /** Clicks later: the item opens a modal dialog. */
    private static void click(JMenuItem item) {
        SwingUtilities.invokeLater(() -> item.doClick());
    }

    private static Window waitFor(Class type) throws Exception {
        // Up to 200 rounds of 100 ms, about 20 seconds, for the first showing window of the type.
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
        // Up to about 20 seconds for a showing window that holds a file chooser anywhere in its
        // component tree.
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
            // Depth-first search for the first file chooser below c.
            JFileChooser f = (k instanceof JFileChooser) ? (JFileChooser) k
                : (k instanceof Container) ? find((Container) k) : null;
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    private static void waitIdle() throws Exception {
        // invokeAndWait of an empty task returns once every event queued before it has run; it
        // throws if called on the event thread itself.
        SwingUtilities.invokeAndWait(() -> { });
    }

    /** A packager EAR (1.2 descriptors) asks to convert once, at Open: Save writes its application.xml in the current version, and neither Save nor a later Open asks again. */
    @Test
    public void convertedPackagerEarIsAskedOnce() throws Exception {
        String root = dir + "/convert-";
        Files.writeString(Path.of(root + "ejb-jar.xml"), "<!DOCTYPE ejb-jar PUBLIC '-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 1.1//EN' "
            + "'http://localhost/ejb-jar_1_1.dtd'><ejb-jar><enterprise-beans><session><ejb-name>GreeterBean</ejb-name><home>hello.GreeterHome</home>"
            + "<remote>hello.Greeter</remote><ejb-class>hello.GreeterBean</ejb-class><session-type>Stateless</session-type>"
            + "<transaction-type>Container</transaction-type></session></enterprise-beans></ejb-jar>");
        // Two packager steps through sh -c; the quotes pass an empty argument and keep the
        // classpath as one word.
        for (String command : new String[] { "-ejbJar " + dir + " '' " + root + "ejb-jar.xml " + root + "ejb.jar", "-enterpriseArchive " + root + "ejb.jar GreeterApp " + root + "app.ear" }) {
            assertEquals(command, 0, new ProcessBuilder("sh", "-c", System.getProperty("java.home") + "/bin/java -Dcom.sun.enterprise.home=005_com/home -cp '"
                + System.getProperty("java.class.path") + "' com.sun.enterprise.tools.packager.Main " + command).inheritIO().start().waitFor());
        }
        ApplicationManager applications = window.getDeployTool().getApplicationManager();
        File ear = new File(root + "app.ear");
        Runnable open = () -> {
            try {
                applications.openApplication(ear);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        };
        SwingUtilities.invokeLater(open);
        // Opening the 1.2 EAR shows a modal dialog asking whether to convert; Yes answers it.
        JOptionPane convert = find((Container) waitFor(javax.swing.JDialog.class), null, JOptionPane.class);
        SwingUtilities.invokeAndWait(() -> convert.setValue(JOptionPane.YES_OPTION));
        // Polls up to about 10 seconds for the opened application.
        for (int i = 0; i < 100 && applications.getApplicationWithJar(ear) == null; i++) {
            Thread.sleep(100);
        }
        select(applications.getApplicationWithJar(ear));
        click(item("File", "Save"));
        // While a modal dialog shows, its event loop still runs queued tasks, so the check after
        // the later click would find a question that Save asked.
        assertNoQuestion();
        try (ZipFile zip = new ZipFile(ear)) {
            String xml = new String(zip.getInputStream(zip.getEntry("META-INF/application.xml")).readAllBytes(), "UTF-8");
            // The saved descriptor must be in the 1.4 schema form, without DOCTYPE, so the next
            // Open has nothing to convert.
            assertTrue(xml, xml.contains("version=\"1.4\"") && !xml.contains("DOCTYPE"));
        }
        SwingUtilities.invokeAndWait(() -> applications.closeApplication(applications.getApplicationWithJar(ear)));
        // The EAR Save wrote is opened again, and it must open without asking.
        SwingUtilities.invokeLater(open);
        assertNoQuestion();
        assertNotNull(applications.getApplicationWithJar(ear));
        SwingUtilities.invokeAndWait(() -> applications.closeApplication(applications.getApplicationWithJar(ear)));
    }

    /** File > Close of an application opened and left unchanged asks nothing; of a changed one, Yes to its question saves it and closes it. */
    @Test
    public void openedApplicationCloses() throws Exception {
        ApplicationManager applications = window.getDeployTool().getApplicationManager();
        File ear = new File(dir, "plain.ear");
        Runnable open = () -> {
            try {
                applications.openApplication(ear);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        };
        SwingUtilities.invokeAndWait(() -> {
            try {
                applications.closeApplication(applications.newApplication("plain", ear.getPath()));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Opened directly on the event thread: an unchanged EAR from newApplication asks no
        // question.
        SwingUtilities.invokeAndWait(open);
        select(applications.getApplicationWithJar(ear));
        click(item("File", "Close"));
        assertNoQuestion();
        assertNull(applications.getApplicationWithJar(ear));

        SwingUtilities.invokeAndWait(open);
        select(applications.getApplicationWithJar(ear));
        // Marking the application changed makes Close ask whether to save it.
        applications.getApplicationWithJar(ear).changed();
        click(item("File", "Close"));
        JOptionPane save = find((Container) waitFor(javax.swing.JDialog.class), null, JOptionPane.class);
        // Yes saves and closes; the drained queue lets the close finish before the check.
        SwingUtilities.invokeAndWait(() -> save.setValue(JOptionPane.YES_OPTION));
        waitIdle();
        assertNull(applications.getApplicationWithJar(ear));
    }

    /** Fails where the tool asks a question, once it is answered Yes so that none stays showing. */
    private static void assertNoQuestion() throws Exception {
        waitIdle();
        for (Window w : Window.getWindows()) {
            JOptionPane asked = w.isShowing() ? find(w, null, JOptionPane.class) : null;
            if (asked != null) {
                // The question is answered before failing, so no modal dialog stays up to block
                // the tests that follow.
                SwingUtilities.invokeAndWait(() -> asked.setValue(JOptionPane.YES_OPTION));
                throw new AssertionError("asked: " + asked.getMessage());
            }
        }
    }
}
