/*
 * Loads each scrambler by class name through reflection. SimpleScrambler's output must hide the
 * plaintext and unscramble to the original even from a fresh instance. NOPScrambler must return
 * its input bytes unchanged in both directions.
 */
package com.elbelio.software.ejb.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The scramblers are loaded by the class name stored beside a settings file, as the server does. */
public class ScramblerTest {

    private static Scrambler load(String name) throws Exception {
        return (Scrambler) Class.forName(name).getDeclaredConstructor().newInstance();
    }

    @Test
    public void simpleScramblerRoundTripHidesThePassword() throws Exception {
        byte[] plain = "<password>secret</password>".getBytes("UTF-8");
        Scrambler s = load("com.elbelio.software.ejb.tools.SimpleScrambler");
        byte[] stored = s.scramble(plain);
        assertFalse(new String(stored, "ISO-8859-1").contains("secret"));
        // The stored form holds only letters, digits, '+' and '/', so scrambled output is
        // printable text. Unscrambling with a second instance shows the round trip needs no
        // per-instance state.
        assertTrue(new String(stored, "ISO-8859-1").matches("[A-Za-z0-9+/]+"));
        assertArrayEquals(plain, load("com.elbelio.software.ejb.tools.SimpleScrambler").unScramble(stored));
    }

    @Test
    public void nopScramblerStoresBytesAsTheyAre() throws Exception {
        byte[] plain = { 1, 2, 3 };
        Scrambler s = load("com.elbelio.software.ejb.tools.NOPScrambler");
        assertArrayEquals(plain, s.scramble(plain));
        assertArrayEquals(plain, s.unScramble(plain));
    }
}
