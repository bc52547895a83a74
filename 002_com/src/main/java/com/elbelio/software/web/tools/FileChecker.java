/*
 * Holds one static check on a File's name only; the path and whether the file exists play no part.
 */
package com.elbelio.software.web.tools;

import java.io.File;

/**
 * ファイル名のチェック.
 */
public class FileChecker {
    private static final String[] DEVICE_NAMES = { "CON", "PRN", "AUX", "NUL", "CLOCK$" };

    /** ファイル名(拡張子を除く)がWindowsの予約デバイス名ならtrue. */
    public static boolean isDeviceFileName(File file) {
        String name = file.getName();
        // The name is cut at its first dot, so con.tar.gz counts as CON, and spaces and case are
        // ignored after the cut.
        int dot = name.indexOf('.');
        if (dot >= 0) {
            name = name.substring(0, dot);
        }
        name = name.trim().toUpperCase();
        for (int i = 0; i < DEVICE_NAMES.length; i++) {
            if (DEVICE_NAMES[i].equals(name)) {
                return true;
            }
        }
        // COM1 to COM9 and LPT1 to LPT9 match; COM0 and COM10 do not.
        return name.length() == 4 && (name.startsWith("COM") || name.startsWith("LPT"))
                && name.charAt(3) >= '1' && name.charAt(3) <= '9';
    }
}
