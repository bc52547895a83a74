/*
 * Immutable name/value pair; both fields are fixed at construction, so later configuration changes
 * do not alter it.
 */
package com.sun.enterprise.update.config;

/**
 * A name and value copied out of the configuration.
 */
class PropertyImpl implements Property {

    PropertyImpl(String name, String value) {
        _name = name;
        _value = value;
    }

    public String getName() {
        return _name;
    }

    public String getValue() {
        return _value;
    }

    private final String _name;
    private final String _value;
}
