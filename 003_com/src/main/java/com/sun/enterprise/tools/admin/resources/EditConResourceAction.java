/*
 * Builds the edit form for a connection-factory resource from the selection made in the admin
 * tree. The "select" request parameter is parsed as a JMX ObjectName pattern and run against the
 * management EJB. Every attribute of each matching MBean is read in one call, and the relevant
 * ones are copied into a new ConResourceForm. That form is stored in the session before it is
 * filled, so the page reached through the "ConResource" forward sees the same object. Failing to
 * get the management EJB raises a ServletException. Any later failure sends an HTTP 500 and
 * returns no forward.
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
 * Description : This Action prepares the form for editing
 *               a connection factory. 
 *               The ObjectName is retrieved from the tree selection
 *               and is used to query the ConefactoryMBean and all
 *               the attributes are extracted and set in the form. 
 */

public class EditConResourceAction extends Action {

    /**
     * Set from the ApplicationServlet on every request before use. Struts shares one Action
     * instance across requests, so this field is not a per-request value.
     */
    private Management mEJB = null;

    /**
     * Loaded lazily on the first request and then reused by later requests on this shared
     * instance.
     */
    private MessageResources resources = null;

    /**
     * Replaced on each request with the logger's bundle. Both error paths use it to look up the
     * "exception.occured" message text.
     */
    ResourceBundle rBundle = null;

