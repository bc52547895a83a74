/*
 * perform builds the form, and the static read does the lookup; EditRmiiiopAction uses the same
 * read. read turns each attribute into display text through value. The form goes into the session
 * before anything is read, so a failing read still leaves a partly filled form there. The null key
 * of read's map signals that some object matched. Without it, the form keeps the raw select text
 * as its object name and its other attribute fields stay unset.
 */
package com.sun.enterprise.tools.admin.resources;

import com.sun.enterprise.tools.admin.ApplicationServlet;
import com.sun.enterprise.tools.admin.Lists;
import com.sun.enterprise.tools.admin.logging.LogUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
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
 * Prepares the form for editing a JavaMail resource (the tree's mail node): the managed object
 * named by the "select" parameter (an object name, or a pattern of them) is read through the
 * management EJB and its JSR-77 attributes (objectName, reduced to its name key, stateManageable,
 * statisticsProvider, eventProvider) are set in a new MailForm, left in the session as
 * "mailForm" for the "Mail" forward. A missing or malformed "select", or a failing read, answers
 * 500.
 */
public class EditMailAction extends Action {

    public ActionForward perform(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
        throws IOException, ServletException {

        LogUtils.getDefaultLogger().fine("******** EditMailAction *******");
        HttpSession session = request.getSession();
        ResourceBundle rBundle = LogUtils.getDefaultLogger().getResourceBundle();

        Management mEJB;
        try {
            // Failing to get the management EJB ends the request with a ServletException rather
            // than an error response, unlike a failing read below.
            mEJB = ((ApplicationServlet) getServlet()).getMEJB();
        } catch (Throwable t) {
            LogUtils.getDefaultLogger().log(Level.SEVERE, "error.no.mejb", t);
            String msg = rBundle.getString("exception.occured");
            getServlet().log(msg);
            throw new ServletException(msg + t.toString());
        }

        String select = request.getParameter("select");

        MailForm mailFm = new MailForm();
        session.setAttribute("mailForm", mailFm);
        mailFm.setDebugLvlVals(Lists.getDebugLevels());
        mailFm.setBooleanVals(Lists.getBooleanValues());
        mailFm.setAdminAction("Edit");
        // The raw parameter stays as the object name only when read finds no match; a match
        // replaces it with the full name of the object found.
        mailFm.setObjectName(select);

        try {
            // A null select makes this constructor throw NullPointerException, and text that is
            // not an object name throws MalformedObjectNameException; both land in the catch below
            // and answer 500.
            ObjectName pattern = new ObjectName(select);
            // The label is the name key of the pattern as given, or null when the pattern has no
            // name key.
            mailFm.setNodeLabel(pattern.getKeyProperty("name"));

            Map values = read(mEJB, pattern);
            // HashMap allows a null key, so containsKey(null) tells whether anything matched. An
            // attribute that could not be read has no entry, so its setter receives null.
            if (values.containsKey(null)) {
                mailFm.setObjectName((String) values.get(null));
                mailFm.setName((String) values.get("objectName"));
                mailFm.setStateManageable((String) values.get("stateManageable"));
                mailFm.setStatisticsProvider((String) values.get("statisticsProvider"));
                mailFm.setEventProvider((String) values.get("eventProvider"));
            }
        } catch (Throwable t) {
            // Throwable is caught so that every failure answers 500; returning null tells Struts
            // the response is already complete.
            LogUtils.getDefaultLogger().log(Level.SEVERE, "exception.occured", t);
            String msg = rBundle.getString("exception.occured");
            getServlet().log(msg);
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, msg + t.toString());
            return null;
        }

        return mapping.findForward("Mail");
    }

    /**
     * Reads the attributes of the managed object the pattern names (the last one, where it names
     * several) through the management EJB: each attribute's name to its value as shown, and null
     * to the object's name; empty where the pattern names none.
     */
    static Map read(Management mEJB, ObjectName pattern) throws Exception {
        Map values = new HashMap();
        // With a null query, queryNames returns every registered name the pattern matches; a name
        // that is not a pattern matches at most itself.
        Iterator found = mEJB.queryNames(pattern, null).iterator();
        while (found.hasNext()) {
            ObjectName object = (ObjectName) found.next();
            LogUtils.getDefaultLogger().fine("ObjectName = " + object);
            // Each match overwrites the null key, so after the loop it holds the last name
            // iterated. Attribute entries left by an earlier match stay unless a later match has
            // an attribute of the same name.
            values.put(null, object.toString());

            // All attribute names from the MBean info are requested in one call; getAttributes may
            // leave out any it cannot read.
            MBeanAttributeInfo[] attrsInfo = mEJB.getMBeanInfo(object).getAttributes();
            String[] names = new String[attrsInfo.length];
            for (int i = 0; i < attrsInfo.length; i++) {
                names[i] = attrsInfo[i].getName();
            }
            AttributeList attrs = mEJB.getAttributes(object, names);
            for (int i = 0; i < attrs.size(); i++) {
                Attribute attr = (Attribute) attrs.get(i);
                LogUtils.getDefaultLogger().fine("Attribute name = " + attr.getName()
                    + " value = " + attr.getValue());
                // Values pass through value, so an attribute holding an object name shows only its
                // name key.
                values.put(attr.getName(), value(attr.getValue()));
            }
        }
        return values;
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
            // For example, "d:j2eeType=X,name=mail" gives "mail", and "d:k=v" gives "" because it
            // has no name key. Boolean.TRUE prints "true", which has no domain colon, so parsing
            // fails and the plain string is returned.
            String name = new ObjectName(value.toString()).getKeyProperty("name");
            return name == null ? "" : name;
        } catch (MalformedObjectNameException notAName) {
            return value.toString();
        }
    }
}
