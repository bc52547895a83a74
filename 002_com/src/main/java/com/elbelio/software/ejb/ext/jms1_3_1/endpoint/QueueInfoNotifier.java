/*
 * A one-method callback; implementations receive the manager through setQueueInfoManager and must
 * accept a null argument.
 */
package com.elbelio.software.ejb.ext.jms1_3_1.endpoint;

/**
 * Implemented by a JMS resource adapter's managed connection factory that supplies its queue
 * information itself; the container hands it the manager, or null when the queues come from the
 * queue configuration file.
 */
public interface QueueInfoNotifier {

    void setQueueInfoManager(QueueInfoManager manager);
}
