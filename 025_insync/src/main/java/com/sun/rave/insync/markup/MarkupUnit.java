/*
 * Holds a markup document and offers static helpers that create a root element and read or replace
 * an element's text.
 */
package com.sun.rave.insync.markup;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The DOM of a markup file, with the element helpers its entities use.
 */
public class MarkupUnit {

    protected Document document;

    public MarkupUnit(Document document) {
        this.document = document;
    }

    public Document getDocument() {
        return document;
    }

    /** The document element, made with the tag when the document has none. */
    public static Element ensureRoot(Document doc, String tag) {
        Element root = doc.getDocumentElement();
        if (root == null) {
            root = doc.createElement(tag);
            // Appended only when the document has no root, so this never adds a second root.
            doc.appendChild(root);
        }
        return root;
    }

    /** The text of the element's text and CDATA children; "" for no element. */
    public static String getElementText(Element element) {
        StringBuffer sb = new StringBuffer();
        if (element != null) {
            for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
                // Reads direct text only: for <a> x <b>y</b> z </a> the result is x  z, the nested
                // y is skipped, and the ends are trimmed.
                if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) {
                    sb.append(n.getNodeValue());
                }
            }
        }
        return sb.toString().trim();
    }

    /** Replaces the element's children by the text. */
    public static void setElementText(Element element, String text) {
        // Removes every child, elements included, before adding a single text node.
        while (element.getFirstChild() != null) {
            element.removeChild(element.getFirstChild());
        }
        element.appendChild(element.getOwnerDocument().createTextNode(text));
    }
}
