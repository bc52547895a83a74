/*
 * Acts as the SAX handler and holds two stacks, one of handlers and one of text-collection flags,
 * with the innermost entry at the front. A root handler must be pushed before parsing starts;
 * pushContentHandler and popContentHandler move between levels, and pushAttributes is paired with
 * popAttributes around an element.
 */
package com.sun.xml.registry.uddi.bindings_v2.impl.runtime;

import java.util.LinkedList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Feeds the events of a SAX parse to the innermost event handler. Names are interned, since the
 * generated handlers compare them by identity. Text is handed on where the element being read
 * collects text, and elsewhere unless it is only white space.
 */
public class UnmarshallingContext extends DefaultHandler {

    private final LinkedList<UnmarshallingEventHandler> handlers = new LinkedList<UnmarshallingEventHandler>();

    private final LinkedList<Boolean> collectText = new LinkedList<Boolean>();

    /**
     * Collects text between element events, since SAX may deliver one run of text in several
     * characters calls.
     */
    private final StringBuilder text = new StringBuilder();

    public void pushContentHandler(UnmarshallingEventHandler handler) {
        handlers.addFirst(handler);
    }

    public void popContentHandler() throws SAXException {
        // The bottom handler is never removed, so getCurrentHandler always has a handler to
        // return.
        if (handlers.size() < 2) {
            throw new SAXException("no parent handler to return to");
        }
        handlers.removeFirst();
    }

    public UnmarshallingEventHandler getCurrentHandler() {
        return handlers.getFirst();
    }

    public void pushAttributes(Attributes atts, boolean collectText) {
        this.collectText.addFirst(collectText);
    }

    public void popAttributes() {
        collectText.removeFirst();
    }

    public void startElement(String uri, String local, String qname, Attributes atts) throws SAXException {
        // Text read so far belongs to the handler that was current before this element, so it is
        // flushed first.
        flushText();
        getCurrentHandler().enterElement(uri.intern(), local.intern(), qname.intern(), atts);
    }

    public void endElement(String uri, String local, String qname) throws SAXException {
        flushText();
        getCurrentHandler().leaveElement(uri.intern(), local.intern(), qname.intern());
    }

    public void characters(char[] ch, int start, int length) {
        text.append(ch, start, length);
    }

    private void flushText() throws SAXException {
        String value = text.toString();
        text.setLength(0);
        boolean collecting = !collectText.isEmpty() && collectText.getFirst();
        // Example: a run of blanks and newlines outside a collecting element is dropped, while " a
        // " is passed on with its spaces; while collecting, even an empty buffer goes on as an
        // empty string.
        if (collecting || value.trim().length() > 0) {
            getCurrentHandler().handleText(value);
        }
    }
}
