/*
 * Serves a catalog and one module archive from an in-process HTTP server and registers that
 * catalog for the update manager. The tests then drive the download and install jobs, waiting on
 * their aggregated status until each completes. They read the local catalog to see how module and
 * update states are recorded. The files map is shared with the server, so a test can replace the
 * served catalog and fetch again.
 */
package com.sun.enterprise.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.enterprise.update.config.catalog.ModuleUpdates;
import com.sun.enterprise.update.status.AggregatedDownloadStatus;
import com.sun.enterprise.update.status.AggregatedInstallStatus;
import com.sun.enterprise.update.status.StateType;
import com.sun.enterprise.update.util.ConfigUtil;
import com.sun.enterprise.update.util.Constants;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Fetching a catalog from a server, and downloading and installing an archive module from it. */
public class UpdateJobsTest {

    private HttpServer server;
    /**
     * Keyed by request path. Replacing an entry changes what the next fetch receives.
     */
    private final Map<String, byte[]> files = new HashMap<String, byte[]>();
    private String catalogName;

    @Before
    public void serveCatalog() throws Exception {
        UpdateTestSupport.home();
        server = UpdateTestSupport.serve(files);
        // The catalog records the archive's URL on this server and its exact byte size.
        byte[] jar = UpdateTestSupport.archiveModule();
        files.put("/hello-1.0.jar", jar);
        files.put("/catalog.xml", UpdateTestSupport.catalog("org.example.hello",
            "1.0", UpdateTestSupport.url(server, "/hello-1.0.jar"), jar.length));
        // Registers the catalog URL with the tool's configuration, and the tests look it up by the
        // returned name.
        catalogName = UpdateTestSupport.addCatalog(UpdateTestSupport.url(server, "/catalog.xml"));
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Downloads the catalog and waits until the job completes, then returns the modules now
     * available from that catalog's URL.
     */
    static Module[] fetchAvailable(String catalogName) throws Exception {
        final UpdateManager mgr = UpdateManager.getInstance();
        // A one-element array, as the download and its status both take an array of catalogs.
        final com.sun.enterprise.update.config.Catalog[] c = {mgr.getConfigManager().getCatalogByName(catalogName)};
        assertEquals(StateType.COMPLETED, UpdateTestSupport.await(
            () -> mgr.getDownloadManager().download(c), new AggregatedDownloadStatus(c)));
        return mgr.getAvailableModules().getModules(c[0].getUrl()).getModules();
    }

    @Test
    public void catalogFetchedFromLocalServerListsItsModules() throws Exception {
        Module[] ms = fetchAvailable(catalogName);
        assertEquals(1, ms.length);
        assertEquals("org.example.hello", ms[0].getName());
        assertEquals("Hello", ms[0].getManifest().getModuleName());
        assertEquals("1.0", ms[0].getVersion());
        assertEquals(files.get("/hello-1.0.jar").length, ms[0].getDownloadSize());
        // The group name and license text are the ones carried by the catalog that the setup
        // serves.
        assertEquals("Tools", ((ModuleImpl) ms[0]).getModuleGroupName());
        assertEquals("Free to use", ConfigUtil.getAllLicenses(
            ConfigUtil.readServerCatalog(catalogName), ms)[0].getText());
    }

    @Test
    public void archiveModuleDownloadedAndInstalledIsRecordedInstalled() throws Exception {
        final Module[] ms = fetchAvailable(catalogName);
        final UpdateManager mgr = UpdateManager.getInstance();
        // Installing needs the archive already downloaded, so the install job runs only after the
        // download job completes.
        assertEquals(StateType.COMPLETED, UpdateTestSupport.await(
            () -> mgr.getDownloadManager().download(ms), new AggregatedDownloadStatus(ms)));
        assertTrue(ms[0].isDownloaded());
        assertEquals(StateType.COMPLETED, UpdateTestSupport.await(
            () -> mgr.getInstallManager().install(ms), new AggregatedInstallStatus(ms)));

        // Installing the archive wrote this file, with the appserver home filled into it.
        File installed = new File(UpdateTestSupport.appserverHome(), "config/hello.xml");
        assertEquals("<hello home='" + UpdateTestSupport.appserverHome().getPath() + "'/>",
            new String(Files.readAllBytes(installed.toPath()), StandardCharsets.UTF_8));

        // the local catalog records the module as installed, with where it was downloaded
        ModuleUpdates local = ConfigUtil.readLocalCatalog(catalogName);
        // The first module of the first group in the local catalog is the one just installed.
        com.sun.enterprise.update.config.catalog.Module bean = local.getModuleGroup()[0].getModule(0);
        assertEquals("INSTALLED", ConfigUtil.getPropertyByName(Constants.MODULE_STATE, bean.getProperty2()).getValue());
        assertTrue(ConfigUtil.getPropertyByName(Constants.MODULE_LOCATION, bean.getProperty2()).getValue().endsWith("hello-1.0.jar"));
        // Once installed, the module is no longer listed as available, and its downloaded flag is
        // cleared.
        assertEquals(0, mgr.getAvailableModules().getModules(UpdateTestSupport.url(server, "/catalog.xml")).getModules().length);
        assertFalse(ms[0].isDownloaded());
    }

    @Test
    public void modulesOfOneGroupRecordedTogetherShareTheGroupInTheLocalCatalog() throws Exception {
        String url = UpdateTestSupport.url(server, "/catalog.xml");
        // Builds one catalog whose single group holds both modules. The module element of b's
        // catalog is cut out and inserted before the closing tag of a's group.
        String a = new String(UpdateTestSupport.catalog("org.example.a", "1.0", url, 10), StandardCharsets.UTF_8);
        String b = new String(UpdateTestSupport.catalog("org.example.b", "1.0", url, 10), StandardCharsets.UTF_8);
        String moduleB = b.substring(b.indexOf("<module "), b.indexOf("</module_group>"));
        files.put("/catalog.xml", a.replace("</module_group>", moduleB + "</module_group>").getBytes(StandardCharsets.UTF_8));
        // Marks both fetched modules installed in one call, without downloading them.
        ModuleStateUpdater.update(fetchAvailable(catalogName), ModuleStateType.INSTALLED);

        ModuleUpdates local = ConfigUtil.readLocalCatalog(catalogName);
        assertEquals(1, local.getModuleGroup().length);
        assertEquals(2, local.getModuleGroup()[0].getModule().length);
    }

    @Test
    public void newerVersionOfInstalledModuleIsAnUpdateAndInstallingItMergesIt() throws Exception {
        String url = UpdateTestSupport.url(server, "/catalog.xml");
        files.put("/catalog.xml", UpdateTestSupport.catalog("org.example.top", "1.0", url, 10, false));
        ModuleStateUpdater.update(fetchAvailable(catalogName), ModuleStateType.INSTALLED);
        // The same module is served again at 1.1 and fetched, so the installed 1.0 now has a newer
        // version on offer.
        files.put("/catalog.xml", UpdateTestSupport.catalog("org.example.top", "1.1", url, 10, false));
        fetchAvailable(catalogName);

        // Only the newer version counts as an update, so exactly one is listed.
        Module[] updates = UpdateManager.getInstance().getUpdates().getModules(url).getModules();
        assertEquals(1, updates.length);
        assertEquals("1.1", updates[0].getVersion());

        // a downloaded update is recorded beside the installed module, which keeps its version
        ((ModuleImpl) updates[0]).setModuleState(ModuleStateType.DOWNLOADED, "/tmp/top-1.1.jar");
        com.sun.enterprise.update.config.catalog.Module local = ConfigUtil.readLocalCatalog(catalogName).getModule()[0];
        assertEquals("DOWNLOADED", ConfigUtil.getPropertyByName(Constants.UPDATE_STATE, local.getProperty2()).getValue());
        assertEquals("1.0", local.getManifestOpenIDEModuleSpecificationVersion());

        // installing it moves the update into the module and drops the update state
        ((ModuleImpl) updates[0]).setModuleState(ModuleStateType.INSTALLED);
        local = ConfigUtil.readLocalCatalog(catalogName).getModule()[0];
        assertEquals("1.1", local.getManifestOpenIDEModuleSpecificationVersion());
        assertEquals(null, ConfigUtil.getPropertyByName(Constants.UPDATE_STATE, local.getProperty2()));
        assertEquals("INSTALLED", ConfigUtil.getPropertyByName(Constants.MODULE_STATE, local.getProperty2()).getValue());
        assertEquals(0, UpdateManager.getInstance().getUpdates().getModules(url).getModules().length);
    }
}
