/*
 * perform gets the management EJB and asks the server MBean named by the session's "Server"
 * attribute for the user names of the realm "default". It sets those names on a new UsersForm kept
 * only in the request, so the form lasts a single request. The page shown is the forward named by
 * the URL-decoded "forward" parameter. A missing EJB throws ServletException; any Exception while
 * reading answers 500.
 */
package com.sun.enterprise.tools.admin.users;

import com.sun.enterprise.tools.admin.ApplicationServlet;
import com.sun.enterprise.tools.admin.logging.LogUtils;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.management.ObjectName;
import javax.management.j2ee.Management;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Implementation of <strong>Action</strong> that displays the users of the Administered's
 * default realm (the tree's "users/listUsers.do" node), in the request's usersForm.
 */
public class ListUsersAction extends Action {

    /**
     * The error texts' bundle, taken once for each action instance from the default logger.
     */
    ResourceBundle rBundle = LogUtils.getDefaultLogger().getResourceBundle();

    public ActionForward perform(ActionMapping mapping, ActionForm form,
				 HttpServletRequest request,
				 HttpServletResponse response)
      throws IOException, ServletException {

        Management mEJB;
        try {
            mEJB = ((ApplicationServlet) getServlet()).getMEJB();
        } catch (Throwable t){
            LogUtils.getDefaultLogger().log(Level.SEVERE, "error.no.mejb", t);
            String message = rBundle.getString("exception.occured");
            getServlet().log(message);
            throw new ServletException(message+t.toString());
        }

        HttpSession session = request.getSession();
        try {
            // toString throws NullPointerException when the session has no "Server" attribute; the
            // catch turns that into a 500.
            ObjectName  server = new ObjectName(session.getAttribute("Server").toString());

            UsersForm usersFm = new UsersForm();
            request.setAttribute("usersForm", usersFm);

            Object[] params = {"default"};
            String  sig [] = {String.class.getName()};
            // The signature names one String parameter, so the MBean server can match the
            // operation. The result must be an ArrayList of Strings; otherwise the cast or toArray
            // throws into the catch.
            ArrayList list = (ArrayList)(mEJB.invoke(server, "listUsersInRealm", params,sig));
            usersFm.setUsers((String[]) list.toArray(new String[list.size()]));
        } catch (Exception t){
            LogUtils.getDefaultLogger().log(Level.SEVERE, 
                "exception.occured"+t.toString(), t);
            String message = rBundle.getString("exception.occured");
            getServlet().log(message);
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, 
                message+t.toString());
            return null;
        }
        // The name is URL-decoded first, so "users%2FlistUsers" becomes "users/listUsers" before
        // the lookup.
        return (mapping.findForward(URLDecoder.decode(request.getParameter("forward"))));
    }
}
