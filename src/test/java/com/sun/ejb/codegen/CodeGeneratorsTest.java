/*
 * Builds its input from scratch and runs each generator in a separate JVM. module() writes SOURCES
 * to disk, compiles them with the system compiler against the test class path, and packs the
 * classes with an ejb-jar.xml into hello.jar. application() nests that jar in hello.ear beside
 * application.xml and a copy of the classes. run() starts the given main class with the test's
 * class path, using the temporary folder as its working directory, and returns the exit code. The
 * tests therefore assert 0 for success and look for output jars by name. All files share one
 * temporary root, and the fixed folder names mean each test builds at most one module and makes
 * one run() call.
 */
package com.sun.ejb.codegen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The EJB code generators on a module made by the test (a stateless and a stateful session bean
 * with remote homes): j2eec on the ejb-jar and on an application holding it (whose runtime
 * descriptor then names the generated classes), and 005's GeneratorDriver and 004's Generator on
 * the application (in class-loadable form, the bean classes at its root too); each output jar
 * holds the home and EJBObject implementations. j2eec fails where the bean class is missing.
 */
public class CodeGeneratorsTest {

    /**
     * Each test gets a fresh folder, and the rule deletes it afterwards, so output from one test
     * never meets another.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Each pair is a path under src and its source text: a remote interface, home and bean class
     * for Hello (stateless in the descriptor) and for Bye (stateful).
     */
    private static final String[][] SOURCES = {
        { "hello/Hello.java", "package hello; public interface Hello extends javax.ejb.EJBObject {"
            + " String greet(String name) throws java.rmi.RemoteException; }" },
        { "hello/HelloHome.java", "package hello; public interface HelloHome extends javax.ejb.EJBHome {"
            + " Hello create() throws javax.ejb.CreateException, java.rmi.RemoteException; }" },
        { "hello/HelloBean.java", "package hello; public class HelloBean implements javax.ejb.SessionBean {"
            + " public String greet(String name) { return \"Hello \" + name; } public void ejbCreate() {}"
            + " public void setSessionContext(javax.ejb.SessionContext c) {} public void ejbRemove() {}"
            + " public void ejbActivate() {} public void ejbPassivate() {} }" },
        { "hello/Bye.java", "package hello; public interface Bye extends javax.ejb.EJBObject {"
            + " void bye() throws java.rmi.RemoteException; }" },
        { "hello/ByeHome.java", "package hello; public interface ByeHome extends javax.ejb.EJBHome {"
            + " Bye create() throws javax.ejb.CreateException, java.rmi.RemoteException; }" },
        { "hello/ByeBean.java", "package hello; public class ByeBean implements javax.ejb.SessionBean {"
            + " public void bye() {} public void ejbCreate() {} public void ejbRemove() {}"
            + " public void setSessionContext(javax.ejb.SessionContext c) {}"
            + " public void ejbActivate() {} public void ejbPassivate() {} }" },
    };

    /**
     * Simple names of the compiled classes under hello/; module() and application() copy exactly
     * these, and leaveOut is matched against them.
     */
    private static final String[] CLASSES = { "Hello", "HelloHome", "HelloBean", "Bye", "ByeHome", "ByeBean" };

