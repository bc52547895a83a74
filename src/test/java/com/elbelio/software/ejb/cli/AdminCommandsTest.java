/*
 * Copies the shipped 002_com/home tree into a temporary folder, starts one EJB server process from
 * that copy on free ports, and waits for its started line. The test JVM itself then becomes a
 * remote client and imports two generated EARs and a generated stand-alone RAR. Each test runs the
 * command starter in a new JVM, with the copy as working directory, and asserts on its merged
 * output and exit code. The server and everything imported into it are shared by all tests, so
 * only setappprop changes state, and only Hi's EJB-JAR display name.
 */
package com.elbelio.software.ejb.cli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elbelio.software.ejb.cli.xml.EjbJarProp.EjbJarProperty;
import com.elbelio.software.ejb.server.deployment.EJBService;
import com.elbelio.software.ejb.server.deployment.EarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarService;
import com.elbelio.software.ejb.xml.application.elements.ClassNode;
import com.elbelio.software.ejb.xml.application.elements.JavaImpl;
import com.elbelio.software.ejb.xml.application.elements.Resource;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;
import com.sun.enterprise.deployment.ConnectorArchivist;
import com.sun.enterprise.deployment.ConnectorDescriptor;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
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
import java.util.jar.JarOutputStream;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;

import javax.tools.ToolProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The admin commands as the README starts them (the starter in a new VM, the command named by the
 * system properties, the installation's admin settings), against one EJB server started from a
 * copy of the shipped installation, which holds two applications imported through the remote API
 * as the import command does it (Hello started, Hi not) and a stand-alone resource adapter
 * (imported and deployed, not started): each prints what the server holds, and
 * setappprop changes a stopped application; a refusal of the server reaches the command with its message.
 */
public class AdminCommandsTest {

    /**
     * A class rule because the server runs from this folder for the whole class.
     */
    @ClassRule
    public static TemporaryFolder dir = new TemporaryFolder();

    /**
     * Root of the copy and the working directory of every child process, so the relative install
     * root and policy paths resolve inside the copy.
     */
    private static Path work;

    private static Process server;

    /**
     * A corbaname URL on the naming port. It is given to every command as -nameserver and to this
     * JVM as its JNDI provider URL.
     */
    private static String nameserver;

    /**
     * Binding port 0 lets the system choose an unused port; the socket is closed and only the
     * number is returned.
     */
    private static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    /**
     * The part shared by the server and the commands: --add-opens for four java.base packages, the
     * install root and the test's class path. The install root is relative and resolves against
     * the process's working directory. The caller's options follow.
     */
    private static List<String> java(String... options) {
        List<String> cmd = new ArrayList<String>(Arrays.asList(
            System.getProperty("java.home") + "/bin/java",
            "--add-opens", "java.base/java.security=ALL-UNNAMED",
            "--add-opens", "java.base/java.lang=ALL-UNNAMED",
            "--add-opens", "java.base/java.util=ALL-UNNAMED",
            "--add-opens", "java.base/java.net=ALL-UNNAMED",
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
                // The relative part is taken from the source tree and resolved under the copy. For
                // example, 002_com/home/server/sysconf/server.policy becomes
                // work/002_com/home/server/sysconf/server.policy.
                Path target = work.resolve("002_com/home").resolve(source.relativize(p).toString());
                // Files.walk visits a directory before its contents, so every target directory
                // exists before its files are copied.
                if (Files.isDirectory(p)) Files.createDirectories(target); else Files.copy(p, target);
            }
        }
        // Made before any command runs; createDirectories does nothing if the folder is already
        // present.
        Files.createDirectories(work.resolve("002_com/home/admin/logs"));
        int naming = freePort();
        nameserver = "corbaname::localhost:" + naming;
        // Server name server1, with its naming and HTTP ports overridden through -p. The policy
        // path is relative to work.
        server = new ProcessBuilder(java("-Djava.security.policy=002_com/home/server/sysconf/server.policy",
            "com.elbelio.software.ejb.server.EJBServer", "server1",
            "-p", "ejbserver.naming.port=" + naming, "-p", "ejbserver.http.port=" + freePort()))
            .directory(work.toFile()).redirectErrorStream(true).start();
        CountDownLatch started = new CountDownLatch(1);
        // Reads the server's output for as long as the process lives, not only until the started
        // line. The pipe therefore never fills and stalls the server.
        Thread reader = new Thread(() -> {
            try (BufferedReader r = new BufferedReader(new InputStreamReader(server.getInputStream()))) {
                for (String line; (line = r.readLine()) != null;) {
                    if (line.contains("J2EE server server1 started.")) started.countDown();
                }
            } catch (Exception e) {
            }
        });
        // A daemon thread, so it does not keep the test JVM alive after the server is killed.
        reader.setDaemon(true);
        reader.start();
        assertTrue("server started", started.await(120, TimeUnit.SECONDS));

        // the application, imported and started as the import and start commands would do it
        System.setProperty("java.naming.factory.initial", "com.elbelio.software.ejb.jndi.InsContextFactory");
        System.setProperty("java.naming.provider.url", nameserver);
        ProviderUrlManager.getInstance().loadDefault();
        EJBService service = EJBSupport.findEJBService("server1", 1);
        service.getJarService(null).importEarJar(new EarDescriptor("Hello", ear("Hello", false).toURI().toURL()), false, 0, 1, null, false, null);
        // Only Hello is deployed, which is why listapp expects "running Hello" and "stopped Hi".
        service.find("Hello", 0).deploy(null, 2);
        service.getJarService(null).importEarJar(new EarDescriptor("Hi", ear("Hi", true).toURI().toURL()), false, 0, 1, null, false, null);

        // a stand-alone resource adapter, imported (as importres -type rar would) and deployed (as deployrar would)
        File rar = new File(dir.getRoot(), "solo-ra.rar");
        Files.write(rar.toPath(), rar("Solo"));
        JarService jars = service.getJarService(null);
        // The descriptor is built twice. The first goes to importRarJar, and the ID it returns is
        // copied onto the second, which is then deployed.
        JarDescriptor deployed = adapter(rar);
        deployed.setID(jars.importRarJar(adapter(rar), null).getID());
        jars.deployRarJar(deployed);
    }

    /** Writes a JAR of the named entries (name, content: byte[] or String). */
    private static byte[] jar(Object... entries) throws Exception {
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
     * Null until the first call to classes(), then cached so every archive reuses the same
     * compiled classes.
     */
    private static File classes;

    /** Compiles the bean's and the adapter's classes, once. */
    private static File classes() throws Exception {
        if (classes != null) return classes;
        File src = dir.newFolder();
        classes = dir.newFolder();
        Files.write(src.toPath().resolve("Hello.java"), ("package hello; public interface Hello extends javax.ejb.EJBObject {"
            + " String sayHello(String name) throws java.rmi.RemoteException; }").getBytes("UTF-8"));
        Files.write(src.toPath().resolve("HelloHome.java"), ("package hello; public interface HelloHome extends javax.ejb.EJBHome {"
            + " Hello create() throws javax.ejb.CreateException, java.rmi.RemoteException; }").getBytes("UTF-8"));
        Files.write(src.toPath().resolve("HelloBean.java"), ("package hello; public class HelloBean implements javax.ejb.SessionBean {"
            + " public String sayHello(String name) { return \"Hello, \" + name; }"
            + " public void ejbCreate() {} public void ejbRemove() {} public void ejbActivate() {} public void ejbPassivate() {}"
            + " public void setSessionContext(javax.ejb.SessionContext c) {} }").getBytes("UTF-8"));
        Files.write(src.toPath().resolve("HelloConnectionFactory.java"), "package hello; public class HelloConnectionFactory {}".getBytes("UTF-8"));
        // The test's class path is needed because the sources refer to javax.ejb types; every file
        // in src is compiled in one run.
        List<String> args = new ArrayList<String>(Arrays.asList("-d", classes.getPath(), "-cp", System.getProperty("java.class.path")));
        for (String source : src.list()) args.add(new File(src, source).getPath());
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])));
        return classes;
    }

    /**
     * An EAR of that name with one EJB 2.x stateless session bean (EJB-JAR NAMEEJB), compiled here,
     * and with a resource adapter (NAMERA) if asked.
     */
    private static File ear(String name, boolean withAdapter) throws Exception {
        classes();
        // The ejb-jar display name is NAME followed by EJB (HelloEJB, HiEJB). This is what listapp
        // -type ejb prints and what setappprop's -resname names.
        List<Object> entries = new ArrayList<Object>(Arrays.asList("META-INF/ejb-jar.xml",
            "<!DOCTYPE ejb-jar PUBLIC '-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 2.0//EN' 'http://localhost/ejb-jar_2_0.dtd'>"
            + "<ejb-jar><display-name>" + name + "EJB</display-name><enterprise-beans><session><ejb-name>Hello</ejb-name>"
            + "<home>hello.HelloHome</home><remote>hello.Hello</remote><ejb-class>hello.HelloBean</ejb-class>"
            + "<session-type>Stateless</session-type><transaction-type>Container</transaction-type></session>"
            + "</enterprise-beans></ejb-jar>"));
        for (String type : new String[] { "Hello", "HelloHome", "HelloBean" }) {
            entries.add("hello/" + type + ".class");
            entries.add(Files.readAllBytes(classes.toPath().resolve("hello/" + type + ".class")));
        }
        File ear = new File(dir.getRoot(), name + ".ear");
        // application.xml is inserted at index 0 only after the adapter choice, because its text
        // must list the connector module when one is present.
        List<Object> modules = new ArrayList<Object>(Arrays.asList("hello-ejb.jar", jar(entries.toArray())));
        String rarModule = "";
        if (withAdapter) {
            rarModule = "<module><connector>hello-ra.rar</connector></module>";
            modules.addAll(Arrays.asList("hello-ra.rar", rar(name)));
        }
        modules.addAll(0, Arrays.asList("META-INF/application.xml", "<application><display-name>" + name + "</display-name>"
            + "<module><ejb>hello-ejb.jar</ejb></module>" + rarModule + "</application>"));
        Files.write(ear.toPath(), jar(modules.toArray()));
        return ear;
    }

    /** A resource adapter (NAMERA, Connector 1.0) of the compiled connection factory. */
    private static byte[] rar(String name) throws Exception {
        // The RAR wraps an inner hello-ra.jar holding the class, plus a ra.xml whose display name
        // is NAME followed by RA (HiRA, SoloRA), the name the listings print. The one compiled
        // class fills every class role in ra.xml.
        return jar("hello-ra.jar",
                jar("hello/HelloConnectionFactory.class", Files.readAllBytes(classes.toPath().resolve("hello/HelloConnectionFactory.class"))),
                "META-INF/ra.xml", "<!DOCTYPE connector PUBLIC '-//Sun Microsystems, Inc.//DTD Connector 1.0//EN' 'http://localhost/connector_1_0.dtd'>"
                + "<connector><display-name>" + name + "RA</display-name><vendor-name>v</vendor-name><spec-version>1.0</spec-version>"
                + "<eis-type>e</eis-type><version>1.0</version><resourceadapter>"
                + "<managedconnectionfactory-class>hello.HelloConnectionFactory</managedconnectionfactory-class>"
                + "<connectionfactory-interface>javax.sql.DataSource</connectionfactory-interface>"
                + "<connectionfactory-impl-class>hello.HelloConnectionFactory</connectionfactory-impl-class>"
                + "<connection-interface>java.sql.Connection</connection-interface><connection-impl-class>hello.HelloConnectionFactory</connection-impl-class>"
                + "<transaction-support>NoTransaction</transaction-support><reauthentication-support>false</reauthentication-support>"
                + "</resourceadapter></connector>");
    }

    /**
     * The stand-alone adapter as a deploy command sends it: its archive, its ra.xml and its
     * resource descriptor (hitachi-ra.xml).
     */
    private static JarDescriptor adapter(File rar) throws Exception {
        // Fills a deploy descriptor the way a deploy command would: the archive's URL and
        // contents, then the ra.xml as a jar: URL into the archive with its parsed descriptor,
        // then the extra resource descriptor.
        JarDescriptor descriptor = new JarDescriptor();
        ConnectorDescriptor connector = ConnectorArchivist.open(rar);
        descriptor.setName(connector.getName());
        descriptor.setJarURL(rar.toURI().toURL());
        descriptor.readJarContents(rar);
        descriptor.setCfgURL(new URL("jar:" + rar.toURI() + "!/" + ConnectorArchivist.DEPLOYMENT_DESCRIPTOR_ENTRY));
        descriptor.readCfgContents(connector);
        // Built in memory from the connector's own values: one resource named after the connector,
        // with its connection factory interface and its managed connection factory class.
        ResourceDescriptor resource = new ResourceDescriptor(connector.getSpecVersion());
        resource.setDisplayName(connector.getName());
        resource.addResource(Resource.createNode(resource, connector.getName(), connector.getConnectionFactoryInterface(),
            JavaImpl.createNode(resource, ClassNode.createNode(resource, connector.getManagedConnectionFactoryImpl()))));
        descriptor.setExCfgURL(new URL("jar:" + rar.toURI() + "!/META-INF/hitachi-ra.xml"));
        descriptor.readExCfgContents(resource);
        return descriptor;
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // server is null if startup failed before the process was created; otherwise the server is
        // killed and awaited for up to 30 seconds.
        if (server != null) server.destroyForcibly().waitFor(30, TimeUnit.SECONDS);
        System.clearProperty("java.naming.factory.initial");
        System.clearProperty("java.naming.provider.url");
    }

    /** Runs a command through the starter against the server; returns its exit code and output. */
    private static String[] run(String command, String... args) throws Exception {
        // The command word fills both properties. For example, "listapp" gives the command name
        // listapp and the class listapp in the cli package. The starter then gets server1,
        // -nameserver and the command's own arguments.
        List<String> cmd = java("-Djava.security.manager=allow",
            "-Djava.security.policy=002_com/home/admin/sysconf/cli.policy",
            "-Dejbserver.current.commandname=" + command,
            "-Dejbserver.current.commandclassname=com.elbelio.software.ejb.cli." + command,
            "com.elbelio.software.ejb.cli.starter", "server1", "-nameserver", nameserver);
        cmd.addAll(Arrays.asList(args));
        Process p = new ProcessBuilder(cmd).directory(work.toFile()).redirectErrorStream(true).start();
        // All output is read before waiting, so the command cannot stall on a full pipe.
        String out = new String(p.getInputStream().readAllBytes(), "UTF-8");
        // Fails if the command has not ended within 120 seconds; exitValue is read only after
        // that.
        assertTrue(p.waitFor(120, TimeUnit.SECONDS));
        return new String[] { String.valueOf(p.exitValue()), out };
    }

    @Test
    public void listappListsTheApplicationsAndTheirModules() throws Exception {
        String[] all = run("listapp");
        // Both lines must appear in this order, each with its state.
        assertTrue(all[1], all[1].contains("running Hello\nstopped Hi\n"));
        assertTrue(all[1], all[1].contains("KDJE37508-I All applications have been listed successfully. (number = [2])"));
        assertEquals(all[1], "0", all[0]);

        // -type ejb lists the EJB-JAR display names of the named application.
        String[] ejbJars = run("listapp", "-name", "Hello", "-type", "ejb");
        assertTrue(ejbJars[1], ejbJars[1].contains("\nHelloEJB\n"));
        assertEquals(ejbJars[1], "0", ejbJars[0]);

        String[] adapters = run("listapp", "-name", "Hi", "-type", "rar");
        assertTrue(adapters[1], adapters[1].contains("\nHiRA\n"));
        assertEquals(adapters[1], "0", adapters[0]);
    }

    @Test
    public void listrarListsTheResourceAdapters() throws Exception {
        String[] result = run("listrar");
        // SoloRA was imported and deployed but never started, hence "stopped".
        assertTrue(result[1], result[1].contains("\nstopped SoloRA\n"));
        assertTrue(result[1], result[1].contains("KDJE37508-I All rars have been listed successfully. (number = [1])"));
        assertEquals(result[1], "0", result[0]);
    }

    @Test
    public void listresListsTheResources() throws Exception {
        String[] result = run("listres", "-type", "rar");
        assertTrue(result[1], result[1].contains("\nSoloRA\n"));
        assertTrue(result[1], result[1].contains("KDJE37508-I All rars have been listed successfully. (number = [1])"));
        assertEquals(result[1], "0", result[0]);
    }

    /** The EJB-JAR property file's root element is named as its DTD file. */
    @Test
    public void setapppropAppliesAPropertyFileToAStoppedApplication() throws Exception {
        // The root is the part of RES_NAME before its first underscore. If there were no
        // underscore, indexOf would return -1 and substring would throw.
        String root = EjbJarProperty.RES_NAME.substring(0, EjbJarProperty.RES_NAME.indexOf('_'));
        // Written into work, the command's working directory, so the relative "-c ejb.xml" finds
        // it.
        Files.write(work.resolve("ejb.xml"), ("<!DOCTYPE " + root + " PUBLIC '" + EjbJarProperty.PUBLIC_ID + "' 'http://localhost/x.dtd'>"
            + "<" + root + "><display-name>HiJar</display-name></" + root + ">").getBytes("UTF-8"));

        // Hello is running, so the command must end with KDJE37307-E and exit 1.
        String[] running = run("setappprop", "-name", "Hello", "-type", "ejb", "-resname", "HelloEJB", "-c", "ejb.xml");
        assertTrue(running[1], running[1].contains("KDJE37307-E"));
        assertEquals(running[1], "1", running[0]);

        // the server's own refusal (the flag file of an interrupted command) reaches the command with its message
        Path flag = work.resolve("002_com/home/public/ejb/server1/fileoperating.flag");
        // The flag goes into server1's directory in the copied tree. It is deleted before the
        // assertions so that a failed assertion cannot leave it in place for later commands.
        Files.createFile(flag);
        String[] refused = run("setappprop", "-name", "Hi", "-type", "ejb", "-resname", "HiEJB", "-c", "ejb.xml");
        Files.delete(flag);
        assertTrue(refused[1], refused[1].contains("KDJE42131-E Another command is running"));
        assertEquals(refused[1], "1", refused[0]);

        // The same command succeeds once the flag is gone, and the next listing shows the new
        // display name HiJar.
        String[] set = run("setappprop", "-name", "Hi", "-type", "ejb", "-resname", "HiEJB", "-c", "ejb.xml");
        assertTrue(set[1], set[1].contains("KDJE37506-I EJB-JAR has been set successfully. (name = [HiEJB])"));
        assertEquals(set[1], "0", set[0]);
        String[] listed = run("listapp", "-name", "Hi", "-type", "ejb");
        assertTrue(listed[1], listed[1].contains("\nHiJar\n"));
    }
}
