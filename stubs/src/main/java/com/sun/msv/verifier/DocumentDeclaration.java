/*
 * Stand-in for the MSV schema validator's DocumentDeclaration (plain stand-in: no validation
 * engine): what a generated class hands back as its raw validator.
 */
package com.sun.msv.verifier;

public interface DocumentDeclaration {
}
