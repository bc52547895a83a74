/*
 * Loads the attributes of a selected JMS connection factory from the management server into a
 * fresh ConResourceForm for the edit page. The request parameter "select" names the object.
 * perform resolves it with queryNames, reads every attribute that each matched MBean's MBeanInfo
 * lists, and copies the known ones into the form, reducing object-name values to their "name" key.
 * The form is put in the session under "jmsConFactoryForm" before it is filled. A setup failure
 * raises ServletException, while any failure during the lookup sends a 500 error and returns no
 * forward.
 */
package com.sun.enterprise.tools.admin.resources;

import com.sun.enterprise.Switch;
import com.sun.enterprise.tools.admin.ApplicationServlet;
import com.sun.enterprise.tools.admin.TreeControl;
import com.sun.enterprise.tools.admin.logging.LogUtils;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;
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
 *		Action class that loads a JMS connection factory into
 *      the form used to edit it
 */

public class EditJMSConFactoryAction extends Action {

    //
    // custom objects
    //
    private Management mEJB = null;
    private MessageResources resources = null;
    /**
     * Reassigned at the start of every perform call and read by both catch blocks to build the
     * error text.
     */
    ResourceBundle rBundle = null;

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

        LogUtils.getDefaultLogger().fine("******** EditJMSConFactoryAction *******");

        //
        // Extract attributes as necessary
        //
        HttpSession session = request.getSession();
        Locale locale = (Locale) session.getAttribute(Action.LOCALE_KEY);

        // Fetched on the first call and then kept; Struts keeps one instance of an Action, so this
        // field and mEJB are shared by all requests.
        if (resources == null) {
            resources = getServlet().getResources();
        }
        
       // Get resource bundle
       rBundle = LogUtils.getDefaultLogger().getResourceBundle();
        //
        //get the selected object name from the request object.
        //
        String select = request.getParameter("select");

        TreeControl treeControl = (TreeControl) session.getAttribute("treeControlTest");

        ObjectName server = null;

        try {

            // If the "Server" session attribute is missing, toString throws; if it is not a valid
            // object name, ObjectName throws. Either one ends in the ServletException below rather
            // than an error page.
            server = new ObjectName(session.getAttribute("Server").toString());
            mEJB =   ((ApplicationServlet) getServlet()).getMEJB();

        } catch (Throwable t) {

           LogUtils.getDefaultLogger().log(Level.SEVERE,"error.no.mejb",t);
           String exceptionMsg = rBundle.getString("exception.occured");
           getServlet().log(exceptionMsg);

           throw new ServletException(exceptionMsg + t.toString());
        }

        ConResourceForm conFactoryFm = new ConResourceForm();
        LogUtils.getDefaultLogger().fine("form instantiated...");

        // The session holds this same object, so every setter call below is visible to the page
        // that reads it.
        session.setAttribute("jmsConFactoryForm", conFactoryFm);

