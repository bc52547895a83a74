/*
 * Starts the module groups in a fixed order and stops at the first failure, so later groups are
 * never started. A RuntimeException is logged and wrapped, so every handled failure is a
 * LocalDeploymentException. The outcome goes first to the controller's start monitor, when there
 * is one, then always to doneStart, and a failure is finally rethrown to the caller.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.ejb.EJBContainer;
import com.elbelio.software.ejb.server.deployment.DeployingError;
import com.elbelio.software.ejb.server.deployment.KeyedMessage;

import java.io.Serializable;
import java.util.Vector;

/**
 * Starts a deployed application: its connector modules first, then its EJB modules and bean
 * containers (which bind the beans' names), then its web and client modules. The outcome is
 * handed to the application container (doneStart), which rolls a failed start back.
 */
final class J2EEApplicationStarter {

    private final J2EEApplicationContainer container;

    J2EEApplicationStarter(J2EEApplicationContainer container) {
        this.container = container;
    }

    void start() throws Exception {
        LocalDeploymentException failure = null;
        // Null when no start through the controller has set a monitor; then only doneStart hears
        // the outcome.
        DeployModel monitor = container.getApplicationController().getStartMonitor();
        // An Error thrown here is not caught, so it bypasses both the monitor and doneStart.
        try {
            startModules(container.getConnectorModuleContainers());
            startModules(container.getEJBModuleContainers());
            Vector beans = container.getEnterpriseBeanContainers();
            for (int i = 0; i < beans.size(); i++) {
                ((EJBContainer) beans.elementAt(i)).start();
            }
            startModules(container.getWebModuleContainers());
            startModules(container.getApplicationClientModuleContainers());
        } catch (LocalDeploymentException e) {
            failure = e;
        } catch (RuntimeException e) {
            com.elbelio.software.ejb.logger.ExceptionLog.putStackTraceLog(e);
            failure = new LocalDeploymentException("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
                new String[] {e.toString()});
        }
        if (monitor != null) {
            if (failure == null) {
                monitor.done(new KeyedMessage("start.callback.started", "{0} has started.",
                    new Serializable[] {container.getApplicationName()}));
            } else {
                monitor.error(new DeployingError[] {new DeployingError(failure)});
            }
        }
        // Called on success too, with null, and before the rethrow, so the container learns the
        // outcome even when the caller then fails.
        container.doneStart(failure);
        if (failure != null) {
            throw failure;
        }
    }

    private void startModules(J2EEModuleSelector modules) throws LocalDeploymentException {
        for (int i = 0; i < modules.size(); i++) {
            // Each module gets a fresh context carrying its descriptor, its extender and the
            // application container under fixed keys.
            J2EEModuleDeploymentContext context = new J2EEModuleDeploymentContext(0, 0, 0, 0, 0, 0);
            context.addToEnvironment("deployment.descriptor", modules.getDescriptor(i));
            context.addToEnvironment("deployment.exdescriptor", modules.getExtender(i));
            context.addToEnvironment("deployment.container", container);
            modules.getContainer(i).startModule(context);
        }
    }
}
