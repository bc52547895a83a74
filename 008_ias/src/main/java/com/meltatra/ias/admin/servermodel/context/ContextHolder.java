/*
 * Creates its AdminContext when constructed, so the system properties are read once per holder and
 * every dispatcher built from that holder targets the same server.
 */
package com.meltatra.ias.admin.servermodel.context;

import java.io.Serializable;

/**
 * Holds the admin context that the server model's objects use to reach the admin server.
 */
public class ContextHolder implements Serializable {

    private final AdminContext adminContext = new AdminContext();

    public AdminContext getAdminContext() {
        return adminContext;
    }
}
