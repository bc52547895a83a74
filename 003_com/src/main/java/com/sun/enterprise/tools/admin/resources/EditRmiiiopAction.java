/*
 * The flow is the same as EditMailAction's; only the form class, session key and forward differ.
 * The read itself is EditMailAction.read, so any change there changes this page too. The form goes
 * into the session before the read, so a failing read leaves it partly filled. The select text
 * stays as the object name only when nothing matches.
 */
package com.sun.enterprise.tools.admin.resources;

import com.sun.enterprise.tools.admin.ApplicationServlet;
import com.sun.enterprise.tools.admin.Lists;
import com.sun.enterprise.tools.admin.logging.LogUtils;

import java.io.IOException;
import java.util.Map;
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
 * Prepares the form for editing an RMI-IIOP resource (the tree's RMI/IIOP node, the server's ORB):
 * the managed object named by the "select" parameter (an object name, or a pattern of them) is read
 * through the management EJB and its JSR-77 attributes (objectName, reduced to its name key,
 * stateManageable, statisticsProvider, eventProvider) are set in a new RmiiiopForm, left in the
 * session as "rmiiiopForm" for the "Rmiiiop" forward. A missing or malformed "select", or a failing
 * read, answers 500.
 */
public class EditRmiiiopAction extends Action {

    public ActionForward perform(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
        throws IOException, ServletException {

        LogUtils.getDefaultLogger().fine("******** EditRmiiiopAction *******");
        HttpSession session = request.getSession();
        ResourceBundle rBundle = LogUtils.getDefaultLogger().getResourceBundle();

        Management mEJB;
        try {
            // Failing to get the management EJB throws ServletException instead of answering with
            // an error page.
            mEJB = ((ApplicationServlet) getServlet()).getMEJB();
        } catch (Throwable t) {
            LogUtils.getDefaultLogger().log(Level.SEVERE, "error.no.mejb", t);
            String msg = rBundle.getString("exception.occured");
            getServlet().log(msg);
            throw new ServletException(msg + t.toString());
        }

        String select = request.getParameter("select");

        RmiiiopForm rmiiiopFm = new RmiiiopForm();
        session.setAttribute("rmiiiopForm", rmiiiopFm);
        rmiiiopFm.setDebugLvlVals(Lists.getDebugLevels());
        rmiiiopFm.setBooleanVals(Lists.getBooleanValues());
        rmiiiopFm.setAdminAction("Edit");
        // Replaced below by the full name of the matched object, if any.
        rmiiiopFm.setObjectName(select);

        try {
            // A null select throws NullPointerException and a malformed one throws
            // MalformedObjectNameException; both fall into the catch and answer 500.
            ObjectName pattern = new ObjectName(select);
            // Null when the pattern has no name key.
            rmiiiopFm.setNodeLabel(pattern.getKeyProperty("name"));

            Map values = EditMailAction.read(mEJB, pattern);
            // The null key exists only when some object matched; fields whose attribute could not
            // be read get null.
            if (values.containsKey(null)) {
                rmiiiopFm.setObjectName((String) values.get(null));
                rmiiiopFm.setName((String) values.get("objectName"));
                rmiiiopFm.setStateManageable((String) values.get("stateManageable"));
                rmiiiopFm.setStatisticsProvider((String) values.get("statisticsProvider"));
                rmiiiopFm.setEventProvider((String) values.get("eventProvider"));
            }
        } catch (Throwable t) {
            // Any Throwable answers 500, and returning null tells Struts the response has been
            // sent.
            LogUtils.getDefaultLogger().log(Level.SEVERE, "exception.occured", t);
            String msg = rBundle.getString("exception.occured");
            getServlet().log(msg);
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, msg + t.toString());
            return null;
        }

        return mapping.findForward("Rmiiiop");
    }
}
