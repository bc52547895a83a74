/*
 * Starts the console in a child JVM on a fresh copy of the shipped config folder whose resource
 * repository the test writes, then polls until index.jsp answers. Each test parses links out of
 * the tree's HTML, follows them, and checks the status-prefixed text that get returns. A
 * CookieManager installed as the default handler keeps one console session across the requests.
 * Each test removes the handler and kills the child in finally.
 */
package com.sun.enterprise.tools.admin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The web admin console, started in a child JVM on a copy of the shipped home with two JDBC
 * resources in its repository and a user in its realm, lists the resources in its tree (through
 * the management EJB over IIOP), shows one through EditDatasource, answers AddDatasource with a
 * blank create form, lists the realm's users and groups, and deletes a data source and a user
 * from the server (its repository and realm files); a delete without a server in the session
 * ends in the console's error page. The tree's mail and RMI-IIOP nodes (the server's JavaMail
 * resource and ORB) open their pages through EditMail and EditRmiiiop, and the server node opens
 * through EditAppServer with an empty vendor, as the unpacked classes name none.
 */
public class AdminConsoleTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Gives the status code, a space, then the body: the error stream is read for codes of 400 and
     * above, so error pages can be asserted on as well.
     */
    private static String get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return c.getResponseCode() + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A copy of the shipped home's config folder, with the given repository of resources. */
    private File home(String resources) throws Exception {
        // A new folder named home in the rule's temporary folder; calling this twice in one test
        // would fail, since the folder already exists.
        File home = dir.newFolder("home");
        Path shipped = Paths.get("005_com/home/config");
        // Files.walk lists a directory before its contents, and the root relativizes to an empty
        // path, so home/config and each subfolder are created by Files.copy before their files are
        // copied into them.
        for (Path f : (Iterable<Path>) Files.walk(shipped)::iterator) {
            Files.copy(f, home.toPath().resolve("config").resolve(shipped.relativize(f).toString()));
        }
        // Overwrites the copied repository; ISO-8859-1 is the encoding Properties uses for
        // streams, so the escapes in the text read back as written.
        Files.write(new File(home, "config/resource.properties").toPath(),
            resources.getBytes(StandardCharsets.ISO_8859_1));
        return home;
    }

    /** The console on home in a child JVM, as the README starts it, on a free port. */
    private Process start(File home, int port) throws Exception {
        // The child uses the same java binary and class path as the test, opens the listed JDK
        // packages to unnamed-module reflection, finds the copied home through a system property,
        // and sends stdout and stderr together to console.log in the temporary folder.
        return new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
            "--add-opens", "java.base/java.security=ALL-UNNAMED",
            "--add-opens", "java.base/java.util=ALL-UNNAMED",
            "--add-opens", "java.base/java.lang=ALL-UNNAMED",
            "--add-opens", "java.management/javax.management=ALL-UNNAMED",
            "-Dcom.sun.enterprise.home=" + home, "-cp", System.getProperty("java.class.path"),
            "com.sun.enterprise.tools.admin.AdminConsole", String.valueOf(port))
            .redirectErrorStream(true).redirectOutput(new File(dir.getRoot(), "console.log")).start();
    }

    /**
     * Binding port 0 lets the OS pick a free port; the socket is closed before returning, so the
     * child can bind that port.
     */
    private static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    /** The tree, once the console answers. */
    private static String tree(String base) throws Exception {
        String tree = null;
        // Only a connection failure means the console is not up yet: each failure waits 500 ms,
        // for up to 240 tries, about two minutes. Any answer, even an error page, ends the loop.
        for (int i = 0; i < 240 && tree == null; i++) {
            try {
                tree = get(base + "index.jsp");
            } catch (java.io.IOException notYet) {
                Thread.sleep(500);
            }
        }
        // If the console never answered, this returns the text null, so the caller's assertions
        // fail with that as their message.
        return String.valueOf(tree);
    }

    /** The page of the tree node labelled label whose link is action.do. */
    private static String open(String base, String tree, String action, String label) throws Exception {
        // The action is used in the pattern as is, while the label is quoted, so labels with regex
        // characters such as dots still match literally.
        Matcher link = Pattern.compile("href=\"(" + action + "\\.do\\?[^\"]*)\">" + Pattern.quote(label) + "<")
            .matcher(tree);
        assertTrue(tree, link.find());
        // The link is taken from HTML, where & is written &amp;, so it is turned back into &
        // before the request.
        return get(base + link.group(1).replace("&amp;", "&"));
    }

    /**
     * One JDBC resource in the repository's numbered properties form; the colons of the url are
     * escaped as the properties format allows, and the edit page shows them unescaped.
     */
    private static final String ORDERS = "resource.0.type=3\nresource.0.name=jdbc/Orders\n"
        + "resource.0.attribute.url=jdbc\\:derby\\:memory\\:orders\n";

    @Test
    public void mailAndRmiiiopNodesOpenTheirResourcesPages() throws Exception {
        int port = freePort();
        Process console = start(home(ORDERS), port);
        // The session cookie kept here is what ties the later requests to the same console
        // session.
        CookieHandler.setDefault(new CookieManager());
        try {
            String base = "http://localhost:" + port + "/";
            String tree = tree(base);
            String mail = open(base, tree, "EditMail", "j2eeDomain-mail");
            assertTrue(mail, mail.startsWith("200 ") && mail.contains("<h1>mailForm</h1>")
                && mail.contains("name=\"name\" value=\"j2eeDomain-mail\"")
                && mail.contains("name=\"stateManageable\" value=\"false\""));
            // The ORB's node label is ORB- followed by digits and dashes, so it is taken from the
            // tree rather than fixed, and reused as the expected name on the page.
            Matcher orb = Pattern.compile(">(ORB-[0-9-]+)<").matcher(tree);
            assertTrue(tree, orb.find());
            String rmiiiop = open(base, tree, "EditRmiiiop", orb.group(1));
            assertTrue(rmiiiop, rmiiiop.startsWith("200 ") && rmiiiop.contains("<h1>rmiiiopForm</h1>")
                && rmiiiop.contains("name=\"name\" value=\"" + orb.group(1) + "\"")
                && rmiiiop.contains("j2eeType=RMI_IIOPResource"));
        } finally {
            // Cleared before killing the child, so a later test does not send this session's
            // cookie.
            CookieHandler.setDefault(null);
            console.destroyForcibly();
        }
    }

    @Test
    public void serverNodeOpensWithAnEmptyVendorFromUnpackedClasses() throws Exception {
        int port = freePort();
        Process console = start(home(ORDERS), port);
        CookieHandler.setDefault(new CookieManager());
        try {
            String base = "http://localhost:" + port + "/";
            // the test's class path holds the unpacked classes: no manifest names their vendor
            String server = open(base, tree(base), "EditAppServer", "J2EE RI 1.4 Server");
            assertTrue(server, server.startsWith("200 ")
                && server.contains("name=\"serverVendorValue\" value=\"\"")
                && server.contains("name=\"serverVersion\" value=\"" + com.sun.enterprise.Version.fullVersion + "\""));
        } finally {
            CookieHandler.setDefault(null);
            console.destroyForcibly();
        }
    }

    @Test
    public void consoleListsShowsAndCreatesJdbcResources() throws Exception {
        // A second resource, jdbc/Stock, is added after the first; it is the one deleted later, so
        // jdbc/Orders must survive.
        File home = home(ORDERS + "resource.1.type=3\nresource.1.name=jdbc/Stock\nresource.1.attribute.url=x\n");
        Path keyfile = home.toPath().resolve("config/realm/keyfile");
        // The realm's keyfile is replaced by a single user alice in group staff, and the
        // privileges file defines the groups staff and admin, which the groups page must list in
        // that order.
        Files.write(keyfile, "alice::cHc=::staff\n".getBytes(StandardCharsets.ISO_8859_1));
        Files.write(home.toPath().resolve("config/realm/privileges"),
            "Groups=staff,admin\n".getBytes(StandardCharsets.ISO_8859_1));
        int port = freePort();
        Process console = start(home, port);
        CookieHandler.setDefault(new CookieManager());
        try {
            String base = "http://localhost:" + port + "/";
            String tree = tree(base);
            Matcher edit = Pattern.compile("href=\"(EditDatasource\\.do\\?[^\"]*)\">jdbc/Orders<")
                .matcher(String.valueOf(tree));
            assertTrue(tree, edit.find());

            // EditDatasource shows the stored url as a field value and offers an Edit button,
            // while AddDatasource below offers Create.
            String shown = get(base + edit.group(1).replace("&amp;", "&"));
            assertTrue(shown, shown.startsWith("200 ") && shown.contains("value=\"jdbc:derby:memory:orders\"")
                && shown.contains("value=\"Edit\""));

            String create = get(base + "AddDatasource.do");
            assertTrue(create, create.startsWith("200 ") && create.contains("value=\"Create\""));

            assertTrue(get(base + "users/listUsers.do?forward=Users+List+Setup")
                .contains("value=\"[alice, guest]\""));
            assertTrue(get(base + "users/listGroups.do?forward=Groups+List+Setup")
                .contains("value=\"[staff, admin]\""));

            // The select value of jdbc/Stock's edit link is reused to name that resource in the
            // delete request.
            Matcher stock = Pattern.compile("EditDatasource\\.do\\?select=([^&\"]*)[^\"]*\">jdbc/Stock<")
                .matcher(tree);
            assertTrue(tree, stock.find());
            get(base + "DeleteDatasource.do?select=" + stock.group(1));
            // After the resource is named, DeleteDatasources.do must answer 200; the tree and the
            // repository file must then lack jdbc/Stock and still hold jdbc/Orders.
            assertTrue(get(base + "DeleteDatasources.do").startsWith("200 "));
            String after = get(base + "index.jsp");
            assertTrue(after, after.contains(">jdbc/Orders<") && !after.contains("jdbc/Stock"));
            String stored = new String(Files.readAllBytes(home.toPath().resolve("config/resource.properties")),
                StandardCharsets.ISO_8859_1);
            assertTrue(stored, stored.contains("jdbc/Orders") && !stored.contains("jdbc/Stock"));

            // Deleting alice answers with the remaining user list, and the keyfile on disk no
            // longer names her.
            assertTrue(get(base + "DeleteUsers.do?users=alice").contains("value=\"[guest]\""));
            assertFalse(new String(Files.readAllBytes(keyfile), StandardCharsets.ISO_8859_1).contains("alice"));

            // Without the cookie, the next request opens a session with no server in it, so the
            // same delete must end in a 500 error page.
            CookieHandler.setDefault(null);
            String noServer = get(base + "DeleteDatasources.do");
            assertTrue(noServer, noServer.startsWith("500 ") && noServer.contains("An exception occurred"));
        } finally {
            CookieHandler.setDefault(null);
            console.destroyForcibly();
        }
    }
}
