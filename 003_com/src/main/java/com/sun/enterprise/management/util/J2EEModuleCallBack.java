/*
 * Declares how a JSR-77 deployed object learns its module's name, parent and descriptor, and how
 * it asks for that module to be started or stopped, passing itself along.
 */
package com.sun.enterprise.management.util;

import com.sun.enterprise.management.model.J2EEDeployedObjectMdl;

/**
 * What a JSR-77 deployed object knows of its module: its name, its application ("null" for a
 * stand-alone module), its deployment descriptor, and how the server starts and stops it.
 */
public interface J2EEModuleCallBack {

    String getModuleName();

    String getParentName();

    String getDeploymentDescriptor();

    void startModule(J2EEDeployedObjectMdl module) throws Exception;

    void stopModule(J2EEDeployedObjectMdl module) throws Exception;
}
