/*
 * Unpacks the whole archive once, in the constructor, into a folder made by
 * Files.createTempDirectory, and serves every descriptor from the files there. Each entry is
 * checked to stay inside that folder before anything is written for it. The three flags are fixed
 * to false, so readers given this environment open modules without validation and read all module
 * kinds. This class never removes the folder.
 */
package com.meltatra.ias.deployment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The environment of an .ear file: the archive is unpacked into a new temporary folder, from
 * which its descriptors and modules are read without validation. Its id is the file's name
 * without the extension.
 */
public class EarConfigEnvImpl implements AppConfigEnv, DescriptorConstants {

    private final String id;
    private final File appDir;

    public EarConfigEnvImpl(File earFile) throws AppConfigException {
        String name = earFile.getName();
        // Only a lower-case ".ear" suffix is stripped: "shop.ear" gives "shop", while "shop.EAR"
        // and "shop.zip" stay whole.
        id = name.endsWith(".ear") ? name.substring(0, name.length() - 4) : name;
        try {
            // The id is only the prefix; the folder name gets a generated suffix, so two unpacks
            // of the same file don't collide.
            appDir = Files.createTempDirectory(id).toFile();
            ZipFile zip = new ZipFile(earFile);
            try {
                for (Enumeration e = zip.entries(); e.hasMoreElements(); ) {
                    ZipEntry entry = (ZipEntry) e.nextElement();
                    File f = new File(appDir, entry.getName());
                    // Path.startsWith compares whole name elements, so an entry such as "../x"
                    // that resolves beside the folder is refused, even if its name shares the
                    // folder's prefix.
                    if (!f.getCanonicalFile().toPath().startsWith(appDir.getCanonicalFile().toPath())) {
                        throw new IOException("Entry outside the archive: " + entry.getName());
                    }
                    if (entry.isDirectory()) {
                        f.mkdirs();
                        continue;
                    }
                    // Parent folders are made here because an archive need not list a directory
                    // entry before the files inside it, or at all.
                    f.getParentFile().mkdirs();
                    InputStream in = zip.getInputStream(entry);
                    OutputStream out = new FileOutputStream(f);
                    try {
                        in.transferTo(out);
                    } finally {
                        out.close();
                        in.close();
                    }
                }
            } finally {
                zip.close();
            }
        } catch (IOException e) {
            // The path check above and any read or write error end here, and whatever was already
            // unpacked stays in the folder.
            throw new AppConfigException("Cannot unpack " + earFile, e);
        }
    }

    public String getId() {
        return id;
    }

    public String getAppDir() {
        return appDir.getPath();
    }

    public InputStream getApplicationXmlFile() throws AppConfigException {
        try {
            // A missing file raises FileNotFoundException, which is an IOException, so it is
            // reported as missing.
            return new FileInputStream(new File(appDir, APPLICATION_DD_ENTRY));
        } catch (IOException e) {
            throw new AppConfigException(APPLICATION_DD_ENTRY + " is missing", e);
        }
    }

    public InputStream getApplicationIASXmlFile() throws AppConfigException {
        File f = new File(appDir, APPLICATION_IAS_DD_ENTRY);
        try {
            // Null when the file is absent, as AppConfigEnv allows for this descriptor.
            return f.exists() ? new FileInputStream(f) : null;
        } catch (IOException e) {
            throw new AppConfigException(e);
        }
    }

    public boolean isValidating() {
        return false;
    }

    public boolean isVerifying() {
        return false;
    }

    public boolean isEjbModulesOnly() {
        return false;
    }
}
