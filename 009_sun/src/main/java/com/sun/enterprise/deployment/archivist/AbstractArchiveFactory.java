/*
 * Lets an archivist open and create archives by path without being tied to one archive kind.
 */
package com.sun.enterprise.deployment.archivist;

import java.io.IOException;

/** Opens archives to read and creates archives to write. */
public interface AbstractArchiveFactory {

    AbstractArchive openArchive(String path) throws IOException;

    AbstractArchive createArchive(String path) throws IOException;
}
