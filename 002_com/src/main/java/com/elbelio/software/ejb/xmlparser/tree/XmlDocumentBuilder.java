/*
 * Turns SAX start and end tags into tree callbacks. During each start tag the inherited builder
 * creates the element through its factory, and created() captures it. The element is then pushed
 * on a stack so the matching end tag can pop it. Only ElementNode instances get startParse and
 * doneParse, each with this builder as the ParseContext, which lends them the locator and locale.
 */
package com.elbelio.software.ejb.xmlparser.tree;

import java.util.ArrayList;
import java.util.Locale;

import org.apache.crimson.tree.ElementEx;
import org.apache.crimson.tree.ParseContext;
import org.xml.sax.Attributes;
import org.xml.sax.ErrorHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * Builds a tree from SAX events (the XML parser's builder) and tells each ElementNode of its
 * parse: startParse after its start tag, doneParse after its end tag. The element factory set on
 * the builder creates the elements and reports them through created().
 */
public class XmlDocumentBuilder extends org.apache.crimson.tree.XmlDocumentBuilder implements ParseContext {

    /**
     * Stack of elements whose start tag has been read but not their end tag. It may hold null for
     * a start tag where no element was reported.
     */
    private final ArrayList open = new ArrayList();

    /**
     * True only while the superclass handles a start tag, so creations reported at any other time
     * are ignored.
     */
    private boolean starting;

    private ElementEx started;

    /**
     * The element factory calls this with each element it creates; the one created while a
     * start tag is read is the element of that tag.
     */
    protected void created(ElementEx element) {
        if (starting) {
            started = element;
        }
    }

    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        starting = true;
        // Cleared first so an element captured for the previous tag is never pushed again.
        started = null;
        try {
            super.startElement(uri, localName, qName, attributes);
        } finally {
            // Reset in finally so a throwing startElement does not leave later creations being
            // captured.
            starting = false;
        }
        // Pushed even when null or not an ElementNode, so there is one entry per start tag and the
        // pop in endElement stays paired with it.
        open.add(started);
        if (started instanceof ElementNode) {
            ((ElementNode) started).startParse(this);
        }
    }

    public void endElement(String uri, String localName, String qName) throws SAXException {
        // Popped before the superclass runs, so the stack stays balanced even if the superclass
        // throws.
        Object e = open.remove(open.size() - 1);
        super.endElement(uri, localName, qName);
        // doneParse runs only after the superclass has handled the end tag.
        if (e instanceof ElementNode) {
            ((ElementNode) e).doneParse(this);
        }
    }

    /** No error handler: an element that finds an error in its parse throws it. */
    public ErrorHandler getErrorHandler() {
        return null;
    }

    public Locator getLocator() {
        // locator is the field inherited from the superclass.
        return locator;
    }

    public Locale getLocale() {
        return super.getLocale();
    }
}
