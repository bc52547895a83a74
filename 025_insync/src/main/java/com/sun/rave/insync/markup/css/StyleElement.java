/*
 * Turns a style element's character content into a Batik style sheet on demand and keeps it until
 * refresh is called. The owner document must be an XhtmlDocument whose CSS engine is a CSSEngine;
 * the document's URL is the base for the sheet, and the element's media and title attributes are
 * carried onto it.
 */
package com.sun.rave.insync.markup.css;

import com.sun.rave.insync.markup.XhtmlDocument;
import com.sun.rave.insync.markup.XhtmlElement;

import org.apache.batik.css.engine.CSSEngine;
import org.apache.batik.css.engine.CSSStyleSheetNode;
import org.apache.batik.css.engine.StyleSheet;
import org.apache.xerces.dom.CoreDocumentImpl;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;

/**
 * A style element of a page, whose text is an author style sheet.
 */
public class StyleElement extends XhtmlElement implements CSSStyleSheetNode {
    /**
     * Null until first parsed and again after refresh; later edits to the element's text are not
     * seen until refresh clears it.
     */
    protected StyleSheet styleSheet;

    public StyleElement(CoreDocumentImpl ownerDocument, String namespaceURI, String qualifiedName) throws DOMException {
        super(ownerDocument, namespaceURI, qualifiedName);
    }

    /** Drops the parsed sheet so the text is parsed again. */
    public void refresh() {
        styleSheet = null;
    }

    /** Only text/css, or no type, is parsed. */
    public StyleSheet getCSSStyleSheet() {
        String type = getAttribute("type");
        if (styleSheet == null && (type.length() == 0 || type.equalsIgnoreCase("text/css"))) {
            StringBuffer text = new StringBuffer();
            // Only text and CDATA children count, joined in document order; comments and nested
            // elements are skipped.
            for (Node n = getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) {
                    text.append(n.getNodeValue());
                }
            }
            XhtmlDocument doc = (XhtmlDocument) getOwnerDocument();
            styleSheet = ((CSSEngine) doc.getCssEngine()).parseStyleSheet(text.toString(), doc.getUrl(), getAttribute("media"));
            styleSheet.setTitle(getAttribute("title"));
        }
        return styleSheet;
    }
}
