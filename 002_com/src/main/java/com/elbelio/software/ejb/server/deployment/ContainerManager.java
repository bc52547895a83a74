package com.elbelio.software.ejb.server.deployment;

import java.rmi.Remote;

/**
 * A JVM of the server that holds applications: it creates an application from its archive and
 * deletes one (false if it holds no application of that name and mode).
 */
public interface ContainerManager extends Remote {

    EJBApplication createApplication(String name, String moduleName, String importPath, int importme, int order,
            String user) throws Exception;

    boolean deleteApplication(String name, int mode) throws Exception;
}
