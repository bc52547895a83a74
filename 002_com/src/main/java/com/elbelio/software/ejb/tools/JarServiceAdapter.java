/*
 * Wraps a JarService together with the CommandInfo of the command that asked for it, so each call
 * to the archive store is made on that command's behalf. Results and exceptions pass through
 * unchanged. Instances come only from inside the package, through
 * EJBServiceAdapter.getJarServiceAdapter, and hold no other state.
 */
package com.elbelio.software.ejb.tools;

import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarService;

/**
 * A command's handle on an archive store (the server's, or an application's), passing the
 * command's CommandInfo on every call.
 */
public class JarServiceAdapter {

    private final JarService service;

    /**
     * Fixed at construction: a lock taken on the EJBServiceAdapter later does not reach an adapter
     * already made.
     */
    private final CommandInfo info;

    /**
     * Package-private: outside callers get instances through EJBServiceAdapter, which supplies the
     * CommandInfo.
     */
    JarServiceAdapter(JarService service, CommandInfo info) {
        this.service = service;
        this.info = info;
    }

    public JarDescriptor[] getEJBJars() throws Exception {
        return service.getEJBJars(info);
    }

    public JarDescriptor[] getWarJars() throws Exception {
        return service.getWarJars(info);
    }

    public JarDescriptor[] getRarJars() throws Exception {
        return service.getRarJars(info);
    }

    public JarDescriptor[] getDeployedRarJars() throws Exception {
        return service.getDeployedRarJars(info);
    }

    /**
     * The caller names the resource adapter; the returned int is whatever the store reports and is
     * not interpreted here.
     */
    public int getRarState(String rarName) throws Exception {
        return service.getRarState(rarName, info);
    }

    public int getConnectionPoolState(String rarName) throws Exception {
        return service.getConnectionPoolState(rarName, info);
    }

    public JarDescriptor[] getLibJars() throws Exception {
        return service.getLibJars(info);
    }

    public JarDescriptor[] getDataSourceJars() throws Exception {
        return service.getDataSourceJars(info);
    }

    public JarDescriptor[] getMails() throws Exception {
        return service.getMails(info);
    }

    public JarDescriptor[] getJavaBeansResources() throws Exception {
        return service.getJavaBeansResources(info);
    }

    /**
     * Only this change method returns a descriptor, the one the store gives back; the other change
     * methods return nothing.
     */
    public com.elbelio.software.ejb.server.deployment.EarDescriptor changeJ2eeApplicationProperties(com.elbelio.software.ejb.server.deployment.EarDescriptor descriptor) throws Exception {
        return service.changeJ2eeApplicationProperties(descriptor, info);
    }

    public void changeEjbJarProperties(com.elbelio.software.ejb.server.deployment.EarDescriptor descriptor) throws Exception {
        service.changeEjbJarProperties(descriptor, info);
    }

    public void changeWarProperties(com.elbelio.software.ejb.server.deployment.EarDescriptor descriptor) throws Exception {
        service.changeWarProperties(descriptor, info);
    }

    public void changeRarProperties(com.elbelio.software.ejb.server.deployment.EarDescriptor descriptor) throws Exception {
        service.changeRarProperties(descriptor, info);
    }
}
