/*
 * A per-container factory, unlike the shared environment factories, always shown as
 * JmsWrapperFactory[container].
 */
package com.sun.enterprise.jms;

/**
 * The wrapper factory of a message bean container: the connection factory wrappers it makes look
 * their delegate up for the message bean invocation it holds (see ConnectionFactoryWrapper).
 */
public class JmsWrapperFactoryContainer extends JmsWrapperFactory {

    private static final long serialVersionUID = 1L;

    /**
     * Transient, so it is not serialized: a deserialized factory holds null until
     * setMessageBeanInvocation is called again.
     */
    private transient MessageBeanInvocation messageBeanInvocation;

    public JmsWrapperFactoryContainer(MessageBeanInvocation messageBeanInvocation) {
        super("container");
        this.messageBeanInvocation = messageBeanInvocation;
    }

    public MessageBeanInvocation getMessageBeanInvocation() {
        return messageBeanInvocation;
    }

    /**
     * Can be replaced after construction, so callers get whichever invocation was set last.
     */
    public void setMessageBeanInvocation(MessageBeanInvocation messageBeanInvocation) {
        this.messageBeanInvocation = messageBeanInvocation;
    }
}
