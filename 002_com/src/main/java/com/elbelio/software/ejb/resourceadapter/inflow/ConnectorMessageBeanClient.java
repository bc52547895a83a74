/*
 * Connects a message-driven bean to the inbound side of a resource adapter and serves as the
 * endpoint factory the adapter calls back. setup() must run first. It finds the connector module
 * container and descriptor, picks the message listener whose type matches the bean's, builds and
 * validates the activation spec, and loads the proxy interfaces through the module class loader.
 * start() marks the factory as started and activates the endpoint with the adapter, and close()
 * deactivates it and clears the flag. While started, createEndpoint() builds one proxy per call,
 * and its handler forwards calls to a new bean listener from the protocol manager.
 */
package com.elbelio.software.ejb.resourceadapter.inflow;

import com.elbelio.software.ejb.common.LogOutput;
import com.elbelio.software.ejb.deployment.ActivationConfig;
import com.elbelio.software.ejb.deployment.ActivationConfigProperty;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.EjbMessageBeanDescriptor;
import com.elbelio.software.ejb.deployment.EnvironmentProperty;
import com.elbelio.software.ejb.deployment.MessageListenerDescriptor;
import com.elbelio.software.ejb.ejb.mdb.MessageBeanClient;
import com.elbelio.software.ejb.ejb.mdb.MessageBeanContainer21;
import com.elbelio.software.ejb.ejb.mdb.MessageBeanInboundListener;
import com.elbelio.software.ejb.ejb.mdb.MessageBeanProtocolManager;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.porting1_3_1.ejb.containers.LogMessage;
import com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer;
import com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ResourceInstallerImpl;
import com.elbelio.software.ejb.resourceadapter.util.SetMethodAction;
import com.elbelio.software.ejb.resourceadapter.util.SetMethodException;
import com.elbelio.software.ejb.tools.FileUtil;
import com.sun.enterprise.Switch;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.resource.spi.ActivationSpec;
import javax.resource.spi.ResourceAdapter;
import javax.resource.spi.UnavailableException;
import javax.resource.spi.endpoint.MessageEndpoint;
import javax.resource.spi.endpoint.MessageEndpointFactory;
import javax.transaction.xa.XAResource;

/**
 *   This class represents  Message-Driven Bean.When using
 *   this class, first, it calls setup() method.
 *   After running setup(), the Message-Driven Bean has been initialized.
 *
 */

public final class ConnectorMessageBeanClient implements MessageBeanClient , MessageEndpointFactory {

    /**
     * Loaded by name through the module class loader in setup, so the interface is visible from
     * the same loader that createEndpoint passes to Proxy.newProxyInstance.
     */
    private static final String MESSAGE_ENDPOINT = "javax.resource.spi.endpoint.MessageEndpoint";
    private MessageBeanProtocolManager messageBeanPM_;
    private EjbMessageBeanDescriptor descriptor_;
    /**
     * True between start() and close(). It is read and written only under startSync, so
     * createEndpoint and close see a consistent value.
     */
    private boolean started_ = false;
    private final Object startSync = new Object();
    /**
     * Filled by setup, then used as a pair with activationSpec by start and close for activation
     * and deactivation.
     */
    private ResourceAdapter ra = null;
    private ActivationSpec activationSpec = null;
    private final String ejbName;
    private final String resourceName;
    /**
     * Full connector name from the resource installer; every error log uses it in place of the raw
     * adapter name.
     */
    private String resourceOutputName;

    /**
     * This and listenerClass are the two interfaces each endpoint proxy implements; both stay null
     * until setup completes.
     */
    private Class endpointClass;
    private Class listenerClass;
    private ConnectorModuleContainer connectorContainer;

    /**
     * Only reads names from the descriptor; all container and adapter lookups wait for setup.
     */
    public ConnectorMessageBeanClient(EjbMessageBeanDescriptor descriptor) {
        descriptor_ = descriptor;
        resourceName = descriptor_.getResourceAdapterName();
        ejbName = descriptor_.getEjbName();
    }

