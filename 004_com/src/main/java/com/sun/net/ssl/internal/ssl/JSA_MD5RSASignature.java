package com.sun.net.ssl.internal.ssl;

import COM.rsa.jsafe.df;

import java.io.Serializable;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;

/**
 * Instances of this class, extended from the JS_Signature object, are JSAFE "generic"
 * signatures restricted for the MD5/RSA/PKCS1Block01Pad algorithm as required by the
 * SSL package. <p>
 *
 * The actual class connectivity is already present in the parent class; this class
 * supplies the algorithm names.  <p>
 *
 */
public class JSA_MD5RSASignature extends JS_Signature
        implements Cloneable, Serializable {
    /**
     * Create a MD5RSA signature object.
     */
    public JSA_MD5RSASignature()
            throws NoSuchAlgorithmException {
        // Only these three algorithm names differ from the MD2 class; all signing behaviour is
        // inherited from the parent.
        super("MD5/RSA/PKCS1Block01Pad", "MD5/RSA", "RSA");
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
     * Get the algorithm specific signature paramters from the custom
     * parameter specification. There are none; always null.
     */
    protected int[] getSignatureParameters(AlgorithmParameterSpec
            customParams)
            throws InvalidAlgorithmParameterException {
        // No algorithm-specific parameters exist, so any customParams passed in is ignored rather
        // than rejected.
        return null;
    }
    /**
     * Get the name of the subclass.  <p>
     */
    protected String getSubclassName()
    {
        // Must match this class's package and name exactly, so a rename or move has to change this
        // string too.
        return "com.sun.net.ssl.internal.ssl.JSA_MD5RSASignature";
    }
    /**
     * Get the system parameters from the custom parameter specification.
     * There are none; always null.
     */
    protected df getSystemParameters(AlgorithmParameterSpec customParams)
            throws InvalidAlgorithmParameterException {
        // No system parameters are used; customParams is ignored here as well.
        return null;
    }
}
