/*
 * Ends serialization when a value can't be printed, by throwing a SAXException that names the
 * caller's class and keeps the cause.
 */
package com.sun.xml.registry.uddi.bindings_v2.impl.runtime;

import org.xml.sax.SAXException;

/**
 * Helpers that generated classes call while they are written out.
 */
public class Util {

    /**
     * A value that can't be printed as text stops the serialization.
     */
    public static void handlePrintConversionException(Object caller, Exception e, XMLSerializer target)
        throws SAXException {
        throw new SAXException("can't print a value of " + caller.getClass().getName(), e);
    }
}
