/*
 * Stand-in for the schema2beans runtime: the property type flags that generated beans pass to
 * BaseBean.createProperty, and scalar defaults. Written from the callers in 022_update.
 */
package org.netbeans.modules.schema2beans;

public class Common {
    /** How many times a property may occur: the low bits 0xF0 of a type. */
    public static final int MASK_INSTANCE = 0xF0;
    public static final int TYPE_0_N = 0x30;
    public static final int TYPE_1_N = 0x40;

    /** What a property holds: the bits 0xFF00 of a type. */
    public static final int MASK_TYPE = 0xFF00;
    public static final int TYPE_BOOLEAN = 0x300;

    /** Options of generated beans: whether unset properties take their defaults. */
    public static final int NO_DEFAULT_VALUES = 0;
    public static final int USE_DEFAULT_VALUES = 1;

    /** A message of the runtime: its key and arguments. */
    public static String getMessage(String key, Object arg) {
        // Joins the key and arguments as plain text, where the schema2beans runtime looks the key
        // up in its message bundle and formats the text it finds there.
        return key + ": " + arg;
    }

    public static String getMessage(String key, Object arg1, Object arg2) {
        return key + ": " + arg1 + ", " + arg2;
    }

    /** The bean name of a DTD name: each word capitalized, dashes and underscores dropped. */
    public static String convertName(String dtdName) {
        StringBuffer name = new StringBuffer();
        boolean upper = true;
        for (int i = 0; i < dtdName.length(); i++) {
            char c = dtdName.charAt(i);
            if (c == '-' || c == '_' || c == '.' || c == ':') {
                upper = true;
            } else {
                name.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return name.toString();
    }

    /** The value an unset scalar property of the given type reads as. */
    public static Object defaultScalarValue(int type) {
        if ((type & MASK_TYPE) == TYPE_BOOLEAN) {
            return Boolean.FALSE;
        }
        return null;
    }

    static boolean isArray(int type) {
        int instance = type & MASK_INSTANCE;
        return instance == TYPE_0_N || instance == TYPE_1_N;
    }
}
