/*
 * Groups eight sub-inspectors for a web application bundle into one container, each registered
 * under a localized title, and tracks the WebBundleDescriptor they show. setObject accepts only a
 * WebBundleDescriptor, stores it and asks the inherited refreshInspectorAt to refresh the pane at
 * the selected index; setDescriptor and notification both go through it. makeCopy builds a fresh
 * instance, so the copy registers the same panes in the same order, and then carries over the
 * descriptor and the selected index. The label strings depend on localStrings, which depends on
 * the cached Class field, so those declarations must keep that order.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.tools.deployment.ui.CopiableInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorEventDelegator;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

import javax.help.CSH;

/**
* This inspector is used to inspect information about a webapp
* descriptor
*/

public class WebAppInspector
    extends InspectorEventDelegator
    implements CopiableInspector, NotificationListener
{

    /**
     * Sub-inspectors created once in initializeWidgets; the order in which they are registered
     * there fixes the index each one has for getSelectedIndex and setSelectedIndex.
     */
    private WebAppGeneralInspector general;
    private EnvironmentInspector    environment;
    private EjbRefsInspector        ejbRefs;
    private ResourceRefsInspector   resourceRefs;
    private WebAppContextParametersInspector  contextParameters;
    private WebAppFileRefsInspector fileRefs;
    private WebAppSecurityInspector security;
    private RolesInspector          roles;

    // the web bundle being inspected.
    private WebBundleDescriptor descriptor;

    /**
     * Still null when localStrings is initialized, so the lookup by name runs at class load and
     * its result is cached here.
     */
    static Class webAppInspectorClass;

    private static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(webAppInspectorClass == null ?
                webAppInspectorClass = classForName("com.sun.enterprise.tools.deployment.ui.descriptor.WebAppInspector") :
                webAppInspectorClass);

    /**
     * Titles are looked up once at class load, each with an English fallback; this works only
     * because localStrings is declared and set above.
     */
    private static String GENERAL          = localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.generaltab","General");
    private static String ENVIRONMENT      = localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.environment","Environment");
    private static String EJBREFS          = localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.ejbrefs","EJB Ref's");
    private static String RESOURCEREFS     = localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.resourcerefs","Resource Ref's");
    private static String CONTEXT_PARAMETERS    = localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.contextparameters","Context Parameters");
    private static String FILEREFS         = localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.filerefs","File Ref's");
    private static String SECURITY         = localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.security","Security");
    private static String ROLES        = localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.rolestab","Roles");
    /** Creates new WebAppInspector */
    public WebAppInspector()
    {
        initializeWidgets();
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so it can be called from
     * a static field initializer.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (java.lang.ClassNotFoundException throwable) {
            throw new NoClassDefFoundError(throwable.getMessage());
        }
    }

    public Object getObject() {
        return descriptor;
    }

    private void initializeWidgets() {
        general = (WebAppGeneralInspector) WebAppGeneralInspector.newInspectorPane("DeploymentMode", null);
        CSH.setHelpIDString(general,"WIGeneral");

        environment    = (EnvironmentInspector) EnvironmentInspector.newInspectorPane("DeploymentMode", null);
        CSH.setHelpIDString(environment,"WIEnv");

        ejbRefs        = (EjbRefsInspector) EjbRefsInspector.newInspectorPane("DeploymentMode", null);
        CSH.setHelpIDString(ejbRefs,"WIEJBRef");

        resourceRefs   = new ResourceRefsInspector("DeployerMode");
        CSH.setHelpIDString(resourceRefs,"WIResourceRef");

        contextParameters = new WebAppContextParametersInspector();
        fileRefs       = new WebAppFileRefsInspector();
        security       = (WebAppSecurityInspector) WebAppSecurityInspector.newInspectorPane("DeploymentMode", null);
        roles          = new RolesInspector("DeployerMode");
        CSH.setHelpIDString(roles,"WIRole");

        // Registration order sets the pane indexes: General is 0 and Roles is 7.
        add(GENERAL, general);
        add(CONTEXT_PARAMETERS, contextParameters);
        add(ENVIRONMENT, environment);
        add(EJBREFS, ejbRefs);
        add(RESOURCEREFS, resourceRefs);
        add(FILEREFS, fileRefs);
        add(SECURITY, security);
        add(ROLES,roles);
    }

    public WebAppInspector makeCopy() {
        // The index is read before the copy is built; the copy's constructor registers panes in
        // the same order, so the same index selects the matching pane.
        int copySelectedIndex = getSelectedIndex();
        WebAppInspector newInspector = new WebAppInspector();
        newInspector.setObject(descriptor);
        newInspector.setSelectedIndex(copySelectedIndex);
        return newInspector;
    }

    public void notification(NotificationEvent event) {
        // Re-applies the current descriptor to refresh the selected pane; while descriptor is
        // still null, setObject ignores the call and nothing happens.
        setObject(descriptor);
    }

    public String getHelpGroup() { return "WI"; }

    public Descriptor getDescriptor() {
        return descriptor;
    }

    public void setDescriptor(Descriptor d) {
        setObject(d);
    }

    public void setObject(Object o) {
        // Null or any other type is ignored and the previous descriptor stays; only the pane at
        // the selected index is refreshed.
        if (o != null && o instanceof WebBundleDescriptor) {
            descriptor = (WebBundleDescriptor) o;
            super.refreshInspectorAt(getSelectedIndex());
        }
    }

    public String toString() {
        return "WebApp Inspector";
    }
}
