package com.sun.enterprise.update.security;

import com.sun.enterprise.update.Module;
import com.sun.enterprise.update.UpdateFailureException;
import com.sun.enterprise.update.UpdateManager;
import com.sun.enterprise.update.config.ConfigManager;
import com.sun.enterprise.update.logging.StringManager;
import com.sun.enterprise.update.repository.FileLayout;
import com.sun.enterprise.update.util.CommonUtil;
import com.sun.enterprise.update.util.LoggerUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.logging.Level;

/**
 * This class verifies the module signature. It performs the
 *  following:
 *   1. Makes sure the jar file is complete.
 *   2. Makes sure all entries within the jar file are signed
 *       (except META-INF related ones).
 *   3. Makes sure all signing certificates are in the default keystore.
 *
 */
public class SignatureVerifier {

    /**
     * A default constructor. Set the default location of
     *  the the default keystore file.
     */
    public SignatureVerifier() {
        // Defaults to the JRE cacerts store under java.home; setKeystore can replace it.
        _keystoreFile = new File(System.getProperty("java.home") + 
            File.separator + "lib" + File.separator + "security" + 
            File.separator + "cacerts" );
    }

    /**
     * Verifies the security of the given module.
     * @param module in which its security should be verified.
     * @return The security qualifier of the given module.
     */
    public JarSecurityQualifier verify (Module module) {
        // getFile returns null when there is no catalog name, when tokens do not resolve, or when
        // the URL is bad.
        File file = getFile (module);
        if (file == null) {
            return JarSecurityQualifier.BAD_DOWNLOAD;
        }
        return verify(file);
    }

    /**
     *Verifies the security of the given file.
     * @param file in which its security should be verified.
     * @return The security qualifier of the given module.
     */
    public JarSecurityQualifier verify (File file) {
        // No certificates gives NOT_SIGNED. A digest mismatch or a mix of signed and unsigned
        // entries gives CORRUPTED. Any IOException, including a truncated zip, gives BAD_DOWNLOAD.
        try {
            //1. Given the available file, get the signature certificates.
            Collection certificates = verifyJar(file);

            //2. Jar file not signed
            if (certificates == null) {
               return JarSecurityQualifier.NOT_SIGNED;
            } 

            //3. Signed jar file (trusted or not_trusted)
            if (isTrusted (certificates)) {
               return JarSecurityQualifier.TRUSTED;
            }

            return JarSecurityQualifier.NOT_TRUSTED;
            
        } catch (SecurityException e) {
        //4. Error during verification (not all entries signed)
            return JarSecurityQualifier.CORRUPTED;
        } catch (IOException e) {
        //5. Jar file not complete
            return JarSecurityQualifier.BAD_DOWNLOAD;
        } 
    }

    /**
     * Makes sure all certificates are in the default keystore.
     * @param certs are the certificates to be checked against the
     *  certificates in the default keystore.
     * @return true if the given certificates are in the default keystore.
     * False otherwise.
     */
    boolean isTrusted (Collection certs) {
        Collection trustedCerts = getTrustedCerts ();

        // An empty keystore or an empty signer set counts as untrusted. JarEntry.getCertificates
        // returns whole signer chains, so every certificate in each chain must be in the keystore.
        if (trustedCerts.size() > 0 && certs.size() > 0) {
            return trustedCerts.containsAll (certs);
        }

        return false;
    }

    /**
     * Gets all certicates within the default keystore.
     * @return all certificates in the default keystore.
     */
    Collection getTrustedCerts () {
        // Any failure while loading the keystore, or an unreadable file, leaves this list empty,
        // which makes every signed jar NOT_TRUSTED.
        Collection trustedCerts = new ArrayList(10);
        try {
            if (_keystoreFile.canRead()) {
                ConfigManager configManager =
                    (UpdateManager.getInstance()).getConfigManager();
                KeyStore keystore = getKeyStore (_keystoreFile, 
                        configManager.getKeystorePassword(), null);
                trustedCerts.addAll(getCertificates(keystore));
            }

        } catch (java.security.cert.CertificateException e) {
        
        } catch (KeyStoreException e) {

        } catch (IOException e) {

        } catch (NoSuchAlgorithmException e) {

        } catch (SecurityException e) {

        } catch (UpdateFailureException e) {

        }

        return trustedCerts;
    }

