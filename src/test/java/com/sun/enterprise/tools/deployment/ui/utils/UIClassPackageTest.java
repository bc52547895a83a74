/*
 * Reads the compiled class file of a nested class through the class-package reader and checks its
 * class, package and superclass names against what reflection reports.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.function.Supplier;

import org.junit.Test;

/** The web service wizard reads the class and package name of a chosen class file. */
public class UIClassPackageTest {

    /** Built by this JDK's compiler: a lambda and a string concatenation put method handles and invoke-dynamic entries in the pool. */
    static class Endpoint {
        String greet(String who) {
            Supplier<String> s = () -> "Hello, " + who;
            return s.get();
        }
    }

    @Test
    public void readsTheNamesOfAClassFileFromACurrentCompiler() throws Exception {
        // The class file is located through the class resource and opened as a file, so the test
        // classes must be in a directory, not a jar.
        File f = new File(Endpoint.class.getResource("UIClassPackageTest$Endpoint.class").toURI());
        UIClassPackage cp = new UIClassPackage(f);
        // The expected name is the binary name, with the $ separating the nested class from its
        // outer class.
        assertEquals(Endpoint.class.getName(), cp.getClassName());
        assertEquals("com.sun.enterprise.tools.deployment.ui.utils", cp.getPackageName());
        assertEquals("java.lang.Object", cp.getSuperclassName());
    }
}
