/*
 * Holds what every deployment descriptor element shares: a display name, a description, two icon
 * URIs, per-language sets of names, descriptions and icons, and objects that tools attach by name.
 * Nearly every setter ends by calling changed(). When nobody listens, changed() returns at once.
 * Otherwise it builds an event and hands it to each listener over a snapshot of the listener list.
 * The listener list is transient, so on a deserialized instance it is null until
 * addNotificationListener recreates it. Two static helpers pick a name not yet taken by appending
 * the smallest free positive number.
 */
package com.sun.enterprise.deployment;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

/**
 * The base of every part of a deployment descriptor: a name (the display name), a
 * description, icons, descriptions per language, extra attributes that tools attach, and the
 * listeners told of each change.
 */
public class Descriptor implements Serializable, com.elbelio.software.ejb.deployment.Descriptor {

    /** The type of the NotificationEvent sent when a descriptor changes. */
    public static final String DESCRIPTOR_CHANGED = "Descriptor Changed";

    /**
     * Static, so one flag is shared by every descriptor in the JVM; calling setBoundsChecking
     * changes it for all instances at once.
     */
    private static boolean boundsChecking = true;

    /**
     * These four strings start as "" and their setters turn null into "", so their getters never
     * return null.
     */
    private String name = "";
    private String description = "";
    private String largeIconUri = "";
    private String smallIconUri = "";
    private Set descriptionSet = new OrderedSet();
    private Set nameSet = new OrderedSet();
    private Hashtable extraAttributes = new Hashtable();
    /**
     * Transient: after deserialization this is null, which is why addNotificationListener creates
     * it on demand and the other listener methods check for null.
     */
    protected transient Vector listeners = new Vector();

    public Descriptor() {
    }

    public Descriptor(String name, String description) {
	// Both setters call changed(), but a new descriptor has no listeners yet, so no event goes out
	// from the constructor.
	setName(name);
	setDescription(description);
    }

    /** Whether setters check their values against the rules of the descriptor. */
    public static boolean isBoundsChecking() {
	return boundsChecking;
    }

    public static void setBoundsChecking(boolean checking) {
	boundsChecking = checking;
    }

    public String getName() {
	return name;
    }

    public void setName(String name) {
	this.name = (name == null) ? "" : name;
	changed();
    }

    /** The display name, which is the name. */
    public String getDisplayName() {
	return getName();
    }

    public void setDisplayName(String name) {
	setName(name);
    }

    public String getDescription() {
	return description;
    }

    public void setDescription(String description) {
	this.description = (description == null) ? "" : description;
	changed();
    }

    /** The descriptions by language (LangKeeper); the first one is also the description. */
    public Set getDescriptionSet() {
	return descriptionSet;
    }

    public void addDescription(com.elbelio.software.ejb.deployment.LangKeeper description) {
	// Checked before add. The first entry always supplies the description; a later entry only
	// fills it while it is still "". Example: adding "Orders" to an empty set makes the
	// description "Orders"; a second entry "Commandes" leaves it as "Orders". An entry whose
	// getTagText() is null never changes it. The direct assignment skips setDescription, so only
	// the single changed() below fires.
	boolean first = descriptionSet.isEmpty();
	descriptionSet.add(description);
	if ((first || "".equals(this.description)) && description.getTagText() != null) {
	    this.description = description.getTagText();
	}
	changed();
    }

    public void removeDescription(com.elbelio.software.ejb.deployment.LangKeeper description) {
	// The description string is left as it is, even when the removed entry was the one that
	// supplied it.
	descriptionSet.remove(description);
	changed();
    }

    /** Replaces the descriptions by language. */
    public void changeDescriptionSet(Set descriptions) {
	// Only the set is replaced; the description string is not recomputed from the new first entry.
	descriptionSet = new OrderedSet(descriptions);
	changed();
    }

    /** The display names by language (LangKeeper); the first one is also the name. */
    public Set getNameSet() {
	return nameSet;
    }

    public void addName(com.elbelio.software.ejb.deployment.LangKeeper name) {
	// Same rule as addDescription: the first entry, or any entry while the name is "", sets the
	// name, unless its tag text is null.
	boolean first = nameSet.isEmpty();
	nameSet.add(name);
	if ((first || "".equals(this.name)) && name.getTagText() != null) {
	    this.name = name.getTagText();
	}
	changed();
    }

    public String getLargeIconUri() {
	return largeIconUri;
    }

    public void setLargeIconUri(String uri) {
	largeIconUri = (uri == null) ? "" : uri;
	changed();
    }

    public String getSmallIconUri() {
	return smallIconUri;
    }

    public void setSmallIconUri(String uri) {
	smallIconUri = (uri == null) ? "" : uri;
	changed();
    }

    /** Tools attach their own objects to a descriptor under a name. */
    public void addExtraAttribute(String name, Object value) {
	// None of the extra-attribute methods calls changed(), so listeners never hear of these edits.
	// Hashtable throws NullPointerException for a null name or value.
	extraAttributes.put(name, value);
    }

