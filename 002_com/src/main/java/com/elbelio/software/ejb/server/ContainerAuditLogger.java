/*
 * Builds each audit entry as a message text followed by key=value fields and writes it at level 1
 * to the logger named "Audit". logStartsv is one fixed entry of this form.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.logger.EJBLog;
import com.elbelio.software.ejb.logger.Logger;

/**
 * The server's entries in the audit log (written while the audit log is enabled): the message,
 * the command that caused it, the operation and its kind, the object it acted on and its result.
 */
public final class ContainerAuditLogger {

    private static final Logger audit = EJBLog.getInstance("Audit");

    private ContainerAuditLogger() {
    }

    public static void log(String id, String command, Object[] args, String operation, String kind, String object,
            String result) {
        // With a null id the text is empty, so the entry begins directly with " command=".
        String text = (id == null) ? "" : ContainerAuditText.getMessage(id, args);
        audit.log(1L, id, text + " command=" + command + " operation=" + operation + " kind=" + kind + " object="
                + object + " result=" + result);
    }

    /** The server's start, a success of the start command. */
    public static void logStartsv(String serverName) {
        // For a server S1 this writes " command=cjstartsv operation=Start kind=StartStop object=S1
        // result=Success" with a null id.
        log(null, "cjstartsv", null, "Start", "StartStop", serverName, "Success");
    }
}
