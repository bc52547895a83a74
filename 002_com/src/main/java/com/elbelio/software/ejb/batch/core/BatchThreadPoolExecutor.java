/*
 * Admits at most one batch application at a time and passes it to a BatchApplicationProcessor
 * built with a back-reference to this executor. execute reserves the single slot by raising
 * counter under the object lock and rejects any call while it is nonzero; done releases the slot,
 * so each accepted run must be followed by exactly one done call or every later execute is
 * rejected.
 */
package com.elbelio.software.ejb.batch.core;

import com.elbelio.software.ejb.batch.runtime.BatchApplicationConfig;
import com.elbelio.software.ejb.server.MessageLogger;

public final class BatchThreadPoolExecutor {
    private BatchApplicationProcessor processor = null;
    private int counter = 0;

    /**
     * Constructor.
     */
    public BatchThreadPoolExecutor() {
        processor = new BatchApplicationProcessor(this); 
    }

    public void start() {
        processor.start();
    }

    /**
     * Only logs a notice if a run is still counted; the processor is stopped either way.
     */
    public void stop() {
        synchronized(this) {
            if (counter > 0) {
                MessageLogger.logrb(1L, "KDJE55033-I");
            }
        }

        processor.stop();
    }

    public void execute(BatchApplicationConfig appConfig) 
        throws BatchRejectedExecutionException {

        synchronized(this) {
            if (counter > 0) {
                // Only one batch application runs at a time; no message is output here.
                throw new BatchRejectedExecutionException();
            }

            counter++;
        }

        // Called outside the lock: the slot is already reserved, so a concurrent execute is
        // rejected while assignment proceeds.
        processor.assign(appConfig);
    }

    public BatchCancelResult cancel() {
        return processor.cancel();
    }

    public synchronized void done() {
        counter--;
    }

    public synchronized boolean isExecuting() {
        return counter > 0;
    }

}
