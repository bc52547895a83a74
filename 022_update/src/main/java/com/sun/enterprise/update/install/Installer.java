/*
 * Sets out what every kind of installer provides; getException and isException let callers ask
 * about a failure after run returns, since run cannot throw a checked exception.
 */
package com.sun.enterprise.update.install;

import com.sun.enterprise.update.Module;
import com.sun.enterprise.update.status.ProgressObject;

/**
 * Installs or uninstalls one module of one kind. The install manager sets the module, its
 * catalog, the action and the progress object, then runs the installer on its thread pool.
 */
interface Installer extends Runnable {

    public void install() throws InstallFailureException;

    public void uninstall() throws InstallFailureException;

    public void extract() throws InstallFailureException;

    public void setModule(Module mod);

    public void setCatalog(String catalogName);

    /** InstallConstants.INSTALL or InstallConstants.UNINSTALL. */
    public void setAction(String action);

    public void setProgressObject(ProgressObject progress);

    public Exception getException();

    public boolean isException();
}
