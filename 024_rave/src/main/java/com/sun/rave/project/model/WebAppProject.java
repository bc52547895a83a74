/*
 * A project whose default encoding comes from a system property.
 */
package com.sun.rave.project.model;

import java.io.File;

/**
 * A web application project; its pages are written in the project's default encoding, which the
 * system property rave.project.encoding gives (none means the caller's default).
 */
public class WebAppProject extends Project {

    public WebAppProject(File directory) {
        super(directory);
    }

    /**
     * Read on every call; null when the property is unset.
     */
    public String getProjectDefaultEncoding() {
        return System.getProperty("rave.project.encoding");
    }
}
