/*
 * One serializable slice of a file transfer, with its file name and flags for the first and last
 * piece. isLast marks the end of the sequence.
 */
package com.meltatra.ias.admin.common;

import java.io.Serializable;

/**
 * One piece of a file moved between the admin client and the server's controller MBean
 * ("uploadToServer", "downloadFile"): the bytes, the file's name, whether it is the first or the
 * last piece, and the directory (the server instance) it is meant for.
 */
public class ByteChunk implements Serializable {

    /**
     * The array is stored as given, and getBytes returns that same array.
     */
    private final byte[] bytes;
    private final String fileName;
    private final boolean first;
    private final boolean last;
    /**
     * Not set by the constructor, so it stays null until setTargetDir is called.
     */
    private String targetDir;

    public ByteChunk(byte[] bytes, String fileName, boolean first, boolean last) {
        this.bytes = bytes;
        this.fileName = fileName;
        this.first = first;
        this.last = last;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public boolean isLast() {
        return last;
    }

    public void setTargetDir(String targetDir) {
        this.targetDir = targetDir;
    }
}
