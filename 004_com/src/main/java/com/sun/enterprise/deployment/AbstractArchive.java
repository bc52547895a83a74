package com.sun.enterprise.deployment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An archive being written, as a directory: each entry added becomes a file under it. The
 * class-loadable form of an application is written through it.
 */
public class AbstractArchive {

    private File directory;

    public AbstractArchive(File directory) {
	this.directory = directory;
    }

    public File getWriteableDirectory() {
	return directory;
    }

    /** Writes the rest of the stream as the named entry; the stream stays open. */
    public void addEntry(String name, InputStream in) throws IOException {
	File out = new File(directory, name);
	out.getParentFile().mkdirs();
	OutputStream os = new FileOutputStream(out);
	try {
	    in.transferTo(os);
	} finally {
	    os.close();
	}
    }
}
