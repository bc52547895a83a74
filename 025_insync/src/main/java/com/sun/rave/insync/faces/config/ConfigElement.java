/*
 * Wraps a DOM element of a faces config file together with its parent entity, and offers helpers
 * that find, add and remove direct child elements. A new entity either wraps an element already
 * read from the file or creates one and appends it under the parent's element.
 */
package com.sun.rave.insync.faces.config;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * An entity of a faces config file over its DOM element. scan() offers each child element to
 * scanElement, which subclasses extend for the children they know.
 */
public abstract class ConfigElement {

    protected ConfigElement parent;
    protected Element element;

    protected ConfigElement(ConfigElement parent, Element element) {
        this.parent = parent;
        this.element = element;
    }

    /** A new element with the tag, added at the end of the parent's element. */
    protected ConfigElement(ConfigElement parent, String tag) {
        // The parent must be set; the new element goes last among the parent's children.
        this(parent, parent.getDocument().createElement(tag));
        // Runs after this(...) has stored the new element in the field.
        parent.element.appendChild(element);
    }

    protected void scan() {
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            // Looks only at direct element children; text, comments and deeper elements are
            // skipped.
            if (n instanceof Element) {
                scanElement((Element) n);
            }
        }
    }

    /** True when the child was taken; here none is. */
    protected boolean scanElement(Element ele) {
        return false;
    }

    public Document getDocument() {
        return element.getOwnerDocument();
    }

    /** The first child element with the tag, or null. */
    protected Element findChild(String tag) {
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            // Matches only direct children, by exact tag name.
            if (n instanceof Element && ((Element) n).getTagName().equals(tag)) {
                return (Element) n;
            }
        }
        return null;
    }

    /** The child element with the tag, added at the end when there is none. */
    protected Element ensureChild(String tag) {
        Element child = findChild(tag);
        if (child == null) {
            child = getDocument().createElement(tag);
            // Appended last, so the order of ensureChild calls sets the order in the file.
            element.appendChild(child);
        }
        return child;
    }

    /** Takes the element out of the document. */
    public void removeEntry() {
        // A detached element is left alone, so a second call does nothing.
        if (element.getParentNode() != null) {
            element.getParentNode().removeChild(element);
        }
    }

    public void toString(StringBuffer sb) {
        sb.append(" <").append(element.getTagName()).append(">");
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        toString(sb);
        return sb.toString();
    }
}
