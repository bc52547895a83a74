/*
 * Looks up the form named by the "form" request parameter, first among request attributes and then
 * in the session. It renders the form's readable bean properties as a table of input fields, with
 * a link back to the tree page. Every name and value passes through TreeView.html before it is
 * written, and POST is answered exactly like GET.
 */
package com.sun.enterprise.tools.admin;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Arrays;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;

/**
 * The page each action forwards to: the form bean the action leaves under the name the "form"
 * parameter gives (in the request, else in the session), with each of its properties.
 */
public class FormView extends HttpServlet {

    protected void doGet(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
        String name = request.getParameter("form");
        // A request attribute wins over a session attribute of the same name; the session is
        // searched only when the request has none.
        Object form = request.getAttribute(name);
        if (form == null) {
            form = request.getSession().getAttribute(name);
        }
        response.setContentType("text/html");
        PrintWriter out = response.getWriter();
        out.println("<html><head><title>" + TreeView.html(name) + "</title></head><body>");
        out.println("<p><a href=\"" + request.getContextPath() + "/index.jsp\">Tree</a></p>");
        if (form == null) {
            out.println("<p>No " + TreeView.html(name) + ".</p></body></html>");
            return;
        }
        out.println("<h1>" + TreeView.html(name) + "</h1><table>");
        try {
            // Passing ActionForm as the stop class drops every property that ActionForm or its
            // superclasses declare, so only the subclass's own properties are listed.
            PropertyDescriptor[] properties = Introspector.getBeanInfo(form.getClass(),
                ActionForm.class).getPropertyDescriptors();
            for (int i = 0; i < properties.length; i++) {
                // Write-only properties have no getter and are skipped.
                if (properties[i].getReadMethod() == null) {
                    continue;
                }
                Object value = properties[i].getReadMethod().invoke(form, new Object[0]);
                // Arrays are shown through a list so that they print their elements, for example
                // {"a", "b"} as [a, b], instead of the array's identity.
                if (value instanceof Object[]) {
                    value = Arrays.asList((Object[]) value);
                }
                out.println("<tr><th>" + TreeView.html(properties[i].getName())
                    + "</th><td><input name=\"" + TreeView.html(properties[i].getName())
                    + "\" value=\"" + TreeView.html(value == null ? "" : value) + "\"></td></tr>");
            }
        } catch (Exception e) {
            // Introspection or getter failures abort the page as a ServletException, even when
            // part of the table has already been written.
            throw new ServletException(e);
        }
        out.println("</table></body></html>");
    }

    protected void doPost(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
        doGet(request, response);
    }
}