    /** The ejb-jar with the bean's classes (all but those left out) and its ejb-jar.xml. */
    private File module(String leaveOut) throws Exception {
        File src = dir.newFolder("src");
        File classes = dir.newFolder("classes");
        // Four fixed compiler options plus one path per source: 4 + 6 = 10 arguments.
        String[] args = new String[SOURCES.length + 4];
        args[0] = "-d";
        args[1] = classes.getPath();
        args[2] = "-cp";
        // The test's class path supplies javax.ejb, which the sources extend.
        args[3] = System.getProperty("java.class.path");
        for (int i = 0; i < SOURCES.length; i++) {
            File f = new File(src, SOURCES[i][0]);
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), SOURCES[i][1].getBytes("UTF-8"));
            args[4 + i] = f.getPath();
        }
        // Null streams send compiler output to the console; a nonzero result means a source failed
        // to compile.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args));
        // The descriptor declares both beans by their class names, so a bean class missing from
        // the jar is still named here.
        String xml = "<?xml version=\"1.0\"?>\n<!DOCTYPE ejb-jar PUBLIC \"-//Sun Microsystems, Inc.//DTD Enterprise"
            + " JavaBeans 2.0//EN\" \"http://java.sun.com/dtd/ejb-jar_2_0.dtd\">\n<ejb-jar><display-name>hello</display-name><enterprise-beans>"
            + "<session><ejb-name>HelloBean</ejb-name><home>hello.HelloHome</home><remote>hello.Hello</remote>"
            + "<ejb-class>hello.HelloBean</ejb-class><session-type>Stateless</session-type>"
            + "<transaction-type>Container</transaction-type></session>"
            + "<session><ejb-name>ByeBean</ejb-name><home>hello.ByeHome</home><remote>hello.Bye</remote>"
            + "<ejb-class>hello.ByeBean</ejb-class><session-type>Stateful</session-type>"
            + "<transaction-type>Container</transaction-type></session></enterprise-beans></ejb-jar>\n";
        File jar = new File(dir.getRoot(), "hello.jar");
        try (JarOutputStream out = new JarOutputStream(new java.io.FileOutputStream(jar))) {
            out.putNextEntry(new ZipEntry("META-INF/ejb-jar.xml"));
            out.write(xml.getBytes("UTF-8"));
            for (String name : CLASSES) {
                // Leaving one name out gives a jar whose descriptor names a class the jar lacks;
                // passing null keeps all six.
                if (name.equals(leaveOut)) continue;
                out.putNextEntry(new ZipEntry("hello/" + name + ".class"));
                out.write(Files.readAllBytes(new File(classes, "hello/" + name + ".class").toPath()));
            }
        }
        return jar;
    }

    private int run(String main, String... args) throws Exception {
        // The child JVM gets java.io.tmpdir and com.sun.enterprise.home pointed inside the
        // temporary folder, so whatever the tool writes there is removed with it.
        java.util.List<String> cmd = new java.util.ArrayList<String>(java.util.Arrays.asList(
            System.getProperty("java.home") + "/bin/java", "-Djava.io.tmpdir=" + dir.getRoot(),
            "-Dcom.sun.enterprise.home=" + dir.newFolder("home"), "-cp", System.getProperty("java.class.path"), main));
        cmd.addAll(java.util.Arrays.asList(args));
        // The working directory is the temporary root, so an output the tool names relative to it,
        // such as helloCooked.jar, lands where the tests look. inheritIO shows the tool's output,
        // and waitFor yields its exit status.
        return new ProcessBuilder(cmd).directory(dir.getRoot()).inheritIO().start().waitFor();
    }

    private int j2eec(File module, File generated) throws Exception {
        // j2eec takes the output jar after -o and the module or application as the last argument.
        return run("com.sun.ejb.codegen.J2EEGeneratorDriver", "-o", generated.getPath(), module.getPath());
    }

    /** hello.ear: application.xml, the ejb-jar, and the bean classes at the root. */
    private File application() throws Exception {
        File module = module(null);
        File ear = new File(dir.getRoot(), "hello.ear");
        try (JarOutputStream out = new JarOutputStream(new java.io.FileOutputStream(ear));
             JarFile jar = new JarFile(module)) {
            out.putNextEntry(new ZipEntry("META-INF/application.xml"));
            out.write(("<?xml version=\"1.0\"?>\n<!DOCTYPE application PUBLIC \"-//Sun Microsystems, Inc.//DTD"
                + " J2EE Application 1.3//EN\" \"http://java.sun.com/dtd/application_1_3.dtd\">\n<application>"
                + "<display-name>hello</display-name><module><ejb>hello.jar</ejb></module></application>\n")
                .getBytes("UTF-8"));
            // The entry name matches the ejb element of application.xml, which is how the
            // application refers to its module.
            out.putNextEntry(new ZipEntry("hello.jar"));
            out.write(Files.readAllBytes(module.toPath()));
            // Copying the classes to the archive root makes the ear usable as a class path, the
            // form the generator tests hand to GeneratorDriver and Generator.
            for (String name : CLASSES) {
                out.putNextEntry(new ZipEntry("hello/" + name + ".class"));
                out.write(jar.getInputStream(jar.getEntry("hello/" + name + ".class")).readAllBytes());
            }
        }
        return ear;
    }

    private void assertImplementationsIn(File generated) throws Exception {
        try (JarFile jar = new JarFile(generated)) {
            // Generated names follow the asserted pattern: the home interface plus Impl, and the
            // bean class plus _EJBObjectImpl. Only the Hello bean's classes are checked here.
            assertNotNull(jar.getEntry("hello/HelloHomeImpl.class"));
            assertNotNull(jar.getEntry("hello/HelloBean_EJBObjectImpl.class"));
        }
    }

    @Test
    public void generatesHomeAndObjectImplementationsIntoTheJar() throws Exception {
        File generated = new File(dir.getRoot(), "generated.jar");
        assertEquals(0, j2eec(module(null), generated));
        assertImplementationsIn(generated);
    }

    @Test
    public void j2eecCompilesTheApplicationAndRecordsTheGeneratedNames() throws Exception {
        File generated = new File(dir.getRoot(), "generated.jar");
        assertEquals(0, j2eec(application(), generated));
        assertImplementationsIn(generated);
        try (JarFile jar = new JarFile(generated)) {
            // For the application, the Bye home is checked as well, and the rewritten runtime
            // descriptor must name one generated class of each bean.
            assertNotNull(jar.getEntry("hello/ByeHomeImpl.class"));
            String runtime = new String(jar.getInputStream(jar.getEntry("META-INF/sun-application.xml"))
                .readAllBytes(), "UTF-8");
            // The descriptor text is the failure message, so a mismatch shows what was written.
            assertTrue(runtime, runtime.contains("<remote-home-impl>hello.HelloHomeImpl<")
                && runtime.contains("<remote-impl>hello.ByeBean_EJBObjectImpl<"));
        }
    }

    @Test
    public void generatorDriverCooksTheApplication() throws Exception {
        File ear = application();
        assertEquals(0, run("com.sun.ejb.codegen.GeneratorDriver", ear.getPath()));
        // The cooked jar is named after the ear's base name, hello, and appears in the working
        // directory that run() sets.
        assertImplementationsIn(new File(dir.getRoot(), "helloCooked.jar"));
    }

    @Test
    public void olderGeneratorCooksTheApplication() throws Exception {
        File ear = application();
        assertEquals(0, run("com.sun.enterprise.tools.generators.Generator", ear.getPath()));
        assertImplementationsIn(new File(dir.getRoot(), "helloCooked.jar"));
    }

    @Test
    public void classPathNamesTheExpandedDirectoryAsOnDisk() throws Exception {
        // A space in the folder name checks that getClassPath returns the path exactly as on disk,
        // not in an encoded form.
        File expanded = dir.newFolder("a b");
        com.sun.enterprise.util.J2EEClassLoader jcl = new com.sun.enterprise.util.J2EEClassLoader();
        jcl.setLocation(module(null), expanded, true);
        assertEquals(expanded.getPath(), jcl.getClassPath());
    }

    @Test
    public void missingBeanClassFailsTheRun() throws Exception {
        File generated = new File(dir.getRoot(), "generated.jar");
        // The descriptor names hello.HelloBean but the jar lacks it, so j2eec must exit with a
        // nonzero status.
        assertNotEquals(0, j2eec(module("HelloBean"), generated));
    }
}
