/*
 * Supplies a resource adapter at start-up with its connector's work manager, given at
 * construction, and with timers whose threads are named after the adapter. It offers no XA
 * terminator.
 */
package com.elbelio.software.ejb.resourceadapter;

import java.util.Timer;

import javax.resource.spi.BootstrapContext;
import javax.resource.spi.XATerminator;
import javax.resource.spi.work.WorkManager;

/**
 * What a resource adapter is given when it starts: the work manager of its connector and timers
 * (daemon threads named after the adapter). Transactions imported by an adapter are not
 * supported, so there is no XA terminator.
 */
public class BootstrapContextImpl implements BootstrapContext {

    private final WorkManager workManager;
    private final String displayName;

    public BootstrapContextImpl(WorkManager workManager, String displayName) {
        this.workManager = workManager;
        this.displayName = displayName;
    }

    public WorkManager getWorkManager() {
        return workManager;
    }

    public Timer createTimer() {
        // Each call makes a new Timer with its own daemon thread named "ResourceAdapterTimer_"
        // plus the display name. Because it is a daemon, it does not keep the process alive. The
        // caller must cancel it.
        return new Timer("ResourceAdapterTimer_" + displayName, true);
    }

    public XATerminator getXATerminator() {
        // Always null, so an adapter asking for an XATerminator gets none.
        return null;
    }
}
