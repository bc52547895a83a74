/*
 * Prepares a fresh DatasourceForm in XA mode for the create page: it stores the form in the
 * session under "datasourceForm", fills its create-time fields and forwards to
 * "CreateXADatasource".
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
 *  This class is used to handle the new 'Create XA Datasource' page from the tree.
 */
public class CreateXADatasourceAction extends Action {

    private MessageResources resources = null;
    
    public ActionForward perform(ActionMapping mapping,
        ActionForm form, HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
        HttpSession session = request.getSession();
        Locale locale = (Locale)session.getAttribute(Action.LOCALE_KEY);
        if (resources == null) {
            // Loaded on the first request only and kept in this action instance.
            resources = getServlet().getResources();
        }

        String select = request.getParameter("select");
        System.out.println("select..."+select);
        DatasourceForm datasourceFm = new DatasourceForm();
        // Stored under the same key other datasource pages use, so a form already in the session
        // under that key is replaced by this fresh one.
        session.setAttribute("datasourceForm",datasourceFm);

        datasourceFm.setAdminAction("Create");
        // Cleared explicitly so the page shows an empty class name field.
        datasourceFm.setDatasourceClassName("");
        datasourceFm.setObjectName(select);
        // The flag is a string, so "true" is stored as text; the form's own default is "false".
        datasourceFm.setIsXA("true");
        datasourceFm.setNodeLabel("Create New XA Datasource");

        return (mapping.findForward("CreateXADatasource"));
    }
}
