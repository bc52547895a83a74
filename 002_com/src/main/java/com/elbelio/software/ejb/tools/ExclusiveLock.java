/*
 * Builds the CommandInfo for work not tied to a lock, and tells lock conflicts apart from other
 * server errors.
 */
package com.elbelio.software.ejb.tools;

import com.elbelio.software.ejb.server.deployment.EJBServerException;

/**
 * Helpers for the server's command exclusion: the CommandInfo of work the server does on its
 * own, and whether an error means another command holds the lock.
 */
public class ExclusiveLock {

    /**
     * Command name from ejbserver.current.commandname, else "server"; account from user.name.
     */
    public static CommandInfo createCommandInfo() {
        return new CommandInfo(System.getProperty("ejbserver.current.commandname", "server"),
                System.getProperty("user.name"));
    }

    public static boolean isExclusiveError(EJBServerException e) {
        return e instanceof AlreadyLockedException;
    }
}
