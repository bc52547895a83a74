/*
 * Remote interface over the host's log files: list their names, read or empty one by name, or get
 * remote readers for them.
 */
package com.sun.enterprise.log;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The server's remote access to its log files, named by their path under the host's log
 * directory (for example "j2ee/j2ee/error.log").
 */
public interface LogReader extends Remote {

    String[] getLogList() throws RemoteException;

    String getLog(String name) throws RemoteException, LogNotFoundException;

    String clearLog(String name) throws RemoteException, LogNotFoundException;

    /**
     * Gives one reader per listed name; each reader must be opened before it is read.
     */
    RemoteFileReader[] getLogFiles() throws RemoteException;
}
