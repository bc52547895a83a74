/*
 * Struts action that prepares the application-server edit page from the MBean named by the
 * "select" request parameter. It builds a fresh AppServerForm, stores it in the session as
 * "appServerForm" and fills it through the management EJB. All attributes listed in the MBean's
 * info are read in one getAttributes call, and serverVendor and serverVersion are copied into the
 * form before forwarding to "AppServer". A failure to obtain the MEJB reference becomes a
 * ServletException. Any failure while reading attributes is logged and answered with a 500 error
 * and a null forward.
 */
package com.sun.enterprise.tools.admin.appserver;

import com.sun.enterprise.tools.admin.ApplicationServlet;
import com.sun.enterprise.tools.admin.Lists;
import com.sun.enterprise.tools.admin.logging.LogUtils;

import java.io.IOException;
import java.util.Locale;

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

public class EditAppServerAction extends Action {

    //
    // Instance Variables
    //
    private Management mEJB = null;
    /**
     * Fetched from the servlet on the first request and kept for later ones, while mEJB is
     * reassigned on every call.
     */
    private MessageResources resources = null;

    public ActionForward perform(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
        throws IOException, ServletException {

        HttpSession session = request.getSession();
        Locale locale = (Locale)session.getAttribute
            ("org.apache.struts.action.LOCALE");

        if (resources == null)
            resources = getServlet().getResources();

        String select = request.getParameter("select");

        // Retrieve our EJB reference and related objects
        try {
            // Any failure obtaining the reference, including a servlet of the wrong type in the
            // cast, becomes a ServletException rather than an error response.
            mEJB = ((ApplicationServlet) getServlet()).getMEJB();
        } catch (Throwable t) {
            throw new ServletException("Cannot acquire MEJB reference", t);
        }
        String nodeLabel = request.getParameter("nodeLabel");
        AppServerForm serverFm = new AppServerForm();
        // The form goes into the session before any MBean data is read, so after a failure the
        // session still holds a form with only label, choices and object name set.
        session.setAttribute("appServerForm", serverFm);
        serverFm.setNodeLabel(nodeLabel);
        serverFm.setDebugLvlVals(Lists.getDebugLevels());
        serverFm.setObjectName(select);
        ObjectName sname = null;
        String attribute = null;
        try {
            LogUtils.getDefaultLogger().fine(("ObjectName = " + select));
            // A null or malformed select parameter makes this constructor throw, which lands in
            // the catch below and yields a 500 response.
            sname = new ObjectName(select);
            MBeanInfo info = mEJB.getMBeanInfo(sname);
            MBeanAttributeInfo[] attrInfo=info.getAttributes();
            // Every attribute name the MBean advertises is requested in one call. getAttributes
            // leaves out any it cannot read, so the loop below walks the returned list rather than
            // attrNames.
            String[] attrNames = new String[attrInfo.length];
            for(int i=0;i<attrInfo.length; i++) {
                attrNames[i]=attrInfo[i].getName();
            }
            AttributeList attrs = mEJB.getAttributes(sname,attrNames);
            for (int i=0;i< attrs.size();i++){
                Attribute attr = (Attribute) attrs.get(i);
                LogUtils.getDefaultLogger().fine("Attribute name = "+
                                                 attr.getName()+
                                                 " value = "+
                                                 attr.getValue());
                if (attr.getName().equals("serverVendor")) {
                    LogUtils.getDefaultLogger().fine("found attribute "+ attr.getName());
                    // A null attribute value makes toString throw here, which also ends in the 500
                    // response.
                    serverFm.setServerVendorValue(attr.getValue().toString());
                }
                if(attr.getName().equals("serverVersion")) {
                    serverFm.setServerVersion(attr.getValue().toString());
                }
            }

            // The debug level is set to "12" whatever the MBean reports, replacing the "0"
            // default.
            serverFm.setDebugLvl(new Integer(12).toString());

        } catch (Throwable t) {
            getServlet().log
                (resources.getMessage(locale,"users.error.attribute.get",
                                      attribute), t);
            response.sendError
                (HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
                 resources.getMessage(locale,"users.error.attribute.get",
                                      attribute));
            // Returning null tells Struts that sendError has already written the response.
            return (null);
        }
        return (mapping.findForward("AppServer"));

    }
}
