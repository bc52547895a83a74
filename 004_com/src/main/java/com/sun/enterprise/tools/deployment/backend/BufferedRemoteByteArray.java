/*
 * Declares a remote byte buffer that a caller can fetch whole or pull piece by piece, checking
 * each chunk's length first.
 */
package com.sun.enterprise.tools.deployment.backend;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface BufferedRemoteByteArray extends Remote {
	byte[] getBytes() throws RemoteException ;
    int getLength() throws RemoteException ;
    byte[] readNextChunk() throws RemoteException ;
    int getNextChunkLength() throws RemoteException ;
}
