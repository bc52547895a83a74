/*
 * Builds the form for the create page of a JMS destination. The destination types come from the
 * built-in JMS resource adapter, not from the tree selection. After getting the management handle,
 * perform reads the admin objects declared in that adapter's connector descriptor and turns each
 * admin object interface into a label/value choice. The JMSDestinationForm is stored in the
 * session under "jmsDestinationForm", filled with the fixed adapter id, the choices and the raw
 * select value, and the request forwards to "CreateJMSDestination".
 */
package com.sun.enterprise.tools.admin.resources;

import com.sun.enterprise.Switch;
import com.sun.enterprise.deployment.AdminObject;
import com.sun.enterprise.deployment.ConnectorDescriptor;
import com.sun.enterprise.tools.admin.ApplicationServlet;
import com.sun.enterprise.tools.admin.LabelValueBean;
import com.sun.enterprise.tools.admin.logging.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;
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

/**
 *  This class is used to handle the new 'Create JMS Destination' page from the tree.
 */
public class CreateJMSDestinationAction extends Action {

    /**
     * Loaded from the servlet once, on the first request with a null value, and kept for this
     * action instance.
     */
    private MessageResources resources = null;
    private Management mEJB = null;
    
    public ActionForward perform(ActionMapping mapping,
        ActionForm form, HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
        HttpSession session = request.getSession();
        Locale locale = (Locale)session.getAttribute(Action.LOCALE_KEY);
        if (resources == null) {
            resources = getServlet().getResources();
        }
        
        ResourceBundle rBundle = LogUtils.getDefaultLogger().getResourceBundle();
                
        // Get the MEJB handle
        try {
            // Any Throwable from getting the handle is logged at SEVERE and rethrown as a
            // ServletException with the localized message plus the cause text.
            mEJB = ((ApplicationServlet)getServlet()).getMEJB();
        } catch (Throwable t) {
            LogUtils.getDefaultLogger().log(Level.SEVERE, "error.no.mejb", t);
            String message = rBundle.getString("exception.occured");
            getServlet().log(message);
            throw new ServletException(message + t.toString());
        }

        // Not parsed as an object name here; it only ends up as the form's object name.
        String select = request.getParameter("select"); 
        System.out.println("select..."+select);
        JMSDestinationForm jmsDestinationFm = new JMSDestinationForm();
        // Put in the session before being filled; the session holds this same object, so the later
        // setters reach the page.
        session.setAttribute("jmsDestinationForm",jmsDestinationFm);
        Vector destinations = new Vector();
        ConnectorDescriptor desc = (ConnectorDescriptor) Switch.getSwitch().getModule(Switch.DEFAULT_JMSRA_MODULE_ID,"connector");
        // Unlike the admin object page, the set of admin objects is used without a null check, so
        // the JMS adapter is expected to declare admin objects.
        Set dest = desc.getAdminObjects();
        
        Iterator iterator = dest.iterator();
        // Each admin object adds its interface name, in the Set's iteration order; these
        // interfaces are what the page offers as destination types.
        while (iterator.hasNext())  {
            String intf = ((AdminObject)iterator.next()).getAdminObjectInterface();
            System.out.println("admin object intf..."+intf);
            destinations.addElement(intf);
        }
        // Adapter and module id are always the fixed JMS adapter id, whatever was selected.
        jmsDestinationFm.setResourceAdapter(Switch.DEFAULT_JMSRA_MODULE_ID);
        jmsDestinationFm.setModuleID(Switch.DEFAULT_JMSRA_MODULE_ID);
        List con = new ArrayList();
        // Label and value are both the interface name. An empty admin object set gives an empty
        // choice list.
        for(int i=0; i<destinations.size(); i++)
            con.add(new LabelValueBean(destinations.elementAt(i).toString(),destinations.elementAt(i).toString()));
        jmsDestinationFm.setAdminAction("Create");        
        jmsDestinationFm.setDestinations(con);
        jmsDestinationFm.setObjectName(select);
                
        return (mapping.findForward("CreateJMSDestination"));
    }
}
