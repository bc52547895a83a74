/*
 * Tests a cluster root adapter by handing the whole check to the running server's connector
 * container, then maps its two failure kinds to TestFailedException. A deployment failure keeps
 * its own ID and text. A reflective failure is reported as KDJE48515-E with the exception text as
 * its argument, and is logged first when error logging is on. Both keep the original exception as
 * the cause.
 */
package com.elbelio.software.ejb.support.enterprise.resource.tester;

import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.server.EJBServer;
import com.elbelio.software.ejb.server.LocalDeploymentException;
import com.elbelio.software.ejb.support.enterprise.resource.util.ConnectorMessageUtil;
import com.elbelio.software.ejb.support.enterprise.resource.util.LogUtil;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;

import java.io.Serializable;

/**
 * The test of a cluster pool root resource adapter. The root makes no connections itself: its
 * test is the connector container's start condition check of the root and its members.
 */
public class RootResourceAdapterTester extends ResourceAdapterTester {

    public RootResourceAdapterTester(final ClassLoader loader,
                                     final ConnectorDescriptor connector,
                                     final ResourceDescriptor resource) {
        super(loader, connector, resource);
    }

    public void test() throws TestFailedException {
        try {
            // The server instance is looked up at call time. The two descriptors passed are the
            // inherited fields filled in by the super constructor.
            EJBServer.getEJBServerInstance().getConnectorContainer()
                .testRootResourceAdapterStartCondition(connectorDescriptor, resourceDescriptor);
        } catch (LocalDeploymentException e) {
            TestFailedException tfe = new TestFailedException(e.getID(), e.getMessage());
            // initCause keeps the deployment exception's stack for whoever reports the failure. It
            // succeeds because the two-argument constructor sets no cause of its own.
            tfe.initCause(e);
            throw tfe;
        } catch (ReflectiveOperationException e) {
            // The root's factory class could not be loaded or made.
            if (LogUtil.LOG_ERROR) {
                LogUtil.message("KDJE48515-E", ConnectorMessageUtil.getValue("KDJE48515-E"),
                                new Object[] {String.valueOf(e)});
            }
            TestFailedException tfe = new TestFailedException("KDJE48515-E",
                ConnectorMessageUtil.getValue("KDJE48515-E"), new Serializable[] {String.valueOf(e)});
            tfe.initCause(e);
            throw tfe;
        }
    }
}
