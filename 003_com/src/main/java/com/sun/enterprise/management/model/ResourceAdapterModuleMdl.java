/*
 * Models a deployed resource adapter module, built from a module callback, and keeps the archive
 * name itself.
 */
package com.sun.enterprise.management.model;

import com.sun.enterprise.management.util.J2EEModuleCallBack;

/** The JSR-77 ResourceAdapterModule: a deployed resource adapter archive and its resource adapters. */
public class ResourceAdapterModuleMdl extends J2EEDeployedObjectMdl {

    private final String rarName;

    public ResourceAdapterModuleMdl(J2EEModuleCallBack callBack, String rarName) {
        super("ResourceAdapterModule", callBack);
        this.rarName = rarName;
    }

    /** The name of the resource adapter archive. */
    public String getrarName() {
        return rarName;
    }

    public String[] getresourceAdapters() {
        // This passes the child j2eeType and ResourceAdapterModule, the key under which
        // ResourceAdapterMdl records its module.
        return components("ResourceAdapter", "ResourceAdapterModule");
    }
}
