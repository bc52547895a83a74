/*
 * Deletes each JCA resource named in the submitted JMSConFactoriesForm through the management EJB,
 * then removes the matching node from the tree kept in the session under "treeControlTest".
 * perform first resolves the target MBean name from the session's "Server" attribute and fetches
 * the management EJB. It then builds a two-String signature for the removeResource operation and
 * invokes it once per name, passing the fixed type "JCAResource" and the name. The static
 * stringClass cache is filled on first use through classForName and shared by all instances.
 * Success forwards to "Save Successful"; a failure during deletion sends a 500 error instead.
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
 *  This action deletes the selected JMS Resources (ConnectionFactory)
 *  and removes their nodes from the tree.
 *
 *
 */
public class DeleteJMSConFactoriesAction extends Action {

	/**
	 * Reassigned from the servlet on every call to perform, before any use.
	 */
	private Management mEJB = null;

	/**
	 ** The MessageResources we will be retrieving messages from.
	 **/

	private MessageResources resources = null;
	ResourceBundle rBundle = null;

	public ActionForward perform(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws IOException, ServletException {

		//extract needed parameters
		HttpSession session = request.getSession();
		Locale locale =
			(Locale) session.getAttribute(Action.LOCALE_KEY);

		// Obtain the MessageResources instance
		if (resources == null) {
			resources = getServlet().getResources();
		}
		rBundle = LogUtils.getDefaultLogger().getResourceBundle();

		//set the treecontrol object. 
		TreeControl tcontrol = (TreeControl)session.getAttribute("treeControlTest");
		// Target of every removeResource call, built from the session's "Server" attribute; a
		// missing attribute, an unparsable name or a failing getMEJB all end in the handler below
		// and are rethrown as a ServletException.
		ObjectName domain = null;
		try {
			domain =
				new ObjectName(session.getAttribute("Server").toString());
			//this mEJB is used to search for the jmsResources and invoke the operation.
			mEJB = ((ApplicationServlet) getServlet()).getMEJB();
		} catch (Throwable t) {
			LogUtils.getDefaultLogger().log(Level.SEVERE, "error.no.mejb", t);
			String message = rBundle.getString("exception.occured");
			getServlet().log(message);
			throw (new ServletException(message + t.toString()));
		}

		//form holding the resources to delete
		JMSConFactoriesForm jmsResourcesForm = (JMSConFactoriesForm) form;

		//invoke the delete operation.

		String[] jmsResources = jmsResourcesForm.getJmsResources();
		
		String[] paramSignature = new String[2];
        	// Both signature entries are java.lang.String because removeResource takes a type
        	// string and a resource name; the first line loads and caches the class, and the
        	// second reuses the cached value.
        	paramSignature[0] = (stringClass == null? (stringClass = classForName("java.lang.String")): stringClass).getName();
        	paramSignature[1] = (stringClass == null? (stringClass = classForName("java.lang.String")): stringClass).getName();
        	
         	Object[] params = new Object[2];
         	// Only params[1] changes per iteration, so for a name "jms/CF1" the call becomes
         	// removeResource("JCAResource", "jms/CF1").
         	params[0] = "JCAResource";
         	
            	String operation = "removeResource";
		try {
			for (int i = 0; i < jmsResources.length; i++) {
				LogUtils.getDefaultLogger().fine("jmsResources..." + jmsResources[i].toString());
				params[1] = jmsResources[i];

				// The tree is touched only after invoke returns, so a deletion that throws leaves
				// its node in place.
				mEJB.invoke(domain, operation, params, paramSignature);
				
				if (tcontrol != null){
                    			tcontrol.selectNode(null);
					// Nodes are looked up by the same name string passed to removeResource; a
					// missing tree or node is only logged and the loop goes on to the next name.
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
			// A null forward tells Struts that sendError has already completed the response;
			// resources deleted earlier in the loop stay deleted and the remaining ones are not
			// attempted.
			return (null);
		}

		return (mapping.findForward("Save Successful"));
	}
	
	//this is needed for the MBeanserver.invoke, signature class for java.lang.String
    	static Class stringClass;
    
    	/* Loads a class, rethrowing a missing class as NoClassDefFoundError */
    	static Class classForName(String name){
        	// Turns the checked ClassNotFoundException into an unchecked error so the lookup can
        	// sit inside the signature expressions in perform without its own handler.
        	try{ 
            		return Class.forName(name);
        	}catch (ClassNotFoundException e){
            		throw new NoClassDefFoundError(e.getMessage());
        	}
    	}
}
