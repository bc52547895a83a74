/*
 * Builds the list of JDBC driver names for a server and hands it to a view through the session.
 * perform gets the management bean from the servlet and reads the server object name from the
 * "Server" session attribute. It asks Lists for that server's drivers, keeps the name key of each,
 * and stores the result on a new DriversForm saved as "driversForm". It then forwards to the
 * mapping named by the request's "forward" parameter; a failure while building the list answers
 * with HTTP 500 instead.
 */
package com.sun.enterprise.tools.admin.resources;

import com.sun.enterprise.tools.admin.ApplicationServlet;
import com.sun.enterprise.tools.admin.Lists;
import com.sun.enterprise.tools.admin.logging.LogUtils;

import java.io.IOException;
import java.net.URLDecoder;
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

public class ListDriversAction extends Action  {

  private Management mEJB  = null;
  private MessageResources resources = null;
  ResourceBundle rBundle = LogUtils.getDefaultLogger().getResourceBundle();

  public ActionForward perform(ActionMapping mapping,
      ActionForm form, HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException {

        try {

            // Any failure getting the management bean becomes a ServletException.
            mEJB = ((ApplicationServlet) getServlet()).getMEJB();
        } catch (Throwable t) {
        LogUtils.getDefaultLogger().log(Level.SEVERE,"error.no.mejb", t);
            String message = this.rBundle.getString("exception.occured");
            getServlet().log(message);
            throw new ServletException(message + t.toString());

        }


    // Message resources are fetched once and kept on the instance for later requests.
    if (resources == null)
      resources = getServlet().getResources();

    HttpSession session = request.getSession();

        try {

                // The session must already hold "Server"; if it does not, toString throws and the
                // catch below turns that into a 500 response.
                String sname = session.getAttribute("Server").toString();
                ObjectName server = new ObjectName ( sname );
                
                DriversForm driversFm = new DriversForm();
                // The form enters the session before it is filled, so a failure below leaves a
                // form whose drivers were never set.
                session.setAttribute("driversForm", driversFm);
                String[] drivers = null;
                java.util.Vector list = new java.util.Vector();

                java.util.Iterator iter = Lists.getJDBCDrivers(mEJB, server).iterator();
                while ( iter.hasNext() ) {
                    String ob = (String)iter.next();
                    ObjectName objname = new ObjectName (ob);
                    // skip the internal XA driver entries
                    if ( ! ( objname.getKeyProperty("name").equals("jdbc/XACloudscape__xa") ||  objname.getKeyProperty("name").equals("jdbc/_ejb_container__xa")))
                        list.addElement(objname.getKeyProperty("name") ); 
                }

                // Copies the kept names into an array in iteration order; an empty driver set
                // gives a zero-length array.
                drivers = new String[list.size()];
                for (int j = 0; j < list.size(); j++) {
                    System.out.println("list..." + list.get(j));
                    drivers[j] = list.get(j).toString();
                }

                driversFm.setDrivers(drivers);

        } catch ( Exception t ) {
            t.printStackTrace();
            LogUtils.getDefaultLogger().log(Level.SEVERE, "exception.occured" + t.toString(),t);
            ResourceBundle rBundle = LogUtils.getDefaultLogger().getResourceBundle();
             String message = rBundle.getString("exception.occured");
            getServlet().log(message);
            response.sendError(500,  message + t.toString() );
      // Returning null tells Struts the response is already written, so no forward happens.
      return(null);

        }

        // The forward name is URL-decoded first, so "a%2Fb" selects the forward "a/b"; findForward
        // returns null when no forward has that name.
        String forward = URLDecoder.decode(request.getParameter("forward"));
        return (mapping.findForward(forward));

    }


}
