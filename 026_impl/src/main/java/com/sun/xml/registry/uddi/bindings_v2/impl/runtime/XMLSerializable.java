/*
 * Splits writing an object into three calls on the same serializer: element body, attributes and
 * namespace URIs.
 */
package com.sun.xml.registry.uddi.bindings_v2.impl.runtime;

import org.xml.sax.SAXException;

/**
 * A generated object that writes itself out through an XMLSerializer.
 */
public interface XMLSerializable {

    void serializeElementBody(XMLSerializer target) throws SAXException;

    void serializeAttributes(XMLSerializer target) throws SAXException;

    void serializeURIs(XMLSerializer target) throws SAXException;
}
