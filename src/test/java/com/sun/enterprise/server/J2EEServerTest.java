package com.sun.enterprise.server;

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

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The J2EE server, started in a child JVM on free localhost ports from a copy of the installation
 * (005_com/home), reports that it is up, and J2EEServer -stop ends it.
 */
public class J2EEServerTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    private static ProcessBuilder server(File home, int[] ports, String... args) {
        List<String> cmd = new ArrayList<String>(Arrays.asList(
            System.getProperty("java.home") + "/bin/java",
            "--add-opens", "java.base/java.security=ALL-UNNAMED",
            "--add-exports", "java.base/sun.security.x509=ALL-UNNAMED",
            "-Dcom.sun.enterprise.home=" + home,
            "-Djava.security.policy=" + new File(home, "lib/security/server.policy"),
            "-Djava.naming.factory.initial=com.sun.enterprise.naming.SerialInitContextFactory",
            "-Dorg.omg.CORBA.ORBInitialPort=" + ports[0], "-Dweb.http.port=" + ports[1],
            "-Dweb.https.port=" + ports[2], "-Dejb.http.port=" + ports[3],
            "-cp", System.getProperty("java.class.path"), "com.sun.enterprise.server.J2EEServer"));
        cmd.addAll(Arrays.asList(args));
        return new ProcessBuilder(cmd).redirectErrorStream(true);
    }

    @Test
    public void serverStartsAndStopCommandEndsIt() throws Exception {
        Path source = Paths.get("005_com/home").toAbsolutePath();
        Path home = dir.newFolder("home").toPath();
        try (Stream<Path> files = Files.walk(source)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path target = home.resolve(source.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(target); else Files.copy(p, target);
            }
        }
        int[] ports = { freePort(), freePort(), freePort(), freePort() };

        Process server = server(home.toFile(), ports, "-verbose", "-noJMS").start();
        Process stop = null;
        try {
            CountDownLatch up = new CountDownLatch(1);
            Thread reader = new Thread(() -> {
                try (BufferedReader r = new BufferedReader(new InputStreamReader(server.getInputStream()))) {
                    for (String line; (line = r.readLine()) != null;) {
                        System.out.println(line);
                        if (line.contains("J2EE server startup complete")) up.countDown();
                    }
                } catch (Exception e) {
                }
            });
            reader.setDaemon(true);
            reader.start();
            assertTrue("server reported startup", up.await(120, TimeUnit.SECONDS));

            stop = server(home.toFile(), ports, "-stop").inheritIO().start();
            assertTrue("stop command finished", stop.waitFor(60, TimeUnit.SECONDS));
            assertTrue("server ended after -stop", server.waitFor(60, TimeUnit.SECONDS));
        } finally {
            server.destroyForcibly();
            if (stop != null) stop.destroyForcibly();
        }
    }
}
