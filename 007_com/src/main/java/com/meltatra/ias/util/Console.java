/*
 * Prompts on the console and reads one line of the answer, sharing one reader across all calls.
 */
package com.meltatra.ias.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Prompts on standard output and reads the answer line from standard input.
 */
public class Console {

    /**
     * The reader is kept between calls, because a new one would lose input the old one had already
     * buffered.
     */
    private static BufferedReader in;

    private Console() {
    }

    /** Returns the line typed, or null at the end of the input. */
    public static synchronized String readLine(String prompt) {
        System.out.print(prompt);
        // Flushed so the prompt shows before the read blocks.
        System.out.flush();
        try {
            if (in == null) {
                in = new BufferedReader(new InputStreamReader(System.in));
            }
            return in.readLine();
        } catch (IOException e) {
            // A read error gives null, the same as the end of the input.
            return null;
        }
    }
}
