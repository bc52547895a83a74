package com.sun.net.ssl.internal.ssl;

import COM.rsa.jsafe.au;
import COM.rsa.jsafe.u;
import COM.rsa.jsafe.y;

import java.io.Serializable;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * Instances of this class, extended from the JS_KeyFactory object, are JSAFE
 * RSA key factory objects as required by the SSL package. <p>
 *
 * The actual class connectivity is already present in the parent class; this class
 * supplies the algorithm.  <p>
 *
 */
public class JSA_RSAKeyFactory extends JS_KeyFactory
        implements Cloneable, Serializable {
    /**
     * Create an RSA key factory object.
     */
    public JSA_RSAKeyFactory()
    {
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
     * Get a key specification (byte values of a key) from a concrete object.  <p>
     */
    public KeySpec engineGetKeySpec(Key key, Class keySpec)
            throws InvalidKeySpecException {
        /* make sure the key matches what we expect */
        if (key.getAlgorithm().compareTo("RSA") != 0) {
            // The match is exact and case-sensitive, so "rsa" is refused. A key whose getAlgorithm
            // returns null throws NullPointerException here.
            throw new InvalidKeySpecException("Key spec does not match the key.");
        }
        else {
            try {
                // Specs are chosen by exact fully qualified class name, so a subclass of one of
                // these spec classes falls through to "Unknown key spec."
                String chosenSpecName = keySpec.getName();
                /* what to generate depends on what spec they want */
                if (chosenSpecName.compareTo(
                        "java.security.spec.RSAPublicKeySpec") == 0) {
                    /* they must have passed a public key object */
                    if (key instanceof JS_PublicKey) {
                        /* get the j/safe key information */
                        u theKey = ((JS_PublicKey)key).b();
                        // The archive order read here is the modulus at index 0 and the public
                        // exponent at index 1.
                        byte[][] keyData = theKey.a("RSAPublicKey");
                        theKey.a();
                        // Signum 1 reads the bytes as an unsigned magnitude. A leading byte 0x80
                        // gives 128 rather than -128, so a modulus with its top bit set stays
                        // positive.
                        final BigInteger keyModulus = new BigInteger(1, keyData[0]);
                        final BigInteger keyExponent = new BigInteger(1, keyData[1]);
                        /* instantiate the object */
                        return new RSAPublicKeySpec(keyModulus, keyExponent);
                    } else {
                        throw new InvalidKeySpecException("Key spec does not match the key.");
                    }
                } else if (chosenSpecName.compareTo(
                        "java.security.spec.X509EncodedKeySpec") == 0) {
                    /* they must have passed a public key object */
                    if (key instanceof JS_PublicKey) {
                        /* get the j/safe key information */
                        u theKey = ((JS_PublicKey)key).b();
                        byte[][] keyData = theKey.a("RSAPublicKeyBER");
                        theKey.a();
                        /* instantiate the object */
                        return new X509EncodedKeySpec(keyData[0]);
                    } else {
                        throw new InvalidKeySpecException("Key spec does not match the key.");
                    }
                } else if (chosenSpecName.compareTo(
                        "java.security.spec.RSAPrivateKeySpec") == 0) {
                    /* they must have passed a private key object */
                    if (key instanceof JS_PrivateKey) {
                        /* get the j/safe key information */
                        au theKey = ((JS_PrivateKey)key).b();
                        byte[][] keyData = theKey.a("RSAPrivateKey");
                        theKey.a();
                        final BigInteger keyModulus = new BigInteger(1, keyData[0]);
                        final BigInteger keyExponent = new BigInteger(1, keyData[1]);
                        /* wipe the private exponent bytes */
                        for (int i = 0; i < keyData[1].length; i++) {
                            keyData[1][i] = 0;
                        }
                        /* instantiate the object */
                        return new RSAPrivateKeySpec(keyModulus, keyExponent);
                    } else {
                        throw new InvalidKeySpecException("Key spec does not match the key.");
                    }
                } else if (chosenSpecName.compareTo(
                        "java.security.spec.RSAPrivateCrtKeySpec") == 0) {
                    /* they must have passed a private key object */
                    if (key instanceof JS_PrivateKey) {
                        /* get the j/safe key information */
                        au theKey = ((JS_PrivateKey)key).b();
                        byte[][] keyData = theKey.a("RSAPrivateKeyCRT");
                        theKey.a();
                        final BigInteger modulus = new BigInteger(1, keyData[0]);
                        final BigInteger publicExponent = new BigInteger(1, keyData[1]);
                        final BigInteger privateExponent = new BigInteger(1, keyData[2]);
                        final BigInteger primeP = new BigInteger(1, keyData[3]);
                        final BigInteger primeQ = new BigInteger(1, keyData[4]);
                        final BigInteger primeExponentP = new BigInteger(1, keyData[5]);
                        final BigInteger primeExponentQ = new BigInteger(1, keyData[6]);
                        final BigInteger crtCoefficient = new BigInteger(1, keyData[7]);
                        /* wipe the private parts of the key data */
                        for (int i = 2; i <= 7; i++) {
                            for (int j = 0; j < keyData[i].length; j++) {
                                keyData[i][j] =0;
                            }
                        }
                        /* instantiate the object */
                        return new RSAPrivateCrtKeySpec(modulus, publicExponent,
                                privateExponent, primeP, primeQ,
                                primeExponentP, primeExponentQ, crtCoefficient);
                    } else {
                        throw new InvalidKeySpecException("Key spec does not match the key.");
                    }
                } else if (chosenSpecName.compareTo(
                        "java.security.spec.PKCS8EncodedKeySpec") == 0) {
                    /* they must have passed a private key object */
                    if (key instanceof JS_PrivateKey) {
                        /* get the j/safe key information */
                        au theKey = ((JS_PrivateKey)key).b();
                        byte[][] keyData = theKey.a("RSAPrivateKeyBER");
                        theKey.a();
                        /* instantiate the object */
                        PKCS8EncodedKeySpec ret =
                                new PKCS8EncodedKeySpec(keyData[0]);
                        // The spec keeps its own copy of the encoding, so this clears only the
                        // fetched array. It must come after the spec is built.
                        for (int i = 0; i < keyData[0].length; i++) {
                            keyData[0][i] = 0;
                        }
                        return ret;
                    } else {
                        throw new InvalidKeySpecException("Key spec does not match the key.");
                    }
                } else {
                    throw new InvalidKeySpecException("Unknown key spec.");
                }
            } catch (y ijE) {
                // Any library failure, including key data of the wrong kind, reaches the caller as
                // an unknown spec.
                throw new InvalidKeySpecException("Unknown key spec.");
            } catch (InvalidKeySpecException ikE) {
                throw ikE;
            }
        }
    }
    /**
     * Translate an outside key into a concrete class object.  <p>
     */
    public Key engineTranslateKey(Key key)
            throws InvalidKeyException {
        // The CRT check must come before the plain private-key check. A CRT key is also an
        // RSAPrivateKey and would otherwise lose its CRT fields.
        try {
            /* is this a public key */
            if (key instanceof RSAPublicKey) {
                /* there is a shortcut, an already implemented keys */
                if (key instanceof JSA_RSAPublicKey) {
                    // A key already from this provider is cloned rather than rebuilt from its
                    // numbers.
                    return (JSA_RSAPublicKey)((JSA_RSAPublicKey)key).clone();
                }
                /* here is the big pain */
                else {
                    /* we need to get the key data */
                    final BigInteger theModulus = ((RSAPublicKey)key).getModulus();
                    final BigInteger thePublicExponent = ((RSAPublicKey)key).getPublicExponent();
                    /* and convert it to byte arrays */
                    byte[] theModulusData = JS_ConvertBigInteger.toByteArray(theModulus);
                    byte[] thePublicExponentData = JS_ConvertBigInteger.toByteArray(thePublicExponent);
                    /* and create a j/safe archive type to tote it around in */
                    byte[][] theKeyArchive = {theModulusData, thePublicExponentData};
                    /* a j/safe public key object */
                    u theJSafeKey = u.a("RSA", "Java");
                    // The archive order must be modulus, then public exponent, matching how
                    // "RSAPublicKey" data is read back elsewhere in this file.
                    theJSafeKey.a("RSAPublicKey", theKeyArchive);
                    JS_PublicKey ret = JS_PublicKey.getInstance(theJSafeKey);
                    theJSafeKey.a();
                    return ret;
                }
            }
            /* is this a private key */
            else if (key instanceof RSAPrivateCrtKey) {
                /* there is a shortcut, an already implemented keys */
                if (key instanceof JSA_RSAPrivateKey) {
                    return (JSA_RSAPrivateKey)((JSA_RSAPrivateKey)key).clone();
                }
                /* here is the big pain */
                else {
                    /* we need to get the key data */
                    final BigInteger theModulus = ((RSAPrivateCrtKey)key).getModulus();
                    final BigInteger thePublicExponent = ((RSAPrivateCrtKey)key).getPublicExponent();
                    final BigInteger thePrivateExponent = ((RSAPrivateCrtKey)key).getPrivateExponent();
                    final BigInteger thePrimeP = ((RSAPrivateCrtKey)key).getPrimeP();
                    final BigInteger thePrimeQ = ((RSAPrivateCrtKey)key).getPrimeQ();
                    final BigInteger thePrimeExponentP = ((RSAPrivateCrtKey)key).getPrimeExponentP();
                    final BigInteger thePrimeExponentQ = ((RSAPrivateCrtKey)key).getPrimeExponentQ();
                    final BigInteger theCrtCoefficient = ((RSAPrivateCrtKey)key).getCrtCoefficient();
                    /* and convert it to byte arrays */
                    byte[] theModulusData = JS_ConvertBigInteger.toByteArray(theModulus);
                    byte[] thePublicExponentData = JS_ConvertBigInteger.toByteArray(thePublicExponent);
                    byte[] thePrivateExponentData = JS_ConvertBigInteger.toByteArray(thePrivateExponent);
                    byte[] thePrimePData = JS_ConvertBigInteger.toByteArray(thePrimeP);
                    byte[] thePrimeQData = JS_ConvertBigInteger.toByteArray(thePrimeQ);
                    byte[] thePrimeExponentPData = JS_ConvertBigInteger.toByteArray(thePrimeExponentP);
                    byte[] thePrimeExponentQData = JS_ConvertBigInteger.toByteArray(thePrimeExponentQ);
                    byte[] theCrtCoefficientData = JS_ConvertBigInteger.toByteArray(theCrtCoefficient);
                    /* and create a j/safe archive type to tote it around in */
                    byte[][] theKeyArchive = {theModulusData, thePublicExponentData,
                                              thePrivateExponentData, thePrimePData,
                                              thePrimeQData, thePrimeExponentPData,
                                              thePrimeExponentQData, theCrtCoefficientData};
                    /* a j/safe private key object */
                    au theJSafeKey = au.a("RSA", "Java");
                    // Entries follow the "RSAPrivateKeyCRT" order: modulus, public exponent,
                    // private exponent, P, Q, exponent P, exponent Q, CRT coefficient. They are
                    // loaded before the loop below zeroes indices 2 to 7.
                    theJSafeKey.a("RSAPrivateKeyCRT", theKeyArchive);
                    /* wipe the private parts of the key archive */
                    for (int i = 2; i <= 7; i++) {
                        for (int j = 0; j < theKeyArchive[i].length; j++) {
                            theKeyArchive[i][j] =0;
                        }
                    }
                    JS_PrivateKey ret = JS_PrivateKey.getInstance(theJSafeKey);
                    theJSafeKey.a();
                    return ret;
                }
            }
            /* is this a private key */
            else if (key instanceof RSAPrivateKey) {
                /* there is a shortcut, an already implemented keys */
                if (key instanceof JSA_RSAPrivateKey) {
                    return (JSA_RSAPrivateKey)((JSA_RSAPrivateKey)key).clone();
                }
                /* here is the big pain */
                else {
                    /* we need to get the key data */
                    final BigInteger theModulus = ((RSAPrivateKey)key).getModulus();
                    final BigInteger thePrivateExponent = ((RSAPrivateKey)key).getPrivateExponent();
                    /* and convert it to byte arrays */
                    byte[] theModulusData = JS_ConvertBigInteger.toByteArray(theModulus);
                    byte[] thePrivateExponentData = JS_ConvertBigInteger.toByteArray(thePrivateExponent);
                    /* and create a j/safe archive type to tote it around in */
                    byte[][] theKeyArchive = {theModulusData, thePrivateExponentData};
                    /* a j/safe private key object */
                    au theJSafeKey = au.a("RSA", "Java");
                    // Only the private exponent copy is wiped after loading; the modulus is
                    // public.
                    theJSafeKey.a("RSAPrivateKey", theKeyArchive);
                    /* wipe the private exponent bytes */
                    for (int i = 0; i < thePrivateExponentData.length; i++) {
                        thePrivateExponentData[i] = 0;
                    }
                    JS_PrivateKey ret = JS_PrivateKey.getInstance(theJSafeKey);
                    theJSafeKey.a();
                    return ret;
                }
            }
            /* this ain't an RSA key */
            else {
                // A null key, or one implementing none of the RSA interfaces, ends here. The key's
                // algorithm name is not checked.
                throw new InvalidKeyException("Key not RSA.");
            }
        } catch (y ijE) {
            // Library failures and clone failures both surface as InvalidKeyException with the
            // same message.
            throw new InvalidKeyException("Unknown key.");
        } catch (InvalidKeyException ikE) {
            throw ikE;
        } catch (CloneNotSupportedException cnsE) {
            throw new InvalidKeyException("Unknown key.");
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
     * Get the private key data.
     */
    protected byte[][] getPrivateKeyData(KeySpec keySpec, StringBuffer dataType)
            throws InvalidKeySpecException {
        // dataType is an out-parameter. It is cleared and refilled so the caller learns which
        // library data type the returned arrays hold. The private bytes returned are not wiped
        // here, so the caller holds the only references.
        if (keySpec instanceof RSAPrivateKeySpec && !(keySpec instanceof RSAPrivateCrtKeySpec)) {
            dataType.setLength(0);
            dataType.insert(0, "RSAPrivateKey");
            /* we need to get the key data */
            final BigInteger theModulus = ((RSAPrivateKeySpec)keySpec).getModulus();
            final BigInteger thePrivateExponent = ((RSAPrivateKeySpec)keySpec).getPrivateExponent();
            /* and convert it to byte arrays */
            byte[] theModulusData = JS_ConvertBigInteger.toByteArray(theModulus);
            byte[] thePrivateExponentData = JS_ConvertBigInteger.toByteArray(thePrivateExponent);
            /* and create a j/safe archive type to tote it around in */
            return new byte[][] {theModulusData, thePrivateExponentData};
        } else if (keySpec instanceof RSAPrivateCrtKeySpec) {
            dataType.setLength(0);
            dataType.insert(0, "RSAPrivateKeyCRT");
            /* we need to get the key data */
            final BigInteger theModulus = ((RSAPrivateCrtKeySpec)keySpec).getModulus();
            final BigInteger thePublicExponent = ((RSAPrivateCrtKeySpec)keySpec).getPublicExponent();
            final BigInteger thePrivateExponent = ((RSAPrivateCrtKeySpec)keySpec).getPrivateExponent();
            final BigInteger thePrimeP = ((RSAPrivateCrtKeySpec)keySpec).getPrimeP();
            final BigInteger thePrimeQ = ((RSAPrivateCrtKeySpec)keySpec).getPrimeQ();
            final BigInteger thePrimeExponentP = ((RSAPrivateCrtKeySpec)keySpec).getPrimeExponentP();
            final BigInteger thePrimeExponentQ = ((RSAPrivateCrtKeySpec)keySpec).getPrimeExponentQ();
            final BigInteger theCrtCoefficient = ((RSAPrivateCrtKeySpec)keySpec).getCrtCoefficient();
            /* and convert it to byte arrays */
            byte[] theModulusData = JS_ConvertBigInteger.toByteArray(theModulus);
            byte[] thePublicExponentData = JS_ConvertBigInteger.toByteArray(thePublicExponent);
            byte[] thePrivateExponentData = JS_ConvertBigInteger.toByteArray(thePrivateExponent);
            byte[] thePrimePData = JS_ConvertBigInteger.toByteArray(thePrimeP);
            byte[] thePrimeQData = JS_ConvertBigInteger.toByteArray(thePrimeQ);
            byte[] thePrimeExponentPData = JS_ConvertBigInteger.toByteArray(thePrimeExponentP);
            byte[] thePrimeExponentQData = JS_ConvertBigInteger.toByteArray(thePrimeExponentQ);
            byte[] theCrtCoefficientData = JS_ConvertBigInteger.toByteArray(theCrtCoefficient);
            /* and create a j/safe archive type to tote it around in */
            return new byte[][] {theModulusData, thePublicExponentData,
                                 thePrivateExponentData, thePrimePData,
                                 thePrimeQData, thePrimeExponentPData,
                                 thePrimeExponentQData, theCrtCoefficientData};
        } else if (keySpec instanceof PKCS8EncodedKeySpec) {
            // The encoding is passed through as a single-entry archive.
            dataType.setLength(0);
            dataType.insert(0, "RSAPrivateKeyBER");
            byte[] encoded = ((PKCS8EncodedKeySpec)keySpec).getEncoded();
            return new byte[][] {encoded};
        } else {
            // Any other spec type, including null, is refused.
            throw new InvalidKeySpecException("Key spec not RSA.");
        }
    }
    /**
     * Get the public key data.
     */
    protected byte[][] getPublicKeyData(KeySpec keySpec, StringBuffer dataType)
            throws InvalidKeySpecException {
        // Follows the same out-parameter contract as getPrivateKeyData; public data needs no
        // wiping.
        if (keySpec instanceof RSAPublicKeySpec) {
            dataType.setLength(0);
            dataType.insert(0, "RSAPublicKey");
            /* we need to get the key data */
            final BigInteger theModulus = ((RSAPublicKeySpec)keySpec).getModulus();
            final BigInteger thePublicExponent = ((RSAPublicKeySpec)keySpec).getPublicExponent();
            /* and convert it to byte arrays */
            byte[] theModulusData = JS_ConvertBigInteger.toByteArray(theModulus);
            byte[] thePublicExponentData = JS_ConvertBigInteger.toByteArray(thePublicExponent);
            /* and create a j/safe archive type to tote it around in */
            return new byte[][] {theModulusData, thePublicExponentData};
        } else if (keySpec instanceof X509EncodedKeySpec) {
            dataType.setLength(0);
            dataType.insert(0, "RSAPublicKeyBER");
            byte[] encoded = ((X509EncodedKeySpec)keySpec).getEncoded();
            return new byte[][] {encoded};
        } else {
            // Any other spec type, including null, is refused.
            throw new InvalidKeySpecException("Key spec not RSA.");
        }
    }
}
