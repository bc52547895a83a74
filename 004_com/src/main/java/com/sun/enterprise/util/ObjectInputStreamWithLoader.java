/*
 * Deserializes objects whose classes are looked up first in a supplied loader, then through
 * ObjectInputStream's own resolution.
 */
package com.sun.enterprise.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.StreamCorruptedException;

/**
 * An object input stream that resolves classes through the given class loader (an application's),
 * falling back to the default resolution.
 */
public class ObjectInputStreamWithLoader extends ObjectInputStream {

    protected ClassLoader loader;

    public ObjectInputStreamWithLoader(InputStream in, ClassLoader loader)
            throws IOException, StreamCorruptedException {
        super(in);
        this.loader = loader;
    }

    protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
        try {
            // Passing false loads the class without running static initializers. Primitive names
            // such as "int" are not resolved by Class.forName, so they fall through to the
            // superclass lookup.
            return Class.forName(desc.getName(), false, loader);
        } catch (ClassNotFoundException e) {
            return super.resolveClass(desc);
        }
    }
}
