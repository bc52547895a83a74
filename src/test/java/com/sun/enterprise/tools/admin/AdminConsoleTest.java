package com.sun.enterprise.tools.admin;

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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The web admin console, started in a child JVM with a JDBC resource in its repository, lists the
 * resource in its tree (through the management EJB over IIOP), shows it through EditDatasource
 * and answers AddDatasource with a blank create form.
 */
public class AdminConsoleTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private static String get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return c.getResponseCode() + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void consoleListsShowsAndCreatesJdbcResources() throws Exception {
        File home = dir.newFolder("home");
        new File(home, "config").mkdirs();
        Files.write(new File(home, "config/resource.properties").toPath(), ("resource.0.type=3\n"
            + "resource.0.name=jdbc/Orders\nresource.0.attribute.url=jdbc\\:derby\\:memory\\:orders\n")
            .getBytes(StandardCharsets.ISO_8859_1));
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        Process console = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
            "--add-opens", "java.base/java.security=ALL-UNNAMED",
            "--add-opens", "java.base/java.util=ALL-UNNAMED",
            "--add-opens", "java.base/java.lang=ALL-UNNAMED",
            "--add-opens", "java.management/javax.management=ALL-UNNAMED",
            "-Dcom.sun.enterprise.home=" + home, "-cp", System.getProperty("java.class.path"),
            "com.sun.enterprise.tools.admin.AdminConsole", String.valueOf(port))
            .redirectErrorStream(true).redirectOutput(new File(dir.getRoot(), "console.log")).start();
        CookieHandler.setDefault(new CookieManager());
        try {
            String base = "http://localhost:" + port + "/";
            String tree = null;
            for (int i = 0; i < 240 && tree == null; i++) {
                try {
                    tree = get(base + "index.jsp");
                } catch (java.io.IOException notYet) {
                    Thread.sleep(500);
                }
            }
            Matcher edit = Pattern.compile("href=\"(EditDatasource\\.do\\?[^\"]*)\">jdbc/Orders<")
                .matcher(String.valueOf(tree));
            assertTrue(tree, edit.find());

            String shown = get(base + edit.group(1).replace("&amp;", "&"));
            assertTrue(shown, shown.startsWith("200 ") && shown.contains("value=\"jdbc:derby:memory:orders\"")
                && shown.contains("value=\"Edit\""));

            String create = get(base + "AddDatasource.do");
            assertTrue(create, create.startsWith("200 ") && create.contains("value=\"Create\""));
        } finally {
            CookieHandler.setDefault(null);
            console.destroyForcibly();
        }
    }
}
