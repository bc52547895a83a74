/*
 * Deletes the JCA connector resources selected on a submitted ConResourcesForm by invoking
 * removeResource with type "JCAResource" on the server MBean for each name. After each call it
 * drops the matching node from the navigation tree kept in the session. The server ObjectName and
 * the management handle are obtained together first, and a failure there raises a
 * ServletException. Any exception during deletion halts the loop and sends an HTTP 500 response,
 * with no forward.
 */
package com.sun.enterprise.tools.admin.resources;

import com.sun.enterprise.tools.admin.ApplicationServlet;
import com.sun.enterprise.tools.admin.TreeControl;
import com.sun.enterprise.tools.admin.TreeControlNode;
import com.sun.enterprise.tools.admin.logging.LogUtils;

import java.io.IOException;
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

public class DeleteJCAConResourcesAction extends Action 	{

    /***************************** INSTANCE VARIABLES *************************/

    private Management mEJB = null;

    // struts for i18n
    private MessageResources resources = null;
    /**
     * This bundle is the source of the localized "exception.occured" message in both error paths.
     */
    ResourceBundle rBundle = LogUtils.getDefaultLogger().getResourceBundle();

    /*************************** PUBLIC METHODS *******************************/

    public ActionForward perform(ActionMapping mapping, ActionForm form,
      HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException {

        HttpSession session = request.getSession();
        Locale locale = (Locale) session.getAttribute( Action.LOCALE_KEY );

        // struts for i18n
        if( resources == null )
            resources = getServlet().getResources();

        // The session's tree is optional; when it is absent each deletion only logs a note.
        TreeControl treetest =
            (TreeControl)session.getAttribute("treeControlTest");
        ObjectName mServer = null;

        try {
            // The "Server" attribute must hold a valid ObjectName string; a null value or bad
            // syntax lands in the catch below.
            mServer = new ObjectName(session.getAttribute("Server").toString());
            mEJB = ((ApplicationServlet)getServlet()).getMEJB();
        }

        catch (Throwable t) {
            LogUtils.getDefaultLogger().log(Level.SEVERE,
                "error.no.mejb", t);
            String msg = rBundle.getString("exception.occured");
            getServlet().log(msg);
            throw new ServletException(msg + t.toString());
        }
        
               
        // The names come from the form that the page prepared earlier; the loop requires a
        // non-null array.
        String[] jcaResources = ((ConResourcesForm)form).getJcaResources();
        // removeResource is addressed by the signature (String, String), and stringClass is loaded
        // once and then cached.
        String[] argsStrClass = {
            ((stringClass == null) ?
            (stringClass = classForName("java.lang.String")) : stringClass).getName(),
            ((stringClass == null) ?
            (stringClass = classForName("java.lang.String")) : stringClass).getName()};

        Object[] argsValues = new Object[2];

        // Every call in the loop uses this type, and only argsValues[1] changes.
        argsValues[0] = "JCAResource";

        String method = "removeResource";

        try {

            for (int i = 0; i < jcaResources.length; i++) {
                LogUtils.getDefaultLogger().fine("jcaResources..." +
                    jcaResources[i].toString());
                argsValues[1] = jcaResources[i];
                // Selections {"eis/x","eis/y"} give removeResource("JCAResource","eis/x") and then
                // the same for "eis/y"; if "eis/y" fails, "eis/x" has already been removed.
                mEJB.invoke(mServer, method, argsValues, argsStrClass);

                if (treetest != null) {
                    // The tree selection is reset before the node lookup on each pass, whether or
                    // not the lookup finds a node.
                    treetest.selectNode(null);
                    TreeControlNode treeNode =
			treetest.findNode(argsValues[1].toString());
                    if (treeNode != null)
                        treeNode.remove();
                    else
                        getServlet().log("Missing TreeControlNode for " +
                            argsValues[1].toString());
                } else
                    getServlet().log("Missing TreeControl attribute");
            }
        } catch (Exception t) {
            LogUtils.getDefaultLogger().log(Level.SEVERE, "exception.occured", t);
            String msg = rBundle.getString("exception.occured");
            getServlet().log(msg + t.toString());
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
            msg + t.toString());
            // Returning null after sendError tells Struts not to forward, since the response is
            // already committed.
            return null;
        }


        // Success covers the empty-selection case too, where no remote call is made.
        return mapping.findForward("Save Successful");

    }


    /** Lazily resolved String class used in the operation signature. */
    static Class stringClass;

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError so the signature-building
     * expression needs no try block.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
