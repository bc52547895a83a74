/*
 * Builds a page listing the readable attributes of every MBean that matches the ObjectName given
 * in the select request parameter. perform gets the management EJB from the ApplicationServlet and
 * queries the matching names. It reads each attribute, turns String arrays into numbered text, and
 * wraps each name and value in an AttributeBean. The beans are collected in a Vector on a new
 * GenericForm kept in the session. It then forwards to "Generic", or sends a 500 error if anything
 * fails after the management EJB was obtained.
 */
package com.sun.enterprise.tools.admin.generic;

import com.sun.enterprise.tools.admin.ApplicationServlet;
import com.sun.enterprise.tools.admin.AttributeBean;
import com.sun.enterprise.tools.admin.Lists;
import com.sun.enterprise.tools.admin.logging.LogUtils;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;

import javax.management.Attribute;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.ObjectName;
import javax.management.j2ee.Management;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.apache.struts.util.ResponseUtils;

/** Implementation of <strong>EditGenericAction</strong> that
 *  displays mbean generically.
 */

public class EditGenericAction extends Action {
  /**
   * Filled from the servlet on the first request and reused after that, because the null check
   * skips the lookup once it is set.
   */
  private MessageResources resources = null;
  /**
   * Not used by perform, which builds its own Vector for each request and hands it to the form,
   * which keeps that same Vector rather than a copy.
   */
  public Vector attributes = new Vector();
  /**
   * Instance field that perform overwrites at the start of every request, so it never carries a
   * value over between calls.
   */
  private Management mEJB = null;
  ResourceBundle rBundle = null;
    
