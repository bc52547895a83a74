/*
 * Lists the properties of the MBean named by the select parameter. perform reads all of its
 * attributes and pairs the propNames and propValues arrays by index into "name=value" strings. The
 * list is sorted and placed in the request as "propertiesList", and a PropertiesForm holding the
 * object name goes into the session. It forwards to "Properties", or sends a 500 if reading or
 * pairing fails.
 */
package com.sun.enterprise.tools.admin.property;

import com.sun.enterprise.tools.admin.ApplicationServlet;
import com.sun.enterprise.tools.admin.logging.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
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
import org.apache.struts.util.ResponseUtils;

/** Implementation of <strong>DeletePropertyAction</strong> that
 *  loads the properties of an mbean into the properties page
 */

public class DeletePropertyAction extends Action {
    
    /**
     * Set again on each request from the ApplicationServlet before any MBean call, so its value is
     * never carried over between requests.
     */
    private Management mEJB = null;
    private MessageResources resources = null;
    ResourceBundle rBundle = null;

  public ActionForward perform(ActionMapping mapping, ActionForm form,
                               HttpServletRequest request,
                               HttpServletResponse response)
  throws IOException, ServletException {
        
    
    
    LogUtils.getDefaultLogger().fine("***********DeletePropertyAction*******");
    HttpSession session = request.getSession();
    Locale locale = (Locale)session.getAttribute("org.apache.struts.action.LOCALE");
    if (resources == null)
	    resources = getServlet().getResources();
    // Loaded before the management EJB lookup so that both failure paths can read the
    // "exception.occured" message.
    rBundle = LogUtils.getDefaultLogger().getResourceBundle();
    
       try {
	   // If the lookup fails, the failure is logged as SEVERE and thrown as a ServletException,
	   // before any form or list is created.
	   this.mEJB = ((ApplicationServlet)getServlet()).getMEJB();      
      } catch(Throwable t){    
	  LogUtils.getDefaultLogger().log(Level.SEVERE,"error.no.mejb", t);
	  String message = rBundle.getString("exception.occured");
	  getServlet().log(message);
	  throw new ServletException (message+t.toString());
      }
    PropertiesForm propertiesForm = new PropertiesForm();
    System.out.println("propertiesform...." + propertiesForm);
    String select = request.getParameter("select");

    LogUtils.getDefaultLogger().fine("SELECT.." + select);
    propertiesForm.setObjectName(select);
	
    ArrayList list = new ArrayList();
    String [] propnames = null;
    String [] propvalues = null;         
    try{
	// With no select parameter, no MBean is read: the form goes into the session with a null
	// object name and the list stays empty.
	if (select != null) {
  	    MBeanInfo proptInfo = this.mEJB.getMBeanInfo(new ObjectName(select));
  	    MBeanAttributeInfo [] atts = proptInfo.getAttributes();
	    String [] attrNames = new String[atts.length];
   	    for (int i=0; i<atts.length; i++)
        	attrNames[i]=atts[i].getName();
	    
	    // All attribute values are fetched in one call. JMX leaves out of the returned list any
	    // attribute it could not read, so this loop sees only the ones that were found.
	    AttributeList attrs = this.mEJB.getAttributes(new ObjectName(select), 
                                                              attrNames);
	    for(int k=0; k<attrs.size(); k++){
		Attribute a = (Attribute)attrs.get(k);
		LogUtils.getDefaultLogger().fine("Attribute name = "+ a.getName() + " value = "+
				   a.getValue());
		if(a.getName().equals("propNames")){
		    LogUtils.getDefaultLogger().fine("found attribute "+a.getName());
		    // A null propNames value becomes an empty array, so an MBean with no properties yields
		    // an empty list rather than a failure.
		    if(a.getValue() != null){
        		String[] temp = (String[])a.getValue();
			propnames = temp;
		    }
		    else
			propnames = new String[0];
		}
		if(a.getName().equals("propValues")){
		    LogUtils.getDefaultLogger().fine("found attribute "+a.getName());
		    // propValues is handled the same way: null becomes an empty array.
		    if(a.getValue() != null){
        		String[] temp = (String[])a.getValue();
			propvalues = temp;
		    }
		    else
			propvalues = new String[0];
		}

		
	    }
	    
	    // Pairs names and values by index. For propNames {"b","a"} and propValues {"2","1"}, the
	    // list is "b=2","a=1" before sorting. If propNames is not among the returned attributes,
	    // propnames is still null here. If propValues is shorter than propNames, the indexing
	    // throws. Either way the request ends in the 500 below, and extra values are ignored.
	    for(int i=0; i<propnames.length; i++){            
		list.add(new String(propnames[i]+"="+propvalues[i]));
    	    }
		
        }  //end if
	// Reached only when the reads and pairing succeed, so a failed request leaves any earlier
	// propertiesForm in the session.
	session.setAttribute("propertiesForm", propertiesForm);
    }
   catch(Exception e){
       String message = rBundle.getString("exception.occured");
       getServlet().log(message + e.toString());
       response.sendError(500,ResponseUtils.filter(message + e.toString()));
       return null;
    }
   
	
    // Sorted as plain strings, so {"b=2","a=1"} becomes {"a=1","b=2"}.
    Collections.sort(list);
    request.setAttribute("propertiesList", list);
        
    // Forward control to the display JSP
    return (mapping.findForward("Properties"));
   
  }
     
}
