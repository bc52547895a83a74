/*
 * Maps stored day numbers to constants and back, and measures how many days remain until the
 * chosen check day.
 */
package com.sun.enterprise.update.config;

/**
 * The day on which the update center looks for updates: a day of the week numbered as
 * java.util.Calendar numbers them (SUNDAY is 1), every day, or never.
 */
public enum Day {

    SUNDAY(1), MONDAY(2), TUESDAY(3), WEDNESDAY(4), THURSDAY(5), FRIDAY(6), SATURDAY(7),
    EVERYDAY(UpdatePreference.EVERYDAY), NEVER(UpdatePreference.NEVER);

    Day(int value) {
        _value = value;
    }

    /**
     * Throws AssertionError for a number that names no day.
     */
    public static Day getDay(int value) {
        // Scans in declaration order and returns the first constant with that number.
        for (Day d : values()) {
            if (d._value == value) {
                return d;
            }
        }
        throw new AssertionError("Unknown day: " + value);
    }

    public int getValue() {
        return _value;
    }

    /**
     * Days from the given day of the week (Calendar numbering) until this day: 0 for today and
     * for EVERYDAY, -1 for NEVER.
     */
    public int getDaysInBetween(int dayOfWeek) {
        if (this == NEVER) {
            return -1;
        }
        if (this == EVERYDAY) {
            return 0;
        }
        // Adding 7 keeps the remainder non-negative: MONDAY (2) from FRIDAY (6) gives (2 - 6 + 7)
        // % 7 = 3, and from MONDAY itself gives 0.
        return (_value - dayOfWeek + 7) % 7;
    }

    private final int _value;
}