    /**
     * The protocol manager is cast to MessageBeanContainer21 for the test mode and listener type,
     * so it must be that type. Any failure throws out of setup and leaves the later fields unset.
     */
    public void setup(MessageBeanProtocolManager cs) throws Exception {
        messageBeanPM_ = cs;

        String appName = null;

        ResourceInstallerImpl ri = (ResourceInstallerImpl) Switch.getSwitch().getResourceInstaller();

        int testMode = ((MessageBeanContainer21) messageBeanPM_).getTestMode();

        // The container is first looked up with no application name. Only if that finds nothing is
        // it looked up again under the bean's application name and test mode.
        String RAModuleName = FileUtil.sanitize(resourceName);
        connectorContainer = ri.getConnectorModuleContainer(RAModuleName, null);
        if (connectorContainer == null) {
            appName = descriptor_.getApplication().getName();
            connectorContainer = ri.getConnectorModuleContainer(RAModuleName, appName, testMode);
        }
        // When the first lookup succeeded, appName is still null here, so the descriptor and full
        // name are also looked up without an application.
        ConnectorDescriptor connectorDesc = ri.getDescriptorByConnectorName(appName, RAModuleName, testMode);

        resourceOutputName = ri.getFullConnectorName(appName, resourceName);

        ra = connectorContainer.getResourceAdapterInstance();

        // The first inbound listener whose type string equals the bean's listener type wins. For
        // example, "javax.jms.MessageListener" matches only an entry with exactly that name.
        String LName = ((MessageBeanContainer21) messageBeanPM_).getMessageListenerType();
        MessageListenerDescriptor lDesc = null;
        Iterator mlDescs = connectorDesc.getInboundResourceAdapter().getMessageListeners().iterator();
        while (mlDescs.hasNext()) {
            MessageListenerDescriptor mlDesc = (MessageListenerDescriptor) mlDescs.next();
            if (LName.equals(mlDesc.getMessageListenerType())) {
                lDesc = mlDesc;
                break;
            }
        }

        if (lDesc == null) {
            LogOutput.messageLogError("KDJE43167-E",
                    new String[] {ejbName, resourceOutputName, LName});
            throw new Exception("An interface of MDB is not supported by the resource adapter.");
        }

        // The spec is built before the interfaces are loaded, so a failure here leaves
        // endpointClass and listenerClass null.
        setupActivationSpec(connectorContainer.getModuleClassLoader(), lDesc);

        final ClassLoader cl = connectorContainer.getModuleClassLoader();
        endpointClass = cl.loadClass(MESSAGE_ENDPOINT);
        listenerClass = cl.loadClass(LName);

    }

    /**
     * Each step logs its own message ID and rethrows the original exception, so the caller of
     * setup sees the real cause.
     */
    private void setupActivationSpec(ClassLoader loader, MessageListenerDescriptor lDesc) throws Exception {
        Object asObj = null;
        try {
            asObj = loader.loadClass(lDesc.getActivationSpecClass()).newInstance();
        } catch (Exception e) {
            ExceptionLog.putStackTraceLog(e);
            LogOutput.messageLogError("KDJE43168-E", new String[] {ejbName, resourceOutputName, e.toString()});
            throw e;
        }
        try {
            activationSpec = (ActivationSpec) asObj;
        } catch (java.lang.ClassCastException cce) {
            ExceptionLog.putStackTraceLog(cce);
            LogOutput.messageLogError("KDJE43172-E", new String[] {ejbName, resourceOutputName, cce.toString()});
            throw cce;
        }

        // Each named required property must appear by name among the bean's activation config
        // properties; only the name is checked, not the value. Unnamed entries are skipped, and
        // with no activation config any named required property fails.
        Set requiredProps = lDesc.getConfigProperties();
        Iterator it = requiredProps.iterator();
        while (it.hasNext()) {
            EnvironmentProperty prop = (EnvironmentProperty) it.next();
            String name = prop.getName();
            String value = null;
            Object type = null;
            if (name == null)
                continue;

            boolean propFound = false;
            ActivationConfig activationConfig = (descriptor_).getActivationConfig();
            if (activationConfig != null) {
                Iterator activationProps = activationConfig.getActivationProperties().iterator();
                while (activationProps.hasNext()) {
                    ActivationConfigProperty acp = (ActivationConfigProperty) activationProps.next();

                    if (name.equals(acp.getPropertyName())) {
                        propFound = true;
                        break;
                    }

                }
            }
            if (!propFound) {
                LogOutput.messageLogError("KDJE43171-E", new String[] {ejbName, resourceOutputName, prop.getName()});
                throw new Exception("Required configuration property has not been set for the ActivationSpec.");
            }
        }

        // All activation config properties, required or not, become untyped environment
        // properties, which SetMethodAction applies to the spec through its setters.
        Set props = new HashSet();
        ActivationConfig activationConfig = (descriptor_).getActivationConfig();
        if (activationConfig != null) {
            Iterator activationProps = activationConfig.getActivationProperties().iterator();
            while (activationProps.hasNext()) {
                ActivationConfigProperty actp = (ActivationConfigProperty) activationProps.next();
                props.add(DescriptorFactory.createEnvironmentProperty(actp.getPropertyName(), actp.getPropertyValue(), null));
            }
        }

        try {
            new SetMethodAction(activationSpec, props).run();
        } catch (SetMethodException sme) {
            ExceptionLog.putStackTraceLog(sme);
            String cause = sme.getMessage();
            LogOutput.messageLogError("KDJE43169-E", new String[] {ejbName, resourceOutputName, cause});
            throw sme;
        }

        // The adapter is set after the properties are applied and before validate runs.
        try {
            activationSpec.setResourceAdapter(ra);
        } catch (Exception e) {
            ExceptionLog.putStackTraceLog(e);
            LogOutput.messageLogError("KDJE43173-E", new String[] {ejbName, resourceOutputName, e.toString()});
            throw e;
        }

        try {
            activationSpec.validate();
        } catch (Exception e) {
            ExceptionLog.putStackTraceLog(e);
            LogOutput.messageLogError("KDJE43170-E", new String[] {ejbName, resourceOutputName, e.toString()});
            throw e;
        }
    }

