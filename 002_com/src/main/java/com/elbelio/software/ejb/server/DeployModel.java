/*
 * Keeps a bounded step counter and a finished flag under the object's lock, then notifies
 * observers after that lock is released. Observers receive a KeyedMessage for progress and
 * completion, and a DeployingError array for errors.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.server.deployment.DeployingError;
import com.elbelio.software.ejb.server.deployment.KeyedMessage;

import java.util.Observable;

/**
 * The progress of one deployment or start of an application: the steps it was sized for, the
 * step reached, each step's message, the errors it ended with, its closing message. Its observers
 * (the deployment monitor) are told of each change.
 */
public class DeployModel extends Observable {

    private final int steps;

    private int step;

    private boolean finished;

    public DeployModel(int steps) {
        this.steps = steps;
    }

    public int getSteps() {
        return steps;
    }

    public synchronized int getStep() {
        return step;
    }

    public synchronized boolean isFinished() {
        return finished;
    }

    public void update(KeyedMessage message) {
        update(message, 1);
    }

    /** Advances by the given number of steps, at most to the last. */
    public void update(KeyedMessage message, int count) {
        synchronized (this) {
            // A negative count is treated as 0 and the total is capped; with 10 steps, step 8 and
            // count 5, the result is 10.
            step = Math.min(steps, step + Math.max(0, count));
        }
        // Called after the synchronized block, so observers run without this object's lock held.
        changed(message);
    }

    public void error(DeployingError[] errors) {
        changed(errors);
    }

    public void done(KeyedMessage message) {
        synchronized (this) {
            step = steps;
            finished = true;
        }
        changed(message);
    }

    private void changed(Object what) {
        // notifyObservers does nothing unless setChanged was called first.
        setChanged();
        notifyObservers(what);
    }
}
