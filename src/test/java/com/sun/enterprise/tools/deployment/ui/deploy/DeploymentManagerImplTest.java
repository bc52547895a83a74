/*
 * Packs a minimal war holding only a web.xml, opens it as the tool's active module, and deploys it
 * on a second thread while the test thread watches for the deploy dialog. When a showing
 * DeployModuleDialog with an OK button appears, OK is clicked on the event thread and the deploy
 * thread is joined. The test then checks that shop.archive exists in the deploy folder of the
 * configuration directory.
 */
package com.sun.enterprise.tools.deployment.ui.deploy;

import static org.junit.Assert.assertTrue;

import com.sun.enterprise.deployment.RootDeploymentDescriptor;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Deploy from the tool: the deploy dialog's OK sends the saved war through the deployment
 * manager to the default platform's server directory (deployer:local: under the configuration).
 */
public class DeploymentManagerImplTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The timeout is the only limit on the polling loop below, which would otherwise wait forever
     * if no dialog appears.
     */
    @Test(timeout = 120000)
    public void deployedWarReachesTheServerDirectory() throws Exception {
	// The test is skipped rather than failed when there is no display, because it needs real
	// windows.
	Assume.assumeFalse(GraphicsEnvironment.isHeadless());
	UIConfig.setUserDir(folder.newFolder("home").getPath());
	UIConfig.setConfigValue("ui.deploy.defaultUserName", "admin");
	UIConfig.setConfigValue("ui.deploy.defaultPassword", "adminadmin");
	File war = folder.newFile("shop.war");
	JarOutputStream out = new JarOutputStream(new FileOutputStream(war));
	out.putNextEntry(new ZipEntry("WEB-INF/web.xml"));
	out.write("<web-app version=\"2.4\"><display-name>shop</display-name></web-app>"
		  .getBytes(StandardCharsets.UTF_8));
	out.close();
	final RootDeploymentDescriptor web =
	    (RootDeploymentDescriptor) DT.getModuleManager().openModule(war);
	DT.getModuleManager().setActiveModule(web);

	Thread deploy = new Thread() {
	    public void run() {
		// This runs off the test thread so that the test thread stays free to find and press the
		// dialog's OK.
		new DeploymentManagerImpl(null).deployObject(web);
	    }
	};
	deploy.start();
	AbstractButton ok = null;
	while (ok == null) {
	    Thread.sleep(200);
	    for (Window w : Window.getWindows()) {
		// The OK button is searched for only inside showing deploy dialogs. The break leaves the
		// for loop, and the non-null ok then ends the while loop.
		if (w.isShowing() && (w instanceof DeployModuleDialog) && (ok = button(w, "OK")) != null) {
		    break;
		}
	    }
	}
	final AbstractButton press = ok;
	SwingUtilities.invokeLater(new Runnable() {
	    public void run() {
		press.doClick();
	    }
	});
	// Joining makes sure deployObject has returned before the file is checked.
	deploy.join();

	File deployDir = new File(UIConfig.getConfigDirectory(), "deploy");
	assertTrue(new File(deployDir, "shop.archive").isFile());
    }

    /**
     * A depth-first search that returns the first AbstractButton whose text equals text exactly,
     * or null if there is none. Each child is matched before it is recursed into.
     */
    private static AbstractButton button(Container c, String text) {
	for (Component child : c.getComponents()) {
	    if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText())) {
		return (AbstractButton) child;
	    }
	    if (child instanceof Container) {
		AbstractButton b = button((Container) child, text);
		if (b != null) {
		    return b;
		}
	    }
	}
	return null;
    }
}
