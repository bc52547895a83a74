/*
 * Builds the edit form for a JDBC datasource from the selection made in the admin tree. The
 * "select" request parameter is parsed as an ObjectName pattern and queried through the management
 * EJB. Every attribute of each matching MBean is copied into a DatasourceForm, which is stored in
 * the session before it is filled. Whether the datasource is treated as XA depends on its url
 * attribute, and only then are the property names and values paired into a table. Failing to get
 * the management EJB raises a ServletException. Any later failure sends an HTTP 500 and returns no
 * forward.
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
 * Description : This Action prepares the form for editing
 *               a datasource.
 *               The ObjectName is retrieved from the tree selection
 *               and is used to query the DataSourceMBean and all
 *               the attributes are extracted and set in the form.
 */

public class EditDatasourceAction extends Action {
    /**
     * Set from the ApplicationServlet on each request. Struts shares the Action instance across
     * requests, so this is not per-request state.
     */
    private Management mEJB = null;

    /**
     * Loaded lazily on the first request, then reused.
     */
    private MessageResources resources = null;

    ResourceBundle rBundle = null;

    public ActionForward perform(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
    throws IOException, ServletException {
        LogUtils.getDefaultLogger().fine("*** EditDatasourceAction ***");

        HttpSession session = request.getSession();

        Locale locale = (Locale) session.getAttribute(Action.LOCALE_KEY);

        if (resources == null) {
            resources = getServlet().getResources();
        }

        // get the select parameter
        String select = request.getParameter("select");
        TreeControl treeControl =
            (TreeControl)session.getAttribute("treeControlTest");
        // This local bundle serves the error path for getting the management EJB. The catch block
        // near the end fetches the bundle again.
        ResourceBundle rBundle =
               LogUtils.getDefaultLogger().getResourceBundle();

        ObjectName domainObj = null;

        try {
            // A missing "Server" session attribute or an unparsable value throws here and becomes
            // the ServletException below.
            domainObj = new ObjectName(
                                       session.getAttribute("Server").toString());
            mEJB = ((ApplicationServlet)getServlet()).getMEJB();
        } catch (Throwable t){
            LogUtils.getDefaultLogger().log(Level.SEVERE,"error.no.mejb" , t);
            String msg = rBundle.getString("exception.occured");
            getServlet().log(msg);
            throw new ServletException(msg + t.toString());
        }

        DatasourceForm dsForm = new DatasourceForm();

        // Stored under "datasourceForm" before it is filled, so the forwarded page reads the
        // values set below.
        session.setAttribute("datasourceForm", dsForm);

        dsForm.setAdminAction("Edit");

        dsForm.setObjectName(select);

        // for multiple selection
        try {
            
            LogUtils.getDefaultLogger().fine("trying to find all managed "
                               + "objects of Datasource type.");
            // The selection may be a pattern matching several datasources. A null or malformed
            // selection ends in the 500 response.
            ObjectName pattern = new ObjectName(select.toString());
            String dataSourceName = pattern.getKeyProperty("name");
            dsForm.setNodeLabel(dataSourceName);

            Set listOfDatasources = null;
            listOfDatasources =  mEJB.queryNames(pattern, null);

            Iterator in = listOfDatasources.iterator();
            while ( in.hasNext()) {
                ObjectName temp = (ObjectName)in.next();
                LogUtils.getDefaultLogger().fine("ObjectName = " + temp);
                // Each match overwrites the form fields, so with several matches the last MBean
                // iterated decides the values.
                dsForm.setObjectName(temp.toString());

                MBeanInfo mbeanInfo = null;
                mbeanInfo = mEJB.getMBeanInfo(temp);
                MBeanAttributeInfo attributeInfo[] = mbeanInfo.getAttributes();
                String[] mbeanAttributes= new String[attributeInfo.length];
                for (int i=0; i < attributeInfo.length; i++){
                    mbeanAttributes[i] = attributeInfo[i].getName();
                }

                // Attributes JMX cannot read are left out of the returned list, and their form
                // fields keep their defaults.
                AttributeList al =
                                   mEJB.getAttributes(temp,mbeanAttributes);

                for ( int i = 0 ; i < al.size(); i++) {
                    Attribute attrib = (Attribute)al.get(i);

                    // The password attribute is logged as "****"; every other attribute is logged
                    // with its value.
                    LogUtils.getDefaultLogger().fine("Attribute name = " +
                                             attrib.getName() + " value = " +
                                             (attrib.getName().equals("password")
                                              ? "****" : attrib.getValue()));

                    // values that are ObjectNames are reduced to their name key

                    Object value = "";
                    // A value whose string parses as an ObjectName is replaced by its "name" key,
                    // or by "" when that key is absent. A null value becomes "". Any other value
                    // is kept as it is.
                    try{
                    if ( attrib.getValue() != null) {
                        ObjectName tmpObj = new
                                     ObjectName(attrib.getValue().toString());
                        value = tmpObj.getKeyProperty("name");
                        if(value == null)
                            value = new String("");
                    } else
                        value = new String("");
                    LogUtils.getDefaultLogger().fine("value is ..." + value);
                    } catch(MalformedObjectNameException mr) {
                        value = attrib.getValue();
                        LogUtils.getDefaultLogger().fine("attribute's value " +
                                                    "is not an ObjectName type");
                    }

                    if (attrib.getName().equals("url")) {
                        LogUtils.getDefaultLogger().fine("found attribute " +
                                                   attrib.getName());
                        // An empty url marks the datasource as XA. For example, url "" gives isXA
                        // "true", and a non-empty url gives "false". A null value cannot reach
                        // this test, because nulls were turned into "" above.
                        if((value == null) || value.equals(""))
                            dsForm.setIsXA("true");
                        else
                            dsForm.setIsXA("false");
                        dsForm.setUrl(value.toString());
                    }

                    if (attrib.getName().equals("jdbcDataSourceName")) {
                        LogUtils.getDefaultLogger().fine("found attribute " +
                                                   attrib.getName());
                        // The value of the jdbcDataSourceName attribute becomes the form's
                        // datasource class name.
                        dsForm.setDatasourceClassName(value.toString());
                    }

                    if (attrib.getName().equals("objectName")) {
                        LogUtils.getDefaultLogger().fine("found attribute " +
                                                   attrib.getName());
                        // The form's name is the "name" key of the MBean's objectName attribute,
                        // because the value was reduced above.
                        dsForm.setName(value.toString());
                    }

                    if (attrib.getName().equals("username")) {
                        LogUtils.getDefaultLogger().fine("found attribute " +
                                     attrib.getName() + "..." +
                                     value.toString());
                        dsForm.setUsername(value.toString());
                    }

                    if (attrib.getName().equals("password")) {
                        LogUtils.getDefaultLogger().fine("found attribute " +
                                                   attrib.getName());
                        dsForm.setPassword(value.toString());
                    }

                    if (attrib.getName().equals("propNames")) {
                        LogUtils.getDefaultLogger().fine("found attribute " +
                                                   attrib.getName());
                        // the array of properties has an array of strings
                        // so the string array is selected and not the object
                        // array.

                        if ( attrib.getValue() != null) {
                            // Requires a String[] value; any other type throws ClassCastException
                            // and ends in the 500 response. Null entries are replaced with "" in
                            // place.
                            String[] tmpArray = (String[])attrib.getValue();
                            LogUtils.getDefaultLogger().fine("length of array..." +
                                         tmpArray.length);

                            for (int j = 0; j < tmpArray.length; j++) {
                                if ( tmpArray[j] == null) {
                                    LogUtils.getDefaultLogger().fine(
                                                   "array is null");
                                    tmpArray[j] = new String("");
                                }

                                LogUtils.getDefaultLogger().fine("array[i] : " +
                                             tmpArray[j]);
                            }

                            // set the array here
                            dsForm.setPropnames(tmpArray);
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

                            // Paired with the property names by index when the table is built
                            // below.
                            dsForm.setPropvalues(tmpArray);
                        }
                    }
                }
                // construct a Hashtable out of the string arrays

                if ( dsForm.getIsXA().equals("true")) {
                    Hashtable props2 = new Hashtable();
                    String[] propNames = dsForm.getPropnames();
                    String[] propValues = dsForm.getPropvalues();
                    // Iterates over the names array, so the values array must be at least as long,
                    // or the request ends in the 500 response. A repeated name keeps its last
                    // value.
                    for ( int i =0 ; i < propNames.length; i++){
                        props2.put(propNames[i], propValues[i]);
                    }


                    dsForm.setProps(props2);
                }
            }
        } catch (Throwable t) {
            // Logs the failure and reloads the message bundle for the error text. It then sends an
            // HTTP 500, and the null return tells Struts the response is already written.
            LogUtils.getDefaultLogger().log(Level.SEVERE,
                           "exception.occured" + t.toString(), t);
            rBundle = LogUtils.getDefaultLogger().getResourceBundle();
            String msg = rBundle.getString("exception.occured");
            getServlet().log(msg);
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
                               msg + t.toString());
            return null;
        }


        // Reached only when every matched datasource was read without error.
        return mapping.findForward("Datasource");
    }
}
