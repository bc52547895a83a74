/*
 * Starts the admin console once on a free local port and checks its pages over plain HTTP. Each
 * test fetches paths with get, which fails unless the status is 200, and uses assertHas to require
 * that the HTML contains given fragments, or assertFalse to require that it lacks one. The port is
 * a static field set before any test runs, so every test talks to the same running console.
 */
package com.sun.enterprise.tools.admingui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.BeforeClass;
import org.junit.Test;

/** The admin console pages, served by the console's embedded container on a free local port. */
public class ConsoleTest {
    /**
     * Set once in startConsole and read by get for every request.
     */
    private static int port;

    @BeforeClass
    public static void startConsole() throws Exception {
        // Binding port 0 makes the operating system pick an unused port; the socket is closed
        // again so the console can bind that port itself.
        ServerSocket socket = new ServerSocket(0);
        port = socket.getLocalPort();
        socket.close();
        Console.start(port);
    }

    private static String get(String path) throws IOException {
        // The path, query string included, is appended to the base URL as given, so callers pass
        // it already encoded (for example '+' for a space).
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
        // The path is the failure message, so a non-200 answer names the page; the body is read
        // only after this check passes.
        assertEquals(path, 200, connection.getResponseCode());
        return new String(connection.getInputStream().readAllBytes(), "UTF-8");
    }

    /**
     * Plain substring checks, one assertion per fragment with the fragment as its message; the
     * order of the fragments in the page is not checked.
     */
    private static void assertHas(String html, String... parts) {
        for (String part : parts)
            assertTrue(part, html.contains(part));
    }

    @Test
    public void clustersPage() throws IOException {
        // The last fragment is the row the clusters table shows when it has no clusters.
        assertHas(get("/jsp/clusters.jsp"), "<title>Clusters</title>",
                "<form name=\"form\" method=\"post\" action=\"/jsp/clusters.jsp\">", "<h1>Clusters</h1>",
                "<table class=\"actionTable\" id=\"clustersTable\"", "<tr><td>No clusters</td></tr>");
    }

    @Test
    public void realmsPage() throws IOException {
        assertHas(get("/jsp/realms.jsp"), "<title>Realms</title>", "<h1>Realms</h1>");
    }

    @Test
    public void consoleFrames() throws IOException {
        assertHas(get("/admingui/TopFrameset"), "<title>Application Server Admin Console </title>",
                "src=\"../admingui/Header\"", "src=\"../admingui/LRFrameset\"");
        assertHas(get("/admingui/LRFrameset"), "src=\"../admingui/Index\"", "src=\"../admingui/serverInstGeneral\"");
    }

    @Test
    public void navigationTreeOpensBranches() throws IOException {
        // Without a toggle parameter the tree shows the top-level links and a toggle link for
        // branch 0.0, but not that branch's children; requesting toggle=0.0 renders it open, so a
        // child link appears.
        String closed = get("/admingui/Index");
        assertHas(closed, "<a href=\"../admingui/applications\"", "<a href=\"?toggle=0.0\"", "Node Agents");
        assertFalse(closed.contains("Enterprise Applications"));
        assertHas(get("/admingui/Index?toggle=0.0"), "<a href=\"../admingui/enterpriseApplications\"");
    }

    @Test
    public void applicationsPageLinksTheTreeChildrenOfItsNode() throws IOException {
        String html = get("/jsp/applications.jsp");
        assertHas(html, "<title>Applications</title>",
                "<a href=\"../admingui/enterpriseApplications\">Enterprise Applications</a>",
                "<a href=\"../admingui/appclientModules\">App Client Modules</a>");
        // Only the children of the applications node are linked; a page from another branch of the
        // tree must not be.
        assertFalse(html.contains("<a href=\"../admingui/webServicesGeneral\""));
    }

    @Test
    public void pagesShowTheLabelsOfTheirKeys() throws IOException {
        assertHas(get("/jsp/jdbcResources.jsp"), "<title>JDBC Resources</title>", "<caption>JDBC Resources</caption>",
                "<tr><td>No JDBC resources.</td></tr>", "<p class=\"helpText\">The JDBC resources.");
        // Matches the exact whitespace between the link's title attribute and its label: a newline
        // and eight spaces.
        assertHas(get("/admingui/Header"), "title=\"Log out of the console\">\n        Log Out",
                "<input type=\"hidden\" name=\"masthead.logout.message\" value=\"Log out of the console?\" />");
    }

