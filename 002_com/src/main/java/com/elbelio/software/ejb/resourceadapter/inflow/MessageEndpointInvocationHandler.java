/*
 * Routes each call on an endpoint proxy by its declaring class. MessageEndpoint calls drive the
 * lifecycle (beforeDelivery, afterDelivery, release), the Object methods are answered locally, and
 * anything else is a message delivered through the listener. The status field enforces the order
 * before, deliver, after, and the invoking flag under its own lock rejects overlapping calls.
 * Before each delivery step the container is asked whether it is blockaded, and a yes releases the
 * listener for good. When tracing is enabled, performance records are written around each
 * lifecycle and listener call.
 */
package com.elbelio.software.ejb.resourceadapter.inflow;

import com.elbelio.software.ejb.common.LogOutput;
import com.elbelio.software.ejb.ejb.mdb.MessageBeanContainer21;
import com.elbelio.software.ejb.ejb.mdb.MessageBeanInboundListener;
import com.elbelio.software.ejb.ejb.mdb.MessageBeanProtocolManager;
import com.elbelio.software.ejb.porting1_3_1.ejb.containers.LogMessage;
import com.elbelio.software.ejb.prf.CprfBuffer;
import com.elbelio.software.ejb.prf.CprfTime;
import com.elbelio.software.ejb.util.CprfWrapper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.resource.spi.UnavailableException;

/**
 * Invocation handler behind a message endpoint proxy; tracks the delivery
 * state of one endpoint and forwards calls to its message bean listener.
 */
public final class MessageEndpointInvocationHandler implements InvocationHandler {

    /**
     * Set to null once the endpoint is released, whether by release() or by a blockade.
     */
    private MessageBeanInboundListener listener_;
    private MessageBeanProtocolManager messageBeanPM_;
    /**
     * Compared with the declaring class name of the invoked method to choose the lifecycle branch.
     */
    private static String MESSAGE_ENDPOINT = "javax.resource.spi.endpoint.MessageEndpoint";

    /**
     * beforeDelivery moves INITIALIZED to BEFORE_CALLED, a listener call moves that to DELIVERED,
     * and afterDelivery returns to INITIALIZED. A failed call that left no context gives
     * UNAVAILABLE, and release or a blockade gives RELEASED, which is final.
     */
    private enum State {
        INITIALIZED, BEFORE_CALLED, DELIVERED, UNAVAILABLE, RELEASED
    }

    private State status = State.INITIALIZED;
    /**
     * True while one invoke is running on this handler, guarded by invokingSync.
     */
    private boolean invoking = false;
    private final Object invokingSync = new Object();

    private String ejbName;
    private String resourceName;

    /**
     * Event IDs are passed in in/out pairs to putPrfTraceIn and putPrfTraceOut around each kind of
     * call.
     */
    private static final short PRF_EVENTID_BEFOREDELIVERY_IN = -31699;
    private static final short PRF_EVENTID_BEFOREDELIVERY_OUT = -31698;
    private static final short PRF_EVENTID_MSGLISTENER_CALL = -31697;
    private static final short PRF_EVENTID_MSGLISTENER_RETURN = -31696;
    private static final short PRF_EVENTID_AFTERDELIVERY_IN = -31693;
    private static final short PRF_EVENTID_AFTERDELIVERY_OUT = -31692;
    private static final int PRF_RETURN_SUCCESS = 0;
    private static final int PRF_RETURN_FAILURE = 1;

