/*
 * Compiles small main classes into a temporary folder and launches ServerMain on them in a child
 * JVM, judging the run by exit code and by the log file it writes. serverMain passes the home
 * directory, server id, verify flag and target class as system properties, plus two arguments, so
 * a real run sees a.length of 2. The first test needs a config directory with a copied
 * default.properties under the home. The second relies on verify mode alone.
 */
package com.sun.enterprise.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * ServerMain, which activation starts in a new VM for a registered server: it runs the server's
 * main with the output going to the server's log (system.out under logs/HOST/j2ee/SERVERID); in
 * verify mode it only reports by exit code whether the class has a proper main (0), has none (2)
 * or is missing (1).
 */
public class ServerMainTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Blocks until the child exits and returns its exit status; inheritIO sends the child's
     * console to this test's console, and the classes folder is appended to the class path so the
     * target class can load.
     */
    private int serverMain(File home, String serverName, boolean verify) throws Exception {
        return new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
            "-Dcom.sun.enterprise.home=" + home, "-DEJBServer.EJB_SERVER_ID=srv1",
            "-Dcom.sun.enterprise.activation.ServerVerify=" + verify,
            "-Dcom.sun.enterprise.activation.ServerName=" + serverName,
            "-cp", System.getProperty("java.class.path") + File.pathSeparator + dir.getRoot() + "/classes",
            "com.sun.enterprise.activation.ServerMain", "a", "b").inheritIO().start().waitFor();
    }

    @Test
    public void runsTheServerMainWithItsOutputInTheServerLog() throws Exception {
        File src = dir.newFile("Hi.java");
        Files.write(src.toPath(), ("package q; public class Hi { public static void main(String[] a) {"
            + " System.out.println(\"server main ran \" + a.length); } }").getBytes("UTF-8"));
        // The compiler's run returns 0 on success, placing the class under classes/q, the folder
        // serverMain adds to the class path.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
            "-d", new File(dir.getRoot(), "classes").getPath(), src.getPath()));
        File home = dir.newFolder("home", "config");
        // This path is resolved against the working directory the tests run in.
        Files.copy(Paths.get("005_com/home/config/default.properties"), new File(home, "default.properties").toPath());
        // newFolder made home/config, so its parent is the home passed as com.sun.enterprise.home.
        home = home.getParentFile();

        assertEquals(0, serverMain(home, "q.Hi", false));
        // The first entry under logs is taken as the host directory, and the server id srv1 set in
        // serverMain selects its j2ee/srv1 subdirectory.
        File[] hosts = new File(home, "logs").listFiles();
        String out = new String(Files.readAllBytes(new File(hosts[0], "j2ee/srv1/system.out").toPath()), "UTF-8");
        // The 2 counts the arguments a and b, showing both reached the server's main.
        assertTrue(out.contains("server main ran 2"));

        assertEquals(ServerMain.VALID_SERVER_DEF, serverMain(home, "q.Hi", true));
        // String has no main method, and no.Such cannot be loaded at all.
        assertEquals(ServerMain.NO_MAIN_METHOD, serverMain(home, "java.lang.String", true));
        assertEquals(ServerMain.MAIN_CLASS_NOT_FOUND, serverMain(home, "no.Such", true));
    }

    @Test
    public void mainThatDeclaresExceptionsIsAProperMain() throws Exception {
        File src = dir.newFile("Thrower.java");
        Files.write(src.toPath(), ("package q; public class Thrower { public static void main(String[] a)"
            + " throws Exception {} }").getBytes("UTF-8"));
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
            "-d", new File(dir.getRoot(), "classes").getPath(), src.getPath()));
        // A main that declares checked exceptions still counts as valid, here with a home that
        // holds no config.
        assertEquals(ServerMain.VALID_SERVER_DEF, serverMain(dir.getRoot(), "q.Thrower", true));
    }
}
