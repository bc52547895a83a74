/*
 * Opens an existing jar as a read-only InputJarArchive, or creates a new one as a write-only
 * OutputJarArchive; either way it comes back already opened on the path.
 */
package com.sun.enterprise.deployment.archivist;

import java.io.IOException;

/** Archives that are jar files. */
public class JarArchiveFactory implements AbstractArchiveFactory {

    public AbstractArchive openArchive(String path) throws IOException {
	InputJarArchive archive = new InputJarArchive();
	archive.open(path);
	return archive;
    }

    public AbstractArchive createArchive(String path) throws IOException {
	OutputJarArchive archive = new OutputJarArchive();
	archive.create(path);
	return archive;
    }
}
