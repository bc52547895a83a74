/*
 * Lays out a stored application on disk as module directories under ejbjars and wars. Each
 * directory holds an archive under a generated name plus a fileinfo.properties that maps that name
 * back to the original. The tests check that J2EEApplicationStructure indexes archives by original
 * name and that J2EEApplicationCompareTool reports differing module sets. They also check that
 * UpdateListFile sorts class replacements by archive kind and rejects archives the application
 * lacks. app() gives every application the same two modules, so two fresh ones compare equal.
 */
package com.elbelio.software.ejb.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.elbelio.software.ejb.server.LocalDeploymentException;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The stored application's files as the replace and update of an application compare and update them. */
public class J2EEApplicationStructureTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static void write(File file, String text) throws IOException {
        file.getParentFile().mkdirs();
        // FileWriter uses the platform default charset; every text written here is ASCII, so the
        // charset does not change the bytes.
        FileWriter w = new FileWriter(file);
        w.write(text);
        w.close();
    }

    /** A module directory as the store keeps it: the archive under a generated name, its original name in fileinfo. */
    private static void module(File appDir, String kind, String id, String stored, String original) throws IOException {
        File dir = new File(appDir, kind + "/" + id);
        write(new File(dir, stored), "archive");
        // The key is the stored name followed by .originalName. For example,
        // 1001.jar.originalName=a.jar is what lets getEjbArchiveFiles map a.jar to 1001.jar, as
        // the assertion in the first test shows.
        write(new File(dir, "fileinfo.properties"), stored + ".originalName=" + original + "\n");
    }

    private File app(String id) throws IOException {
        File appDir = new File(tmp.getRoot(), "server/apps/" + id);
        module(appDir, "ejbjars", "a_jar", "1001.jar", "a.jar");
        module(appDir, "wars", "w_war", "1002.war", "w.war");
        return appDir;
    }

    @Test
    public void compareToolFindsAnAddedModule() throws Exception {
        File oldDir = app("app1");
        File newDir = app("app2");
        J2EEApplicationCompareTool tool = new J2EEApplicationCompareTool(true);
        J2EEApplicationStructure oldApp = new J2EEApplicationStructure(oldDir);
        assertEquals(new File(oldDir, "ejbjars/a_jar/1001.jar"), oldApp.getEjbArchiveFiles().get("a.jar"));
        assertTrue(tool.correspondModuleFiles(oldApp, new J2EEApplicationStructure(newDir)));

        // b.jar is added only to the new application, so the module sets differ and the details
        // text must name the extra archive.
        module(newDir, "ejbjars", "b_jar", "1003.jar", "b.jar");
        assertFalse(tool.correspondModuleFiles(oldApp, new J2EEApplicationStructure(newDir)));
        assertTrue(tool.getDetails(), tool.getDetails().contains("b.jar"));
    }

    @Test
    public void updateListSortsEntriesByArchiveKindAndRefusesUnknownArchives() throws Exception {
        File appDir = app("app1");
        File newClass = tmp.newFile("A.class");
        File list = new File(tmp.getRoot(), "update.list");
        // Each line reads archive!/entry=replacement file. a.jar is an EJB module and w.war a web
        // module of app(), so one entry lands in each map and none among the libraries.
        write(list, "a.jar!/com/x/A.class=" + newClass.getPath().replace('\\', '/') + "\n"
            + "w.war!/WEB-INF/classes/com/x/A.class=" + newClass.getPath().replace('\\', '/') + "\n");
        UpdateListFile updates = new UpdateListFile(list, new J2EEApplicationStructure(appDir));
        assertEquals(newClass, ((Map) updates.getEjbUpdateFiles().get("a.jar")).get("com/x/A.class"));
        assertEquals(newClass, ((Map) updates.getWarUpdateFiles().get("w.war")).get("WEB-INF/classes/com/x/A.class"));
        assertTrue(updates.getLibUpdateFiles().isEmpty());

        write(list, "other.jar!/com/x/A.class=" + newClass.getPath().replace('\\', '/') + "\n");
        try {
            new UpdateListFile(list, new J2EEApplicationStructure(appDir));
            fail("an archive the application doesn't hold was taken");
        } catch (LocalDeploymentException expected) {
        }
    }
}
