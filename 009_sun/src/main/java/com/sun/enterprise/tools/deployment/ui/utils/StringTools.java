/*
 * Small text helpers: blank checks, removing a label's colon, and shortening text to a pixel width
 * from the left.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import java.awt.FontMetrics;

/**
 * String helpers of the deploy tool's screens.
 */
public class StringTools {

    private static final String ELLIPSIS = "...";

    /** True for null and for text that is empty once trimmed. */
    public static boolean isEmpty(String s) {
        return (s == null) || s.trim().equals("");
    }

    /** A label without its trailing colon (and the blanks before it). */
    public static String trimColon(String s) {
        String t = s.trim();
        // "Name :" trims to "Name :", loses the colon to "Name ", and is trimmed again to "Name".
        return t.endsWith(":") ? t.substring(0, t.length() - 1).trim() : t;
    }

    /**
     * Text that fits the width: too long a text keeps its end (the part that tells names apart)
     * behind a leading ellipsis.
     */
    public static String rightAlignLongText(String text, FontMetrics fm, int width) {
        // Null text, a width of zero or less, or text that already fits comes back unchanged.
        if (text == null || width <= 0 || fm.stringWidth(text) <= width) {
            return text;
        }
        // Drops one more leading character each pass and returns the first ellipsis form that
        // fits.
        for (int i = 1; i < text.length(); i++) {
            String t = ELLIPSIS + text.substring(i);
            if (fm.stringWidth(t) <= width) {
                return t;
            }
        }
        // When not even the last character fits behind the ellipsis, the ellipsis alone is
        // returned, even if it is wider than width.
        return ELLIPSIS;
    }
}
