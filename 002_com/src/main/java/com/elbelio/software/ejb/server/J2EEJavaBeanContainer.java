/*
 * Holds the descriptor of the server's common JavaBeans resource adapter for lookups through
 * getJbResourceDescriptor. Both startExistingJavaBean and stopExistingJavaBean reset it to null,
 * so the getter returns null after either call.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.namespace.ContainerNamespace;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;

/**
 * The common JavaBeans resource adapter of the server: when one is deployed, the verifier binds
 * every resource-env-ref that is neither a queue nor a topic to the first resource of its
 * descriptor. The tree names no such adapter and no setting that points at one, so starting
 * finds none and the descriptor stays null, which the verifier reads as "no JavaBeans adapter".
 */
class J2EEJavaBeanContainer {

    private final ContainerNamespace namespace;

    /**
     * Read only through getJbResourceDescriptor; both lifecycle methods clear it.
     */
    private ResourceDescriptor jbResourceDescriptor;

    J2EEJavaBeanContainer(ContainerNamespace namespace) {
        this.namespace = namespace;
    }

    void startExistingJavaBean() throws Exception {
        jbResourceDescriptor = null;
    }

    void stopExistingJavaBean() throws Exception {
        jbResourceDescriptor = null;
    }

    ResourceDescriptor getJbResourceDescriptor() {
        return jbResourceDescriptor;
    }
}
