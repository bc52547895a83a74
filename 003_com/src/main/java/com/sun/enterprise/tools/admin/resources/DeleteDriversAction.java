/*
 * Deletes the JDBC drivers selected on a submitted DriversForm by calling removeResource with type
 * "JDBCDriver" on the server MBean once per name, then forwards to "Drivers List Setup". Unlike
 * the other delete actions shown, it leaves the navigation tree untouched. A null selection is
 * treated as empty, so the forward happens with no calls. The server ObjectName is resolved inside
 * the removal try, so a missing "Server" session attribute produces an HTTP 500 response rather
 * than a ServletException.
 */
package com.sun.enterprise.tools.admin.resources;

import com.sun.enterprise.tools.admin.ApplicationServlet;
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

public final class DeleteDriversAction extends Action {
                private Management mEJB = null;
                // struts for i18n
                private MessageResources resources = null;
                /**
                 * The field bundle supplies the localized "exception.occured" text.
                 */
                ResourceBundle rBundle = LogUtils.getDefaultLogger().getResourceBundle();
        
                public ActionForward perform(ActionMapping mapping,
                                                   ActionForm form,
                                                HttpServletRequest request,
                                                HttpServletResponse response)
                        throws IOException, ServletException {
                        
                          // struts for i18n
                        if( resources == null )
                            resources = getServlet().getResources();
                                
                        HttpSession session = request.getSession();
                        Locale locale = (Locale) session.getAttribute( Action.LOCALE_KEY );
                               
                                                     
                        try {
                            // A failure to obtain the handle is logged and rethrown as a
                            // ServletException before any form data is read.
                            mEJB = ((ApplicationServlet)getServlet()).getMEJB();
                        } catch (Throwable t) {
                            LogUtils.getDefaultLogger().log(Level.SEVERE, "error.no.mejb",t);
                            String msg = rBundle.getString("exception.occured");
                            getServlet().log(msg);
                            throw new ServletException(msg + t.toString());
                        }
                        if( resources == null )
                             resources = getServlet().getResources();
                        
                        DriversForm driversFm = (DriversForm)form;
                        String[] attr_select = driversFm.getDrivers();
              
                         // Normalizing null to an empty array lets the loop run zero times instead
                         // of failing on length.
                         if (attr_select==null) 
                               attr_select = new String[0];
                            
                        try {
                               // Parsing the "Server" attribute here, inside the try, routes a
                               // missing or malformed value to the 500 response below.
                               ObjectName ob_query= new ObjectName(session.getAttribute("Server").toString());
                                  // The array's runtime type is String[], so only String values
                                  // can be stored in it; storing another type would throw
                                  // ArrayStoreException.
                                  Object[] argsValues = new String[2];
                                  argsValues[0]= "JDBCDriver";
                                  // Two java.lang.String entries describe the two parameters of
                                  // removeResource.
                                  String[] argsStrClass = {((stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass).getName(), ((stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass).getName()}; 
                     
                                  for(int temp = 0; temp < attr_select.length; ++temp) {
                                        argsValues[1] = attr_select[temp];
                                        // Selections {"drvA","drvB"} give
                                        // removeResource("JDBCDriver","drvA") and then
                                        // ("JDBCDriver","drvB"); a failure partway leaves the
                                        // earlier drivers removed.
                                        mEJB.invoke(ob_query, "removeResource", argsValues, argsStrClass);
                             } 
                                
                        }catch (Exception t) {
                            LogUtils.getDefaultLogger().log(Level.SEVERE,"exception.occured"+t.toString(), t);
                 // This local rBundle hides the field of the same name but is fetched with the
                 // same logger call.
                 ResourceBundle rBundle = LogUtils.getDefaultLogger().getResourceBundle();
			String msg = rBundle.getString("exception.occured");
			getServlet().log(msg);
			// The client gets a 500 carrying the localized prefix plus the exception text, and
			// null tells Struts the response is already complete.
			response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
			msg + t.toString());
			return null;
                        }
                        // Reached only after every selected driver was removed without an
                        // exception.
                        return mapping.findForward("Drivers List Setup");
                        }
	

	        static Class stringClass;
        
		/**
		 * A missing class is reported as NoClassDefFoundError, which needs no throws clause.
		 */
		static Class classForName(String className) {
			try {
				return Class.forName(className);
			} catch(ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		

}
