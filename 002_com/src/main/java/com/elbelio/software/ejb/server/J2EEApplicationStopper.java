/*
 * Runs one stop of an application container across its module selectors and bean containers,
 * always taking each list from its last item to its first. stop and stopForce share one path and
 * differ only in the request mode and timeout handed to every bean container. The failure field is
 * shared by all steps so that each step still runs, and it is cleared at the start of every stop
 * so the same stopper can be used again.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.ejb.EJBContainer;

import java.util.Vector;

/**
 * Stops a blockaded application, in the reverse order of its start: its client and web modules,
 * then its bean containers (normally waiting for the requests running in them, at most the
 * controller's stop timeout; forcibly discarding them), then its EJB and connector modules. A
 * module or bean that fails to stop does not keep the others from stopping; the first failure is
 * thrown at the end.
 */
final class J2EEApplicationStopper {

    /** The bean containers wait for the running requests. */
    private static final int WAIT = 4;

    /** The bean containers discard the running requests. */
    private static final int DISCARD = 3;

    private final J2EEApplicationContainer container;

    /**
     * Holds only the first failure of the current stop; later failures are logged by failed but
     * not kept.
     */
    private LocalDeploymentException failure;

    J2EEApplicationStopper(J2EEApplicationContainer container) {
        this.container = container;
    }

    void stop() throws LocalDeploymentException {
        // The timeout is read from the controller on every call, so the value in force when stop
        // is called is the one used.
        stop(WAIT, container.getApplicationController().getStopTimeout());
    }

    void stopForce() throws LocalDeploymentException {
        // Same order and failure handling as stop; only the mode and a zero timeout differ.
        stop(DISCARD, 0);
    }

    private void stop(int requests, long timeout) throws LocalDeploymentException {
        failure = null;
        stopModules(container.getApplicationClientModuleContainers());
        stopModules(container.getWebModuleContainers());
        Vector beans = container.getEnterpriseBeanContainers();
        // Bean containers go from the last to the first, and one that throws is recorded while the
        // rest still stop.
        for (int i = beans.size() - 1; i >= 0; i--) {
            try {
                ((EJBContainer) beans.elementAt(i)).stop(requests, timeout);
            } catch (Exception e) {
                failed(e);
            }
        }
        stopModules(container.getEJBModuleContainers());
        stopModules(container.getConnectorModuleContainers());
        // Thrown only after the EJB and connector modules have been stopped too, so an early
        // failure never leaves later modules running.
        if (failure != null) {
            throw failure;
        }
    }

    private void stopModules(J2EEModuleSelector modules) {
        for (int i = modules.size() - 1; i >= 0; i--) {
            // Each module gets a fresh context with all six counts zero, carrying only its
            // descriptor, its extended descriptor and the application container under the names
            // the module containers read.
            J2EEModuleDeploymentContext context = new J2EEModuleDeploymentContext(0, 0, 0, 0, 0, 0);
            context.addToEnvironment("deployment.descriptor", modules.getDescriptor(i));
            context.addToEnvironment("deployment.exdescriptor", modules.getExtender(i));
            context.addToEnvironment("deployment.container", container);
            try {
                modules.getContainer(i).stopModule(context);
            } catch (Exception e) {
                failed(e);
            }
        }
    }

    private void failed(Exception e) {
        com.elbelio.software.ejb.logger.ExceptionLog.putStackTraceLog(e);
        if (failure == null) {
            // A LocalDeploymentException is kept as it is; any other exception is wrapped, with
            // its toString text as the detail.
            failure = (e instanceof LocalDeploymentException) ? (LocalDeploymentException) e
                : new LocalDeploymentException("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
                    new String[] {e.toString()});
        }
    }
}
