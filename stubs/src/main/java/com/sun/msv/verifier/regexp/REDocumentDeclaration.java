/*
 * Stand-in for the MSV schema validator's REDocumentDeclaration (plain stand-in: no validation
 * engine): a document declaration over a grammar.
 */
package com.sun.msv.verifier.regexp;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;

public class REDocumentDeclaration implements DocumentDeclaration {

    /**
     * Kept but never read; MSV's declaration validates against its grammar.
     */
    private final Grammar grammar;

    public REDocumentDeclaration(Grammar grammar) {
        this.grammar = grammar;
    }
}
