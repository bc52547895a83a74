package com.elbelio.software.ejb.cli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The admin commands as the README starts them (the starter in a new VM, the command named by the
 * system properties, the installation's admin settings), against one EJB server started from a
 * copy of the shipped installation: each prints what the server holds.
 */
public class AdminCommandsTest {

    @ClassRule
    public static TemporaryFolder dir = new TemporaryFolder();

    private static Path work;

    private static Process server;

    private static String nameserver;

    private static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    private static List<String> java(String... options) {
        List<String> cmd = new ArrayList<String>(Arrays.asList(
            System.getProperty("java.home") + "/bin/java",
            "--add-opens", "java.base/java.security=ALL-UNNAMED",
            "--add-opens", "java.base/java.lang=ALL-UNNAMED",
            "--add-opens", "java.base/java.util=ALL-UNNAMED",
            "-Dejbserver.install.root=002_com/home",
            "-cp", System.getProperty("java.class.path")));
        cmd.addAll(Arrays.asList(options));
        return cmd;
    }

    @BeforeClass
    public static void startServer() throws Exception {
        work = dir.getRoot().toPath();
        Path source = Paths.get("002_com/home").toAbsolutePath();
        try (Stream<Path> files = Files.walk(source)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path target = work.resolve("002_com/home").resolve(source.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(target); else Files.copy(p, target);
            }
        }
        Files.createDirectories(work.resolve("002_com/home/admin/logs"));
        int naming = freePort();
        nameserver = "corbaname::localhost:" + naming;
        server = new ProcessBuilder(java("-Djava.security.policy=002_com/home/server/sysconf/server.policy",
            "com.elbelio.software.ejb.server.EJBServer", "server1",
            "-p", "ejbserver.naming.port=" + naming, "-p", "ejbserver.http.port=" + freePort()))
            .directory(work.toFile()).redirectErrorStream(true).start();
        CountDownLatch started = new CountDownLatch(1);
        Thread reader = new Thread(() -> {
            try (BufferedReader r = new BufferedReader(new InputStreamReader(server.getInputStream()))) {
                for (String line; (line = r.readLine()) != null;) {
                    if (line.contains("J2EE server server1 started.")) started.countDown();
                }
            } catch (Exception e) {
            }
        });
        reader.setDaemon(true);
        reader.start();
        assertTrue("server started", started.await(120, TimeUnit.SECONDS));
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) server.destroyForcibly();
    }

    /** Runs a command through the starter against the server; returns its exit code and output. */
    private static String[] run(String command, String... args) throws Exception {
        List<String> cmd = java("-Djava.security.manager=allow",
            "-Djava.security.policy=002_com/home/admin/sysconf/cli.policy",
            "-Dejbserver.current.commandname=" + command,
            "-Dejbserver.current.commandclassname=com.elbelio.software.ejb.cli." + command,
            "com.elbelio.software.ejb.cli.starter", "server1", "-nameserver", nameserver);
        cmd.addAll(Arrays.asList(args));
        Process p = new ProcessBuilder(cmd).directory(work.toFile()).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), "UTF-8");
        assertTrue(p.waitFor(120, TimeUnit.SECONDS));
        return new String[] { String.valueOf(p.exitValue()), out };
    }

    @Test
    public void listappListsTheApplications() throws Exception {
        String[] result = run("listapp");
        assertTrue(result[1], result[1].contains("KDJE37508-I All applications have been listed successfully. (number = [0])"));
        assertEquals(result[1], "0", result[0]);
    }

    @Test
    public void listrarListsTheResourceAdapters() throws Exception {
        String[] result = run("listrar");
        assertTrue(result[1], result[1].contains("KDJE37508-I All rars have been listed successfully. (number = [0])"));
        assertEquals(result[1], "0", result[0]);
    }

    @Test
    public void listresListsTheResources() throws Exception {
        String[] result = run("listres", "-type", "datasource");
        assertTrue(result[1], result[1].contains("KDJE37508-I All datasources have been listed successfully. (number = [0])"));
        assertEquals(result[1], "0", result[0]);
    }

    @Test
    public void setapppropOfAnApplicationTheServerDoesNotHoldFails() throws Exception {
        Files.write(work.resolve("app.xml"), "<x/>".getBytes("UTF-8"));
        String[] result = run("setappprop", "-name", "APP", "-c", "app.xml");
        assertTrue(result[1], result[1].contains("KDJE37304-E APP was not found."));
        assertEquals(result[1], "1", result[0]);
    }
}
