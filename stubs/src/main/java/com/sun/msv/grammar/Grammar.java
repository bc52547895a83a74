/*
 * Stand-in for the MSV schema validator's Grammar type (plain stand-in: no validation engine):
 * the grammar a generated class's validator is built on.
 */
package com.sun.msv.grammar;

public interface Grammar {
}
