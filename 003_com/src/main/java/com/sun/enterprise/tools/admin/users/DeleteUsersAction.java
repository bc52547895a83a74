/*
 * Deletes every user named in the submitted UsersForm from the realm called default on the
 * administered server, then forwards to Users List Setup. perform first gets the management EJB
 * from the ApplicationServlet, and fails with a ServletException if that throws. It then reads the
 * server's object name from the Server session attribute. For each name it invokes
 * removeUserFromRealm with the pair (default, name) and a two-String signature built from the
 * cached String class. Any exception in that stage is printed, logged and returned as HTTP 500
 * instead of a forward.
 */
package com.sun.enterprise.tools.admin.users;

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

/**
 * Implementation of <strong>Action</strong> that delete a set of  users
 * from the Administered's default realm.
 *
 */

public final class DeleteUsersAction extends Action {
    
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
            
        //get locale
        HttpSession session = request.getSession();

        Locale locale = (Locale)session.getAttribute(Action.LOCALE_KEY);    
         
        // Throws ClassCastException if the mapping binds some other form. This is outside the try,
        // so it propagates to Struts.
        UsersForm usersFm = (UsersForm)form;
        
        String users[] = usersFm.getUsers();
        
        if(users == null)
            users = new String[0];
        
        
        ObjectName  server = null;
        String  sig [] = null;
        try {
            server = new ObjectName(session.getAttribute("Server").toString());

            // params[0] stays the realm name on every pass and only params[1] changes, so the
            // array is built once.
            Object[] params = new String[2];
            sig =new String[2];
            // Both signature slots read the same cached class. The first evaluation loads it when
            // stringClass is null, and the second reuses it.
            sig[0]=(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass).getName();
            sig[1]=(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass).getName();
                
            params[0]="default";
            // A failure partway leaves earlier users deleted and later ones untouched. For users
            // a, b and c failing on b, only a is gone.
            for(int i = 0; i<users.length; i++) {
               System.out.println("users..."+users[i]);
               params[1]=users[i];        
               mEJB.invoke(server, "removeUserFromRealm", params,sig);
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
            // null tells Struts that sendError has already produced the response.
            return null;
        }
        // after users are deleted, forward to the Users List Setup

        return (mapping.findForward("Users List Setup"));
    }
    static Class stringClass;
 
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
 }
