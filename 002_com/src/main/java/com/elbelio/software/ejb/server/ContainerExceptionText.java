/*
 * Renders a throwable's full stack trace, causes included, into one string and writes it as a
 * single entry at level 1 to the "Error" logger.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.logger.EJBLog;
import com.elbelio.software.ejb.logger.Logger;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Writes an exception's stack trace to the maintenance log, beside the lines of
 * ContainerMaintenanceText.
 */
public final class ContainerExceptionText {

    private static final Logger maintenance = EJBLog.getInstance("Error");

    private ContainerExceptionText() {
    }

    public static void exception(Throwable t) {
        StringWriter trace = new StringWriter();
        t.printStackTrace(new PrintWriter(trace));
        maintenance.log(1L, trace.toString());
    }
}
