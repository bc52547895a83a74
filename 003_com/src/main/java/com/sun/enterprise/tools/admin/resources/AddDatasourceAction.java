/*
 * Prepares the page for creating a non-XA datasource. It builds a new DatasourceForm and stores it
 * in the session. It then puts the form in create mode with an empty name and URL, records the
 * request's "select" parameter as its object name, and forwards to the "Datasource" mapping.
 */
package com.sun.enterprise.tools.admin.resources;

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

/**
 * This action is invoked when the user wants to add or create a
 * Datasource resource.LocalTxDataSource is the default.
 *
 *
 */


public class AddDatasourceAction extends Action {

	private MessageResources resources = null;

    public ActionForward perform(ActionMapping mapping,
			      ActionForm form,
			      HttpServletRequest request,
			      HttpServletResponse response)
	throws IOException, ServletException {

		HttpSession session = request.getSession();

		Locale locale = (Locale)session.
			getAttribute(Action.LOCALE_KEY);

		// Loaded from the servlet on the first request and then kept in the field for later calls
		// on this action instance.
		if (resources == null)
			resources = getServlet().getResources();
		String select = request.getParameter("select");
		System.out.println("select..."+select);

		// A fresh form replaces whatever was stored under "datasourceForm" in the session, so no
		// values from an earlier visit carry over.
		DatasourceForm datasourceFm = new DatasourceForm();
		session.setAttribute("datasourceForm",datasourceFm);
		datasourceFm.setIsXA("false");
		datasourceFm.setAdminAction("Create");
		datasourceFm.setName("");
		datasourceFm.setUrl("");
                // Null when the request carries no "select" parameter.
                datasourceFm.setObjectName(select);

		return (mapping.findForward("Datasource"));

	}

}
