/*
 * A static factory with a private constructor, so it is never instantiated; it only wraps the
 * ApplicationArchivist constructor.
 */
package com.sun.enterprise.deployment;

import java.io.File;

/** Makes the archivists of applications. */
public class ArchivistFactory {

    private ArchivistFactory() {
    }

    /** The archivist of the application, saving to and reading from the file. */
    public static ApplicationArchivist createApplicationArchivist(File file, Application application) {
	return new ApplicationArchivist(file, application);
    }
}
