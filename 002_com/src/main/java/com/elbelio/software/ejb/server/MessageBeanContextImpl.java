/*
 * Stores the bean's container, its JMS session (possibly null), an int pool state and a flag set
 * by setContextCalled. Static ThreadLocal fields hold two CprfTime values per delivering thread,
 * which callers set and read around a delivery.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.prf.CprfTime;

import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Session;

/**
 * The context of one message-driven bean instance: the container that delivers to it, the JMS
 * session it receives on (none for a connector-delivered bean), its pool state, and whether its
 * setMessageDrivenContext has run. The performance-trace start times of a delivery are kept per
 * thread.
 */
public final class MessageBeanContextImpl extends EJBContextImpl implements MessageDrivenContext {

    /**
     * The timer of the current delivery; a thread sees only the value it set itself, and null
     * before it sets one.
     */
    private static final ThreadLocal<CprfTime> PRF_TIMER = new ThreadLocal<CprfTime>();

    /**
     * A second per-thread timer, kept apart from PRF_TIMER so both can be live at once.
     */
    private static final ThreadLocal<CprfTime> PRF_TIMER_ALL = new ThreadLocal<CprfTime>();

    private final Object messageBeanContainer;

    private final Session session;

    /**
     * Starts at 0 until setState is called; the meaning of its values is set by its callers.
     */
    private int state;

    private boolean contextCalled = false;

    /**
     * The session may be null, and getSession then returns null.
     */
    public MessageBeanContextImpl(MessageDrivenBean ejb, Object messageBeanContainer, Session session) {
        super(ejb);
        this.messageBeanContainer = messageBeanContainer;
        this.session = session;
    }

    public Session getSession() {
        return session;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setContextCalled() {
        contextCalled = true;
    }

    public static CprfTime getPrfTimer() {
        return PRF_TIMER.get();
    }

    public static void setPrfTimer(CprfTime time) {
        PRF_TIMER.set(time);
    }

    public static CprfTime getPrfTimerAll() {
        return PRF_TIMER_ALL.get();
    }

    public static void setPrfTimerAll(CprfTime time) {
        PRF_TIMER_ALL.set(time);
    }
}