    @Test
    public void linksRowKeepsItsLabelWhenTheNameLabelHasAValue() throws IOException {
        // Each page takes its name label from the query string; both the given value and the fixed
        // row label must appear.
        for (String page : new String[] {"/jsp/eeWebApplicationLinks.jsp?appNameLabel=Shop",
                "/jsp/webServiceTestLinks.jsp?webServiceLabel=Shop"})
            assertHas(get(page), "Shop:", "Links:");
    }

    @Test
    public void scriptMessagesOfPagesResolve() throws IOException {
        for (String page : new String[] {"/admingui/connectionPoolResources", "/admingui/connectorConnectionPools",
                "/admingui/managementRuleMonitor"}) {
            // Captures each hidden field's name (word characters and dots) and value; a value
            // equal to its own name counts as a message that did not resolve.
            Matcher field = Pattern.compile("<input type=\"hidden\" name=\"([\\w.]+)\" value=\"([^\"]*)\"").matcher(get(page));
            int fields = 0;
            for (; field.find(); fields++)
                assertFalse(page + " " + field.group(1), field.group(2).equals(field.group(1)));
            // Guards against a vacuous pass: a page whose hidden fields the pattern never matched
            // would otherwise succeed.
            assertTrue(page, fields > 0);
        }
    }

    @Test
    public void helpPopupShowsHelpFileAndRefusesScript() throws IOException {
        // windowTitle becomes the page title and helpFile the content frame's source; the same
        // file also appears URL-encoded, with '/' as %2F, in a link.
        assertHas(get("/cchelp2/Help2Nav6up?windowTitle=Console+Help&helpFile=help/realms.html"),
                "<title>Console Help</title>", "<frame src=\"help/realms.html\"",
                "helpFile=help%2Frealms.html", "<link rel=\"stylesheet\"");
        // A javascript: helpFile is replaced by an empty frame source, and the script text must
        // appear nowhere in the page.
        String refused = get("/cchelp2/Help2Nav6up?windowTitle=X&helpFile=javascript:alert(1)");
        assertHas(refused, "<frame src=\"\"\n name=\"contentFrame\"");
        assertFalse(refused.contains("javascript:alert"));
        // The older help servlet gets the same check; its frame markup has different whitespace
        // before the next attribute.
        assertHas(get("/cchelp/Help?windowTitle=X&helpFile=javascript:alert(1)"), "<frame src=\"\"\n  scrolling=\"auto\"");
    }

    @Test
    public void pageOfEachGroup() throws IOException {
        // Each row pairs a path with one fragment that marks that page's main component.
        String[][] pages = {
            {"/admingui/nodeAgents", "<table class=\"actionTable\" id=\"nodeAgentsTable\""},
            {"/admingui/eeAppclientModules", "<table class=\"actionTable\" id=\"appclientModulesTable\""},
            {"/admingui/upload", "<table class=\"propertySheet\" id=\"upload\""},
            {"/admingui/jdbcResources", "<table class=\"actionTable\" id=\"resourceTable\""},
            {"/admingui/threadPoolEdit", "<table class=\"propertySheet\" id=\"threadPoolEdit\""},
            {"/admingui/monitoringService", "<table class=\"propertySheet\" id=\"monitoringService\""},
            {"/admingui/LogViewer", "<table class=\"propertySheet\" id=\"LogViewerOptions\""},
            {"/admingui/managementRules", "<table class=\"propertySheet\" id=\"managementRules\""},
            {"/admingui/webServicesGeneral", "<div class=\"tabs\" id=\"WebServicesTabs\""},
            {"/admingui/JndiNavTree", "<title>JNDI Browsing </title>"},
            {"/ccversion/Version", "<frame src=\"/ccversion/ButtonFrame\""},
            {"/ccwizard/WizardWindow", "<div class=\"wizard\" id=\"Wizard\""},
        };
        for (String[] page : pages)
            assertHas(get(page[0]), page[1]);
    }
}
