/*
 * Prepares the user page for either creating or editing a realm user. perform lists all groups of
 * the default realm into a new GroupsForm held in the session as groupsForm. It then builds a
 * UserForm in request scope as userForm. With no objectName request parameter, the form is set up
 * for Create with an empty name, password and groups. Otherwise it is set up for Edit with that
 * name, a masked password and the user's groups from getUserGroups. Any failure after the
 * management EJB is obtained is logged and answered with HTTP 500.
 */
package com.sun.enterprise.tools.admin.users;

import com.sun.enterprise.tools.admin.ApplicationServlet;
import com.sun.enterprise.tools.admin.logging.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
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
 * Implementation of <strong>Action</strong> that display the set of  users and
 * groups defined for the default realm within the Administered server. 
 *
 */

public final class SetUpUserAction extends Action {
    
    private MessageResources resources = null;
    private Management mEJB  = null;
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
            
        //get locale
        HttpSession session = request.getSession();

        Locale locale = (Locale)session.getAttribute(Action.LOCALE_KEY);    
         
        try {
            ObjectName  server = new ObjectName(session.getAttribute("Server").toString());

            //list of all groups
            GroupsForm gForm = new GroupsForm();
            // The full group list goes in session scope, while the UserForm below is a request
            // attribute that lasts only for this forward.
            session.setAttribute("groupsForm", gForm);

            //get the list of groups
            Object[] params = new String[0];
            String  sig[] = new String[0];
		
            // Called with no arguments and an empty signature. The result must be an ArrayList,
            // whose elements are converted with toString.
            ArrayList gList = (ArrayList)(mEJB.invoke(server, "listGroupsInDefaultRealm", params,sig));
// convert to String[]
            String groupsList[] = new String[gList.size()];
            for(int j = 0; j<gList.size(); j++) {
                groupsList[j]=gList.get(j).toString();
            }
            // set the group to the group form
            gForm.setGroups(groupsList);

            String userName = request.getParameter("objectName");

            UserForm userForm = new UserForm();
            request.setAttribute("userForm", userForm);
            // Only a null parameter means create. An empty objectName string is not null, so it
            // takes the edit branch with an empty user name.
            if (userName == null) {
                //add action
                userForm.setNodeLabel(resources.getMessage(locale, "users.user.newUser"));
                userForm.setObjectName(null);
                userForm.setAdminAction("Create");
                userForm.setUserName("");
                userForm.setPassword("");
                userForm.setGroups(new String[0]);
            } else {
                //edit action
                userForm.setNodeLabel(resources.getMessage(locale, "users.user.oldUser"));
                userForm.setObjectName(userName);
                userForm.setUserName(userName);
                // The real password is not fetched. The form shows a fixed mask of seven
                // asterisks.
                userForm.setPassword("*******");
                userForm.setAdminAction("Edit");

		    
            // params and sig are replaced by one-element arrays because getUserGroups takes the
            // user name as its only String argument.
            params = new String[1];
            params[0]=userName;
            sig = new String[1];
            sig[0]=(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass).getName();

            //get the groups of the user
            gList = (ArrayList)(mEJB.invoke(server, "getUserGroups", params,sig));
// convert to String[]
            groupsList = new String[gList.size()];
            for(int j = 0; j<gList.size(); j++) {
                groupsList[j]=gList.get(j).toString();
            }
            // The user's own groups go on the UserForm, separate from the full realm list held in
            // groupsForm.
            userForm.setGroups(groupsList);

            }
           
        } catch (Exception t){
            t.printStackTrace();
            LogUtils.getDefaultLogger().log(Level.SEVERE, 
                "exception.occured"+t.toString(), t);
            ResourceBundle rBundle=LogUtils.getDefaultLogger().getResourceBundle();
            String message = rBundle.getString("exception.occured");
            getServlet().log(message);
            
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, 
                message+t.toString());
            // null tells Struts the 500 has already been written, so no page forward follows.
            return null;
        }

	return (mapping.findForward("User"));

  
    }
    static Class stringClass;
 
    /**
     * Wraps ClassNotFoundException as NoClassDefFoundError, so the lazy lookup of String's class
     * needs no checked handling.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
