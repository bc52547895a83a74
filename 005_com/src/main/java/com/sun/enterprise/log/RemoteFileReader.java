/*
 * Remote handle to one log file, read by position or by lines.
 */
package com.sun.enterprise.log;

import java.io.IOException;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote reading of one log file.
 */
public interface RemoteFileReader extends Remote {

    String getName() throws RemoteException;

    /**
     * Must be called before the other reading methods; an unknown name throws
     * LogNotFoundException.
     */
    void open() throws RemoteException, LogNotFoundException;

    void close() throws RemoteException, IOException;

    long length() throws RemoteException, IOException;

    long getFilePointer() throws RemoteException, IOException;

    void seek(long pos) throws RemoteException, IOException;

    /**
     * Returns at most len bytes, and an empty array at the end of the file.
     */
    byte[] read(int len) throws RemoteException, IOException;

    String readLine() throws RemoteException, IOException;

    /** Up to the given number of lines, joined by line separators; null at the end. */
    String readLine(int lines) throws RemoteException, IOException;
}
