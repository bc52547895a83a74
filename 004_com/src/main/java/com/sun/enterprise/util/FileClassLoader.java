/*
 * A class loader for a codebase path, built entirely on JarClassLoader.
 */
package com.sun.enterprise.util;

import java.io.IOException;

/** A class loader over the classes found under a codebase directory or jar. */
public class FileClassLoader extends JarClassLoader {

    public FileClassLoader(String codebase) throws IOException {
	super(codebase);
    }
}
