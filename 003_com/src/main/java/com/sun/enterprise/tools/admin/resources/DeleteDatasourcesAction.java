/*
 * Deletes the JDBC resources selected on a submitted DatasourcesForm by calling removeResource
 * with type "JDBCResource" on the server MBean for each name. It then removes the matching node
 * from the session's navigation tree. The server ObjectName and the management handle must both be
 * obtained before any deletion; failing either raises a ServletException. A failure inside the
 * loop stops further deletions and answers with an HTTP 500 error.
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

public class DeleteDatasourcesAction extends Action 	{

	/***************************** INSTANCE VARIABLES *************************/
	
	private Management mEJB = null;
	
	// struts for i18n
	private MessageResources resources = null;
	/**
	 * This bundle provides the localized prefix for both error messages.
	 */
	ResourceBundle rBundle = LogUtils.getDefaultLogger().getResourceBundle();
	
	/*************************** PUBLIC METHODS *******************************/
		public ActionForward perform(ActionMapping mapping, ActionForm form,
      HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException {
				
		HttpSession session = request.getSession();
		  Locale locale = (Locale) session.getAttribute( Action.LOCALE_KEY );
		
		// struts for i18n
        if( resources == null )
            resources = getServlet().getResources();
		        
		// A missing tree does not stop deletion; each name then only logs "Missing TreeControl
		// attribute".
		TreeControl treetest = (TreeControl)session.getAttribute("treeControlTest");
		ObjectName mServer = null;
		try {
		    // The "Server" session attribute holds the target MBean's name as a string, parsed
		    // here into an ObjectName.
		    mServer = new ObjectName(session.getAttribute("Server").toString());
		    mEJB = ((ApplicationServlet)getServlet()).getMEJB();
		}

		catch (Throwable t) {
		    LogUtils.getDefaultLogger().log(Level.SEVERE,
							"error.no.mejb", t);
		    String msg = rBundle.getString("exception.occured");
		    getServlet().log(msg);
		    throw new ServletException(msg + t.toString());
		} 
		  // The loop below requires a non-null array; an empty one means no calls and a direct
		  // success forward.
		  String[] datasources = ((DatasourcesForm)form).getDatasources();
				
		// Both signature entries are java.lang.String, matching the two String arguments passed to
		// removeResource.
		String[] argsStrClass = {((stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass).getName(), ((stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass).getName()};				
		Object[] argsValues = new Object[2];
		
		// Slot 0 keeps the resource type for every call, and slot 1 receives each datasource name
		// in turn.
		argsValues[0] = "JDBCResource";
			
		String method = "removeResource";
		
		try {
                
                    for (int i = 0; i < datasources.length; i++) {
                        LogUtils.getDefaultLogger().fine("datasources..."+datasources[i].toString());
                        argsValues[1] = datasources[i];
                        // For selections {"jdbc/a","jdbc/b"} the calls are
                        // removeResource("JDBCResource","jdbc/a") and then
                        // ("JDBCResource","jdbc/b"); an exception on the second leaves the first
                        // already deleted.
                        mEJB.invoke(mServer, method, argsValues, argsStrClass);
			
			if (treetest != null) {
				// The tree selection is cleared on each pass, even when no node matches the name.
				treetest.selectNode(null);
				TreeControlNode treeNode = treetest.findNode(argsValues[1].toString());
				if (treeNode != null)
					treeNode.remove();
				else
					getServlet().log("Missing TreeControlNode for " + argsValues[1].toString());
			} else
				getServlet().log("Missing TreeControl attribute");
		    }
                } catch (Exception t) {
                  LogUtils.getDefaultLogger().log(Level.SEVERE, "exception.occured",t);
                  String msg = rBundle.getString("exception.occured");
                  getServlet().log(msg + t.toString());
                  response.sendError(
                     HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
                        msg + t.toString());
                   return null;
                }
       
      // The forward name is looked up in the Struts mapping for this action.
      return mapping.findForward("Save Successful");
		
    }


	/**
	 * Lazily resolved String class used in the operation signature.
	 */
	static Class stringClass;
	
	/**
	 * Turns a ClassNotFoundException into NoClassDefFoundError so callers need no
	 * checked-exception handling.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
		
}
