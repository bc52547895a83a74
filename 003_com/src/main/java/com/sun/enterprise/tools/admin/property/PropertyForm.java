/*
 * Form bean for the single-property page. It holds the name and value being edited, the target
 * object name, the admin action ("Edit" by default, "Create" from AddPropertyAction), and lists
 * for debug levels and boolean choices. validate checks for an empty name or value, but only when
 * the request carries a submit parameter.
 */
package com.sun.enterprise.tools.admin.property;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

 /**
 * Form bean for the property page.
 */

public final class PropertyForm extends ActionForm {

  private String nodeLabel = null;    
  private String debugLvl = "0";
  private List debugLvlVals = null;
  private String name = "";
  private String value = "";
  private String adminAction = "Edit";
  private List booleanVals = null;
  /**
   * Holds the select parameter text as given, not a parsed ObjectName.
   */
  private String objectName = null;

  public String getAdminAction(){
      return adminAction;
    }
    
  public void setAdminAction(String adminAction){
      this.adminAction = adminAction;
    }

  public String getNodeLabel(){
     return nodeLabel;
   }

  public void setNodeLabel(String nodeLabel){
      this.nodeLabel = nodeLabel;
  }       

  public String getName(){
      return this.name;
   }

  public void setName(String ob){
       this.name = ob;
  }

  public String getValue(){
      return this.value;
  }

  public void setValue(String ob){        
      this.value = ob;
  }   

  public String getObjectName(){
           return objectName;
         }

         public void setObjectName(String objectName){
              this.objectName = objectName;
         }

    public List getDebugLvlVals(){
         return debugLvlVals;
      }

    public void setDebugLvlVals(List debugLvlVals){
        this.debugLvlVals = debugLvlVals;
    }
    
    public String getDebugLvl(){
	return debugLvl;	
    }
	
    public void setDebugLvl(String debugLvl){
	this.debugLvl = debugLvl;
    }

  public List getBooleanVals(){
     return booleanVals;
   }

   public void setBooleanVals(List booleanVals){
        this.booleanVals = booleanVals;
   }

    /**
     * Only name and value are cleared before Struts fills the form, so the admin action, object
     * name and lists keep their earlier values across requests.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {

        name = "";
        value = "";
                        
    }


    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        ActionErrors errors = new ActionErrors();
        String submit = request.getParameter("submit");
        // Without a submit parameter, no check runs and an empty name or value is accepted.
        if (submit != null) {
 	   // A null or empty name adds "error.name.required". With submit present, name "x" and value
 	   // "", only the value error below is raised.
 	   if ((name == null) || (name.length() < 1))
  	        errors.add("name", new ActionError("error.name.required"));
 	   // The value error is also filed under the "name" property, so both messages are attached to
 	   // the name field.
 	   if ((value == null) || (value.length() < 1))
 		errors.add("name", new ActionError("error.value.required"));
		}
        return errors;
    }


}
