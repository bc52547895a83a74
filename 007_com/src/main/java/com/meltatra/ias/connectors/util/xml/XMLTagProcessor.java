/*
 * Each processor keeps one child processor per tag, and that same instance handles every
 * occurrence of the tag, so a child must reset its own state in begin. On a child's start, the
 * parser is pointed at the child before begin runs. On its end, end runs while that processor
 * still has control, and only then does the parser step back. A tag with no registered child gets
 * a fresh DefaultXMLTagProcessor, so everything nested in it is skipped too.
 */
package com.meltatra.ias.connectors.util.xml;

import java.util.HashMap;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Handles one element of a descriptor. A child element is handed to the child processor
 * registered for its tag (an element with none is skipped with everything inside it); that
 * processor is in control until the child element ends.
 */
public abstract class XMLTagProcessor {

    protected final XMLTagProcessorParser parser;
    protected final String tagName;
    private final HashMap children = new HashMap();

    protected XMLTagProcessor(XMLTagProcessorParser parser, String tagName) {
        this.parser = parser;
        this.tagName = tagName;
    }

    public void addChildXMLProcessor(String tag, XMLTagProcessor processor) {
        // Registering the same tag again replaces the earlier processor.
        children.put(tag, processor);
    }

    public void tagStart(String tag) throws SAXException {
        tagStart(tag, null);
    }

    public void tagStart(String tag, Attributes attributes) throws SAXException {
        XMLTagProcessor child = (XMLTagProcessor) children.get(tag);
        if (child == null) {
            child = new DefaultXMLTagProcessor(parser, tag);
        }
        parser.moveForward(child);
        child.begin(attributes);
    }

    public void characters(char[] ch, int start, int length) throws SAXException {
    }

    /** The element of this processor ends: control goes back to its parent's processor. */
    public void tagEnd() throws SAXException {
        end();
        parser.moveBackward();
    }

    /** The element of this processor begins, with its attributes (null when it has none). */
    protected void begin(Attributes attributes) throws SAXException {
    }

    protected void end() throws SAXException {
    }
}
