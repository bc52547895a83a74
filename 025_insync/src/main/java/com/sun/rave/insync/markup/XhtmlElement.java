/*
 * Makes a page element usable by Batik's CSS engine. The engine reads the element's id and class
 * attributes to match selectors and its document's URL as the base for references. It stores the
 * computed style back on the element.
 */
package com.sun.rave.insync.markup;

import java.net.URL;

import org.apache.batik.css.engine.CSSStylableElement;
import org.apache.batik.css.engine.StyleMap;
import org.apache.xerces.dom.CoreDocumentImpl;
import org.apache.xerces.dom.ElementNSImpl;
import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * An element of an XHTML page that the CSS engine styles: its id, class and computed style.
 */
public class XhtmlElement extends ElementNSImpl implements CSSStylableElement {

    private StyleMap computedStyleMap;

    public XhtmlElement(CoreDocumentImpl ownerDocument, String namespaceURI, String qualifiedName) throws DOMException {
        super(ownerDocument, namespaceURI, qualifiedName);
    }

    /**
     * The pseudo-element is ignored: one map per element serves every pseudo-element, and a later
     * set replaces it.
     */
    public StyleMap getComputedStyleMap(String pseudoElement) {
        return computedStyleMap;
    }

    public void setComputedStyleMap(String pseudoElement, StyleMap sm) {
        computedStyleMap = sm;
    }

    public String getXMLId() {
        return getAttribute("id");
    }

    public String getCSSClass() {
        return getAttribute("class");
    }

    public URL getCSSBase() {
        // Assumes the owner document is an XhtmlDocument; any other owner fails the cast.
        return ((XhtmlDocument) getOwnerDocument()).getUrl();
    }

    /** Only :first-child is known: the element has no element before it. */
    public boolean isPseudoInstanceOf(String pseudoClass) {
        if (!pseudoClass.equals("first-child")) {
            return false;
        }
        // Text and comment nodes before the element are passed over, so in <p>text<b/></p> the b
        // still counts as a first child.
        for (Node n = getPreviousSibling(); n != null; n = n.getPreviousSibling()) {
            if (n instanceof Element) {
                return false;
            }
        }
        return true;
    }
}
