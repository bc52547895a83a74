/*
 * Forwards each JMS message to the container in three steps and passes itself, so the container
 * can reach the bound bean context.
 */
package com.elbelio.software.ejb.porting1_3_1.ejb.containers;

import com.elbelio.software.ejb.server.MessageBeanContextImpl;

import javax.jms.Message;

/**
 * The listener of a concurrently consuming message-driven bean: each message is delivered by the
 * container between its before- and after-delivery steps, which set up and end the invocation
 * (transaction, instance) around the bean's onMessage.
 */
public class MessageBeanListenerConcurrent extends MessageBeanListener {

    public MessageBeanListenerConcurrent(MessageBeanContainer container, MessageBeanContextImpl beanContext) {
        super(container, beanContext);
    }

    public void onMessage(Message message) {
        if (LogMessage.DEBUG_MDB) {
            LogMessage.debug(LogMessage.DEBUG_MSGBEANLISTENERCONCURRENT_ONMESSAGE_ID,
                LogMessage.DEBUG_MSGBEANLISTENERCONCURRENT_ONMESSAGE_MSG, new Object[] { toString(), message });
        }
        // Called outside the try: if it throws, neither onMessage nor afterMessageDelivery runs
        // for this message.
        container.beforeMessageDelivery(message, this);
        try {
            container.onMessage(message, this);
        } finally {
            // Runs even when onMessage throws, so the delivery is closed before the exception
            // reaches the JMS session.
            container.afterMessageDelivery(message, this);
        }
    }
}
