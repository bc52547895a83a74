/*
 * Starts the connector named by the "select" request parameter and updates its icon in the
 * navigation tree. perform gets the Management bean from the ApplicationServlet and refuses the
 * request when the form's state label is STARTED or RUNNING. Otherwise it invokes the MBean's
 * no-argument "start" operation, reads the numeric state back, and sets the matching icon on the
 * tree node. Success forwards to "Save Successful", and a failure during the start writes a 500
 * response.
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
 *  Starts the selected connector.
 */
public class StartConnectorAction extends Action {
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
        LogUtils.getDefaultLogger().fine("******** StartConnectorAction *******");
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
        
        // The tree comes from the session key "treeControlTest". It may be absent; that case is
        // only logged after the start.
        TreeControl control = (TreeControl)
        session.getAttribute("treeControlTest");
        
        ConnectorForm connectorFm = (ConnectorForm)form;
        
        System.out.println ("trying to find all managed objects of connector type.");
        
        String select = request.getParameter("select");
        
        // The check uses the label held in the form, in the form EditConnectorAction writes it,
        // rather than a fresh read from the MBean. It therefore reflects the state when the page
        // was built.
        String state = connectorFm.getState();
        
        // For a connector already started or running, the error is queued under "Connector" and
        // the user returns to the input page without anything being invoked.
        if((state.equals("STARTED"))||(state.equals("RUNNING"))) {
            ActionErrors errors = new ActionErrors();
            errors.add("Connector", new ActionError("error.already.started.state"));
            saveErrors(request, errors);
            return(new ActionForward(mapping.getInput()));
        }
        
        try {
            ObjectName appObject = new ObjectName(select);
            // Empty parameter and signature arrays select the operation that takes no arguments.
            Object[] params  = new Object[0];
            String[] sig     = new String[0];
            mEJB.invoke(appObject, "start", params, sig);
            String icon_location = "";
            // The state read after the call picks the icon: 0 or 1 gives the start icon, 2 or 3
            // the stop icon, and 4 the failure icon. Any other value leaves the icon path empty.
            // For example, a start that ends in state 4 shows the failure icon.
            String st = mEJB.getAttribute(appObject, "state").toString();
            if ((st.equals("1"))||(st.equals("0")))
                icon_location = "jmenu/ResourceAdaptModuleStart_16.gif";
            else if ((st.equals("2"))||(st.equals("3")))
                icon_location = "jmenu/ResourceAdaptModuleStop_16.gif";
            else if (st.equals("4"))
                icon_location = "jmenu/ResourceAdaptModuleFail_16.gif";
            
            String appObjectName = appObject.getKeyProperty("name");
            
            if(control!=null) {
                // The node is found by the object name's "name" key, the same value
                // EditConnectorAction shows as the connector name.
                TreeControlNode node = control.findNode(appObjectName);
                node.setIcon(icon_location);
                node.setTree(control);
            } else
                LogUtils.getDefaultLogger().log(Level.INFO,"error.missing.treecontrol");
            
        } catch(Exception e) {
            // Covers an invalid object name, a failed invoke and a failed state read. The client
            // gets status 500 with the message, and returning null stops forwarding.
            e.printStackTrace();
            String message = rBundle.getString("exception.occured");
            getServlet().log(message + e.toString());
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, message+e.toString());
            return(null);
        }
        
        return(mapping.findForward("Save Successful"));
    }
}
