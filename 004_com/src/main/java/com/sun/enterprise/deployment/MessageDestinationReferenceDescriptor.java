/*
 * Holds a message-destination-ref's settings as strings that start empty, each setter calling
 * changed(), and resolves its link to a destination. The referring module must be set first,
 * directly or through referredFrom, because resolveLinkName returns null without it.
 */
package com.sun.enterprise.deployment;

/**
 * A message-destination-ref of a component: the name it looks the destination up by, the
 * destination's type, how it is used (Produces, Consumes) and the message destination it links to.
 */
public class MessageDestinationReferenceDescriptor extends EnvironmentProperty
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
    private BundleDescriptor referringBundle;

    /** How the destination is used: Produces, Consumes or ConsumesProduces. */
    public String getUsage() {
	return getDestUsage();
    }

    /** Sets the module the references are looked up from; returns them. */
    static java.util.Set referredFrom(java.util.Set references, BundleDescriptor bundle) {
	// Every element must be a MessageDestinationReferenceDescriptor or the cast throws; the same
	// set is returned so the call can be chained.
	for (java.util.Iterator i = references.iterator(); i.hasNext(); ) {
	    ((MessageDestinationReferenceDescriptor) i.next()).setReferringBundleDescriptor(bundle);
	}
	return references;
    }

    /** The module of the component that holds the reference, where the link is looked up from. */
    public void setReferringBundleDescriptor(BundleDescriptor bundle) {
	referringBundle = bundle;
    }

    /**
     * The message destination the link names: "name" in the referring module, or "uri#name" in
     * the application's module of that uri; null where there is none.
     */
    public MessageDestinationDescriptor resolveLinkName() {
	// A null or empty link, or no referring module, leaves nothing to resolve.
	if (referringBundle == null || destLink == null || destLink.length() == 0) {
	    return null;
	}
	String name = destLink;
	// Without an enclosing application only the referring module is searched; with one, every
	// module of the application is a candidate.
	java.util.Set bundles = new java.util.HashSet();
	bundles.add(referringBundle);
	int hash = destLink.indexOf('#');
	Application application = referringBundle.getApplication();
	if (application != null) {
	    bundles = application.getBundleDescriptors();
	}
	for (java.util.Iterator b = bundles.iterator(); b.hasNext(); ) {
	    BundleDescriptor bundle = (BundleDescriptor) b.next();
	    // For "ejb1.jar#Queue1" the part before '#' must end with the module's archive URI, so a
	    // module at "ejb1.jar" matches and "Queue1" is looked up among its destinations; the first
	    // module in iteration order that holds it wins.
	    if (hash >= 0) {
		if (!destLink.substring(0, hash).endsWith(String.valueOf(bundle.getModuleDescriptor().getArchiveUri()))) {
		    continue;
		}
		name = destLink.substring(hash + 1);
	    } else if (bundle != referringBundle) {
		continue;
	    }
	    for (java.util.Iterator d = bundle.getMessageDestinations().iterator(); d.hasNext(); ) {
		MessageDestinationDescriptor destination = (MessageDestinationDescriptor) d.next();
		if (name.equals(destination.getName())) {
		    return destination;
		}
	    }
	}
	return null;
    }

    public String getDestLink() {
	return destLink;
    }

    public void setDestLink(String destLink) {
	this.destLink = destLink;
	changed();
    }
}
