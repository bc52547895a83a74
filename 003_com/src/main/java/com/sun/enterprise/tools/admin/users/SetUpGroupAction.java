/*
 * Prepares a new, empty GroupForm in the session under groupForm and forwards to the Group page.
 * First it loads the servlet's message resources and the management EJB from the
 * ApplicationServlet. If the EJB lookup throws, the request ends with a ServletException and no
 * form is stored. An exception while creating or storing the form is logged and answered with HTTP
 * 500.
 */
package com.sun.enterprise.tools.admin.users;

import com.sun.enterprise.tools.admin.ApplicationServlet;
import com.sun.enterprise.tools.admin.logging.LogUtils;

import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;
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
 * Implementation of <strong>Action</strong> that prepares an empty group
 * form in the session and forwards to the group page.
 *
 */

public final class SetUpGroupAction extends Action {
    
    private MessageResources resources = null;
    private Management mEJB  = null;
    ResourceBundle rBundle = LogUtils.getDefaultLogger().getResourceBundle();
    public ActionForward perform(ActionMapping mapping, ActionForm form,
				 HttpServletRequest request,
				 HttpServletResponse response)
      throws IOException, ServletException {
          
              
        if( resources==null)
            resources = getServlet().getResources();
            
        //get locale
        HttpSession session = request.getSession();

        Locale locale = (Locale)session.getAttribute(Action.LOCALE_KEY);    

        try {
			// Any Throwable from the lookup, errors included, is logged under error.no.mejb. It is
			// rethrown as a ServletException whose text is the bundle's exception.occured message
			// plus the cause.
			mEJB = ((ApplicationServlet) getServlet()).getMEJB();
		} catch (Throwable t){
			LogUtils.getDefaultLogger().log(Level.SEVERE, "error.no.mejb", t);
			String message = rBundle.getString("exception.occured");
			getServlet().log(message);
			throw new ServletException(message+t.toString());
		}
            
        if( resources==null)
            resources = getServlet().getResources();
            
        
        try {
   
            GroupForm groupFm= new GroupForm();
            // Each visit replaces any GroupForm left in the session by an earlier request.
            session.setAttribute("groupForm", groupFm);
        } catch (Exception t){
            t.printStackTrace();
            LogUtils.getDefaultLogger().log(Level.SEVERE, 
                "exception.occured"+t.toString(), t);
            ResourceBundle rBundle=LogUtils.getDefaultLogger().getResourceBundle();
            String message = rBundle.getString("exception.occured");
            getServlet().log(message);
            
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, 
                message+t.toString());
            // null tells Struts the error response has already been sent.
            return null;
        }


	// Reached only when the form was stored.
	return (mapping.findForward("Group"));

  
    }
}
