package com.sun.enterprise.tools.admin.resources;

import com.sun.enterprise.tools.admin.ApplicationServlet;
import com.sun.enterprise.tools.admin.Lists;
import com.sun.enterprise.tools.admin.logging.LogUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanAttributeInfo;
import javax.management.MalformedObjectNameException;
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
        rmiiiopFm.setObjectName(select);

        try {
            ObjectName pattern = new ObjectName(select);
            rmiiiopFm.setNodeLabel(pattern.getKeyProperty("name"));

            Iterator found = mEJB.queryNames(pattern, null).iterator();
            while (found.hasNext()) {
                ObjectName rmiiiop = (ObjectName) found.next();
                LogUtils.getDefaultLogger().fine("ObjectName = " + rmiiiop);
                rmiiiopFm.setObjectName(rmiiiop.toString());

                MBeanAttributeInfo[] attrsInfo = mEJB.getMBeanInfo(rmiiiop).getAttributes();
                String[] names = new String[attrsInfo.length];
                for (int i = 0; i < attrsInfo.length; i++) {
                    names[i] = attrsInfo[i].getName();
                }
                AttributeList attrs = mEJB.getAttributes(rmiiiop, names);
                for (int i = 0; i < attrs.size(); i++) {
                    Attribute attr = (Attribute) attrs.get(i);
                    LogUtils.getDefaultLogger().fine("Attribute name = " + attr.getName()
                        + " value = " + attr.getValue());
                    String value = value(attr.getValue());
                    if (attr.getName().equals("objectName")) {
                        rmiiiopFm.setName(value);
                    } else if (attr.getName().equals("stateManageable")) {
                        rmiiiopFm.setStateManageable(value);
                    } else if (attr.getName().equals("statisticsProvider")) {
                        rmiiiopFm.setStatisticsProvider(value);
                    } else if (attr.getName().equals("eventProvider")) {
                        rmiiiopFm.setEventProvider(value);
                    }
                }
            }
        } catch (Throwable t) {
            LogUtils.getDefaultLogger().log(Level.SEVERE, "exception.occured", t);
            String msg = rBundle.getString("exception.occured");
            getServlet().log(msg);
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, msg + t.toString());
            return null;
        }

        return mapping.findForward("Rmiiiop");
    }

    /**
     * As the other edit actions show a value: an object name by its name key ("" when it has
     * none), null as "", anything else as its string.
     */
    static String value(Object value) {
        if (value == null) {
            return "";
        }
        try {
            String name = new ObjectName(value.toString()).getKeyProperty("name");
            return name == null ? "" : name;
        } catch (MalformedObjectNameException notAName) {
            return value.toString();
        }
    }
}
