/*
 * Pairs two byte transforms: whatever scramble returns, unScramble must turn back into exactly the
 * same plain bytes.
 */
package com.elbelio.software.ejb.tools;

/**
 * Turns the bytes of a settings file that holds passwords into their stored form and back. The
 * class is named in the settings (its name is stored beside the file) and loaded by that name.
 */
public interface Scrambler {

    byte[] scramble(byte[] plain);

    byte[] unScramble(byte[] scrambled);
}
