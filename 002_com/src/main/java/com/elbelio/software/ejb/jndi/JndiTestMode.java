/*
 * Maps a name into the separate test-mode tree.
 */
package com.elbelio.software.ejb.jndi;

/**
 * Names of an application started in test mode live under $HITACHI_TEST/, apart from the names
 * of the normally started one.
 */
public class JndiTestMode {

    public static String testmodeChangeString(String name) {
        // E.g. "shop/ejb" becomes "$HITACHI_TEST/shop/ejb". A null name becomes
        // "$HITACHI_TEST/null".
        return "$HITACHI_TEST/" + name;
    }
}
