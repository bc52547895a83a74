package com.sun.net.ssl.internal.ssl;

import COM.rsa.jsafe.df;

import java.io.Serializable;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

/**
 * Instances of this class, extended from the JS_KeyPairGenerator object, are JSAFE
 * RSA key pair generators as required by the SSL package. <p>
 *
 * The actual class connectivity is already present in the parent class; this class
 * supplies the algorithm.  <p>
 *
 */
public class JSA_RSAKeyPairGenerator extends JS_KeyPairGenerator
        implements Cloneable, Serializable {
    /**
     * Create a RSA object.
     */
    public JSA_RSAKeyPairGenerator()
            throws NoSuchAlgorithmException {
        super("RSA", "RSA");
    }
    /**
     * Give the immediate garbage collector a head start on
     * this object.  <p>
     */
    void clear()
    {
        /* call super */
        super.clear();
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
     * get the key pair generation parameters.
     */
    protected int[] getKeyPairGenParameters(AlgorithmParameterSpec
            customParams, int keySize,
            SecureRandom randomObject)
            throws InvalidAlgorithmParameterException {
        // The defaults are the requested keySize and public exponent 65537. ret[0] is the modulus
        // size and ret[1] is the exponent.
        int[] ret = {keySize, 65537};
        // A null customParams keeps the defaults.
        if (customParams != null) {
            if (customParams instanceof RSAGenParameterSpec) {
                // The spec's modulus size replaces the keySize argument outright.
                ret[0] = ((RSAGenParameterSpec)customParams).getModulusSize();
                BigInteger publicExponent = ((RSAGenParameterSpec)customParams).getPublicExponent();
                // toByteArray is two's complement with a sign byte, so a length of at most 4 bytes
                // means the value fits an int. For example, 65537 takes 3 bytes (01 00 01), while
                // 2^31 needs 5 and is refused.
                if (publicExponent.toByteArray().length > 4) {
                    throw new InvalidAlgorithmParameterException("Public exponent too big.");
                } else {
                    ret[1] = publicExponent.intValue();
                }
            } else {
                // Only RSAGenParameterSpec is accepted.
                throw new InvalidAlgorithmParameterException("Parameter spec not RSA key pair gen.");
            }
        }
        return ret;
    }
    /**
     * Get the system parameters from the custom parameter specification.
     */
    protected df getSystemParameters(AlgorithmParameterSpec customParams,
            int keySize, SecureRandom randomObject)
            throws InvalidAlgorithmParameterException {
        // Generation here uses no system parameters.
        return null;
    }
}
