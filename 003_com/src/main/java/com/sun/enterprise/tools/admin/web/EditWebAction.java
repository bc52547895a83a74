/*
 * Prepares the edit page for one web module. It looks up the management bean named by the
 * request's "select" parameter, reads every attribute the bean declares, and copies a known subset
 * into a new WebForm kept in the session as "webForm". Control runs from getting the management
 * interface, through the attribute fetch, to the "Web" forward. Any failure after the form is
 * created ends in an HTTP 500 response and a null forward, so Struts renders no page of its own.
 * Attribute names that match none of the checks are only logged at fine level.
 */
package com.sun.enterprise.tools.admin.web;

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

public class EditWebAction
    extends Action
{
    private Management mEJB = null;
    private MessageResources resources = null;

    /**
     * Reassigned from the logger on every call and used only to look up the "exception.occured"
     * message text.
     */
    ResourceBundle rBundle = null;
    
    public ActionForward perform(ActionMapping mapping,
				 ActionForm form,
				 HttpServletRequest request,
				 HttpServletResponse response)
        throws IOException, ServletException {

	LogUtils.getDefaultLogger().fine("******** EditWebAction *******");

        HttpSession session = request.getSession();
        Locale locale = (Locale) session.getAttribute(Action.LOCALE_KEY);
        rBundle =  LogUtils.getDefaultLogger().getResourceBundle();
        
        if(resources == null) {
            resources = getServlet().getResources();
        }
        
        // Obtain our parameters from the request
        String select = request.getParameter("select");
        
        // The management interface is fetched first because every later step queries it. If the
        // servlet cannot supply it, the request fails with a ServletException instead of a 500
        // page.
        try {
            mEJB = ((ApplicationServlet)getServlet()).getMEJB();
        } catch(Throwable t) {
            LogUtils.getDefaultLogger().log(Level.SEVERE, "error.no.mejb", t);            
            String message = rBundle.getString("exception.occured");
            getServlet().log(message);
            throw new ServletException(message + t.toString());
        }
        
        // Obtain our parameters from the request, and pop them in our session
        String nodeLabel = request.getParameter("nodeLabel");
        
        WebForm webFm = new WebForm();
        // The form goes into the session before any lookup. If a later step fails, the session
        // still holds this partly filled form with its defaults.
        session.setAttribute("webForm",webFm);
        
        webFm.setNodeLabel(nodeLabel);
        webFm.setDebugLvlVals(Lists.getDebugLevels());
        webFm.setObjectName(select);
        ObjectName name = null;
        try {
            // A missing or malformed "select" value makes this constructor throw. The catch below
            // turns that into a 500 response.
            name = new ObjectName(select);
            
            System.out.println("trying to find all managed objects of web type.");
            MBeanInfo info = mEJB.getMBeanInfo(name);
            MBeanAttributeInfo[] attrInfo = info.getAttributes();
            // The names of every declared attribute are collected so that a single getAttributes
            // call fetches them all. The loop below matches results by name, so it still works if
            // the returned list is shorter.
            String[] attrNames = new String[attrInfo.length];
            for (int i = 0; i < attrInfo.length; i++){
                attrNames[i] = attrInfo[i].getName();
            }
            
            // Keeps only the value of the "name" key, e.g. "d:type=t,name=m" gives "m", or null
            // when that key is absent.
            webFm.setName(name.getKeyProperty("name"));
            AttributeList attrs = mEJB.getAttributes(name, attrNames);
            
            for (int i = 0; i < attrs.size(); i++){
                Attribute attr = (Attribute)attrs.get(i);
                LogUtils.getDefaultLogger().fine("Attribute name = " + attr.getName() + " value = " + attr.getValue());
                if (attr.getName().equals("statisticsProvider")){
                    LogUtils.getDefaultLogger().fine("found attribute " + attr.getName());
                    webFm.setStatisticsProvider(attr.getValue().toString());
                }
                if (attr.getName().equals("eventProvider")){
                    LogUtils.getDefaultLogger().fine("found attribute " + attr.getName() );
                    webFm.setEventProvider(attr.getValue().toString());
                }                
                if (attr.getName().equals("stateManageable")){
                    LogUtils.getDefaultLogger().fine("found attribute " + attr.getName());
                    webFm.setStateManageable(attr.getValue().toString());
                }
                if (attr.getName().equals("state")){
                    LogUtils.getDefaultLogger().fine("found attribute " + attr.getName());
                    String value = "";
                    LogUtils.getDefaultLogger().fine("found attribute " + attr.getName());
                    // The numeric state becomes a label: "0" gives STARTED, "1" RUNNING, "2" or
                    // "3" STOPPED, and "4" FAILED. Any other value leaves the label empty.
                    if(attr.getValue().toString().equals("0")){
                        value = "STARTED";
                    } else if(attr.getValue().toString().equals("1")){
                        value = "RUNNING";
                    } else if(attr.getValue().toString().equals("2") ||
                              attr.getValue().toString().equals("3")){
                        value = "STOPPED";
                    } else if(attr.getValue().toString().equals("4")){
                        value = "FAILED";
                    }
                    webFm.setState(value.toString());
                }
                if (attr.getName().equals("startTime")){
                    LogUtils.getDefaultLogger().fine("found attribute " + attr.getName());
                    webFm.setStartTime(attr.getValue().toString());
                }
                if (attr.getName().equals("deploymentDescriptor")){
                    LogUtils.getDefaultLogger().fine("found attribute " + attr.getName());
                    webFm.setDeploymentDescriptor(attr.getValue().toString());
                }
                if (attr.getName().equals("server")){
                    LogUtils.getDefaultLogger().fine("found attribute " + attr.getName());
                    // The server attribute is itself an object name string, and only its "name"
                    // key is kept. A value that cannot be parsed throws into the catch below.
                    webFm.setServer(new ObjectName(attr.getValue().toString()).getKeyProperty("name"));
                }
            }
        } catch (Throwable t){
            // Any Throwable from the lookup ends here, including toString on a null attribute
            // value. The client gets a 500 whose text is the bundle message followed by the
            // exception text.
            LogUtils.getDefaultLogger().log(Level.SEVERE, "exception.occured", t);            
            ResourceBundle rBundle = LogUtils.getDefaultLogger().
                getResourceBundle();
            String message = rBundle.getString("exception.occured");
            getServlet().log(message);
            response.sendError(
                HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
                message + t.toString());
        return null;
        }
        return (mapping.findForward("Web"));
    }
}
