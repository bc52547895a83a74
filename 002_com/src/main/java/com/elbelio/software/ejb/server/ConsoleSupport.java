/*
 * Rebinds System.out and System.err to streams on the process's own file descriptors and keeps the
 * replaced streams for a later restore. Both methods lock the class, so a save and a restore never
 * interleave.
 */
package com.elbelio.software.ejb.server;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;

/**
 * The console of the server process. setConsoleStreams makes System.out and System.err the
 * process's own console again (whatever a logger or an application had put there), and keeps the
 * streams it replaced; resetConsoleStreams puts those back.
 */
public final class ConsoleSupport {

    /**
     * Autoflush is on, so each println reaches the console at once.
     */
    private static final PrintStream CONSOLE_OUT = new PrintStream(new FileOutputStream(FileDescriptor.out), true);

    private static final PrintStream CONSOLE_ERR = new PrintStream(new FileOutputStream(FileDescriptor.err), true);

    private static PrintStream savedOut;

    private static PrintStream savedErr;

    private ConsoleSupport() {
    }

    public static synchronized void setConsoleStreams() {
        // A second call before a reset saves the console streams themselves, and the reset then
        // restores those.
        savedOut = System.out;
        savedErr = System.err;
        System.setOut(CONSOLE_OUT);
        System.setErr(CONSOLE_ERR);
    }

    public static synchronized void resetConsoleStreams() {
        // Without an earlier set this does nothing; clearing the fields makes a second reset a
        // no-op too.
        if (savedOut != null) {
            System.setOut(savedOut);
            System.setErr(savedErr);
            savedOut = null;
            savedErr = null;
        }
    }
}
