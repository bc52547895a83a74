/*
 * Serves server sessions to the connection consumer. getServerSession hands out an idle session or
 * makes a new one up to the limit. A session comes back through release when its run ends or it is
 * closed. The pool's monitor guards all shared counters and the idle list, and notifyAll wakes
 * waiting callers on each release and on close. close and reap destroy only idle sessions; close
 * also marks the pool, so sessions released later are destroyed instead of kept.
 */
package com.elbelio.software.ejb.porting1_3_1.ejb.containers;

import java.util.LinkedList;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ServerSession;
import javax.jms.ServerSessionPool;
import javax.jms.Session;

/**
 * The server sessions a bean's connection consumer hands messages to. Each holds a JMS session
 * whose listener is bound to one bean instance of the container; up to maxPoolSize are made, and a
 * consumer asking for one while all are in use waits until one is released.
 */
public class ServerSessionPoolImpl implements ServerSessionPool {

    private final MessageBeanContainer container;

    private final Connection connection;

    private final int ackMode;

    private final int maxPoolSize;

    /**
     * Holds idle sessions in FIFO order: release appends and getServerSession takes from the
     * front, so the longest-idle session is reused first.
     */
    private final LinkedList free = new LinkedList();

    /**
     * Counts sessions handed out and not yet released; together with free it gives the current
     * pool size.
     */
    private int inUse = 0;

    /** Server sessions made since the pool was created. */
    private int total = 0;

    /**
     * Counts only the sessions destroyed by reap; close does not add to it.
     */
    private int reaped = 0;

    private boolean closed = false;

    public ServerSessionPoolImpl(MessageBeanContainer container, Connection connection, int ackMode, int maxPoolSize) {
        this.container = container;
        this.connection = connection;
        this.ackMode = ackMode;
        this.maxPoolSize = maxPoolSize;
        if (LogMessage.DEBUG_MDB) {
            LogMessage.debug(LogMessage.DEBUG_SERVERSESSIONPOOL_CONST_ID, LogMessage.DEBUG_SERVERSESSIONPOOL_CONST_MSG,
                new Object[] { toString(), null, container, Integer.valueOf(maxPoolSize), Integer.valueOf(0) });
        }
    }

    public synchronized ServerSession getServerSession() throws JMSException {
        // Waits only when there is no idle session and the limit is reached. With maxPoolSize 1, a
        // second caller waits until the first session is released and then reuses it.
        while (!closed && free.isEmpty() && inUse >= maxPoolSize) {
            try {
                wait();
            } catch (InterruptedException e) {
                // An interrupt ends the wait with a JMSException and leaves the pool's counters
                // unchanged.
                throw new JMSException("interrupted while waiting for a server session");
            }
        }
        if (closed) {
            throw new JMSException("server session pool is closed");
        }
        ServerSessionImpl ss;
        if (free.isEmpty()) {
            // The new session is made while the pool's lock is held, so other callers and release
            // block until it is done.
            Session session = connection.createSession(false, ackMode);
            try {
                MessageListener ml = container.createMessageDrivenEJBListener(session);
                session.setMessageListener(ml);
                ss = new ServerSessionImpl(session, ml);
            } catch (Exception e) {
                // The session is closed so that a failed listener creation leaves no open session;
                // total and inUse stay unchanged.
                session.close();
                JMSException jmse = new JMSException("cannot create the message-driven bean instance");
                jmse.setLinkedException(e);
                throw jmse;
            }
            total++;
        } else {
            ss = (ServerSessionImpl) free.removeFirst();
        }
        inUse++;
        return ss;
    }

    synchronized void release(ServerSessionImpl ss) {
        inUse--;
        if (closed) {
            // After close, the returning session is destroyed rather than pooled, because close
            // could destroy only the idle ones.
            ss.destroy();
        } else {
            free.addLast(ss);
        }
        // Wakes callers blocked in getServerSession; they then reuse this session or, after close,
        // throw.
        notifyAll();
    }

    /** Destroys the idle sessions and their instances; one still running is destroyed when released. */
    public synchronized void close() {
        closed = true;
        while (!free.isEmpty()) {
            ((ServerSessionImpl) free.removeFirst()).destroy();
        }
        // Waiting callers wake, see closed and throw instead of waiting forever.
        notifyAll();
    }

