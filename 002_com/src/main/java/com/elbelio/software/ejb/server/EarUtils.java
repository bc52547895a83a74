/*
 * Rewrites resource adapter archives by streaming their entries into a new zip, putting byte
 * arrays the server holds in place of chosen entries. createRar and createDeployRar build a map of
 * replacements keyed by entry name and hand it to copyReplacing, which does the rewriting.
 * checkEar is a separate guard that rejects an application without any module.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.jar.RarJar;
import com.elbelio.software.ejb.tools.FileUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Resource adapter archives as the archive service hands them out: the stored archive with the
 * descriptors the server holds for it put in place of those it was imported with.
 */
final class EarUtils {

    private EarUtils() {
    }

    /** Refuses an application that holds no module, since an EAR names at least one. */
    static void checkEar(com.elbelio.software.ejb.deployment.Application application) throws LocalDeploymentException {
        if (application.getEjbBundleDescriptors().isEmpty() && application.getWebBundleDescriptors().isEmpty()
                && application.getRarDescriptors().isEmpty() && application.getApplicationClientDescriptors().isEmpty()) {
            throw new LocalDeploymentException("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
                    new String[] { "The application holds no module." });
        }
    }

    /** Writes to target the archive rar with its ra.xml replaced by the given contents. */
    static void createRar(byte[] raXml, File rar, File target) throws IOException {
        Map replaced = new HashMap();
        replaced.put(RarJar.DD_RA, raXml);
        copyReplacing(new FileInputStream(rar), replaced, target);
    }

    /**
     * The deployed resource adapter as a temporary archive: its stored archive with the ra.xml the
     * server holds; with the extended settings also the hitachi-ra.xml and rar.properties the
     * server holds, so that the archive deploys again with them.
     */
    static File createDeployRar(boolean withSettings, URL rar, URL raXml, URL hitachiRaXml,
            File rarProperties, File fileInfo) throws IOException {
        Map replaced = new HashMap();
        replaced.put(RarJar.DD_RA, read(raXml.openStream()));
        if (withSettings) {
            // The extra descriptor is replaced only when its URL is given, and rar.properties only
            // when its path is an existing regular file; otherwise the archive's own copy, if it
            // has one, stays.
            if (hitachiRaXml != null) {
                replaced.put(RarJar.DD_HITACHI_RA, read(hitachiRaXml.openStream()));
            }
            if (rarProperties != null && rarProperties.isFile()) {
                replaced.put(RarJar.RAR_PROPERTIES, read(new FileInputStream(rarProperties)));
            }
        }
        // A null directory puts the file in the default temporary directory; on success the
        // returned file belongs to the caller, since nothing here deletes it.
        File target = File.createTempFile("rar", ".rar", null);
        try {
            copyReplacing(rar.openStream(), replaced, target);
        } catch (IOException e) {
            // A half-written archive is removed before the failure is passed on, so an error
            // leaves no temporary file behind.
            target.delete();
            throw e;
        }
        return target;
    }

    private static byte[] read(InputStream in) throws IOException {
        try {
            return in.readAllBytes();
        } finally {
            in.close();
        }
    }

    /** Copies the archive's entries, each named in replaced with the new contents; the rest added. */
    private static void copyReplacing(InputStream archive, Map replaced, File target) throws IOException {
        // Working on a copy leaves the caller's map untouched. Each name found in the archive is
        // removed from the copy, so the entries left afterwards are names the archive lacked.
        Map rest = new HashMap(replaced);
        ZipInputStream in = new ZipInputStream(archive);
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(target));
        try {
            for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) {
                // A fresh ZipEntry carries only the name, so sizes and checksums are computed
                // anew, which lets a replaced entry differ in length from the original.
                out.putNextEntry(new ZipEntry(e.getName()));
                byte[] contents = (byte[]) rest.remove(e.getName());
                FileUtil.copy(contents == null ? in : new ByteArrayInputStream(contents), out);
                out.closeEntry();
            }
            // Example: replacing ra.xml in an archive that has none adds it here, after all the
            // original entries.
            for (Iterator it = rest.entrySet().iterator(); it.hasNext();) {
                Map.Entry e = (Map.Entry) it.next();
                out.putNextEntry(new ZipEntry((String) e.getKey()));
                out.write((byte[]) e.getValue());
                out.closeEntry();
            }
        } finally {
            in.close();
            out.close();
        }
    }
}
