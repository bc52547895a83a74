package com.sun.enterprise;

/**
 * This class is used to return the current version
 */
public final class Version {
    /**
     * (Minimal) Current version info
     */
    public static final String version = "1.3";

    /**
     * Full information of current release
     */
    public static final String fullVersion = "1.3-b47";

    /**
     * Do not allow instantiation (Prevents creating subclasses)
     */
    private Version() {}
}
