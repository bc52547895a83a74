/*
 * A tabbed inspector for an application that builds four sub-inspectors (general, JNDI names, web
 * context, security) and adds each under a localized title to its InspectorEventDelegator
 * superclass. setObject accepts either an Application or a DeployedAppDescriptor, unwrapping the
 * latter, and asks the superclass to refresh only the tab at the selected index. Notifications
 * re-run setObject with the held application. makeCopy builds a new inspector showing the same
 * application and tab.
 */
package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.tools.admin.DeployedAppDescriptor;
import com.sun.enterprise.tools.deployment.main.ServerManager;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

/**
 * Inspector for Application
 *
 *
 */
public class ApplicationInspector extends InspectorEventDelegator implements CopiableInspector, NotificationListener {

    private static LocalStringManagerImpl
            localStrings = new LocalStringManagerImpl(
                    ApplicationInspector.class);

    /**
     * Tab titles are resolved once, when the class loads.
     */
    private static String GENERAL = localStrings.getLocalString("applicationinspector.general",
            "General");

    private static String JNDI = localStrings.getLocalString("applicationinspector.jndi",
            "JNDI names");

    private static String WEBCONTEXT = localStrings.getLocalString("applicationinspector.web_context",
            "Web Context");

    private static String SECURITY = localStrings.getLocalString("applicationinspector.security",
            "Security");
    private Application application;

    private ServerManager serverManager;
    /**
     * Constructs a ApplicationInspector
     *
     */
    public ApplicationInspector(ServerManager serverManager) {
        this.serverManager = serverManager;
        general = new ApplicationGeneralInspector(serverManager);
        jndi = new ApplicationJndiInspector();
        webContext = new ApplicationWebContextInspector();
        securityInspector = new AppSecurityInspector(serverManager);
        add(GENERAL, general);
        add(JNDI, jndi);
        add(WEBCONTEXT, webContext);
        add(SECURITY, securityInspector);

    }

    public Object getObject() {
        return application;
    }

    ApplicationGeneralInspector general;
    ApplicationJndiInspector jndi;
    ApplicationWebContextInspector webContext;
    AppSecurityInspector securityInspector;
    /**
    * Construct a copy of the inspector with the same content
    *
    */
    public CopiableInspector makeCopy() {
        // The copy's setObject refreshes the tab at the copy's initial index; the original
        // selection is restored on the copy only afterwards.
        int selectedIndex = getSelectedIndex();
        ApplicationInspector copy = new ApplicationInspector(serverManager);
        copy.setObject(application);
        copy.setSelectedIndex(selectedIndex);
        return copy;
    }

    /**
     * While application is still null, setObject returns early, so this does nothing.
     */
    public void notification(NotificationEvent ne) {
        // Just refresh
        setObject(application);
    }

    /**
     * Set the application
     *
     */
    public void setObject(Object o) {
        // Null keeps the previous application; any other type that is neither a
        // DeployedAppDescriptor nor an Application throws ClassCastException at the cast below.
        if (o == null) {
            return;
        }
        if (o instanceof DeployedAppDescriptor) {
            this.application = ((DeployedAppDescriptor) o).getApplication();
        } else {
            this.application = (Application) o;
        }
        super.refreshInspectorAt(getSelectedIndex());
    }

    /**
     * Get the name of the inspector
     *
     *
     */
    public String toString() {
        return localStrings.getLocalString("applicationinspector.name", "Application Inspector");
    }

}
