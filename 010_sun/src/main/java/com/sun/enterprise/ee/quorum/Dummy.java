/*
 * Prints the word Dummy to standard output when run as a program.
 */
package com.sun.enterprise.ee.quorum;

public class Dummy {

    public static void main(String args[]) {
        System.out.println("Dummy");
    }
}
