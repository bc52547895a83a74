/*
 * Checks two deployment helpers. EarUtils.createRar must build a new resource adapter archive from
 * an existing one, with only META-INF/ra.xml swapped for the given bytes.
 * DescUtil.isValidContextRoot must accept a relative slash-separated path and reject spaces,
 * parent-directory steps and full URLs. Each test builds its input in its own temporary folder, so
 * no files are shared between runs.
 */
package com.elbelio.software.ejb.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elbelio.software.ejb.xml.DescUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EarUtilsTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /** The archive a resource adapter is handed out as: its ra.xml replaced, its other entries kept. */
    @Test
    public void rarTakesTheHeldRaXml() throws Exception {
        File rar = dir.newFile("a.rar");
        // The source archive has two entries, a descriptor and an opaque jar, so the test can tell
        // a replaced entry from a copied one.
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(rar));
        out.putNextEntry(new ZipEntry("META-INF/ra.xml"));
        out.write("<connector>old</connector>".getBytes("UTF-8"));
        out.putNextEntry(new ZipEntry("lib.jar"));
        out.write(new byte[] { 1, 2, 3 });
        // Closing writes the zip central directory; without it createRar would be handed an
        // incomplete archive.
        out.close();
        File target = dir.newFile("b.rar");
        EarUtils.createRar("<connector>new</connector>".getBytes("UTF-8"), rar, target);
        ZipFile zip = new ZipFile(target);
        try {
            assertArrayEquals("<connector>new</connector>".getBytes("UTF-8"),
                zip.getInputStream(zip.getEntry("META-INF/ra.xml")).readAllBytes());
            assertArrayEquals(new byte[] { 1, 2, 3 }, zip.getInputStream(zip.getEntry("lib.jar")).readAllBytes());
        } finally {
            zip.close();
        }
    }

    /** A web module's context root must stand as a URL path. */
    @Test
    public void contextRootMustBeAPath() {
        assertTrue(DescUtil.isValidContextRoot("shop/orders"));
        assertFalse(DescUtil.isValidContextRoot("my shop"));
        assertFalse(DescUtil.isValidContextRoot("shop/../admin"));
        assertFalse(DescUtil.isValidContextRoot("http://host/shop"));
    }
}
