/*
 * Turns the path into a File and hands it to the base archive.
 */
package com.sun.enterprise.deployment;

import java.io.File;

/**
 * An archive written as the directory at a path.
 */
public class DirectoryArchive extends AbstractArchive {

    public DirectoryArchive(String path) {
	super(new File(path));
    }
}
