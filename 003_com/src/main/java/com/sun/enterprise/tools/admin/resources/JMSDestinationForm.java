/*
 * Carries the values of a JMS destination page as a Struts form bean. It holds strings for name,
 * resource adapter, module ID, destination, node label and object name, a list of destinations,
 * name and value arrays, and a property Hashtable. Struts copies request parameters in through the
 * setters, and views read them back through the getters. No setter touches another field, and
 * validate never reports an error, so every submission reaches the action.
 */
package com.sun.enterprise.tools.admin.resources;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public final class JMSDestinationForm extends ActionForm {
    private String nodeLabel = null;
    private String name = "";
    private String resourceAdapter = "";
    /**
     * Both arrays start empty rather than null, so a view that reads them before any submit sees
     * length 0; the setters store whatever array they receive, null included.
     */
    private String[] propnames = new String[0];
    private String[] propvalues= new String[0];
    private java.util.Hashtable props =new java.util.Hashtable();
    /**
     * Starts as "Edit" until setAdminAction stores another value.
     */
    private String adminAction = "Edit";
    private String moduleID = "";
    /**
     * Stays null until setDestinations runs, so getDestinations can hand back null.
     */
    private java.util.List destinations= null;
    private String destination = "";
    private String objectName = null;


   public String getNodeLabel() {
       return nodeLabel;
   }

   public void setNodeLabel(String nodeLabel) {
       this.nodeLabel = nodeLabel;
   }



    public java.util.List getDestinations () {
        return this.destinations;
    }

    public void setDestinations (java.util.List l) {
        this.destinations= l;
    }

    public void setDestination ( String dest)
    {
       // Prints the incoming value to standard output before storing it, so each population of
       // this field leaves a console line.
       System.out.println("destination..." + dest);
       this.destination = dest;
    }


    public String getDestination () {return this.destination; }




  public void setModuleID ( String name)
  {
    this.moduleID = name;
  }


  public String getModuleID() { return this.moduleID;}


   public String getObjectName() {
       return objectName;
   }

   public void setObjectName(String objectName) {
       this.objectName = objectName;
   }


     public String[] getPropnames() {return this.propnames;}
     public void setPropnames( String[] nms ) { this.propnames = nms;}

     public String[] getPropvalues () { return this.propvalues;}
     public void  setPropvalues (String [] vals ) { this.propvalues= vals;}

     public void setProps(java.util.Hashtable hash ) { this.props = hash; }
     public java.util.Hashtable getProps ( ) { return this.props;}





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




   public String getName() {
       return name;
   }

   public void setName(String ob) {
       System.out.println("setting name of resource..." + ob );
       this.name = ob;
   }

   public String getResourceAdapter() {
       return resourceAdapter;
   }

   public void setResourceAdapter(String ob ) {
       this.resourceAdapter = ob;
   }





   /**
    * Builds a fresh ActionErrors and returns it empty; the submit parameter is read but plays no
    * part in the result.
    */
   public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {

       ActionErrors errors = new ActionErrors();
       request.getParameter("submit");

       return errors;
   }
}
