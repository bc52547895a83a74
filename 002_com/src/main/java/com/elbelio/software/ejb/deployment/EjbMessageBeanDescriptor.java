/*
 * Extends the bean deployment contract with message-driven settings: destination kind, durable
 * subscription, JMS selector and acknowledge mode, connection factory, activation configuration,
 * message destination type and link, message type and resource adapter name.
 */
package com.elbelio.software.ejb.deployment;

public interface EjbMessageBeanDescriptor
        extends EjbDescriptor {

    /**
     * Type label for message-driven beans, the counterpart of EjbSessionDescriptor.TYPE.
     */
    static public final String TYPE = "Message-driven";

    public boolean hasQueueDest();

    public boolean hasTopicDest();

    public boolean hasDurableSubscription();

    public void setHasDurableSubscription(boolean flag);

    public String getDurableSubscriptionName();

    public void setDurableSubscriptionName(String name);

    /**
     * These setters take no argument, and the interface declares no matching call that clears
     * either destination flag.
     */
    public void setHasQueueDest();

    public void setHasTopicDest();

    public boolean hasJmsMessageSelector();

    public void setJmsMessageSelector(String jmsMessageSelector);

    public String getJmsMessageSelector();

    public int getJmsAcknowledgeMode();

    public void setJmsAcknowledgeMode(int jmsAcknowledgeMode);

    public String getConnectionFactoryName();

    public void setConnectionFactoryName(String rh);

    public boolean hasConnectionFactory();

    public ActivationConfig getActivationConfig();

    public void setActivationConfig(ActivationConfig adminObj);

    public String getMsgDestType();

    public void setMsgDestType(String msgDestType);

    public String getMsgDestLink();

    public void setMsgDestLink(String msgDestLink);

    public String getMsgType();

    public void setMsgType(String msgType);

    public String getResourceAdapterName();

    public void setResourceAdapterName(String resourceAdapterName);

    /**
     * getJndiName and getType repeat declarations from EjbDescriptor; an identical redeclaration
     * in a subinterface adds no new obligation, while setJndiName is new here.
     */
    void addDescription(com.elbelio.software.ejb.deployment.LangKeeper description);
    void addName(com.elbelio.software.ejb.deployment.LangKeeper name);
    java.lang.String getJndiName();
    java.util.Set getNameSet();
    java.lang.String getType();
    void removeDescription(com.elbelio.software.ejb.deployment.LangKeeper description);
    void setJndiName(java.lang.String jndiName);
}
