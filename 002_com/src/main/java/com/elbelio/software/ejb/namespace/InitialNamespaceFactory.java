/*
 * Gives each caller a new InitialNamespace; nothing is cached or shared between calls.
 */
package com.elbelio.software.ejb.namespace;

/**
 * Makes the server's InitialNamespace.
 */
public class InitialNamespaceFactory {

    public static InitialNamespace createInitialNamespace() {
        return new InitialNamespace();
    }
}
