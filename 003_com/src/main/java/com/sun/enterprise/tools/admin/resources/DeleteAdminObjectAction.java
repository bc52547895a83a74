/*
 * Shows the admin object resources that belong to the resource adapter selected in the tree. This
 * is the list page that deletion works from. perform gets the management handle and takes the
 * adapter name from the select object name's name key. It records that name in an
 * AdminObjectsForm, which is stored in the session. It then asks the management handle for every
 * AdminObjectResource name and keeps those whose resourceAdapter attribute equals the adapter
 * name. The matches are sorted and put on the request as "adminObjectsList" for the "AdminObjects"
 * forward; any failure along the way becomes an HTTP 500 instead.
 */
package com.sun.enterprise.tools.admin.resources;

import com.sun.enterprise.tools.admin.ApplicationServlet;
import com.sun.enterprise.tools.admin.logging.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;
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

public class DeleteAdminObjectAction  extends Action {
    private Management mEJB = null;
    private MessageResources resources = null;
    /**
     * Cached on first use, like resources, and then shared by every request this action instance
     * handles.
     */
    ResourceBundle rBundle = null;
    
    
     public ActionForward perform(ActionMapping mapping,
        ActionForm form, HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
        HttpSession session = request.getSession();
        Locale locale = (Locale)session.getAttribute(Action.LOCALE_KEY);
        if (resources == null) {
            resources = getServlet().getResources();
        }
        if (rBundle == null) {
            rBundle = LogUtils.getDefaultLogger().getResourceBundle();
        }
        
        // Get the MEJB handle
        try {
            // A Throwable here is logged at SEVERE and rethrown as a ServletException with the
            // localized message and cause text.
            mEJB = ((ApplicationServlet)getServlet()).getMEJB();
        } catch (Throwable t) {
            LogUtils.getDefaultLogger().log(Level.SEVERE, "error.no.mejb", t);
            String message = rBundle.getString("exception.occured");
            getServlet().log(message);
            throw new ServletException(message + t.toString());
        }
        AdminObjectsForm adminObjectsForm = new AdminObjectsForm();
        String select = request.getParameter("select");
        LogUtils.getDefaultLogger().fine("SELECT.."+select) ;
        adminObjectsForm.setObjectName(select);
        String raName ="";
        
        ArrayList list=new ArrayList();
        try {
            
            // For select "x:type=ra,name=myRA", raName is "myRA", and that value is the one used
            // to match resources below.
            raName = new ObjectName(select).getKeyProperty("name");
            System.out.println("raName..."+raName);
            if(select!=null) {
               String[] adminObjects = new String[1];
               // The one-element array holds the same name key as raName, so the form carries the
               // selected adapter name.
               adminObjects[0] = new ObjectName(select).getKeyProperty("name");
               adminObjectsForm.setAdminObjects(adminObjects);
            }
            else
               adminObjectsForm.setAdminObjects(new String[0]);
            // The form reaches the session before the query, so it is present even if the query
            // below fails.
            session.setAttribute("adminObjectsForm",adminObjectsForm);
            
            // Collect the admin object resources that belong to this resource adapter
            String pattern = "*:j2eeType=AdminObjectResource,*";
            // The pattern matches names in any domain whose j2eeType key is AdminObjectResource,
            // whatever their other keys; a null query matches all of them.
            Set aoPatterns = mEJB.queryNames(new ObjectName(pattern),null);
            Iterator aoEnum = aoPatterns.iterator();
            while(aoEnum.hasNext()){
                String aoName = aoEnum.next().toString();
                // Each resource's resourceAdapter attribute is compared as a string with raName.
                // For example, a resource whose attribute is "myRA" is kept when raName is "myRA";
                // any other value is skipped.
                String raPropValue = mEJB.getAttribute(new ObjectName(aoName), "resourceAdapter").toString();
                if (raName.equals(raPropValue)) {
                    list.add(aoName);
                }
            }
        }
        catch(Exception e) {
            // Any exception in parsing, querying or reading attributes is logged and sent as HTTP
            // 500. Returning null tells Struts the response is done, so no forward follows.
            String message = rBundle.getString("exception.occured");
            getServlet().log(message + e.toString());
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR,message + e.toString());
            return null;
        }
        // Sorts by the full object name string in natural String order, so the list order does not
        // depend on the order the query returns.
        Collections.sort(list);
        request.setAttribute("adminObjectsList",list);
        return (mapping.findForward("AdminObjects"));
    }   
}
