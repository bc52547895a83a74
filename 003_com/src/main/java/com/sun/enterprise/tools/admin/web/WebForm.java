/*
 * Holds the attributes of one web module for the edit page. EditWebAction creates it, fills it
 * from the management bean and stores it in the session as "webForm". StartWebAction and
 * StopWebAction receive it as their form and read its state label to decide whether to proceed.
 * All fields are plain strings except the debug level choices, and most default to empty strings
 * so the page can show them before they are set.
 */
package com.sun.enterprise.tools.admin.web;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Form bean for the web module page.
 */

public final class WebForm extends ActionForm {
    
    private String objectName = null;
    private String nodeLabel = null;
    /**
     * The only field that reset restores; it returns to "0" each time.
     */
    private String debugLvl = "0";
    /**
     * The debug level choices, set by EditWebAction from Lists.getDebugLevels. This stays null
     * until that happens.
     */
    private List   debugLvlVals = null;
    private String name = "";
    private String stateManageable = "";
    private String statisticsProvider ="";
    private String eventProvider = "";
    private String deploymentDescriptor = "";
    /**
     * Holds a label such as STARTED, RUNNING, STOPPED or FAILED built by EditWebAction, not the
     * raw numeric state. It stays empty for unrecognised values.
     */
    private String state = "";
    private String startTime = "";
    private String server = "";
    
    
    public String getObjectName(){
        return this.objectName;
    }
    
    public void setObjectName(String objectName){
        this.objectName = objectName;
    }

    public String getNodeLabel() {
        return nodeLabel;
    }
    
    public void setNodeLabel(String string) {
        nodeLabel = string;
    }

    public String getName(){
        return this.name;
    }

    public void setName(String ob){
        this.name = ob;
    }

    public String getStateManageable(){
        return this.stateManageable;
    }

    public void setStateManageable(String state){
        this.stateManageable = state;
    }
  
    public String getDeploymentDescriptor(){
        return this.deploymentDescriptor;
    }

    public void setDeploymentDescriptor(String deploymentDescriptor){
        this.deploymentDescriptor = deploymentDescriptor;
    }

    public String getState(){
        return this.state;
    }

    public void setState(String state){
        this.state = state;
    }

    public String getServer(){
        return this.server;
    }

    public void setServer(String server){
        this.server = server;
    }
    
    public String getStartTime(){
        return this.startTime;
    }

    public void setStartTime(String startTime){
        this.startTime = startTime;
    }
    
    public String getStatisticsProvider(){
        return this.statisticsProvider;
    }
    
    public void setStatisticsProvider(String statistics){
        this.statisticsProvider = statistics;
    }


    public String getEventProvider(){
        return this.eventProvider;
    }
    
    public void setEventProvider(String event){
        this.eventProvider = event;
    }  
    

    public List getDebugLvlVals() {
        return this.debugLvlVals;
    }
    
    public void setDebugLvlVals(List debugLvlVals) {
        this.debugLvlVals = debugLvlVals;
    }


    public String getDebugLvl() {
        return (this.debugLvl);
    }
    
    public void setDebugLvl(String debugLvl) {
        this.debugLvl = debugLvl;
    }
   


    /**
     * Struts calls this before filling the form from a request. Because only the debug level is
     * restored, every other field keeps its earlier value while the form stays in the session.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        this.debugLvl = "0";
    }

    /**
     * Always returns an empty error set, so validation never sends the user back to the input
     * page.
     */
    public ActionErrors validate(ActionMapping mapping,
                                 HttpServletRequest request) {

	ActionErrors errors = new ActionErrors();
        String object = request.getParameter("submit");

	return errors;
    }
}
