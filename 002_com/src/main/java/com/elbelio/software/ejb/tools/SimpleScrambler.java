/*
 * Implements Scrambler with the standard java.util Base64 coder.
 */
package com.elbelio.software.ejb.tools;

import java.util.Base64;

/**
 * Stores the bytes in base-64 text (the characters A-Z a-z 0-9 + /, no padding), so a password
 * in the file is not readable at a glance.
 */
public class SimpleScrambler implements Scrambler {

    public byte[] scramble(byte[] plain) {
        // Without padding, three plain bytes give four characters and five bytes give seven.
        return Base64.getEncoder().withoutPadding().encode(plain);
    }

    public byte[] unScramble(byte[] scrambled) {
        // The basic decoder accepts missing padding, so it reads what scramble writes.
        return Base64.getDecoder().decode(scrambled);
    }
}
