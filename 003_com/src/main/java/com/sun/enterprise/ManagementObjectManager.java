/*
 * Declares the registration calls for the server's managed objects, with no implementation here:
 * one call for each kind of object. Calls for named resources take the resource's name, and the
 * JDBC data source call takes its connection details and properties. No method declares a checked
 * exception, so a failure can reach callers only as an unchecked one.
 */
package com.sun.enterprise;

import com.sun.enterprise.deployment.Application;

/**
 * Registers the server's JSR-77 managed objects (the domain, the server, its virtual machine,
 * its resources and its applications) in the management domain, as the server starts.
 */
public interface ManagementObjectManager {

    void registerJ2EEDomain();

    void registerJ2EEServer();

    void registerJVM();

    void registerJavaMailResource();

    void registerJNDIResource(String name);

    void registerRMI_IIOPResource(String name);

    void registerJTAResource(String name);

    void registerJDBCDataSource(String dsJndiName, String dsName, String url, String username,
                                String password, String[] propNames, String[] propValues);

    /** Registers the application and its modules; restoreState: as the application was left. */
    void registerApplication(Application app, boolean restoreState);
}
