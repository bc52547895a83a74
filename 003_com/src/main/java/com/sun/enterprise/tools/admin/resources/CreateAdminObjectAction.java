/*
 * Builds the form for the create page of an admin object resource that belongs to the resource
 * adapter picked in the tree. perform first gets the management handle and fails the request if it
 * cannot. It then reads the select parameter as a JMX object name and uses its name key as the
 * adapter name. It looks up that adapter's connector descriptor through Switch and turns each
 * admin object interface it declares into a label/value choice. The filled AdminObjectForm is left
 * in the session under "adminObjectForm", and the request forwards to "CreateAdminObject".
 */
package com.sun.enterprise.tools.admin.resources;

import com.sun.enterprise.Switch;
import com.sun.enterprise.deployment.AdminObject;
import com.sun.enterprise.deployment.ConnectorDescriptor;
import com.sun.enterprise.tools.admin.ApplicationServlet;
import com.sun.enterprise.tools.admin.LabelValueBean;
import com.sun.enterprise.tools.admin.logging.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;

import javax.management.MalformedObjectNameException;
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
 *  This class is used to handle the new 'Create AdminObject Resource' page from the tree.
 */
public class CreateAdminObjectAction extends Action {

    /**
     * Loaded from the servlet on the first request only, then kept for the life of this action
     * instance and reused by later requests.
     */
    private MessageResources resources = null;
    private Management mEJB = null;
    
    public ActionForward perform(ActionMapping mapping,
        ActionForm form, HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
        HttpSession session = request.getSession();
        Locale locale = (Locale)session.getAttribute(Action.LOCALE_KEY);
        if (resources == null) {
            resources = getServlet().getResources();
        }
        
        ResourceBundle rBundle = LogUtils.getDefaultLogger().getResourceBundle();
                
        // Get the MEJB handle
        try {
            // Any Throwable from getting the handle, errors included, is logged at SEVERE and
            // rethrown as a ServletException holding the localized message plus the cause text, so
            // nothing below runs without a handle.
            mEJB = ((ApplicationServlet)getServlet()).getMEJB();
        } catch (Throwable t) {
            LogUtils.getDefaultLogger().log(Level.SEVERE, "error.no.mejb", t);
            String message = rBundle.getString("exception.occured");
            getServlet().log(message);
            throw new ServletException(message + t.toString());
        }

        String select = request.getParameter("select");
        System.out.println("select..."+select);
        String raName = "";
        AdminObjectForm adminObjectFm = new AdminObjectForm();
        // The form is stored in the session before it is filled; it is the same object, so the
        // setters below still reach what the page reads under this key.
        session.setAttribute("adminObjectForm",adminObjectFm);
         
        try {
            // For example, select "x:type=ra,name=myRA" gives raName "myRA". A select without a
            // name key gives null. Only MalformedObjectNameException is caught, and then raName
            // stays the empty string.
            raName = new ObjectName(select).getKeyProperty("name");
            System.out.println("raName..."+raName);
        } catch(MalformedObjectNameException me) {
            me.printStackTrace();
        }
        
        List con = new ArrayList();
        //XXX: Use JMX to find the attributes for creation of the resource
        Vector admins = new Vector();
        // The descriptor of the deployed module is fetched by the adapter name with module type
        // "connector", and the result is cast to ConnectorDescriptor.
        ConnectorDescriptor desc = (ConnectorDescriptor) Switch.getSwitch().getModule(raName,"connector");
   	// prevent NullPointerException
        if(desc.getAdminObjects()!=null) { 
            // The order of the choices is the Set's iteration order, because the interfaces are
            // copied as they come.
            Set adminObjects = desc.getAdminObjects();
            Iterator iterator = adminObjects.iterator();
            while (iterator.hasNext())  {
                String intf = ((AdminObject)iterator.next()).getAdminObjectInterface();
                System.out.println("admin object intf..."+intf);
                admins.addElement(intf);
            }
            // Each interface name is both label and value, so the page submits the interface name
            // itself. When the descriptor has no admin objects, the list stays empty and the page
            // offers no choices.
            for(int i=0; i<admins.size(); i++)
                con.add(new LabelValueBean(admins.elementAt(i).toString(),admins.elementAt(i).toString()));
        }
        // The adapter name fills both the resource adapter and the module id. The raw select
        // string is kept unchanged as the object name.
        adminObjectFm.setResourceAdapter(raName);
        adminObjectFm.setModuleID(raName);
        adminObjectFm.setAdminObjects(con);
        adminObjectFm.setAdminAction("Create");
        adminObjectFm.setObjectName(select);
                
        return (mapping.findForward("CreateAdminObject"));
    }
}
