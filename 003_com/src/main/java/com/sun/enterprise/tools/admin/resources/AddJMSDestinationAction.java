/*
 * Shows the configuration properties of a JMS destination type so the user can create one. The
 * form is put in create mode with an empty name. The admin objects declared by the default JMS
 * resource adapter module are then searched for the one whose interface equals the form's
 * destination. That admin object's config property names become the keys of the form's props, each
 * with an empty value, and control passes to the "JMSDestination" forward.
 */
package com.sun.enterprise.tools.admin.resources;

import com.sun.enterprise.Switch;
import com.sun.enterprise.deployment.AdminObject;
import com.sun.enterprise.deployment.ConnectorDescriptor;
import com.sun.enterprise.deployment.EnvironmentProperty;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

/**
 * This action is used to obtain the properties associated with an
 * AdminObject from the deployment descriptor of the
 * default JMS resource adapter.It gets the name of the destination supplied by
 * the user. Then gets the corresponding properties and display them
 * to the user.
 *
 *
 */

public class AddJMSDestinationAction extends Action {

	private MessageResources resources = null;

    public ActionForward perform(ActionMapping mapping,
			      ActionForm form,
			      HttpServletRequest request,
			      HttpServletResponse response)
	throws IOException, ServletException {

		HttpSession session = request.getSession();

		Locale locale = (Locale)session.
			getAttribute(Action.LOCALE_KEY);

		if (resources == null)
			resources = getServlet().getResources();

		JMSDestinationForm jmsDestinationFm = (JMSDestinationForm)form;
		jmsDestinationFm.setAdminAction("Create");
		jmsDestinationFm.setName("");
		String adminObject = jmsDestinationFm.getDestination();
		// The form's module ID is only logged here; the descriptor lookup below always uses the
		// default JMS adapter module instead.
		String moduleID = jmsDestinationFm.getModuleID();
		System.out.println("moduleID..."+moduleID);
		ConnectorDescriptor desc =
			(ConnectorDescriptor)Switch.getSwitch().
			getModule(Switch.DEFAULT_JMSRA_MODULE_ID,"connector");

		Set adminObjects = desc.getAdminObjects();
		Iterator iterator = adminObjects.iterator();
		while(iterator.hasNext())
		{
			AdminObject admin = (AdminObject)iterator.next();
			String intf = admin.getAdminObjectInterface();
			System.out.println("admin object intf..."+intf);
			// Admin objects are matched by interface name alone. When more than one matches, the
			// last one's properties replace the earlier table, and with no match props keeps its
			// prior contents.
			if(intf.equals(adminObject))
			{
				Set configprops = admin.getConfigProperties();
				Hashtable hashtable = new Hashtable();
				Iterator it = configprops.iterator();

				while(it.hasNext())
				{
					EnvironmentProperty ep = (EnvironmentProperty)it.next();
					hashtable.put(ep.getName(),"");
				}
				jmsDestinationFm.setProps(hashtable);
			}

		}

		return (mapping.findForward("JMSDestination"));

	}

}
