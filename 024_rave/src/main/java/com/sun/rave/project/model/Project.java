/*
 * Holds a project's folder and its references in the order they were added.
 */
package com.sun.rave.project.model;

import java.io.File;
import java.util.ArrayList;

/**
 * A project of the IDE: its folder and the references (libraries) it uses.
 */
public class Project {

    private File directory;
    private ArrayList references = new ArrayList();

    public Project(File directory) {
        this.directory = directory;
    }

    public String getAbsolutePath() {
        return directory.getAbsolutePath();
    }

    /** The folder, below the project folder, that holds the project's own data. */
    public static String getProjectDataRoot() {
        // A relative folder name, the same for every project.
        return "project-data";
    }

    public void addReference(Reference reference) {
        references.add(reference);
    }

    public Reference[] getReferences() {
        // Returns a new array on each call; adding to it does not add a reference.
        return (Reference[]) references.toArray(new Reference[references.size()]);
    }
}
