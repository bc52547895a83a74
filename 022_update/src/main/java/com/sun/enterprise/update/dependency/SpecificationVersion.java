/*
 * Parses a dotted version into an array of integers and orders versions by comparing those
 * integers from left to right.
 */
package com.sun.enterprise.update.dependency;

import java.util.StringTokenizer;

/**
 * A dotted specification version such as "1.2.10", compared number by number; missing numbers
 * count as zero, so 1.2 equals 1.2.0.
 */
public class SpecificationVersion implements Comparable<SpecificationVersion> {

    /**
     * Throws NumberFormatException when a part is not a number.
     */
    public SpecificationVersion(String version) {
        StringTokenizer tok = new StringTokenizer(version, ".");
        _digits = new int[tok.countTokens()];
        for (int i = 0; i < _digits.length; i++) {
            // Blanks around a part are trimmed and leading zeros vanish in parsing, so "1.02"
            // equals "1.2".
            _digits[i] = Integer.parseInt(tok.nextToken().trim());
        }
    }

    public int compareTo(SpecificationVersion other) {
        int n = Math.max(_digits.length, other._digits.length);
        for (int i = 0; i < n; i++) {
            // Missing places count as zero: for 1.2.10 against 1.3, the second places give 2
            // against 3, so the result is -1 before 10 is ever looked at.
            int a = i < _digits.length ? _digits[i] : 0;
            int b = i < other._digits.length ? other._digits[i] : 0;
            if (a != b) {
                return a < b ? -1 : 1;
            }
        }
        return 0;
    }

    private final int[] _digits;
}
