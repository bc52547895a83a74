/*
 * Stand-in for the JAXB 1 runtime's SchemaDeserializer (the JAXB 1 runtime is not served): turns
 * the schema fragment a generated class carries into the grammar its validator is built on.
 */
package com.sun.xml.bind.validator;

import com.sun.msv.grammar.Grammar;

public class SchemaDeserializer {

    public static Grammar deserialize(final String schemaFragment) {
        // Nothing is deserialized here: toString gives the fragment back, whereas the JAXB 1
        // runtime builds a usable grammar from it.
        return new Grammar() {
            public String toString() {
                return schemaFragment;
            }
        };
    }
}
