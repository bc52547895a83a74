/*
 * Tracks the live sessions of one stateful container and bounds their number. A slot in passengers
 * is reserved under the lock before a session is built and is given back if building fails, so
 * concurrent creates never pass upperLimit. The slow work of building and removing sessions runs
 * outside the lock. sweep and close copy their targets under the lock and then call remove on each
 * context without holding it; open must come before any create.
 */
package com.elbelio.software.ejb.ejb;

import java.util.ArrayList;
import java.util.List;

/**
 * The sessions of a stateful session container. create makes a session (a bean instance given its
 * context and resources) while fewer than upperLimit (0: no limit) exist; release ends a call and
 * keeps the session, discard drops it; sweep drops the sessions idle longer than
 * timeoutForActiveInstance ms (0: never), close drops them all. Sessions are not passivated here,
 * so none is passive.
 */
public final class SFSessionStateManager {

    private final SFSessionContainer container;

    private final List<SFSessionContextImpl> sessions = new ArrayList<SFSessionContextImpl>();

    /**
     * 0 or below means no limit; with 2, a third create while two sessions exist throws
     * IllegalStateException.
     */
    public int upperLimit = 0;

    public long timeoutForActiveInstance = 0L;

    public long timeoutForPassiveInstance = 0L;

    /** The number of sessions. */
    public int passengers = 0;

    private boolean opened = false;

    public SFSessionStateManager(SFSessionContainer container) {
        this.container = container;
    }

    public synchronized void open() {
        opened = true;
    }

    public SFSessionContextImpl create() throws Exception {
        synchronized (this) {
            if (!opened) throw new IllegalStateException("The EJB " + container.ejbName + " takes no calls now");
            if (upperLimit > 0 && passengers >= upperLimit) {
                throw new IllegalStateException("The EJB " + container.ejbName + " has its most sessions ("
                                                + upperLimit + ")");
            }
            passengers++;
        }
        try {
            SFSessionContextImpl ctx = new SFSessionContextImpl(container);
            Object bean = container.ejbClass.newInstance();
            ctx.set(bean, container);
            container.diManager.inject(bean, ctx, true);
            ctx.create(bean, container);
            // A new session starts in use, so sweep cannot take it before its first call has
            // checked out.
            ctx.inUse = true;
            synchronized (this) {
                sessions.add(ctx);
            }
            return ctx;
        } catch (Exception e) {
            synchronized (this) {
                passengers--;
            }
            throw e;
        }
    }

    /**
     * Only stamps the release time; inUse is left to the context's checkout.
     */
    public synchronized void release(SFSessionContextImpl ctx) {
        ctx.lastUsed = System.currentTimeMillis();
    }

    public synchronized void discard(SFSessionContextImpl ctx) {
        // The count drops only when the session was in the list, so discarding twice, or after
        // close has cleared the list, does not undercount.
        if (sessions.remove(ctx)) passengers--;
    }

    /** Nothing is pooled: sessions live until removed or timed out. */
    public void optimize() {
    }

    public void sweep() {
        if (timeoutForActiveInstance <= 0) return;
        // A session expires when it is idle and was last used before now minus the timeout. With a
        // timeout of 60000 and now at 100000, a session with lastUsed 39999 expires and one with
        // 40000 stays.
        long oldest = System.currentTimeMillis() - timeoutForActiveInstance;
        List<SFSessionContextImpl> expired = new ArrayList<SFSessionContextImpl>();
        synchronized (this) {
            for (SFSessionContextImpl ctx : sessions) {
                if (!ctx.inUse && ctx.lastUsed < oldest) expired.add(ctx);
            }
        }
        for (SFSessionContextImpl ctx : expired) {
            discard(ctx);
            ctx.remove();
        }
    }

    public void close(int order) {
        List<SFSessionContextImpl> all;
        synchronized (this) {
            // Closing makes create reject new sessions; the count is reset here because the list
            // is emptied at the same time.
            opened = false;
            all = new ArrayList<SFSessionContextImpl>(sessions);
            sessions.clear();
            passengers = 0;
        }
        for (SFSessionContextImpl ctx : all) {
            ctx.remove();
        }
    }

    public synchronized long getActiveSessionCount() {
        return sessions.size();
    }

    public long getPassiveSessionCount() {
        return 0L;
    }
}
