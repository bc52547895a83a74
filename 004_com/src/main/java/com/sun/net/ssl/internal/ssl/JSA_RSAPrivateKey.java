package com.sun.net.ssl.internal.ssl;

import COM.rsa.jsafe.y;

import java.io.Serializable;
import java.math.BigInteger;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPrivateKey;

/**
 * Instances of this class, extended from the JS_PrivateKey object, are JSAFE
 * RSA private key objects as required by the SSL package. <p>
 *
 * The actual class connectivity is already present in the parent class; this class
 * supplies the overrides required.  <p>
 *
 */
public class JSA_RSAPrivateKey extends JS_PrivateKey
        implements RSAPrivateKey, RSAPrivateCrtKey, Cloneable, Serializable {
    /**
     * An empty constructor, not visible outside the package.
     */
    JSA_RSAPrivateKey()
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
     * Two objects are equal if their RSA key components are equal.
     */
    public boolean equals(Object key)
    {
        /* do we compare? */
        if (key instanceof RSAPrivateKey) {
            // The getters return null when the library raises y. A null from this key makes the
            // call throw NullPointerException rather than return false.
            if (!this.getModulus().equals(((RSAPrivateKey)key).getModulus())) {
                return false;
            }
            if (!this.getPrivateExponent().equals(((RSAPrivateKey)key).getPrivateExponent())) {
                return false;
            }
            // CRT fields are compared only when the other key also exposes them. A plain
            // RSAPrivateKey with the same modulus and private exponent compares equal.
            if (key instanceof RSAPrivateCrtKey) {
                if (!this.getPublicExponent().equals(((RSAPrivateCrtKey)key).getPublicExponent())) {
                    return false;
                }
                if (!this.getPrimeP().equals(((RSAPrivateCrtKey)key).getPrimeP())) {
                    return false;
                }
                if (!this.getPrimeQ().equals(((RSAPrivateCrtKey)key).getPrimeQ())) {
                    return false;
                }
                if (!this.getPrimeExponentP().equals(((RSAPrivateCrtKey)key).getPrimeExponentP())) {
                    return false;
                }
                if (!this.getPrimeExponentQ().equals(((RSAPrivateCrtKey)key).getPrimeExponentQ())) {
                    return false;
                }
                if (!this.getCrtCoefficient().equals(((RSAPrivateCrtKey)key).getCrtCoefficient())) {
                    return false;
                }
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
     * Get the CRT coefficient, or null if not available.
     */
    public BigInteger getCrtCoefficient()
    {
        BigInteger ret;
        try {
            /* get the key info */
            byte[][] keyData = thePrivateKey.a("RSAPrivateKeyCRT");
            // Index 7 is the CRT coefficient. The BigInteger must be built before zeroCrtParts
            // wipes the fetched copy, or it would read zeros.
            ret = new BigInteger(1, keyData[7]);
            zeroCrtParts(keyData);
        } catch (y ijE) {
            ret = null;
        }
        return ret;
    }
    /**
     * Return the encoded key.
     */
    public byte[] getEncoded()
    {
        try {
            // Returns null when the library raises y; the returned array comes straight from the
            // library call.
            byte[] ret = thePrivateKey.a("RSAPrivateKeyBER")[0];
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
        // Matches the "RSAPrivateKeyBER" data returned by getEncoded.
        return "PKCS8";
    }
    /**
     * Gets the key modulus.
     */
    public BigInteger getModulus() {
        BigInteger ret;
        try {
            /* get the key info */
            byte[][] keyData = thePrivateKey.a("RSAPrivateKey");
            // The "RSAPrivateKey" data also carries the private exponent at index 1. That copy is
            // wiped even though only the modulus is needed.
            ret = new BigInteger(1, keyData[0]);
            for (int i = 0; i < keyData[1].length; i++) {
                keyData[1][i] = 0;
            }
        } catch (y ijE) {
            ret = null;
        }
        return ret;
    }
    /**
     * Get the extended prime exponent.
     */
    public BigInteger getPrimeExponentP()
    {
        BigInteger ret;
        try {
            /* get the key info */
            byte[][] keyData = thePrivateKey.a("RSAPrivateKeyCRT");
            // Index 5 of the CRT data is exponent P. The other CRT getters use the same fetch,
            // copy, then wipe order: 3 is P, 4 is Q and 6 is exponent Q.
            ret = new BigInteger(1, keyData[5]);
            zeroCrtParts(keyData);
        } catch (y ijE) {
            ret = null;
        }
        return ret;
    }
    /**
     * Get the extended prime exponent.
     */
    public BigInteger getPrimeExponentQ()
    {
        BigInteger ret;
        try {
            /* get the key info */
            byte[][] keyData = thePrivateKey.a("RSAPrivateKeyCRT");
            ret = new BigInteger(1, keyData[6]);
            zeroCrtParts(keyData);
        } catch (y ijE) {
            ret = null;
        }
        return ret;
    }
    /**
     * Get the extended prime.
     */
    public BigInteger getPrimeP()
    {
        BigInteger ret;
        try {
            /* get the key info */
            byte[][] keyData = thePrivateKey.a("RSAPrivateKeyCRT");
            ret = new BigInteger(1, keyData[3]);
            zeroCrtParts(keyData);
        } catch (y ijE) {
            ret = null;
        }
        return ret;
    }
    /**
     * Get the extended prime.
     */
    public BigInteger getPrimeQ()
    {
        BigInteger ret;
        try {
            /* get the key info */
            byte[][] keyData = thePrivateKey.a("RSAPrivateKeyCRT");
            ret = new BigInteger(1, keyData[4]);
            zeroCrtParts(keyData);
        } catch (y ijE) {
            ret = null;
        }
        return ret;
    }
    /**
     * Get the private exponent.
     */
    public BigInteger getPrivateExponent()
    {
        BigInteger ret;
        try {
            /* get the key info */
            byte[][] keyData = thePrivateKey.a("RSAPrivateKey");
            // The private exponent is copied into the BigInteger before its byte copy is zeroed.
            ret = new BigInteger(1, keyData[1]);
            for (int i = 0; i < keyData[1].length; i++) {
                keyData[1][i] = 0;
            }
        } catch (y ijE) {
            ret = null;
        }
        return ret;
    }
    /**
     * Get the extended public exponent.
     */
    public BigInteger getPublicExponent()
    {
        BigInteger ret;
        try {
            /* get the key info */
            byte[][] keyData = thePrivateKey.a("RSAPrivateKeyCRT");
            // Read from the CRT data, so this returns null whenever the CRT request raises y.
            ret = new BigInteger(1, keyData[1]);
            zeroCrtParts(keyData);
        } catch (y ijE) {
            ret = null;
        }
        return ret;
    }
    /**
     * Zero the private parts (entries 2 to 7) of CRT key data.
     */
    private void zeroCrtParts(byte[][] keyData)
    {
        // Entries 0 and 1 (modulus, public exponent) are left intact. The caller's array is
        // modified in place.
        for (int i = 2; i <= 7; i++) {
            for (int j = 0; j < keyData[i].length; j++) {
                keyData[i][j] =0;
            }
        }
    }
}
