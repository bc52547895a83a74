/*
 * Wraps an EJBApplication together with the command's CommandInfo, so the command never passes the
 * info itself. Every method forwards to the matching app method with that info and lets whatever
 * it throws pass through.
 */
package com.elbelio.software.ejb.tools;

import com.elbelio.software.ejb.server.deployment.EJBApplication;

import java.net.URL;

/**
 * A command's handle on one application of the server, passing the command's CommandInfo on
 * every call.
 */
public class EJBApplicationAdapter {

    private final EJBApplication app;

    private final CommandInfo info;

    /**
     * Package-private, so only classes in this package build adapters.
     */
    EJBApplicationAdapter(EJBApplication app, CommandInfo info) {
        this.app = app;
        this.info = info;
    }

    public String getName() throws Exception {
        return app.getName(info);
    }

    public int getApplicationType() throws Exception {
        return app.getApplicationType(info);
    }

    public String getApplicationDirectoryPath() throws Exception {
        return app.getApplicationDirectoryPath(info);
    }

    public void checkApplicationDirectory() throws Exception {
        app.checkApplicationDirectory(info);
    }

    public String getStateForListApp() throws Exception {
        return app.getStateForListApp(info);
    }

    public URL getPersistedAppDesc() throws Exception {
        return app.getPersistedAppDesc(info);
    }

    public URL getPersistedConfig() throws Exception {
        return app.getPersistedConfig(info);
    }

    public JarServiceAdapter getJarService() throws Exception {
        // Returns a new JarServiceAdapter on each call, carrying the same CommandInfo on to the
        // jar service.
        return new JarServiceAdapter(app.getJarService(info), info);
    }
}
