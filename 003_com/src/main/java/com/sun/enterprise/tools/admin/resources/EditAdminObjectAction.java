/*
 * Loads the attributes of the admin object MBean named by the request's "select" parameter into a
 * new AdminObjectForm, then forwards to "AdminObject". The form is set to Edit mode and stored in
 * the session under "adminObjectForm". perform uses select as a query, reads every attribute
 * listed in each match's MBeanInfo in one getAttributes call, and reduces each value that parses
 * as an ObjectName to its "name" key. It then copies the known attributes into the form. The
 * property name and value arrays are finally paired into a Hashtable stored on the form, and any
 * failure in that work sends a 500 error.
 */
package com.sun.enterprise.tools.admin.resources;

import com.sun.enterprise.tools.admin.ApplicationServlet;
import com.sun.enterprise.tools.admin.TreeControl;
import com.sun.enterprise.tools.admin.logging.LogUtils;

import java.io.IOException;
import java.util.Hashtable;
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
 *  This action finds all the values of JMS Resource (Admin object),
 *  attributes.
 *
 *
 */
public class EditAdminObjectAction extends Action {

	private Management mEJB = null;

	/** 
	 * The MessageResources we will be retrieving messages from.
	 */
	private MessageResources resources = null;
	ResourceBundle rBundle = null;

