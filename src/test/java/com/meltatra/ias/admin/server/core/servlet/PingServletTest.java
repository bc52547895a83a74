/*
 * Starts the admin console on a free port and fetches /ping over HTTP. It expects status 200, an
 * HTML content type and a page that opens with the Ping Servlet title and heading.
 */
package com.meltatra.ias.admin.server.core.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.enterprise.tools.admingui.Console;

import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;

import org.junit.Test;

/** The ping page, answered by the admin server's web container at /ping. */
public class PingServletTest {

    @Test
    public void answersAGetWithThePingPage() throws Exception {
        int port;
        // Binding to port 0 lets the OS choose a free port. The socket is closed before
        // Console.start, so that port is open for the console to bind.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Console.start(port);
        HttpURLConnection connection =
            (HttpURLConnection) new URL("http://localhost:" + port + "/ping").openConnection();
        assertEquals(200, connection.getResponseCode());
        assertTrue(connection.getContentType().startsWith("text/html"));
        String page = new String(connection.getInputStream().readAllBytes(), "UTF-8");
        // Only the opening of the page is compared, so whatever the page adds after the heading
        // does not affect the test.
        assertTrue(page, page.startsWith("<HTML><HEAD><TITLE>Ping Servlet</TITLE></HEAD><BODY><H1>Ping Servlet</H1>"));
    }
}
