/*
 * Binds the queues named in a JMS connector's queue configuration when its module starts and
 * unbinds them when it stops. startModule reads the descriptor's destination references and
 * creates a QueueImpl per queue. Each is bound in the container namespace (the normal and the test
 * binding) or, without one, in the application namespace, and every bound name is recorded so
 * stopModule removes exactly those. The static checks decide beforehand whether a connector needs
 * the file. getQueueConfigInfo is null before a file-mode start and after a stop.
 */
package com.elbelio.software.ejb.porting1_3_1.enterprise.resource.jms;

import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.ext.jms1_3_1.endpoint.QueueInfoNotifier;
import com.elbelio.software.ejb.namespace.ApplicationNamespace;
import com.elbelio.software.ejb.namespace.ContainerNamespace;
import com.elbelio.software.ejb.server.ConnectorClassLoader;
import com.elbelio.software.ejb.server.J2EEModuleDeploymentContext;
import com.elbelio.software.ejb.server.LocalDeploymentException;
import com.elbelio.software.ejb.support.enterprise.resource.util.ConnectorMessageUtil;
import com.elbelio.software.ejb.support.enterprise.resource.util.LogUtil;
import com.elbelio.software.ejb.tools.FileUtil;
import com.sun.jms.QueueImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.naming.NamingException;

/**
 * Binds the queues of a JMS connector (1.0, its factory implementing the Admin interface) in the
 * name space while the connector runs: in queue configuration file mode those the file lists (see
 * DestinationReference), each as a javax.jms.Queue of its name; otherwise the connector's factory
 * supplies its queues itself.
 */
public class DestinationManager {

    /**
     * When non-null, this takes precedence over applicationNamespace for binding and unbinding;
     * when it is null, applicationNamespace must be set.
     */
    private final ContainerNamespace containerNamespace;

    private final ApplicationNamespace applicationNamespace;

    /**
     * Holds the names bound by the last startModule, so stopModule undoes only successful
     * bindings.
     */
    private final List boundNames = new ArrayList();

    /**
     * Set at the end of a file-mode startModule and cleared by stopModule.
     */
    private QueueConfigInfo queueConfigInfo;

    public DestinationManager(ClassLoader moduleLoader, ContainerNamespace containerNamespace,
            ApplicationNamespace applicationNamespace) {
        this.containerNamespace = containerNamespace;
        this.applicationNamespace = applicationNamespace;
    }

    /** True when the connector names no queue configuration file. */
    public static boolean checkQueueConfigFileName(ConnectorDescriptor descriptor) {
        return DestinationReference.getQueueConfigFileName(descriptor) == null;
    }

    /**
     * A connector needs its queue configuration file unless its factory supplies the queues itself
     * (implements QueueInfoNotifier) and it names no such file.
     */
    public static boolean needQueueConfigFile(ConnectorDescriptor descriptor, ConnectorClassLoader loader)
            throws LocalDeploymentException {
        try {
            // Loaded without initialisation, so only the type is checked and none of the factory's
            // static code runs.
            Class factory = Class.forName(descriptor.getManagedConnectionFactoryImpl(), false, loader);
            // For example, a factory implementing QueueInfoNotifier that names no file needs none.
            // The same factory naming a file, or any other factory, needs one.
            return !(QueueInfoNotifier.class.isAssignableFrom(factory) && checkQueueConfigFileName(descriptor));
        } catch (ClassNotFoundException e) {
            throw new LocalDeploymentException("KDJE48540-E", ConnectorMessageUtil.getValue("KDJE48540-E"),
                    new Serializable[] { e.toString() });
        }
    }

    public void startModule(J2EEModuleDeploymentContext context, boolean queueConfigFileMode)
            throws LocalDeploymentException {
        if (!queueConfigFileMode) {
            // Outside file mode nothing is bound, and queueConfigInfo keeps its previous value.
            return;
        }
        ConnectorDescriptor descriptor = (ConnectorDescriptor) context.getFromEnvironment("deployment.descriptor");
        // Used only in the warning logged when a binding fails.
        String appName = applicationNamespace == null ? null
                : FileUtil.sanitize(applicationNamespace.getApplicationName());
        String[] uris = DestinationReference.getDestinationReferences(descriptor, null);
        List queues = new ArrayList();
        for (int i = 0; i < uris.length; i++) {
            String jndiName = DestinationReference.getQueueJndiName(uris[i]);
            String queue = DestinationReference.getQueueName(uris[i]);
            try {
                if (containerNamespace != null) {
                    // The two bindings get separate QueueImpl objects of the same queue name.
                    containerNamespace.setResourceAdapter(jndiName, new QueueImpl(queue));
                    containerNamespace.setResourceAdapterTest(jndiName, new QueueImpl(queue));
                } else {
                    applicationNamespace.setResourceAdapter(jndiName, new QueueImpl(queue));
                }
                // A name is recorded only after all of its bindings succeed.
                boundNames.add(jndiName);
                queues.add(queue);
            } catch (NamingException e) {
                // A failed binding is logged and skipped, so the other names are still bound and
                // this queue is left out of the list.
                if (containerNamespace != null) {
                    LogUtil.message("KDJE48212-W", new String[] { jndiName });
                } else {
                    LogUtil.message("KDJE48201-W", new String[] { jndiName, appName });
                }
            }
        }
        // The list holds only queues whose binding succeeded.
        queueConfigInfo = new QueueConfigInfo(DestinationReference.getQueueConfigFileName(descriptor), queues);
    }

    public void stopModule(J2EEModuleDeploymentContext context) {
        for (int i = 0; i < boundNames.size(); i++) {
            String jndiName = (String) boundNames.get(i);
            try {
                // The namespace fields are final, so removal goes to the namespace each name was
                // bound in.
                if (containerNamespace != null) {
                    containerNamespace.removeResourceAdapter(jndiName);
                } else {
                    applicationNamespace.removeResourceAdapter(jndiName);
                }
            } catch (NamingException e) {
                // A failed removal is logged, and the loop goes on with the remaining names.
                LogUtil.message("KDJE48202-W", new String[] { jndiName });
            }
        }
        // Cleared even where a removal failed, so a later stop does not retry those names.
        boundNames.clear();
        queueConfigInfo = null;
    }

    public QueueConfigInfo getQueueConfigInfo() {
        return queueConfigInfo;
    }
}
