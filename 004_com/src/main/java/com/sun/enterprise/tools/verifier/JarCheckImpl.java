/*
 * Sends a descriptor to one of four verification managers according to its runtime type and
 * records whether that manager reported success. The managers are static finals created once at
 * class load and shared by every JarCheckImpl, and the static getters hand out those same
 * instances. The result is kept in the passed field, which setStatus can only move from true to
 * false, so a failure sticks for the life of the instance.
 */
package com.sun.enterprise.tools.verifier;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.tools.verifier.app.AppCheckMgrImpl;
import com.sun.enterprise.tools.verifier.appclient.AppClientCheckMgrImpl;
import com.sun.enterprise.tools.verifier.ejb.EjbCheckMgrImpl;
import com.sun.enterprise.tools.verifier.web.WebCheckMgrImpl;
import com.sun.enterprise.util.LocalStringManagerImpl;

/**
   This class implements JarCheck interface. It passes a descriptor
   to the check manager matching the descriptor's type.
 */


public class JarCheckImpl implements JarCheck {

    /**
     * Created when the class is initialized, so every JarCheckImpl and every caller of the getters
     * works with these same manager objects.
     */
    private static final EjbCheckMgrImpl ejbCheckMgr
        = new EjbCheckMgrImpl();
    private static final WebCheckMgrImpl webCheckMgr
        = new WebCheckMgrImpl();
    private static final AppCheckMgrImpl appCheckMgr
        = new AppCheckMgrImpl();
    private static final AppClientCheckMgrImpl appClientCheckMgr
        = new AppClientCheckMgrImpl();

    /**
     * Read once per instance when it is constructed; a later change to the verifier's debug
     * setting does not affect an existing instance.
     */
    boolean debug = Verifier.getDebug();

    /** indicates whether the check was passed */
    boolean passed = true;

    /**
     * Tests the types in order and dispatches on the first match. A descriptor of none of the four
     * types runs no check and leaves passed unchanged, so a fresh instance returns true.
     */
    public boolean check(Descriptor descriptor) {
        final LocalStringManagerImpl smh =
            StringManagerHelper.getLocalStringsManager();

        if(descriptor instanceof EjbBundleDescriptor) {
            if (debug) {
                System.out.println(smh.getLocalString(getClass().getName() + ".debug.EjbBundleDescriptor", "-instance of EjbBundleDescriptor: [ {0} ]", new Object[] { descriptor }));
                System.out.println("[ " + descriptor + " ]");
            }
            setStatus(ejbCheckMgr.check((EjbBundleDescriptor)descriptor));
        } else if(descriptor instanceof WebBundleDescriptor) {
            if (debug) {
                System.out.println(smh.getLocalString(getClass().getName() + ".debug.WebBundleDescriptor", "-instance of WebBundleDescriptor: [ {0} ]", new Object[] { descriptor }));
                System.out.println("[ " + descriptor + " ]");
            }
            setStatus(webCheckMgr.check((WebBundleDescriptor)descriptor));
        } else if(descriptor instanceof Application) {
            if (debug) {
                System.out.println(smh.getLocalString(getClass().getName() + ".debug.Application", "-instance of Application: [ {0} ]", new Object[] { descriptor.getName() }));
                System.out.println("[ " + descriptor + " ]");
            }
            setStatus(appCheckMgr.check((Application)descriptor));
        } else if(descriptor instanceof ApplicationClientDescriptor) {
            if (debug) {
                System.out.println(smh.getLocalString(getClass().getName() + ".debug.ApplicationClient", "-instance of Application Client: [ {0} ]", new Object[] { descriptor }));
                System.out.println("[ " + descriptor + " ]");
            }
            setStatus(appClientCheckMgr.check((ApplicationClientDescriptor)descriptor));
        }

        return passed;
    }

    public static AppCheckMgrImpl getAppCheckMgrImpl() {
        return appCheckMgr;
    }

    public static AppClientCheckMgrImpl getAppClientCheckMgrImpl() {
        return appClientCheckMgr;
    }

    public static EjbCheckMgrImpl getEjbCheckMgrImpl() {
        return ejbCheckMgr;
    }

    public static WebCheckMgrImpl getWebCheckMgrImpl() {
        return webCheckMgr;
    }

    /**
     * Works as a latching AND: once passed is false, no later true result can reset it. Example:
     * an EJB check returning false, then a web check returning true, leaves passed false.
     */
    void setStatus(boolean status) {
        if (passed)
            passed = status;
    }

}
