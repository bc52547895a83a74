/*
 * Immutable holder for a license's text, fixed at construction and returned unchanged by getText.
 */
package com.sun.enterprise.update;

/**
 * A license named in a catalog, with its text.
 */
public class License {

    public License(String name, String text) {
        _text = text;
    }

    public String getText() {
        return _text;
    }

    private final String _text;
}