    /**
     * The flag is set before endpointActivation, so an adapter that calls createEndpoint during
     * activation is served rather than refused.
     */
    public void start() throws Exception {

        if (LogMessage.DEBUG_MDB)
            LogOutput.maintenanceLogDebug("KDJE24336-D", new String[] {toString()});

        synchronized (startSync) {
            started_ = true;
        }

        try {
            ra.endpointActivation(this, activationSpec);
        } catch (Exception e) {
            ExceptionLog.putStackTraceLog(e);
            LogOutput.messageLogError("KDJE43174-E", new String[] {ejbName, resourceOutputName, e.toString()});
            throw e;
        }
    }

    /**
     * Deactivation errors are logged, not thrown. The flag is cleared afterwards in every case, so
     * later createEndpoint calls are refused.
     */
    public void close() {
        try {
            ra.endpointDeactivation(this, activationSpec);
        } catch (Exception e) {
            ExceptionLog.putStackTraceLog(e);
            LogOutput.messageLogError("KDJE43175-W", new String[] {ejbName, resourceOutputName, e.toString()});
        }
        synchronized (startSync) {
            started_ = false;
        }
    }


    /**
     * The whole creation runs under startSync, so close cannot clear the flag halfway through.
     * Each call makes its own listener and handler, so every endpoint keeps separate delivery
     * state.
     */
    public MessageEndpoint createEndpoint(XAResource xa) throws UnavailableException {
        MessageEndpoint me;
        synchronized (startSync) {
            if (started_) {
                MessageBeanInboundListener mbil = null;
                try {
                    mbil = messageBeanPM_.createMessageBeanListener(null);
                    MessageEndpointInvocationHandler meih = new MessageEndpointInvocationHandler(mbil, messageBeanPM_);

                    meih.setEJBName(ejbName);
                    meih.setResourceName(resourceOutputName);

                    final ClassLoader cl = connectorContainer.getModuleClassLoader();

                    // The proxy implements both MessageEndpoint and the listener interface, so
                    // calls on either one reach the handler's invoke.
                    me = (MessageEndpoint) Proxy.newProxyInstance(cl,
                            new Class[] {endpointClass, listenerClass},
                            meih);

                } catch (Exception e) {
                    if (LogMessage.DEBUG_MDB)
                        LogOutput.maintenanceLogDebug("KDJE24345-E", new String[] {toString(), resourceOutputName});
                    // A listener already created is destroyed before the failure is passed on.
                    // Exceptions are wrapped as UnavailableException, and Errors are rethrown as
                    // they are.
                    if (mbil != null)
                        messageBeanPM_.destroyMessageBeanListener(mbil);
                    throw new UnavailableException(e);
                } catch (Error err) {
                    if (mbil != null)
                        messageBeanPM_.destroyMessageBeanListener(mbil);
                    throw err;
                }
            } else {
                // Refused, and logged, when start has not run or close has already run.
                UnavailableException e = new UnavailableException("EndpointFactory is currently not available");
                LogOutput.messageLogError("KDJE43177-E", new String[] {ejbName, resourceOutputName, e.toString()});
                throw e;
            }
        }
        return me;
    }

    /**
     * Reports every method as not transacted, whatever method is passed.
     */
    public boolean isDeliveryTransacted(Method method) {
        return false;
    }

}
