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
 * resource adapter.It gets the name of the admin object supplied by
 * the user. Then gets the corresponding properties and display them
 * to the user. The user will specify the values of properties and
 * specify a jndi name for the datasource.
 *
 */

public class AddAdminObjectAction extends Action {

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

		// Struts has already filled the form with the chosen interface and module ID. Only the
		// resource name is cleared, so the page opens with an empty name.
		AdminObjectForm adminObjectFm = (AdminObjectForm)form;
		adminObjectFm.setName("");
		String adminObject = adminObjectFm.getAdminObject();
		String moduleID = adminObjectFm.getModuleID();
		// The module is looked up by the ID the form carries. The cast assumes a "connector"
		// lookup yields a ConnectorDescriptor.
		ConnectorDescriptor desc =
			(ConnectorDescriptor)Switch.getSwitch().getModule(moduleID,"connector");

		Set adminObjects = desc.getAdminObjects();
		Iterator iterator = adminObjects.iterator();
		while(iterator.hasNext())
		{
			AdminObject admin = (AdminObject)iterator.next();
			String intf = admin.getAdminObjectInterface();
			System.out.println("admin object intf..."+intf);
			// Matching is by exact interface name. If several admin objects match, the last one's
			// properties are used. If none match, props keeps whatever the form already held.
			if(intf.equals(adminObject))
			{
				Set configprops = admin.getConfigProperties();
				Hashtable hashtable = new Hashtable();
				Iterator it = configprops.iterator();

				while(it.hasNext())
				{
					EnvironmentProperty ep = (EnvironmentProperty)it.next();
					// Only the property names come from the descriptor, and each starts with an
					// empty value for the user to fill in. Hashtable keys are unique, so a
					// repeated name yields one entry.
					hashtable.put(ep.getName(),"");
				}
				adminObjectFm.setProps(hashtable);
			}

		}

		return (mapping.findForward("AdminObject"));

	}

}
