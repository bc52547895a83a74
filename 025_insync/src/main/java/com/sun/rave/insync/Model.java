/*
 * Ties a model to its file and to the set that owns it. Subclasses do the reading, and factories
 * decide for each file whether a model of their kind applies.
 */
package com.sun.rave.insync;

import org.openide.filesystems.FileObject;

/**
 * The model of one file of a project, kept in step with the file by sync().
 */
public abstract class Model {

    protected ModelSet modelSet;
    protected FileObject file;

    protected Model(ModelSet modelSet, FileObject file) {
        this.modelSet = modelSet;
        this.file = file;
    }

    /** Reads the file again when it changed since it was last read. */
    public abstract void sync();

    /** Makes the model of a file, or null when the file is not of its kind. */
    public interface Factory {
        Model newInstance(ModelSet modelSet, FileObject fileObject);
    }
}
