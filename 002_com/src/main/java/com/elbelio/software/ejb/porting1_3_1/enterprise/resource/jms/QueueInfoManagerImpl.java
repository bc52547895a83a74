/*
 * Ties a connector descriptor to a destination manager, both fixed at construction, behind the
 * QueueInfoManager interface.
 */
package com.elbelio.software.ejb.porting1_3_1.enterprise.resource.jms;

import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.ext.jms1_3_1.endpoint.QueueInfoManager;

/**
 * The queue information manager handed to a JMS connector's factory that supplies its queues itself
 * (no queue configuration file): it ties the connector to its destination manager.
 */
public class QueueInfoManagerImpl implements QueueInfoManager {

    private final ConnectorDescriptor descriptor;

    private final DestinationManager destinationManager;

    public QueueInfoManagerImpl(ConnectorDescriptor descriptor, DestinationManager destinationManager) {
        this.descriptor = descriptor;
        this.destinationManager = destinationManager;
    }
}
