/*
 * Wraps a path string, which LibraryReference uses as the key of its shared maps.
 */
package com.sun.rave.project.model;

/**
 * A project path that starts with a symbol such as {project.home}.
 */
public class SymbolicPath {

    private String path;

    public SymbolicPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
