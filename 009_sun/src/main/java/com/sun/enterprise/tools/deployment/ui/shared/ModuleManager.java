/*
 * Declares, without implementing, the operations over the open modules, each handled as a
 * Descriptor: choosing the active one, creating, opening, adding, removing, saving and listing
 * them, and registering listeners for their changes. Opening from a File may throw any Exception
 * and saving throws IOException, so callers must handle both. The Vector and List getters are raw,
 * so callers cast their elements.
 */
package com.sun.enterprise.tools.deployment.ui.shared;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.util.NotificationListener;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.enterprise.deploy.shared.ModuleType;

/**
 * The modules (applications and stand-alone archives) open in the deploy tool: opening, adding,
 * saving and closing them, the active one, and notification of their changes.
 */
public interface ModuleManager {

    Descriptor getActiveModule();

    Descriptor setActiveModule(Descriptor d);

    Application createNewApplication(String appName, String jarFile);

    Descriptor openExistingModule(String filter);

    Descriptor openModule(File file) throws Exception;

    Descriptor getModuleWithJar(File jarFile);

    Descriptor addModule(Descriptor d);

    void removeModule(Descriptor d);

    Descriptor saveModuleAs(Descriptor d, File newFile) throws IOException;

    void tagOpenModules(boolean save);

    Descriptor saveModule(Descriptor d) throws IOException;

    void clearDirty(Descriptor d);

    Vector getApplications();

    Vector getStandAlones();

    List getModules(ModuleType type);

    void setNotificationEnabled(boolean flag);

    void addNotificationListener(NotificationListener nl);
}
