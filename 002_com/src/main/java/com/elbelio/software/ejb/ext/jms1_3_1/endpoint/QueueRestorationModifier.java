/*
 * A single call that returns once restoration is complete, or throws ResourceException when
 * restoration cannot be completed.
 */
package com.elbelio.software.ejb.ext.jms1_3_1.endpoint;

import javax.resource.ResourceException;

/**
 * Implemented by a JMS resource adapter's managed connection factory that restores its queues after
 * a start; the container waits for the restoration before the connector counts as started.
 */
public interface QueueRestorationModifier {

    void waitRestorationCompletion() throws ResourceException;
}
