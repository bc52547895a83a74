package com.elbelio.software.ejb.ext.jms1_3_1.endpoint;

/**
 * The server's side of the queue information a JMS resource adapter supplies itself, handed to the
 * adapter's factory through {@link QueueInfoNotifier#setQueueInfoManager}.
 */
public interface QueueInfoManager {
}
