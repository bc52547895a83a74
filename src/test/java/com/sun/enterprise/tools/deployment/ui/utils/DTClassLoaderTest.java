/*
 * Compiles a one-class source into a temporary directory with the JDK's compiler, then adds that
 * directory to a fresh deploy tool class loader.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.nio.file.Files;

import javax.tools.ToolProvider;

import org.junit.Test;

/** A module class loaded twice through the deploy tool's loader is the same class. */
public class DTClassLoaderTest {

    @Test
    public void aModuleClassLoadsTwiceAsTheSameClass() throws Exception {
        File dir = Files.createTempDirectory("dtcl").toFile();
        File src = new File(dir, "Order.java");
        Files.write(src.toPath(), "public class Order {}".getBytes("UTF-8"));
        // The system compiler returns 0 on success. It is present only when the tests run on a
        // JDK.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", dir.getPath(), src.getPath()));

        DTClassLoader loader = new DTClassLoader();
        loader.addFile(dir.getPath());
        // Both calls must return the very same Class object, not a second definition of it.
        assertSame(loader.loadClass("Order"), loader.loadClass("Order"));
    }
}
