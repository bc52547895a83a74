/*
 * Makes a link element act as a stylesheet node for Batik's CSSEngine. getCSSStyleSheet parses the
 * referenced sheet once through the owning document's engine and caches it, and refresh drops the
 * cache so the next call parses again. The href is resolved against the owning document's URL.
 */
package com.sun.rave.insync.markup.css;

import com.sun.rave.insync.markup.XhtmlDocument;
import com.sun.rave.insync.markup.XhtmlElement;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.batik.css.engine.CSSEngine;
import org.apache.batik.css.engine.CSSStyleSheetNode;
import org.apache.batik.css.engine.StyleSheet;
import org.apache.xerces.dom.CoreDocumentImpl;
import org.w3c.dom.DOMException;

/**
 *
 * StylesheetLinkElement.java
 * Represents a parsed <link rel="stylesheet" ...> element so that
 * its content can be used as an author stylesheet in Batik's
 * CSSEngine.
 *
 */

public class StylesheetLinkElement extends XhtmlElement implements CSSStyleSheetNode  {
    protected StyleSheet styleSheet;
    
    public StylesheetLinkElement(CoreDocumentImpl ownerDocument, String namespaceURI, String qualifiedName) throws DOMException {
        super(ownerDocument, namespaceURI, qualifiedName);
    }
    
    /**
     * Resolves href against the document URL; when the document has no URL or resolution throws
     * MalformedURLException, the raw href is returned unchanged.
     */
    public String getStyleSheetURI() {
        URL url = ((XhtmlDocument)getOwnerDocument()).getUrl();
        String href = getAttribute("href");
        
        if (url != null) {
            try {
                url = new URL(url, href);
                return url.toString();
            } catch (MalformedURLException me ) {
                return href;
            }
        } else {
            return href;
        }
    }
    
    public void refresh() {
        styleSheet = null;
    }
    
    @SuppressWarnings("deprecation") // URL()
    public StyleSheet getCSSStyleSheet() {
        
        // Parses only when nothing is cached and rel is "stylesheet" in any letter case; otherwise
        // the cached sheet is returned, which is null for a link that is not a stylesheet.
        if ((styleSheet == null) &&
                getAttribute("rel").equalsIgnoreCase("stylesheet")) {
            
            String type = getAttribute("type");
            
            // Under the DOM a missing type attribute reads as the empty string, so it counts as
            // CSS just like an explicit text/css.
            if ((type.length() == 0) ||
                    type.equalsIgnoreCase("text/css")) {
                
                String title = getAttribute("title");
                String media = getAttribute("media");
                String href = getAttribute("href");
                String alternate = getAttribute("alternate");
                XhtmlDocument doc = (XhtmlDocument)getOwnerDocument();
                URL url = doc.getUrl();
                try {
                    url = new URL(url, href);
                } catch (Exception e) {
                    // Use the document URL instead
                }
                styleSheet = ((CSSEngine)doc.getCssEngine()).parseStyleSheet(url, media);
                // Only the exact lowercase value yes marks the sheet as alternate.
                styleSheet.setAlternate("yes".equals(alternate));
                styleSheet.setTitle(title);
            }
        }
        
        return styleSheet;
    }
}
