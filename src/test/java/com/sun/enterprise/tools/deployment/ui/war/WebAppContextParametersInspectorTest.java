/*
 * Writes a small war whose web.xml declares version 2.4 and one context parameter, color=red. It
 * opens the war with the tool's module manager, shows the context parameters tab and changes the
 * value in its table. It then saves the module and reads web.xml back out of the war.
 */
package com.sun.enterprise.tools.deployment.ui.war;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.shared.ModuleManager;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import javax.swing.JTable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A context parameter edited in the inspector's table is written when the war is saved. */
public class WebAppContextParametersInspectorTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * A save that waits on anything fails the test after 30 seconds instead of hanging it.
     */
    @Test(timeout = 30000)
    public void editedValueIsSavedWithTheWar() throws Exception {
	// The user directory points into the temporary folder, so the tool's settings and files stay
	// out of the real home.
	UIConfig.setUserDir(folder.newFolder("home").getPath());
	File war = folder.newFile("shop.war");
	JarOutputStream out = new JarOutputStream(new FileOutputStream(war));
	out.putNextEntry(new ZipEntry("WEB-INF/web.xml"));
	out.write(("<web-app version=\"2.4\"><display-name>shop</display-name><context-param>"
		   + "<param-name>color</param-name><param-value>red</param-value>"
		   + "</context-param></web-app>").getBytes(StandardCharsets.UTF_8));
	out.close();

	ModuleManager modules = DT.getModuleManager();
	// The opened module is the descriptor that the pane edits and that the save writes back.
	WebBundleDescriptor web = (WebBundleDescriptor) modules.openModule(war);
	InspectorPane pane = WebAppContextParametersInspector.newInspectorPane("DeploymentMode");
	pane.setDescriptor(web);
	pane.invokeRefresh();
	JTable table = table(pane);
	// Row 0 is the single parameter; column 1 holds its value.
	assertEquals("red", table.getValueAt(0, 1));
	// The edit goes through the table itself, as a user's edit would, and so reaches the
	// descriptor through the table's model.
	table.setValueAt("blue", 0, 1);
	// the module manager reads the saved war back: a 2.4 module is written as 2.4, so no
	// question to convert it comes up
	modules.saveModule(web);

	JarFile saved = new JarFile(war);
	String xml = new String(saved.getInputStream(saved.getEntry("WEB-INF/web.xml")).readAllBytes(),
				StandardCharsets.UTF_8);
	saved.close();
	// The saved XML is the failure message, so a mismatch shows what was written.
	assertTrue(xml, xml.contains("<param-value>blue</param-value>"));
	// The module stays 2.4: the version attribute is kept and no DTD doctype is added.
	assertTrue(xml, xml.contains("version=\"2.4\"") && !xml.contains("DOCTYPE"));
    }

    /**
     * Returns the first JTable found depth-first, or null if there is none.
     */
    private static JTable table(Container c) {
	for (Component child : c.getComponents()) {
	    if (child instanceof JTable) {
		return (JTable) child;
	    }
	    if (child instanceof Container) {
		JTable t = table((Container) child);
		if (t != null) {
		    return t;
		}
	    }
	}
	return null;
    }
}
