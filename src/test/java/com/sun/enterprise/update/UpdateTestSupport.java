/*
 * Gives the update tests one shared, throw-away update-center home, plus an in-memory web server
 * and archive builders to feed it. home() creates a temporary directory once per JVM, sets the
 * home property and writes a config that accepts unsigned jars and has one APPSERVER container
 * under home/appserver. serve() and url() publish byte arrays over HTTP on a free local port, and
 * catalog(), zip() and archiveModule() build the catalog XML and module jars that tests put there.
 * await() starts an asynchronous task on the Swing event thread and blocks the test thread until
 * the task's aggregated status leaves the running state.
 */
package com.sun.enterprise.update;

import com.sun.enterprise.update.repository.FileLayoutImpl;
import com.sun.enterprise.update.status.AggregatedStatus;
import com.sun.enterprise.update.status.ProgressEvent;
import com.sun.enterprise.update.status.ProgressListener;
import com.sun.enterprise.update.status.ProgressObject;
import com.sun.enterprise.update.status.StateType;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.SwingUtilities;

/** An update center home shared by the tests of one run, a local catalog server and module archives. */
public class UpdateTestSupport {

    /**
     * Shared by every test class in the JVM and only assigned inside the synchronized home(), so
     * all tests see the same directory.
     */
    private static File home;
    /**
     * Only grows, inside addCatalog's lock; it is never reset, so catalog names stay unique even
     * after writeConfig empties the catalog list.
     */
    private static int catalogs;

    /** Makes the home (config with an APPSERVER container) once and points updatecenter.home at it. */
    public static synchronized File home() throws Exception {
        if (home == null) {
            home = Files.createTempDirectory("uc-home").toFile();
            // Set before writeConfig runs, because writeConfig finds the config file through a new
            // FileLayoutImpl and that file must end up under this directory.
            System.setProperty(FileLayoutImpl.HOME_PROPERTY, home.getPath());
            writeConfig();
        }
        return home;
    }

    public static File appserverHome() throws Exception {
        // The same path that writeConfig gives the APPSERVER container, so tests can look here for
        // installed files.
        return new File(home(), "appserver");
    }

    /** Writes the standard configuration file of the home. */
    public static void writeConfig() throws Exception {
        File config = new FileLayoutImpl().getConfigFile();
        // A fresh temporary home has no config directory yet; when the directory already exists,
        // mkdirs just returns false.
        config.getParentFile().mkdirs();
        // Replaces the whole file, so any catalogs or settings a test saved are dropped. It reads
        // the home field directly, so home() must have run first, or the container path becomes
        // the relative "appserver".
        Files.write(config.toPath(), ("<updatecenter accept-only-signed-jars='false' keystore-password='changeit'>"
            + "<catalogs/><containers><container type='APPSERVER' name='as' home='"
            + new File(home, "appserver").getPath() + "'/></containers></updatecenter>").getBytes(StandardCharsets.UTF_8));
    }

    /** Adds a catalog with a new name and the given URL to the running configuration. */
    public static synchronized String addCatalog(String url) throws Exception {
        // Makes sure the home property is set before the UpdateManager singleton first reads its
        // configuration.
        home();
        // Pre-increment, so the first call yields "test1", then "test2", and so on.
        String name = "test" + (++catalogs);
        // Goes through the running singleton's config manager, which may still hold catalogs from
        // earlier tests, hence the unique names.
        UpdateManager.getInstance().getConfigManager().createCatalog(name, url, "test catalog");
        return name;
    }

