/*
 * Answers every servlet or filter query with no observation: isCancel is always false and
 * getTimeout always 0, whatever kind and name are given.
 */
package com.elbelio.software.ejb.server.web;

/**
 * The method observation settings of one web context (ContextManager keeps one a context root):
 * for a servlet or filter, given by kind and name, the timeout in milliseconds (0: not observed)
 * and whether a call past it is cancelled. No settings are given, so nothing is observed.
 */
public class WebContextManager {

    public boolean isCancel(int kind, String name) {
        return false;
    }

    public long getTimeout(int kind, String name) {
        return 0;
    }

    public void showInformation() {
        // Prints to standard output, not to the server's logs.
        System.out.println("no method observation settings");
    }
}