  public ActionForward perform(ActionMapping mapping, ActionForm form,
                               HttpServletRequest request,
                               HttpServletResponse response)
  throws IOException, ServletException {

    LogUtils.getDefaultLogger().fine("*** EditGenericAction ***");
    // Extract attributes we will need
    HttpSession session = request.getSession();
    Locale locale = (Locale)session.getAttribute("org.apache.struts.action.LOCALE");
    if (resources == null)
	resources = getServlet().getResources();

    try {
        // If the management EJB cannot be obtained, the failure is logged as SEVERE and written to
        // the servlet log. It then surfaces as a ServletException instead of an error page,
        // because no response has been written yet.
        mEJB = ((ApplicationServlet)getServlet()).getMEJB();      
    } catch(Throwable t){    
	 LogUtils.getDefaultLogger().log(Level.SEVERE,"error.no.mejb", t);
	 rBundle = LogUtils.getDefaultLogger().getResourceBundle();
	 String message = rBundle.getString("exception.occured");
	 getServlet().log(message);
	 throw new ServletException (message+t.toString());
    }
    rBundle = LogUtils.getDefaultLogger().getResourceBundle();
    // Start with an empty form
    Vector attributes = new Vector();
    // A new form on every request replaces any earlier genericForm in the session. It is stored
    // before it is filled, which works because the session holds this same object.
    GenericForm genericFm = new GenericForm();
    LogUtils.getDefaultLogger().fine("form instantiated...");
    session.setAttribute("genericForm", genericFm);
    genericFm.setDebugLvlVals(Lists.getDebugLevels());
    genericFm.setAdminAction("Edit");
    String val = null;
    Hashtable values = new Hashtable();

    // find all generic managed objects and their attributes
    try {
	LogUtils.getDefaultLogger().fine("trying to find all managed objects of Generic type.");	
	String select = request.getParameter("select");
	// A missing select parameter makes select.toString() throw, and a malformed one makes the
	// ObjectName constructor throw. Both end in the catch at the bottom, which sends a 500. A
	// pattern name can match several MBeans, and the null query keeps every match.
	ObjectName objectName = new ObjectName(select.toString());
	Set results = mEJB.queryNames(objectName, null);
	// Attributes of every matched MBean go into the one Vector. The node label is overwritten on
	// each pass, so the form keeps the "type" key of the last name visited. If nothing matches,
	// setAttributes is never called and the form's attributes stay null.
	for (Iterator it = results.iterator(); it.hasNext();) {
             ObjectName on = (ObjectName) it.next();
             String nodeLabel = on.getKeyProperty("type");
             genericFm.setNodeLabel(nodeLabel);
		 LogUtils.getDefaultLogger().fine("nodeLabel ..." + nodeLabel);		 
		 LogUtils.getDefaultLogger().fine("ObjectName = " + on);
             MBeanInfo proptInfo = mEJB.getMBeanInfo(on);
             MBeanAttributeInfo [] atts = proptInfo.getAttributes();
             String [] attrNames = new String[atts.length];
             for (int i=0; i<atts.length; i++)
             attrNames[i]=atts[i].getName();
	     
             for(int i=0; i<attrNames.length;i++){
	       Object value = "";
	       String name = attrNames[i];
	       Object attr = null;
	       // An attribute whose read throws is skipped with continue, so no bean is added for it
	       // and the rest still load.
	       try{
        	   attr = mEJB.getAttribute(on, name);
		   LogUtils.getDefaultLogger().fine("ATTRIBUTE NAME = "+name);
		   LogUtils.getDefaultLogger().fine("Attribute Value = "+attr);
	       }
	       catch(Exception iex){
		   LogUtils.getDefaultLogger().fine("CANT FIND VALUE FOR "+name);
		   continue;
	       }
	       
	       // When the value is itself an Attribute, it is unwrapped, and the bean's name is taken
	       // from that Attribute rather than from the MBeanInfo entry.
	       if(attr instanceof javax.management.Attribute){
        	   Attribute strAttr = (Attribute) attr;
		   if(strAttr.getValue() instanceof String[]){
        	       String[] strValue = (String[])strAttr.getValue();
		       String newValue = "";
        	       // Each element becomes a 1-based numbered line. For {"a","b"} the result is
        	       // "[1] a\n[2] b\n", and an empty array gives "". A null element throws here,
        	       // outside the inner try, which ends the whole request in the 500 below.
        	       for(int k=0; k<strValue.length; k++){
			   newValue = newValue+"["+(k+1)+"] "+strValue[k].toString()+"\n";
		       }
		       value = newValue;
		   }
		   else
		       value = strAttr.getValue();
		   name = strAttr.getName();
	       }
	       else if(attr instanceof String[]){
        	   String[] strValue = (String[])attr;
		   String newValue = "";
        	   for(int k=0; k<strValue.length; k++){
		       newValue = newValue +"["+(k+1)+"] "+strValue[k].toString()+"\n";
		   }
		   value = newValue;
	       }
	       else
		   value = attr;
            
	       // add to list
	       AttributeBean attBean = null;
	       // A null value becomes the text "null", so no AttributeBean is ever given a null value.
	       if(value == null)
		   value = new String("null");
	       attBean = new AttributeBean(name,value);
	       attributes.addElement(attBean);		
             }
	    LogUtils.getDefaultLogger().fine("adding vector as attribute to form bean...");
            // Called once per matched MBean with the same Vector, so the form always sees the full
            // list gathered so far.
            genericFm.setAttributes(attributes);
	}

    } catch(Throwable t) {      
      // Any failure in the query or the formatting is logged, then answered with a 500 whose text
      // passes through ResponseUtils.filter so HTML characters in the exception text are escaped.
      // Returning null tells Struts the response is already complete.
      LogUtils.getDefaultLogger().log(Level.SEVERE, "exception.occured"+t.toString(), t);
      ResourceBundle rBundle = LogUtils.getDefaultLogger().getResourceBundle();
	  String message = rBundle.getString("exception.occured");
	  getServlet().log(message);
	  response.sendError(500,ResponseUtils.filter(message+t.toString()));
	  return null;
    }       
    // Forward control to the display JSP
    return (mapping.findForward("Generic"));
            

  }
      
}
