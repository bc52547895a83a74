package com.sun.enterprise.security.auth.realm.certificate;

import com.sun.enterprise.security.PrincipalImpl;
import com.sun.enterprise.security.auth.realm.NoSuchUserException;
import com.sun.enterprise.security.auth.realm.Realm;
import com.sun.enterprise.security.auth.realm.User;

import java.security.cert.Certificate;
import java.util.Enumeration;
import java.util.Vector;

/**
 * CertificateUser represents an authenticated but not authorized user.  A
 * CertificateUser object contains a Principal and its associated
 * Certificate.
 */
final class CertificateUser
    extends PrincipalImpl
    implements User
{
    /**
     * Associated realm.
     */
    private Realm realm;

    /**
     * Associated certificate.
     */
    private Certificate cert;

    /**
     * Creates a new CertificateUser for an X509Certificate.
     */
    CertificateUser(Realm realm, String username, Certificate cert)
	throws NoSuchUserException
    {
        // The name is the store alias, which getUser has already checked equals the certificate's
        // CN.
        super(username);
	this.realm = realm;
	this.cert = cert;
    }

    /**
     * Returns an attribute of the user.
     * This method returns null if there are no attributes associated with the user that 
     * implements this interface.  The object returned is actually some sort of Collection
     * implementation.  The collection may contain a single object or a collection of
     * objects.
     * @return object or collection of objects containing the attributes of the user.
     */
    public Object getAttribute(String key) 
    {
	// Users in this realm have no attributes, so this is always null and callers must handle null.
	return null;
    }

    /**
     * Returns an enumeration of attributes that belong to the user that implements
     * this interface.  This method may return an empty enumeration if there are no attributes
     * associated with the user.
     * @return attribute enumeration (possibly empty).
     */
    public Enumeration getAttributeNames()
    {
	Vector v = new Vector();
	// Always empty, consistent with getAttribute returning null.
	return v.elements();
    }

    /**
     * Returns the certificate.
     */
    public Certificate getCertificate()
    {
	// CertificateAuthHandler compares this certificate's encoding with the presented bytes.
	return cert;
    }

    /**
     * Returns user's realm.
     * @return user's realm.
     */
    public Realm getRealm()
    {
	return realm;
    }
}
