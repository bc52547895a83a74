/*
 * Builds a minimal install root in a temporary directory, holding only the shipped cli.policy and
 * an empty admin/logs. The starter is then run in a child JVM, with a security manager under that
 * policy, once per command. No server is started and no -nameserver is passed, so both tests look
 * at failures that the starter reports in its merged output and exit code.
 */
package com.elbelio.software.ejb.cli;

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

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The admin commands as the starter runs them (a new VM, the command named by the system
 * properties): a command without its -name reports the missing option with its usage and exits
 * 1; an unknown command ends in the starter's own error message, not a stack trace.
 */
public class StarterCommandTest {

    /**
     * Created once for the class and shared by both tests.
     */
    private static Path installRoot;

    @BeforeClass
    public static void installRoot() throws Exception {
        installRoot = Files.createTempDirectory("cli-install");
        Path sysconf = Files.createDirectories(installRoot.resolve("admin/sysconf"));
        Files.createDirectories(installRoot.resolve("admin/logs"));
        // The source path is relative to the test's working directory; the copy is what
        // -Djava.security.policy names below.
        Files.copy(Paths.get("002_com/home/admin/sysconf/cli.policy"), sysconf.resolve("cli.policy"));
    }

    private static String[] run(String command, String... args) throws Exception {
        // The command word fills both properties. "nosuchcommand" therefore names a class that
        // does not exist in the cli package.
        List<String> cmd = new ArrayList<String>(Arrays.asList(
            new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-Djava.security.manager=allow",
            "-Djava.security.policy=" + installRoot.resolve("admin/sysconf/cli.policy"),
            "-Dejbserver.install.root=" + installRoot,
            "-Dejbserver.current.commandname=" + command,
            "-Dejbserver.current.commandclassname=com.elbelio.software.ejb.cli." + command,
            "-cp", System.getProperty("java.class.path"),
            "com.elbelio.software.ejb.cli.starter"));
        cmd.addAll(Arrays.asList(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = p.getInputStream();
        byte[] buf = new byte[4096];
        int n;
        // Drains the merged output to its end before waitFor, so the child cannot stall on a full
        // pipe.
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return new String[] { String.valueOf(p.waitFor()), out.toString() };
    }

    @Test
    public void commandsWithoutNameReportTheMissingOptionAndTheirUsage() throws Exception {
        // -type is given but -name is missing. The expected output has the missing-option text and
        // the command's usage name, cjlistapp.
        String[] listapp = run("listapp", "-type", "ejb");
        assertEquals("1", listapp[0]);
        assertTrue(listapp[1], listapp[1].contains("KDJE37200-E The required option -name has not been specified."));
        assertTrue(listapp[1], listapp[1].contains("cjlistapp"));

        String[] setappprop = run("setappprop", "-c", "app.xml");
        assertEquals("1", setappprop[0]);
        assertTrue(setappprop[1], setappprop[1].contains("KDJE37200-E The required option -name has not been specified."));
        assertTrue(setappprop[1], setappprop[1].contains("cjsetappprop"));
    }

    @Test
    public void unknownCommandEndsInTheStartersErrorPath() throws Exception {
        // -name is supplied, so the failure comes from the unknown command class rather than from
        // option checking. The assertFalse then rules out an uncaught exception trace.
        String[] result = run("nosuchcommand", "-name", "APP");
        assertEquals("1", result[0]);
        assertTrue(result[1], result[1].contains("KDJE37300-E The nosuchcommand command failed."));
        assertFalse(result[1], result[1].contains("Exception in thread"));
    }
}
