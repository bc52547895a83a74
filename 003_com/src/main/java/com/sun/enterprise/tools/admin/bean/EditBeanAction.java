/*
 * Struts action that prepares the enterprise-bean detail page for the node named by the
 * "nodeLabel" request parameter. It creates a new BeanForm, stores it in the session as
 * "beanForm", and checks that the label can form a valid ObjectName pattern. For each of four bean
 * j2eeTypes it then queries the management EJB for MBeans whose name key equals the label. From
 * each match it copies the name and the statisticsProvider, eventProvider and stateManageable
 * attributes into the form, then forwards to "Bean". Several matches overwrite one another, so the
 * last one read supplies each value. A bad pattern gives a 400 response and a lookup failure a
 * 500, both with a null forward.
 */
package com.sun.enterprise.tools.admin.bean;

import com.sun.enterprise.tools.admin.ApplicationServlet;
import com.sun.enterprise.tools.admin.Lists;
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

public class EditBeanAction extends Action {

    //
    // Instance Variables
    //
    private Management mEJB = null;
    private MessageResources resources = null;
    /**
     * Queried in this order, so when more than one type has an MBean with this name, the later
     * type's values overwrite earlier ones for the attributes it reports.
     */
    private String[] bean_type = {"EntityBean", "StatelessSessionBean",
                                  "StatefulSessionBean", "MessageDrivenBean"};

    public ActionForward perform(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
        throws IOException, ServletException {
        LogUtils.getDefaultLogger().fine("******** EditBeanAction *******");
        HttpSession session = request.getSession();
        Locale locale = (Locale)session.getAttribute
            ("org.apache.struts.action.LOCALE");

        if (resources == null)
            resources = getServlet().getResources();
        // Retrieve our EJB reference and related objects
        try {
            mEJB = ((ApplicationServlet) getServlet()).getMEJB();
        } catch (Throwable t) {
            throw new ServletException("Cannot acquire MEJB reference", t);
        }
        String nodeLabel = request.getParameter("nodeLabel");
        LogUtils.getDefaultLogger().fine("nodeLabel ..." +nodeLabel);
        BeanForm beanFm = new BeanForm();
        LogUtils.getDefaultLogger().fine("form instantiated...");
        session.setAttribute("beanForm", beanFm);
        beanFm.setNodeLabel(nodeLabel);
        beanFm.setDebugLvlVals(Lists.getDebugLevels());
        ObjectName sname = null;
        String attribute = null;
        try {
            LogUtils.getDefaultLogger().fine("getting object name for datasource type...*:j2eeType=Servlet,name="+nodeLabel+",*");
            // Building this pattern rejects labels that cannot form a valid ObjectName. For
            // example, nodeLabel "a,b" gives "*:j2eeType=Servlet,name=a,b,*", where "b" has no
            // value, so the constructor throws and the client gets a 400 response.
            sname = new ObjectName("*:j2eeType=Servlet,name="+nodeLabel+",*");
        } catch (Exception e){
            LogUtils.getDefaultLogger().log(Level.SEVERE, "exception.occured", e);
            ResourceBundle rBundle = LogUtils.getDefaultLogger().getResourceBundle();
            String message = rBundle.getString("exception.occured");
            getServlet().log(message);
            response.sendError(
                HttpServletResponse.SC_BAD_REQUEST, message);
            // The null forward tells Struts that sendError has already completed the response.
            return (null);
        }

        try {
            for (int j = 0; j < bean_type.length; j++) {
                System.out.println("trying to find all managed objects of bean type.");
                ObjectName query =
                    new ObjectName("*:j2eeType=" + bean_type[j]
                        + ",name=" + nodeLabel + ",*");
                // The trailing ",*" makes this a pattern that matches, in any domain, every MBean
                // having at least these two keys; the null query expression adds no further
                // filter.
                Set mbeanNames = mEJB.queryNames(query, null);
                Iterator it = mbeanNames.iterator();
                System.out.println("after iterator...");
                while (it.hasNext()) {
                    ObjectName name = (ObjectName) it.next();
                    // String.valueOf turns a null label into "null", the same text the query
                    // pattern was built with, so a null label still compares without throwing.
                    if (!String.valueOf(nodeLabel).equals(name.getKeyProperty("name"))) {
                        continue;
                    }
                    LogUtils.getDefaultLogger().fine(("ObjectName = " + name));
                    MBeanInfo info = mEJB.getMBeanInfo(name);
                    MBeanAttributeInfo[] attrInfo = info.getAttributes();
                    String[] attrNames = new String[attrInfo.length];
                    for (int i = 0; i < attrInfo.length; i++) {
                        attrNames[i] = attrInfo[i].getName();
                    }
                    // The name is stored before attributes are read, so it stays in the form even
                    // if getAttributes fails.
                    beanFm.setName(name.getKeyProperty("name"));
                    // Only readable attributes come back, so any of the three flags may keep its
                    // empty default or a value from an earlier match.
                    AttributeList attrs = mEJB.getAttributes(name, attrNames);
                    for (int i = 0; i < attrs.size(); i++) {
                        Attribute attr = (Attribute) attrs.get(i);
                        System.err.println("Attribute name = " +
                            attr.getName() +
                            " value = " +
                            attr.getValue());
                        if (attr.getName().equals("statisticsProvider")) {
                            LogUtils.getDefaultLogger().fine("found attribute " + attr.getName());
                            // A null attribute value makes toString throw, ending in the 500
                            // response below.
                            beanFm.setStatisticsProvider(attr.getValue().toString());
                        }
                        if (attr.getName().equals("eventProvider")) {
                            LogUtils.getDefaultLogger().fine("found attribute " + attr.getName());
                            beanFm.setEventProvider(attr.getValue().toString());
                        }
                        if (attr.getName().equals("stateManageable")) {
                            LogUtils.getDefaultLogger().fine("found attribute " + attr.getName());
                            beanFm.setStateManageable(attr.getValue().toString());
                        }
                    }
                }
            }
        } catch (Throwable t) {
            // Catching Throwable also turns JVM errors into a 500 response, and the exception's
            // toString text is appended to the message the client sees.
            LogUtils.getDefaultLogger().log(Level.SEVERE, "exception.occured", t);
            ResourceBundle rBundle = LogUtils.getDefaultLogger().getResourceBundle();
            String message = rBundle.getString("exception.occured");
            getServlet().log(message);
            response.sendError(
                HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
                message + t.toString());
            return (null);
        }
        return (mapping.findForward("Bean"));

    }
}
