/*
 * Generated objects call startElement, text and endElement in nesting order. Each start tag stays
 * open until the next call, and the open stack keeps each element's name for its end tag and its
 * namespace for comparison with its children.
 */
package com.sun.xml.registry.uddi.bindings_v2.impl.runtime;

import java.io.IOException;
import java.io.Writer;
import java.util.LinkedList;

import org.xml.sax.SAXException;

/**
 * Writes the elements and text that generated objects hand it as XML markup. An element whose
 * namespace differs from its parent's declares it as the default namespace.
 */
public class XMLSerializer {

    private final Writer out;

    /** Open elements, innermost first: { local name, namespace URI }. */
    private final LinkedList<String[]> open = new LinkedList<String[]>();

    /**
     * True while a start tag has been written without its closing bracket.
     */
    private boolean inStartTag;

    public XMLSerializer(Writer out) {
        this.out = out;
    }

    public void startElement(String uri, String local) throws SAXException {
        endAttributes();
        // The root is compared against the empty namespace, so a root with no namespace gets no
        // declaration.
        String parentUri = open.isEmpty() ? "" : open.getFirst()[1];
        write("<" + local);
        if (!uri.equals(parentUri)) {
            // Example: startElement("urn:a", "x"), text("1<2"), endElement() writes <x
            // xmlns="urn:a">1&lt;2</x>.
            write(" xmlns=\"" + escape(uri).replace("\"", "&quot;") + "\"");
        }
        open.addFirst(new String[] { local, uri });
        inStartTag = true;
    }

    public void endNamespaceDecls() {
    }

    public void endAttributes() throws SAXException {
        if (inStartTag) {
            write(">");
            inStartTag = false;
        }
    }

    public void text(String value) throws SAXException {
        String escaped = escape(value);
        endAttributes();
        write(escaped);
    }

    public void endElement() throws SAXException {
        endAttributes();
        write("</" + open.removeFirst()[0] + ">");
    }

    private static String escape(String text) {
        // Ampersands go first so the entities added for < and > are not escaped a second time.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private void write(String markup) throws SAXException {
        try {
            out.write(markup);
        } catch (IOException e) {
            throw new SAXException(e);
        }
    }
}
