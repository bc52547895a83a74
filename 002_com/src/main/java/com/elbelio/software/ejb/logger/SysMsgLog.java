/*
 * Static helpers that write straight to System.out, adding no level, ID or timestamp.
 */
package com.elbelio.software.ejb.logger;

/**
 * The system message log of the server process: its console (standard output).
 */
public class SysMsgLog {

    public static void println() {
        System.out.println();
    }

    public static void println(String s) {
        System.out.println(s);
    }

    public static void print(String s) {
        System.out.print(s);
    }
}
