/*
 * Opens the property page ready to create a new property. Each request puts a new PropertyForm
 * into the session under "propertyForm" with admin action "Create", empty name and value, and the
 * object name taken from the select parameter. It then forwards to "Property".
 */
package com.sun.enterprise.tools.admin.property;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

/** Implementation of <strong>AddPropertyAction</strong> that add a
 *  new property to an mbean
 */

public class AddPropertyAction extends Action {
 
  /**
   * Loaded from the servlet on the first request only and reused afterwards.
   */
  private MessageResources resources = null;

  public ActionForward perform(ActionMapping mapping, ActionForm form,
                               HttpServletRequest request,
                               HttpServletResponse response)
  throws IOException, ServletException {
    
  // Extract attributes we will need
     HttpSession session = request.getSession();
     Locale locale = (Locale)session.getAttribute("org.apache.struts.action.LOCALE");
     if (resources == null)
	     resources = getServlet().getResources();
  
  
    String select = request.getParameter("select");    

    System.out.println("select..." + select);

    // Start with an empty form
    PropertyForm propertyFm = new PropertyForm();
    // Stored before it is filled. This works because the session keeps this same object, and it
    // replaces any earlier propertyForm.
    session.setAttribute("propertyForm", propertyFm);
    propertyFm.setAdminAction("Create");
    propertyFm.setName("");		
    propertyFm.setValue("");
    // The select parameter is stored unparsed, so a null or malformed name passes through to the
    // page.
    propertyFm.setObjectName(select);

    // Forward control to the display JSP
    return (mapping.findForward("Property"));
     
  }
  

   
}
