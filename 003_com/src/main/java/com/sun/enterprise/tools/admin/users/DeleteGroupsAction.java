/*
 * Removes each group named in the submitted GroupsForm from the administered server's default
 * realm through the management EJB, then forwards to Groups List Setup. perform gets the
 * management bean from the ApplicationServlet and reads the server's JMX object name from the
 * Server session attribute. It then invokes removeGroupFromDefaultRealm once per name with a
 * one-String signature. A failed bean lookup ends the request with a ServletException, while any
 * failure during the removals is logged and answered with HTTP 500.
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
 * Implementation of <strong>Action</strong> that delete a set of  groups 
 * from the Administered's default realm.
 *
 */

public final class DeleteGroupsAction extends Action {
    
    private Management mEJB  = null;
    private MessageResources resources = null;
    ResourceBundle rBundle = LogUtils.getDefaultLogger().getResourceBundle();
    
    public ActionForward perform(ActionMapping mapping, ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
      throws IOException, ServletException {

         if(resources==null)
            resources = getServlet().getResources();

        //get locale
        HttpSession session = request.getSession();

        Locale locale = (Locale)session.getAttribute(Action.LOCALE_KEY);    

        try {
            // Reassigned on each request before the removals run. Any Throwable here, errors
            // included, becomes a ServletException carrying the bundle's exception.occured text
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
            
        // The mapping must bind a GroupsForm. Any other form type raises ClassCastException here,
        // outside the try below.
        GroupsForm groupsFm = (GroupsForm)form;
        
        String groups[] = groupsFm.getGroups();
        
        // With no groups submitted, the loop runs zero times and the action just forwards to the
        // list.
        if(groups == null)
            groups = new String[0];
        
        
        ObjectName  server = null;
        try {
            // If the session has no Server attribute, this throws NullPointerException, which the
            // catch below turns into an HTTP 500.
            server = new ObjectName(session.getAttribute("Server").toString());

            Object[] params = new String[1];
            String  sig [] = {(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass).getName()};
            // The removals are not grouped together. If the third of five names fails, the first
            // two stay removed, the rest are never tried, and the user gets a 500.
            for(int i = 0; i<groups.length; i++) {
               System.out.println("groups..."+groups[i]);
               params[0]=groups[i];        
                mEJB.invoke(server, "removeGroupFromDefaultRealm", params,sig);
            }
                
        } catch (Exception t){
            LogUtils.getDefaultLogger().log(Level.SEVERE, 
                "exception.occured"+t.toString(), t);
            ResourceBundle rBundle=LogUtils.getDefaultLogger().getResourceBundle();
            String message = rBundle.getString("exception.occured");
            getServlet().log(message);
            
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, 
                message+t.toString());
            // Returning null tells Struts the response is already complete, so no forward follows
            // sendError.
            return null;
        }
 
        return (mapping.findForward("Groups List Setup"));
       
    }
    static Class stringClass;
 
    /**
     * Wraps ClassNotFoundException as the unchecked NoClassDefFoundError, so the lazy String class
     * lookup needs no checked handling.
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