    /** Destroys the idle server sessions and their instances; the pool keeps no minimum. */
    public synchronized void reap() {
        if (LogMessage.DEBUG_MDB) {
            LogMessage.debug(LogMessage.DEBUG_SERVERSESSIONPOOL_REAP_ID, LogMessage.DEBUG_SERVERSESSIONPOOL_REAP_MSG,
                new Object[] { toString() });
        }
        // Sessions in use are untouched; the next getServerSession with no idle session makes a
        // new one, and total grows.
        while (!free.isEmpty()) {
            ((ServerSessionImpl) free.removeFirst()).destroy();
            reaped++;
        }
    }

    public synchronized Snapshot getSnapshot() {
        // Example: with inUse 1 and two idle sessions, the current size is 3 and ready is 2;
        // minimum and initial are always 0.
        return new Snapshot(maxPoolSize, 0, inUse, inUse + free.size(), 0, free.size(), reaped, total);
    }

    /** The pool's sizes at one moment. */
    public static class Snapshot {
        private final int maxPoolSize, minPoolSize, inUseNumber, currentPoolSize, initialNumber,
            readyNumber, reapedNumber, totalServerSessionNumber;

        Snapshot(int maxPoolSize, int minPoolSize, int inUseNumber, int currentPoolSize, int initialNumber,
                int readyNumber, int reapedNumber, int totalServerSessionNumber) {
            this.maxPoolSize = maxPoolSize;
            this.minPoolSize = minPoolSize;
            this.inUseNumber = inUseNumber;
            this.currentPoolSize = currentPoolSize;
            this.initialNumber = initialNumber;
            this.readyNumber = readyNumber;
            this.reapedNumber = reapedNumber;
            this.totalServerSessionNumber = totalServerSessionNumber;
        }

        public int getMaxPoolSize() { return maxPoolSize; }
        public int getMinPoolSize() { return minPoolSize; }
        public int getInUseNumber() { return inUseNumber; }
        public int getCurrentPoolSize() { return currentPoolSize; }
        public int getInitialNumber() { return initialNumber; }
        public int getReadyNumber() { return readyNumber; }
        public int getReapedNumber() { return reapedNumber; }
        public int getTotalServerSessionNumber() { return totalServerSessionNumber; }
    }

    /**
     * One session of the pool; start() runs its delivered messages in a thread of its own. The RDB
     * queue provider instead delivers to the session itself, telling the server session before and
     * after each message, and closes it when done: it goes back to the pool.
     */
    class ServerSessionImpl implements com.sun.jms.spi.ServerSession, Runnable {
        private final Session session;
        private final MessageListener listener;

        ServerSessionImpl(Session session, MessageListener listener) {
            this.session = session;
            this.listener = listener;
        }

        public Session getSession() {
            return session;
        }

        public void start() {
            // Each start runs the session on a new thread, not a pooled one.
            new Thread(this, "MDB-ServerSession").start();
        }

        public void run() {
            try {
                session.run();
            } finally {
                // Sits in a finally, so the session returns to the pool even when run throws.
                release(this);
            }
        }

        public void beforeMessageDelivery(Message msg) {
            if (LogMessage.DEBUG_MDB) {
                LogMessage.debug(LogMessage.DEBUG_SVRSESSION_BEFOREMSGEDELIVERY_1_ID,
                    LogMessage.DEBUG_SVRSESSION_BEFOREMSGEDELIVERY_1_MSG, new Object[] { toString(), msg });
            }
        }

        public void afterMessageDelivery(Message msg) {
            if (LogMessage.DEBUG_MDB) {
                LogMessage.debug(LogMessage.DEBUG_SVRSESSION_AFTERMSGDELIVERY_1_ID,
                    LogMessage.DEBUG_SVRSESSION_AFTERMSGDELIVERY_1_MSG, new Object[] { toString(), msg });
            }
        }

        public void close() {
            release(this);
        }

        void destroy() {
            // Each step has its own try, so a failing listener teardown still lets the session
            // close; failures are logged, not thrown.
            try {
                container.destroyMessageDrivenEJBListener(listener);
            } catch (Exception e) {
                LogMessage.throwable(e);
            }
            try {
                session.close();
            } catch (JMSException e) {
                LogMessage.throwable(e);
            }
        }
    }
}
