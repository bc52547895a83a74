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
 * the builder creates the elements; elements it creates are reported through created().
 */
public class XmlDocumentBuilder extends org.apache.crimson.tree.XmlDocumentBuilder implements ParseContext {

    private final ArrayList open = new ArrayList();

    private ErrorHandler errorHandler;

    /** The element factory calls this with every element it creates while the builder runs. */
    protected void created(ElementEx element) {
        open.add(element);
    }

    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        int before = open.size();
        super.startElement(uri, localName, qName, attributes);
        if (open.size() == before) {
            open.add(null);
        }
        Object e = open.get(open.size() - 1);
        if (e instanceof ElementNode) {
            ((ElementNode) e).startParse(this);
        }
    }

    public void endElement(String uri, String localName, String qName) throws SAXException {
        Object e = open.remove(open.size() - 1);
        super.endElement(uri, localName, qName);
        if (e instanceof ElementNode) {
            ((ElementNode) e).doneParse(this);
        }
    }

    public void setErrorHandler(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public ErrorHandler getErrorHandler() {
        return errorHandler;
    }

    public Locator getLocator() {
        return locator;
    }

    public Locale getLocale() {
        return super.getLocale();
    }
}
