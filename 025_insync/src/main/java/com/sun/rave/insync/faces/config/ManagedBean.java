/*
 * Reads and writes a managed bean's name, class and scope as the text of its child elements,
 * creating a missing child on write.
 */
package com.sun.rave.insync.faces.config;

import com.sun.rave.insync.markup.MarkupUnit;

import org.w3c.dom.Element;

/**
 * A managed-bean entity of a faces config file: its name, class and scope.
 */
public class ManagedBean extends Feature {

    /**
     * A shared empty result, so callers need not create a new array.
     */
    public static final ManagedBean[] EMPTY_ARRAY = new ManagedBean[] { };

    public static final String TAG_MANAGEDBEAN = "managed-bean";
    public static final String TAG_NAME = "managed-bean-name";
    public static final String TAG_CLASS = "managed-bean-class";
    public static final String TAG_SCOPE = "managed-bean-scope";

    /** The scopes a managed bean lives in, written in lower case. */
    public enum Scope {
        /**
         * Written in lower case on set and upper-cased on read, so a scope survives the round
         * trip; session reads back as SESSION.
         */
        NONE, REQUEST, SESSION, APPLICATION;

        public String toString() {
            return name().toLowerCase();
        }
    }

    ManagedBean(Root root, Element ele) {
        super(root, ele);
    }

    /** A new bean gets its name, class and scope elements in the order the DTD gives. */
    ManagedBean(Root root) {
        super(root, TAG_MANAGEDBEAN);
        ensureChild(TAG_NAME);
        ensureChild(TAG_CLASS);
        ensureChild(TAG_SCOPE);
    }

    /** Null for any other tag. */
    static ManagedBean newCreatedInstance(Root root, Element ele) {
        return ele.getTagName().equals(TAG_MANAGEDBEAN) ? new ManagedBean(root, ele) : null;
    }

    public String getName() {
        // A missing element reads as an empty string rather than null.
        return MarkupUnit.getElementText(findChild(TAG_NAME));
    }

    public void setName(String name) {
        MarkupUnit.setElementText(ensureChild(TAG_NAME), name);
    }

    public String getClazz() {
        return MarkupUnit.getElementText(findChild(TAG_CLASS));
    }

    public void setClazz(String clazz) {
        MarkupUnit.setElementText(ensureChild(TAG_CLASS), clazz);
    }

    /** Null when the scope is missing or unknown. */
    public Scope getScope() {
        try {
            // "Session" gives SESSION. A missing element gives an empty string, which valueOf
            // rejects, so the result is null.
            return Scope.valueOf(MarkupUnit.getElementText(findChild(TAG_SCOPE)).toUpperCase());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public void setScope(Scope scope) {
        MarkupUnit.setElementText(ensureChild(TAG_SCOPE), scope.toString());
    }

    public void toString(StringBuffer sb) {
        super.toString(sb);
        // Appends to the tag, for example <managed-bean> name:user class:a.User scope:session.
        sb.append(" name:" + getName() + " class:" + getClazz() + " scope:" + getScope());
    }
}
