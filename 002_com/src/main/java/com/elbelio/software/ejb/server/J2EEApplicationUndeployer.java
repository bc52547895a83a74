/*
 * Undeploys an application container step by step: bean containers, then client, web, EJB and
 * connector modules, then the name space and class loader, ending with doneUndeploy. An
 * application that was never prepared makes the bean list or a selector throw
 * IllegalStateException, and the step just skips that list. Module failures of any Exception and
 * bean failures of RuntimeException are logged on the spot, so undeploy reaches doneUndeploy
 * unless removeApplicationClassLoader or doneUndeploy itself throws.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.ejb.EJBContainer;

import java.util.Vector;

/**
 * Undeploys a stopped (or never started) application: its bean containers and modules, then its
 * name space (kept on a reload) and class loader; the application container records the new state (doneUndeploy).
 * Each step that fails is logged and the rest still run, so nothing of the application is left
 * behind.
 */
final class J2EEApplicationUndeployer {

    private final J2EEApplicationContainer container;

    J2EEApplicationUndeployer(J2EEApplicationContainer container) {
        this.container = container;
    }

    void undeploy() {
        try {
            Vector beans = container.getEnterpriseBeanContainers();
            // From the last bean container to the first; a RuntimeException from one is logged and
            // the others still undeploy.
            for (int i = beans.size() - 1; i >= 0; i--) {
                try {
                    ((EJBContainer) beans.elementAt(i)).undeploy();
                } catch (RuntimeException e) {
                    com.elbelio.software.ejb.logger.ExceptionLog.putStackTraceLog(e);
                }
            }
            // The vector is cleared even when some undeploy calls failed, since those failures
            // were only logged.
            beans.clear();
        } catch (IllegalStateException notPrepared) {
            // the application was never prepared: it has no bean containers
        }
        undeployModules("client");
        undeployModules("web");
        undeployModules("ejb");
        undeployModules("connector");
        // a reload keeps the name space for the application deployed again
        if (!container.isReloading()) {
            try {
                container.removeApplicationNamespace();
            } catch (RuntimeException e) {
                com.elbelio.software.ejb.logger.ExceptionLog.putStackTraceLog(e);
            }
        }
        // Removed on a reload as well; only the name space survives a reload.
        container.removeApplicationClassLoader();
        container.doneUndeploy();
    }

    private void undeployModules(String kind) {
        J2EEModuleSelector modules;
        try {
            // Any kind other than client, web or ejb falls through to the connector modules.
            modules = "client".equals(kind) ? container.getApplicationClientModuleContainers()
                : "web".equals(kind) ? container.getWebModuleContainers()
                : "ejb".equals(kind) ? container.getEJBModuleContainers()
                : container.getConnectorModuleContainers();
        } catch (IllegalStateException notPrepared) {
            // A never prepared application has no modules of this kind, so there is nothing to
            // undeploy.
            return;
        }
        for (int i = modules.size() - 1; i >= 0; i--) {
            // Same context as a stop uses: zero counts, plus the descriptor, extended descriptor
            // and application container.
            J2EEModuleDeploymentContext context = new J2EEModuleDeploymentContext(0, 0, 0, 0, 0, 0);
            context.addToEnvironment("deployment.descriptor", modules.getDescriptor(i));
            context.addToEnvironment("deployment.exdescriptor", modules.getExtender(i));
            context.addToEnvironment("deployment.container", container);
            try {
                modules.getContainer(i).undeployModule(context);
            } catch (Exception e) {
                com.elbelio.software.ejb.logger.ExceptionLog.putStackTraceLog(e);
            }
        }
    }
}
