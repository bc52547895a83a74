/*
 * Drives a deployment manager from SunDeploymentFactory over a server directory in a temporary
 * folder, building small archives on the fly with ZipOutputStream. The first test follows one WAR
 * through distribute, start, stop and undeploy, checking module counts by type after each step.
 * The second checks that a failed redeploy leaves the stored archive untouched. Each test gets a
 * fresh folder, so no state carries over.
 */
package com.sun.enterprise.deployapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.enterprise.deploy.shared.ModuleType;
import javax.enterprise.deploy.spi.DeploymentManager;
import javax.enterprise.deploy.spi.Target;
import javax.enterprise.deploy.spi.TargetModuleID;
import javax.enterprise.deploy.spi.status.ProgressObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A module is distributed, started, stopped and undeployed through the deployment manager. */
public class SunDeploymentManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void moduleLifecycle() throws Exception {
	// A WAR holding only an empty web.xml; closing the stream writes the zip directory, so the
	// file is complete before distribution.
	File war = folder.newFile("hello.war");
	ZipOutputStream out = new ZipOutputStream(new FileOutputStream(war));
	out.putNextEntry(new ZipEntry("WEB-INF/web.xml"));
	out.write("<web-app/>".getBytes("UTF-8"));
	out.close();
	// The URI is the factory's prefix followed by a server directory this test does not create,
	// and the password is empty.
	DeploymentManager manager = new SunDeploymentFactory().getDeploymentManager(
	    SunDeploymentFactory.URI_PREFIX + new File(folder.getRoot(), "server"), "admin", "");
	Target[] targets = manager.getTargets();

	ProgressObject distributed = manager.distribute(targets, war, null);
	assertTrue(distributed.getDeploymentStatus().getMessage(), distributed.getDeploymentStatus().isCompleted());
	TargetModuleID[] modules = distributed.getResultTargetModuleIDs();
	// The module ID is the archive name without its .war extension.
	assertEquals("hello", modules[0].getModuleID());
	// Distributed but not started, the WAR counts as non-running, and no EAR is reported.
	assertEquals(1, manager.getNonRunningModules(ModuleType.WAR, targets).length);
	assertEquals(0, manager.getAvailableModules(ModuleType.EAR, targets).length);

	assertTrue(manager.start(modules).getDeploymentStatus().isCompleted());
	assertEquals(1, manager.getRunningModules(ModuleType.WAR, targets).length);
	// The result of stop is not checked; the running count afterwards shows its effect.
	manager.stop(modules);
	assertEquals(0, manager.getRunningModules(ModuleType.WAR, targets).length);

	assertTrue(manager.undeploy(modules).getDeploymentStatus().isCompleted());
	assertEquals(0, manager.getAvailableModules(ModuleType.WAR, targets).length);
	// A second undeploy of the same module reports failure through its status instead of throwing.
	assertTrue(manager.undeploy(modules).getDeploymentStatus().isFailed());
    }

    @Test
    public void redeployWithoutDescriptorKeepsDeployedArchive() throws Exception {
	File war = folder.newFile("hello.war");
	ZipOutputStream out = new ZipOutputStream(new FileOutputStream(war));
	out.putNextEntry(new ZipEntry("WEB-INF/web.xml"));
	out.write("<web-app/>".getBytes("UTF-8"));
	out.close();
	// plain.jar holds only an empty readme.txt and no deployment descriptor.
	File plain = folder.newFile("plain.jar");
	out = new ZipOutputStream(new FileOutputStream(plain));
	out.putNextEntry(new ZipEntry("readme.txt"));
	out.close();
	File server = new File(folder.getRoot(), "server");
	DeploymentManager manager = new SunDeploymentFactory().getDeploymentManager(
	    SunDeploymentFactory.URI_PREFIX + server, "admin", "");
	TargetModuleID[] modules = manager.distribute(manager.getTargets(), war, null).getResultTargetModuleIDs();

	// Redeploying with it fails, and the archive stored for the module as hello.archive under the
	// server directory keeps the original WAR's length.
	assertTrue(manager.redeploy(modules, plain, null).getDeploymentStatus().isFailed());
	assertEquals(war.length(), new File(server, "hello.archive").length());
    }
}
