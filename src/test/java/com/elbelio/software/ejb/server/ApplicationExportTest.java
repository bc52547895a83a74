/*
 * Lays out a stored application under a temporary root: application.xml, one EJB module kept under
 * a generated file name with its original name recorded by FileInfoProperties, and a container
 * state file beside it. EarFileCreater and ZipFileCreater then export the application into an
 * EarDescriptor. The entries helper unpacks the exported bytes so the entry texts can be compared.
 */
package com.elbelio.software.ejb.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.elbelio.software.ejb.server.deployment.EarDescriptor;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Export of a stored application (getEarJar kinds 2 and 3) as an EAR and as a ZIP with its settings. */
public class ApplicationExportTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private File appDir;

    @Before
    public void storeApplication() throws IOException {
        // Application files go under apps/A1 and container files under containers/A1, both below
        // the same root. The ZIP export below picks up both.
        appDir = new File(dir.getRoot(), "apps/A1");
        write(new File(appDir, "application.xml"), "<application/>");
        File module = new File(appDir, "ejbjars/m1");
        write(new File(module, "20260101.jar"), "ejb module");
        // Records the module's original name, so the EAR holds the module as hello.jar instead of
        // under its stored name.
        new FileInfoProperties(module).setOriginalName("20260101.jar", "hello.jar");
        write(new File(dir.getRoot(), "containers/A1/state.txt"), "state");
    }

    @Test
    public void earHoldsApplicationXmlAndModulesByOriginalName() throws Exception {
        EarDescriptor desc = new EarDescriptor();
        // The exporter fills desc and puts application.xml at META-INF/application.xml.
        new EarFileCreater(null, appDir, 0, "", null).createEarFile(desc);
        Map entries = entries(desc.getJarContents());
        assertEquals("<application/>", entries.get("META-INF/application.xml"));
        assertEquals("ejb module", entries.get("hello.jar"));
    }

    @Test
    public void zipAddsTheStoreAsRuntimeJarOnTheReturnedDescriptor() throws Exception {
        EarDescriptor returned = new EarDescriptor();
        // Two descriptors are passed; the ZIP is read from the second one.
        new ZipFileCreater("A1", appDir, 0, "", null).createZipFile(new EarDescriptor(), returned);
        Map entries = entries(returned.getJarContents());
        assertEquals("ejb module", entries.get("hello.jar"));
        // The runtime jar comes back from the map as ISO-8859-1 text. Turning it back into bytes
        // with the same charset restores every byte, because that charset maps all 256 byte values
        // one to one.
        Map runtime = entries(((String) entries.get("hitachi-runtime.jar")).getBytes("ISO-8859-1"));
        // Inside the runtime jar, paths are relative to the store root. They cover the application
        // folder, the module under its stored name with its fileinfo.properties, and the container
        // state.
        assertEquals("<application/>", runtime.get("apps/A1/application.xml"));
        assertEquals("ejb module", runtime.get("apps/A1/ejbjars/m1/20260101.jar"));
        assertEquals("state", runtime.get("containers/A1/state.txt"));
        assertNotNull(runtime.get("apps/A1/ejbjars/m1/fileinfo.properties"));
    }

    private static void write(File file, String text) throws IOException {
        // Missing parent folders are made first. The text is written as ISO-8859-1 so entries
        // reads it back unchanged.
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        out.write(text.getBytes("ISO-8859-1"));
        out.close();
    }

    /** Each file entry's contents, as ISO-8859-1 text, by name. */
    private static Map entries(byte[] archive) throws IOException {
        // Walks every entry and skips directories. If two entries share a name, the later one
        // wins.
        Map entries = new HashMap();
        ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(archive));
        for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) {
            if (!e.isDirectory()) {
                entries.put(e.getName(), new String(in.readAllBytes(), "ISO-8859-1"));
            }
        }
        return entries;
    }
}
