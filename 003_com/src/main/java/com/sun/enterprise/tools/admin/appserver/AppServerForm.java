/*
 * Struts form bean behind the application-server edit page. It holds a node label, an MBean object
 * name, vendor and version text, a debug level and the list of debug-level choices, all as plain
 * properties that EditAppServerAction fills. Struts calls reset before it copies request values
 * in. validate never reports an error, so every submission is accepted.
 */
package com.sun.enterprise.tools.admin.appserver;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public final class AppServerForm extends ActionForm {

    private String nodeLabel = null;
    private String debugLvl = "0";
    private String serverVendorValue = "";
    /**
     * Stays null until a caller supplies the choices; EditAppServerAction sets it from
     * Lists.getDebugLevels().
     */
    private List debugLvlVals=null;
    private String serverVersion = "";
    private String objectName = null;
    public AppServerForm(){
    }
    public String getObjectName(){
        return objectName;
    }
    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }
    public String getNodeLabel(){
        return nodeLabel;
    }
    public void setNodeLabel(String nodeLabel) {
        this.nodeLabel = nodeLabel;
    }
    public String getServerVendorValue(){
        return serverVendorValue;
    }
    public void setServerVendorValue(String serverVendorValue) {
        this.serverVendorValue = serverVendorValue;
    }
    public List getDebugLvlVals() {
        return debugLvlVals;
    }

    public void setDebugLvlVals(List debugLvlVals) {
        this.debugLvlVals = debugLvlVals;
    }
    public String getServerVersion() {
        return serverVersion;
    }

    public void setServerVersion(String serverVersion) {
        this.serverVersion = serverVersion;
    }
    public String getDebugLvl() {
        return debugLvl;
    }
    public void setDebugLvl(String debugLvl) {
        this.debugLvl = debugLvl;
    }

    /**
     * Only debugLvl and serverVersion go back to defaults ("0" and "1.4"); node label, object
     * name, vendor and the choice list keep their values.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        debugLvl = "0";
        serverVersion = "1.4";
    }
    public ActionErrors validate(ActionMapping mapping,
                                 HttpServletRequest request) {

        ActionErrors errors = new ActionErrors();
        String submit = request.getParameter("submit");
        return (errors);

    }
}
