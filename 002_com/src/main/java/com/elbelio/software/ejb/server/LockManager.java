/*
 * Holds one operating flag, guarded by the object's monitor, on a single shared instance. The
 * static wrappers pass through only commands whose lock mode is 0 or 2. beginOperation blocks
 * until the flag is clear and then sets it; finishOperation clears it and wakes the waiters.
 * Because nothing records the owning thread, any thread may call finishOperation.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.tools.CommandInfo;

/**
 * The server's operation lock: operations (deploy, undeploy, import, delete, edit ...) of
 * commands that hold an updating or privilege lock run one at a time; calls of reference
 * commands and calls without a command are not held. The lock belongs to no thread, so an
 * operation that goes on in a thread of its own (a deployment started in the background) is
 * finished there, through getUpdatingLockManager().finishOperation().
 */
public class LockManager {

    /**
     * The one instance that both the static methods and getUpdatingLockManager share.
     */
    private static final LockManager updating = new LockManager();

    private boolean operating = false;

    public static LockManager getUpdatingLockManager() {
        return updating;
    }

    /** Declared so: the remote operations hand a failed lock on as a server exception. */
    public static void beginOperation(CommandInfo info) throws EJBServerException {
        if (isUpdating(info)) {
            updating.beginOperation();
        }
    }

    public static void finishOperation(CommandInfo info) {
        if (isUpdating(info)) {
            updating.finishOperation();
        }
    }

    private static boolean isUpdating(CommandInfo info) {
        // Modes 0 and 2 match LockServer's UPDATING and PRIVILEGE values. A null info, or a
        // reference (1) or released (-1) mode, skips the lock.
        return info != null && (info.getLockMode() == 0 || info.getLockMode() == 2);
    }

    /** Waits until no other operation runs; an interrupt does not end the wait. */
    public synchronized void beginOperation() {
        boolean interrupted = false;
        while (operating) {
            try {
                wait();
            } catch (InterruptedException e) {
                // The interrupt is recorded and the wait goes on, so an interrupted caller still
                // gets the lock.
                interrupted = true;
            }
        }
        operating = true;
        if (interrupted) {
            // Restores the interrupt status after the flag is taken, so the caller can still see
            // it.
            Thread.currentThread().interrupt();
        }
    }

    public synchronized void finishOperation() {
        operating = false;
        // notifyAll rather than notify, so every waiter wakes; one of them wins the loop and the
        // others wait again.
        notifyAll();
    }
}