        conFactoryFm.setAdminAction("Edit");
	    // Starts as the raw request value and is replaced by the name of each matched MBean inside
	    // the loop.
	    conFactoryFm.setObjectName(select);
        conFactoryFm.setModuleID(Switch.DEFAULT_JMSRA_MODULE_ID);
		try {

			System.out.println("trying to find all managed objects of Messaging type.");
    		// An absent "select" parameter throws NullPointerException here, which the outer catch
    		// turns into a 500 response. The "name" key becomes the tree label and is null when
    		// the object name has no such key.
    		ObjectName objName = new ObjectName(select.toString());
			String jms_name = objName.getKeyProperty("name");

			conFactoryFm.setNodeLabel(jms_name);

        	// With a null query, every registered name matching objName is returned. An exact name
        	// gives at most one element and a pattern may give several. An empty set leaves the
        	// form with only the values set above.
        	Set mObjects = mEJB.queryNames(objName,null);

        	Iterator iter = mObjects.iterator();

        	while (iter.hasNext()) {

            	ObjectName elem = (ObjectName) iter.next();
            	LogUtils.getDefaultLogger().fine(new StringBuffer().append("ObjectName = ").append(elem).toString());
                // Each match overwrites the form's fields, so when several MBeans match, the form
                // shows the last one iterated.
                conFactoryFm.setObjectName(elem.toString());

            	MBeanInfo info = mEJB.getMBeanInfo(elem);
            	MBeanAttributeInfo[] attrsInfo = info.getAttributes();

            	String[] attrs = new String[attrsInfo.length];

            	for (int g = 0; g<attrsInfo.length; g++) {
                	attrs[g] = attrsInfo[g].getName();
            	}

          	// All names from MBeanInfo are requested in one call, and attributes that cannot be
          	// read are left out of the result, so attrlist can be shorter than attrs.
          	AttributeList attrlist = mEJB.getAttributes(elem, attrs);

          			for (int h=0; h < attrlist.size(); h++) {

          					Attribute attr = (Attribute) attrlist.get(h);

          					// the password value is kept out of the log
          					boolean isSecret = attr.getName().equals("password");

          		 			LogUtils.getDefaultLogger().fine(new StringBuffer().append("Attribute name = ").append(attr.getName())
          		 															  .append(" value = ").append(isSecret ? "****" : attr.getValue()).toString());
          			// Derives the display value. A value that parses as an ObjectName yields its
          			// "name" key, so "d:type=t,name=cf1" gives "cf1". A null value, or an
          			// ObjectName with no "name" key, yields "". A value that does not parse, such
          			// as "guest", is kept unchanged.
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

						LogUtils.getDefaultLogger().fine(new StringBuffer().append("value is ...").append(isSecret ? "****" : valueStr).toString());

					} catch(MalformedObjectNameException mr) {
                         // Keeps the raw object, which is never null here; the cases below call
                         // toString on it.
                         valueStr = attr.getValue();
                         LogUtils.getDefaultLogger().fine("attribute's value is not an ObjectName type");
                    }

					//use ra's key=name get from ra's object_name

					if(attr.getName().equals("resourceAdapter")) {
					        
								LogUtils.getDefaultLogger().fine(new StringBuffer().append("found attribute ")
													.append(attr.getName()).toString());
								//	Get the value of ResourceAdapter
								conFactoryFm.setResourceAdapter(valueStr.toString());
					}

					if(attr.getName().equals("connectionFactories")) {

								LogUtils.getDefaultLogger().fine(new StringBuffer().append("found attribute ")
													.append(attr.getName()).toString());

							    //
								//	Get the value of ConnectionFactories
								//	Stored as Array and put in vector
								// obtain no.of elements;
								if(attr.getValue()!=null) {

							    	// Array attributes are read from attr.getValue() directly, not
							    	// from valueStr, and the cast assumes a String array.
							    	String []aid = (String[])attr.getValue();
							    	System.out.println(new StringBuffer().append("length of array...")
					            						      .append(aid.length).toString());

									Vector aidVect = new Vector();
									System.out.println(new StringBuffer().append("list length..")
					            						      .append(aidVect.size()).toString());

	        						// Null entries are replaced with "" in the attribute's own
	        						// array before being copied, so the vector never holds null.
	        						for (int i=0; i<aid.length; i++) {

											if(aid[i] == null) {
	        									LogUtils.getDefaultLogger().fine("array js null");
	        									aid[i] = new String("");
	        								}

											System.out.println(new StringBuffer().append("adding...").append(i).toString());
											aidVect.addElement(aid[i]);
									}

									conFactoryFm.setConnectionFactories(aidVect);

									//finding the value of first parameter...

									if(aid.length > 0) {
										// Only the first entry is parsed. An entry that is not a
										// valid ObjectName throws here, and because this block has
										// no local catch, the request ends in a 500 response.
										ObjectName cnxf = new ObjectName(aid[0]);
										String name1 = cnxf.getKeyProperty("name");
										conFactoryFm.setConfactory(name1);
									}
								}


					}

					if(attr.getName().equals("objectName")) {

								LogUtils.getDefaultLogger().fine(new StringBuffer().append("found attribute ")
													.append(attr.getName()).toString());
								conFactoryFm.setName(valueStr.toString());
					}

					if(attr.getName().equals("username")) {

								LogUtils.getDefaultLogger().fine(new StringBuffer().append("found attribute ")
													.append(attr.getName()).append("...").append(valueStr.toString()).toString());
								conFactoryFm.setUsername(valueStr.toString());
					}

					if(attr.getName().equals("password")) {

								LogUtils.getDefaultLogger().fine(new StringBuffer().append("found attribute ")
													.append(attr.getName()).toString());
								conFactoryFm.setPassword(valueStr.toString());
					}

					if(attr.getName().equals("propNames")) {
					        
								LogUtils.getDefaultLogger().fine(new StringBuffer().append("found attribute ")
													.append(attr.getName()).toString());
								// Null names become "" so they can later be used as Hashtable
								// keys, which must not be null.
								if(attr.getValue()!=null) {

				    				String[] rpList = (String[])attr.getValue(); 
									LogUtils.getDefaultLogger().fine(new StringBuffer().append("length of array...")
														  .append(rpList.length).toString());

	        						for (int i=0; i<rpList.length; i++) {

											if(rpList[i] == null) {
												LogUtils.getDefaultLogger().fine("array is null");
												rpList[i] = new String("");
											}

											LogUtils.getDefaultLogger().fine(new StringBuffer().append("array[i] : ")
																		  .append(rpList[i]).toString());
					    				} // for over

										conFactoryFm.setPropnames(rpList);
					            } // if not null
							} // props


							// propNames and propValues can arrive in either order, so pairing them
							// waits until the loop over attributes has finished.
							if(attr.getName().equals("propValues")) {
					        
								LogUtils.getDefaultLogger().fine(new StringBuffer().append("found attribute ")
													.append(attr.getName()).toString());
								if(attr.getValue()!=null) {
				    				String[] rpList = (String[])attr.getValue();


	        						LogUtils.getDefaultLogger().fine(new StringBuffer().append("length of array...")
					            						     .append(rpList.length).toString());

	        						for (int i=0; i<rpList.length; i++) {

											if(rpList[i] == null) {
												LogUtils.getDefaultLogger().fine("array js null");
												rpList[i] = new String("");
											}

											LogUtils.getDefaultLogger().fine(new StringBuffer().append("array[j] : ")
																			.append(rpList[i]).toString());
					    				} //for over

									conFactoryFm.setPropvalues(rpList);

					            } //if not null
							} //props

	  				} // for over attributes

	    			// Built once per matched MBean from the arrays left on the form, pairing
	    			// entries by index. For example, names {"a","b"} with values {"1","2"} give
	    			// {a=1, b=2}, and a repeated name keeps its later value.
	    			Hashtable propTable = new Hashtable();

	    			//Add the name-value set of properties into this hashtable...
	        		String[] name = conFactoryFm.getPropnames();
			    	String[] value = conFactoryFm.getPropvalues();

	    			// The index runs over the names, so the values array must be at least as long;
	    			// a shorter one throws and the request ends in a 500 response.
	    			for(int k=0; k <name.length; k++) {
	    				propTable.put(name[k],value[k]);
	    			}

					conFactoryFm.setProps(propTable);

			 } //while
		 } //try

		catch (Throwable t) {
			 // Catches every failure after setup, including bad casts and malformed names. The
			 // error page carries the bundle message plus the exception text, and returning null
			 // tells Struts that the response is already complete.
			 LogUtils.getDefaultLogger().log(Level.SEVERE,"exception.occured",t);
			 String exceptionMsg = rBundle.getString("exception.occured");
			 getServlet().log(exceptionMsg);
			 response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, exceptionMsg + t.toString());
			 return (null);
		}

        // Reached whenever the lookup finishes without an exception, even when no MBean matched.
        return(mapping.findForward("JMSConFactory"));

    }
}
