/*
 * Lists the three module states recorded in catalogs, each with a fixed integer code, and turns
 * the text stored in catalog properties back into a constant.
 */
package com.sun.enterprise.update;

/**
 * The states a module can be in.
 */
public enum ModuleStateType {

    DOWNLOADED(0),
    INSTALLED(1),
    UNINSTALLED(2);

    /**
     * Matching ignores case, so "installed" gives INSTALLED; null gives null, and any other text
     * throws AssertionError rather than falling back to a default.
     */
    public static ModuleStateType getModuleStateType(String value) {
        if (null == value) {
            return null;
        }
        String uc = value.toUpperCase();
        if ("DOWNLOADED".equals(uc)) {
            return DOWNLOADED;
        } else if ("INSTALLED".equals(uc)) {
            return INSTALLED;
        } else if ("UNINSTALLED".equals(uc)) {
            return UNINSTALLED;
        } else {
            throw new AssertionError("Unknown type: " + value);
        }
    }

    ModuleStateType(int value) {
        _value = value;
    }

    public int getValue() {
        return _value;
    }

    /**
     * Returns exactly the text that getModuleStateType accepts, so a stored value reads back as
     * the same constant.
     */
    public String toString() {
        switch (this) {
            case DOWNLOADED:
                return "DOWNLOADED";
            case INSTALLED:
                return "INSTALLED";
            case UNINSTALLED:
                return "UNINSTALLED";
            default:
                throw new AssertionError("Unknown type: " + this);
        }
    }

    private int _value = -1;
}
