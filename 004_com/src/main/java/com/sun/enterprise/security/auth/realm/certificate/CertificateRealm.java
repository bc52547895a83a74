package com.sun.enterprise.security.auth.realm.certificate;

import com.sun.enterprise.security.auth.realm.AuthenticationHandler;
import com.sun.enterprise.security.auth.realm.BadRealmException;
import com.sun.enterprise.security.auth.realm.NoSuchRealmException;
import com.sun.enterprise.security.auth.realm.NoSuchUserException;
import com.sun.enterprise.security.auth.realm.Realm;
import com.sun.enterprise.security.auth.realm.User;
import com.sun.enterprise.util.FileUtil;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.io.File;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

public final class CertificateRealm extends Realm
{
    /**
     * The realm class is looked up by name once and cached in certificateRealmClass.
     */
    private static LocalStringManagerImpl  localStrings = new LocalStringManagerImpl(CertificateRealm.certificateRealmClass!=null?CertificateRealm.certificateRealmClass:(certificateRealmClass=loadClass("com.sun.enterprise.security.auth.realm.certificate.CertificateRealm")));
    private static String  CERTSTORE_FILE_NAME = "certstore";
    private static String  CERTSTORE_DIR_PROP = "directory";

    private static String  AUTH_TYPE   = "certificate";

    private boolean        initted      = false;

    private AuthenticationHandler  authHandler = null;

    private CertificateStore certstore = null;

    static Class certificateRealmClass;

    /**
     * Turns the checked ClassNotFoundException into an error, so this can be used in a static
     * field initializer.
     */
    static Class loadClass(String className)
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException forName) {
            throw new NoClassDefFoundError(forName.getMessage());
        }
    }

    /**
     * Creates a new user for a client certificate.  Adds the
     * alias, certificate pair to certstore.
     */
    public void createUser(String alias, byte certByte[])
        throws BadRealmException
    {
	// Locking certstore makes the duplicate check and the add one step. The store's synchronized
	// methods lock the same object, so the nested calls re-enter.
	synchronized (certstore) {
            // check alias for duplicate
	    try {
		// This returns only when the alias exists and equals its certificate's CN. Otherwise
		// NoSuchUserException sends control to the add.
		getUser(alias);
		// User exists if no exception
		String message = localStrings.getLocalString(
		    "certificate.duplicate_user",
		    "There is already an alias named {0}.",
		    new Object[] {alias});
		throw new BadRealmException(message);
	    } catch ( NoSuchUserException e ) {
		certstore.addUser(alias, certByte);
	    }
	}
    }

    /**
     * Delete a user (alias/certificate pair) from the certstore
     */
    public void deleteUser(String alias)
        throws BadRealmException, NoSuchUserException
    {
	synchronized (certstore) {
	    // Throws NoSuchUserException for an unknown alias before anything is removed.
	    getUser(alias);
	    certstore.removeUser(alias);
	}
    }

    /**
     * Return the auth type for this Realm
     */
    public String getAuthType()
    {
	return AUTH_TYPE;
    }

    /**
     * Return the authentication handler for this Realm
     */
    public AuthenticationHandler getAuthenticationHandler()
    {
	return authHandler;
    }

    /**
     * Return the list of groups
     */
    public Enumeration getGroupNames()
	throws BadRealmException
    {
	// This realm has no groups, so the enumeration is always empty.
	Vector v = new Vector();
	return v.elements();
    }

    /**
     * Returns the User object giving the associated Certificate
     */
    public User getUser(String alias)
	throws NoSuchUserException
    {
	return certstore.getUser(alias);
    }

    /**
     * Returns the User names in this realm 
     */
    public Enumeration getUserNames()
    {
	return certstore.getUsers();
    }

    /**
     * Initializes the realm once, opening the certstore in the configured directory.
     */
    public synchronized void init(Properties props)
	throws BadRealmException, NoSuchRealmException
    {
	// Only the first call has any effect.
	if ( !initted ) {
	    initted = true;
	    super.init(props);
	    // The store file is "certstore" inside the configured directory. For example, directory
	    // /var/realm gives /var/realm/certstore.
	    String dirname = FileUtil.getAbsolutePath(props.getProperty(CERTSTORE_DIR_PROP));

	    certstore = new CertificateStore(this, dirname + File.separator + CERTSTORE_FILE_NAME);

	    // The handler is created after certstore because it looks users up through this realm.
	    authHandler = new CertificateAuthHandler(this);
	}
    }

    /**
     * Refresh the contents of the Realm.
     * It may be appropriate for the implementor of this 
     * method to throw UnsupportedOperationException if 
     * the Realm does not support this operation.
     */
    public void refresh() throws BadRealmException
    {
        synchronized(this) {
	    try {
		// Reloads the keystore from its file, replacing the entries held in memory.
		certstore.read();
	    } catch ( Exception e ) {
		throw new BadRealmException(e.getMessage());
	    }
        }
    }
}
