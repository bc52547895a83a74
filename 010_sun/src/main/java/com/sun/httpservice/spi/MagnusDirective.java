/*
 * Holds one name/value pair that cannot change after construction: there are no setters, and both
 * values are stored exactly as given, nulls included.
 */
package com.sun.httpservice.spi;

/**
 * A generic name/value Magnus directive, passed on to the native service
 * after the other Magnus settings.
 */
public class MagnusDirective {

    private String name;
    private String value;

    public MagnusDirective(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
