/*
 * Serves a fixed byte array over RMI in chunks of at most 1024 bytes, moving one read cursor
 * forward on each readNextChunk call. getNextChunkLength reports the size the next read will
 * return, or -1 once the cursor reaches the end. getBytesUtility runs that loop from the caller's
 * side and rebuilds the whole array.
 */
package com.sun.enterprise.tools.deployment.backend;

import java.rmi.RemoteException;

public class BufferedRemoteByteArrayImpl implements BufferedRemoteByteArray{
    private static int CHUNK_LENGTH = 1024;

    /**
     * The cursor only ever moves forward, so an instance can be read through just once.
     */
    private int currentReadIndex = 0;
    private transient byte[] bytes;

    public BufferedRemoteByteArrayImpl(byte[] bytes) {
	if (bytes==null) {
	    throw new IllegalArgumentException("Cannot initialize on null bytes");
	}
	this.bytes = bytes;
    }

    public byte[] getBytes() throws RemoteException {
        return bytes;
    }

    public static byte[] getBytesUtility(BufferedRemoteByteArray brba) throws RemoteException {
	byte[] getBytes = new byte[brba.getLength()];
	
	int index=0;
	int nextChunkLength=0;	
	// Example: a 2500-byte array gives chunks of 1024, 1024 and 452, after which the length turns
	// -1 and the loop ends.
	while (brba.getNextChunkLength()!=-1) {
	    nextChunkLength = brba.getNextChunkLength();
	    
	    byte[] nextChunk = brba.readNextChunk();
	    
	    System.arraycopy(nextChunk, 0, getBytes, index, nextChunkLength);
	    
	    index+=nextChunkLength;
	}
	
	return getBytes;
    }
    public int getLength() throws RemoteException {
        return this.bytes.length;
    }
    public int getNextChunkLength() throws RemoteException {
	int length=0;
	    if (currentReadIndex == bytes.length) {
		length=-1;
	    } else {
		if (bytes.length-currentReadIndex < CHUNK_LENGTH) {
		    length = bytes.length-currentReadIndex;
		} else {
		    if (currentReadIndex > bytes.length) {
			throw new RuntimeException("read index > bytesLength " +  currentReadIndex + " > " + bytes.length);
		    }
		    length = CHUNK_LENGTH;
		}
	    }
        return length;
    }

    public byte[] readNextChunk() throws RemoteException {
	if (getNextChunkLength()==-1) {
	    throw new RemoteException("Reading off the end of the buffer");
	}
	byte[] nextChunk = new byte[getNextChunkLength()];
	System.arraycopy(this.bytes, currentReadIndex, nextChunk, 0, nextChunk.length);
	currentReadIndex+=nextChunk.length;
	return nextChunk;
    }
}
