/*
 * One shared, stateless instance; validate checks null, then type, then trimmed length, and
 * returns the first reason it finds. For example, 42 gives not a String, a tab with spaces gives
 * empty, and " a " passes.
 */
package com.meltatra.ias.admin.util;

/**
 * Accepts a non-empty String that is not only white space: the rule for names of server
 * instances, applications, modules and resources.
 */
public class StringValidator implements Validator {

    private static final StringValidator INSTANCE = new StringValidator();

    private StringValidator() {
    }

    public static StringValidator getInstance() {
        return INSTANCE;
    }

    public String validate(Object value) {
        if (value == null) {
            return "null";
        }
        if (!(value instanceof String)) {
            return "not a String";
        }
        if (((String) value).trim().length() == 0) {
            return "empty";
        }
        return null;
    }
}
