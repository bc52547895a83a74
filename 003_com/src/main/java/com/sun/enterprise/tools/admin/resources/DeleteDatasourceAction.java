/*
 * Prepares the datasource deletion page without deleting anything. It builds a fresh
 * DatasourcesForm preselected with the datasource named by the "select" request parameter and
 * stores it in the session as "datasourcesForm". It also puts a sorted list of all JDBCDataSource
 * ObjectName strings on the request for the "Datasources" view. The management handle is fetched
 * first; without it the request fails with a ServletException, while errors in parsing or querying
 * become an HTTP 500 response.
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

public class DeleteDatasourceAction extends Action 	{
	private Management mEJB = null;
	// struts for i18n
	private MessageResources	resources 		= null;
	ResourceBundle rBundle = LogUtils.getDefaultLogger().getResourceBundle();
                
        public ActionForward perform(ActionMapping mapping,
                                  ActionForm actionForm,
                                  HttpServletRequest request,
                                  HttpServletResponse response)
              throws IOException, ServletException {
          LogUtils.getDefaultLogger().fine("***********DeleteDatasourceAction*******");
         HttpSession session = request.getSession();
              Locale locale = (Locale) session.getAttribute( Action.LOCALE_KEY );
		
		// struts for i18n
        if( resources == null )
            resources = getServlet().getResources();
		 
		 
      //end i18n
                
       
               
        try {
            // This is the only step outside the main try, so its failure propagates as a
            // ServletException instead of a 500.
            mEJB = ((ApplicationServlet)getServlet()).getMEJB();
        } catch (Throwable t) {
            LogUtils.getDefaultLogger().log(Level.SEVERE, "error.no.mejb",t);
            String msg = rBundle.getString("exception.occured");
            getServlet().log(msg);
            throw new ServletException(msg + t.toString());
        }
         

		DatasourcesForm form= new DatasourcesForm();
		
				System.out.println("datasourcesform...."+form);
                String attr_select = request.getParameter("select");
	        LogUtils.getDefaultLogger().fine("SELECT.."+attr_select);
                // The raw parameter is kept on the form even when it is null.
                form.setObjectName(attr_select);
                ArrayList ar_list = new ArrayList();
                try {
               
                if (attr_select != null) { 
                    String[] datasources = new String[1];
	            // "select" must be a full ObjectName string, and only its "name" key is kept:
	            // "d:j2eeType=JDBCDataSource,name=ds1" yields "ds1". A malformed string throws
	            // MalformedObjectNameException, which is caught below.
	            ObjectName raName = new ObjectName(attr_select);
		    String raval = raName.getKeyProperty("name");
                    System.out.println("datasource..."+raval);
                    datasources[0]= raName.getKeyProperty("name");
                    
                    form.setDatasources(datasources);
                   
                } else form.setDatasources(new String[0]);
                
		// The form is stored before the query runs, so it stays in the session even if the query
		// then fails.
		session.setAttribute("datasourcesForm", form);  
                  // The domain wildcard plus the trailing ",*" matches MBeans in any domain whose
                  // j2eeType key is JDBCDataSource, whatever other keys they have.
                  String queryPattern = "*:j2eeType=JDBCDataSource,*";
                   ObjectName queryName = new ObjectName(queryPattern);
                   
                   java.util.Set nameSet = mEJB.queryNames(queryName, null);
                   
                   Iterator iter = nameSet.iterator();
                   while (iter.hasNext()) {
                    String onStr = iter.next().toString();
                    ar_list.add(onStr);
		   } 
		   
		} catch (Exception ex) {
            String msg = rBundle.getString("exception.occured");
			getServlet().log(msg + ex.toString());
			response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
			msg + ex.toString());
			return null;
            }
            // Sorting is by the full string form, so entries order by domain first, then by the
            // rest of the name.
            Collections.sort(ar_list);
            request.setAttribute("datasourcesList",ar_list);
            return mapping.findForward("Datasources");


        }
}
