/*
 * Shows the configuration properties of a JMS connection factory definition so the user can create
 * one. The form carries the module ID and the chosen factory interface from the previous request.
 * The form is switched to create mode and its name is cleared. The module's connector descriptor
 * is looked up by that ID, and the outbound connection definition whose factory interface equals
 * the chosen one supplies the property names. Those names go into props with empty values, and the
 * result goes to the "JMSConFactory" forward.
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
 * resource adapter.It gets the name of the JMS factory supplied by
 * the user. Then gets the corresponding properties and display them
 * to the user.
 *
 *
 */
public class AddJMSConFactoryAction extends Action {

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

		ConResourceForm jmsConFactoryFm = (ConResourceForm)form;
		// Unlike the generic connector factory action, this sets create mode explicitly,
		// overriding the form's default of "Edit".
		jmsConFactoryFm.setAdminAction("Create");
		jmsConFactoryFm.setName("");
		String confactory = jmsConFactoryFm.getConfactory();
		String moduleID = jmsConFactoryFm.getModuleID();
		System.out.println("moduleID..."+moduleID);
		ConnectorDescriptor desc =
			(ConnectorDescriptor)Switch.getSwitch().getModule(moduleID,"connector");
		Set condefs = desc.getOutboundResourceAdapter().getConnectionDefs();

			Iterator iterator = condefs.iterator();
			while(iterator.hasNext())
			{
				ConnectionDefDescriptor condef = (ConnectionDefDescriptor)iterator.next();
				String factory = condef.getConnectionFactoryIntf();
				// If several definitions match, each one builds its own new table and the last
				// one's props win. If none match, props is left as it was.
				if(confactory.equals(factory))
				{
					Set configprops = condef.getConfigProperties();
			                Hashtable hashtable = new Hashtable();
					Iterator it = configprops.iterator();

					while(it.hasNext())
					{
						EnvironmentProperty ep = (EnvironmentProperty)it.next();
						hashtable.put(ep.getName(),"");
					}
					jmsConFactoryFm.setProps(hashtable);
				}

			}
		return (mapping.findForward("JMSConFactory"));

	}

}
