/*
 * Stops the EJB named by the "select" parameter through the MEJB's no-argument "stop" operation.
 * If the form's state is exactly "STOPPED", it instead redisplays the input page with an
 * already-stopped error. After stopping, it reads "state" again, sets the matching icon on the
 * node found by the object name's "name" key in the session's "treeControlTest" tree, and forwards
 * to "Save Successful". A failed MEJB lookup raises a ServletException, and failures while
 * stopping or reading the state answer with HTTP 500.
 */
package com.sun.enterprise.tools.admin.ejb;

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

public class StopEjbAction extends Action {

    private Management mEJB = null;

    private MessageResources resources = null;

    /**
     * Logger resource bundle, used to look up the localized "exception.occured" message in both
     * error paths.
     */
    ResourceBundle rBundle = null;

    /**
     * Perform action for the given request
     */
    public ActionForward perform(ActionMapping mapping, ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
        throws IOException, ServletException {

        LogUtils.getDefaultLogger().
            fine("******** StopEjbAction *******");
         
        HttpSession session = request.getSession();
        Locale locale = (Locale) session.
            getAttribute(Action.LOCALE_KEY);

        if (resources == null) {
            resources = this.getServlet().getResources();
        }

        // Fetched before the MEJB lookup so its catch block can build the message.
        rBundle = LogUtils.getDefaultLogger().
            getResourceBundle();

        //get the MEJB from the servlet
        try {
            // Requires an ApplicationServlet; any Throwable here, including a failed cast, becomes
            // a ServletException.
            this.mEJB = ((ApplicationServlet) getServlet()).getMEJB();
        } catch (Throwable t) {
            LogUtils.getDefaultLogger().log(
                                            Level.SEVERE,"error.no.mejb",t);
            String message = rBundle.getString("exception.occured");
            getServlet().log(message);
            throw new ServletException(message + t.toString());
        }

        //Get the current tree of managed objects from the tree specific
        //to this action
        TreeControl control = (TreeControl) session.
            getAttribute("treeControlTest");

        EjbForm ejbFm = (EjbForm) form;

        System.out.println("trying to find all managed objects of ejb type.");

        //get the object name of the ejb
        String select = request.getParameter("select");

        // The state comes from the bound form, filled when the EJB was last viewed, not from the
        // server.
        String state = ejbFm.getState();
        // Only "STOPPED" blocks. STARTED, RUNNING, FAILED and an empty state all go on to invoke
        // stop.
        if (state.equals("STOPPED")) {
            ActionErrors errors = new ActionErrors();
            errors.add("Ejb", 
                       new ActionError("error.already.stopped.state"));
            this.saveErrors(request, errors);
            // Redisplays the input page, where the error is shown under the "Ejb" key.
            return (new ActionForward(mapping.getInput()));
        } else {
            try {
                ObjectName appObject = new ObjectName(select);
                Object[] params = new Object[0];
                String[] sig = new String[0];
                mEJB.invoke(appObject, "stop", params, sig);
                String icon_location = "";
                //get the current state of the module
                String st = mEJB.getAttribute(appObject, 
                                              "state").
                    toString();
                // After a stop the codes "2" or "3" give the stop icon. "0" or "1" would still
                // give the start icon, "4" the fail icon, and any other code an empty path.
                if (st.equals("1") || st.equals("0")) {
                    icon_location = "jmenu/EJBModuleStart_16.gif";
                } else if (st.equals("2") || st.equals("3")) {
                    icon_location = "jmenu/EJBModuleStop_16.gif";
                } else if (st.equals("4")) {
                    icon_location = "jmenu/EJBModuleFail_16.gif";
                }
                String appObjectName = appObject.getKeyProperty("name");
                if(control !=null) {
                    // Only the icon changes on the node found under the object name's "name" key.
                    TreeControlNode node = control.findNode(appObjectName);
                    node.setIcon(icon_location);
                }
                else {
                    // Without a tree in the session the stop still counts as done; only an INFO
                    // log records it.
                    LogUtils.getDefaultLogger().
                        log(Level.INFO,"error.missing.treecontrol");
                }
            } catch (Exception e) {
                // The 500 response carries only the localized message, while the exception text
                // goes to the servlet log.
                e.printStackTrace();
                String message = rBundle.getString("exception.occured");
                getServlet().log(message + e.toString());
                response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
                                   message);
                return null;
            }
            
            // Reached whenever the stop and the state read succeeded, whatever icon was chosen.
            return (mapping.findForward("Save Successful"));
        }
    }    
}
