/*
 * Stops the connector named by the "select" request parameter and updates its icon in the
 * navigation tree. perform gets the Management bean from the ApplicationServlet and refuses the
 * request only when the form's state label is STOPPED. Otherwise it invokes the MBean's
 * no-argument "stop" operation, reads the numeric state back, and sets the matching icon on the
 * tree node found by the connector's "name" key. Success forwards to "Save Successful", and a
 * failure during the stop writes a 500 response.
 */
package com.sun.enterprise.tools.admin.connector;

import com.sun.enterprise.tools.admin.ApplicationServlet;
import com.sun.enterprise.tools.admin.TreeControl;
import com.sun.enterprise.tools.admin.TreeControlNode;
import com.sun.enterprise.tools.admin.logging.LogUtils;

import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.management.ObjectName;
import javax.management.j2ee.Management;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

/**
 *  Stops the selected connector.
 */
public class StopConnectorAction extends Action {
    /**
     * Fetched from the servlet again on every call to perform.
     */
    private Management mEJB = null;
    private MessageResources resources = null;
    
    // get a resource bundle for the logging messages
    ResourceBundle rBundle = null;
    
    public ActionForward perform(ActionMapping mapping, ActionForm form,
    HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
        LogUtils.getDefaultLogger().fine("******** StopConnectorAction *******");
        HttpSession session = request.getSession();
        Locale locale = (Locale)session.getAttribute(Action.LOCALE_KEY);
        
        if (resources == null) {
            resources = getServlet().getResources();
        }
        
        rBundle = LogUtils.getDefaultLogger().getResourceBundle();
        
        try {
            mEJB = ((ApplicationServlet)getServlet()).getMEJB();
        } catch (Throwable t) {
            // log the original exception.
            LogUtils.getDefaultLogger().log(Level.SEVERE,"error.no.mejb", t);
            
            String message = rBundle.getString("exception.occured");
            getServlet().log(message);
            throw new ServletException(message + t.toString());
        }
        
        // The tree comes from the session key "treeControlTest". When it is missing, the stop
        // still runs and only an info message is logged.
        TreeControl control = (TreeControl)
        session.getAttribute("treeControlTest");
        
        ConnectorForm connectorFm = (ConnectorForm)form;
        
        System.out.println ("trying to find all managed objects of connector type.");
        
        String select = request.getParameter("select");
        
        // The label comes from the form as built for the page, not from the MBean. Only STOPPED is
        // refused, so an empty, FAILED, STARTED or RUNNING label goes on to invoke stop.
        String state = connectorFm.getState();
        
        // Queues the error under "Connector" and returns to the input page without calling the
        // MBean.
        if(state.equals("STOPPED")) {
            ActionErrors errors = new ActionErrors();
            errors.add("Connector", new ActionError("error.already.stopped.state"));
            saveErrors(request, errors);
            return(new ActionForward(mapping.getInput()));
        }
        
        try {
            ObjectName appObject = new ObjectName(select);
            // Empty arrays select the "stop" operation that takes no arguments.
            Object[] params  = new Object[0];
            String[] sig     = new String[0];
            mEJB.invoke(appObject, "stop", params, sig);
            
            String icon_location = "";
            // Re-reading the state shows what the stop actually achieved: 0 or 1 gives the start
            // icon, 2 or 3 the stop icon, and 4 the failure icon, while other values leave the
            // path empty. For example, state 2 after the call shows the stop icon.
            String st = mEJB.getAttribute(appObject, "state").toString();
            if ((st.equals("1")) || (st.equals("0")))
                icon_location = "jmenu/ResourceAdaptModuleStart_16.gif";
            else if ((st.equals("2")) || (st.equals("3")))
                icon_location = "jmenu/ResourceAdaptModuleStop_16.gif";
            else if (st.equals("4"))
                icon_location = "jmenu/ResourceAdaptModuleFail_16.gif";
            
            String appObjectName = appObject.getKeyProperty("name");
            
            if(control!=null) {
                // The node is looked up by the "name" key of the selected object name.
                TreeControlNode node = control.findNode(appObjectName);
                node.setIcon(icon_location);
            } else
                LogUtils.getDefaultLogger().log(Level.INFO,"error.missing.treecontrol");
        } catch(Exception e) {
            // Any failure in parsing, invoking or reading the state ends in status 500 with the
            // message. Returning null tells Struts the response is already written.
            e.printStackTrace();
            String message = rBundle.getString("exception.occured");
            getServlet().log(message + e.toString());
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, message+e.toString());
            return(null);
        }
        // Reached only after the operation and the icon update have both run without an exception.
        return(mapping.findForward("Save Successful"));
    }
}
