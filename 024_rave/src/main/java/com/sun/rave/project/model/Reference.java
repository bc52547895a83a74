/*
 * Stores a reference's name and owning project, both fixed at construction, plus a settable
 * display name and symbolic path.
 */
package com.sun.rave.project.model;

/**
 * Something a project refers to, stored under its symbolic path.
 */
public class Reference {

    /**
     * Protected so LibraryReference can compare the names of other libraries of the same project.
     */
    protected String name;
    protected Project project;
    private String displayName;
    private SymbolicPath symbolicPath;

    public Reference(String name, Project project) {
        this.name = name;
        this.project = project;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setSymbolicPath(SymbolicPath symbolicPath) {
        this.symbolicPath = symbolicPath;
    }
}
