/*
 * Loads the attributes of a selected JNDI object from the management server into a fresh JndiForm
 * for its edit page. perform gets the management bean from the servlet and fills the form's choice
 * lists. It then queries the names matching the "select" parameter and copies four known
 * attributes of each match into the form, reducing object-name values to their "name" key. The
 * form is in the session under "jndiForm" before it is filled. A missing management bean raises
 * ServletException, and any later failure sends a 500 error and returns no forward.
 */
package com.sun.enterprise.tools.admin.resources;

import com.sun.enterprise.tools.admin.ApplicationServlet;
import com.sun.enterprise.tools.admin.Lists;
import com.sun.enterprise.tools.admin.logging.LogUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.logging.Level;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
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
 * This action is used to perform edit operation on a JNDI object.
 */

public class EditJndiAction extends Action {

    //
    // custom objects
    //
    private Management mEJB = null;
    private MessageResources resources = null;
    private boolean is_ri_server = false;
    /**
     * Filled once when the action is constructed rather than on each call; the catch block below
     * reads the bundle again into a local variable.
     */
    ResourceBundle rBundle = LogUtils.getDefaultLogger().getResourceBundle();
	

	/**
	 * We implement the perform() to perform the actual action.
	 * A modified version of the <code> ActionForward </code> instance
     * that describes where and how control should be forwarded
	 */
    public ActionForward perform(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
        throws IOException, ServletException {

        LogUtils.getDefaultLogger().fine("******** EditJndiAction *******");

        //
        // Extract attributes as necessary
        //
        HttpSession session = request.getSession();
        Locale locale = (Locale) session.getAttribute(Action.LOCALE_KEY);
	
        // Fetched on the first call and kept, so it is shared by every request this single action
        // instance serves.
        if (resources == null) {
            resources = getServlet().getResources();
        }

        try {

            // This is the only step whose failure raises ServletException; every later failure is
            // reported through the error page.
            mEJB =   ((ApplicationServlet) getServlet()).getMEJB();

        } catch (Throwable t) {

           LogUtils.getDefaultLogger().log(Level.SEVERE,"error.no.mejb",t);
           String exceptionMsg = LogUtils.getDefaultLogger().getResourceBundle().getString("exception.occured");
           getServlet().log(exceptionMsg);

           throw new ServletException(exceptionMsg + t.toString());
        }

        String select = request.getParameter("select");

        JndiForm jndiFm = new JndiForm();
		LogUtils.getDefaultLogger().fine("form instantiated...");

	    session.setAttribute("jndiForm", jndiFm);

	    // The choice lists are set before any lookup, so they are present even when no MBean
	    // matches or the lookup fails partway.
	    jndiFm.setDebugLvlVals(Lists.getDebugLevels());
		jndiFm.setBooleanVals(Lists.getBooleanValues());

	    jndiFm.setAdminAction("Edit");
	    // Unlike the object name in the JMS edit actions, this keeps the raw request value,
	    // because the loop never replaces it.
	    jndiFm.setObjectName(select);

 		ObjectName server = null;

        try {

			LogUtils.getDefaultLogger().fine("trying to find all managed objects of rmiiiop type.");            
	    	// An absent "select" parameter throws NullPointerException here, which becomes a 500
	    	// response. A name without a "name" key gives a null label.
	    	ObjectName oName = new ObjectName(select.toString());
			String jndi_name = oName.getKeyProperty("name");
            
			jndiFm.setNodeLabel(jndi_name);

		    // Parsed inside the try, so a missing or malformed "Server" session attribute ends in
		    // a 500 response rather than a ServletException.
		    server = new ObjectName(session.getAttribute("Server").toString());

        	// A null query returns all names matching oName: at most one for an exact name,
        	// possibly several for a pattern. Later matches overwrite earlier ones in the form.
        	Set mObjects = mEJB.queryNames(oName,null);

        	Iterator iter = mObjects.iterator();

        	while (iter.hasNext()) {

            	ObjectName elem = (ObjectName) iter.next();
	            LogUtils.getDefaultLogger().fine(new StringBuffer().append("ObjectName = ").append(elem).toString());

            	MBeanInfo info = mEJB.getMBeanInfo(elem);
				
            	MBeanAttributeInfo[] attrsInfo = info.getAttributes();

            	String[] attrs = new String[attrsInfo.length];

            	for (int g = 0; g<attrsInfo.length; g++) {
                	attrs[g] = attrsInfo[g].getName();
            	}

          	// Only readable attributes come back, so attrlist may hold fewer entries than attrs.
          	AttributeList attrlist = mEJB.getAttributes(elem, attrs);

          			for (int h=0; h < attrlist.size(); h++) {
          					
          					Attribute attr = (Attribute) attrlist.get(h);
							
          		 			LogUtils.getDefaultLogger().fine(new StringBuffer().append("Attribute name = ").append(attr.getName())													
          		 															  .append(" value = ").append(attr.getValue()).toString());
          			// A Boolean value such as TRUE has toString "true", which does not parse as an
          			// ObjectName, so the raw Boolean is kept and later stored as "true". An
          			// ObjectName value yields its "name" key, and null yields "".
          			Object  valueStr = "";
					try {
                 		if(attr.getValue()!=null) {
							ObjectName objectName = new ObjectName(attr.getValue().toString());
							valueStr = objectName.getKeyProperty("name");
							if(valueStr == null) {
							    valueStr = new String("");
							}
							
						} else {
                            valueStr = new String("");
                        }
						
						LogUtils.getDefaultLogger().fine(new StringBuffer().append("value is ...").append(valueStr).toString());
																		
					} catch(MalformedObjectNameException mr) {                          
                         valueStr = attr.getValue();
                         LogUtils.getDefaultLogger().fine("attribute's value is not an ObjectName type");
                    }
					      
					if(attr.getName().equals("objectName")) {
					        
								LogUtils.getDefaultLogger().fine(new StringBuffer().append("found attribute ")
													.append(attr.getName()).toString());
								jndiFm.setName(valueStr.toString());
					}
					
					// Each of these attributes reaches the form as the toString of the derived
					// value.
					if(attr.getName().equals("statisticsProvider")) {
					        
								LogUtils.getDefaultLogger().fine(new StringBuffer().append("found attribute ")
													.append(attr.getName()).toString());
								jndiFm.setStatisticsProvider(valueStr.toString());
					}
					
					if(attr.getName().equals("eventProvider")) {
					        
								LogUtils.getDefaultLogger().fine(new StringBuffer().append("found attribute ")
													.append(attr.getName()).toString());
								jndiFm.setEventProvider(valueStr.toString());
					}
					
					if(attr.getName().equals("stateManageable")) {
					        
								LogUtils.getDefaultLogger().fine(new StringBuffer().append("found attribute ")
													.append(attr.getName()).toString());
								jndiFm.setStateManageable(valueStr.toString());
					}
					
				} // for over attributes
			} // while 
		} // try

		catch (Throwable t) {
			 // Catches every failure after the management bean was obtained; the response carries
			 // the bundle message and the exception text, and null means no forward follows.
			 LogUtils.getDefaultLogger().log(Level.SEVERE,"exception.occured",t);
			 ResourceBundle rBundle = LogUtils.getDefaultLogger().getResourceBundle();
			 String exceptionMsg = rBundle.getString("exception.occured");
			 getServlet().log(exceptionMsg);
			 response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, exceptionMsg + t.toString());
			 return (null);
		}

        // Returned whenever the lookup finished without an exception, even if nothing matched.
        return(mapping.findForward("Jndi"));

    }
}
