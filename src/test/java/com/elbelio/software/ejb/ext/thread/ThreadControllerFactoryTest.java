/*
 * Checks that the controller from ThreadControllerFactory carries an invocation context from one
 * thread to another. A J2EEContext is pushed on the invocation manager, captured with get, and
 * popped again. A worker thread then installs it with set and clears it. The worker writes what it
 * saw into a shared array, which the main thread reads only after join, so those writes are
 * visible to it.
 */
package com.elbelio.software.ejb.ext.thread;

import static org.junit.Assert.*;

import com.elbelio.software.ejb.core.J2EEContext;
import com.sun.enterprise.InvocationManager;
import com.sun.enterprise.Switch;
import com.sun.enterprise.util.InvocationManagerImpl;
import org.junit.Test;

public class ThreadControllerFactoryTest {

    @Test
    public void contextTakenOnOneThreadIsCurrentOnAnother() throws Exception {
        final InvocationManager manager = new InvocationManagerImpl();
        Switch.getSwitch().setInvocationManager(manager);
        final ContainerThreadController controller = ThreadControllerFactory.getThreadController();
        J2EEContext ctx = new J2EEContext();
        Object bean = new Object();
        ctx.create(bean, null);
        manager.push(ctx);
        // The snapshot is taken while the context is pushed. Popping right after leaves the main
        // thread with no context, so whatever the worker sees can only come from the snapshot.
        final Object state = controller.get();
        manager.pop();

        final Object[] seen = new Object[3];
        Thread worker = new Thread() {
            public void run() {
                controller.set(state);
                J2EEContext current = (J2EEContext) manager.peek();
                seen[0] = current.instance;
                seen[1] = Boolean.valueOf(current.needToDelayedEnlist);
                // After clear, peek on the worker returns null, which the last assertion checks.
                controller.clear();
                seen[2] = manager.peek();
            }
        };
        worker.start();
        worker.join();
        assertSame(bean, seen[0]);
        assertEquals(Boolean.FALSE, seen[1]);
        assertNull(seen[2]);
    }

    @Test(expected = IllegalArgumentException.class)
    public void anObjectNotTakenByGetIsRefused() {
        // A plain string never came from get, so set refuses it with IllegalArgumentException.
        ThreadControllerFactory.getThreadController().set("not a snapshot");
    }
}
