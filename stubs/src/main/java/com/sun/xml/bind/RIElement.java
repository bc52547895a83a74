/*
 * Stand-in for the JAXB 1 runtime's RIElement (the JAXB 1 runtime is not served): a generated
 * element class that tells the name of the XML element it binds.
 */
package com.sun.xml.bind;

public interface RIElement {

    String ____jaxb_ri____getNamespaceURI();

    String ____jaxb_ri____getLocalName();
}
