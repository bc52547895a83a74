/*
 * Checks that ScrambleTool writes settings in the scrambled form of the scrambler a JarDescriptor
 * names. It must also record that class name in the directory's FileInfoProperties, so a reader
 * can load the scrambler by name and unscramble. The second part converts an existing plain ra.xml
 * in place, using the scrambler named in its fileinfo. The conversion is then run again to show
 * that a second call leaves the bytes unchanged.
 */
package com.elbelio.software.ejb.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elbelio.software.ejb.server.FileInfoProperties;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Resource settings are stored in the form of the resource's scrambler, which the file information names for the readers. */
public class ScrambleToolTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static final String SIMPLE = "com.elbelio.software.ejb.tools.SimpleScrambler";

    private static Scrambler named(FileInfoProperties info) throws Exception {
        // Loads the scrambler by its recorded class name through a public no-argument constructor,
        // the way a reader of stored settings would.
        return (Scrambler) Class.forName(info.getScramblerClassName()).getDeclaredConstructor().newInstance();
    }

    @Test
    public void storedSettingsReadBackThroughTheRecordedScramblerAndOldStoresAreConvertedOnce() throws Exception {
        byte[] plain = "<password>secret</password>".getBytes("UTF-8");
        File dir = tmp.newFolder("ds1");
        JarDescriptor jar = new JarDescriptor();
        jar.setScramblerClassName(SIMPLE);
        byte[] stored = ScrambleTool.scrambleByteArray(plain, dir, jar);
        FileInfoProperties info = new FileInfoProperties(dir);
        assertEquals(SIMPLE, info.getScramblerClassName());
        assertTrue(info.savedAfter0650());
        assertArrayEquals(plain, named(info).unScramble(stored));

        File rar = tmp.newFolder("rar1");
        File raXml = new File(rar, "ra.xml");
        Files.write(raXml.toPath(), plain);
        File fileinfo = new File(rar, FileInfoProperties.FILENAME);
        // Only the scrambler name is recorded before conversion; the ra.xml beside it still holds
        // plain bytes.
        new FileInfoProperties(fileinfo).setScramblerClassName(SIMPLE);
        ScrambleTool.changeScrambleState(raXml, new File(rar, "hitachi-ra.xml"), fileinfo);
        byte[] converted = Files.readAllBytes(raXml.toPath());
        assertFalse(new String(converted, "ISO-8859-1").contains("secret"));
        assertArrayEquals(plain, named(new FileInfoProperties(fileinfo)).unScramble(converted));
        // The second conversion must treat the file as already scrambled; scrambling it again
        // would make the bytes differ from converted.
        ScrambleTool.changeScrambleState(raXml, new File(rar, "hitachi-ra.xml"), fileinfo);
        assertArrayEquals(converted, Files.readAllBytes(raXml.toPath()));
    }
}
