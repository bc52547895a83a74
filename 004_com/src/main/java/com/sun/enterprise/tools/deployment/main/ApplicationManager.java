/*
 * Adapter over the deploy tool's ModuleManager that narrows modules to Application objects and
 * rebroadcasts module events to its own listeners. The constructor registers this object with the
 * module manager, so every module event arrives in notification, which maps a bundle to its owning
 * application, drops events about other descriptors, and reissues the rest with this manager as
 * source. Opening, closing and saving go straight to the module manager, which holds the modules;
 * only the listener list lives here.
 */
package com.sun.enterprise.tools.deployment.main;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.deployment.ui.shared.ModuleManager;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The open applications as the deploy tool window sees them, kept by the deploy tool's module
 * manager. The module manager's events reach this manager's listeners as its own, the changed
 * application under APPLICATION_PROPERTY.
 */
public class ApplicationManager implements NotificationListener {
    public static final String LISTENER_ADDED = "ListenerAdded";
    public static final String APPLICATION_ADDED = "ModuleAdded";
    public static final String APPLICATION_REMOVED = "ModuleRemoved";
    public static final String ACTIVE_CHANGED = "ActiveChanged";
    public static final String APPLICATION_LIST_CHANGED = "ApplicationListChanged";
    public static final String APPLICATION_PROPERTY = "ModuleProperty";

    private final ModuleManager moduleManager;
    /**
     * Listeners registered here; notification iterates a clone of this list.
     */
    private final Vector listeners = new Vector();

    public ApplicationManager(ModuleManager moduleManager) {
        this.moduleManager = moduleManager;
        // From this call on, every module manager event is relayed through notification.
        moduleManager.addNotificationListener(this);
    }

    public Application getActiveApplication() {
        Descriptor d = moduleManager.getActiveModule();
        // Null when no module is active or the active module is not an Application.
        return (d instanceof Application) ? (Application) d : null;
    }

    public void setActiveApplication(Application application) {
        moduleManager.setActiveModule(application);
    }

    public Vector getApplications() {
        return moduleManager.getApplications();
    }

    /** The names of the open applications. */
    public Vector getApplicationNames() {
        Vector names = new Vector();
        Vector applications = getApplications();
        for (int i = 0; i < applications.size(); i++) {
            // Every entry is cast to Descriptor; the names keep the module manager's order.
            names.addElement(((Descriptor) applications.elementAt(i)).getName());
        }
        return names;
    }

    public Application getApplicationWithJar(File jarFile) {
        Descriptor d = moduleManager.getModuleWithJar(jarFile);
        return (d instanceof Application) ? (Application) d : null;
    }

    /** Creates the application, writes its archive at the given path and makes it the active one. */
    public Application newApplication(String name, String path) throws IOException {
        Application application = moduleManager.createNewApplication(name, path);
        Descriptor saved = moduleManager.saveModule(application);
        // Returns the copy saveModule gives back when it is an Application, else the in-memory
        // one.
        return (saved instanceof Application) ? (Application) saved : application;
    }

    public void openApplication(File jarFile) throws Exception {
        moduleManager.openModule(jarFile);
    }

    public void closeApplication(Application application) {
        moduleManager.removeModule(application);
    }

    /** Writes the application; it (and the copy the module manager reads back) is then saved. */
    public void saveApplication(Application application) throws IOException {
        saved(application, moduleManager.saveModule(application));
    }

    public void saveAsApplication(Application application, File newFile) throws IOException {
        saved(application, moduleManager.saveModuleAs(application, newFile));
    }

    private void saved(Application application, Descriptor reread) {
        // doneSaving is called on both the edited object and the reread copy, so whichever one the
        // tool keeps has been told the save completed.
        application.doneSaving();
        if (reread instanceof Application) {
            ((Application) reread).doneSaving();
        }
    }

    public void addNotificationListener(NotificationListener nl) {
        listeners.addElement(nl);
        // Each new listener at once receives a LISTENER_ADDED event whose source is this manager.
        nl.notification(new NotificationEvent(this, LISTENER_ADDED));
    }

    /** Hands a module manager event on; a changed bundle stands for its application. */
    public void notification(NotificationEvent ne) {
        // The changed descriptor is taken from APPLICATION_PROPERTY first, then from the event's
        // changed object.
        Object d = ne.getValue(APPLICATION_PROPERTY);
        if (d == null) {
            d = ne.getObjectThatChanged();
        }
        // A bundle event is reported as a change to its application; a bundle with no application
        // leaves d null.
        if (d instanceof BundleDescriptor) {
            d = ((BundleDescriptor) d).getApplication();
        }
        String type = ne.getType();
        // Events about any other descriptor are dropped, while a null d is passed on.
        if (d != null && !(d instanceof Application)) {
            return;
        }
        // A descriptor change that names no application is reported as APPLICATION_LIST_CHANGED.
        if (Descriptor.DESCRIPTOR_CHANGED.equals(type) && d == null) {
            type = APPLICATION_LIST_CHANGED;
        }
        // DESCRIPTOR_CHANGED events carry the application as their changed object; every other
        // type carries it under APPLICATION_PROPERTY, possibly as null.
        NotificationEvent relayed = Descriptor.DESCRIPTOR_CHANGED.equals(type)
            ? new NotificationEvent(this, type, d)
            : new NotificationEvent(this, type, APPLICATION_PROPERTY, d);
        // Iterating a clone lets a listener register another listener without disturbing this
        // loop.
        Vector copy = (Vector) listeners.clone();
        for (int i = 0; i < copy.size(); i++) {
            ((NotificationListener) copy.elementAt(i)).notification(relayed);
        }
    }

    /** Reopens the modules open at the last exit; maps each file that can't be reopened to its error. */
    public Hashtable restoreFromUserHome() throws IOException {
        Hashtable bad = new Hashtable();
        // An absent setting gives no paths and so an empty table.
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
