/*
 * Base listener that holds the container and a replaceable bean context; subclasses supply
 * onMessage and reach the container through the protected field.
 */
package com.elbelio.software.ejb.porting1_3_1.ejb.containers;

import com.elbelio.software.ejb.server.MessageBeanContextImpl;

import javax.jms.MessageListener;

/**
 * The listener a server session's JMS session delivers messages to: bound to one bean instance
 * (its context), which the container replaces after a failed delivery (a null context then
 * rejects every later message).
 */
public abstract class MessageBeanListener implements MessageListener {

    protected final MessageBeanContainer container;

    /**
     * Not final: setBeanContext swaps the instance the listener is bound to, and getBeanContext
     * returns whichever context was set last, including null.
     */
    private MessageBeanContextImpl beanContext;

    public MessageBeanListener(MessageBeanContainer container, MessageBeanContextImpl beanContext) {
        this.container = container;
        this.beanContext = beanContext;
        // Logged only when the MDB debug flag is on; the entry carries this listener, its
        // container and its first context.
        if (LogMessage.DEBUG_MDB) {
            LogMessage.debug(LogMessage.DEBUG_MSGBEANLISTENER_CONST_ID, LogMessage.DEBUG_MSGBEANLISTENER_CONST_MSG,
                new Object[] { toString(), container, beanContext });
        }
    }

    public MessageBeanContextImpl getBeanContext() {
        return beanContext;
    }

    public void setBeanContext(MessageBeanContextImpl beanContext) {
        this.beanContext = beanContext;
    }
}
