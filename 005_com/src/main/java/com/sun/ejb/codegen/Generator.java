package com.sun.ejb.codegen;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A generator of one Java source file: the class it generates, and its source written to a
 * stream. Helpers give names and source spellings of types.
 */
public abstract class Generator {

    public abstract String getGeneratedClass();

    public abstract void generate(OutputStream out) throws GeneratorException, IOException;

    /** "a.b.C" gives "a.b"; a class in no package gives "". */
    public static String getPackageName(String className) {
        int dot = className.lastIndexOf('.');
        return (dot == -1) ? "" : className.substring(0, dot);
    }

    /** "a.b.C" gives "C". */
    public static String getBaseName(String className) {
        return className.substring(className.lastIndexOf('.') + 1);
    }

    /** The type as Java source spells it (arrays with [], nested classes with dots). */
    public static String printType(Class type) {
        return type.isArray() ? printType(type.getComponentType()) + "[]"
            : type.getName().replace('$', '.');
    }
}
