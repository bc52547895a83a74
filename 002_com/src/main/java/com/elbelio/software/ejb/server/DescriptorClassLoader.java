/*
 * A URLClassLoader whose URL list can be extended from outside through the public addURL.
 * clearURLs closes it and logs a close failure instead of throwing it.
 */
package com.elbelio.software.ejb.server;

import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;

/**
 * Loads the classes an application's descriptors name (bean, interface and resource classes)
 * from the application's archives, to read and check the descriptors. clearURLs closes the
 * archives when the loader is done with.
 */
public class DescriptorClassLoader extends URLClassLoader {

    public DescriptorClassLoader() {
        this(new URL[0]);
    }

    public DescriptorClassLoader(URL[] urls) {
        // The parent defaults to the loader that loaded this class.
        super(urls, DescriptorClassLoader.class.getClassLoader());
    }

    public DescriptorClassLoader(URL[] urls, ClassLoader parent) {
        super(urls, parent);
    }

    public void addURL(URL url) {
        super.addURL(url);
    }

    public void clearURLs() {
        try {
            // After close the loader can't load new classes or resources from its URLs.
            close();
        } catch (IOException e) {
            com.elbelio.software.ejb.logger.ExceptionLog.putStackTraceLog(e);
        }
    }
}
