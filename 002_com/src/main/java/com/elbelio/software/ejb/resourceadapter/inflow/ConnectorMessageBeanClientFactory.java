/*
 * Returns a new, not yet set up ConnectorMessageBeanClient for each descriptor, and the caller
 * must call setup before start.
 */
package com.elbelio.software.ejb.resourceadapter.inflow;

import com.elbelio.software.ejb.deployment.EjbMessageBeanDescriptor;
import com.elbelio.software.ejb.ejb.mdb.MessageBeanClient;
import com.elbelio.software.ejb.ejb.mdb.MessageBeanClientFactory;

public final class ConnectorMessageBeanClientFactory implements MessageBeanClientFactory {

    public ConnectorMessageBeanClientFactory() {
    }

    public MessageBeanClient createMessageBeanClient(EjbMessageBeanDescriptor descriptor) {
        return new ConnectorMessageBeanClient(descriptor);
    }
}
