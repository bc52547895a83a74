/*
 * Prepares an empty driver form for the driver page. perform caches the servlet's message
 * resources and fetches the management bean, turning any failure into a ServletException. It then
 * places a new DriverForm in the session as "driverForm" and forwards to "Driver". An error while
 * creating or storing the form is logged and answered with HTTP 500 instead.
 */
package com.sun.enterprise.tools.admin.resources;

import com.sun.enterprise.tools.admin.ApplicationServlet;
import com.sun.enterprise.tools.admin.logging.LogUtils;

import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.management.j2ee.Management;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

public final class SetUpDriverAction extends Action {

    private Management mEJB = null;
    private MessageResources resources = null;
    /**
     * Bundle of the default logger, supplying the message text added to error reports.
     */
    ResourceBundle rBundle = LogUtils.getDefaultLogger().getResourceBundle();

    public ActionForward perform(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)

        throws IOException, ServletException {

            if (resources == null)
            resources = getServlet().getResources();

            HttpSession session = request.getSession();

        Locale locale = (Locale) session.getAttribute(Action.LOCALE_KEY);

        try { 
            // Any Throwable from getMEJB, errors included, is logged and rethrown as a
            // ServletException, so the request ends before the form is stored.
            mEJB = ((ApplicationServlet)getServlet()).getMEJB();                                          
        } catch (Throwable t) { 
            LogUtils.getDefaultLogger().log(Level.SEVERE, "error.no.mejb", t);
            String message = this.rBundle.getString("exception.occured");
            getServlet().log(message);
            throw new ServletException(message + t.toString());
        }



        if (resources == null)
            resources = getServlet().getResources();

        try { 
            DriverForm driverFm = new DriverForm();
            // Each call replaces any earlier "driverForm" in the session with a new instance, so
            // values from an earlier visit are not carried over.
            session.setAttribute("driverForm", driverFm);
        } catch (Exception t) {
            t.printStackTrace();
            LogUtils.getDefaultLogger().log(Level.SEVERE,"exception.occured" + t.toString(), t);
            ResourceBundle rBundle = LogUtils.getDefaultLogger().getResourceBundle();
            String message = rBundle.getString("exception.occured");
            getServlet().log(message);
            response.sendError(500,  message + t.toString() );
            // Null tells Struts the error response is complete, so no forward follows.
            return(null);
        }

        // On success the target is always the "Driver" forward, whatever the request carries.
        return(mapping.findForward("Driver"));

    }
}
