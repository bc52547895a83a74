/*
 * Wraps one DOM element of the configuration so that subclasses can read and write its attributes
 * and children. A bean built from a tag name starts in a shared scratch document, and it joins a
 * configuration only when a parent's addChild imports it. Getters hand out beans over live
 * elements, so their setters change the in-memory document that ConfigContext.flush later writes.
 */
package com.meltatra.ias.config;

import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * One element of the server's configuration, read and changed through its attributes and child
 * elements. A bean made by its own constructor is not yet in a configuration; adding it to a
 * parent bean puts it there.
 */
public class ConfigBean {

    /**
     * The owner document for detached beans, made once on first need; nothing here ever writes it
     * to a file.
     */
    private static Document scratch;

    private Element element;

    protected ConfigBean(Element element) {
        this.element = element;
    }

    protected ConfigBean(String tagName) {
        this(newElement(tagName));
    }

    /**
     * Synchronized on the class so that concurrent first constructions do not each create their
     * own scratch document.
     */
    private static synchronized Element newElement(String tagName) {
        if (scratch == null) {
            try {
                scratch = DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder()
                    .newDocument();
            } catch (ParserConfigurationException e) {
                throw new IllegalStateException(e);
            }
        }
        return scratch.createElement(tagName);
    }

    /** The attribute's value, or null when the element does not have it. */
    public String getAttributeValue(String name) {
        return element.hasAttribute(name) ? element.getAttribute(name) : null;
    }

    public void setAttributeValue(String name, String value) {
        element.setAttribute(name, value);
    }

    /** The child elements of the given name, in document order. */
    protected Element[] getChildElements(String tagName) {
        List children = new ArrayList();
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && ((Element) n).getTagName().equals(tagName)) {
                children.add(n);
            }
        }
        return (Element[]) children.toArray(new Element[0]);
    }

    protected void addChild(ConfigBean child) {
        // importNode makes a deep copy of the child in this element's document, and the child bean
        // is repointed at that copy, so later changes through the bean reach the configuration
        // rather than the scratch original.
        child.element = (Element) element.getOwnerDocument().importNode(child.element, true);
        element.appendChild(child.element);
    }

    protected void removeChild(ConfigBean child) {
        // The child's element must be a direct child of this one, as beans from this element's
        // getters are; otherwise the DOM call throws.
        element.removeChild(child.element);
    }
}
