package com.sun.enterprise.security.auth.realm.certificate;

import com.sun.enterprise.security.auth.realm.BadRealmException;
import com.sun.enterprise.security.auth.realm.NoSuchUserException;
import com.sun.enterprise.security.auth.realm.User;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.Vector;

/**
 * The CertificateStore contains all the certificate user entries
 */

final class CertificateStore
{
    /**
     * The certificate realm instance
     */
    private CertificateRealm realm;

    /**
     * The certificate store file, default name is certstore
     */
    private File file;

    /**
     * The keystore password
     */
    private char[] password = "CHANGE_ME".toCharArray();
    
    private KeyStore kstore;

    private CertificateFactory cfactory;

    /**
     * Creates a new CertificateStore using the specified
     * target file.
     */
    public CertificateStore(CertificateRealm realm, String filename)
	throws BadRealmException
    {
	try {
	    this.realm = realm;
	    this.file = new File(filename);
	    // A JKS keystore holds the certificate entries. The X.509 factory parses the DER or PEM
	    // bytes given to addUser.
	    kstore = KeyStore.getInstance("JKS");
	    cfactory = CertificateFactory.getInstance("X509");
	    // Loads the existing contents at construction. Any failure surfaces as BadRealmException.
	    read();
	} catch ( Exception e ) {
	    throw new BadRealmException(e.getMessage());
	}
    }

    /**
     * Adds a new user to the store.
     */
    synchronized void addUser(String user, byte certByte[])
	throws BadRealmException
    {
	InputStream istream = new ByteArrayInputStream(certByte);
	try {
	    // Bytes that do not parse as a certificate throw here, before anything is stored or
	    // written.
	    Certificate certificate = cfactory.generateCertificate(istream);
	    kstore.setCertificateEntry(user, certificate);
	    // The entry is added in memory, then the whole file is rewritten.
	    rewrite();
	} catch ( Exception e ) {
	    e.printStackTrace();
	    throw new BadRealmException(e.getMessage());
	}
    }

    private String getPrincipalName(X509Certificate cert)
    {
	// Parse subject using name value pairs separated by ,
	// and take the CN value
	String subject = cert.getSubjectDN().getName();
	// Example: subject "CN=alice, OU=Dev" gives start just after "CN=" and end at the next comma,
	// so the result is "alice". Whitespace is kept.
	int start = subject.indexOf("CN=")+3;
	int end = subject.indexOf(",",start);
	if ( end < 0 )
	    end = subject.length();
	String principal = subject.substring(start, end);
	return principal;
    }

    /**
     * Returns a User object for the given alias name.
     * This is quick, but does not get the attributes.
     * Hence the name attribute is the alias and matches
     * the getUsers() method.
     */
    synchronized User getUser(String alias)
        throws NoSuchUserException
    {
	try {
	    if ( !kstore.containsAlias(alias) )
		throw new NoSuchUserException(alias);
	    Certificate cert = kstore.getCertificate(alias);
	    // Parse subject using name value pairs separated by ,
	    // and take the CN value
	    String subject = ((X509Certificate)cert).getSubjectDN().getName();
	    int start = subject.indexOf("CN=")+3;
	    int end = subject.indexOf(",",start);
	    if ( end < 0 )
		end = subject.length();
	    String principal = subject.substring(start, end);
	    // An entry whose trimmed CN differs from its alias is treated as absent.
	    if ( !alias.equals(principal.trim()) ) 
		throw new NoSuchUserException(alias);
	    // The user's name is the alias, so it matches the names listed by getUsers.
	    return new CertificateUser(realm, alias, cert);
	} catch ( KeyStoreException kse ) {
	    // A keystore failure is reported to callers as an unknown user.
	    throw new NoSuchUserException(kse.getMessage());
	}
    }

    /**
     * Returns the list of user (CN) names in the cert db
     */
    synchronized Enumeration getUsers()
    {
	Vector users = new Vector();

	try {
	    // Lists CN values, not aliases. An exception ends the listing and returns the names
	    // gathered so far.
	    for (Enumeration e = kstore.aliases(); e.hasMoreElements();){
		String alias = (String)e.nextElement();
		String principal = getPrincipalName((X509Certificate)kstore.getCertificate(alias));
		users.addElement(principal);
	    }
	} catch (Exception e){
	}

	return users.elements();
    }

    /**
     * Reads the store.
     */
    void read()
	throws IOException
    {
	FileInputStream fis = null;
	try {
	    // If the file cannot be opened, fis stays null. KeyStore.load with a null stream starts an
	    // empty keystore, so a first run begins with no users.
	    fis = new FileInputStream(file);
	} catch ( Exception e ) {
	}
	try {
	    kstore.load(fis, password);
	} catch ( Exception e ) {
	    throw new IOException(e.toString());
	} finally {
	    if ( fis != null )
		fis.close();
	}
    }

    /**
     * Removes an existing user from the store.
     */
    synchronized void removeUser(String user)
	throws BadRealmException
    {
	try {
	    kstore.deleteEntry(user);
	    rewrite();
	} catch ( Exception e ) {
	    throw new BadRealmException(e.getMessage());
	}
    }

    /**
     * Rewrites the entire certificate store.
     */
    private void rewrite()
	throws IOException
    {
	FileOutputStream fos = null;
	try {
	    // FileOutputStream truncates the file, and store then writes every entry using the same
	    // password that read uses.
	    fos = new FileOutputStream(file);
	} catch ( Exception e ) {
	    e.printStackTrace();
	    throw new IOException(e.toString());
	}
	try {
	    kstore.store(fos, password);
	} catch ( Exception e ) {
	    throw new IOException(e.toString());
	} finally {
	    if ( fos != null )
		fos.close();
	}
    }
}
