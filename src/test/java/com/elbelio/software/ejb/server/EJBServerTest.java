/*
 * Starts the EJB server as a separate JVM for each test, in a temporary working folder with free
 * naming and HTTP ports. The test reaches it as the admin commands do, through an EJBService found
 * over JNDI. Helpers compile classes, pack them into JARs and EARs, and build client command
 * lines. Every process started is recorded, and stopAll kills it and its children after each test.
 * A reader thread copies the server's lines into output, which the tests search for messages.
 */
package com.elbelio.software.ejb.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.elbelio.software.ejb.cli.EJBSupport;
import com.elbelio.software.ejb.cli.ProviderUrlManager;
import com.elbelio.software.ejb.server.deployment.EJBApplication;
import com.elbelio.software.ejb.server.deployment.EJBService;
import com.elbelio.software.ejb.server.deployment.EarDescriptor;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;
import java.util.stream.Stream;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The EJB server, started in a child JVM from a copy of the shipped settings (002_com/home) on
 * free ports, says it has started, serves its remote admin service (EJBService, looked up in
 * the naming service as the admin commands look it up) and shuts down on its request. An EAR
 * made here is imported through its archive store (JarService.importEarJar, as the import
 * command does it), deployed, started and its bean called; one the verifier refuses stays
 * undeployed. An application stopped through its runtime is undeployed, its web module no longer
 * served. A wrong argument gets the usage and exit code 1.
 */
