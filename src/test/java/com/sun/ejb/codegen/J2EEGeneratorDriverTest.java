package com.sun.ejb.codegen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;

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
 * j2eec on an ejb-jar made by the test (a stateless session bean with a remote home): the
 * generated jar holds the home and EJBObject implementations; a bean whose class is missing
 * from the module fails the run.
 */
public class J2EEGeneratorDriverTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private static final String[][] SOURCES = {
        { "hello/Hello.java", "package hello; public interface Hello extends javax.ejb.EJBObject {"
            + " String greet(String name) throws java.rmi.RemoteException; }" },
        { "hello/HelloHome.java", "package hello; public interface HelloHome extends javax.ejb.EJBHome {"
            + " Hello create() throws javax.ejb.CreateException, java.rmi.RemoteException; }" },
        { "hello/HelloBean.java", "package hello; public class HelloBean implements javax.ejb.SessionBean {"
            + " public String greet(String name) { return \"Hello \" + name; } public void ejbCreate() {}"
            + " public void setSessionContext(javax.ejb.SessionContext c) {} public void ejbRemove() {}"
            + " public void ejbActivate() {} public void ejbPassivate() {} }" },
    };

    /** The ejb-jar with the bean's classes (all but those left out) and its ejb-jar.xml. */
    private File module(String leaveOut) throws Exception {
        File src = dir.newFolder("src");
        File classes = dir.newFolder("classes");
        String[] args = new String[SOURCES.length + 4];
        args[0] = "-d";
        args[1] = classes.getPath();
        args[2] = "-cp";
        args[3] = System.getProperty("java.class.path");
        for (int i = 0; i < SOURCES.length; i++) {
            File f = new File(src, SOURCES[i][0]);
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), SOURCES[i][1].getBytes("UTF-8"));
            args[4 + i] = f.getPath();
        }
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args));
        String xml = "<?xml version=\"1.0\"?>\n<!DOCTYPE ejb-jar PUBLIC \"-//Sun Microsystems, Inc.//DTD Enterprise"
            + " JavaBeans 2.0//EN\" \"http://java.sun.com/dtd/ejb-jar_2_0.dtd\">\n<ejb-jar><display-name>hello</display-name><enterprise-beans>"
            + "<session><ejb-name>HelloBean</ejb-name><home>hello.HelloHome</home><remote>hello.Hello</remote>"
            + "<ejb-class>hello.HelloBean</ejb-class><session-type>Stateless</session-type>"
            + "<transaction-type>Container</transaction-type></session></enterprise-beans></ejb-jar>\n";
        File jar = new File(dir.getRoot(), "hello.jar");
        try (JarOutputStream out = new JarOutputStream(new java.io.FileOutputStream(jar))) {
            out.putNextEntry(new ZipEntry("META-INF/ejb-jar.xml"));
            out.write(xml.getBytes("UTF-8"));
            for (String name : new String[] { "Hello", "HelloHome", "HelloBean" }) {
                if (name.equals(leaveOut)) continue;
                out.putNextEntry(new ZipEntry("hello/" + name + ".class"));
                out.write(Files.readAllBytes(new File(classes, "hello/" + name + ".class").toPath()));
            }
        }
        return jar;
    }

    private int j2eec(File module, File generated) throws Exception {
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
            "-Djava.io.tmpdir=" + dir.getRoot(), "-cp", System.getProperty("java.class.path"),
            "com.sun.ejb.codegen.J2EEGeneratorDriver", "-o", generated.getPath(), module.getPath())
            .directory(dir.getRoot()).inheritIO().start();
        return p.waitFor();
    }

    @Test
    public void generatesHomeAndObjectImplementationsIntoTheJar() throws Exception {
        File generated = new File(dir.getRoot(), "generated.jar");
        assertEquals(0, j2eec(module(null), generated));
        try (JarFile jar = new JarFile(generated)) {
            assertNotNull(jar.getEntry("hello/HelloHomeImpl.class"));
            assertNotNull(jar.getEntry("hello/HelloBean_EJBObjectImpl.class"));
        }
    }

    @Test
    public void missingBeanClassFailsTheRun() throws Exception {
        File generated = new File(dir.getRoot(), "generated.jar");
        assertNotEquals(0, j2eec(module("HelloBean"), generated));
    }
}
