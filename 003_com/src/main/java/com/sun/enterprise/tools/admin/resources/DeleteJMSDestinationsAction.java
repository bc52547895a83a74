/*
 * Deletes each admin object resource named in the submitted JMSDestinationsForm through the
 * management EJB and drops the matching node from the session's "treeControlTest" tree. perform
 * resolves the target MBean from the session's "Server" attribute and obtains the management EJB.
 * It then calls removeResource once per destination with a two-String signature, passing the fixed
 * type "AdminObjectResource" and the destination name. The static stringClass field caches the
 * String class after the first lookup through classForName and is shared across instances. On
 * success the action forwards to "Save Successful"; any exception in the loop produces a 500 error
 * response.
 */
package com.sun.enterprise.tools.admin.resources;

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
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

/**
 *  This action deletes the selected JMS Destinations (Admin Object)
 *  and removes their nodes from the tree.
 *
 *
 */
public class DeleteJMSDestinationsAction extends Action {

	/**
	 * Fetched anew from the servlet at the start of each perform call.
	 */
	private Management mEJB = null;

	/** 
	 * The MessageResources we will be retrieving messages from.
	 */
	private MessageResources resources = null;
	ResourceBundle rBundle = null;

	public ActionForward perform(ActionMapping mapping, ActionForm form,
		HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {

		//extract needed parameters
		HttpSession session = request.getSession();
		Locale locale = (Locale) session.getAttribute(Action.LOCALE_KEY);
        	// Obtain the MessageResources instance
        	if (resources == null) {
        		resources = getServlet().getResources();
        	}
        	rBundle = LogUtils.getDefaultLogger().getResourceBundle();

		//set the treecontrol object.
		TreeControl tcontrol = (TreeControl)session.getAttribute("treeControlTest");
		// Receives every removeResource call; if the "Server" attribute is absent, toString
		// throws, and that failure, like a malformed name or a failing getMEJB, becomes a
		// ServletException in the handler below.
		ObjectName domain = null;
		
		try {
            domain = new ObjectName(session.getAttribute("Server").toString());
            mEJB = ((ApplicationServlet) getServlet()).getMEJB();
			//this mEJB is used to search for the jmsDestinations and invoke the operation.

        }catch(Throwable t){
        	 LogUtils.getDefaultLogger().log(Level.SEVERE, "error.no.mejb", t);
        	 String message = rBundle.getString("exception.occured");
        	 getServlet().log(message);
        	 throw (new ServletException(message + t.toString()));
        }

		//to delete the jmsDestination
		JMSDestinationsForm jmsDestinationsForm = (JMSDestinationsForm)form;

		//invoke the delete operation.	         
		String[] jmsDestinations = jmsDestinationsForm.getDestinations();
		
		String[] paramSignature = new String[2];
        	// removeResource is invoked with two String arguments, so both signature slots hold
        	// "java.lang.String"; the first expression loads and caches the class and the second
        	// finds it cached.
        	paramSignature[0] = (stringClass == null? (stringClass = classForName("java.lang.String")): stringClass).getName();
        	paramSignature[1] = (stringClass == null? (stringClass = classForName("java.lang.String")): stringClass).getName();
        	
         	Object[] params = new Object[2];
         	// The type argument stays fixed while params[1] takes each destination in turn, e.g.
         	// removeResource("AdminObjectResource", "jms/Q1").
         	params[0] = "AdminObjectResource";
         	
            String operation = "removeResource";
		try {
			
			for (int i = 0; i < jmsDestinations.length; i++) {
				LogUtils.getDefaultLogger().fine("destinations..." + jmsDestinations[i].toString());
				params[1] = jmsDestinations[i];
				
                // The node is removed only after this call returns normally, so a destination
                // whose removal throws keeps its tree node.
                mEJB.invoke(domain, operation, params, paramSignature);
				
				if (tcontrol != null){
                    			tcontrol.selectNode(null);
					// Lookup uses the destination name exactly as sent to removeResource; a
					// missing tree or node is logged and the remaining destinations are still
					// processed.
					TreeControlNode tcn = tcontrol.findNode(params[1].toString());
					if (tcn != null){
						tcn.remove();
					} else
						getServlet().log("Missing TreeControlNode for " + params[1].toString());
				}else
					getServlet().log("Missing TreeControl attribute");
						
				
			}
		} catch (Exception e) {

			/* Report the error */
            		LogUtils.getDefaultLogger().log(Level.SEVERE, "exception.occured", e);
			String message = rBundle.getString("exception.occured");
			getServlet().log(message + e.toString());
			response.sendError(
			HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
					message + e.toString());
			// Null tells Struts the error response has been written; destinations removed before
			// the failure stay removed and later ones are skipped.
			return(null);
		}
		
		return (mapping.findForward("Save Successful"));
	}
	
	//this is needed for the MBeanserver.invoke, signature class for java.lang.String
    	static Class stringClass;
    
    	/* Loads a class, rethrowing a missing class as NoClassDefFoundError */
    	static Class classForName(String name){
        	// Rethrows a missing class as NoClassDefFoundError, which is unchecked, so callers
        	// need no try block.
        	try{ 
            		return Class.forName(name);
        	}catch (ClassNotFoundException e){
            		throw new NoClassDefFoundError(e.getMessage());
        	}
    	}
}
