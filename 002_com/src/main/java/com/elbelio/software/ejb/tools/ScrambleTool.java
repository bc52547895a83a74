/*
 * Converts the settings files of stored resources to their stored form through a Scrambler chosen
 * by class name. scrambleByteArray is used when a file is stored, and it records the scrambler and
 * the format version. changeScrambleState upgrades an older resource adapter once, guarded by that
 * recorded version.
 */
package com.elbelio.software.ejb.tools;

import com.elbelio.software.ejb.server.FileInfoProperties;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Keeps the settings files of stored resources (hitachi-ds.xml, hitachi-mail.xml, ra.xml,
 * hitachi-ra.xml) in the stored form of the Scrambler class the resource names, and records that
 * class with the version of the store's format in the file information beside them
 * (fileinfo.properties), where the readers take the class back from. Stores older than 06-50 kept
 * ra.xml as it is (FileInfoProperties.savedAfter0650); changeScrambleState brings such a resource
 * adapter to the present form.
 */
public class ScrambleTool {

    /** The format of the store this code writes: the first that records the scrambler of ra.xml. */
    private static final String VERSION = "06-50";

    private static final String NOP = "com.elbelio.software.ejb.tools.NOPScrambler";

    public static String getVersion() {
        return VERSION;
    }

    /**
     * The contents in the stored form of the descriptor's scrambler (the NOP scrambler when it
     * names none), recorded in the file information of the directory.
     */
    public static byte[] scrambleByteArray(byte[] contents, File dir, JarDescriptor jar) throws IOException {
        // A null or blank name falls back to the NOP scrambler, so a class name is always
        // recorded.
        String name = jar.getScramblerClassName();
        if (name == null || name.trim().length() == 0) {
            name = NOP;
        }
        FileInfoProperties info = new FileInfoProperties(new File(dir, FileInfoProperties.FILENAME));
        info.setScramblerClassName(name);
        // The scrambler and version are recorded before scrambling, so a scrambler that fails to
        // load still leaves them set.
        info.setSavedVersion(VERSION);
        return scrambler(name).scramble(contents);
    }

    /**
     * A resource adapter stored before 06-50: its ra.xml, kept as it was, is stored in the form of
     * the scrambler its file information names (as hitachi-ra.xml already is), and the version is
     * recorded. A resource adapter stored since is left as it is.
     */
    public static void changeScrambleState(File raXml, File hitachiRaXml, File fileinfo) throws IOException {
        FileInfoProperties info = new FileInfoProperties(fileinfo);
        // A store that is already upgraded returns here, so a second call does not scramble ra.xml
        // twice.
        if (info.savedAfter0650()) {
            return;
        }
        String name = info.getScramblerClassName();
        if (name == null || name.trim().length() == 0) {
            name = NOP;
            info.setScramblerClassName(name);
        }
        if (raXml.isFile()) {
            // ra.xml is rewritten in place; a missing ra.xml is skipped, but the version is still
            // recorded.
            Files.write(raXml.toPath(), scrambler(name).scramble(Files.readAllBytes(raXml.toPath())));
        }
        // Recorded only after the rewrite succeeds, so a failed write leaves the store still
        // marked as old.
        info.setSavedVersion(VERSION);
    }

    private static Scrambler scrambler(String name) throws IOException {
        try {
            // A new instance on every call. The class needs a no-argument constructor and must
            // implement Scrambler, or a ClassCastException escapes.
            return (Scrambler) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IOException("no scrambler " + name + ": " + e);
        }
    }
}
