/*
 * A Scrambler that changes nothing: both directions return the very array they are given.
 */
package com.elbelio.software.ejb.tools;

/**
 * Stores the bytes as they are.
 */
public class NOPScrambler implements Scrambler {

    public byte[] scramble(byte[] plain) {
        return plain;
    }

    public byte[] unScramble(byte[] scrambled) {
        return scrambled;
    }
}
