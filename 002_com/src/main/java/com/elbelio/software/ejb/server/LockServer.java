/*
 * Tracks one updating holder, one privilege holder and a count of reference locks, all guarded by
 * the object's monitor. createLock checks conflicting in a loop and either throws or waits;
 * releaseLock clears the slot named by the command's lock mode and wakes all waiters. The mode is
 * stored on the CommandInfo itself, so a command must be released with the same object that
 * createLock returned.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.LockService;
import com.elbelio.software.ejb.server.deployment.ProductInfo;
import com.elbelio.software.ejb.server.vbrmi.EJBPortableRemoteObject;
import com.elbelio.software.ejb.tools.AlreadyLockedException;
import com.elbelio.software.ejb.tools.CommandInfo;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * The server's command exclusion, exported for the admin commands. An updating lock is held by
 * one command at a time, reference locks by any number, a privilege lock by one command alone:
 * updating excludes updating and privilege, reference excludes privilege, privilege excludes
 * every other lock. A command that meets a conflicting lock waits for it if asked to, else gets
 * "another server management command is already running" naming the holder.
 */
public class LockServer implements LockService {

    private static final int UPDATING = 0;

    private static final int REFERENCE = 1;

    private static final int PRIVILEGE = 2;

    private CommandInfo updatingHolder = null;

    private CommandInfo privilegeHolder = null;

    private int references = 0;

    public LockServer() throws EJBServerException {
        try {
            // Protocol kind 1 exports through EJBPortableRemoteObject; any other kind uses JRMP
            // export on port 0, which lets the runtime choose the port.
            if (ProductInfo.getProtocolKind() == 1) {
                EJBPortableRemoteObject.exportObject(this, LockService.class);
            } else {
                UnicastRemoteObject.exportObject(this, 0);
            }
        } catch (RemoteException e) {
            throw ExceptionUtil.convertIlligalToEJBServer(e);
        }
    }

    public synchronized CommandInfo createLock(CommandInfo info, int mode, boolean wait, boolean force)
            throws EJBServerException {
        // Only 0, 1 and 2 are accepted; any other mode is reported as an internal error.
        if (mode < UPDATING || mode > PRIVILEGE) {
            throw ExceptionUtil.getEJBServerExceptionByInternalError();
        }
        String holder;
        // The check is repeated after each wake-up, since notifyAll wakes every waiter and another
        // command may have taken the lock first.
        while ((holder = conflicting(mode)) != null) {
            if (!wait) {
                // Without wait, the holder's description goes into the message, for example "3
                // reference command(s)".
                throw new AlreadyLockedException(ContainerMessageText.MESSAGE_E_ANOTHERCOMMANDRUNNING_ID,
                        ContainerMessageText.MESSAGE_E_ANOTHERCOMMANDRUNNING_TEXT,
                        new Serializable[] { holder });
            }
            try {
                wait();
            } catch (InterruptedException e) {
                // An interrupted wait ends the request with an exception, and no lock is taken.
                throw ExceptionUtil.convertIlligalToEJBServer(e);
            }
        }
        if (mode == UPDATING) {
            updatingHolder = info;
        } else if (mode == REFERENCE) {
            references++;
        } else {
            privilegeHolder = info;
        }
        // Storing the mode on the command is what tells releaseLock which slot to clear.
        info.setLockMode(mode);
        return info;
    }

    public synchronized void releaseLock(CommandInfo info) throws EJBServerException {
        // Releasing a command whose mode is -1 changes no slot and only wakes the waiters again.
        int mode = info.getLockMode();
        if (mode == UPDATING) {
            updatingHolder = null;
        } else if (mode == REFERENCE) {
            // The guard keeps the reference count from going below zero.
            if (references > 0) {
                references--;
            }
        } else if (mode == PRIVILEGE) {
            privilegeHolder = null;
        }
        // -1 marks the command as holding nothing.
        info.setLockMode(-1);
        notifyAll();
    }

    /** Who holds a lock the mode conflicts with, or null when none does. */
    private String conflicting(int mode) {
        // A privilege holder conflicts with every mode, so it is checked first.
        if (privilegeHolder != null) {
            return privilegeHolder.toString();
        }
        // Reference locks conflict only with privilege, which was ruled out above.
        if (mode == REFERENCE) {
            return null;
        }
        if (updatingHolder != null) {
            return updatingHolder.toString();
        }
        // Privilege also needs no reference locks. With references at 2 and no other holder,
        // UPDATING gets null while PRIVILEGE gets "2 reference command(s)".
        if (mode == PRIVILEGE && references > 0) {
            return references + " reference command(s)";
        }
        return null;
    }
}