    public MessageEndpointInvocationHandler(MessageBeanInboundListener listener, MessageBeanProtocolManager cs) {
        listener_ = listener;
        messageBeanPM_ = cs;
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object obj = null;

        // A thread that finds another call running throws before the try, so it does not clear the
        // flag the first thread still holds.
        synchronized (invokingSync) {
            if (invoking)
                throw new IllegalStateException("The message endpoint cannot be used concurrently.");

            invoking = true;
        }

        String method_declaringClass = null;
        String method_name = null;

        try {
            method_declaringClass = method.getDeclaringClass().getName();
            method_name = method.getName();
            Throwable eiThrowable = null;
            CprfTime time = null;

            if (LogMessage.DEBUG_MDB)
                LogOutput.maintenanceLogDebug("KDJE24337-D", new String[] {toString(),
                        method_declaringClass, method_name, status.toString()});

            if (MESSAGE_ENDPOINT.equals(method_declaringClass)) {
                if ("beforeDelivery".equals(method_name)) {

                    try {
                        time = putPrfTraceIn(PRF_EVENTID_BEFOREDELIVERY_IN, null);

                        // From UNAVAILABLE the listener's context is replaced, and the endpoint
                        // returns to INITIALIZED only if that produced a context. BEFORE_CALLED
                        // and DELIVERED mean a cycle is already open.
                        switch (status) {
                        case UNAVAILABLE:
                            isBlockaded();
                            listener_.replaceContext();
                            if (listener_.getContext() == null) {
                                throw new IllegalStateException("state is illegal. state:" + status);
                            }

                            status = State.INITIALIZED;
                            break;

                        case INITIALIZED:
                            isBlockaded();
                            break;

                        case BEFORE_CALLED:
                        case DELIVERED:
                            // This is the checked javax.resource.spi exception, while the
                            // unqualified IllegalStateException here is java.lang. Both pass out
                            // unchanged, and any other throwable is wrapped in
                            // UnavailableException.
                            throw new javax.resource.spi.IllegalStateException("state is illegal. state:" + status);
                        case RELEASED:
                            throw new IllegalStateException("This endpoint has already been released.");
                        }

                        // args[0] is the Method the adapter names in beforeDelivery, and the
                        // listener prepares the delivery for it.
                        Method beforeDeliveryMethod = (Method) args[0];

                        listener_.beforeMessageDelivery(beforeDeliveryMethod, false);
                        status = State.BEFORE_CALLED;
                    } catch (IllegalStateException e) {
                        eiThrowable = e;
                        throw e;
                    } catch (javax.resource.spi.IllegalStateException isse) {
                        eiThrowable = isse;
                        throw isse;
                    } catch (Throwable t) {
                        eiThrowable = t;
                        throw new UnavailableException(t);
                    } finally {
                        if (LogMessage.DEBUG_MDB)
                            LogOutput.maintenanceLogDebug("KDJE24338-D",
                                    new String[] {toString(), method_declaringClass, method_name, status.toString()});
                        putPrfTraceOut(PRF_EVENTID_BEFOREDELIVERY_OUT, time, null, eiThrowable);
                    }

                } else if ("afterDelivery".equals(method_name)) {

                    try {
                        time = putPrfTraceIn(PRF_EVENTID_AFTERDELIVERY_IN, null);

                        switch (status) {
                        case RELEASED:
                            throw new IllegalStateException("This endpoint has already been released.");
                        case DELIVERED:
                            isBlockaded();
                            break;
                        case UNAVAILABLE:
                        case INITIALIZED:
                        case BEFORE_CALLED:
                            throw new javax.resource.spi.IllegalStateException("state is illegal. state:" + status);
                        }

                        // The status goes back to INITIALIZED even if afterMessageDelivery throws,
                        // so a new cycle can start.
                        try {
                            listener_.afterMessageDelivery();
                        } finally {
                            status = State.INITIALIZED;
                        }
                    } catch (IllegalStateException e) {
                        eiThrowable = e;
                        throw e;
                    } catch (javax.resource.spi.IllegalStateException isse) {
                        eiThrowable = isse;
                        throw isse;
                    } catch (Throwable t) {
                        eiThrowable = t;
                        throw new UnavailableException(t);
                    } finally {
                        if (LogMessage.DEBUG_MDB)
                            LogOutput.maintenanceLogDebug("KDJE24338-D",
                                    new String[] {toString(), method_declaringClass, method_name, status.toString()});
                        putPrfTraceOut(PRF_EVENTID_AFTERDELIVERY_OUT, time, null, eiThrowable);
                    }

                } else if ("release".equals(method_name)) {

                    try {
                        // The finally block sets RELEASED even when destroy fails or release is
                        // called twice; a second release throws.
                        if (status == State.RELEASED)
                            throw new IllegalStateException("This endpoint has already been released.");

                        messageBeanPM_.destroyMessageBeanListener(listener_);
                        listener_ = null;
                    } finally {
                        status = State.RELEASED;
                        if (LogMessage.DEBUG_MDB)
                            LogOutput.maintenanceLogDebug("KDJE24338-D",
                                    new String[] {toString(), method_declaringClass, method_name, status.toString()});
                    }

                } else {
                    // Any other MessageEndpoint method is logged and rejected.
                    LogOutput.maintenanceLogError("KDJE24346-E", new String[] {toString(), method_declaringClass,
                            method_name, status.toString()});
                    throw new java.lang.RuntimeException(method_name);
                }
            } else if ("java.lang.Object".equals(method_declaringClass)) {
                // Answered locally, without touching status or the listener.
                obj = invokeJavaObjectMethod(this, method, args);
            } else {
                try {
                    time = putPrfTraceIn(PRF_EVENTID_MSGLISTENER_CALL, method_name);

                    try {
                        // DELIVERED means a listener call already followed beforeDelivery, so a
                        // second one is refused until afterDelivery.
                        switch (status) {
                        case DELIVERED:
                        case RELEASED:
                            throw new IllegalStateException("This endpoint has already been released.");
                        case UNAVAILABLE:
                            isBlockaded();
                            listener_.replaceContext();
                            if (listener_.getContext() == null) {
                                throw new IllegalStateException("state is illegal. state:" + status);
                            }

                            status = State.INITIALIZED;
                            break;

                        case BEFORE_CALLED:
                        case INITIALIZED:
                            isBlockaded();
                            break;
                        }
                    } catch (IllegalStateException e) {
                        eiThrowable = e;
                        throw e;
                    }

                    // Without beforeDelivery (INITIALIZED), the call is wrapped in before, deliver
                    // and after, and the status stays INITIALIZED. After beforeDelivery
                    // (BEFORE_CALLED), only deliverMessage runs and the status becomes DELIVERED,
                    // waiting for afterDelivery.
                    try {
                        if (status == State.INITIALIZED) {
                            listener_.beforeMessageDelivery(method, false);
                        }
                        obj = listener_.deliverMessage(args);
                        if (status == State.INITIALIZED) {
                            listener_.afterMessageDelivery();
                        } else {
                            status = State.DELIVERED;
                        }
                    } catch (Throwable t) {
                        // If the listener lost its context, UNAVAILABLE makes the next call
                        // replace it. Otherwise INITIALIZED drops any open cycle, and the original
                        // throwable is rethrown unwrapped.
                        if (listener_.getContext() == null) {
                            status = State.UNAVAILABLE;
                        } else {
                            status = State.INITIALIZED;
                        }
                        eiThrowable = t;
                        throw t;
                    }
                } finally {
                    if (LogMessage.DEBUG_MDB)
                        LogOutput.maintenanceLogDebug("KDJE24338-D", new String[] {toString(), method_declaringClass,
                                method_name, status.toString()});
                    putPrfTraceOut(PRF_EVENTID_MSGLISTENER_RETURN, time, method_name, eiThrowable);
                }
            }
        } finally {
            // Cleared on every path out of the try, so the next call on this endpoint is accepted.
            synchronized (invokingSync) {
                invoking = false;
            }
        }

        return obj;
    }

