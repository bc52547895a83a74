/*
 * Stand-in for the audit log component the server writes its audit trail through. That
 * component is not installed here, so the audit log is off: isEnabled answers false and no
 * audit entries are written.
 */
package com.elbelio.software.auditlog;

public class AuditLogManager {

    private static final AuditLogManager instance = new AuditLogManager();

    public static AuditLogManager getAuditLogManager() throws AuditLogException {
        return instance;
    }

    public boolean isEnabled() {
        return false;
    }
}
