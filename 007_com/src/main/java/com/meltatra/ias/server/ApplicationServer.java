package com.meltatra.ias.server;

import com.meltatra.ias.admin.server.core.AdminService;

/**
 * The running server instance. Its context shares the configuration of the instance's admin
 * service, so a change made through one is seen by the other.
 */
public class ApplicationServer {

    private static ServerContext context;

    private ApplicationServer() {
    }

    public static synchronized ServerContext getServerContext() {
        if (context == null) {
            context = new ServerContext(
                AdminService.getAdminService().getContext().getConfigContext());
        }
        return context;
    }
}
