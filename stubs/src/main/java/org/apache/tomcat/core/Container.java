package org.apache.tomcat.core;

/**
 * Stand-in for the Tomcat 3 servlet container's servlet container of a context: gives the class
 * loader the context's servlets are loaded with.
 */
public class Container {

    private final ClassLoader loader;

    Container(ClassLoader loader) {
        this.loader = loader;
    }

    public ClassLoader getLoader() {
        return loader;
    }
}
