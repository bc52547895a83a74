/*
 * Prepares the label page. Each request puts a new LabelForm into the session under "labelForm",
 * sets its node label to the raw select request parameter (which may be null), and forwards to
 * "Label".
 */
package com.sun.enterprise.tools.admin.label;

import com.sun.enterprise.tools.admin.logging.LogUtils;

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

/** Implementation of <strong>EditLabelAction</strong> that
 *  selects a label.
 */

public class EditLabelAction extends Action {
    
  public ActionForward perform(ActionMapping mapping, ActionForm form,
                               HttpServletRequest request,
                               HttpServletResponse response)
  throws IOException, ServletException {

    
    
    LogUtils.getDefaultLogger().fine("*** EditLabelAction ***");    
    // Extract attributes we will need
    HttpSession session = request.getSession();
    Locale locale = (Locale)session.getAttribute("org.apache.struts.action.LOCALE");
    // Copied to the form unchanged, with no parsing or check, so any text or null reaches the
    // page.
    String select = request.getParameter("select");

    // Written to standard output, separate from the admin logger used elsewhere in this action.
    System.out.println("select in Label..." + select);

    // Start with an empty form
    LabelForm labelFm = new LabelForm();
    LogUtils.getDefaultLogger().fine("form instantiated...");
    // Replaces any earlier labelForm in the session. Setting the label afterwards still reaches
    // the session copy, since it is the same object.
    session.setAttribute("labelForm", labelFm);
    labelFm.setNodeLabel(select);
    // Forward control to the display JSP
    return (mapping.findForward("Label"));
            
  }
    
   
   
}
