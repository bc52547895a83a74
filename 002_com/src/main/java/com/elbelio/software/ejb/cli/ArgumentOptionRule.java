/*
 * Rule made of four values that are set once in the constructor and read through getters. The
 * values array is kept and returned as it was given, not copied.
 */
package com.elbelio.software.ejb.cli;

/**
 * How a command accepts one option: whether it may be given more than once, whether it is
 * required, whether a value follows it, and the values allowed (null: any value).
 */
public class ArgumentOptionRule {

    private final boolean enableMulti;

    private final boolean required;

    private final boolean needsValue;

    private final String[] values;

    public ArgumentOptionRule(boolean enableMulti, boolean required, boolean needsValue, String[] values) {
        this.enableMulti = enableMulti;
        this.required = required;
        this.needsValue = needsValue;
        this.values = values;
    }

    public boolean getEnableMulti() {
        return enableMulti;
    }

    public boolean getRequired() {
        return required;
    }

    public boolean getNeedsValue() {
        return needsValue;
    }

    public String[] getValues() {
        return values;
    }
}
