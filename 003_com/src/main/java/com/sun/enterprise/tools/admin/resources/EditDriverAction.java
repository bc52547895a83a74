/*
 * Handles a request to edit a JDBC driver named by the "nodeLabel" request parameter. It stores a
 * new DriverForm in the session, then builds an ObjectName pattern matching JDBCDriver MBeans with
 * that name in any domain. Every attribute of each match is read through the management EJB and
 * written to the logger at info level and to standard output. The form is not filled from those
 * attributes. A malformed pattern gives HTTP 400, and other failures give HTTP 500.
 */
package com.sun.enterprise.tools.admin.resources;

import com.sun.enterprise.tools.admin.ApplicationServlet;
import com.sun.enterprise.tools.admin.logging.LogUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.logging.Level;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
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
import org.apache.struts.util.MessageResources;

public class EditDriverAction extends Action {

    /**
     * Set from the ApplicationServlet on each request; the Struts Action instance is shared across
     * requests.
     */
    private Management mEJB = null;

    private MessageResources resources = null;



    public ActionForward perform(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
    throws IOException, ServletException {
        LogUtils.getDefaultLogger().fine("*** EditDriverAction ***");

        HttpSession session = request.getSession();

        Locale locale = (Locale) session.getAttribute(Action.LOCALE_KEY);

        if (resources == null) {
            resources = getServlet().getResources();
        }

        try {
            mEJB = ((ApplicationServlet)getServlet()).getMEJB();
        } catch (Throwable t){
            // Unlike the other edit actions, this one keeps the original failure as the
            // exception's cause.
            throw new ServletException("Cannot acquire MEJB reference", t);
        }


        // The label is put into the ObjectName without escaping. A null parameter becomes the
        // literal name "null" in the pattern.
        String nodeLabel = request.getParameter("nodeLabel");
        LogUtils.getDefaultLogger().fine("nodeLabel ..." + nodeLabel);


        DriverForm driverFm = new DriverForm();

        LogUtils.getDefaultLogger().fine("form instantiated...");
        // Stored under "driverForm" before the lookup, so the page can find the form even though
        // no values are set on it here.
        session.setAttribute("driverForm", driverFm);

        ObjectName sname = null;
        try {
            LogUtils.getDefaultLogger().fine("getting object name for driver "
                               + "type...*:j2eeType=JDBCDriver,name=" +
                               nodeLabel + ",*");
            // Only checks that the pattern parses. For example, label "ora" gives
            // "*:j2eeType=JDBCDriver,name=ora,*". A label containing characters that ObjectName
            // does not accept in an unquoted value makes parsing fail and leads to the 400
            // response below.
            sname = new ObjectName(
                          "*:j2eeType=JDBCDriver,name=" +
                          nodeLabel + ",*");
            String driverName = null;
        } catch (java.lang.Exception e) {
            LogUtils.getDefaultLogger().log(Level.SEVERE,"exception.occured" , e);
            ResourceBundle rBundle = LogUtils.getDefaultLogger().getResourceBundle();
            String msg = rBundle.getString("exception.occured");
            getServlet().log(msg);
            // Invalid input in the label is reported as a client error (400), not a server error.
            response.sendError(HttpServletResponse.SC_BAD_REQUEST,
                               msg);
            return null;
        }


        try {
            System.out.println("trying to find all managed "
                               + "objects of Driver type.");
            // Builds the same pattern a second time. Since the same string already parsed, this
            // construction succeeds.
            ObjectName pattern = new ObjectName(
                                 "*:j2eeType=JDBCDriver,name=" +
                                 nodeLabel + ",*");

            Set list = null;
            // A null query returns every matching MBean; an empty result skips the loop and still
            // forwards to "Driver".
            list =  mEJB.queryNames(pattern, null);

            Iterator in = list.iterator();
            while ( in.hasNext()) {
                ObjectName temp = (ObjectName)in.next();
                LogUtils.getDefaultLogger().fine("ObjectName = " + temp);

                MBeanInfo mbeanInfo = null;
                mbeanInfo = mEJB.getMBeanInfo(temp);

                MBeanAttributeInfo attributeInfo[] = mbeanInfo.getAttributes();
                String[] mbeanAttributes= new String[attributeInfo.length];
                for (int i=0; i < attributeInfo.length; i++){
                    mbeanAttributes[i] = attributeInfo[i].getName();
                }

                AttributeList al =
                                   mEJB.getAttributes(temp,mbeanAttributes);

                for ( int i = 0 ; i < al.size(); i++) {
                    Attribute attrib = (Attribute)al.get(i);
                    // Each attribute is logged at info level, not fine, and also printed to
                    // standard output.
                    LogUtils.getDefaultLogger().info("Attribute name = " +
                                             attrib.getName() + " value = " +
                                             attrib.getValue());
                    System.out.println("Attribute name = " +
                                             attrib.getName() + " value = " +
                                             attrib.getValue());

                 // A jdbcDriver attribute is only logged; no form field receives its value.
                 if (attrib.getName().equals("jdbcDriver")) {
                        LogUtils.getDefaultLogger().fine("found attribute " +
                                                   attrib.getName());
                }

                }
            }
        } catch (Throwable t) {
            LogUtils.getDefaultLogger().log(Level.SEVERE,"exception.occured" , t);
            ResourceBundle rBundle = LogUtils.getDefaultLogger().getResourceBundle();
            String msg = rBundle.getString("exception.occured");
            getServlet().log(msg);
            // Any failure during the query or attribute reads sends HTTP 500 with the message text
            // and returns null, so no forward follows.
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
                               msg + t.toString());
            return null;
        }


        return mapping.findForward("Driver");
    }
}
