/*
 * Drives module installers end to end against a local HTTP server from UpdateTestSupport. A helper
 * serves a catalog and one module jar, registers the catalog, downloads the catalog and then the
 * module, and returns the modules. The tests install an application module through the install
 * manager, run an installer by hand after its progress object was stopped, and run one whose
 * module asks for input tokens answered from a progress listener. The server started by the helper
 * is stopped after each test.
 */
package com.sun.enterprise.update.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sun.enterprise.update.Module;
import com.sun.enterprise.update.UpdateManager;
import com.sun.enterprise.update.UpdateTestSupport;
import com.sun.enterprise.update.status.AggregatedDownloadStatus;
import com.sun.enterprise.update.status.AggregatedInstallStatus;
import com.sun.enterprise.update.status.PausableThreadPoolExecutor;
import com.sun.enterprise.update.status.StateType;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/** The installer a module's type names, a stopped installation and one that asks for values. */
public class InstallersTest {

    /**
     * Maps request paths to response bodies; it is filled only after the server starts, because
     * the catalog must contain the server's URLs.
     */
    private final Map<String, byte[]> files = new HashMap<String, byte[]>();
    private HttpServer server;

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Serves a catalog with one module of the given type and payload, fetches it and downloads the module. */
    private Module[] downloaded(String code, String type, byte[] jar) throws Exception {
        server = UpdateTestSupport.serve(files);
        files.put("/" + code + ".jar", jar);
        // The generated catalog gets the jar's URL and byte length, and its ARCHIVE text is
        // replaced with the requested module type before it is served.
        files.put("/catalog.xml", new String(UpdateTestSupport.catalog(code, "1.0",
            UpdateTestSupport.url(server, "/" + code + ".jar"), jar.length), StandardCharsets.UTF_8)
            .replace("ARCHIVE", type).getBytes(StandardCharsets.UTF_8));
        String name = UpdateTestSupport.addCatalog(UpdateTestSupport.url(server, "/catalog.xml"));
        final UpdateManager mgr = UpdateManager.getInstance();
        final com.sun.enterprise.update.config.Catalog[] c = {mgr.getConfigManager().getCatalogByName(name)};
        // await blocks until the catalog download's aggregated status settles, and only then are
        // the catalog's modules listed.
        UpdateTestSupport.await(() -> mgr.getDownloadManager().download(c), new AggregatedDownloadStatus(c));
        final Module[] ms = mgr.getAvailableModules().getModules(c[0].getUrl()).getModules();
        // Then the module itself is downloaded, and that download must end COMPLETED.
        assertEquals(StateType.COMPLETED, UpdateTestSupport.await(
            () -> mgr.getDownloadManager().download(ms), new AggregatedDownloadStatus(ms)));
        return ms;
    }

    @Test
    public void applicationModuleIsCopiedToAutodeploy() throws Exception {
        // The payload is a zip that holds module/hello.war.
        final Module[] ms = downloaded("org.example.app", InstallConstants.APPLICATION,
            UpdateTestSupport.zip("module/hello.war", "war"));
        assertEquals(StateType.COMPLETED, UpdateTestSupport.await(
            () -> UpdateManager.getInstance().getInstallManager().install(ms), new AggregatedInstallStatus(ms)));
        // The application module's war ends up in domain1's autodeploy directory under the
        // appserver home.
        assertTrue(new File(UpdateTestSupport.appserverHome(), "domains/domain1/autodeploy/hello.war").exists());
    }

    @Test
    public void stoppedInstallationFailsAndInstallsNothing() throws Exception {
        Module[] ms = downloaded("org.example.stopped", InstallConstants.ARCHIVE,
            UpdateTestSupport.archiveModule());
        // A one-thread pausable pool backs the progress object, and the listener feeds its events
        // into the aggregated status.
        InstallProgressObjectImpl progress = new InstallProgressObjectImpl(new PausableThreadPoolExecutor(1, 1));
        AggregatedInstallStatus status = new AggregatedInstallStatus(ms);
        progress.addProgressListener(e -> status.updateAggregatedStatus(
            e.getStatus().getCurrent(), e.getStatus().getState(), e.getTargetModule()));
        // The progress object is stopped before the installer ever runs.
        progress.stop();
        // The installer is built for the manifest's module type and wired by hand instead of
        // through the install manager, so the test holds the progress object it stopped.
        Installer installer = InstallManager.createInstaller(ms[0].getManifest().getModuleType());
        installer.setModule(ms[0]);
        installer.setCatalog(ms[0].getCatalogName());
        installer.setAction(InstallConstants.INSTALL);
        installer.setProgressObject(progress);
        // run executes on the test thread and returns once the stop has taken effect.
        installer.run();
        // the events reach the listener on the event thread
        SwingUtilities.invokeAndWait(() -> { });

        // The stop shows up as a failure with a recorded exception, and the downloaded module is
        // kept.
        assertEquals(StateType.FAILED, status.getState());
        assertTrue(progress.isStopCompleted());
        assertNotNull(installer.getException());
        assertTrue(ms[0].isDownloaded());
    }

    @Test
    public void answeredValuesAreKeptAndInstallationGoesOnAtOnce() throws Exception {
        // Builds a module that holds a payload zip with config/asked.xml and a config.properties
        // whose port is 8080.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(bytes);
        zip.putNextEntry(new ZipEntry("module/payload.zip"));
        zip.write(UpdateTestSupport.zip("config/asked.xml", "<asked/>"));
        zip.putNextEntry(new ZipEntry("module/config.properties"));
        zip.write("port=8080\n".getBytes(StandardCharsets.UTF_8));
        zip.close();
        Module[] ms = downloaded("org.example.asked", InstallConstants.ARCHIVE, bytes.toByteArray());
        final InstallProgressObjectImpl progress = new InstallProgressObjectImpl(new PausableThreadPoolExecutor(1, 1));
        // On each progress event, the listener checks for pending input tokens and, when there are
        // any, answers port with 9090 at once; the checked InstallFailureException is rethrown
        // unchecked.
        progress.addProgressListener(e -> {
            try {
                InputToken[] tokens = progress.getTokens();
                if (tokens != null) {
                    progress.setTokens(new InputToken[] {new InputTokenImpl("port", "9090", "port", false)});
                }
            } catch (InstallFailureException ex) {
                throw new IllegalStateException(ex);
            }
        });
        Installer installer = InstallManager.createInstaller(ms[0].getManifest().getModuleType());
        installer.setModule(ms[0]);
        installer.setCatalog(ms[0].getCatalogName());
        installer.setAction(InstallConstants.INSTALL);
        installer.setProgressObject(progress);
        // The run is timed, so answering from the listener must let it finish in under ten
        // seconds.
        long start = System.currentTimeMillis();
        installer.run();

        assertTrue(System.currentTimeMillis() - start < 10000);
        assertEquals(null, installer.getException());
        // The answered 9090 is expected in the module's config.properties under catalog
        // dir/name/version/module, in place of 8080.
        File props = new File(UpdateManager.getInstance().getFileLayout().getCatalogDirByName(ms[0].getCatalogName()),
            ms[0].getName() + "/" + ms[0].getVersion() + "/module/config.properties");
        assertTrue(new String(Files.readAllBytes(props.toPath()), StandardCharsets.UTF_8).contains("port=9090"));
    }
}
