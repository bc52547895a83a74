/*
 * Rebuilds the navigation tree on each GET, stores it in the session, and writes it as nested HTML
 * lists below the root. The shared html helper, also used by FormView, escapes text written into
 * element bodies and double-quoted attributes.
 */
package com.sun.enterprise.tools.admin;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.Globals;

/**
 * The console's first page, its navigation tree: the domain, its servers and their modules and
 * resources as the management EJB lists them (J2EETreeBuilder), kept in the session as
 * "treeControlTest" for the actions; each node links to its action.
 */
public class TreeView extends HttpServlet {

    static String html(Object text) {
        // & is replaced first so that the entities added afterwards are not escaped again; for
        // example, a<b&"c" becomes a&lt;b&amp;&quot;c. A null argument prints as the text null.
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    /**
     * Works depth first: the node's label, linked when the node has an action, then its children
     * in a nested list.
     */
    private static void show(TreeControlNode node, PrintWriter out) {
        out.print("<li>");
        if (node.getAction() != null) {
            out.print("<a href=\"" + html(node.getAction()) + "\">" + html(node.getLabel()) + "</a>");
        } else {
            out.print(html(node.getLabel()));
        }
        TreeControlNode[] children = node.findChildren();
        if (children.length > 0) {
            out.println("<ul>");
            for (int i = 0; i < children.length; i++) {
                show(children[i], out);
            }
            out.print("</ul>");
        }
        out.println("</li>");
    }

    protected void doGet(HttpServletRequest request, HttpServletResponse response)
        throws IOException {
        // A fresh tree on every request replaces the one that an earlier request stored.
        TreeControl tree = new TreeControl(
            new TreeControlNode("ROOT-NODE", null, null, "Root", null, null, true));
        new J2EETreeBuilder().buildTree(tree,
            (ApplicationServlet) getServletContext().getAttribute(Globals.ACTION_SERVLET_KEY), request);
        request.getSession().setAttribute("treeControlTest", tree);

        response.setContentType("text/html");
        PrintWriter out = response.getWriter();
        out.println("<html><head><title>Web admin console</title></head><body>");
        out.println("<h1>Web admin console</h1><ul>");
        // The root node itself is not shown; its children are the top entries.
        TreeControlNode[] top = tree.getRoot().findChildren();
        for (int i = 0; i < top.length; i++) {
            show(top[i], out);
        }
        out.println("</ul></body></html>");
    }
}
