/*
 * Holds one VM-wide naming setting in a static field.
 */
package com.elbelio.software.ejb.jndi;

/**
 * Settings of the naming layer that hold for the whole virtual machine.
 */
public class Static {

    /** Seconds a naming request of a batch application may take; 0 means no limit. */
    private static int batchJndiRequestTimeout = 0;

    public static void setBatchJndiRequestTimeout(int seconds) {
        // Not synchronized or volatile, so a value set on one thread is not guaranteed visible to
        // others at once.
        batchJndiRequestTimeout = seconds;
    }
}
