/*
 * Adapts the classic bean container to the EJBContainer life cycle. deploy records the
 * application's loader, descriptor and names and builds the EJBean. Then start, blockade, stop and
 * undeploy each delegate to that bean and update the container's state flags. deploy must come
 * first, since every other step uses the bean it creates.
 */
package com.elbelio.software.ejb.ejb;

import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.ejb.generator.EJBSourceBuilder;
import com.elbelio.software.ejb.server.EJBExceptionProcesser;
import com.elbelio.software.ejb.server.EJBean;
import com.elbelio.software.ejb.server.J2EEApplicationContainer;
import com.elbelio.software.ejb.server.LocalDeploymentException;
import com.elbelio.software.ejb.server.MessageDrivenEJBean;

/**
 * The container of a bean in classic mode. The work is done by a classic bean container
 * (EJBean): for a message-driven bean the server's own, for the others the container class that
 * EJBSourceBuilder generated for the bean. This one makes it and hands each step on to it (a
 * start also finishes the bean's start: a message-driven bean's container begins delivery).
 */
public final class ClassicContainer extends EJBContainer {

    private EJBean bean;

    public ClassicContainer(String type) {
        super();
        // deploy compares this with MESSAGEDRIVEN to choose the kind of EJBean to build.
        ejbType = type;
    }

    @Override
    public void deploy(J2EEApplicationContainer appCnt, EjbDescriptor ejbDesc)
            throws LocalDeploymentException {
        applicationContainer = appCnt;
        applicationName = appCnt.getApplicationName();
        // The application loader is stored before the bean is made, because the generated
        // container class is loaded through it.
        classLoader = appCnt.getApplicationClassLoader();
        ejbDescriptor = ejbDesc;
        ejbName = ejbDesc.getEjbName();
        try {
            // Any failure in loading or instantiating the generated class, or a class that is not
            // an EJBean, lands in the catch below.
            bean = MESSAGEDRIVEN.equals(ejbType) ? new MessageDrivenEJBean()
                : (EJBean) classLoader.loadClass(EJBSourceBuilder.getContainerClassName(
                    ejbDesc.getEjbClassName(), applicationName)).newInstance();
        } catch (Exception e) {
            EJBExceptionProcesser.throwLocalDeploymentException("KDJE43070-E",
                                                                new String[] {e.toString()});
        }
        // The bean deploys itself with the same application container and descriptor; isDeployed
        // is set only after that returns.
        bean.deploy(appCnt, ejbDesc);
        isDeployed = true;
    }

    @Override
    public void start() throws LocalDeploymentException {
        try {
            bean.start();
            bean.doAfterStart();
        } catch (LocalDeploymentException e) {
            // A LocalDeploymentException passes through unchanged; only other exceptions are
            // reported as KDJE43070-E with the cause's text.
            throw e;
        } catch (Exception e) {
            EJBExceptionProcesser.throwLocalDeploymentException("KDJE43070-E",
                                                                new String[] {e.toString()});
        }
        // Both flags are set only when start and doAfterStart have both succeeded.
        isStarted = true;
        isRunning = true;
    }

    @Override
    public void blockade() {
        bean.blockade();
    }

    @Override
    public void stop(int ra, long timeout) throws Exception {
        // The classic bean takes the timeout as an int, so it is narrowed here; the flags are
        // cleared only if stop returns normally.
        bean.stop(ra, (int) timeout);
        isRunning = false;
        isStarted = false;
    }

    @Override
    public void undeploy() {
        bean.undeploy();
        isDeployed = false;
    }

    /** The classic container binds its homes itself when it starts. */
    @Override
    protected void bindBusinessInterfaces() {
    }

    @Override
    protected void unbindBusinessInterfaces() {
    }
}
