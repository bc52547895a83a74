/*
 * Stand-in for the audit log component's error (see AuditLogManager).
 */
package com.elbelio.software.auditlog;

public class AuditLogException extends Exception {

    public AuditLogException(String message) {
        super(message);
    }
}
