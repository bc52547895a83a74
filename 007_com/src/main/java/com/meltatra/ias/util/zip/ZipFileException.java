/*
 * Reports that an archive entry could not be extracted, and keeps its cause.
 */
package com.meltatra.ias.util.zip;

/** An entry of an archive cannot be extracted. */
public class ZipFileException extends Exception {

    public ZipFileException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