public class EJBServerTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Every process started, server or client, so stopAll can end them all together with their
     * children.
     */
    private final List<Process> processes = new ArrayList<Process>();

    /** The lines the server wrote. */
    private final List<String> output = java.util.Collections.synchronizedList(new ArrayList<String>());

    /** The command and HTTP port of the server last started. */
    private ProcessBuilder started;
    /**
     * HTTP port chosen by startedServer, used to build the servlet URLs.
     */
    private int http;

    /** The thread reading the output of the server last started. */
    private Thread reader;

    /**
     * Binds port 0 to get a free port from the system and releases it at once so the server can
     * take it.
     */
    private static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    /** The server's JVM, working in a copy of the installation (the settings' paths are relative to it). */
    private ProcessBuilder server(String... args) throws Exception {
        // newFolder fails if work already exists, so this runs once per test. A restart reuses the
        // builder kept in started.
        File work = dir.newFolder("work");
        // The installation is copied from 002_com/home, relative to the test JVM's working
        // directory, to the same relative path under work. The settings and the options below name
        // files relative to it.
        Path source = Paths.get("002_com/home").toAbsolutePath();
        try (Stream<Path> files = Files.walk(source)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path target = work.toPath().resolve("002_com/home").resolve(source.relativize(p).toString());
                // Files.walk yields a directory before its contents, so each parent exists before
                // its files are copied.
                if (Files.isDirectory(p)) Files.createDirectories(target); else Files.copy(p, target);
            }
        }
        // The --add-opens options open these JDK packages to deep reflection by code on the class
        // path. The policy file and install root are resolved inside work.
        List<String> cmd = new ArrayList<String>(Arrays.asList(
            System.getProperty("java.home") + "/bin/java",
            "--add-opens", "java.base/java.security=ALL-UNNAMED",
            "--add-opens", "java.base/java.lang=ALL-UNNAMED",
            "--add-opens", "java.base/java.util=ALL-UNNAMED",
            "--add-opens", "java.base/java.net=ALL-UNNAMED",
            "-Djava.security.policy=002_com/home/server/sysconf/server.policy",
            "--add-opens", "java.naming/javax.naming=ALL-UNNAMED",
            "-Djava.awt.headless=true",
            "-Dejbserver.install.root=002_com/home",
            "-cp", System.getProperty("java.class.path"),
            "com.elbelio.software.ejb.server.EJBServer"));
        cmd.addAll(Arrays.asList(args));
        // Output and error are merged into one stream for startUntil to read. The builder is also
        // kept in started.
        return started = new ProcessBuilder(cmd).directory(work).redirectErrorStream(true);
    }

    /** Starts the program and waits until a line of its output holds the text. */
    private Process startUntil(String text, ProcessBuilder builder) throws Exception {
        Process p = builder.start();
        processes.add(p);
        CountDownLatch seen = new CountDownLatch(1);
        // The reader keeps copying every line to the console and to output until the stream ends.
        // The latch only marks the first line that matches.
        reader = new Thread(() -> {
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                for (String line; (line = r.readLine()) != null;) {
                    System.out.println(line);
                    output.add(line);
                    // Matching is a substring test on each whole line.
                    if (line.contains(text)) seen.countDown();
                }
            } catch (Exception e) {
            }
        });
        // As a daemon, the reader does not keep the test JVM alive if the server never ends.
        reader.setDaemon(true);
        reader.start();
        // Fails the test if the text did not appear within 120 seconds.
        assertTrue("saw " + text, seen.await(120, TimeUnit.SECONDS));
        return p;
    }

    @After
    public void stopAll() throws Exception {
        for (Process p : processes) {
            // Descendants are killed first, because destroying the parent alone leaves the
            // processes it started running.
            p.descendants().forEach(ProcessHandle::destroyForcibly);
            p.destroyForcibly().waitFor(30, TimeUnit.SECONDS);
        }
        // startedServer sets these for the test JVM. Clearing them keeps them out of the next
        // test.
        System.clearProperty("java.naming.factory.initial");
        System.clearProperty("java.naming.provider.url");
    }

    @Test
    public void serverStartsServesItsAdminServiceAndShutsDownOnRequest() throws Exception {
        EJBService service = startedServer();
        Process server = processes.get(0);
        // The admin service answers with the server name given on the command line.
        assertEquals("server1", service.getName(null));
        service.shutdown();
        // The server must end by itself within 120 seconds with exit code 0.
        assertTrue("server ended after shutdown", server.waitFor(120, TimeUnit.SECONDS));
        assertEquals(0, server.exitValue());
        // Joining the reader makes output hold the last lines before it is searched.
        reader.join(30000);
        String out = output.toString();
        // Both the shutdown line and its message id must appear, and no line may mention aborted.
        assertTrue(out, out.contains("J2EE server was shut down.") && out.contains("KDJE30034-I") && !out.contains("aborted"));
    }

    /** The naming service port of the server last started (chosen before the start if not 0). */
    private int naming;

    /** A server on free ports, started with the options, and its admin service as the admin commands find it. */
    private EJBService startedServer(String... options) throws Exception {
        // JUnit makes a fresh instance per test, so naming starts at 0. A test may set it before
        // this call, as the MQ test does, to use the same port in its options.
        if (naming == 0) naming = freePort();
        // The server name comes first, then each setting as -p key=value. The HTTP port is always
        // taken fresh and stored in http.
        List<String> args = new ArrayList<String>(Arrays.asList("server1",
            "-p", "ejbserver.naming.port=" + naming, "-p", "ejbserver.http.port=" + (http = freePort())));
        args.addAll(Arrays.asList(options));
        startUntil("J2EE server server1 started.", server(args.toArray(new String[0])));
        // The test JVM uses the same naming factory and provider URL as the admin commands.
        // loadDefault is called only after these properties are set, before EJBSupport looks up
        // the service.
        System.setProperty("java.naming.factory.initial", "com.elbelio.software.ejb.jndi.InsContextFactory");
        System.setProperty("java.naming.provider.url", "corbaname::localhost:" + naming);
        ProviderUrlManager.getInstance().loadDefault();
        return EJBSupport.findEJBService("server1", 1);
    }

    /** Writes a JAR of the named entries (name, content: byte[] or String). */
    private static byte[] jar(Object... entries) throws Exception {
        // Entries alternate name and content. A byte[] is written as it is and a String as UTF-8.
        // The try block closes the stream, finishing the archive before its bytes are taken.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (JarOutputStream out = new JarOutputStream(bytes)) {
            for (int i = 0; i < entries.length; i += 2) {
                out.putNextEntry(new ZipEntry((String) entries[i]));
                Object content = entries[i + 1];
                out.write(content instanceof byte[] ? (byte[]) content : ((String) content).getBytes("UTF-8"));
            }
        }
        return bytes.toByteArray();
    }

    /**
     * An EAR named Hello with one EJB 2.x stateless session bean (hello.Hello/HelloHome and the
     * bean class hello.HelloBean, compiled here), which greets with its environment entry
     * java:comp/env/greeting; its descriptor names the given bean class.
     */
    private File helloEar(String beanClass) throws Exception {
        // classes is a fixed folder name, so only one EAR per test. The client class loader in the
        // import test reads the compiled classes from this folder.
        File src = dir.newFolder();
        File classes = dir.newFolder("classes");
        Files.write(src.toPath().resolve("Hello.java"), ("package hello; public interface Hello extends javax.ejb.EJBObject {"
            + " String sayHello(String name) throws java.rmi.RemoteException; }").getBytes("UTF-8"));
        Files.write(src.toPath().resolve("HelloHome.java"), ("package hello; public interface HelloHome extends javax.ejb.EJBHome {"
            + " Hello create() throws javax.ejb.CreateException, java.rmi.RemoteException; }").getBytes("UTF-8"));
        Files.write(src.toPath().resolve("HelloBean.java"), ("package hello; public class HelloBean implements javax.ejb.SessionBean {"
            + " public String sayHello(String name) { try { return new javax.naming.InitialContext()"
            + " .lookup(\"java:comp/env/greeting\") + \", \" + name; } catch (Exception e) { return e.toString(); } }"
            + " public void ejbCreate() {} public void ejbRemove() {} public void ejbActivate() {} public void ejbPassivate() {}"
            + " public void setSessionContext(javax.ejb.SessionContext c) {} }").getBytes("UTF-8"));
        // Compiles the three sources with the test's class path so the EJB API resolves. Exit code
        // 0 is required.
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        List<String> args = new ArrayList<String>(Arrays.asList("-d", classes.getPath(), "-cp", System.getProperty("java.class.path")));
        try (Stream<Path> files = Files.list(src.toPath())) {
            files.forEach(f -> args.add(f.toString()));
        }
        assertEquals(0, javac.run(null, null, null, args.toArray(new String[0])));
        // The descriptor declares one stateless session bean named Hello, with container-managed
        // transactions and a String environment entry greeting whose value is Hello. The bean puts
        // that value before the caller's name.
        List<Object> entries = new ArrayList<Object>(Arrays.asList("META-INF/ejb-jar.xml",
            "<!DOCTYPE ejb-jar PUBLIC '-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 2.0//EN' 'http://localhost/ejb-jar_2_0.dtd'>"
            + "<ejb-jar><display-name>HelloEJB</display-name><enterprise-beans><session><ejb-name>Hello</ejb-name>"
            + "<home>hello.HelloHome</home><remote>hello.Hello</remote><ejb-class>" + beanClass + "</ejb-class>"
            + "<session-type>Stateless</session-type><transaction-type>Container</transaction-type>"
            + "<env-entry><env-entry-name>greeting</env-entry-name><env-entry-type>java.lang.String</env-entry-type>"
            + "<env-entry-value>Hello</env-entry-value></env-entry></session>"
            + "</enterprise-beans></ejb-jar>"));
        try (Stream<Path> files = Files.walk(classes.toPath())) {
            for (Path f : (Iterable<Path>) files::iterator) {
                if (Files.isRegularFile(f)) {
                    // Entry names are relative to classes and use / as separator, so each class
                    // lands at its package path in the JAR on any platform.
                    entries.add(classes.toPath().relativize(f).toString().replace(File.separatorChar, '/'));
                    entries.add(Files.readAllBytes(f));
                }
            }
        }
        File ear = new File(dir.getRoot(), "hello.ear");
        // The EJB JAR is nested in the EAR as hello-ejb.jar, the module application.xml names.
        Files.write(ear.toPath(), jar("META-INF/application.xml",
            "<application><display-name>Hello</display-name><module><ejb>hello-ejb.jar</ejb></module></application>",
            "hello-ejb.jar", jar(entries.toArray())));
        return ear;
    }

    @Test
    public void importedApplicationIsDeployedStartedAndServesItsBean() throws Exception {
        EJBService service = startedServer();
        File ear = helloEar("hello.HelloBean");
        // Imports the EAR under the name Hello from its file URL, after which find returns it by
        // that name.
        service.getJarService(null).importEarJar(new EarDescriptor("Hello", ear.toURI().toURL()), false, 0, 1, null, false, null);
        EJBApplication app = service.find("Hello", 0);
        // Deploying also starts the application, as isRunning shows.
        app.deploy(null, 2);
        assertTrue(app.isRunning());
        assertEquals("Hello", service.findAll(0)[0].getName());

        // a client of the bean: its home, bound under its EJB name in the application's context
        ClassLoader client = new URLClassLoader(new URL[] {new File(dir.getRoot(), "classes").toURI().toURL()},
            getClass().getClassLoader());
        ClassLoader caller = Thread.currentThread().getContextClassLoader();
        Thread.currentThread().setContextClassLoader(client);
        try {
            Class home = client.loadClass("hello.HelloHome");
            // The home is bound under the server's EJB context, then the application name and the
            // bean name, both Hello.
            Object ref = new InitialContext().lookup("HITACHI_EJB/SERVERS/server1/EJB/Hello/Hello");
            Object hello = home.getMethod("create").invoke(PortableRemoteObject.narrow(ref, home));
            // Hello, Buzz is built from the bean's greeting entry Hello, a comma and a space, and
            // the argument Buzz.
            assertEquals("Hello, Buzz", client.loadClass("hello.Hello").getMethod("sayHello", String.class).invoke(hello, "Buzz"));
        } finally {
            // The test's context loader is restored even when the call fails.
            Thread.currentThread().setContextClassLoader(caller);
        }
        service.shutdown();
        assertTrue("server ended after shutdown", processes.get(0).waitFor(120, TimeUnit.SECONDS));
        // Stopping the application during shutdown must not log a failure.
        assertFalse(output.toString(), output.toString().contains("Stopping Hello failed"));
    }

    @Test
    public void theVerifierRefusesABeanWhoseClassIsNotInTheApplication() throws Exception {
        EJBService service = startedServer();
        // The descriptor names a class that is not in the EAR. Deploy throws a RemoteException,
        // and the server logs the message id checked below.
        File ear = helloEar("hello.NoSuchBean");
        service.getJarService(null).importEarJar(new EarDescriptor("Hello", ear.toURI().toURL()), false, 0, 1, null, false, null);
        EJBApplication app = service.find("Hello", 0);
        try {
            app.deploy(null, 2);
            fail("deployed");
        } catch (java.rmi.RemoteException e) {
            // the server's refusal
        }
        assertFalse(app.isDeployed());
        assertTrue(output.toString(), output.toString().contains("KDJE42039-E"));
        service.shutdown();
    }

    /**
     * An application of one web module (its servlet compiled here): once deployed, the web
     * container serves it on the HTTP port, and again after a restart of the server.
     */
    @Test
    public void deployedWebModuleServesItsServlet() throws Exception {
        EJBService service = startedServer();
        service.getJarService(null).importEarJar(new EarDescriptor("HiApp", hiEar().toURI().toURL()), false, 0, 1, null, false, null);
        service.find("HiApp", 0).deploy(null, 2);
        // The context root hi plus the servlet mapping /hi gives the path /hi/hi.
        URL servlet = new URL("http://localhost:" + http + "/hi/hi");
        // The servlet prints its greeting entry, the word from, and its context path: Hi from /hi.
        assertEquals("Hi from /hi", new String(servlet.openStream().readAllBytes(), "UTF-8"));
        service.shutdown();
        assertTrue(processes.get(0).waitFor(120, TimeUnit.SECONDS));

        // started again, the server deploys the stored application before its web container starts
        startUntil("J2EE server server1 started.", started);
        assertEquals("Hi from /hi", new String(servlet.openStream().readAllBytes(), "UTF-8"));
    }

    /**
     * Stopped through its runtime, as the stop command stops it, the application is undeployed:
     * its servlet is no longer served.
     */
    @Test
    public void stoppedApplicationIsUndeployed() throws Exception {
        EJBService service = startedServer();
        service.getJarService(null).importEarJar(new EarDescriptor("HiApp", hiEar().toURI().toURL()), false, 0, 1, null, false, null);
        EJBApplication app = service.find("HiApp", 0);
        app.deploy(null, 2);
        URL servlet = new URL("http://localhost:" + http + "/hi/hi");
        assertEquals("Hi from /hi", new String(servlet.openStream().readAllBytes(), "UTF-8"));
        // Stopping through the runtime undeploys the application, so its state reads stopped and
        // the URL answers 404.
        app.getEJBAppRuntime().stop();
        assertFalse(app.isDeployed());
        assertEquals("stopped", app.getStateForListApp());
        assertEquals(404, ((java.net.HttpURLConnection) servlet.openConnection()).getResponseCode());
        service.shutdown();
    }

    /**
     * Each component's java: environment is its own context in the name space, removed when the
     * application stops: deployed and started again, the stopped application serves again.
     */
    @Test
    public void stoppedApplicationStartsAgain() throws Exception {
        EJBService service = startedServer();
        service.getJarService(null).importEarJar(new EarDescriptor("HiApp", hiEar().toURI().toURL()), false, 0, 1, null, false, null);
        EJBApplication app = service.find("HiApp", 0);
        app.deploy(null, 2);
        app.getEJBAppRuntime().stop();
        // A second deploy of the same stored application after the stop starts it again, and the
        // servlet answers as before.
        app.deploy(null, 2);
        assertTrue(app.isRunning());
        assertEquals("Hi from /hi", new String(new URL("http://localhost:" + http + "/hi/hi").openStream().readAllBytes(), "UTF-8"));
        service.shutdown();
    }

    /**
     * An EAR named HiApp of one web module at the context root hi; its servlet web.Hi, compiled
     * here, greets with its environment entry java:comp/env/greeting.
     */
    private File hiEar() throws Exception {
        File src = dir.newFolder();
        Files.write(src.toPath().resolve("Hi.java"), ("package web; public class Hi extends javax.servlet.http.HttpServlet {"
            + " protected void doGet(javax.servlet.http.HttpServletRequest q, javax.servlet.http.HttpServletResponse r)"
            + " throws java.io.IOException { try { r.getWriter().print(new javax.naming.InitialContext().lookup(\"java:comp/env/greeting\")"
            + " + \" from \" + q.getContextPath()); } catch (javax.naming.NamingException e) { throw new java.io.IOException(e); } } }").getBytes("UTF-8"));
        // The servlet is compiled into src itself, so its class is read from web/Hi.class there.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", src.getPath(), "-cp",
            System.getProperty("java.class.path"), new File(src, "Hi.java").getPath()));
        byte[] war = jar("WEB-INF/web.xml", "<web-app><display-name>HiWeb</display-name><servlet><servlet-name>hi</servlet-name><servlet-class>web.Hi</servlet-class></servlet>"
            + "<servlet-mapping><servlet-name>hi</servlet-name><url-pattern>/hi</url-pattern></servlet-mapping>"
            + "<env-entry><env-entry-name>greeting</env-entry-name><env-entry-type>java.lang.String</env-entry-type>"
            + "<env-entry-value>Hi</env-entry-value></env-entry></web-app>",
            "WEB-INF/classes/web/Hi.class", Files.readAllBytes(src.toPath().resolve("web/Hi.class")));
        File ear = new File(dir.getRoot(), "hi.ear");
        Files.write(ear.toPath(), jar("META-INF/application.xml", "<application><display-name>HiApp</display-name><module><web>"
            + "<web-uri>hi.war</web-uri><context-root>hi</context-root></web></module></application>", "hi.war", war));
        return ear;
    }

    /**
     * The naming context factory that the server and every client here use.
     */
    private static final String INS = "com.elbelio.software.ejb.jndi.InsContextFactory";

    /** The JVM options (README) of a program on the server's naming service and JMS provider. */
    private List<String> clientOptions() {
        // The same JDK opens as the server, in option=value form. The naming factory and URL are
        // given twice: plain, and under the com.sun.jms.internal prefix.
        String provider = "corbaname::localhost:" + naming;
        return Arrays.asList("--add-opens=java.base/java.security=ALL-UNNAMED", "--add-opens=java.base/java.lang=ALL-UNNAMED",
            "--add-opens=java.base/java.util=ALL-UNNAMED", "--add-opens=java.base/java.net=ALL-UNNAMED",
            "--add-opens=java.naming/javax.naming=ALL-UNNAMED", "-Djava.awt.headless=true",
            "-Djava.naming.factory.initial=" + INS, "-Djava.naming.provider.url=" + provider,
            "-Dcom.sun.jms.internal.java.naming.factory.initial=" + INS, "-Dcom.sun.jms.internal.java.naming.provider.url=" + provider);
    }

    /** The command run in the directory, its input closed; its output. */
    private String run(File directory, List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).directory(directory).redirectErrorStream(true).start();
        processes.add(p);
        // Closing the input lets a program that reads it, such as jshell, see end of input instead
        // of waiting.
        p.getOutputStream().close();
        // The output is read to its end before waitFor, so a full pipe cannot block the process.
        String out = new String(p.getInputStream().readAllBytes(), "UTF-8");
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        return out;
    }

    /**
     * The MQ failover beans (035) on a server whose JMS provider runs in it, deployed by the shipped
     * 035_ejb/deploy.jsh from an EAR of their shipped descriptors: the 034 client publishes its two
     * messages to the topic, MQFailoverTestMDB answers each on the reply queue and
     * MQFailoverTestReplyMDB prints each reply.
     */
    @Test
    public void mqFailoverBeansAnswerEachMessageOfTheClient() throws Exception {
        // The port is picked before the start because the JMS naming properties passed to the
        // server need it too.
        naming = freePort();
        String provider = "corbaname::localhost:" + naming;
        EJBService service = startedServer("-p", "ejbserver.jms.rdbq.enabled=true", "-p", "ejbserver.ejb.transaction.ots.enabled=true",
            "-p", "ejbserver.deploy.verification.disabled=true", "-p", "ejbserver.j2ee.cts=true",
            "-p", "com.sun.jms.internal.java.naming.factory.initial=" + INS, "-p", "com.sun.jms.internal.java.naming.provider.url=" + provider);
        // The EJB JAR holds the shipped descriptor and the two bean classes compiled into
        // target/classes.
        List<Object> beans = new ArrayList<Object>(Arrays.asList("META-INF/ejb-jar.xml", Files.readAllBytes(Paths.get("035_ejb/ejb-jar/META-INF/ejb-jar.xml"))));
        for (String bean : new String[] {"MQFailoverTestMDB", "MQFailoverTestReplyMDB"}) {
            beans.add("samples/mqfailover/ejb/" + bean + ".class");
            beans.add(Files.readAllBytes(Paths.get("target/classes/samples/mqfailover/ejb/" + bean + ".class")));
        }
        File deploy = dir.newFolder("deploy");
        Files.createDirectories(deploy.toPath().resolve("target"));
        // The EAR is written to target/mqfailover.ear under the deploy folder, which is the
        // working directory of both runs below.
        Files.write(deploy.toPath().resolve("target/mqfailover.ear"), jar(
            "META-INF/application.xml", Files.readAllBytes(Paths.get("035_ejb/ear/META-INF/application.xml")),
            "META-INF/hitachi-j2ee-app.xml", Files.readAllBytes(Paths.get("035_ejb/ear/META-INF/hitachi-j2ee-app.xml")),
            "mqfailover-ejb.jar", jar(beans.toArray())));
        List<String> jshell = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + "/bin/jshell",
            "--class-path", System.getProperty("java.class.path")));
        for (String option : clientOptions()) {
            // jshell passes each -R option to the JVM that runs the script, so the script gets the
            // client options.
            jshell.add("-R" + option);
        }
        jshell.add(Paths.get("035_ejb/deploy.jsh").toAbsolutePath().toString());
        String deployed = run(deploy, jshell);
        // The script prints whether the application is running, and the check needs true.
        assertTrue(deployed, deployed.contains("MQFailover running: true"));

        List<String> java = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + "/bin/java"));
        java.addAll(clientOptions());
        java.addAll(Arrays.asList("-cp", System.getProperty("java.class.path"), "samples.mqfailover.client.MQFailoverTestClient",
            "java.naming.factory.initial=" + INS, "java.naming.provider.url=" + provider));
        // The client gets the same options and, as arguments, the naming factory and provider URL.
        String client = run(deploy, java);
        assertTrue(client, client.contains("Sending message #: 1"));
        String reply = "**** MQFailoverTestReplyMDB: Message Text received";
        // Waits up to 150 seconds, checking once a second, for two reply lines from the reply bean
        // in the server output.
        for (int wait = 0; wait < 150 && output.stream().filter(l -> l.startsWith(reply)).count() < 2; wait++) {
            Thread.sleep(1000);
        }
        // A copy of output, so lines the reader is still adding cannot disturb the scan.
        List<String> lines = new ArrayList<String>(output);
        for (int i = 0; i < 2; i++) {
            // For message 0 and message 1, the MDB must log arrival with redelivered false.
            assertTrue(lines.toString(), lines.contains("**** MQFailoverTestMDB: Message MQ Failover Demo Test Message # " + i + " msg.redelivered  false"));
            boolean printed = false;
            for (int j = 0; j + 1 < lines.size(); j++) {
                // The reply bean prints its header on one line and the message text on the next,
                // so each reply is matched over a pair of adjacent lines.
                printed |= lines.get(j).startsWith(reply) && lines.get(j + 1).contains("MQ Failover Demo Test Message # " + i);
            }
            assertTrue(lines.toString(), printed);
        }
        service.shutdown();
    }

    @Test
    public void wrongArgumentPrintsUsageAndExits1() throws Exception {
        // startUntil is not used: the server should print its usage and exit, so its output is
        // read to the end directly.
        Process p = server("server1", "-nosuchoption").start();
        processes.add(p);
        String out = new String(p.getInputStream().readAllBytes(), "UTF-8");
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        assertTrue(out, out.contains("Usage EJBServer"));
        // A wrong option ends the server with exit code 1.
        assertEquals(1, p.exitValue());
    }
}
