package com.elbelio.software.ejb.server;

import java.net.URL;
import java.net.URLClassLoader;

/** A class loader over the given URLs, to which further URLs can be added. */
public class VariableURLClassLoader extends URLClassLoader {

    public VariableURLClassLoader(URL[] urls) {
        super(urls, Thread.currentThread().getContextClassLoader());
    }

    public void addURL(URL url) {
        super.addURL(url);
    }
}
