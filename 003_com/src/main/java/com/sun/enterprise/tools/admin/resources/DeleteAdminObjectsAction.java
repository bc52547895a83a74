/*
 * Removes each admin object resource selected on a submitted AdminObjectsForm by invoking
 * removeResource on the server MBean through the J2EE management interface, then prunes the
 * matching node from the navigation tree held in the session. perform first resolves the server
 * ObjectName from the session's "Server" attribute and fetches the management handle from
 * ApplicationServlet, and only after both succeed does it walk the selected names. A failure
 * during removal ends the request with an HTTP 500 error instead of a forward.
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

public class DeleteAdminObjectsAction extends Action {
	/***************************** INSTANCE VARIABLES *************************/
	
	private Management mEJB = null;
	
	// struts for i18n
	private MessageResources resources = null;
	/**
	 * The default logger's bundle supplies the localized "exception.occured" text used in both
	 * error paths below.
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
		        
	// The tree may be absent from the session; deletions still happen then, and only a log line
	// records that no node was pruned.
	TreeControl treetest = (TreeControl)session.getAttribute("treeControlTest");
	ObjectName mServer = null;
	
	try {
	    // Both lookups share one catch, so a missing "Server" attribute (toString on null) or a
	    // failing getMEJB becomes a ServletException rather than a 500 response.
	    mServer = new ObjectName(session.getAttribute("Server").toString());
	    mEJB = ((ApplicationServlet)getServlet()).getMEJB();
	}

	catch (Throwable t) {
	    LogUtils.getDefaultLogger().log(Level.SEVERE, "error.no.mejb", t);
	    String msg = rBundle.getString("exception.occured");
	    getServlet().log(msg);
	    throw new ServletException(msg + t.toString());
	} 
	
	String[] adminObjects = ((AdminObjectsForm)form).getAdminObjects();
	
	// The signature tells invoke that removeResource takes two String parameters; stringClass is
	// resolved on first use and reused afterwards.
	String[] argsStrClass = {((stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass).getName(), ((stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass).getName()};				

	Object[] argsValues = new Object[2];
	// The resource type stays fixed for the whole loop; only slot 1 is overwritten per name.
	argsValues[0] = "AdminObjectResource";


	
	String method = "removeResource";
              
	try {
           
            for (int i = 0; i < adminObjects.length; i++) {
                LogUtils.getDefaultLogger().fine("adminObjects..." +
                    adminObjects[i].toString());
                argsValues[1] = adminObjects[i];
                // With selections {"objA","objB"} this calls
                // removeResource("AdminObjectResource","objA"), then the same for "objB"; if the
                // second call fails, the first removal has already happened.
                mEJB.invoke(mServer, method, argsValues, argsStrClass);
            
                
                if (treetest != null) {
                    treetest.selectNode(null);
                    TreeControlNode treeNode = 
                        treetest.findNode(argsValues[1].toString());
                    if (treeNode != null)
                        treeNode.remove();
                    else
                        getServlet().log("Missing TreeControlNode for " +
                            argsValues[1].toString());
                } else
                    getServlet().log("Missing TreeControl attribute");
            }
        } catch (Exception t) {
            LogUtils.getDefaultLogger().log(Level.SEVERE, "exception.occured", t);
			String msg = rBundle.getString("exception.occured");
			getServlet().log(msg + t.toString());
			response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
			msg + t.toString());
			return null;
        }
       
       
      // Reached only when every selected name was removed; an empty selection skips the loop and
      // still lands here.
      return mapping.findForward("Save Successful");
    
    }
	

                /** Lazily resolved String class used in the operation signature. */
                static Class stringClass;
                
                /**
                 * A missing class surfaces as NoClassDefFoundError, an Error that needs no throws
                 * clause.
                 */
                static Class classForName(String className) {
			try {
				return Class.forName(className);
			} catch(ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		

}
