package com.meltatra.ias.admin.util;

/**
 * A rule an argument must meet. {@link ArgChecker} applies it and reports the reason it gives.
 */
public interface Validator {

    /** Returns null when the value is acceptable, else the reason it is not. */
    String validate(Object value);
}
