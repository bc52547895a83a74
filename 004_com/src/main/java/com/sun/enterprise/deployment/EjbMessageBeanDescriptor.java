/*
 * Keeps the settings of a message-driven bean in fields that each setter updates before calling
 * changed(). The destination type is one shared field: hasQueueDest, hasTopicDest and
 * getMsgDestType all read it, and setHasQueueDest, setHasTopicDest and setMsgDestType all write
 * it. Text settings that have a has-method start as empty strings, and their setters map null to
 * empty, so the length checks never meet null.
 */
package com.sun.enterprise.deployment;

/**
 * A message-driven bean: the destination it listens to (queue or topic, durable or not),
 * its message selector and acknowledge mode, or the activation config of its resource
 * adapter.
 */
public class EjbMessageBeanDescriptor extends EjbDescriptor
    implements com.elbelio.software.ejb.deployment.EjbMessageBeanDescriptor {

    private static final String QUEUE = "javax.jms.Queue";
    private static final String TOPIC = "javax.jms.Topic";

    private String destinationType = "";
    private boolean durableSubscription;
    private String durableSubscriptionName = "";
    private String jmsMessageSelector = "";
    /**
     * Defaults to the JMS automatic acknowledge mode; the setter takes any int without checking it
     * against the Session constants.
     */
    private int jmsAcknowledgeMode = javax.jms.Session.AUTO_ACKNOWLEDGE;
    private String connectionFactoryName = "";
    private String transactionType = CONTAINER_TRANSACTION_TYPE;
    private com.elbelio.software.ejb.deployment.ActivationConfig activationConfig;

    /**
     * Unlike the other text fields, this one and the link, message type and adapter name below
     * start null and are stored as given.
     */
    private String jmsClientID;

    public EjbMessageBeanDescriptor() {
    }

    /** The JMS client id of the bean's connection (for durable subscriptions). */
    public String getJmsClientID() {
	return jmsClientID;
    }

    public void setJmsClientID(String clientID) {
	jmsClientID = clientID;
    }

    public EjbMessageBeanDescriptor(EjbDescriptor other) {
	// Fields declared here with an initializer get that value after super(other) returns, so they
	// start at their defaults whatever the copied descriptor held.
	super(other);
    }

    public String getType() {
	return TYPE;
    }

    public void setType(String type) {
	// Rejects any type but TYPE, null included, so getType always returns TYPE.
	if (!TYPE.equals(type)) {
	    throw new IllegalArgumentException("A message-driven bean cannot be of type " + type);
	}
    }

    public boolean isEjbMessageBeanDescriptor() {
	return true;
    }

    public void setTransactionType(String type) {
	transactionType = type;
	changed();
    }

    public String getTransactionType() {
	return transactionType;
    }

    public boolean hasQueueDest() {
	return QUEUE.equals(destinationType);
    }

    public boolean hasTopicDest() {
	return TOPIC.equals(destinationType);
    }

    public void setHasQueueDest() {
	destinationType = QUEUE;
	// A queue cannot carry a durable subscription, so choosing one clears the flag;
	// setHasTopicDest leaves the flag as it was.
	durableSubscription = false;
	changed();
    }

    public void setHasTopicDest() {
	destinationType = TOPIC;
	changed();
    }

    public boolean hasDurableSubscription() {
	return durableSubscription;
    }

    public void setHasDurableSubscription(boolean durable) {
	durableSubscription = durable;
	changed();
    }

    public String getDurableSubscriptionName() {
	return durableSubscriptionName;
    }

    public void setDurableSubscriptionName(String name) {
	durableSubscriptionName = (name == null) ? "" : name;
	changed();
    }

    public boolean hasJmsMessageSelector() {
	// True for any non-empty text, even one made only of blanks.
	return jmsMessageSelector.length() > 0;
    }

    public String getJmsMessageSelector() {
	return jmsMessageSelector;
    }

    public void setJmsMessageSelector(String selector) {
	jmsMessageSelector = (selector == null) ? "" : selector;
	changed();
    }

    /** A javax.jms.Session acknowledge mode. */
    public int getJmsAcknowledgeMode() {
	return jmsAcknowledgeMode;
    }

    public void setJmsAcknowledgeMode(int mode) {
	jmsAcknowledgeMode = mode;
	changed();
    }

    public boolean hasConnectionFactory() {
	// An empty name, the default, means none was given.
	return connectionFactoryName.length() > 0;
    }

    public String getConnectionFactoryName() {
	return connectionFactoryName;
    }

    public void setConnectionFactoryName(String name) {
	connectionFactoryName = (name == null) ? "" : name;
	changed();
    }

    public com.elbelio.software.ejb.deployment.ActivationConfig getActivationConfig() {
	return activationConfig;
    }

    public void setActivationConfig(com.elbelio.software.ejb.deployment.ActivationConfig config) {
	activationConfig = config;
	changed();
    }

    /** The message-destination-type (javax.jms.Queue or javax.jms.Topic). */
    public String getMsgDestType() {
	return destinationType;
    }

    public void setMsgDestType(String type) {
	// Writes the same field as setHasQueueDest and setHasTopicDest but leaves the durable flag
	// alone.
	destinationType = (type == null) ? "" : type;
	changed();
    }

    private String msgDestLink;

    public String getMsgDestLink() {
	return msgDestLink;
    }

    public void setMsgDestLink(String msgDestLink) {
	this.msgDestLink = msgDestLink;
	changed();
    }

    private String msgType;

    public String getMsgType() {
	return msgType;
    }

    public void setMsgType(String msgType) {
	this.msgType = msgType;
	changed();
    }

    private String resourceAdapterName;

    public String getResourceAdapterName() {
	return resourceAdapterName;
    }

    public void setResourceAdapterName(String resourceAdapterName) {
	this.resourceAdapterName = resourceAdapterName;
	changed();
    }

    /** The message-destination-link. */
    public String getMessageDestinationLinkName() {
	// Same value as getMsgDestLink, so it may be null.
	return getMsgDestLink();
    }
}