    /**
     * Returns the default keystore object.
     * @param file to read the keystore from
     * @param password for the given keystore
     * @param storetype of the given keystore
     * @return the default keystore object.
     */
    private static KeyStore getKeyStore(File file,
                                        String password,
                                        String storetype)
            throws IOException,
                   CertificateException,                                                              
                   KeyStoreException,
                   NoSuchAlgorithmException {

        if (file == null) {
            return null;
        }
            
        // If the file cannot be opened the stream stays null, and KeyStore.load(null, ...) then
        // creates an empty keystore.
        InputStream inputStream = null;
        try{
            inputStream = new FileInputStream(file);
        } catch (IOException e) {
        }

        KeyStore keyStore = null;
        // Only a null storetype is handled; any other value returns null.
        if (storetype == null) {
            keyStore = KeyStore.getInstance(KeyStore.getDefaultType());               
            keyStore.load(inputStream, password.toCharArray());
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return keyStore;
    }

    /**
     * Gets all entires for the given keystore.
     * @param keyStore from which all ctificates entries will
     *  be read in.
     * @return the CRTs for the given keystore type.
     */
    public static Collection getCertificates(KeyStore keyStore)
            throws KeyStoreException{

        List certificates = new ArrayList(10);

        Enumeration en = keyStore.aliases();
        String  alias = null;
        Certificate cert = null;

        // One certificate per alias; for a key entry this is the first certificate of its chain.
        while (en.hasMoreElements ()) {
            alias = (String) en.nextElement();
            cert = keyStore.getCertificate(alias);
            certificates.add(cert);
        }

        return certificates;
    }

    /**
     * Updates the default keystore file with the given file.
     * @param keystore new keystore file.
     */
    void setKeystore(File keystore) {
        // A null file keeps the current keystore.
        if (null != keystore) {
            this._keystoreFile = keystore;
        }
    }

    /**
     * Updates the default keystore file with the given password.
     * @param password new password for the default keystore.
     */
    void setKeystorePassword(String password) {
        // Null or empty passwords are ignored. The password is saved to the configuration at once,
        // and failures are swallowed, so the caller cannot tell whether it was stored.
        if (null != password && !"".equals(password)) {

            try {
                ConfigManager configManager =
                    (UpdateManager.getInstance()).getConfigManager();
                configManager.setKeystorePassword (password);
                configManager.save();
            } catch (Exception e) {
                //silently fail
            }
        }
    }



    /**
     * This is the heart of this class. It verifies the signature
     *  certificates for the given jar file. Given the location of
     *  the file on the disk, this method will read every entry so
     *  that the signatures get validated, and collect all signers.
     * @param jarName is the name of the file to be checked.
     * @return a collection of all signers for the given jar file,
     *  or null if the jar file is not signed.
     */
    private Collection verifyJar(File jarName)
            throws SecurityException, IOException {
        boolean anySigned = false;
        boolean anyUnsigned=false;

        //Open the jar file to read the entries.
        JarFile jarfile = new JarFile(jarName);
        Manifest manifest = jarfile.getManifest();
        // Given a jar file, the JarEntry if used
        //  in tandem to read each entry in a ZipFile
        //  since each jar entry is a zip entry.
        Enumeration entries = jarfile.entries();

        LinkedList entriesList = new LinkedList();
        // The bytes read are discarded. Reading each entry to the end is what triggers its
        // signature check and exposes truncation as an IOException.
        byte[] buffer = new byte[8192];

        try {
            while (entries.hasMoreElements ()) {
                // Guaranteed to be a jar file since thus
                //  all entries are also jar entries.
                JarEntry entry = (JarEntry) entries.nextElement();
                // Entries are kept because getCertificates is only valid after the entry has been
                // fully read.
                entriesList.add(entry);

                //Get the input stream to resd out a JarEntry
                //  using a ZipFile.
                InputStream inputStream = jarfile.getInputStream(entry);

                try {
                    //Enforce that current entry is complete.
                    //To enforce that, just read until the end.
                    while (true) {
                        int n = inputStream.read(buffer,0,buffer.length);
                        if (n == -1) {
                            break;
                        }
                    }
                } finally {
                    inputStream.close();
                }
            }
        } finally {
            // The jar is closed before the certificates are inspected; they are already attached
            // to the kept JarEntry objects.
            jarfile.close();
        }

        // verify entries that claim to be signed
        Set certificates = new HashSet ();
        // With no manifest no entry is examined, anySigned stays false, and the result is null
        // (NOT_SIGNED).
        if (manifest != null) {
            for (Iterator iterator = entriesList.iterator();
                 iterator.hasNext(); ) {
                JarEntry jarentry = (JarEntry) iterator.next();
                String name = jarentry.getName();
                Certificate[] certs = jarentry.getCertificates();
                boolean isSigned = ((certs != null) &&
                                    (certs.length > 0));

                anySigned |= isSigned;

                if (certs != null) {
                    // Collect the signing certificates of the entry.
                    for (int i = 0; i < certs.length; i++) {
                        certificates.add(certs[i]);
                    }
                } else {
                    // Non-empty regular entries outside META-INF must be signed.
                    if (!jarentry.isDirectory() &&
                        !name.toUpperCase().startsWith("META-INF/")) {
                        if (jarentry.getSize() != 0L) {
                            anyUnsigned = true;
                        }
                    }
                }
            }
        }
            
        // A jar that mixes signed and unsigned entries is rejected; a jar with no signed entries
        // at all returns null instead.
        if ((anySigned) && (anyUnsigned)) {
                throw new SecurityException(resourceUtil.getString("ERROR_NotSignedEntity"));
        }

        // The set merges the certificates of all entries without duplicates.
        return anySigned?certificates:null;
    }

    /**
     * Gets the File for the given module.
     * @param module is the specified module for which the jar file
     *  is reguired
     * @return a file representing the jar file for the given module.
     */
    private File getFile(Module module) {
        String catName = module.getCatalogName();

        // A null or empty catalog name gives null without logging.
        if ((catName == null) || (catName.equals(""))) {
            return null;
        }

        String modUrl = module.getDistribution();

        try {
            // Unresolvable tokens are logged as a warning and give null.
            modUrl = CommonUtil.resolveTokens(modUrl, module.getCatalogName());
        } catch (NoSuchFieldException exception) {
            loggerUtil.log(Level.WARNING, exception.getMessage());
            return null;
        }

        try {
            URL url = new URL(modUrl);

            //Get the name of the jar file.
            String moduleJarName = url.getPath();
            // Keeps only the last path segment, for example "/a/b/x.jar" becomes "x.jar".
            int lastSlash = moduleJarName.lastIndexOf('/');
            if (lastSlash != -1) {
                moduleJarName = moduleJarName.substring(lastSlash + 1);
            }

            UpdateManager uMgr = UpdateManager.getInstance();
            FileLayout fl = uMgr.getFileLayout();
 
            // The returned file is not checked for existence.
            return new File(fl.getCatalogDirByName(catName), moduleJarName);      
        } catch (Exception exception) {
            loggerUtil.log(Level.WARNING, "NotAbleToGetJarFile", exception);
            return null;
        }
    }

    File _keystoreFile = null;

    private static final StringManager resourceUtil =
        StringManager.getManager(SignatureVerifier.class);
    private static final LoggerUtil loggerUtil = Util.getLoggerUtil();
    

}
