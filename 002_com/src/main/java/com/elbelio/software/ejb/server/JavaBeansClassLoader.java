/*
 * Adds nothing to PortableClassLoader; it is a separate type whose parent is the loader the caller
 * passes in.
 */
package com.elbelio.software.ejb.server;

/**
 * The server's loader of the JavaBeans resources it runs, below the connector loader: the beans
 * see the connectors' classes, not the other way round.
 */
public class JavaBeansClassLoader extends PortableClassLoader {

    public JavaBeansClassLoader(ClassLoader parent) {
        super(parent);
    }
}
