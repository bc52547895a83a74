package com.sun.enterprise.deployment;

/**
 * A message-destination-ref of a component: the name it looks the destination up by, the
 * destination's type, how it is used (Produces, Consumes) and the message destination it links to.
 */
public class MessageDestinationRef extends EnvironmentProperty
    implements com.elbelio.software.ejb.deployment.MessageDestinationRef {

    private String msgDestRefName = "";

    public String getMsgDestRefName() {
	return msgDestRefName;
    }

    public void setMsgDestRefName(String msgDestRefName) {
	this.msgDestRefName = msgDestRefName;
	changed();
    }

    private String destType = "";

    public String getDestType() {
	return destType;
    }

    public void setDestType(String destType) {
	this.destType = destType;
	changed();
    }

    private String destUsage = "";

    public String getDestUsage() {
	return destUsage;
    }

    public void setDestUsage(String destUsage) {
	this.destUsage = destUsage;
	changed();
    }

    private String destLink = "";

    public String getDestLink() {
	return destLink;
    }

    public void setDestLink(String destLink) {
	this.destLink = destLink;
	changed();
    }
}
