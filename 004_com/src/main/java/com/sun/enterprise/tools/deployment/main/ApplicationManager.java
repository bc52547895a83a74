package com.sun.enterprise.tools.deployment.main;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.deployment.ui.shared.ModuleManager;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.util.NotificationListener;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The open applications as the deploy tool window sees them, kept by the deploy tool's module manager.
 */
public class ApplicationManager {
    private final ModuleManager moduleManager;

    public ApplicationManager(ModuleManager moduleManager) {
        this.moduleManager = moduleManager;
    }

    public Application getActiveApplication() {
        Descriptor d = moduleManager.getActiveModule();
        return (d instanceof Application) ? (Application) d : null;
    }

    public void setActiveApplication(Application application) {
        moduleManager.setActiveModule(application);
    }

    public Vector getApplications() {
        return moduleManager.getApplications();
    }

    public Application getApplicationWithJar(File jarFile) {
        Descriptor d = moduleManager.getModuleWithJar(jarFile);
        return (d instanceof Application) ? (Application) d : null;
    }

    public void openApplication(File jarFile) throws Exception {
        moduleManager.openModule(jarFile);
    }

    public void closeApplication(Application application) {
        moduleManager.removeModule(application);
    }

    public void saveApplication(Application application) throws IOException {
        moduleManager.saveModule(application);
    }

    public void saveAsApplication(Application application, File newFile) throws IOException {
        moduleManager.saveModuleAs(application, newFile);
    }

    public void addNotificationListener(NotificationListener nl) {
        moduleManager.addNotificationListener(nl);
    }

    /** Reopens the modules open at the last exit; maps each file that can't be reopened to its error. */
    public Hashtable restoreFromUserHome() throws IOException {
        Hashtable bad = new Hashtable();
        String[] uris = UIConfig.getConfigArray("ui.current.modules", new String[0]);
        for (int i = 0; i < uris.length; i++) {
            try {
                moduleManager.openModule(new File(uris[i]));
            } catch (Throwable t) {
                bad.put(uris[i], t);
            }
        }
        return bad;
    }

    public void saveToUserHome() throws IOException {
        moduleManager.tagOpenModules(true);
    }
}
