/*
 * A LogWriter over a file opened for appending.
 */
package com.sun.enterprise.log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** A LogWriter that appends to the log file. */
public class FileLogWriter extends LogWriter {

    public FileLogWriter(File file) throws IOException {
	// With append true the earlier text stays, and a missing file is created.
	super(new FileOutputStream(file, true));
    }
}
