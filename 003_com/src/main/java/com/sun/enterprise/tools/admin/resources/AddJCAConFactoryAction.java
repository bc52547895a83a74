/*
 * Shows the configuration properties of one connection definition in a deployed resource adapter.
 * The form passed in carries the module ID and the chosen connection factory interface from the
 * previous request. That ID fetches the module's connector descriptor, whose outbound connection
 * definitions are searched for a matching factory interface. The matching definition's config
 * property names become the keys of the form's props, each with an empty value for the user to
 * fill in, before control forwards to "ConResource".
 */
package com.sun.enterprise.tools.admin.resources;

import com.sun.enterprise.Switch;
import com.sun.enterprise.deployment.ConnectionDefDescriptor;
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
 * This action is used to obtain the properties associated with a
 * ManagedConnectionFactory from the deployment descriptor of the
 * resource adapter.It gets the name of the conn factory supplied by
 * the user. Then gets the corresponding properties and display them
 * to the user.
 *
 *
 */
public class AddJCAConFactoryAction extends Action {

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

		ConResourceForm conResourceFm = (ConResourceForm)form;
		// The name is cleared so the page opens with no resource name filled in.
		conResourceFm.setName("");
		String confactory = conResourceFm.getConfactory();
		String moduleID = conResourceFm.getModuleID();
		ConnectorDescriptor desc =
			(ConnectorDescriptor)Switch.getSwitch().getModule(moduleID,"connector");
		// Only the outbound adapter's connection definitions are searched here.
		Set condefs = desc.getOutboundResourceAdapter().getConnectionDefs();

			Iterator iterator = condefs.iterator();
			while(iterator.hasNext())
			{
				ConnectionDefDescriptor condef = (ConnectionDefDescriptor)iterator.next();
				String factory = condef.getConnectionFactoryIntf();
				// Written this way, a definition whose factory interface is null simply does not
				// match. If no definition matches, props keeps whatever the form held before,
				// which for a new form is an empty table.
				if(confactory.equals(factory))
				{
					Set configprops = condef.getConfigProperties();
			                // Each match gets a new table, so if several definitions share the
			                // interface, the last one iterated replaces the earlier props.
			                Hashtable hashtable = new Hashtable();
					Iterator it = configprops.iterator();

					while(it.hasNext())
					{
						EnvironmentProperty ep = (EnvironmentProperty)it.next();
						// Values start empty, and property names that repeat collapse into a
						// single key.
						hashtable.put(ep.getName(),"");
					}
					conResourceFm.setProps(hashtable);
				}

			}
		return (mapping.findForward("ConResource"));

	}

}
