/*
 * The events a generated state machine receives, each name interned, plus owner, whose class the
 * error messages name.
 */
package com.sun.xml.registry.uddi.bindings_v2.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Reads the XML events of one element into the object that owns the handler.
 */
public interface UnmarshallingEventHandler {

    /**
     * The object being filled; AbstractUnmarshallingEventHandlerImpl puts its class name in
     * unexpected-event errors.
     */
    Object owner();

    void enterElement(String uri, String local, String qname, Attributes atts) throws SAXException;

    void leaveElement(String uri, String local, String qname) throws SAXException;

    void enterAttribute(String uri, String local, String qname) throws SAXException;

    void leaveAttribute(String uri, String local, String qname) throws SAXException;

    void handleText(String value) throws SAXException;
}