    /**
     * Asks the container whether it is blockaded. If so, it destroys the listener, marks the
     * endpoint RELEASED, logs and throws, so every later call fails as released.
     */
    private void isBlockaded() throws IllegalStateException {
        if (((MessageBeanContainer21) messageBeanPM_).isBlockaded()) {
            // destroy listener
            messageBeanPM_.destroyMessageBeanListener(listener_);
            listener_ = null;
            status = State.RELEASED;
            IllegalStateException ise = new IllegalStateException("This endpoint has already been released.");
            LogOutput.messageLogError("KDJE43177-E", new Object[] {ejbName, resourceName, ise});
            throw ise;
        }
    }

    /**
     * Dispatches on the first letter of the name, since a proxy forwards only equals, hashCode and
     * toString from Object.
     */
    private Object invokeJavaObjectMethod(InvocationHandler handler,
            Method method,
            Object[] args) throws java.lang.RuntimeException {
        Object obj = null;

        switch (method.getName().charAt(0)) {
        case 'e':
            Object cmp = args[0];
            // A proxy argument is compared through its handler. Because this class keeps Object's
            // identity equals, two proxies are equal only when they share one handler.
            if (args[0] != null && Proxy.isProxyClass(args[0].getClass())) {
                cmp = Proxy.getInvocationHandler(args[0]);
            }
            obj = new Boolean(handler.equals(cmp));
            break;

        case 'h':
            obj = new Integer(handler.hashCode());
            break;

        case 't':
            obj = handler.toString();
            break;

        default:
            throw new RuntimeException(method.getName());
        }

        return obj;
    }

    public void setEJBName(String s) {
        ejbName = s;
    }

    public void setResourceName(String s) {
        resourceName = s;
    }

    /**
     * Returns null when tracing is off or the level check fails. Otherwise it writes the entry
     * with putTraceExAndSet when no root info string is set, and with putTraceEx when one is.
     */
    private CprfTime putPrfTraceIn(short eventId, String opName) {
        CprfTime time = null;
        if (CprfWrapper.PRF_ENABLED) {
            if (CprfWrapper.isLevelA(26)) {
                time = new CprfTime();
                if (CprfWrapper.getRootApInfoString() == null) {
                    CprfWrapper.putTraceExAndSet(eventId, null, time, PRF_RETURN_SUCCESS, ejbName, opName, 0,
                            null);
                } else {
                    CprfWrapper.putTraceEx(eventId, null, time, PRF_RETURN_SUCCESS, ejbName, opName, 0);
                }
            }
        }
        return time;
    }

    /**
     * The exit record holds the entry time and, on failure, the throwable's class name with
     * PRF_RETURN_FAILURE in place of PRF_RETURN_SUCCESS.
     */
    private void putPrfTraceOut(short eventId, CprfTime time, String opName, Throwable e) {
        if (CprfWrapper.PRF_ENABLED) {
            if (CprfWrapper.isLevelA(26)) {
                CprfBuffer buf = CprfWrapper.getCprfBuffer();
                buf.writeTime(time);
                int result = PRF_RETURN_SUCCESS;
                if (e != null) {
                    buf.writeString(e.getClass().getName());
                    result = PRF_RETURN_FAILURE;
                }
                CprfWrapper.putTrace(eventId, buf, result, ejbName, opName, 0);
            }
        }
    }
}
