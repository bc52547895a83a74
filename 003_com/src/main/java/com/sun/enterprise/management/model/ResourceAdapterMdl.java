/*
 * Models a resource adapter whose name is also the name of its module. getobjectName appends that
 * name as the ResourceAdapterModule key and the application as the J2EEApplication key.
 */
package com.sun.enterprise.management.model;

/** The JSR-77 ResourceAdapter: the resource adapter of a resource adapter module. */
public class ResourceAdapterMdl extends J2EEManagedObjectMdl {

    private final String rarName;
    private final String application;

    /** name: the adapter's, which is also its module's. */
    public ResourceAdapterMdl(String name, String rarName, String application) {
        super("ResourceAdapter", name);
        this.rarName = rarName;
        this.application = application;
    }

    public String getResourceAdapterModule() {
        return getname();
    }

    public String getrarName() {
        return rarName;
    }

    public String getJ2EEApplication() {
        return application;
    }

    public String getobjectName() {
        // For example, adapter "ra" of application "a" gives an object name ending with
        // ",ResourceAdapterModule=ra,J2EEApplication=a".
        return super.getobjectName() + ",ResourceAdapterModule=" + getname()
            + ",J2EEApplication=" + application;
    }
}
