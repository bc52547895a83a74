/*
 * Compiles three EJB sources against the test classpath and packs them into an ejb-jar with the
 * packager, then packs that jar into an ear. It runs the verifier on each, and all four tools exit
 * 0. Packager and verifier each run as a separate JVM in the temporary folder. Last, a copy of the
 * jar gets a descriptor with an unknown element, and the verifier must exit 1 on it.
 */
package com.sun.enterprise.tools.verifier;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.jar.JarFile;

import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The packager builds an ejb-jar from classes compiled here and an ear from it; the verifier accepts both and refuses a broken one. */
public class PackagerVerifierTest {

    @Rule public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Made absolute here because the child JVMs run in the temporary folder, where the relative
     * path would point elsewhere.
     */
    private static final String HOME = new File("005_com/home").getAbsolutePath();

    /**
     * Paths are relative to the temporary folder. Missing parent directories are created first.
     */
    private File write(String name, String text) throws Exception {
        File f = new File(dir.getRoot(), name);
        f.getParentFile().mkdirs();
        FileWriter w = new FileWriter(f);
        w.write(text);
        w.close();
        return f;
    }

    /**
     * Uses the same java, classpath and home property as the test, with the temporary folder as
     * working directory, so relative file arguments resolve there. Output goes to the test's
     * console, and the exit code is returned.
     */
    private int run(String mainClass, String... args) throws Exception {
        List<String> cmd = new ArrayList<String>(Arrays.asList(
            System.getProperty("java.home") + "/bin/java", "-Dcom.sun.enterprise.home=" + HOME,
            "-cp", System.getProperty("java.class.path"), mainClass));
        cmd.addAll(Arrays.asList(args));
        return new ProcessBuilder(cmd).directory(dir.getRoot()).inheritIO().start().waitFor();
    }

    /**
     * An EJB 1.1 descriptor for one stateless session bean. The element that names the bean class
     * is a parameter, so one call yields a valid descriptor and another an invalid one.
     */
    private String descriptor(String beanClassElement) {
        return "<?xml version=\"1.0\"?>\n<!DOCTYPE ejb-jar PUBLIC \"-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 1.1//EN\""
            + " \"http://java.sun.com/j2ee/dtds/ejb-jar_1_1.dtd\">\n<ejb-jar><display-name>HelloJar</display-name>"
            + "<enterprise-beans><session><ejb-name>HelloBean</ejb-name><home>hello.HelloHome</home>"
            + "<remote>hello.Hello</remote><" + beanClassElement + ">hello.HelloBean</" + beanClassElement + ">"
            + "<session-type>Stateless</session-type><transaction-type>Container</transaction-type>"
            + "</session></enterprise-beans></ejb-jar>\n";
    }

    @Test
    public void packagedEjbJarVerifiesAndABrokenDescriptorFails() throws Exception {
        File classes = dir.newFolder("classes");
        File[] sources = {
            write("src/hello/Hello.java", "package hello; public interface Hello extends javax.ejb.EJBObject {"
                + " String sayHello(String s) throws java.rmi.RemoteException; }"),
            write("src/hello/HelloHome.java", "package hello; public interface HelloHome extends javax.ejb.EJBHome {"
                + " Hello create() throws java.rmi.RemoteException, javax.ejb.CreateException; }"),
            write("src/hello/HelloBean.java", "package hello; public class HelloBean implements javax.ejb.SessionBean {"
                + " public String sayHello(String s) { return \"Hello \" + s; } public void ejbCreate() {}"
                + " public void setSessionContext(javax.ejb.SessionContext c) {} public void ejbRemove() {}"
                + " public void ejbActivate() {} public void ejbPassivate() {} }") };
        List<String> javac = new ArrayList<String>(Arrays.asList("-d", classes.getPath(),
            "-cp", System.getProperty("java.class.path")));
        for (File f : sources) javac.add(f.getPath());
        // Compiled against the test classpath, which must supply javax.ejb. Exit code 0 means
        // every source compiled.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, javac.toArray(new String[0])));

        write("ejb-jar.xml", descriptor("ejb-class"));
        // The packager takes the class directory, a colon-separated list of class files within it,
        // the descriptor and the jar to write.
        assertEquals(0, run("com.sun.enterprise.tools.packager.Main", "-ejbJar", classes.getPath(),
            "hello/Hello.class:hello/HelloHome.class:hello/HelloBean.class", "ejb-jar.xml", "hello.jar"));
        JarFile jar = new JarFile(new File(dir.getRoot(), "hello.jar"));
        assertNotNull(jar.getEntry("META-INF/ejb-jar.xml"));
        assertNotNull(jar.getEntry("hello/HelloBean.class"));
        jar.close();
        // Exit code 0 is the verifier accepting the archive.
        assertEquals(0, run("com.sun.enterprise.tools.verifier.Verifier", "hello.jar"));
        assertEquals(0, run("com.sun.enterprise.tools.packager.Main", "-enterpriseArchive", "hello.jar", "HelloApp", "hello.ear"));
        JarFile ear = new JarFile(new File(dir.getRoot(), "hello.ear"));
        assertNotNull(ear.getEntry("META-INF/application.xml"));
        assertNotNull(ear.getEntry("hello.jar"));
        ear.close();
        assertEquals(0, run("com.sun.enterprise.tools.verifier.Verifier", "hello.ear"));

        // same classes, a descriptor with an element no deployment descriptor has
        write("broken/META-INF/ejb-jar.xml", descriptor("bean-klass"));
        // The broken jar keeps the good jar's classes. Only its descriptor entry is replaced,
        // through a zip file system opened on the copy.
        java.nio.file.Files.copy(new File(dir.getRoot(), "hello.jar").toPath(), new File(dir.getRoot(), "broken.jar").toPath());
        try (java.nio.file.FileSystem zip = java.nio.file.FileSystems.newFileSystem(new File(dir.getRoot(), "broken.jar").toPath(), (ClassLoader) null)) {
            java.nio.file.Files.copy(new File(dir.getRoot(), "broken/META-INF/ejb-jar.xml").toPath(),
                zip.getPath("META-INF/ejb-jar.xml"), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        // The unknown element makes the verifier exit with 1.
        assertEquals(1, run("com.sun.enterprise.tools.verifier.Verifier", "broken.jar"));
    }
}
