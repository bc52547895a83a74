/*
 * Queues one installer per module on a single-thread pool, so modules install one at a time in
 * array order, and returns the progress object those installers report to. createInstaller chooses
 * the installer class from the module type in the module's manifest and builds it by reflection.
 */
package com.sun.enterprise.update.install;

import com.sun.enterprise.update.Module;
import com.sun.enterprise.update.status.PausableThreadPoolExecutor;
import com.sun.enterprise.update.status.ProgressObject;

/**
 * Installs downloaded modules one after another, each with the installer its manifest's module
 * type names (an archive installer when it names none).
 */
public class InstallManager {

    public ProgressObject install(Module[] modules) throws InstallFailureException {
        PausableThreadPoolExecutor executor = new PausableThreadPoolExecutor(1, 1);
        InstallProgressObjectImpl progress = new InstallProgressObjectImpl(executor);
        for (Module m : modules) {
            Installer installer = createInstaller(m.getManifest().getModuleType());
            installer.setModule(m);
            installer.setCatalog(m.getCatalogName());
            installer.setAction(InstallConstants.INSTALL);
            installer.setProgressObject(progress);
            executor.execute(installer);
        }
        // the queued installations still run; the thread ends after them
        executor.shutdown();
        return progress;
    }

    static Installer createInstaller(String moduleType) throws InstallFailureException {
        // The archive installer is the default, used when the type is null or matches none of the
        // known types; calling equals on the constant keeps a null type from throwing.
        String className = InstallConstants.ARCHIVE_INSTALLER_CLASS;
        if (InstallConstants.UC_UPDATE.equals(moduleType)) {
            className = InstallConstants.UC_UPDATE_INSTALLER_CLASS;
        } else if (InstallConstants.ADDON_CONFIGURATOR.equals(moduleType)) {
            className = InstallConstants.ADDON_CONFIGURATOR_INSTALLER_CLASS;
        } else if (InstallConstants.ADDON_INSTALLER.equals(moduleType)) {
            className = InstallConstants.ADDON_INSTALLER_INSTALLER_CLASS;
        } else if (InstallConstants.APPLICATION.equals(moduleType)) {
            className = InstallConstants.APPLICATION_INSTALLER_CLASS;
        }
        try {
            // The class needs an accessible no-argument constructor; a missing class, a failed
            // construction or a class that is not an Installer all become InstallFailureException.
            return (Installer) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new InstallFailureException(e);
        }
    }
}
