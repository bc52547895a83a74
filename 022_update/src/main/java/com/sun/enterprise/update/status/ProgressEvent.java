package com.sun.enterprise.update.status;

import com.sun.enterprise.update.Module;
import com.sun.enterprise.update.config.Catalog;

import java.util.EventObject;

/**
 * This class represents the progress state of the install/unstall
 * modules operations.
 *
 */
public class ProgressEvent extends EventObject {

    /**
     * This is used for modules.
     */
    public ProgressEvent(Status stat, Module mod) {
        // EventObject rejects a null source, so mod must not be null; the catalog stays null.
        super(mod);
        this.status = stat;
        this.module = mod;
    }

    /**
     * This is used for catalogs.
     */
    public ProgressEvent(Status stat, Catalog cat) {
        // EventObject rejects a null source, so cat must not be null; the module stays null.
        super(cat);
        this.status = stat;
        this.catalog = cat;
    }

    public void setStatus(Status stat) {
        this.status = stat;
    }

    /**
     * Changes only getTargetModule; getSource keeps the constructor's object.
     */
    public void setTargetModule(Module mod) {
        this.module = mod;
    }
    
    /**
     * Changes only getTargetCatalog; getSource keeps the constructor's object.
     */
    public void setTargetCatalog(Catalog cat) {
        this.catalog = cat;
    }

     /**
     * @return Status the current status.
     */
    public Status getStatus() {
        return this.status;
    }

    /**
     * @return Module which is the source of the progress.
     */
    public Module getTargetModule() {
        return this.module;
    }
    
    /**
     * @return Catalog which is the source of the progress.
     */
    public Catalog getTargetCatalog() {
        return this.catalog;
    }

    private Module module = null;
    private Catalog catalog = null;
    private Status status = null;
}
