/*
 * Adapts com.sun.ejb.codegen.HomeGenerator to Generator; both the generated class name and the
 * source output come straight from the wrapped generator.
 */
package com.sun.enterprise.tools.generators;

import com.sun.ejb.codegen.GeneratorException;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.util.JarClassLoader;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a bean's home implementation for Generator, which loads it by name: the source is
 * the one com.sun.ejb.codegen.HomeGenerator writes.
 */
public class HomeGenerator extends Generator {

    private final com.sun.ejb.codegen.HomeGenerator generator;

    public HomeGenerator(String applicationName, EjbDescriptor dd, JarClassLoader loader) {
	// Built once per instance, so generatingClass and generate always describe the same bean.
	generator = new com.sun.ejb.codegen.HomeGenerator(dd, loader, false, null);
    }

    public String generatingClass() {
	return generator.getGeneratedClass();
    }

    public void generate(OutputStream out) throws GeneratorException, IOException {
	generator.generate(out);
    }
}
