/*
 * Prepares the connector-resource deletion page. It builds a ConResourcesForm preselected with the
 * resource named by the "select" parameter and saves it in the session as "conResourcesForm". It
 * then puts on the request a sorted list of JCAResource ObjectName strings whose resourceAdapter
 * attribute equals that selected name. A failure to get the management handle becomes a
 * ServletException, while parse or query errors become an HTTP 500 response.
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

public class DeleteJCAConResourceAction extends Action 	{
    
    private Management mEJB = null;

    // struts for i18n
    private MessageResources resources = null;
    ResourceBundle rBundle = LogUtils.getDefaultLogger().getResourceBundle();

    public ActionForward perform(ActionMapping mapping,
                                 ActionForm actionForm,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
        throws IOException, ServletException {

        HttpSession session = request.getSession();
        Locale locale = (Locale) session.getAttribute( Action.LOCALE_KEY );
        
        // struts for i18n
        if( resources == null )
            resources = getServlet().getResources();
                         
        //end i18n


        try {
            // This step sits outside the main try, so its failure surfaces as a ServletException
            // rather than as a 500 response.
            mEJB = ((ApplicationServlet)getServlet()).getMEJB();
        } catch (Throwable t) {
            LogUtils.getDefaultLogger().log(Level.SEVERE,
                                    "error.no.mejb", t);
            String msg = rBundle.getString("exception.occured");
            getServlet().log(msg);
            throw new ServletException(msg + t.toString());
        } 


        ConResourcesForm form= new ConResourcesForm();
        String attr_select = request.getParameter("select");
        LogUtils.getDefaultLogger().fine("SELECT.." + attr_select);
        form.setObjectName(attr_select);
        // The default is replaced by the "name" key of the selected ObjectName and then used as
        // the filter below.
        String raName ="";
        ArrayList ar_list = new ArrayList();
        try {
            // "d:j2eeType=X,name=ra1" gives "ra1"; if the string has no name key, getKeyProperty
            // returns null.
            raName = new ObjectName(attr_select).getKeyProperty("name");
	    System.out.println("raName..." + raName);
            if (attr_select != null) { 
                String[] jcaResources = new String[1];
                ObjectName ob_select = new ObjectName(attr_select);
		// The same name becomes the form's single preselected resource.
		jcaResources[0]= ob_select.getKeyProperty("name");
                form.setJcaResources(jcaResources);
            } else form.setJcaResources(new String[0]);
            
            // The form is saved before querying, so it persists even when the query later fails.
            session.setAttribute("conResourcesForm", form);  
            // This matches every MBean in any domain whose j2eeType key is JCAResource, whatever
            // other keys it has.
            String queryPattern = "*:j2eeType=JCAResource,*";

            java.util.Set nameSet =
		mEJB.queryNames(new ObjectName(queryPattern), null);
            
            Iterator iter = nameSet.iterator();
                while (iter.hasNext()) {
                    String onStr = iter.next().toString();
                    // Each candidate costs one extra remote attribute read, and a null attribute
                    // makes toString throw, which is caught as a 500 response.
                    String cmn = mEJB.getAttribute(new ObjectName(onStr),
                        "resourceAdapter").toString();
                    // With raName "ra1", resources whose resourceAdapter is "ra1" are kept and all
                    // others are dropped.
                    if (raName.equals(cmn))
                        ar_list.add(onStr);
                }
        }catch (Exception ex) {
            String msg = rBundle.getString("exception.occured");
            getServlet().log(msg + ex.toString());
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
                msg + ex.toString());
            return null;
        }

        // The kept names are ordered alphabetically by their full ObjectName strings.
        Collections.sort(ar_list);
        request.setAttribute("jcaResourcesList",ar_list);
        // The JSP behind "ConResources" reads "jcaResourcesList" from the request.
        return mapping.findForward("ConResources");


    }
}
