/*
 * Single shared Executor that hands tasks to the Swing event thread.
 */
package com.sun.enterprise.update.util;

import java.awt.EventQueue;
import java.util.concurrent.Executor;

/**
 * Runs tasks on the Swing event thread, where progress listeners may touch the window.
 */
public class GuiExecutor implements Executor {

    public static GuiExecutor instance() {
        return instance;
    }

    public void execute(Runnable task) {
        // On the event thread the task runs at once, before execute returns; elsewhere it is
        // queued and runs later.
        if (EventQueue.isDispatchThread()) {
            task.run();
        } else {
            EventQueue.invokeLater(task);
        }
    }

    private static final GuiExecutor instance = new GuiExecutor();
}
