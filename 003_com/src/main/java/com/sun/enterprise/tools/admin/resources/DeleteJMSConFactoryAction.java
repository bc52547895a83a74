package com.sun.enterprise.tools.admin.resources;

import com.sun.enterprise.Switch;
import com.sun.enterprise.tools.admin.ApplicationServlet;
import com.sun.enterprise.tools.admin.logging.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;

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

/**
 *  This action prepares the form for deleting a JMS Resource (ConnectionFactory)
 *  and lists the JMS resources of the JMS resource adapter.
 *
 *
 */
public class DeleteJMSConFactoryAction extends Action {

	private Management mEJB = null;

	/**
	 ** The MessageResources we will be retrieving messages from.
	 **/
	private MessageResources resources = null;
	ResourceBundle rBundle = null;

	public ActionForward perform(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws IOException, ServletException {

		//extract needed parameters
		HttpSession session = request.getSession();
		Locale locale = (Locale) session.getAttribute(Action.LOCALE_KEY);

		// Obtain the MessageResources instance
		if (resources == null) {
			resources = getServlet().getResources();
		}
		rBundle = LogUtils.getDefaultLogger().getResourceBundle();

		// Any failure to get the management bean, including an Error, is turned into a
		// ServletException so nothing below runs with a null mEJB.
		try {
			//this mEJB is used to search for the jmsResources and invoke the operation.
			mEJB = ((ApplicationServlet) getServlet()).getMEJB();
		} catch (Throwable t) {
			LogUtils.getDefaultLogger().log(Level.SEVERE, "error.no.mejb", t);
			String message = rBundle.getString("exception.occured");
			getServlet().log(message);
			throw (new ServletException(message + t.toString()));
		}

		//form for the resources to delete
		JMSConFactoriesForm jmsResourcesForm = new JMSConFactoriesForm();

		//retrieve the jmsResources to be deleted.
		String select = request.getParameter("select");
		LogUtils.getDefaultLogger().fine("SELECT.." + select);
		// The raw select value is stored even when null; the form setter decides what an empty
		// string becomes.
		jmsResourcesForm.setObjectName(select);

		String jmsRA = "";
		ArrayList jmsResourcesList = new ArrayList();
		try {
			jmsRA = Switch.DEFAULT_JMSRA_MODULE_ID;

			// With no selection, the form gets an empty array rather than null so the delete
			// action can loop over it safely.
			if (select != null) {
				String[] selectedResource = new String[1];
				ObjectName objName = new ObjectName(select);
				// Only the "name" key of the selected ObjectName is kept; a select without that
				// key yields a one-element array holding null.
				selectedResource[0] = objName.getKeyProperty("name");
				jmsResourcesForm.setJmsResources(selectedResource);
			} else
				jmsResourcesForm.setJmsResources(new String[0]);

			// The form is put into the session before the query runs, so it is there even if the
			// listing below fails.
			session.setAttribute("jmsConFactoriesForm", jmsResourcesForm);

			//search all JCAResource
			String query = "*:j2eeType=JCAResource,*";
			ObjectName queue = new ObjectName(query);
			// The pattern matches JCAResource MBeans in every domain with any other keys.
			Iterator resources = mEJB.queryNames(queue, null).iterator();

			while (resources.hasNext()) {

				String jmsResource = resources.next().toString();
				//get the attribute of the resource and compare the resourceAdapter name
				String mbean = mEJB.getAttribute(new ObjectName(jmsResource), "resourceAdapter").toString();

				// Only resources bound to the default JMS resource adapter are listed; resources
				// of other adapters are skipped.
				if (jmsRA.equals(mbean)) {
					jmsResourcesList.add(jmsResource);
					//jmsResourcesList is the list of all the jmsResources.
						
				}
			}
		} catch (Exception e) {
			/* Report the error */
			String message = rBundle.getString("exception.occured");
			getServlet().log(message + e.toString());
			response.sendError(
				HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
				message + e.toString());

			return (null);
		}

		// Sorting uses the natural String order of the full ObjectName strings, not the short
		// names.
		Collections.sort(jmsResourcesList);
		request.setAttribute("jmsResourcesList", jmsResourcesList);
		return (mapping.findForward("JMSConFactories"));
	}
}
