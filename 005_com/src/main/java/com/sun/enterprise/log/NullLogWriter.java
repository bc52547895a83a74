/*
 * A LogWriter over the JDK's null output stream, so all text written vanishes.
 */
package com.sun.enterprise.log;

import java.io.OutputStream;

/** A LogWriter that drops what is written to it. */
public class NullLogWriter extends LogWriter {

    public NullLogWriter() {
	super(OutputStream.nullOutputStream());
    }
}
