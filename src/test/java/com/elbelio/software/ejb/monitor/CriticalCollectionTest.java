/*
 * Exercises CriticalCollection, which reads method patterns from three list files (JDK, default
 * and user) and tells whether a frame or a stack lies in a critical section. Also exercises
 * ThreadManagerImpl, which refuses to stop a monitored thread that is inside one. The list helper
 * writes each list into the temporary folder. A missing default file is accepted, while a user
 * entry without a dot is refused.
 */
package com.elbelio.software.ejb.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.CountDownLatch;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The critical sections in which the server's thread manager does not stop a thread. */
public class CriticalCollectionTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes each argument as one line of a new file in the temporary folder and returns its path,
     * so every call yields a separate list.
     */
    private String list(String... lines) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), Arrays.asList(lines));
        return file.getPath();
    }

    @Test
    public void listsAndApplicationPackages() throws Exception {
        CriticalCollection collection = new CriticalCollection();
        // A comment line and a blank line sit beside one exact entry. Of the frames checked below,
        // only java.lang.Object.wait counts as critical; notify on the same class does not.
        collection.setJDKCriticalSection(list("# JDK", "", "java.lang.Object.wait"));
        collection.setDefaultCriticalSection(new File(folder.getRoot(), "absent.cfg").getPath());
        // The trailing .* covers every method of app.util.Cache, so the get frame below matches.
        collection.setUserCriticalSection(list("app.util.Cache.*"));
        StackTraceElement[] stack = {
            new StackTraceElement("app.util.Cache", "get", null, 1),
            new StackTraceElement("app.Bean", "run", null, 2)};
        // With no package set, the Cache frame makes the stack critical. Passing app.util in the
        // set makes the same stack non-critical.
        assertTrue(collection.isCritical(stack, null));
        assertFalse(collection.isCritical(stack, new HashSet<String>(Arrays.asList("app.util"))));
        assertTrue(collection.isCritical(new StackTraceElement("java.lang.Object", "wait", null, 3)));
        assertFalse(collection.isCritical(new StackTraceElement("java.lang.Object", "notify", null, 3)));
    }

    @Test
    public void invalidEntryIsRefused() throws Exception {
        try {
            // The entry nodot has no dot separating class from method, so the setter throws
            // CriticalSectionInvalidException.
            new CriticalCollection().setUserCriticalSection(list("nodot"));
            fail();
        } catch (CriticalSectionInvalidException expected) {
        }
    }

    @Test
    public void monitoredThreadInCriticalSectionIsNotStopped() throws Exception {
        CriticalCollection collection = new CriticalCollection();
        // Only the user list is set, and its single entry is Thread.sleep, where the worker will
        // wait.
        collection.setUserCriticalSection(list("java.lang.Thread.sleep"));
        final ThreadManagerImpl manager = new ThreadManagerImpl(collection);
        final CountDownLatch monitored = new CountDownLatch(1);
        final boolean[] interrupted = new boolean[1];
        Thread worker = new Thread() {
            public void run() {
                // The worker registers itself with the manager before counting down. The main
                // thread therefore continues only once the worker is monitored.
                manager.startMonitor(null);
                monitored.countDown();
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    interrupted[0] = true;
                }
            }
        };
        worker.start();
        monitored.await();
        // Polls until the worker is inside Thread.sleep, so its stack holds the critical frame
        // when stopThread runs.
        while (worker.getState() != Thread.State.TIMED_WAITING) {
            Thread.sleep(10);
        }
        // stopThread is given the worker's hashCode written in decimal.
        String name = Integer.toString(worker.hashCode());
        assertEquals(1, manager.listThread(false, 0).length);
        try {
            // Because the worker is in the critical section, the stop fails with
            // StopFailureException instead of ending the thread.
            manager.stopThread(new String[] {name});
            fail();
        } catch (StopFailureException expected) {
        }
        // Interrupting the worker directly ends its sleep with InterruptedException. That shows it
        // was still alive and sleeping after the refused stop.
        worker.interrupt();
        worker.join();
        assertTrue(interrupted[0]);
    }
}
