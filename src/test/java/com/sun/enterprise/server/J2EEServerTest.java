/*
 * The server runs as separate JVMs. startServer copies the installation tree into a temporary
 * home, picks four free ports and launches J2EEServer, waiting for its startup line. java builds
 * every child command line from that home and those ports, so it must only be called after
 * startServer. Tests then run command-line tools and client mains through run, which waits for the
 * exit and returns the exit code and output; results are read by matching that output. Children
 * started through startUntil or added to processes are killed, with their descendants, after each
 * test.
 */
package com.sun.enterprise.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;

import javax.tools.ToolProvider;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.enterprise.security.auth.Authenticator;
import com.sun.enterprise.util.ORBManager;
import com.sun.enterprise.util.Utility;

/**
 * The J2EE server, started in a child JVM on free localhost ports from a copy of the installation
 * (005_com/home), reports that it is up, and J2EEServer -stop ends it. Against a running server:
 * the activation commands (ServerTool) manage a registered server, an EJB server that activation
 * starts in its own VM registers and is located on its port, the authentication server
 * publishes its authenticator, the web server started on its own serves its document root, and
 * an application client runs.
 */
public class J2EEServerTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * The installation copy every child uses as its home and working directory; it is set by
     * startServer and null before that.
     */
    private File home;
    /**
     * The ports in order: ORB initial port, web HTTP, web HTTPS and EJB HTTP. startServer fills
     * them, and they are passed to every child.
     */
    private final int[] ports = new int[4];
    /**
     * Long-running children in start order, so stopAll can kill them all and processes.get(0) is
     * always the server from startServer.
     */
    private final List<Process> processes = new ArrayList<Process>();

    /**
     * Binding port 0 lets the operating system pick a free port. The socket closes before the
     * method returns, so the port is only likely, not certain, to be free when a child binds it.
     */
    private static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    /** A JVM of the installation on the ports; a client (or a second server) takes no server port. */
    private ProcessBuilder java(boolean client, String classpath, String... mainAndArgs) {
        // The module-access flags open JDK internals to the unnamed module, and the system
        // properties point the child at the installation copy and at the ports chosen by
        // startServer.
        List<String> cmd = new ArrayList<String>(Arrays.asList(
            System.getProperty("java.home") + "/bin/java",
            "--add-opens", "java.base/java.security=ALL-UNNAMED",
            "--add-opens", "java.base/java.lang=ALL-UNNAMED",
            "--add-opens", "java.base/java.util=ALL-UNNAMED",
            "--add-opens", "java.naming/javax.naming=ALL-UNNAMED",
            "--add-exports", "java.base/sun.security.x509=ALL-UNNAMED",
            "-Dcom.sun.enterprise.home=" + home,
            "-Djava.security.policy=" + new File(home, "lib/security/server.policy"),
            "-Djava.naming.factory.initial=com.sun.enterprise.naming.SerialInitContextFactory",
            "-Dorg.omg.CORBA.ORBInitialPort=" + ports[0], "-Dweb.http.port=" + ports[1],
            "-Dweb.https.port=" + ports[2], "-Dejb.http.port=" + ports[3]));
        if (client) {
            // Clients and second servers get an empty ORB listen-socket setting, so they do not
            // try to claim the ORB port the running server holds.
            cmd.add("-Dcom.sun.CORBA.connection.ORBListenSocket=");
        }
        cmd.add("-cp");
        cmd.add(classpath);
        cmd.addAll(Arrays.asList(mainAndArgs));
        // Children run inside the installation copy with stderr merged into stdout, so a single
        // reader sees all of their output.
        return new ProcessBuilder(cmd).directory(home).redirectErrorStream(true);
    }

    /** Starts the program and waits until a line of its output holds the text. */
    private Process startUntil(String text, ProcessBuilder builder) throws Exception {
        Process p = builder.start();
        processes.add(p);
        CountDownLatch seen = new CountDownLatch(1);
        // The reader echoes the child's output into the test log and releases the latch at the
        // first line containing the text. It keeps draining after that, so the child never blocks
        // on a full pipe.
        Thread reader = new Thread(() -> {
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                for (String line; (line = r.readLine()) != null;) {
                    System.out.println(line);
                    if (line.contains(text)) seen.countDown();
                }
            } catch (Exception e) {
            }
        });
        // A daemon thread, so a reader still draining a live child does not keep the test JVM
        // running.
        reader.setDaemon(true);
        reader.start();
        // Waits at most 120 seconds; a child that exits or never prints the text fails the test
        // here.
        assertTrue("saw " + text, seen.await(120, TimeUnit.SECONDS));
        return p;
    }

    /** Runs a client program to its end: its exit code, then its output. */
    private String[] run(String classpath, String... mainAndArgs) throws Exception {
        // Input comes from /dev/null, so a client waiting for console input reads end of file
        // instead of hanging; this path needs a Unix-like system.
        Process p = java(true, classpath, mainAndArgs).redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null"))).start();
        // All output is read before waitFor, so a chatty client cannot stall on a full pipe. The
        // 120-second limit only starts once the child has closed its output.
        String out = new String(p.getInputStream().readAllBytes(), "UTF-8");
        System.out.println(out);
        assertTrue(p.waitFor(120, TimeUnit.SECONDS));
        // The exit code comes first as a string, then the combined output, for example {"0",
        // "client says one,two"}.
        return new String[] { String.valueOf(p.exitValue()), out };
    }

    private Process startServer() throws Exception {
        // The installation is resolved against the working directory of the test JVM.
        Path source = Paths.get("005_com/home").toAbsolutePath();
        home = dir.newFolder("home");
        try (Stream<Path> files = Files.walk(source)) {
            // Files.walk yields each directory before its contents, so every directory exists
            // before files are copied into it.
            for (Path p : (Iterable<Path>) files::iterator) {
                Path target = home.toPath().resolve(source.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(target); else Files.copy(p, target);
            }
        }
        // New ports are picked on every start, and this must happen before launchServer because
        // java reads them.
        for (int i = 0; i < ports.length; i++) ports[i] = freePort();
        return launchServer();
    }

    /** Starts the server of the installation copy made by startServer. */
    private Process launchServer() throws Exception {
        // launchServer reuses home and ports, so a restart after -stop comes up on the same ports
        // the clients and the stop command use.
        return startUntil("J2EE server startup complete",
            java(false, System.getProperty("java.class.path"), "com.sun.enterprise.server.J2EEServer", "-verbose", "-noJMS"));
    }

    /** Compiles the sources of the classes (name, source, name, source...) into a new folder. */
    private File compile(String... classesAndSources) throws Exception {
        // Sources go under package paths in one fresh folder and are compiled against the test's
        // class path into another fresh folder, which is returned.
        File srcDir = dir.newFolder();
        File classes = dir.newFolder();
        List<String> args = new ArrayList<String>(Arrays.asList("-d", classes.getPath(), "-cp", System.getProperty("java.class.path")));
        // Arguments come in pairs, so compile("p.Waiter", text) writes p/Waiter.java; an odd count
        // would index past the end.
        for (int i = 0; i < classesAndSources.length; i += 2) {
            File src = new File(srcDir, classesAndSources[i].replace('.', '/') + ".java");
            src.getParentFile().mkdirs();
            Files.write(src.toPath(), classesAndSources[i + 1].getBytes("UTF-8"));
            args.add(src.getPath());
        }
        // The compiler returns 0 on success; with null streams its messages go to the standard
        // streams.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])));
        return classes;
    }

    @After
    public void stopAll() throws Exception {
        // Descendants are killed first, so VMs started by activation or by the server do not
        // outlive it; each wait is bounded to 30 seconds.
        for (Process p : processes) {
            p.descendants().forEach(ProcessHandle::destroyForcibly);
            p.destroyForcibly().waitFor(30, TimeUnit.SECONDS);
        }
    }

    @Test
    public void serverStartsAndStopCommandEndsIt() throws Exception {
        Process server = startServer();
        // The stop command is a second J2EEServer JVM given the same ports, which is how it
        // reaches the running server. It is tracked so stopAll kills it if it hangs.
        Process stop = java(false, System.getProperty("java.class.path"), "com.sun.enterprise.server.J2EEServer", "-stop")
            .inheritIO().start();
        processes.add(stop);
        assertTrue("stop command finished", stop.waitFor(60, TimeUnit.SECONDS));
        // The server must end on its own within 60 seconds of the stop command, not through
        // stopAll.
        assertTrue("server ended after -stop", server.waitFor(60, TimeUnit.SECONDS));
    }

    @Test
    public void activationCommandsManageARegisteredServer() throws Exception {
        startServer();
        // p.Waiter only sleeps for two minutes, which gives activation a server process that stays
        // up while it is started, listed and shut down.
        File serverClasses = compile("p.Waiter", "package p; public class Waiter { public static void main(String[] a) {"
            + " try { Thread.sleep(120000); } catch (InterruptedException e) { } } }");
        String cp = System.getProperty("java.class.path");
        String tool = "com.sun.enterprise.activation.ServerTool";

        // The serverid printed by register is taken from the output for the later commands; output
        // "serverid = 257" gives 257.
        Matcher id = Pattern.compile("serverid = (\\d+)").matcher(
            run(cp, tool, "register", "-server", "p.Waiter", "-classpath", serverClasses.getPath())[1]);
        assertTrue(id.find());
        assertTrue(run(cp, tool, "list")[1].contains("p.Waiter"));
        // Either message passes, since the tool may report the registered server as already up.
        assertTrue(run(cp, tool, "startup", "-serverid", id.group(1))[1].matches("(?s).*server (sucessfully started up|is already up).*"));
        assertTrue(run(cp, tool, "listactive")[1].contains("p.Waiter"));
        // Server id 0 must be located on the ORB port given to the main server, ports[0].
        assertTrue(run(cp, tool, "locate", "-serverid", "0")[1].contains("port=" + ports[0]));
        assertTrue(run(cp, tool, "shutdown", "-serverid", id.group(1))[1].contains("server sucessfully shutdown"));
        assertTrue(run(cp, tool, "unregister", "-serverid", id.group(1))[1].contains("server unregistered"));
        assertFalse(run(cp, tool, "list")[1].contains("p.Waiter"));
        // locate without a server id must exit with code 1.
        assertEquals("1", run(cp, tool, "locate")[0]);
    }

    @Test
    public void ejbServerStartedByActivationReportsItsPort() throws Exception {
        startServer();
        String cp = System.getProperty("java.class.path");
        String tool = "com.sun.enterprise.activation.ServerTool";
        // Activation starts the EJB server itself, not through java, so the same home, policy,
        // naming factory and module-access flags are handed over as a single -vmargs string.
        String vmargs = "-Dcom.sun.enterprise.home=" + home + " -Djava.security.policy=" + new File(home, "lib/security/server.policy")
            + " -Djava.naming.factory.initial=com.sun.enterprise.naming.SerialInitContextFactory"
            + " --add-opens=java.base/java.lang=ALL-UNNAMED --add-opens=java.base/java.util=ALL-UNNAMED"
            + " --add-opens=java.base/java.security=ALL-UNNAMED --add-exports=java.base/sun.security.x509=ALL-UNNAMED";
        Matcher id = Pattern.compile("serverid = (\\d+)").matcher(
            run(cp, tool, "register", "-server", "com.sun.enterprise.server.EJBServer", "-classpath", cp, "-vmargs", vmargs)[1]);
        assertTrue(id.find());
        // shutdown runs in finally, so the activated VM is stopped even when the port checks fail.
        try {
            Matcher port = Pattern.compile("port=(\\d+)").matcher(run(cp, tool, "locate", "-serverid", id.group(1))[1]);
            assertTrue(port.find());
            assertTrue(Integer.parseInt(port.group(1)) > 0);
        } finally {
            run(cp, tool, "shutdown", "-serverid", id.group(1));
        }
    }

    /** Looks up the published authenticator and opens an authentication with it. */
    public static class AuthenticatorClient {
        /**
         * Run in its own JVM through run. It initialises the ORB, looks up Authenticator and
         * prints whether initAuthentication returned credentials; System.exit ends the VM even if
         * non-daemon threads remain.
         */
        public static void main(String[] args) throws Exception {
            ORBManager.init(null, null);
            Authenticator auth = (Authenticator) Utility.lookupObject("Authenticator", Authenticator.class);
            System.out.println("credentials " + (auth.initAuthentication() != null));
            System.exit(0);
        }
    }

    @Test
    public void authenticationServerPublishesTheAuthenticator() throws Exception {
        startServer();
        String cp = System.getProperty("java.class.path");
        // The authentication server runs as a client JVM, so it takes no ORB port the main server
        // holds, and nothing in its output is awaited.
        Process auth = java(true, cp, "com.sun.enterprise.security.AuthenticationServer").start();
        processes.add(auth);
        String out = "";
        // The client is retried once a second, up to 30 times, until the authenticator is
        // published; only the last output is asserted.
        for (int i = 0; i < 30 && !out.contains("credentials true"); i++) {
            Thread.sleep(1000);
            out = run(cp, AuthenticatorClient.class.getName())[1];
        }
        assertTrue(out.contains("credentials true"));
    }

    @Test
    public void webServerServesItsDocumentRoot() throws Exception {
        startServer();
        int http = freePort();
        // java with no main gives a command ending in -cp and the class path. The three port
        // properties are inserted before those two entries so they stay JVM options, and they come
        // after the ones java already added, which lets them override the defaults.
        List<String> cmd = new ArrayList<String>(java(true, System.getProperty("java.class.path")).command());
        cmd.addAll(cmd.size() - 2, Arrays.asList("-Dweb.http.port=" + http, "-Dweb.https.port=" + freePort(),
            "-Dejb.http.port=" + freePort()));
        cmd.add("com.sun.web.server.WebServer");
        // Readiness is taken from the connector's log line for the chosen HTTP port.
        startUntil("Starting Coyote HTTP/1.1 on http-" + http, new ProcessBuilder(cmd).directory(home).redirectErrorStream(true));
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + http + "/index.html").openConnection();
        // index.html is expected in the document root of the installation copy.
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void applicationClientRunsTheClientMain() throws Exception {
        startServer();
        // cl.Hi prints its arguments joined by commas, so the arguments one and two print "client
        // says one,two".
        File classes = compile("cl.Hi", "package cl; public class Hi { public static void main(String[] a) {"
            + " System.out.println(\"client says \" + String.join(\",\", a)); } }");
        File jar = new File(dir.getRoot(), "hi.jar");
        Manifest manifest = new Manifest();
        manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        manifest.getMainAttributes().put(Attributes.Name.MAIN_CLASS, "cl.Hi");
        // The jar carries a minimal application-client.xml and the class, with Main-Class naming
        // the client main.
        try (JarOutputStream out = new JarOutputStream(new java.io.FileOutputStream(jar), manifest)) {
            out.putNextEntry(new ZipEntry("META-INF/application-client.xml"));
            out.write(("<?xml version=\"1.0\"?>\n<!DOCTYPE application-client PUBLIC \"-//Sun Microsystems, Inc.//DTD"
                + " J2EE Application Client 1.3//EN\" \"http://java.sun.com/dtd/application-client_1_3.dtd\">\n"
                + "<application-client><display-name>hi</display-name></application-client>\n").getBytes("UTF-8"));
            out.putNextEntry(new ZipEntry("cl/Hi.class"));
            out.write(Files.readAllBytes(new File(classes, "cl/Hi.class").toPath()));
        }
        // -name picks the client by its display name hi, and the trailing arguments reach the
        // client main.
        String[] result = run(System.getProperty("java.class.path"), "com.sun.enterprise.appclient.Main",
            "-client", jar.getPath(), "-name", "hi", "one", "two");
        assertEquals("0", result[0]);
        assertTrue(result[1].contains("client says one,two"));
    }

    /** Deploys the application through the server's JarInstaller, as the deploy tool does; a missing name is not found. */
    public static class Deployer {
        public static void main(String[] args) throws Exception {
            // First shows that a missing JNDI name raises NameNotFoundException, printing it for
            // the test to find. It then deploys the EAR bytes from args[0] under the name args[1]
            // and prints what deployApplication returns.
            ORBManager.init(null, null);
            try {
                new javax.naming.InitialContext().lookup("no/such/name");
            } catch (javax.naming.NameNotFoundException e) {
                System.out.println("not found: " + e.getMessage());
            }
            com.sun.enterprise.tools.deployment.backend.JarInstaller installer = (com.sun.enterprise.tools.deployment.backend.JarInstaller)
                Utility.lookupObject("JarInstaller", com.sun.enterprise.tools.deployment.backend.JarInstaller.class);
            com.sun.enterprise.tools.deployment.backend.DeploymentSessionImpl session = new com.sun.enterprise.tools.deployment.backend.DeploymentSessionImpl();
            // The session is exported so that it can be passed to the installer as a remote
            // object.
            javax.rmi.PortableRemoteObject.exportObject(session);
            System.out.println("client code " + installer.deployApplication(Files.readAllBytes(Paths.get(args[0])), args[1], session));
            System.exit(0);
        }
    }

    /**
     * Remote and home interfaces shared by the beans and clients of both deployment tests.
     */
    private static final String GREETER = "package hello; public interface Greeter extends javax.ejb.EJBObject {"
        + " String greet(String name) throws java.rmi.RemoteException; }";
    private static final String GREETER_HOME = "package hello; public interface GreeterHome extends javax.ejb.EJBHome {"
        + " Greeter create() throws java.rmi.RemoteException, javax.ejb.CreateException; }";

    private File write(String name, String text) throws Exception {
        File f = new File(dir.getRoot(), name);
        Files.write(f.toPath(), text.getBytes("UTF-8"));
        return f;
    }

    @Test
    public void deployedApplicationClientCallsItsBeanAfterARestart() throws Exception {
        startServer();
        // GreeterBean reads its greeting env entry, set to Hello in ejb-jar.xml, so greet("Ann")
        // gives "Hello, Ann". GreeterClient looks up the home through its ejb/Greeter reference
        // and greets each argument.
        File classes = compile(
            "hello.Greeter", GREETER, "hello.GreeterHome", GREETER_HOME,
            "hello.GreeterBean", "package hello; public class GreeterBean implements javax.ejb.SessionBean {"
                + " public String greet(String name) throws javax.naming.NamingException {"
                + " return new javax.naming.InitialContext().lookup(\"java:comp/env/greeting\") + \", \" + name; }"
                + " public void ejbCreate() {} public void setSessionContext(javax.ejb.SessionContext c) {}"
                + " public void ejbRemove() {} public void ejbActivate() {} public void ejbPassivate() {} }",
            "hello.GreeterClient", "package hello; public class GreeterClient { public static void main(String[] a) throws Exception {"
                + " GreeterHome home = (GreeterHome) javax.rmi.PortableRemoteObject.narrow("
                + " new javax.naming.InitialContext().lookup(\"java:comp/env/ejb/Greeter\"), GreeterHome.class);"
                + " for (String s : a) System.out.println(home.create().greet(s)); } }");
        write("ejb-jar.xml", "<?xml version=\"1.0\"?>\n<!DOCTYPE ejb-jar PUBLIC \"-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 1.1//EN\""
            + " \"http://java.sun.com/j2ee/dtds/ejb-jar_1_1.dtd\">\n<ejb-jar><display-name>GreeterJar</display-name><enterprise-beans><session>"
            + "<ejb-name>GreeterBean</ejb-name><home>hello.GreeterHome</home><remote>hello.Greeter</remote><ejb-class>hello.GreeterBean</ejb-class>"
            + "<session-type>Stateless</session-type><transaction-type>Container</transaction-type><env-entry><env-entry-name>greeting</env-entry-name>"
            + "<env-entry-type>java.lang.String</env-entry-type><env-entry-value>Hello</env-entry-value></env-entry></session></enterprise-beans></ejb-jar>\n");
        write("client.xml", "<?xml version=\"1.0\"?>\n<!DOCTYPE application-client PUBLIC \"-//Sun Microsystems, Inc.//DTD J2EE Application Client 1.2//EN\""
            + " \"http://java.sun.com/j2ee/dtds/application-client_1_2.dtd\">\n<application-client><display-name>GreeterClient</display-name>"
            + "<ejb-ref><ejb-ref-name>ejb/Greeter</ejb-ref-name><ejb-ref-type>Session</ejb-ref-type><home>hello.GreeterHome</home>"
            + "<remote>hello.Greeter</remote></ejb-ref></application-client>\n");
        // The runtime descriptors use the root tags defined by the descriptor node classes, and
        // they map both the client's ejb/Greeter reference and the bean to the JNDI name Greeter.
        String tag = com.sun.enterprise.deployment.xml.ApplicationClientRuntimeDescriptorNode.RUNTIME_TAG;
        write("client-runtime.xml", "<" + tag + "><app-client><ejb-ref><ejb-ref-name>ejb/Greeter</ejb-ref-name>"
            + "<jndi-name>Greeter</jndi-name></ejb-ref></app-client></" + tag + ">");
        tag = com.sun.enterprise.deployment.xml.ExtensionTagNames.RUNTIME_TAG;
        write("runtime.xml", "<" + tag + "><enterprise-beans><ejb><ejb-name>GreeterBean</ejb-name><jndi-name>Greeter</jndi-name></ejb>"
            + "</enterprise-beans></" + tag + ">");
        String cp = System.getProperty("java.class.path");
        // root ends in a slash so file names can be appended directly.
        String root = dir.getRoot() + "/";
        String packager = "com.sun.enterprise.tools.packager.Main";
        // Entries are colon-separated paths relative to classes; the trailing colon lets the bean
        // or client class be appended.
        String interfaces = "hello/Greeter.class:hello/GreeterHome.class:";
        // The packager builds the EJB JAR and the client JAR, attaches the client runtime
        // descriptor, wraps both in an EAR named GreeterApp and then attaches the bean runtime
        // descriptor. Each step must exit 0 before the next one uses its output.
        assertEquals("0", run(cp, packager, "-ejbJar", classes.getPath(), interfaces + "hello/GreeterBean.class", root + "ejb-jar.xml", root + "greeter-ejb.jar")[0]);
        assertEquals("0", run(cp, packager, "-applicationClient", classes.getPath(), interfaces + "hello/GreeterClient.class", "hello.GreeterClient",
            root + "client.xml", root + "greeter-client.jar")[0]);
        assertEquals("0", run(cp, packager, "-setRuntime", root + "greeter-client.jar", root + "client-runtime.xml")[0]);
        assertEquals("0", run(cp, packager, "-enterpriseArchive", root + "greeter-ejb.jar:" + root + "greeter-client.jar", "GreeterApp", root + "greeter.ear")[0]);
        assertEquals("0", run(cp, packager, "-setRuntime", root + "greeter.ear", root + "runtime.xml")[0]);

        String[] deployed = run(cp, Deployer.class.getName(), root + "greeter.ear", "GreeterApp");
        assertTrue(deployed[1].contains("not found: no/such/name"));
        // The value after "client code" is read as a URL from which the generated client jar is
        // fetched.
        Matcher clientCode = Pattern.compile("client code (\\S+)").matcher(deployed[1]);
        assertTrue(clientCode.find());
        File clientJar = new File(dir.getRoot(), "GreeterAppClient.jar");
        try (java.io.InputStream in = new URL(clientCode.group(1)).openStream()) {
            Files.copy(in, clientJar.toPath());
        }
        try (java.util.jar.JarFile jar = new java.util.jar.JarFile(clientJar)) {
            // The downloaded jar must contain the generated home stub, since it goes onto the
            // client's class path below.
            assertTrue(jar.getEntry("hello/_GreeterHome_Stub.class") != null);
        }

        // The server is stopped and started again on the same home and ports, so the client call
        // below shows the deployment survives a restart.
        Process stop = java(false, cp, "com.sun.enterprise.server.J2EEServer", "-stop").inheritIO().start();
        processes.add(stop);
        assertTrue(stop.waitFor(60, TimeUnit.SECONDS));
        // processes.get(0) is the server from startServer.
        assertTrue(processes.get(0).waitFor(60, TimeUnit.SECONDS));
        launchServer();
        // The downloaded client jar goes on the class path next to the test's own, and the client
        // is picked from the EAR by its display name GreeterClient.
        String[] result = run(cp + File.pathSeparator + clientJar, "com.sun.enterprise.appclient.Main",
            "-client", root + "greeter.ear", "-name", "GreeterClient", "Ann", "Bob");
        assertEquals("0", result[0]);
        assertTrue(result[1].contains("Hello, Ann") && result[1].contains("Hello, Bob"));
    }

    /**
     * The deploy tool's window as a user drives it: a new application takes the bean's EJB JAR and
     * the client JAR, is saved, closed and opened again, is given the JNDI names, saved and deployed to
     * the server on localhost, writing the client jar; the Servers pane then lists it.
     */
    public static class WindowDeployer {
        /**
         * Arguments are the user folder, the EAR to create, the EJB JAR, the client JAR and the
         * client jar to write. DeployTool.main runs first, and all application edits then run on
         * the Swing event thread through invokeAndWait.
         */
        public static void main(String[] a) throws Exception {
            com.sun.enterprise.tools.deployment.main.DeployTool.main(new String[] { a[0] });
            com.sun.enterprise.tools.deployment.main.DeployTool tool = new com.sun.enterprise.tools.deployment.main.DeployTool();
            com.sun.enterprise.tools.deployment.main.ApplicationManager apps = tool.getApplicationManager();
            File ear = new File(a[1]);
            // A one-element array lets the lambda assign the application it creates and reopens.
            com.sun.enterprise.deployment.Application[] app = new com.sun.enterprise.deployment.Application[1];
            javax.swing.SwingUtilities.invokeAndWait(() -> {
                try {
                    app[0] = apps.newApplication("GreeterApp", ear.getPath());
                    app[0].addEjbJarFile(new File(a[2]));
                    app[0].getApplicationArchivist().addApplicationClientJar(new File(a[3]), new java.util.HashSet());
                    apps.saveApplication(app[0]);
                    // Closing and reopening from the saved EAR means the JNDI names below are set
                    // on what was read back from disk.
                    apps.closeApplication(apps.getApplicationWithJar(ear));
                    apps.openApplication(ear);
                    app[0] = apps.getApplicationWithJar(ear);
                    // Each reference pair's referee gets the JNDI name Greeter.
                    for (Object pair : app[0].getNamedReferencePairs()) {
                        ((com.sun.enterprise.deployment.NamedReferencePair) pair).getReferee().setJndiName("Greeter");
                    }
                    tool.getServerManager().setCurrentServer("localhost");
                    // as the window's deploy wizard does at Finish
                    app[0].getApplicationArchivist().setOWRuntime(true);
                    apps.saveApplication(app[0]);
                    tool.deploy(app[0], "localhost", new com.sun.enterprise.tools.deployment.backend.DeploymentSessionImpl(), new File(a[4]));
                } catch (Exception e) {
                    e.printStackTrace();
                    System.exit(1);
                }
            });
            // the Servers pane's Deployed Objects list shows the application (refreshed on the event queue)
            for (int i = 0; i < 50 && !lists(java.awt.Frame.getFrames(), false); i++) Thread.sleep(100);
            System.exit(lists(java.awt.Frame.getFrames(), false) ? 0 : 2);
        }

        /**
         * Walks the component tree depth first. Once inside the servers inspector, any JList
         * holding exactly one entry, GreeterApp, counts. Because && binds tighter than ||, the
         * recursion into a container runs whenever that component's own list test fails.
         */
        private static boolean lists(java.awt.Component[] cs, boolean inPane) {
            for (java.awt.Component c : cs) {
                boolean pane = inPane || c instanceof com.sun.enterprise.tools.deployment.ui.server.ServerGeneralInspector;
                if (pane && c instanceof javax.swing.JList && ((javax.swing.JList) c).getModel().getSize() == 1
                    && ((javax.swing.JList) c).getModel().getElementAt(0).toString().equals("GreeterApp")
                    || c instanceof java.awt.Container && lists(((java.awt.Container) c).getComponents(), pane)) return true;
            }
            return false;
        }
    }

    @Test
    public void applicationDeployedFromTheToolWindowCallsItsBean() throws Exception {
        startServer();
        File classes = compile(
            "hello.Greeter", GREETER, "hello.GreeterHome", GREETER_HOME,
            "hello.GreeterBean", "package hello; public class GreeterBean implements javax.ejb.SessionBean {"
                + " public String greet(String name) { return \"Hello, \" + name; }"
                + " public void ejbCreate() {} public void setSessionContext(javax.ejb.SessionContext c) {}"
                + " public void ejbRemove() {} public void ejbActivate() {} public void ejbPassivate() {} }",
            "hello.GreeterClient", "package hello; public class GreeterClient { public static void main(String[] a) throws Exception {"
                + " GreeterHome home = (GreeterHome) javax.rmi.PortableRemoteObject.narrow("
                + " new javax.naming.InitialContext().lookup(\"java:comp/env/ejb/Greeter\"), GreeterHome.class);"
                + " System.out.println(home.create().greet(a[0])); } }");
        String root = dir.getRoot() + "/";
        // Arguments are class file paths relative to classes, followed by one descriptor entry
        // name and its text; the EJB JAR gets no Main-Class.
        jar(root + "greeter-ejb.jar", null, classes, "hello/Greeter.class", "hello/GreeterHome.class", "hello/GreeterBean.class",
            "META-INF/ejb-jar.xml", "<!DOCTYPE ejb-jar PUBLIC '-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 2.0//EN' 'http://localhost/ejb-jar_2_0.dtd'>"
            + "<ejb-jar><display-name>GreeterJar</display-name><enterprise-beans><session><display-name>GreeterBean</display-name>"
            + "<ejb-name>GreeterBean</ejb-name><home>hello.GreeterHome</home><remote>hello.Greeter</remote><ejb-class>hello.GreeterBean</ejb-class>"
            + "<session-type>Stateless</session-type><transaction-type>Container</transaction-type></session></enterprise-beans></ejb-jar>");
        jar(root + "greeter-client.jar", "hello.GreeterClient", classes, "hello/Greeter.class", "hello/GreeterHome.class", "hello/GreeterClient.class",
            "META-INF/application-client.xml", "<!DOCTYPE application-client PUBLIC '-//Sun Microsystems, Inc.//DTD J2EE Application Client 1.3//EN' "
            + "'http://localhost/application-client_1_3.dtd'><application-client><display-name>GreeterClient</display-name><ejb-ref><ejb-ref-name>ejb/Greeter</ejb-ref-name>"
            + "<ejb-ref-type>Session</ejb-ref-type><home>hello.GreeterHome</home><remote>hello.Greeter</remote></ejb-ref></application-client>");
        String cp = System.getProperty("java.class.path");
        // Exit 0 from WindowDeployer means the deploy ran and the Servers pane listed GreeterApp.
        assertEquals("0", run(cp, WindowDeployer.class.getName(), root + "user", root + "greeter.ear", root + "greeter-ejb.jar",
            root + "greeter-client.jar", root + "GreeterAppClient.jar")[0]);
        // The client jar written by the tool goes on the class path, and the output is the
        // assertion message so a failure shows what the client printed.
        String[] result = run(cp + File.pathSeparator + root + "GreeterAppClient.jar", "com.sun.enterprise.appclient.Main",
            "-client", root + "greeter.ear", "-name", "GreeterClient", "Ann");
        assertTrue(result[1], result[1].contains("Hello, Ann"));
    }

    /** A jar of the classes (paths, then entry name and text pairs), with the main class in its manifest where one is given. */
    private static void jar(String file, String mainClass, File classes, String... entries) throws Exception {
        // Every jar gets a manifest version, and Main-Class is added only when mainClass is not
        // null.
        Manifest manifest = new Manifest();
        manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        if (mainClass != null) manifest.getMainAttributes().put(Attributes.Name.MAIN_CLASS, mainClass);
        try (JarOutputStream out = new JarOutputStream(new java.io.FileOutputStream(file), manifest)) {
            for (int i = 0; i < entries.length; i++) {
                out.putNextEntry(new ZipEntry(entries[i]));
                // A .class entry is copied from classes; any other entry takes the next argument
                // as its text and advances i past it. For "META-INF/ejb-jar.xml" followed by its
                // text, both arguments are consumed in one pass.
                out.write(entries[i].endsWith(".class") ? Files.readAllBytes(new File(classes, entries[i]).toPath()) : entries[++i].getBytes("UTF-8"));
            }
        }
    }
}
