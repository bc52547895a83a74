/*
 * Holds the displayed properties of one EJB as strings. EditEjbAction fills it from management
 * attributes, and the start and stop actions read its state to decide whether to act. All text
 * fields start as empty strings except nodeLabel and objectName, which start null. The debug level
 * starts at "0", and reset puts it back to "0" before Struts populates the form from a request.
 */
package com.sun.enterprise.tools.admin.ejb;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public final class EjbForm extends ActionForm {

    /**
     * Label of the tree node the request came from, copied unchanged from the "nodeLabel"
     * parameter.
     */
    private String nodeLabel = null;

    // The debug level for the Ejb
    private String debugLvl = "0";

    /**
     * Choice list for the debug level, set from Lists.getDebugLevels by EditEjbAction; null until
     * set.
     */
    private List debugLvlVals = null;
    private String name = "";
    private String stateManageable = "";
    private String statisticsProvider = "";
    private String eventProvider = "";
    private String deploymentDescriptor = "";
    /**
     * Holds a word such as "STARTED", "RUNNING", "STOPPED" or "FAILED", or an empty string for an
     * unrecognized code. The actions compare it with equals.
     */
    private String state = "";
    private String startTime = "";
    /**
     * Only the "name" key of the server's object name, not the full name.
     */
    private String server = "";
    /**
     * Full JMX object name string as received in "select", whereas name keeps only its "name" key.
     */
    private String objectName = null;

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getNodeLabel() {
        return nodeLabel;
    }

    public void setNodeLabel(String nodeLabel) {
        this.nodeLabel = nodeLabel;
    }

    public String getName() {
        return name;
    }

    public void setName(String ob) {
        name = ob;
    }

    public String getStateManageable() {
        return stateManageable;
    }

    public void setStateManageable(String state) {
        stateManageable = state;
    }

    public String getDeploymentDescriptor() {
        return deploymentDescriptor;
    }

    public void setDeploymentDescriptor(String deploymentDescriptor) {
        this.deploymentDescriptor = deploymentDescriptor;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStatisticsProvider() {
        return statisticsProvider;
    }

    public void setStatisticsProvider(String statistics) {
        statisticsProvider = statistics;
    }

    public String getEventProvider() {
        return eventProvider;
    }

    public void setEventProvider(String event) {
        eventProvider = event;
    }

    public List getDebugLvlVals() {
        return debugLvlVals;
    }

    public void setDebugLvlVals(List debugLvlVals) {
        this.debugLvlVals = debugLvlVals;
    }

    public String getDebugLvl() {
        return debugLvl;
    }

    public void setDebugLvl(String debugLvl) {
        this.debugLvl = debugLvl;
    }

    /**
     * Reset the debug level to its default value.
     * @param mapping The mapping used to select this instance
     * @param request The servlet request we are processing
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        // Only debugLvl returns to its default. Every other field keeps whatever EditEjbAction or
        // a setter last stored.
        debugLvl = "0";
    }

    /**
     * Validate the properties that have been set from this Ejb.
     */
    public ActionErrors validate(ActionMapping mapping,
                                 HttpServletRequest request) {
        // Always returns an empty error list, so validation never stops a submission.
        ActionErrors errors = new ActionErrors();
        request.getParameter("submit");
        return errors;
    }
}
