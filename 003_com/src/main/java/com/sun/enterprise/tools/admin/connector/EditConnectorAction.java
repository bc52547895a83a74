/*
 * Loads one managed object, named by the "select" request parameter, into a fresh ConnectorForm
 * for the connector edit page. perform gets the Management bean from the ApplicationServlet and
 * asks it for the names of every attribute the MBean declares. It then fetches all of them in one
 * call and copies the recognised ones into the form as strings before forwarding to "Connector".
 * The form goes into the session as "connectorForm" before it is filled. The state labels written
 * here are the ones the Start and Stop actions test against.
 */
package com.sun.enterprise.tools.admin.connector;

import com.sun.enterprise.tools.admin.ApplicationServlet;
import com.sun.enterprise.tools.admin.Lists;
import com.sun.enterprise.tools.admin.logging.LogUtils;

import java.io.IOException;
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

/**
 *  Gets the data for the edit properties page.
 */
public class EditConnectorAction extends Action {
    /**
     * Management bean fetched from the servlet again on every call to perform.
     */
    private Management    mEJB      = null;
    
    /**
     * Loaded from the servlet on the first request that finds it still null.
     */
    private MessageResources resources = null;
    
    // get a resource bundle for the logging messages
    ResourceBundle rBundle = null;
    
    /**
     * Returns the "Connector" forward on success. If reading the MBean fails, it writes a 500
     * response itself and returns null, so no forward is followed. If the Management bean cannot
     * be obtained, it throws a ServletException instead.
     */
    public ActionForward perform(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        
        LogUtils.getDefaultLogger().fine("******** EditConnectorAction *******");
        HttpSession session = request.getSession();
        Locale locale = (Locale)session.getAttribute(Action.LOCALE_KEY);
        
        if (resources == null) {
            resources = getServlet().getResources();
        }
        
        // The value must be a valid JMX object name string. A null or malformed value fails in the
        // ObjectName constructor below and takes the 500 path.
        String select = request.getParameter("select");
        System.out.println("select..." + select);
        
        rBundle = LogUtils.getDefaultLogger().getResourceBundle();
        
        try {
            mEJB = ((ApplicationServlet)getServlet()).getMEJB();
        } catch (Throwable t) {
            // log the original exception.
            LogUtils.getDefaultLogger().log(Level.SEVERE,"error.no.mejb", t);
            
            // The cause text is appended to the bundle message, so the thrown exception carries
            // both.
            String message = this.rBundle.getString("exception.occured");
            getServlet().log(message);
            throw new ServletException(message + t.toString());
        }
        
        String nodeLabel = request.getParameter("nodeLabel");
        // A new form is built on each request and stored before it is filled. If the attribute
        // loop fails, the session keeps a partly filled form whose other fields stay at their
        // empty defaults.
        ConnectorForm connectorFm = new ConnectorForm();
        session.setAttribute("connectorForm", connectorFm);
        // set the node label.
        connectorFm.setNodeLabel(nodeLabel);
        
        // get the debug levels.
        connectorFm.setDebugLvlVals(Lists.getDebugLevels());
        connectorFm.setObjectName(select);
        ObjectName name = null;
        try {
            name = new ObjectName(select);
            System.out.println("trying to find all managed objects of connector type.");
            
            MBeanInfo info = mEJB.getMBeanInfo(name);
            MBeanAttributeInfo[] attrInfo = info.getAttributes();
            
            // Collecting every declared name lets a single getAttributes call fetch all values,
            // rather than making one round trip per attribute.
            String[] attrNames = new String[attrInfo.length];
            for(int i=0; i<attrInfo.length; i++) 
                attrNames[i] =  attrInfo[i].getName();
            
            // The connector name comes from the "name" key of the selected object name, not from
            // an attribute. For example, a selection ending in ",name=ra1" gives "ra1".
            connectorFm.setName(name.getKeyProperty("name"));
            
            AttributeList attrs =  mEJB.getAttributes(name, attrNames);
            
            // getAttributes returns only the attributes it could read, so any that are missing
            // leave their form field empty. Each attribute is tested against every name below, and
            // since the names differ, at most one branch runs. A null value fails on toString and
            // takes the 500 path.
            for(int i=0; i<attrs.size(); i++) {
                Attribute attr = (Attribute)attrs.get(i);
                LogUtils.getDefaultLogger().fine ("Attribute name = " + attr.getName() + " value = " + attr.getValue());
                
                //statistics provider
                if(attr.getName().equals("statisticsProvider")) {
                    LogUtils.getDefaultLogger().fine("found attribute "+attr.getName());
                    connectorFm.setStatisticsProvider(attr.getValue().toString());
                }
                
                //event provider
                if(attr.getName().equals("eventProvider")) {
                    LogUtils.getDefaultLogger().fine("found attribute "+attr.getName());
                    connectorFm.setEventProvider(attr.getValue().toString());
                }
                
                //state manageable
                if(attr.getName().equals("stateManageable")) {
                    LogUtils.getDefaultLogger().fine("found attribute "+attr.getName());
                    connectorFm.setStateManageable(attr.getValue().toString());
                }
                
                //state.
                if(attr.getName().equals("state")) {
                    LogUtils.getDefaultLogger().fine("found attribute "+attr.getName());
                    String value = "";
                    LogUtils.getDefaultLogger().fine("found attribute "+attr.getName());
                    // Maps the numeric state code to a label: 0 is STARTED, 1 is RUNNING, 2 or 3
                    // is STOPPED, and 4 is FAILED. Any other code leaves the label empty. For
                    // example, a code of 3 gives "STOPPED", which StopConnectorAction then refuses
                    // as already stopped.
                    if(attr.getValue().toString().equals("0")) 
                        value = "STARTED";
                    else if(attr.getValue().toString().equals("1"))
                        value = "RUNNING";
                    else if(attr.getValue().toString().equals("2")||attr.getValue().toString().equals("3"))
                        value = "STOPPED";
                    else if(attr.getValue().toString().equals("4"))
                        value = "FAILED";
                    connectorFm.setState(value.toString());
                }
                
                if(attr.getName().equals("startTime")) {
                    LogUtils.getDefaultLogger().fine("found attribute "+attr.getName());
                    connectorFm.setStartTime(attr.getValue().toString());
                }
                
                //deployment descriptor.
                if(attr.getName().equals("deploymentDescriptor")) {
                    LogUtils.getDefaultLogger().fine("found attribute "+attr.getName());
                    connectorFm.setDeploymentDescriptor(attr.getValue().toString());
                }
                
                //server..
                if(attr.getName().equals("server")) {
                    LogUtils.getDefaultLogger().fine("found attribute "+attr.getName());
                    // Only the "name" key of the server object name is kept. A value such as
                    // "dom:name=s1" shows "s1", while a value that is not a valid object name
                    // fails the whole request.
                    connectorFm.setServer(new ObjectName(attr.getValue().toString()).getKeyProperty("name"));
                }
                
            }
        } catch (Throwable t) {
            // get a resource bundle for the logging messages
            LogUtils.getDefaultLogger().log(Level.SEVERE,"exception.occured", t);
            ResourceBundle rBundle = LogUtils.getDefaultLogger().getResourceBundle();
            String message = rBundle.getString("exception.occured");
            getServlet().log(message);
            // Sends status 500 with the bundle message plus the throwable text. Returning null
            // tells Struts the response is already complete.
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, message+t.toString());
            return(null);
        }
        return(mapping.findForward("Connector"));
    }
    
}
