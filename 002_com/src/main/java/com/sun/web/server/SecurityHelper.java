/*
 * Binds and clears the caller's security identity on the web context's realm around servlet
 * instance events and web application listener calls. The setup methods pass a WebPrincipal from
 * the request to realm.authenticate, or log out and log in as anonymous when the principal is
 * missing or of another type. The listener variants also push and pop a run-as identity with
 * preSetRunAsIdentity and postSetRunAsIdentity. Every method catches Exception and reports it
 * through ExceptionLog instead of throwing.
 */
package com.sun.web.server;

import com.elbelio.software.ejb.core.J2EEContext;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.sun.web.security.RealmAdapter;
import com.sun.web.security.WebPrincipal;

import java.security.Principal;

import javax.servlet.http.HttpServletRequest;

import org.apache.catalina.Context;
import org.apache.catalina.InstanceEvent;
import org.apache.catalina.Realm;

class SecurityHelper
{
    // -------------------------------------------------------------------------
    // for InstanceEvent
    // -------------------------------------------------------------------------

    /**
     * @param event
     */
    static void setupSecurityInfo(InstanceEvent event)
    {
        // The wrapper's parent is cast to Context to reach the realm configured for the web
        // module.
        final Context context = (Context) event.getWrapper().getParent();

        try {
            // The realm is cast to RealmAdapter; a realm of another type throws
            // ClassCastException, which the catch below logs.
            final RealmAdapter realm = (RealmAdapter) context.getRealm();
            if (null != realm) {
                final HttpServletRequest request
                        = (HttpServletRequest) event.getRequest();
                // With no request, for example an init or destroy event, the current identity is
                // left unchanged.
                if (null != request) {
                    final Principal principal = request.getUserPrincipal();
                    if (null != principal && principal instanceof WebPrincipal) {
                        realm.authenticate((WebPrincipal) principal);
                    } else {
                        // Logging out first drops any identity left on the thread before the
                        // anonymous login.
                        realm.logout();
                        realm.loginForAnonymous();
                    }
                }
            }
        } catch (Exception ex) {
            ExceptionLog.putCatchTrace("Exception", ex
                    , "com.sun.web.server.SecurityHelper.setupSecurityInfo"
                    , "com/sun/web/server/SecurityHelper.java", 49);
        }
    }

    /**
     * @param event
     */
    static void clearSecurityInfo(InstanceEvent event)
    {
        // Undoes setupSecurityInfo by logging out; it does nothing more when the realm is null.
        final Context context = (Context) event.getWrapper().getParent();

        try {
            final RealmAdapter realm = (RealmAdapter) context.getRealm();
            if (null != realm) {
                realm.logout();
            }
        } catch (Exception ex) {
            ExceptionLog.putCatchTrace("Exception", ex
                    , "com.sun.web.server.SecurityHelper.clearSecurityInfo"
                    , "com/sun/web/server/SecurityHelper.java", 62);
        }
    }

    // -------------------------------------------------------------------------
    // for web application listeners
    // -------------------------------------------------------------------------

    /**
     * @param context
     * @param request
     * @param j2eeContext
     * @param securityID
     */
    static void setupSecurityInfoOnWebAppListener(Context context
            , HttpServletRequest request
            , J2EEContext j2eeContext, String securityID)
    {
        try {
            // The realm is read as a plain Realm so that the run-as step below can test its type.
            final Realm realm = context.getRealm();

            if (null != realm) {
                // Identity setup depends on the request, but the run-as setup below still runs
                // when request is null.
                if (null != request) {
                    final Principal principal = request.getUserPrincipal();
                    RealmAdapter adapter = (RealmAdapter) realm;

                    if (null != principal && principal instanceof WebPrincipal) {
                        adapter.authenticate((WebPrincipal) principal);
                    } else {
                        adapter.logout();
                        adapter.loginForAnonymous();
                    }
                }

                // The run-as identity for securityID is pushed after the caller identity is set,
                // and is popped by clearSecurityInfoOnWebAppListener.
                if (realm instanceof RealmAdapter) {
                    final RealmAdapter adapter = (RealmAdapter) realm;
                    adapter.preSetRunAsIdentity(j2eeContext, securityID);
                }
            }
        } catch (Exception ex) {
            ExceptionLog.putCatchTrace("Exception", ex
                    , "com.sun.web.server.SecurityHelper.setupSecurityInfoOnWebAppListener"
                    , "com/sun/web/server/SecurityHelper.java", 95);
        }
    }

    /**
     * @param context
     * @param j2eeContext
     * @param securityID
     */
    static void clearSecurityInfoOnWebAppListener(Context context
            , J2EEContext j2eeContext, String securityID)
    {
        try {
            // The steps run in reverse of setup: the run-as identity is popped first, then the
            // realm is logged out.
            final Realm realm = context.getRealm();
            if (null != realm) {
                if (realm instanceof RealmAdapter) {
                    final RealmAdapter adapter = (RealmAdapter) realm;
                    adapter.postSetRunAsIdentity(j2eeContext, securityID);
                }

                ((RealmAdapter) realm).logout();
            }
        } catch (Exception ex) {
            ExceptionLog.putCatchTrace("Exception", ex
                    , "com.sun.web.server.SecurityHelper.clearSecurityInfoOnWebAppListener"
                    , "com/sun/web/server/SecurityHelper.java", 113);
        }
    }

}
