/*
 * Attribute names shared by the client beans; the private constructor leaves only the constants.
 */
package com.meltatra.ias.config.clientbeans;

/** Element and attribute names of the client configuration beans. */
public class ClientTags {

    public static final String NAME = "name";
    public static final String CLASSNAME = "classname";

    private ClientTags() {
    }
}
