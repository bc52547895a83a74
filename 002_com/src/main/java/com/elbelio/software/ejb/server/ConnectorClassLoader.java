/*
 * A PortableClassLoader built through the no-argument super constructor, adding no behaviour of
 * its own.
 */
package com.elbelio.software.ejb.server;

/**
 * The server's loader of the resource adapters it runs: the archives of the started connectors
 * are added to it; the JavaBeans resources and the applications see their classes through it.
 */
public class ConnectorClassLoader extends PortableClassLoader {

    public ConnectorClassLoader() {
        super();
    }
}
