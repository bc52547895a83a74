package com.sun.net.ssl.internal.ssl;

import COM.rsa.jsafe.y;

import java.math.BigInteger;
import java.security.interfaces.RSAPublicKey;

/**
 * Instances of this class, extended from the JS_PublicKey object, are JSAFE
 * RSA public key objects as required by the SSL package. <p>
 *
 * The actual class connectivity is already present in the parent class; this class
 * supplies the overrides required.  <p>
 *
 */
public class JSA_RSAPublicKey extends JS_PublicKey
        implements RSAPublicKey {
    /**
     * An empty constructor, not visible outside the package.
     */
    JSA_RSAPublicKey()
    {
    }
    /**
     * Give the immediate garbage collector a head start on
     * this object.  <p>
     */
    void clear()
    {
    }
    /**
     * Two objects are equal if their modulus and public exponent are equal.
     */
    public boolean equals(Object key)
    {
        /* do we compare? */
        if (key instanceof RSAPublicKey) {
            // If either getter on this key returns null because the library raised y, this call
            // throws NullPointerException.
            if (!this.getModulus().equals(((RSAPublicKey)key).getModulus())) {
                return false;
            }
            if (!this.getPublicExponent().equals(((RSAPublicKey)key).getPublicExponent())) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }
    /**
     * When this object is garbage collected, tell the
     * destroyer to destroy it.  <p>
     */
    protected void finalize()
    {
        clear();
    }
    /**
     * Return the algorithm name.
     */
    public String getAlgorithm()
    {
        return "RSA";
    }
    /**
     * Return the encoded key.
     */
    public byte[] getEncoded()
    {
        try {
            // Returns null when the library raises y; the bytes come straight from the library
            // call.
            byte[] ret = thePublicKey.a("RSAPublicKeyBER")[0];
            return ret;
        } catch (y ijE) {
            return null;
        }
    }
    /**
     * Return the format name.
     */
    public String getFormat()
    {
        // Matches the "RSAPublicKeyBER" data returned by getEncoded.
        return "X509";
    }
    /**
     * Gets the key modulus.
     */
    public BigInteger getModulus()
    {
        BigInteger ret;
        try {
            // Public data, so nothing is wiped after reading.
            byte[][] keyData = thePublicKey.a("RSAPublicKey");
            // Signum 1 keeps a modulus with its top bit set positive.
            ret = new BigInteger(1, keyData[0]);
        } catch (y ijE) {
            ret = null;
        }
        return ret;
    }
    /**
     * Get the public exponent.
     */
    public BigInteger getPublicExponent()
    {
        BigInteger ret;
        try {
            byte[][] keyData = thePublicKey.a("RSAPublicKey");
            ret = new BigInteger(1, keyData[1]);
        } catch (y ijE) {
            ret = null;
        }
        return ret;
    }
}
