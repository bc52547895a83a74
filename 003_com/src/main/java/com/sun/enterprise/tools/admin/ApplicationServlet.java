/*
 * A Struts action servlet that sets up shared objects at startup and then fetches the management
 * EJB on demand. At init it stores two attributes in the servlet context: an ApplicationLocales
 * object and an MEJBForm holding the host, port and JNDI name. getMEJB builds a corbaname URL from
 * that form and looks up the home over IIOP through the shared ORB. It then narrows the home,
 * creates the bean and keeps it in the mejb field. init must run first, because mejbForm is null
 * until then.
 */
package com.sun.enterprise.tools.admin;

import com.sun.enterprise.tools.admin.logging.LogUtils;
import com.sun.enterprise.tools.admin.mejb.MEJBForm;
import com.sun.enterprise.util.ORBManager;

import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.logging.Level;

import javax.ejb.CreateException;
import javax.management.j2ee.Management;
import javax.management.j2ee.ManagementHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.servlet.ServletException;

import org.apache.struts.action.ActionServlet;

public class ApplicationServlet extends ActionServlet {

    public static final String LOCALES_KEY =
        "applicationLocales";

    protected  Management mejb = null;
    MEJBForm mejbForm = null;
    
    /**
     * Binds the initial context to the process-wide ORB so corbaname lookups go through it. If
     * construction fails, the stack trace is printed and null is returned.
     */
    private Context getIC() {
        
        Context ic = null;
        Hashtable iiopEnv = new Hashtable();
        iiopEnv.put("java.naming.corba.orb", ORBManager.getORB()); 
        try {
        ic = new InitialContext(iiopEnv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ic;
    }
    public Management getMEJB()
    throws ServletException
    {
        // The form is read on every call, so edits to the "mejbForm" context attribute affect the
        // next lookup. With the init defaults the URL is
        // "corbaname:iiop:localhost:1050#ejb/mgmt/MEJB".
        String url = "corbaname:iiop:" + mejbForm.getHost()
                 + ":" + mejbForm.getPort() + "#"
                 + mejbForm.getJndiName();
        try {
            new InitialContext();
            Object ref = getIC().lookup(url); 
            if(LogUtils.getDefaultLogger().isLoggable(Level.FINE)) {
                String msg = 
                    "Looked up ManagementHome!!";
                LogUtils.getDefaultLogger().log(Level.FINE,msg);
            }
            // A reference obtained over IIOP must go through narrow; a plain cast to
            // ManagementHome is not valid for such a stub.
            ManagementHome mejbHome = (ManagementHome)
                PortableRemoteObject.narrow(ref,ManagementHome.class);
            if(LogUtils.getDefaultLogger().isLoggable(Level.FINE)) {
                String msg = 
                    "Narrowed ManagementHome!!";
                LogUtils.getDefaultLogger().log(Level.FINE,msg);
            }

            // Each call creates a fresh bean and replaces the previously stored one.
            mejb = mejbHome.create();
            if(LogUtils.getDefaultLogger().isLoggable(Level.FINE)) {
                String msg = 
                    "Got the MEJB!!";
                LogUtils.getDefaultLogger().log(Level.FINE,msg);
            }
        }
        catch (NamingException ex)
        {
            // Each checked failure is rethrown as a ServletException, with the original exception
            // kept as its cause.
            throw (ServletException) new ServletException().initCause(ex);
        }
        catch (CreateException ex)
        {
            throw (ServletException) new ServletException().initCause(ex);
        }
        catch (RemoteException ex)
        {
            throw (ServletException) new ServletException().initCause(ex);
        }
        return mejb;
    }

    public void init() 
        throws ServletException {
        super.init();

        initApplicationLocales();
	    
	    // The same form object is registered before its fields are filled in, so the attribute
	    // still ends up with the values set below.
	    mejbForm = new MEJBForm();
        this.getServletContext().setAttribute("mejbForm", mejbForm);
	    mejbForm.setHost("localhost");
	    mejbForm.setPort("1050");
	    mejbForm.setJndiName("ejb/mgmt/MEJB");

        LogUtils.getDefaultLogger().info("webadmin.startup");
    }

    protected void initApplicationLocales() {
        ApplicationLocales appLocales = new ApplicationLocales(this);
        // Pages read the locales object under LOCALES_KEY.
        getServletContext().setAttribute(ApplicationServlet.LOCALES_KEY,
                                         appLocales);
    }
}
