/*
 * Adds to serialization the two things validation needs: the object's public interface and a fresh
 * document declaration.
 */
package com.sun.xml.registry.uddi.bindings_v2.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

/**
 * A generated object that can be checked against its schema: it names its interface and makes
 * the validator's document declaration.
 */
public interface ValidatableObject extends XMLSerializable {

    Class getPrimaryInterface();

    DocumentDeclaration createRawValidator();
}
