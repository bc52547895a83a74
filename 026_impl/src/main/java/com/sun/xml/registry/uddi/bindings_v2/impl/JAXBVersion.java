package com.sun.xml.registry.uddi.bindings_v2.impl;

/**
 * Marks the binding compiler generation that the classes in this package were made for; each
 * generated class refers to it in its version field.
 */
public class JAXBVersion {
}
