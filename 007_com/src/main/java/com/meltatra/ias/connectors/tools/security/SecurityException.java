/*
 * Checked; within this package it shadows java.lang.SecurityException, which is unchecked.
 */
package com.meltatra.ias.connectors.tools.security;

/** The principal maps of the resource adapters cannot be read. */
public class SecurityException extends Exception {

    public SecurityException(String msg) {
        super(msg);
    }
}
