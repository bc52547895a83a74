/*
 * createLock returns the CommandInfo that releaseLock takes back. That CommandInfo is the one the
 * other services' lock-holding overloads expect.
 */
package com.elbelio.software.ejb.server.deployment;

import com.elbelio.software.ejb.tools.CommandInfo;

import java.rmi.RemoteException;

/**
 * The server's command exclusion: a command takes a lock (0 updating, 1 reference, 2 privilege)
 * before it works and releases it when done.
 */
public interface LockService extends java.rmi.Remote {

    CommandInfo createLock(CommandInfo info, int mode, boolean wait, boolean force) throws EJBServerException, RemoteException;

    void releaseLock(CommandInfo info) throws EJBServerException, RemoteException;
}
