/*
 * Builds the form for the create page of a JMS connection factory. The choices are read from the
 * descriptor of the built-in JMS resource adapter, not from the tree selection. After the
 * management handle is obtained, the connection factory interface of each outbound connection
 * definition of that adapter becomes a label/value choice. The page uses the same ConResourceForm
 * type as the generic connector page, but stores it in the session under its own key,
 * "jmsConFactoryForm", before filling it.
 */
package com.sun.enterprise.tools.admin.resources;

import com.sun.enterprise.Switch;
import com.sun.enterprise.deployment.ConnectionDefDescriptor;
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
 *  This class is used to handle the new 'Create JMS Connection Factory' page from the tree.
 */
public class CreateJMSConFactoryAction extends Action {

    /**
     * Fetched from the servlet when still null, so only the first request loads it; later requests
     * reuse it.
     */
    private MessageResources resources = null;
    private Management mEJB = null;
    
    /**
     * Fills a new ConResourceForm and forwards to "CreateJMSConFactory". Unlike the generic
     * connector page, the adapter is always Switch.DEFAULT_JMSRA_MODULE_ID. select is not parsed
     * and is only stored as the object name.
     */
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
            // Any Throwable while getting the handle is logged at SEVERE and surfaces as a
            // ServletException carrying the localized message and the cause text.
            mEJB = ((ApplicationServlet)getServlet()).getMEJB();
        } catch (Throwable t) {
            LogUtils.getDefaultLogger().log(Level.SEVERE, "error.no.mejb", t);
            String message = rBundle.getString("exception.occured");
            getServlet().log(message);
            throw new ServletException(message + t.toString());
        }

        String select = request.getParameter("select");
        System.out.println("select..."+select);
        ConResourceForm jmsConFactoryFm = new ConResourceForm();
        // This key differs from the generic connector page's "conResourceForm", so both forms can
        // sit in one session without replacing each other.
        session.setAttribute("jmsConFactoryForm",jmsConFactoryFm);
         
        List con = new ArrayList();
        // Interface names are gathered here first and turned into choices only after the adapter
        // fields are set; the order of these steps does not change the result.
        Vector confactories = new Vector();
        // Get the JMS RA descriptor to figure out the connection factories
        ConnectorDescriptor desc = (ConnectorDescriptor) Switch.getSwitch().getModule(Switch.DEFAULT_JMSRA_MODULE_ID,"connector");
        // The outbound adapter is used without a null check, so the JMS adapter's descriptor is
        // expected to declare an outbound section.
        Set condefs = desc.getOutboundResourceAdapter().getConnectionDefs();
        Iterator iterator = condefs.iterator();
        // Each connection definition adds its factory interface, in the order the Set returns
        // them.
        while (iterator.hasNext())  {
            String confactory = ((ConnectionDefDescriptor)iterator.next()).getConnectionFactoryIntf();
            System.out.println("connection factory..."+confactory);
            confactories.addElement(confactory);
        }
        // Unlike the generic page, adapter and module id are the fixed JMS adapter id, whatever
        // the tree selection was.
        jmsConFactoryFm.setResourceAdapter(Switch.DEFAULT_JMSRA_MODULE_ID);
        jmsConFactoryFm.setModuleID(Switch.DEFAULT_JMSRA_MODULE_ID);
        
        // Label and value are the same interface name, so the form submits the chosen interface
        // name.
        for(int i=0; i<confactories.size(); i++)
            con.add(new LabelValueBean(confactories.elementAt(i).toString(),confactories.elementAt(i).toString()));

        jmsConFactoryFm.setAdminAction("Create");
        jmsConFactoryFm.setConnectionFactories(con);
        jmsConFactoryFm.setObjectName(select);
                
        return (mapping.findForward("CreateJMSConFactory"));
    }
}
