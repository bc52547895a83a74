package com.sun.enterprise.tools.admin.connector;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 *  Form bean for connector properties.
 */
public final class ConnectorForm extends ActionForm {
    /**
     * Holds the raw "select" parameter as given, so it is parsed by ObjectName again wherever it
     * is used.
     */
    private String objectName = null;
    private String nodeLabel = null;
    
    // holds the logging level-selection list element.
    private String debugLvl = "0";
    /**
     * Stays null until the edit action fills it, so pages reading it before then get null, not an
     * empty list.
     */
    private List   debugLvlVals = null;
    
    
    //name
    private String name = "";
    
    //state manageable
    private String stateManageable = "";
    
    //statisticsProvider
    private String statisticsProvider = "";
    
    //eventProvider
    private String eventProvider = "";
    
    //deployment descriptor
    private String deploymentDescriptor = "";
    
    //state of the mbean
    private String state = "";
    
    //start time
    private String startTime = "";
    
    //server
    private String server = "";
    
    /**
     * @returns the object name property.
     */
    public String getObjectName() {
        return objectName;
    }
    
    /**
     * @sets the object name property.
     */
    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }
    
    /**
     * @returns the nodeLabel value.
     */
    public String getNodeLabel() {
        return nodeLabel;
    }
    
    /**
     * sets the node label value.
     */
    public void setNodeLabel(String nodeLabel) {
        this.nodeLabel = nodeLabel;
    }
    
    
    /**
     * Name of the connector.
     */
    public String getName() {
        return name;
    }
    
    /**
     * The edit action fills this from the "name" key of the object name, which is null when that
     * key is absent.
     */
    public void setName(String name) {
        this.name = name;
    }
    
    /**
     * StateManageable.
     */
    public String getStateManageable() {
        return stateManageable;
    }
    
    public void setStateManageable(String state) {
        this.stateManageable = state;
    }
    
    /**
     * deployment descriptor.
     */
    public String getDeploymentDescriptor() {
        return deploymentDescriptor;
    }
    
    public void setDeploymentDescriptor(String deploymentDescriptor) {
        this.deploymentDescriptor = deploymentDescriptor;
    }
    
    /**
     * state.
     */
    public String getState() {
        return state;
    }
    
    /**
     * Holds a word ("STARTED", "RUNNING", "STOPPED", "FAILED") or an empty string, never the raw
     * numeric code; the start and stop actions compare against these words.
     */
    public void setState(String state) {
        this.state = state;
    }
    
    /**
     * server.
     */
    public String getServer() {
        return server;
    }
    
    /**
     * Holds only the "name" key of the server object name, not the full object name.
     */
    public void setServer(String server) {
        this.server = server;
    }
    
    /**
     * startTime.
     */
    public String getStartTime() {
        return startTime;
    }
    
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
    
    /**
     * statisticsProvider.
     */
    public String getStatisticsProvider() {
        return statisticsProvider;
    }
    
    public void setStatisticsProvider(String statistics) {
        this.statisticsProvider = statistics;
    }
    
    /**
     * event provider.
     */
    public String getEventProvider() {
        return eventProvider;
    }
    
    public void setEventProvider(String event) {
        this.eventProvider = event;
    }
    
    
    
    /**
     * Gets the list of debug levels.
     */
    public List getDebugLvlVals() {
        return debugLvlVals;
    }
    
    /**
     * @sets the debug level list.
     */
    public void setDebugLvlVals(List debugLvlVals) {
        this.debugLvlVals = debugLvlVals;
    }
    
    /**
     * @return the string value of the current selected list element.
     */
    public String getDebugLvl() {
        return debugLvl;
    }
    
    /**
     * sets the selected list element
     */
    public void setDebugLvl(String debugLvl) {
        this.debugLvl = debugLvl;
    }
    
    
    /**
     * Only the debug level goes back to "0"; every other field keeps its value across requests in
     * the session-scoped form.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        // reset the element that is used by a combo box to the default
        // element.
        debugLvl = "0";
    }
    
    /**
     * Not much validation for now.
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        // Always returns an empty error set, so the actions themselves do all the checking; the
        // button parameter is read but has no effect.
        ActionErrors errors = new ActionErrors();
        String button   = request.getParameter("submit");
        return errors;
    }
    
}
