package com.elbelio.software.ejb.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elbelio.software.ejb.cli.EJBSupport;
import com.elbelio.software.ejb.cli.ProviderUrlManager;
import com.elbelio.software.ejb.server.deployment.EJBService;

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

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The EJB server, started in a child JVM from a copy of the shipped settings (002_com/home) on
 * free ports, says it has started, serves its remote admin service (EJBService, looked up in
 * the naming service as the admin commands look it up) and shuts down on its request; a wrong
 * argument gets the usage and exit code 1.
 */
public class EJBServerTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private final List<Process> processes = new ArrayList<Process>();

    private static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    /** The server's JVM, working in a copy of the installation (the settings' paths are relative to it). */
    private ProcessBuilder server(String... args) throws Exception {
        File work = dir.newFolder("work");
        Path source = Paths.get("002_com/home").toAbsolutePath();
        try (Stream<Path> files = Files.walk(source)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path target = work.toPath().resolve("002_com/home").resolve(source.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(target); else Files.copy(p, target);
            }
        }
        List<String> cmd = new ArrayList<String>(Arrays.asList(
            System.getProperty("java.home") + "/bin/java",
            "--add-opens", "java.base/java.security=ALL-UNNAMED",
            "--add-opens", "java.base/java.lang=ALL-UNNAMED",
            "--add-opens", "java.base/java.util=ALL-UNNAMED",
            "-Djava.security.policy=002_com/home/server/sysconf/server.policy",
            "-Dejbserver.install.root=002_com/home",
            "-cp", System.getProperty("java.class.path"),
            "com.elbelio.software.ejb.server.EJBServer"));
        cmd.addAll(Arrays.asList(args));
        return new ProcessBuilder(cmd).directory(work).redirectErrorStream(true);
    }

    /** Starts the program and waits until a line of its output holds the text. */
    private Process startUntil(String text, ProcessBuilder builder) throws Exception {
        Process p = builder.start();
        processes.add(p);
        CountDownLatch seen = new CountDownLatch(1);
        Thread reader = new Thread(() -> {
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                for (String line; (line = r.readLine()) != null;) {
                    System.out.println(line);
                    if (line.contains(text)) seen.countDown();
                }
            } catch (Exception e) {
            }
        });
        reader.setDaemon(true);
        reader.start();
        assertTrue("saw " + text, seen.await(120, TimeUnit.SECONDS));
        return p;
    }

    @After
    public void stopAll() {
        for (Process p : processes) p.destroyForcibly();
        System.clearProperty("java.naming.factory.initial");
        System.clearProperty("java.naming.provider.url");
    }

    @Test
    public void serverStartsServesItsAdminServiceAndShutsDownOnRequest() throws Exception {
        int naming = freePort();
        Process server = startUntil("J2EE server server1 started.", server("server1",
            "-p", "ejbserver.naming.port=" + naming, "-p", "ejbserver.http.port=" + freePort()));

        System.setProperty("java.naming.factory.initial", "com.elbelio.software.ejb.jndi.InsContextFactory");
        System.setProperty("java.naming.provider.url", "corbaname::localhost:" + naming);
        ProviderUrlManager.getInstance().loadDefault();
        EJBService service = EJBSupport.findEJBService("server1", 1);
        assertEquals("server1", service.getName(null));
        service.shutdown();
        assertTrue("server ended after shutdown", server.waitFor(120, TimeUnit.SECONDS));
        assertEquals(0, server.exitValue());
    }

    @Test
    public void wrongArgumentPrintsUsageAndExits1() throws Exception {
        Process p = server("server1", "-nosuchoption").start();
        processes.add(p);
        String out = new String(p.getInputStream().readAllBytes(), "UTF-8");
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        assertTrue(out, out.contains("Usage EJBServer"));
        assertEquals(1, p.exitValue());
    }
}
