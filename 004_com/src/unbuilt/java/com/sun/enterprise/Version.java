package com.sun.enterprise;

/**
 * This class will provides version information for all the iAS software.
 * 
 */

public final class Version
{
    public final static String version = "1.2.1";
    /**
     * fullVersion is version with "-q" appended, for example "1.2.1-q".
     */
    public final static String fullVersion = version + "-q";

    private Version()
    {
    }
}
