/*
 * Lazily created process-wide singleton: the first getAdminService call reads the instance name
 * and builds the configuration context, and later calls return that same object.
 */
package com.meltatra.ias.admin.server.core;

import com.meltatra.ias.config.ConfigContext;
import com.meltatra.ias.instance.InstanceEnvironment;

import java.io.File;

/**
 * The admin service of this server instance (system property com.sun.aas.instanceName, default
 * server1). Its context holds the instance's configuration, config/server.xml under the
 * instance's root.
 */
public class AdminService {

    private static AdminService adminService;

    private final AdminContext context;

    private AdminService(InstanceEnvironment env) {
        context = new AdminContext(new ConfigContext(new File(env.getConfigFilePath())));
    }

    public static synchronized AdminService getAdminService() {
        // Checked under the class lock, so two first callers cannot build two services; the
        // property is read only once, so later changes to it have no effect.
        if (adminService == null) {
            adminService = new AdminService(new InstanceEnvironment(
                System.getProperty("com.sun.aas.instanceName", "server1")));
        }
        return adminService;
    }

    public AdminContext getContext() {
        return context;
    }
}