    /** Serves the given paths and contents on a free port of localhost. */
    public static HttpServer serve(final Map<String, byte[]> files) throws Exception {
        // Port 0 lets the system pick a free port, and backlog 0 selects the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            // Only the path is used as the key, so a query string is ignored. The map is read on
            // each request, so callers can add entries after the server has started.
            byte[] body = files.get(exchange.getRequestURI().getPath());
            // A length of -1 tells the exchange that no body follows, which is what the 404 case
            // needs; a 200 sends exactly body.length bytes.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
            // Ends the exchange in both cases, including the 404 that never opened the response
            // body.
            exchange.close();
        });
        server.start();
        return server;
    }

    public static String url(HttpServer server, String path) {
        // Reads back the bound port, because the server was created with port 0.
        return "http://localhost:" + server.getAddress().getPort() + path;
    }

    /** A zip holding the given names and texts. */
    public static byte[] zip(String... namesAndTexts) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(bytes);
        // Arguments come in name/text pairs: zip("a.txt", "a", "b.txt", "b") gives two entries.
        // With an odd count, the last name has no text and indexing past the end throws.
        for (int i = 0; i < namesAndTexts.length; i += 2) {
            zip.putNextEntry(new ZipEntry(namesAndTexts[i]));
            zip.write(namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        // The zip central directory is written only on close, so the bytes are complete only after
        // this line.
        zip.close();
        return bytes.toByteArray();
    }

    /** An archive module: module/payload.zip holding an xml file with the appserver home token. */
    public static byte[] archiveModule() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(bytes);
        zip.putNextEntry(new ZipEntry("module/payload.zip"));
        // Nests one zip inside another: the outer archive's single entry holds the complete inner
        // zip bytes.
        zip.write(zip("config/hello.xml", "<hello home='%APPSERVER_HOME%'/>"));
        zip.closeEntry();
        zip.close();
        return bytes.toByteArray();
    }

    /** A catalog with one archive module, in a group, whose distribution is the given URL. */
    public static byte[] catalog(String code, String version, String distribution, long size) {
        // Defaults to putting the module inside a group.
        return catalog(code, version, distribution, size, true);
    }

    public static byte[] catalog(String code, String version, String distribution, long size, boolean grouped) {
        // The code and version go into both version attributes, size goes into downloadsize, and
        // the Target-Container matches the APPSERVER container that writeConfig defines. The
        // literal ARCHIVE type is what InstallersTest swaps by text replacement. The values are
        // concatenated as they are, with no XML escaping.
        return ("<module_updates timestamp='2007/06/01 10:00:00'>" + (grouped ? "<module_group name='Tools'>" : "")
            + "<module distribution='" + distribution + "' license='free' downloadsize='" + size
            + "' needsrestart='true' releasedate='2007/06/01'>"
            + "<manifest OpenIDE-Module='" + code + "' OpenIDE-Module-Name='Hello' OpenIDE-Module-Specification-Version='"
            + version + "' OpenIDE-Module-Implementation-Version='" + version + "' Target-Container='APPSERVER'"
            + " Module-Type='ARCHIVE'/></module>" + (grouped ? "</module_group>" : "") + "<license name='free'>Free to use</license>"
            + "</module_updates>").getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Starts a task on the event thread, as the window does, and waits until the aggregated
     * status of its events ends; returns that end state.
     */
    public static StateType await(final Callable<ProgressObject> start, final AggregatedStatus status) throws Exception {
        // Counted down once the status stops running, or right away if the task could not start.
        final CountDownLatch done = new CountDownLatch(1);
        // Carries an exception out of the event-thread lambda to the test thread.
        final AtomicReference<Exception> failure = new AtomicReference<Exception>();
        // invokeAndWait returns only after start.call() and the listener registration have
        // finished, so the failure check that follows sees the outcome of both.
        SwingUtilities.invokeAndWait(() -> {
            try {
                start.call().addProgressListener(new ProgressListener() {
                    public void handleProgressEvent(ProgressEvent e) {
                        // Module events and catalog events feed different overloads of the
                        // aggregated status, chosen by which target the event carries.
                        if (e.getTargetModule() != null) {
                            status.updateAggregatedStatus(e.getStatus().getCurrent(), e.getStatus().getState(), e.getTargetModule());
                        } else {
                            status.updateAggregatedStatus(e.getStatus().getCurrent(), e.getStatus().getState(), e.getTargetCatalog());
                        }
                        // Later events after the end count down again, which does nothing once the
                        // latch is at zero.
                        if (!status.isRunning()) {
                            done.countDown();
                        }
                    }
                });
            } catch (Exception e) {
                failure.set(e);
                done.countDown();
            }
        });
        // Rethrows a failure to start on the test thread, so the test fails with the original
        // exception and does not wait out the timeout.
        if (failure.get() != null) {
            throw failure.get();
        }
        // Gives up after 30 seconds so a task that hangs fails the test and does not block the
        // run.
        if (!done.await(30, TimeUnit.SECONDS)) {
            throw new AssertionError("task did not end");
        }
        // Read after the latch has opened, so this is the state that ended the run, for example
        // COMPLETED or FAILED.
        return status.getState();
    }
}
