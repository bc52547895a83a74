/*
 * Records the Java version in public.properties under ejbserver.http.root/ejb/serverName. On a new
 * directory, on request, or when the file is missing, it writes the current version; otherwise it
 * reads the file and logs KDJE30000-W when the stored version differs.
 */
package com.elbelio.software.ejb.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * The properties of the server's public directory (ejbserver.http.root/ejb/SERVER): the file
 * public.properties records the Java version that made the directory. It is written when the
 * directory was just created (-public_dir_created), when -mkver asks for it, or when it is
 * missing; otherwise it is only read back, so a directory made by another Java version is
 * noticed in the log.
 */
public final class PublicDirectoryUtil {

    private static final String FILE_NAME = "public.properties";

    private static final String VERSION_KEY = "java.version";

    private PublicDirectoryUtil() {
    }

    public static void checkOrCreatePublicProperties(boolean newlyCreated, boolean makeVersion)
            throws IOException {
        // When ejbserver.http.root is unset, the directory is taken relative to the working
        // directory.
        File dir = new File(System.getProperty("ejbserver.http.root", "."), "ejb" + File.separator
                + System.getProperty("ejbserver.serverName"));
        File file = new File(dir, FILE_NAME);
        String version = System.getProperty("java.version");
        // Writing wins over checking: any of the three conditions overwrites the file with the
        // current version, and no comparison is made.
        if (newlyCreated || makeVersion || !file.isFile()) {
            // A directory that neither exists nor can be created ends the call with an IOException
            // before any file is opened.
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            Properties properties = new Properties();
            properties.setProperty(VERSION_KEY, version);
            OutputStream out = new FileOutputStream(file);
            try {
                // Only java.version is stored; any other key in an earlier file is lost.
                properties.store(out, null);
            } finally {
                out.close();
            }
            return;
        }
        Properties properties = new Properties();
        InputStream in = new FileInputStream(file);
        try {
            properties.load(in);
        } finally {
            in.close();
        }
        // A file without the key reads as null, which never equals the version, so it is logged
        // with null as the recorded version.
        if (!version.equals(properties.getProperty(VERSION_KEY))) {
            MessageLogger.log(1L, "KDJE30000-W", "The public directory {0} was made by Java {1}, the server runs on {2}.",
                    new Object[] {dir.getPath(), properties.getProperty(VERSION_KEY), version});
        }
    }
}
