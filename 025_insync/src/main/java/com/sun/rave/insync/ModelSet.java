/*
 * Caches one model per file, asking the factories in array order until one returns a model.
 */
package com.sun.rave.insync;

import java.util.HashMap;
import java.util.Map;

import org.openide.filesystems.FileObject;

/**
 * The models of a project's files, each made once by the first factory that takes the file.
 */
public class ModelSet {

    private Model.Factory[] factories;
    private Map models = new HashMap();

    protected ModelSet(Model.Factory[] factories) {
        this.factories = factories;
    }

    /** The model of the file, or null when no factory takes it. */
    public synchronized Model getModel(FileObject file) {
        Model model = (Model) models.get(file);
        // A cached model skips the loop; otherwise the first non-null factory result wins.
        for (int i = 0; model == null && i < factories.length; i++) {
            model = factories[i].newInstance(this, file);
        }
        // Files that no factory takes are not cached, so each later call asks the factories again.
        if (model != null) {
            models.put(file, model);
        }
        return model;
    }
}
