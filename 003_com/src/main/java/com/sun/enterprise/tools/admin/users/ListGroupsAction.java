/*
 * Fetches the groups of the administered server's default realm and stores them in a fresh
 * GroupsForm kept in the session as groupsForm. It then forwards to the page named by the
 * request's forward parameter. The management EJB comes from the ApplicationServlet. Its
 * listGroupsInDefaultRealm operation is invoked with no arguments, and the ArrayList result is
 * copied into a String array. Errors during the listing become HTTP 500.
 */
package com.sun.enterprise.tools.admin.users;

import com.sun.enterprise.tools.admin.ApplicationServlet;
import com.sun.enterprise.tools.admin.logging.LogUtils;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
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
 * Implementation of <strong>Action</strong> that display a set of  groups 
 * from the Administered's default realm.
 *
 */

public class ListGroupsAction extends Action {
    
    private Management mEJB  = null;
    private MessageResources resources = null;
    ResourceBundle rBundle = LogUtils.getDefaultLogger().getResourceBundle();
    public ActionForward perform(ActionMapping mapping, ActionForm form,
				 HttpServletRequest request,
				 HttpServletResponse response)
      throws IOException, ServletException {
          
        try {
            mEJB = ((ApplicationServlet) getServlet()).getMEJB();
        } catch (Throwable t){
            LogUtils.getDefaultLogger().log(Level.SEVERE, "error.no.mejb", t);
            String message = rBundle.getString("exception.occured");
            getServlet().log(message);
            throw new ServletException(message+t.toString());
        }
        
        if( resources==null)
            resources = getServlet().getResources();
            
        HttpSession session = request.getSession();
        
        
        try {
             
            String sname = session.getAttribute("Server").toString();  
            ObjectName  server = new ObjectName(sname);

            GroupsForm groupsFm = new GroupsForm();
            // The form goes into the session before it is filled. If the invocation fails, the
            // session keeps a GroupsForm whose groups are still null.
            session.setAttribute("groupsForm", groupsFm);

            Object[] params = new String[0];
            String  sig [] = new String[0];
		
            // The result must be an ArrayList. Any other type throws ClassCastException, which is
            // handled below as a 500.
            ArrayList list = (ArrayList)(mEJB.invoke(server, "listGroupsInDefaultRealm", params,sig));
// convert to String[]
            String groupsList[] = new String[list.size()];
            for(int j = 0; j<list.size(); j++) {
                System.out.println("list..."+list.get(j));
                // Each element is stored as its toString form, and an empty list yields a
                // zero-length array.
                groupsList[j]=list.get(j).toString();
            }
            groupsFm.setGroups(groupsList);
            
           
        } catch (Exception t){
            t.printStackTrace();
            LogUtils.getDefaultLogger().log(Level.SEVERE, 
                "exception.occured"+t.toString(), t);
            ResourceBundle rBundle=LogUtils.getDefaultLogger().getResourceBundle();
            String message = rBundle.getString("exception.occured");
            getServlet().log(message);
            
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, 
                message+t.toString());
            return null;
        }

    // This runs after the try, so a missing forward parameter is not caught there. A value such as
    // Groups List Setup decodes to itself, since it has no plus signs or percent escapes.
    String forward = URLDecoder.decode( request.getParameter("forward"));

        return (mapping.findForward(forward));
       
    }
}