    /** The extra attributes by name, to read and change. */
    public Hashtable getExtraAttributes() {
	// Returns the live table, so edits made through it change this descriptor directly, also
	// without any event.
	return extraAttributes;
    }

    public Object getExtraAttribute(String name) {
	return extraAttributes.get(name);
    }

    public void removeExtraAttribute(String name) {
	extraAttributes.remove(name);
    }

    public void addNotificationListener(NotificationListener listener) {
	if (listeners == null) {
	    listeners = new Vector();
	}
	// A listener that is already registered (by equals) is not added twice, so each change reaches
	// it only once.
	if (!listeners.contains(listener)) {
	    listeners.addElement(listener);
	}
    }

    public void removeNotificationListener(NotificationListener listener) {
	if (listeners != null) {
	    listeners.removeElement(listener);
	}
    }

    /** Tells the listeners that this descriptor changed. */
    public void changed() {
	// Skips creating an event when nobody listens, which is the usual case during parsing.
	if (listeners == null || listeners.isEmpty()) {
	    return;
	}
	notify(new NotificationEvent(this, DESCRIPTOR_CHANGED, this));
    }

    /** Tells the listeners which attribute of this descriptor changed. */
    public void changed(String attribute) {
	if (listeners == null || listeners.isEmpty()) {
	    return;
	}
	// Same early exit as changed(), but the event also carries the attribute name for listeners
	// that look for it.
	notify(new ChangeEvent(this, attribute));
    }

    private void notify(NotificationEvent ne) {
	// Loops over a clone, so a listener that adds or removes listeners during its callback does
	// not disturb this loop; such changes take effect from the next change.
	Vector copy = (Vector) listeners.clone();
	for (Enumeration e = copy.elements(); e.hasMoreElements();) {
	    ((NotificationListener) e.nextElement()).notification(ne);
	}
    }

    /** The event of a change of one attribute: it names both the descriptor and the attribute. */
    private static class ChangeEvent extends NotificationEvent {
	private Object attribute;

	ChangeEvent(Descriptor descriptor, Object attribute) {
	    // The descriptor is passed both as the source and as the event object, exactly as
	    // changed() does, so listeners can treat both events alike.
	    super(descriptor, DESCRIPTOR_CHANGED, descriptor);
	    this.attribute = attribute;
	}

	public Object getAttributeThatChanged() {
	    return attribute;
	}
    }

    /** The name, or the name with the lowest number after it, that is not among the names. */
    public static String createUniqueNameAmongst(String trialName, Vector names) {
	// Numbering starts at 1 and goes up until a name is free. Example: "Bean" with names ["Bean",
	// "Bean1"] returns "Bean2". The loop ends because the vector is finite.
	if (!names.contains(trialName)) {
	    return trialName;
	}
	for (int i = 1;; i++) {
	    if (!names.contains(trialName + i)) {
		return trialName + i;
	    }
	}
    }

    /** A name that none of the descriptors in the set has. */
    public static String createUniqueNameAmongstNamedDescriptors(String trialName, Set descriptors) {
	Vector names = new Vector();
	for (Iterator itr = descriptors.iterator(); itr.hasNext();) {
	    Object next = itr.next();
	    // Elements that are not descriptors are skipped and do not reserve any name.
	    if (next instanceof Descriptor) {
		names.addElement(((Descriptor) next).getName());
	    }
	}
	return createUniqueNameAmongst(trialName, names);
    }

    public String toString() {
	return getClass().getName() + " " + name;
    }

    /**
     * These sets are separate from largeIconUri and smallIconUri; adding to a set never changes
     * the single URI strings.
     */
    private Set largeIconUriSet = new OrderedSet();
    private Set smallIconUriSet = new OrderedSet();

    /** The large icons by language (LangKeeper). */
    public Set getLargeIconUriSet() {
	return largeIconUriSet;
    }

    public void addLargeIconUri(com.elbelio.software.ejb.deployment.LangKeeper uri) {
	largeIconUriSet.add(uri);
	changed();
    }

    public void removeLargeIconUri(com.elbelio.software.ejb.deployment.LangKeeper uri) {
	largeIconUriSet.remove(uri);
	changed();
    }

    /** The small icons by language (LangKeeper). */
    public Set getSmallIconUriSet() {
	return smallIconUriSet;
    }

    public void addSmallIconUri(com.elbelio.software.ejb.deployment.LangKeeper uri) {
	smallIconUriSet.add(uri);
	changed();
    }

    public void removeSmallIconUri(com.elbelio.software.ejb.deployment.LangKeeper uri) {
	smallIconUriSet.remove(uri);
	changed();
    }

    public void removeName(com.elbelio.software.ejb.deployment.LangKeeper name) {
	nameSet.remove(name);
	changed();
    }
}
