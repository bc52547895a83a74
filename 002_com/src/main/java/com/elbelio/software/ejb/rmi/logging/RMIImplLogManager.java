/*
 * Installs a single handler on the RMI call logger the first time init runs; later calls, whatever
 * their name or kind, return at once. Each record is prefixed with "server " for kind 1, "command
 * " for any other kind, then the name.
 */
package com.elbelio.software.ejb.rmi.logging;

import com.elbelio.software.ejb.logger.EJBLog;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * The log of the RMI runtime's calls (the sun.rmi.server.call logger): init, once a process,
 * names the process (the server's name, kind 1; the command's name, kind 2) and hands the
 * logger's entries to the process's "Error" log (failed calls) or its maintenance detail.
 */
public class RMIImplLogManager {

    private static Handler handler;

    public static synchronized void init(final String name, final int kind) {
        if (handler != null) {
            return;
        }
        handler = new Handler() {
            public void publish(LogRecord r) {
                String text = (kind == 1 ? "server " : "command ") + name + ": " + r.getMessage();
                // Records at WARNING or above are logged at level 1, anything lower at 128; for
                // example, an INFO record goes out at 128.
                long level = r.getLevel().intValue() >= Level.WARNING.intValue() ? 1L : 128L;
                EJBLog.getInstance("Error").log(level, text);
            }
            public void flush() {
            }
            public void close() {
            }
        };
        Logger.getLogger("sun.rmi.server.call").addHandler(handler);
    }
}
