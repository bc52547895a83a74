package com.sun.enterprise.update.security;

import com.sun.enterprise.update.logging.StringManager;

/**
 * This class defines the qualifer for a jar file security. A jar
 *  file could be a trusted, untrusted, not signed, corrupted or
 *  bad downloaded file.
 *
 */
public enum JarSecurityQualifier {

    /**
     * Represents a jar file that is not signed thus cannot be
     *  authenticated.
     */
    NOT_SIGNED(0), 

    /**
     * Represents a jar file that is trusted (i.e, the signature
     *  certificate is in the keystore).
     */
    TRUSTED(1),

    /**
     * Represents a jar file that is not trusted (i.e, the 
     * signature certificate is not in the keystore).
     */

    NOT_TRUSTED(2),

    /**
     * Represents a corrupted jar file (e.g. some entries are signed
     *  while others are not).
     */
    CORRUPTED(3),

    /**
     * Represents a bad file that could not be downloaded.
     */
    BAD_DOWNLOAD(4);

    /**
     * Returns a JarSecurityQualifier instance based on the
     * given value. Throws an AssertionError if value isn't valid.
     */
    public static JarSecurityQualifier getJarSecurityQualifier(int value) {
        // These codes must match the constructor arguments. A new constant without a case here
        // makes its constructor throw during enum initialization.
        switch (value) {
            case 0:
                return NOT_SIGNED;
            case 1:
                return TRUSTED;
            case 2:
                return NOT_TRUSTED;
            case 3:
                return CORRUPTED;
            case 4:
                return BAD_DOWNLOAD;
            default: {
                throw new AssertionError (getString("ERROR_UnknownJarQualifier", 
                        new Object[] {value}));
            }
        }
    }

    /**
     * A private constructor.
     */
    private JarSecurityQualifier(int value) throws IllegalArgumentException {
        // The switch is used only to validate the value. During enum initialization the constants
        // it returns may still be null, so only the throw matters.
        try {
            getJarSecurityQualifier(value);
        } catch  (AssertionError error) {
            throw new IllegalArgumentException(
                    getString("ERROR_UnknownJarQualifier", new Object[] {value}));
        }
        this._value = value;
    }

    /**
     * Gets the value for this JarSecurityQualifier.
     * @return a number representing this JarSecurityQualifier.
     */
    public int getValue() {
        return this._value;
    }

    /**
     * Gets a localized string value.
     * @param key to lookup its value.
     * @param parms to substitue to values
     */
   private static String getString(String key, Object[] parms) {
        // The manager is looked up on every call; this happens only on error paths.
        StringManager resourceUtil =
                StringManager.getManager (JarSecurityQualifier.class);
        return resourceUtil.getString(key, parms);
    }

   /**
    * Always overwritten by the constructor.
    */
   private int _value = -1;

}
