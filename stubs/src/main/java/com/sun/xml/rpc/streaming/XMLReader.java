/*
 * Stand-in for the SOAP runtime's streaming XML reader (com.sun.xml.rpc.streaming.XMLReader):
 * a namespace-aware pull reader over the JDK's StAX parser that stops only at element starts
 * and ends.
 */
package com.sun.xml.rpc.streaming;

import java.io.InputStream;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class XMLReader {
    public static final int START = 1;
    public static final int END = 2;
    public static final int EOF = 5;

    private final XMLStreamReader in;
    private int state;

    public XMLReader(InputStream stream) {
        try {
            XMLInputFactory factory = XMLInputFactory.newInstance();
            factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
            in = factory.createXMLStreamReader(stream);
        } catch (XMLStreamException e) {
            throw new JAXRPCException(e.getMessage(), e);
        }
    }

    /** Moves to the next element start or end, skipping text between elements. */
    public int nextElementContent() {
        try {
            while (in.hasNext()) {
                int event = in.next();
                if (event == XMLStreamConstants.START_ELEMENT) {
                    return state = START;
                }
                if (event == XMLStreamConstants.END_ELEMENT) {
                    return state = END;
                }
            }
            return state = EOF;
        } catch (XMLStreamException e) {
            throw new JAXRPCException(e.getMessage(), e);
        }
    }

    public int getState() {
        return state;
    }

    public QName getName() {
        return in.getName();
    }

    public String getAttribute(String namespaceURI, String localName) {
        return in.getAttributeValue(namespaceURI, localName);
    }

    /** Turns a prefixed value such as an xsi:type into a QName with the namespaces in scope. */
    public QName resolveQName(String value) {
        int colon = value.indexOf(':');
        String prefix = colon < 0 ? "" : value.substring(0, colon);
        String uri = in.getNamespaceURI(prefix);
        return new QName(uri == null ? "" : uri, value.substring(colon + 1));
    }

    /** Reads the text of the current element and stops at its end. */
    public String getElementText() {
        try {
            String text = in.getElementText();
            state = END;
            return text;
        } catch (XMLStreamException e) {
            throw new JAXRPCException(e.getMessage(), e);
        }
    }

    /** Skips the current element with all its content and stops at its end. */
    public void skipElement() {
        int depth = 0;
        while (true) {
            int s = nextElementContent();
            if (s == START) {
                depth++;
            } else if (s == END && depth-- == 0 || s == EOF) {
                return;
            }
        }
    }
}
