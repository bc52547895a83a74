/*
 * Answers HTTP GET and POST with a small HTML page titled "Ping Servlet", after probing the server
 * instance manager through its factory. doPost hands off to doGet, which checks isEnabled and then
 * calls servletPing to build the page. servletPing repeats the isEnabled check itself, so it can
 * be called on its own. Probe failures are logged, and the page is still produced.
 */
package com.meltatra.ias.admin.server.core.servlet;

import com.meltatra.ias.admin.servermodel.ServerInstanceManagerFactory;
import com.meltatra.ias.admin.util.Logger;
import com.meltatra.ias.util.i18n.StringManager;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class PingServlet extends HttpServlet {
    static Class pingServletClass;
    /**
     * The class is looked up once through class$ and cached in pingServletClass, so later uses
     * reuse it.
     */
    private static StringManager localStrings = StringManager.getManager(pingServletClass == null ? (pingServletClass = class$("com.meltatra.ias.admin.server.core.servlet.PingServlet")) : pingServletClass);

    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        doGet(req, resp);
    }

    public void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        // The content type must be set before getWriter for its charset to apply to the writer.
        resp.setContentType("text/html");
        PrintWriter out = resp.getWriter();
        if (isEnabled()) {
            out.println(servletPing());
            out.close();
            return;
        }
        // Reached only if isEnabled returns false; the client then gets a servlet error instead of
        // a page.
        String message = localStrings.getString("admin.server.core.servlet.servlet_ping_not_allowed");
        throw new ServletException(message);
    }

    // Always reports enabled; a failure to reach the instance manager is only logged.
    private boolean isEnabled() {
        boolean status = true;
        try {
            ServerInstanceManagerFactory.getFactory().getServerInstanceManager();
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log("Cannot get the status of the ping servlet");
        }
        return status;
    }

    public String servletPing() throws ServletException {
        if (!isEnabled()) {
            String message = localStrings.getString("admin.server.core.servlet.servlet_disabled");
            throw new ServletException(message);
        }
        // This text is not changed by the probe below and becomes the page's paragraph.
        String shortServerVersion = "Nothing";
        try {
            ServerInstanceManagerFactory.getFactory().getServerInstanceManager();
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log("Cannot ping the Admin server");
        }
        String title = "Ping Servlet";
        StringBuffer buf = new StringBuffer();
        // The result is "<HTML><HEAD><TITLE>Ping Servlet</TITLE></HEAD><BODY><H1>Ping
        // Servlet</H1><P>Nothing</BODY></HTML>".
        buf.append("<HTML><HEAD><TITLE>").append(title).append("</TITLE></HEAD>").append("<BODY>").append("<H1>").append(title).append("</H1>").append("<P>").append(shortServerVersion).append("</BODY></HTML>");
        return buf.toString();
    }

    // Loads a class by name, turning a missing class into a NoClassDefFoundError.
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // initCause keeps the ClassNotFoundException as the cause, and the cast holds because
            // initCause returns the error it was called on.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