    public ActionForward perform(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
    throws IOException, ServletException {
        LogUtils.getDefaultLogger().fine("******** " +
                                   "EditConResourceAction *******");

        HttpSession session = request.getSession();

        Locale locale = (Locale) session.getAttribute(Action.LOCALE_KEY);

        if (resources == null) {
            resources = getServlet().getResources();
        }

        rBundle = LogUtils.getDefaultLogger().getResourceBundle();

        // get the select parameter
        String select = request.getParameter("select");
        LogUtils.getDefaultLogger().fine("connection factory..." +
                                   select);

        TreeControl treeControl =
            (TreeControl)session.getAttribute("treeControlTest");

        ObjectName domainObj = null;

        try {
            // If the session has no "Server" attribute, toString throws. The resulting
            // NullPointerException ends in the ServletException below, just as a malformed name
            // does.
            domainObj = new ObjectName(
                                       session.getAttribute("Server").toString());
            // The cast requires the controlling servlet to be an ApplicationServlet; any other
            // servlet fails into the same catch block.
            mEJB = ((ApplicationServlet)getServlet()).getMEJB();
        } catch (Throwable t){
            LogUtils.getDefaultLogger().log(Level.SEVERE,"error.no.mejb" , t);
            String msg = rBundle.getString("exception.occured");
            getServlet().log(msg);
            throw new ServletException(msg + t.toString());
        }

        ConResourceForm conResourceFm = new ConResourceForm();

        LogUtils.getDefaultLogger().fine("form instantiated...");

        // The form is stored under "conResourceForm" before it is filled. Later setter calls
        // therefore change the object that the forwarded page reads.
        session.setAttribute("conResourceForm", conResourceFm);

        conResourceFm.setAdminAction("Edit");

        // Starts as the raw selection string. Each matched MBean replaces it with its own full
        // ObjectName inside the loop.
        conResourceFm.setObjectName(select);
       
        // for multiple selection
        try {
            
            LogUtils.getDefaultLogger().fine("trying to find all managed "
                               + "objects of Messaging type.");
            // The selection may be a pattern, for example one containing ",*", so several MBeans
            // can match. A null or unparsable selection throws and ends in the 500 response.
            ObjectName pattern = new ObjectName(select.toString());
            // The node label is the pattern's "name" key, or null if the selection has no such
            // key.
            String confactoryName = pattern.getKeyProperty("name");
            conResourceFm.setNodeLabel(confactoryName);

            Set listOfConfactories = null;
            // A null query expression means every MBean matching the pattern is returned. If
            // nothing matches, the loop is skipped and the form holds only the selection and the
            // label.
            listOfConfactories =  mEJB.queryNames(pattern, null);
          
            Iterator in = listOfConfactories.iterator();
            while ( in.hasNext()) {
                ObjectName temp = (ObjectName)in.next();
                LogUtils.getDefaultLogger().fine("ObjectName = " + temp);
                // Every match writes the same form fields. With several matches, the form ends up
                // with the values of the last one iterated, and a Set fixes no order.
                conResourceFm.setObjectName(temp.toString());

                MBeanInfo mbeanInfo = null;
                mbeanInfo = mEJB.getMBeanInfo(temp);
                MBeanAttributeInfo attributeInfo[] = mbeanInfo.getAttributes();
                // Collects all attribute names the MBean declares, so that every value can be
                // fetched in a single getAttributes call.
                String[] mbeanAttributes= new String[attributeInfo.length];
                for (int i=0; i < attributeInfo.length; i++){
                    mbeanAttributes[i] = attributeInfo[i].getName();
                }

                // JMX leaves out of the returned list any attribute it could not read. Fields
                // whose attribute is missing keep their default form values.
                AttributeList al =
                                   mEJB.getAttributes(temp,mbeanAttributes);

                for ( int i = 0 ; i < al.size(); i++) {
                    Attribute attrib = (Attribute)al.get(i);

                    LogUtils.getDefaultLogger().fine("Attribute name = " +
                                             attrib.getName() + " value = " +
                                             attrib.getValue());

                    // values that are ObjectNames are reduced to their name key
                    Object value = "";
                    // Any value whose string parses as an ObjectName is reduced to its "name" key,
                    // and to "" if it has no such key. For example, "d:j2eeType=X,name=ra1"
                    // becomes "ra1", while "d:k=v" becomes "". A null value becomes "".
                    try{
                    if ( attrib.getValue() != null) {
                        ObjectName on = new ObjectName(attrib.getValue().toString());
                        value = on.getKeyProperty("name");
                        if(value == null)
                            value = new String("");
                    } else
                  value = new String("");
                        LogUtils.getDefaultLogger().fine("value is ..." + value);
                    } catch(MalformedObjectNameException mr) {
                      // A string that is not an ObjectName, such as a plain user name, falls here.
                      // The raw value is kept with its original type.
                      value = attrib.getValue();
                        LogUtils.getDefaultLogger().fine("attribute's value " +
                                                    "is not an ObjectName type");
                    }

                    // The adapter's name key fills both the resource-adapter field and the module
                    // ID.
                    if (attrib.getName().equals("resourceAdapter")) {
                        LogUtils.getDefaultLogger().fine("found attribute " +
                                                   attrib.getName());
                        conResourceFm.setResourceAdapter(value.toString());
                        conResourceFm.setModuleID(value.toString());
                    }

                    if (attrib.getName().equals("connectionFactories")) {
                        LogUtils.getDefaultLogger().fine("found attribute " +
                                attrib.getName());
                        // the connectionFactories attribute has an array of objectnames
                        if ( attrib.getValue() != null ) {
                            // The value must really be a String[]; any other type throws
                            // ClassCastException and ends in the 500 response.
                            String tmpArray[] = (String[])attrib.getValue();
                            LogUtils.getDefaultLogger().fine("length of array..." +
                                         tmpArray.length);

                            Vector confactories = new Vector();
                            LogUtils.getDefaultLogger().fine("list length.." +
                                         confactories.size());
                            for(int j = 0; j < tmpArray.length; j++) {
                                if(tmpArray[j] == null) {
                                    LogUtils.getDefaultLogger().fine(
                                                   "array js null");
                                    // A null entry is replaced in place with "", so the list and
                                    // later code never see a null element.
                                    tmpArray[j] = new String("");
                                }
                                LogUtils.getDefaultLogger().fine(
                                                "adding..." + j);
                                confactories.addElement(tmpArray[j]);
                            }

                            conResourceFm.setConnectionFactories(confactories);
                            // The selected factory is the "name" key of the first element. An
                            // empty array makes tmpArray[0] throw, which ends in the 500 response.
                            ObjectName on =
                                     new ObjectName(tmpArray[0]);
                            conResourceFm.setConfactory(on.getKeyProperty("name"));
                        }

                    }

                    if (attrib.getName().equals("objectName")) {
                        LogUtils.getDefaultLogger().fine("found attribute " +
                                                   attrib.getName());
                        // Because the value was reduced above, the form's name is the "name" key
                        // of the MBean's objectName attribute, not the full ObjectName.
                        conResourceFm.setName(value.toString());
                    }

                    if (attrib.getName().equals("username")) {
                        LogUtils.getDefaultLogger().fine("found attribute " +
                                     attrib.getName() + "..." +
                                     value.toString());
                        conResourceFm.setUsername(value.toString());
                    }

                    if (attrib.getName().equals("password")) {
                        LogUtils.getDefaultLogger().fine("found attribute " +
                                                   attrib.getName());
                        conResourceFm.setPassword(value.toString());
                    }

                    if (attrib.getName().equals("propNames")) {
                        LogUtils.getDefaultLogger().fine("found attribute " +
                                attrib.getName());
                        // the array of properties has an array of strings
                        // so the string array is selected and not the object
                        // array.

                        if ( attrib.getValue() != null ) {
                            // The cast requires a String[]. Null entries are replaced with "" in
                            // the array returned by getAttributes itself.
                            String tmpArray[] = (String[])attrib.getValue();
                            LogUtils.getDefaultLogger().fine("length of array..." +
                                         tmpArray.length);

                            for ( int j = 0; j < tmpArray.length; j++) {
                                if ( tmpArray[j] == null) {
                                    LogUtils.getDefaultLogger().fine(
                                                   "array is null");
                                    tmpArray[j] = new String("");
                                }

                                LogUtils.getDefaultLogger().fine("array[i] : " +
                                             tmpArray[j]);
                            }

                            // set the array here
                            conResourceFm.setPropnames(tmpArray);
                        }
                    }

                    if (attrib.getName().equals("propValues")) {
                        LogUtils.getDefaultLogger().fine("found attribute " +
                                attrib.getName());
                        // the array of properties has an array of strings
                        // so the string array is selected and not the object
                        // array.

                        if ( attrib.getValue() != null ) {
                            String tmpArray[] = (String[])attrib.getValue();
                            LogUtils.getDefaultLogger().fine("length of array..." +
                                         tmpArray.length);

                            for ( int j = 0; j < tmpArray.length; j++) {
                                if ( tmpArray[j] == null) {
                                    LogUtils.getDefaultLogger().fine(
                                                   "array js null");
                                    tmpArray[j] = new String("");
                                }

                                LogUtils.getDefaultLogger().fine("array[j] : " +
                                             tmpArray[j]);
                            }

                            // Pairs with propNames by index; the table built after the loop relies
                            // on the two arrays lining up.
                            conResourceFm.setPropvalues(tmpArray);
                        }
                    }
                }

                // construct a Hashtable out of the string arrays
                Hashtable props2 = new Hashtable();
                // Entries are paired by index: names {"a","b"} with values {"1","2"} give {a=1,
                // b=2}. A repeated name keeps its last value.
                String[] propNames = conResourceFm.getPropnames();
                String[] propValues = conResourceFm.getPropvalues();
                // The loop runs over the names array, so the values array must be at least as
                // long. Otherwise the index overflows and the request ends in the 500 response.
                for ( int i =0 ; i < propNames.length; i++){
                    props2.put(propNames[i], propValues[i]);
                }

                conResourceFm.setProps(props2);
            }
        } catch (Throwable t) {
            // Covers everything from parsing the selection onward. The error is logged, an HTTP
            // 500 is sent with the message text, and null tells Struts the response is already
            // complete.
            LogUtils.getDefaultLogger().log(Level.SEVERE,"exception.occured" , t);
            String msg = rBundle.getString("exception.occured");
            getServlet().log(msg);
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
                               msg + t.toString());
            return null;
        }


        // Reached only when every matched MBean was read without error.
        return mapping.findForward("ConResource");
    }
}
