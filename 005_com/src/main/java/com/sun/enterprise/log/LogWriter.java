/*
 * A Writer that encodes text with the default charset onto the given stream.
 */
package com.sun.enterprise.log;

import java.io.OutputStream;
import java.io.OutputStreamWriter;

/** Where a Log's text goes: the stream it was made over. */
public class LogWriter extends OutputStreamWriter {

    public LogWriter(OutputStream out) {
	super(out);
    }
}