	public ActionForward perform(ActionMapping mapping, ActionForm form,
		HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {

		LogUtils.getDefaultLogger().fine("******** EditAdminObjectAction *******");

		//extract needed parameters
		HttpSession session = request.getSession();
		Locale locale = (Locale) session.getAttribute(Action.LOCALE_KEY);
        	// Obtain the MessageResources instance
        	if (resources == null) {
        		resources = getServlet().getResources();
        	}
                rBundle = LogUtils.getDefaultLogger().getResourceBundle();

		//retrieve values for the selected jmsResource.
		String select = request.getParameter("select");

		//set the treecontrol object. 
		TreeControl tcontrol = (TreeControl)session.getAttribute("treeControlTest");
		ObjectName server = null;
		try {
            		server = new ObjectName(session.getAttribute("Server").toString());
            		mEJB = ((ApplicationServlet) getServlet()).getMEJB();
        	} catch (Throwable t) {
            		LogUtils.getDefaultLogger().log(Level.SEVERE, "error.no.mejb", t);
            		String message = rBundle.getString("exception.occured");
            		getServlet().log(message);
            		throw (new ServletException(message + t.toString()));

		}

		AdminObjectForm adminObjectFm = new AdminObjectForm();
		LogUtils.getDefaultLogger().fine("form instantiated...");

		// The form is placed in the session before it is filled, so after a later failure the
		// session still holds a partly filled form.
		session.setAttribute("adminObjectForm", adminObjectFm);
			
		adminObjectFm.setAdminAction("Edit");
			
		// Starts as the select string and is replaced, for each matched MBean, by that MBean's own
		// name string.
		adminObjectFm.setObjectName(select);
			
		try {

			LogUtils.getDefaultLogger().fine("trying to find all managed objects of admin object type.");
			// A null select throws here and ends in the Throwable handler. The "name" key becomes
			// the node label, e.g. "d:type=x,name=jms/Q1" gives "jms/Q1".
			ObjectName query = new ObjectName(select.toString());				
			String nodeLabel = query.getKeyProperty("name");
			adminObjectFm.setNodeLabel(nodeLabel);

			Set resources = mEJB.queryNames(query, null);	
			Iterator mbeanCount = resources.iterator();

			while (mbeanCount.hasNext()) {

				ObjectName objectName = (ObjectName) mbeanCount.next();
				LogUtils.getDefaultLogger().fine("ObjectName = " + objectName);
				adminObjectFm.setObjectName(objectName.toString());
						
				MBeanInfo info = mEJB.getMBeanInfo(objectName);

				MBeanAttributeInfo[] attrInfo = info.getAttributes();

				// Holds every attribute name the MBean advertises, so all values come back from a
				// single getAttributes call.
				String[] attribute = new String[attrInfo.length];

				for (int i = 0; i < attrInfo.length; i++) {
					attribute[i] = attrInfo[i].getName();
				}

				//GetAttributes for the JMSResource
				AttributeList attrs = mEJB.getAttributes(objectName, attribute);

				for (int i = 0; i < attrs.size(); i++) {

					Attribute attr = (Attribute) attrs.get(i);
								    
					System.out.println("Attribute name = " +attr.getName()+ " value = " + attr.getValue());

					Object newValue = "";

					// A value that parses as an ObjectName is reduced to its "name" key:
					// "d:type=ra,name=jmsra" gives "jmsra", and "d:type=ra" gives "" since it has
					// no name key. A plain "jmsra" has no domain separator, throws
					// MalformedObjectNameException and is kept unchanged; null becomes "".
					try {
						if (attr.getValue() != null) {
							ObjectName obj  = new ObjectName(attr.getValue().toString());
							newValue = obj.getKeyProperty("name");
							if (newValue == null)
								newValue = new String("");
						} else {
							newValue = new String("");
						}
					LogUtils.getDefaultLogger().fine("value is ..." + newValue);
					} catch (MalformedObjectNameException mr){
						newValue = attr.getValue();
					LogUtils.getDefaultLogger().fine("attribute's value is not an ObjectName type");
					}
                            				                            
					// The reduced adapter name fills both the resource adapter and the module ID.
					if (attr.getName().equals("resourceAdapter")) {
						LogUtils.getDefaultLogger().fine("found attribute " + attr.getName());
						adminObjectFm.setResourceAdapter(newValue.toString());
						adminObjectFm.setModuleID(newValue.toString());
                                    
					}
					if (attr.getName().equals("resType")) {
						LogUtils.getDefaultLogger().fine("found attribute " + attr.getName());
						adminObjectFm.setAdminObject(newValue.toString());
                                    
					}
					if (attr.getName().equals("objectName")) {
						LogUtils.getDefaultLogger().fine("found attribute " + attr.getName());
						adminObjectFm.setName(newValue.toString());
                                    
					}
					if (attr.getName().equals("propNames")) {
						LogUtils.getDefaultLogger().fine("found attribute " + attr.getName());
	
						// Reads the raw array rather than the reduced value, and replaces null
						// entries with "" because the Hashtable built below rejects null keys and
						// values.
						if (attr.getValue() != null) {
							String[] valArray = (String[]) attr.getValue();
							LogUtils.getDefaultLogger().fine("length of array..." + valArray.length);
	
							for (int j = 0; j < valArray.length; j++) {
								if (valArray[j] == null) {
								LogUtils.getDefaultLogger().fine("array is null");
									valArray[j] = new String("");
								}
			
								LogUtils.getDefaultLogger().fine("array[i] : " + valArray[j]);
							}
	
							adminObjectFm.setPropnames(valArray);
						}
	
					}
					if (attr.getName().equals("propValues")) {
						LogUtils.getDefaultLogger().fine("found attribute " + attr.getName());
	
						if (attr.getValue() != null) {
							String[] valArray = (String[]) attr.getValue();
							LogUtils.getDefaultLogger().fine("length of array..." + valArray.length);
	
							for (int j = 0; j < valArray.length; j++) {
								if (valArray[j] == null) {
									LogUtils.getDefaultLogger().fine("array js null");
									valArray[j] = new String("");
								}
	
								LogUtils.getDefaultLogger().fine("array[j] : " + valArray[j]);
							}
	
							adminObjectFm.setPropvalues(valArray);
						}
	
					}

				}

				Hashtable htable = new Hashtable();
			
				String[] propname = adminObjectFm.getPropnames();
			
				String[] propvalue = adminObjectFm.getPropvalues();
			
				// Pairs the arrays by index, e.g. names [a, b] and values [1, 2] give {a=1, b=2};
				// a repeated name keeps its last value.
				for (int i = 0; i < propname.length; i++) {
					
					htable.put(propname[i], propvalue[i]);
					
				}
					

			// Set once per matched MBean, so with several matches the last one processed decides
			// the form's contents.
			adminObjectFm.setProps(htable);	
			}

		} catch (Throwable t) {

			/* Report the error */
            		LogUtils.getDefaultLogger().log(Level.SEVERE, "exception.occured", t);
			String message = rBundle.getString("exception.occured");
			getServlet().log(message);
			response.sendError(
			HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
					message + t.toString());
			// Returning null after sendError tells Struts the response is already written, so no
			// forward is followed.
			return (null);
		}

		return (mapping.findForward("AdminObject"));
	}


}
