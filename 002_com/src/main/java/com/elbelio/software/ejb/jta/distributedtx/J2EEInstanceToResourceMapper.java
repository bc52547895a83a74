/*
 * VM-wide singleton tracking open resource handles per component instance, with each handle's
 * opening thread. The instance is closed over when it is destroyed, and a thread's handles are
 * closed when it ends or is stopped by force. Table changes are synchronized on the singleton. The
 * closing itself runs after the lock is released.
 */
package com.elbelio.software.ejb.jta.distributedtx;

import com.elbelio.software.ejb.cm.LogicalConnection;
import com.sun.enterprise.resource.ResourceHandle;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Which resource handles each component instance holds open, and on which thread each was
 * opened; the transaction manager enlists them when the instance runs in a transaction and
 * closes them when the instance or its thread goes away.
 */
public class J2EEInstanceToResourceMapper {

    private static final J2EEInstanceToResourceMapper INSTANCE = new J2EEInstanceToResourceMapper();

    /**
     * Keyed by identity, so two instances that are equal() stay separate and their equals and
     * hashCode are never called. An instance's list is never left empty in the map.
     */
    private final Map<Object, List<Entry>> table = new IdentityHashMap<Object, List<Entry>>();

    private static final class Entry {
        final ResourceHandle handle;
        final Thread thread;

        Entry(ResourceHandle handle, Thread thread) {
            this.handle = handle;
            this.thread = thread;
        }
    }

    public static J2EEInstanceToResourceMapper getInstance() {
        return INSTANCE;
    }

    public synchronized void addMapping(Object instance, ResourceHandle h) {
        List<Entry> list = table.get(instance);
        if (list == null) {
            list = new ArrayList<Entry>();
            table.put(instance, list);
        }
        // Records the calling thread as the opener. Adding the same handle twice gives two
        // entries.
        list.add(new Entry(h, Thread.currentThread()));
    }

    public synchronized void removeMapping(Object instance, ResourceHandle h) {
        List<Entry> list = table.get(instance);
        if (list == null) {
            return;
        }
        // Matches by reference and removes only the first matching entry, so a handle added twice
        // needs two removals.
        for (Iterator<Entry> it = list.iterator(); it.hasNext();) {
            if (it.next().handle == h) {
                it.remove();
                break;
            }
        }
        // Drops the key once its last handle is gone, so the table never keeps instances holding
        // nothing.
        if (list.isEmpty()) {
            table.remove(instance);
        }
    }

    /** The handles the instance holds, or null when it holds none. */
    public synchronized Object[] getMapping(Object instance) {
        List<Entry> list = table.get(instance);
        if (list == null) {
            return null;
        }
        // Returns a fresh array of the handles in the order they were added. Changing it does not
        // affect the table.
        Object[] handles = new Object[list.size()];
        for (int i = 0; i < handles.length; i++) {
            handles[i] = list.get(i).handle;
        }
        return handles;
    }

    /** The instance is destroyed: the connections it still holds are closed. */
    public void componentDestroyed(Object instance) {
        List<Entry> list;
        synchronized (this) {
            // The entries are removed under the lock but closed outside it, so a slow close does
            // not block other threads' mappings.
            list = table.remove(instance);
        }
        if (list != null) {
            for (Entry e : list) {
                close(e.handle, false);
            }
        }
    }

    /** Closes the connections the instance opened on the current thread. */
    public void closeConnectionForCurrentThread(Object instance) {
        // Only this thread's handles are taken. Handles the instance opened on other threads stay
        // mapped.
        for (ResourceHandle h : takeForThread(instance, Thread.currentThread())) {
            close(h, false);
        }
    }

    /** The target thread is stopped by force: the connections it opened are cleaned up. */
    public void forcedCompletionForTargetThread(Object instance, Thread targetThread,
                                                String rootAPInfo) {
        // Same selection as for the current thread, but with a forced cleanup, since the target
        // thread cannot close its own connections.
        for (ResourceHandle h : takeForThread(instance, targetThread)) {
            close(h, true);
        }
    }

    /**
     * E.g. entries (h1,T1),(h2,T2),(h3,T1) taken for T1 return [h1,h3] and leave [(h2,T2)]. If
     * nothing is left, the instance's key is dropped.
     */
    private synchronized List<ResourceHandle> takeForThread(Object instance, Thread thread) {
        List<ResourceHandle> taken = new ArrayList<ResourceHandle>();
        List<Entry> list = table.get(instance);
        if (list != null) {
            for (Iterator<Entry> it = list.iterator(); it.hasNext();) {
                Entry e = it.next();
                if (e.thread == thread) {
                    taken.add(e.handle);
                    it.remove();
                }
            }
            if (list.isEmpty()) {
                table.remove(instance);
            }
        }
        return taken;
    }

    private static void close(ResourceHandle h, boolean force) {
        // Only LogicalConnection handles are acted on; other handles are dropped from the table
        // without being closed.
        if (h instanceof LogicalConnection) {
            if (force) {
                ((LogicalConnection) h).forceCleanup();
            } else {
                ((LogicalConnection) h).closeAutomatically();
            }
        }
    }
}
