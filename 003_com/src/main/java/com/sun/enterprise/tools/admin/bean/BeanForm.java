/*
 * Struts form bean for the enterprise-bean detail page. It holds a node label, the bean name,
 * three flag strings (state-manageable, statistics provider, event provider), the debug level and
 * its choice list. EditBeanAction creates and fills it. validate always returns an empty
 * ActionErrors, so no input is rejected.
 */
package com.sun.enterprise.tools.admin.bean;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public final class BeanForm extends ActionForm {

    private String nodeLabel = null;
    private String debugLvl = "0";
    private List debugLvlVals=null;
    /**
     * These four default to empty strings, so the page shows blanks when EditBeanAction finds no
     * MBean whose name key equals the node label.
     */
    private String name="";
    private String stateManageable="";
    private String statisticsProvider="";
    private String eventProvider="";

    public BeanForm(){

    }

    public String getNodeLabel(){
        return nodeLabel;
    }

    public void setNodeLabel(String nodeLabel) {
        this.nodeLabel = nodeLabel;
    }

    public String getName(){
        return name;
    }
    public void setName(String ob) {
        name= ob;
    }
    public String getStateManageable(){
        return stateManageable;
    }
    public void setStateManageable(String state) {
        stateManageable= state;
    }

    public String getStatisticsProvider(){
        return statisticsProvider;
    }
    public void setStatisticsProvider(String statistics) {
        statisticsProvider= statistics;
    }

    public String getEventProvider(){
        return eventProvider;
    }
    public void setEventProvider(String event) {
        eventProvider= event;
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
     * Only debugLvl is restored; name, flags, node label and choice list survive a reset.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        debugLvl = "0";
    }
    public ActionErrors validate(ActionMapping mapping,
                                 HttpServletRequest request) {

        ActionErrors errors = new ActionErrors();
        String submit = request.getParameter("submit");
        return (errors);

    }
}
