/*
 * Runs an application client in-process through ApplicationClientServer.start, with the user name
 * and password typed on a simulated console. The realm it logs in against is created once per
 * class. Each test builds a fresh client JAR: a compiled HelloClient whose main stores its first
 * argument in the system property client.ran, a minimal application-client.xml, and a manifest
 * naming the main class. Standard error is captured during each test so prompts and reported
 * failures can be asserted. The original streams and client.ran are restored afterwards, because
 * all of them are process-wide.
 */
package com.elbelio.software.ejb.appclient;

import static org.junit.Assert.*;

import com.sun.enterprise.security.auth.realm.sharedpassword.SharedPasswordRealm;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import javax.tools.ToolProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ApplicationClientServerTest {

    @ClassRule public static TemporaryFolder realmDir = new TemporaryFolder();
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Saved when the instance is built, before captureErrors or a test replaces them, so restore
     * can put the originals back.
     */
    private final InputStream in = System.in;
    private final PrintStream err = System.err;
    /**
     * JUnit builds a new instance for each test method, so each test starts with an empty error
     * buffer.
     */
    private final ByteArrayOutputStream errors = new ByteArrayOutputStream();

    /** The server settings are read once a process, so the realm is made once for the class. */
    @BeforeClass
    public static void realm() throws Exception {
        File store = realmDir.newFolder("realm");
        new File(store, "keyfile").createNewFile();
        new File(store, "privileges").createNewFile();
        File props = realmDir.newFile("default.properties");
        FileWriter w = new FileWriter(props);
        w.write("classname=" + SharedPasswordRealm.class.getName() + "\n");
        // Backslashes become forward slashes because the properties format reads a backslash as an
        // escape, which would eat the separators of a Windows path.
        w.write("directory=" + store.getAbsolutePath().replace('\\', '/') + "\n");
        w.close();
        System.setProperty("auth.realms", "default");
        System.setProperty("auth.realm.default", props.getAbsolutePath());
        // Runs only after both properties point at the settings file. The realm is then fetched
        // under the name "default" listed in auth.realms.
        com.sun.enterprise.security.auth.realm.Realm.initialize();
        SharedPasswordRealm realm =
            (SharedPasswordRealm) com.sun.enterprise.security.auth.realm.Realm.getInstance("default");
        // alice, secret and group staff are the credentials both tests type on the console.
        realm.addGroup("staff");
        realm.createUser("alice", "secret", new String[] {"staff"});
    }

    @Before
    public void captureErrors() {
        System.setErr(new PrintStream(errors, true));
    }

    @After
    public void restore() {
        System.setIn(in);
        System.setErr(err);
        // Cleared so that a value left by one test cannot decide the next test's assertEquals or
        // assertNull.
        System.clearProperty("client.ran");
    }

    /** Answers each read with one line only, as a console does. */
    private static InputStream console(final String text) {
        // The bulk read stops after each newline. For "alice\nsecret\n" and a 100-byte buffer, the
        // first call returns 6 bytes ("alice\n"), the second 7 ("secret\n"), the third -1. A
        // buffering reader therefore cannot take the password line along with the user name.
        return new InputStream() {
            private int pos = 0;
            public int read() {
                return pos < text.length() ? text.charAt(pos++) : -1;
            }
            public int read(byte[] b, int off, int len) {
                if (pos >= text.length()) return -1;
                int n = 0;
                while (n < len && pos < text.length()) {
                    // Each char is cast to one byte, so the text is meant to be plain ASCII.
                    b[off + n++] = (byte) text.charAt(pos);
                    if (text.charAt(pos++) == '\n') break;
                }
                return n;
            }
        };
    }

    /**
     * mainClass only fills the manifest; the JAR always holds HelloClient, so naming another class
     * gives a JAR whose main class is absent.
     */
    private File clientJar(String mainClass) throws Exception {
        File src = new File(dir.newFolder("src"), "HelloClient.java");
        Files.write(src.toPath(), ("public class HelloClient { public static void main(String[] a) {"
            + " System.setProperty(\"client.ran\", a[0]); } }").getBytes());
        File classes = dir.newFolder("classes");
        // Null streams send compiler output to the system streams; a result of 0 means the compile
        // succeeded.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
            "-d", classes.getPath(), src.getPath()));
        Manifest manifest = new Manifest();
        manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        manifest.getMainAttributes().put(Attributes.Name.MAIN_CLASS, mainClass);
        File jar = dir.newFile("hello.jar");
        // The manifest handed to the constructor is written ahead of the entries added next.
        JarOutputStream out = new JarOutputStream(new FileOutputStream(jar), manifest);
        out.putNextEntry(new JarEntry("META-INF/application-client.xml"));
        out.write(("<?xml version=\"1.0\"?>\n<application-client>"
            + "<display-name>hello</display-name></application-client>\n").getBytes());
        // Stored at the JAR root because HelloClient has no package.
        out.putNextEntry(new JarEntry("HelloClient.class"));
        out.write(Files.readAllBytes(new File(classes, "HelloClient.class").toPath()));
        out.close();
        return jar;
    }

    @Test
    public void clientMainRunsAfterTheLoginOnStandardInput() throws Exception {
        File jar = clientJar("HelloClient");
        System.setIn(console("alice\nsecret\n"));
        // The first argument is the JAR, and the rest go to the client's main, so "world" arrives
        // as a[0].
        ApplicationClientServer.start(new String[] { jar.getPath(), "world" });
        assertEquals("world", System.getProperty("client.ran"));
        // The prompt is read from captured standard error; the buffer's text is also the failure
        // message.
        assertTrue(errors.toString(), errors.toString().contains("Enter Password: "));
    }

    @Test
    public void wrongPasswordStopsTheClientAndMissingMainIsReported() throws Exception {
        // The manifest names a class the JAR does not contain.
        File jar = clientJar("NoSuchClient");
        System.setIn(console("alice\nwrong\n"));
        try {
            ApplicationClientServer.start(new String[] { jar.getPath(), "world" });
            // Reached only if start returns normally despite the wrong password.
            fail("login passed with a wrong password");
        } catch (com.sun.enterprise.security.LoginException expected) {
        }
        System.setIn(console("alice\nsecret\n"));
        // With the right password the login passes and start returns here. The missing class
        // therefore shows only on standard error, and main never sets client.ran.
        ApplicationClientServer.start(new String[] { jar.getPath(), "world" });
        assertNull(System.getProperty("client.ran"));
        assertTrue(errors.toString(), errors.toString().contains("ClassNotFoundException: NoSuchClient"));
    }
}
