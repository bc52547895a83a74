package com.sun.enterprise.update;

/**
 * A license named in a catalog, with its text.
 */
public class License {

    public License(String name, String text) {
        _name = name;
        _text = text;
    }

    public String getName() {
        return _name;
    }

    public String getText() {
        return _text;
    }

    private final String _name;
    private final String _text;
}
