/*
 * Holds the settings of the mail page as a Struts form bean. It keeps name, object name, node
 * label, admin action and a debug level, plus three manageability and provider flags stored as
 * strings and the option lists offered for the debug level and those flags. Struts populates the
 * fields through the setters and views read them through the getters. reset puts back only the
 * debug level, as "0", and validate always hands back an empty error set.
 */
package com.sun.enterprise.tools.admin.resources;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public final class MailForm extends ActionForm {
    private String nodeLabel = null; 
    private String debugLvl = "0";
    /**
     * The option lists start null and remain so until their setters run, so views reading them
     * first get null.
     */
    private java.util.List debugLvlVals = null;
    private String name = "";
    private String stateManageable = "";
    private String statisticsProvider = "";
    private String eventProvider = "";
    private java.util.List booleanVals = null;
    /**
     * Defaults to "Edit" until setAdminAction stores another value.
     */
    private String adminAction = "Edit";
    private String objectName = null;

  public String getNodeLabel() {
       return nodeLabel;
   }

   public void setNodeLabel(String nodeLabel) {
       this.nodeLabel = nodeLabel;
   }

    /**
     * The current administrative action... Edit, disable, delete, etc.
     */
    public String getAdminAction() {
       
        return this.adminAction;

    }


    /**
     * Set the current administrative action.
     *
     * @param adminAction The new administrative action
     */
    public void setAdminAction(String adminAction) {
       

        this.adminAction = adminAction;

    }




   public String getObjectName() {
       return objectName;
   }

   public void setObjectName(String objectName) {
       this.objectName = objectName;
   }




   public java.util.List getBooleanVals () { return this.booleanVals; }

   public void setBooleanVals (java.util.List l) { this.booleanVals = l ; }

   public String getName() {
       return name;
   }

   public void setName(String ob) {
       this.name = ob;
   }

   public String getStateManageable() {
       return stateManageable;
   }

   public void setStateManageable(String state) {
       this.stateManageable = state;
   }


   public String getStatisticsProvider() {
       return statisticsProvider;
   }

   public void setStatisticsProvider( String statistics ) {
       this.statisticsProvider = statistics;
   }

   public String getEventProvider() {
       return eventProvider;
   }

   public void setEventProvider(String event) {
       this.eventProvider = event;
   }

   public java.util.List getDebugLvlVals () {
       return this.debugLvlVals;
   }

   public void setDebugLvlVals ( java.util.List l ) {
       this.debugLvlVals = l;
   }

   public String getDebugLvl() {
       return debugLvl;
   }

   public void setDebugLvl(String debugLvl) {

       this.debugLvl = debugLvl;

   }

   
   /**
    * Only debugLvl returns to "0"; all other fields keep the previous request's values, which
    * persist across requests when the form lives in session scope.
    */
   public void reset(ActionMapping mapping, HttpServletRequest request) {
       this.debugLvl = "0";
   
   }

   public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {

       ActionErrors errors = new ActionErrors();
       request.getParameter("submit");
       return errors;
   }
}
