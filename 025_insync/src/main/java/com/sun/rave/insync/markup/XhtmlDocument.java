/*
 * Builds the page's DOM so that its elements can be styled. Every element it creates is an
 * XhtmlElement, or a StylesheetLinkElement or StyleElement for link and style tags, whatever the
 * namespace. It also carries two values that styling needs. The first is the page URL, which
 * XhtmlElement.getCSSBase hands the engine as the base for relative references. The second is the
 * engine itself, kept as a plain Object, which DesignerContext casts back to CSSEngine.
 */
package com.sun.rave.insync.markup;

import com.sun.rave.insync.markup.css.StyleElement;
import com.sun.rave.insync.markup.css.StylesheetLinkElement;

import java.net.URL;

import org.apache.xerces.dom.DocumentImpl;
import org.openide.ErrorManager;
import org.w3c.dom.DOMException;
import org.w3c.dom.Element;

/**
 * The DOM of an XHTML page. Its elements can be styled by a CSS engine; link and style elements
 * bring in their style sheets. The URL is where relative style sheet references resolve.
 */
public class XhtmlDocument extends DocumentImpl {

    private URL url;
    private Object cssEngine;

    public URL getUrl() {
        return url;
    }

    public void setUrl(URL url) {
        this.url = url;
    }

    public Object getCssEngine() {
        return cssEngine;
    }

    public void setCssEngine(Object cssEngine) {
        this.cssEngine = cssEngine;
    }

    public Element createElement(String tagName) throws DOMException {
        return createElementNS(null, tagName);
    }

    public Element createElementNS(String namespaceURI, String qualifiedName) throws DOMException {
        // The local name is what follows the first colon, lowercased: "x:LINK" gives "link". With
        // no colon, indexOf is -1, so the whole name is used.
        String local = qualifiedName.substring(qualifiedName.indexOf(':') + 1).toLowerCase();
        if (local.equals("link")) {
            return new StylesheetLinkElement(this, namespaceURI, qualifiedName);
        } else if (local.equals("style")) {
            return new StyleElement(this, namespaceURI, qualifiedName);
        }
        return new XhtmlElement(this, namespaceURI, qualifiedName);
    }

    public Element createElementNS(String namespaceURI, String qualifiedName, String localpart) throws DOMException {
        // localpart is ignored, so this path picks classes exactly as the other two do.
        return createElementNS(namespaceURI, qualifiedName);
    }

    /** Reports a problem of the page, such as a style sheet that can't be read. */
    public static void displayError(String message, Exception cause) {
        ErrorManager.getDefault().log(ErrorManager.WARNING, message);
        // With a null cause only the warning line is logged; otherwise the exception is also
        // reported at INFORMATIONAL level.
        if (cause != null) {
            ErrorManager.getDefault().notify(ErrorManager.INFORMATIONAL, cause);
        }
    }
}
