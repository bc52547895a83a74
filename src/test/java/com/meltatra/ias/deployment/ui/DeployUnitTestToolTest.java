/*
 * Runs deployment requests against a module and application repository under a temporary instance
 * root. Requests go either through the command-line DeployUnitTestTool or straight through
 * DeployerFactory.getDeployer(request).doRequest(). The tests check which archives are refused,
 * that a redeploy needs the forced flag, and that a failed deploy leaves the repository as it was.
 * Each test calls setUp() to get a fresh root; the later tests also set the instance root as a
 * system property, which stays set for the rest of the JVM.
 */
package com.meltatra.ias.deployment.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.meltatra.ias.deployment.backend.DeployableObjectType;
import com.meltatra.ias.deployment.backend.DeployerFactory;
import com.meltatra.ias.deployment.backend.DeploymentCommand;
import com.meltatra.ias.deployment.backend.DeploymentRequest;
import com.meltatra.ias.deployment.backend.IASDeploymentException;
import com.meltatra.ias.instance.InstanceEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

/** The deploy tool deploying and undeploying modules on an instance's repository. */
public class DeployUnitTestToolTest {

    /**
     * The default content is a minimal ejb-jar document, so any archive whose single entry is
     * META-INF/ejb-jar.xml carries a parseable descriptor.
     */
    private static File archive(File dir, String name, String entry) throws IOException {
        return archive(dir, name, entry, "<ejb-jar/>");
    }

    /**
     * Writes a zip with exactly one entry; other helpers and tests build the wrong or incomplete
     * archives they need by choosing the entry name and text.
     */
    private static File archive(File dir, String name, String entry, String text)
            throws IOException {
        File f = new File(dir, name);
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(f))) {
            zip.putNextEntry(new ZipEntry(entry));
            zip.write(text.getBytes("UTF-8"));
        }
        return f;
    }

    private static File setUp() throws IOException {
        File root = Files.createTempDirectory("ias").toFile();
        File config = new File(root, "deploy.properties");
        // Backslashes are turned into forward slashes because java.util.Properties reads a
        // backslash as an escape, which would damage a Windows path.
        try (FileWriter w = new FileWriter(config)) {
            w.write("com.sun.aas.instanceRoot=" + new File(root, "instances").getPath()
                    .replace('\\', '/') + "\n");
        }
        return root;
    }

    @Test
    public void deploysAndUndeploysAnEjbModule() throws Exception {
        File root = setUp();
        String config = new File(root, "deploy.properties").getPath();
        File jar = archive(root, "orders.jar", "META-INF/ejb-jar.xml");
        // No -name is given, so the expected directory "orders" is the jar's file name without
        // .jar.
        new DeployUnitTestTool(new String[] {"-installroot", root.getPath(), "-config", config,
            "-deploy", "-file", jar.getPath(), "-instance", "server1"});
        File deployed = new File(root, "instances/server1/applications/j2ee-modules/orders");
        assertTrue(new File(deployed, "META-INF/ejb-jar.xml").isFile());
        // Undeploy names the module by type and name instead of by file, and must remove the whole
        // directory that the deploy created.
        new DeployUnitTestTool(new String[] {"-installroot", root.getPath(), "-config", config,
            "-undeploy", "-ejb", "-name", "orders", "-instance", "server1"});
        assertFalse(deployed.exists());
    }

    @Test
    public void refusesWrongArchivesRedeploysAndUnknownNames() throws Exception {
        File root = setUp();
        // The property must be set before InstanceEnvironment is built, because the repositories
        // checked below are resolved from that environment.
        System.setProperty("com.sun.aas.instanceRoot", new File(root, "instances").getPath());
        InstanceEnvironment env = new InstanceEnvironment("server1");
        DeploymentRequest web = new DeploymentRequest(env, DeployableObjectType.WEB,
                                                      DeploymentCommand.DEPLOY);
        // A .war that holds only an EJB descriptor and no WEB-INF/web.xml must be refused, and
        // nothing named "shop" may be left in the module repository.
        web.setFileSource(archive(root, "shop.war", "META-INF/ejb-jar.xml"));
        expectFailure(web);
        assertFalse(new File(env.getModuleRepository(), "shop").exists());

        DeploymentRequest app = new DeploymentRequest(env, DeployableObjectType.APP,
                                                      DeploymentCommand.DEPLOY);
        // The application.xml names missing.jar, which the ear does not contain, so the deploy
        // fails and leaves no "bad" directory.
        File badEar = archive(root, "bad.ear", "META-INF/application.xml", "<application>"
            + "<module><ejb>missing.jar</ejb></module></application>");
        app.setFileSource(badEar);
        expectFailure(app);
        assertFalse(new File(env.getApplicationRepository(), "bad").exists());
        app.setFileSource(archive(root, "store.ear", "META-INF/application.xml",
                                  "<application><display-name>store</display-name></application>"));
        // An ear with no modules is accepted and unpacked under the application repository as
        // "store".
        DeployerFactory.getDeployer(app).doRequest();
        assertTrue(new File(env.getApplicationRepository(), "store").isDirectory());
        // Sending the same request again without the forced flag fails because "store" is already
        // deployed; once forced is set, the same redeploy succeeds.
        expectFailure(app);
        app.setForced(true);
        DeployerFactory.getDeployer(app).doRequest();

        // "store" exists only as an application, so undeploying an EJB module of that name is
        // refused.
        DeploymentRequest undeploy = new DeploymentRequest(env, DeployableObjectType.EJB,
                                                           DeploymentCommand.UNDEPLOY);
        undeploy.setName("store");
        expectFailure(undeploy);
    }

    @Test
    public void aForcedRedeployOfAWrongArchiveKeepsTheDeployedModule() throws Exception {
        File root = setUp();
        System.setProperty("com.sun.aas.instanceRoot", new File(root, "instances").getPath());
        InstanceEnvironment env = new InstanceEnvironment("server1");
        DeploymentRequest ejb = new DeploymentRequest(env, DeployableObjectType.EJB,
                                                      DeploymentCommand.DEPLOY);
        ejb.setName("orders");
        ejb.setFileSource(archive(root, "orders.jar", "META-INF/ejb-jar.xml"));
        DeployerFactory.getDeployer(ejb).doRequest();
        ejb.setForced(true);
        // The replacement archive has an empty manifest and no ejb-jar.xml; even with forced set,
        // the deploy must fail without touching the existing "orders" directory.
        ejb.setFileSource(archive(root, "other.jar", "META-INF/MANIFEST.MF", ""));
        expectFailure(ejb);
        assertTrue(new File(env.getModuleRepository(), "orders/META-INF/ejb-jar.xml").isFile());
    }

    /**
     * fail() sits inside the try but throws AssertionError, which the catch does not catch, so
     * only IASDeploymentException counts as the expected outcome.
     */
    private static void expectFailure(DeploymentRequest request) {
        try {
            DeployerFactory.getDeployer(request).doRequest();
            fail();
        } catch (IASDeploymentException expected) {
        }
    }
}
