/*
 * Compiles two job classes into a temporary directory, then launches NativeBatchController in a
 * child JVM. The child gets the batch service enabled and an install root whose
 * batch/sysconf/sysconf.properties sets from.sysconf. Everything after the controller's class name
 * describes the job: its class path, any -D options, its main class and that class's arguments.
 * Standard error is merged into standard output, so each test asserts on one text and the exit
 * status, and passes the text as the failure message.
 */
package com.elbelio.software.ejb.batch.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.tools.ToolProvider;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A batch job as the controller hands it over (the stand-in host in a new VM, batch service on):
 * its main runs in the job's own class loader with the sysconf and -D properties and arguments,
 * its output reaches the controller, and finishExecJob reports exit 0; a main class that is not
 * on the job's class path ends in the class load failure, exit 1; a job cancelled by the
 * controller while its main runs is interrupted and ends with exit 1.
 */
public class BatchControllerTest {

    /**
     * Created once in prepare and shared by all tests.
     */
    private static Path installRoot;
    private static Path app;

    @BeforeClass
    public static void prepare() throws Exception {
        installRoot = Files.createTempDirectory("batch-install");
        Files.write(Files.createDirectories(installRoot.resolve("batch/sysconf"))
            .resolve("sysconf.properties"), "from.sysconf=yes\n".getBytes());
        app = Files.createTempDirectory("batch-app");
        Path source = app.resolve("Hello.java");
        // One printed line proves four things: the argument, the -D property, the sysconf property
        // and the simple name of the loader class.
        Files.write(source, ("public class Hello { public static void main(String[] a) {"
            + " System.out.println(\"job \" + a[0] + \" \" + System.getProperty(\"greet\") + \" \""
            + " + System.getProperty(\"from.sysconf\") + \" \""
            + " + Hello.class.getClassLoader().getClass().getSimpleName()); } }").getBytes());
        Path waiter = app.resolve("Waiter.java");
        // The flush makes "waiting" reach the parent before the 60-second sleep, which leaves
        // ample time for the cancel to arrive while main is still running.
        Files.write(waiter, ("public class Waiter { public static void main(String[] a) throws Exception {"
            + " System.out.println(\"waiting\"); System.out.flush(); Thread.sleep(60000); } }").getBytes());
        // Without -d the class files are written next to their sources, so app itself is the job's
        // class path.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
            source.toString(), waiter.toString()));
    }

    private static Process start(String... job) throws Exception {
        // Six fixed slots (java binary, two -D options, -cp, class path, controller class) with
        // the job appended from index 6. A four-part job gives ten elements.
        String[] cmd = new String[6 + job.length];
        cmd[0] = new File(System.getProperty("java.home"), "bin/java").getPath();
        cmd[1] = "-Dejbserver.batch.service.enabled=true";
        cmd[2] = "-Dejbserver.install.root=" + installRoot;
        cmd[3] = "-cp";
        // The child gets the test's class path so that the controller and its dependencies
        // resolve.
        cmd[4] = System.getProperty("java.class.path");
        cmd[5] = "com.elbelio.software.ejb.batch.core.NativeBatchController";
        System.arraycopy(job, 0, cmd, 6, job.length);
        return new ProcessBuilder(cmd).redirectErrorStream(true).start();
    }

    private static String[] run(String... job) throws Exception {
        Process p = start(job);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = p.getInputStream();
        // The output is read to its end before waitFor, so the child cannot stall on a full pipe.
        in.transferTo(out);
        // Index 0 is the exit code as text, index 1 the merged output.
        return new String[] { String.valueOf(p.waitFor()), out.toString() };
    }

    @Test
    public void jobRunsItsMainInItsOwnLoaderAndReportsItsExit() throws Exception {
        // From "Hello world" with -Dgreet=hi, Hello prints "job world hi yes" followed by its
        // loader's class name.
        String[] result = run(app.toString(), "-Dgreet=hi", "Hello", "world");
        assertEquals(result[1], "0", result[0]);
        assertTrue(result[1], result[1].contains("job world hi yes BatchApplicationClassLoader"));
        assertTrue(result[1], result[1].contains("KDJE55003-I [Hello, 0]"));
    }

    @Test
    public void missingMainClassEndsInClassLoadFailure() throws Exception {
        String[] result = run(app.toString(), "NoSuchMain");
        assertEquals(result[1], "1", result[0]);
        assertTrue(result[1], result[1].contains("KDJE55006-E"));
    }

    @Test
    public void cancelledJobIsInterruptedAndEndsWithExitOne() throws Exception {
        // Uses start rather than run because the test must write to the child's standard input
        // while the job is running.
        Process p = start(app.toString(), "Waiter");
        BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
        StringBuilder out = new StringBuilder();
        String line;
        // Stops at the marker line. Earlier lines are kept for failure messages, and line is null
        // if the child ended without printing the marker.
        while ((line = in.readLine()) != null && !line.equals("waiting")) {
            out.append(line).append('\n');
        }
        assertEquals(out.toString(), "waiting", line);
        // The cancel is sent as a line on the controller's standard input; the flush makes it
        // leave the parent at once.
        p.getOutputStream().write("cancel\n".getBytes());
        p.getOutputStream().flush();
        // The rest of the output is drained before waitFor, as in run.
        while ((line = in.readLine()) != null) {
            out.append(line).append('\n');
        }
        assertEquals(out.toString(), 1, p.waitFor());
        assertTrue(out.toString(), out.toString().contains("KDJE55005-I [Waiter]"));
        assertTrue(out.toString(), out.toString().contains("java.lang.InterruptedException"));
    }
}
