/*
 * Packs a module's extracted directory into an in-memory EJB-JAR. createEjbJar first writes the
 * configuration read from the URL as the descriptor entry. It then walks the directory tree
 * through add, which skips any file whose archive path equals that entry, so the jar never holds
 * two entries of that name.
 */
package com.elbelio.software.ejb.server;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

/**
 * Builds the archive of a module that is deployed from its extracted directory: an EJB-JAR of
 * the directory's files, whose META-INF/ejb-jar.xml is the module's configuration as the server
 * keeps it.
 */
final class ComponentArchiver {

    /**
     * Compared in add against each file's relative path, so the directory's own copy of the
     * descriptor is left out.
     */
    private static final String EJB_JAR_XML = "META-INF/ejb-jar.xml";

    private ComponentArchiver() {
    }

    static byte[] createEjbJar(URL config, File directory) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        JarOutputStream jar = new JarOutputStream(bytes);
        try {
            // The descriptor is written first, so the copy taken from the URL is the one the
            // archive carries.
            jar.putNextEntry(new JarEntry(EJB_JAR_XML));
            InputStream in = config.openStream();
            try {
                in.transferTo(jar);
            } finally {
                in.close();
            }
            jar.closeEntry();
            // The empty prefix makes entry names relative to the directory, such as
            // META-INF/x.xml.
            add(jar, directory, "");
        } finally {
            jar.close();
        }
        // Read only after close, which finishes the jar by writing its central directory.
        return bytes.toByteArray();
    }

    private static void add(JarOutputStream jar, File directory, String prefix) throws IOException {
        // listFiles returns null for a path that is not a directory or can't be read; that is
        // reported as an IOException.
        File[] files = directory.listFiles();
        if (files == null) {
            throw new IOException("not a directory: " + directory);
        }
        for (int i = 0; i < files.length; i++) {
            String name = prefix + files[i].getName();
            if (files[i].isDirectory()) {
                // Directory entries end in "/". The recursion passes name + "/", so a file a.class
                // under sub is stored as sub/a.class.
                jar.putNextEntry(new JarEntry(name + "/"));
                jar.closeEntry();
                add(jar, files[i], name + "/");
            } else if (!name.equals(EJB_JAR_XML)) {
                jar.putNextEntry(new JarEntry(name));
                Files.copy(files[i].toPath(), jar);
                jar.closeEntry();
            }
        }
    }
}
