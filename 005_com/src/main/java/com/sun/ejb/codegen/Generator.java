/*
 * Base for source generators: a subclass names its output class and writes that class's source to
 * a stream. The static helpers split class names, pick unused class names and spell types as Java
 * source.
 */
package com.sun.ejb.codegen;

import com.sun.enterprise.deployment.DeploymentContext;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Vector;

/**
 * A generator of one Java source file: the class it generates, and its source written to a
 * stream. Helpers give names and source spellings of types.
 */
public abstract class Generator {

    public abstract String getGeneratedClass();

    public abstract void generate(OutputStream out) throws GeneratorException, IOException;

    /** "a.b.C" gives "a.b"; a class in no package gives null. */
    public static String getPackageName(String className) {
        int dot = className.lastIndexOf('.');
        return (dot == -1) ? null : className.substring(0, dot);
    }

    /**
     * className + extension, with a number added while the context's loader already has a class
     * of that name or existingNames holds its source file.
     */
    public static String getUniqueClassName(DeploymentContext context, String className,
                                            String extension, Vector existingNames) {
        String name = className + extension;
        // Tries the plain name first, then appends 1, 2 and so on. With "a.B" and "Impl" it tests
        // "a.BImpl", "a.BImpl1", "a.BImpl2" until one is free.
        for (int i = 1; exists(context, name, existingNames); i++) {
            name = className + extension + i;
        }
        return name;
    }

    private static boolean exists(DeploymentContext context, String name, Vector existingNames) {
        // The source file list is checked first. The class loader is asked only when the list does
        // not hold the name.
        if (existingNames.contains(context.getFileName(name))) {
            return true;
        }
        try {
            context.getClassLoader().loadClass(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** "a.b.C" gives "C". */
    public static String getBaseName(String className) {
        // A name with no dot gives lastIndexOf -1, so the whole name is returned.
        return className.substring(className.lastIndexOf('.') + 1);
    }

    /** The type as Java source spells it (arrays with [], nested classes with dots). */
    public static String printType(Class type) {
        // Recurses on array components, so a two-dimensional array of a.B$C prints "a.B.C[][]".
        return type.isArray() ? printType(type.getComponentType()) + "[]"
            : type.getName().replace('$', '.');
    }
}
