/*
 * Runs the realm tool as its own JVM against a copy of the shipped config folder and asserts on
 * its combined output and exit status. The status field holds the exit code of the most recent
 * run, so each status check refers to the call just before it.
 */
package com.sun.enterprise.tools.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** RealmTool, run as its own program, changes the default realm of a copy of the shipped home. */
public class RealmToolTest {

    @Rule public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Exit code of the last realmTool run, overwritten by every call.
     */
    private int status;

    @Before
    public void realmToolIsBuilt() {
        // RealmTool stays out of the build until com.sun.enterprise.util.ORBManager compiles
        Assume.assumeNotNull(getClass().getResource("RealmTool.class"));
    }

    /**
     * The home is the temporary folder's root, into which the test copies the shipped config.
     */
    private String realmTool(String... args) throws Exception {
        File home = dir.getRoot();
        List<String> cmd = new ArrayList<String>(Arrays.asList(
            System.getProperty("java.home") + "/bin/java",
            "-Dcom.sun.enterprise.home=" + home.getPath(),
            "-cp", System.getProperty("java.class.path"), "com.sun.enterprise.tools.admin.RealmTool"));
        cmd.addAll(Arrays.asList(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        InputStream in = p.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // All output is read to the end before waitFor, so the child never blocks on a full pipe.
        for (int c; (c = in.read()) != -1;) out.write(c);
        status = p.waitFor();
        return out.toString();
    }

    @Test
    public void addsListsAndRemovesAUserAndAGroupInTheShippedRealm() throws Exception {
        Path shipped = Paths.get("005_com/home/config");
        // Directories come before their contents in Files.walk, so each folder exists before its
        // files are copied.
        for (Path f : (Iterable<Path>) Files.walk(shipped)::iterator) {
            Files.copy(f, dir.getRoot().toPath().resolve("config").resolve(shipped.relativize(f).toString()));
        }
        assertTrue(realmTool("-show").contains("default"));
        assertTrue(realmTool("-list", "default").contains("guest"));

        realmTool("-addGroup", "staff");
        realmTool("-add", "alice", "secret", "staff");
        // This is the status of the -add run.
        assertEquals(0, status);
        assertTrue(realmTool("-list", "default").contains("alice"));
        assertTrue(realmTool("-userGroups", "alice").contains("staff"));

        realmTool("-remove", "default", "alice");
        assertFalse(realmTool("-list", "default").contains("alice"));
        realmTool("-removeGroup", "staff");
        assertFalse(realmTool("-listGroups").contains("staff"));

        // a missing password: the usage, and no user
        assertTrue(realmTool("-add", "bob", "staff").contains("-add"));
        // Without a password, -add prints the usage, which mentions -add, and exits with status 1.
        assertEquals(1, status);
        assertFalse(realmTool("-list", "default").contains("bob"));
    }
}
