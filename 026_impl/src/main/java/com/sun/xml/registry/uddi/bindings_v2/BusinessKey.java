/*
 * Accessor pair through which the business key's text is read and replaced.
 */
package com.sun.xml.registry.uddi.bindings_v2;

/**
 * The businessKey element of the UDDI version 2 API (namespace urn:uddi-org:api_v2): the key of a
 * business entity, as text.
 */
public interface BusinessKey {

    String getValue();

    void setValue(String value);
}
