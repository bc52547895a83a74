/*
 * Abstract base for user stores, plus a static registry mapping realm names to live instances.
 * initialize reads the configured realm list and calls instantiate for each; instantiate loads the
 * realm's properties file, creates the subclass reflectively, names it, runs init and only then
 * registers it. AuthenticatorImpl finds realms through getInstance and getSupported. All static
 * methods synchronize on the Realm class, so lookups wait while realms are being created.
 */
package com.sun.enterprise.security.auth.realm;

import com.sun.enterprise.ServerConfiguration;
import com.sun.enterprise.util.FileUtil;
import com.sun.enterprise.util.TypeUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * A store of users (and groups) that one authentication handler checks credentials against.
 * Realms are configured by the server settings: "auth.realms" lists the realm names, and
 * "auth.realm.NAME" names a properties file whose "classname" entry is the Realm subclass; the
 * whole file is handed to the realm's init.
 */
public abstract class Realm
{
    private static final String REALMS_LIST = "auth.realms";
    private static final String REALM_PREFIX = "auth.realm.";
    private static final String CLASSNAME = "classname";
    private static final String GROUPS = "Groups";

    /**
     * Shared registry keyed by realm name; a second instantiate under the same name replaces the
     * earlier realm.
     */
    private static Hashtable realms = new Hashtable();

    private String name;

    /** Creates each realm that the server settings list. */
    public static synchronized void initialize()
	throws BadRealmException, NoSuchRealmException
    {
	ServerConfiguration config = ServerConfiguration.getConfiguration();
	String[] names = TypeUtil.stringToArray(config.getProperty(REALMS_LIST, ""), ",");
	for (int i = 0; i < names.length; i++) {
	    // Names are trimmed before lookup, so a list "a, b" reads auth.realm.a and auth.realm.b
	    // and registers the realms as a and b.
	    String file = config.getProperty(REALM_PREFIX + names[i].trim());
	    // A listed realm without its auth.realm entry aborts initialize, and the realms created
	    // before it stay registered.
	    if (file == null)
		throw new NoSuchRealmException(names[i]);
	    instantiate(names[i].trim(), new File(FileUtil.getAbsolutePath(file)));
	}
    }

    /** Creates the realm described by the properties file and registers it under the name. */
    public static synchronized Realm instantiate(String name, File propertiesFile)
	throws BadRealmException, NoSuchRealmException
    {
	Properties props = new Properties();
	try {
	    // The stream is closed in finally even when load fails; any IOException, a missing file
	    // included, becomes NoSuchRealmException.
	    InputStream in = new FileInputStream(propertiesFile);
	    try {
		props.load(in);
	    } finally {
		in.close();
	    }
	} catch (IOException e) {
	    throw new NoSuchRealmException(name + ": " + e);
	}
	Realm realm;
	try {
	    // A missing classname entry, an unknown class, a class without a public no-argument
	    // constructor, or one that is not a Realm all end here as BadRealmException.
	    realm = (Realm) Class.forName(props.getProperty(CLASSNAME)).newInstance();
	} catch (Exception e) {
	    throw new BadRealmException(name + ": " + e);
	}
	// The name is set before init so init can use getName; registration comes last, so a realm
	// whose init throws is never registered.
	realm.name = name;
	realm.init(props);
	realms.put(name, realm);
	return realm;
    }

    /** The realm registered under the name, or null. */
    public static synchronized Realm getInstance(String name)
    {
	// Null for an unknown name, which AuthenticatorImpl treats as an unconfigured realm.
	return (Realm) realms.get(name);
    }

    /** The names of the registered realms. */
    public static synchronized String[] getSupported()
    {
	// The array is sized and filled within one synchronized call so the count and the keys agree;
	// the order follows the Hashtable, not the configuration.
	String[] names = new String[realms.size()];
	int i = 0;
	for (Enumeration e = realms.keys(); e.hasMoreElements(); )
	    names[i++] = (String) e.nextElement();
	return names;
    }

    public String getName()
    {
	return name;
    }

    /** Reads the realm's settings; the subclasses open their stores here. */
    protected void init(Properties props)
	throws BadRealmException, NoSuchRealmException
    {
    }

    /** The groups the user belongs to, from the user's "Groups" attribute. */
    public Enumeration getGroupNames(String username)
	throws NoSuchUserException
    {
	Vector v = new Vector();
	// The Groups attribute must be a String array; a user without it yields an empty enumeration,
	// while an unknown user throws NoSuchUserException.
	String[] groups = (String[]) getUser(username).getAttribute(GROUPS);
	for (int i = 0; groups != null && i < groups.length; i++)
	    v.add(groups[i]);
	return v.elements();
    }

    /**
     * Reported to clients through RealmInfo as the kind of authentication data this realm takes.
     */
    public abstract String getAuthType();

    /**
     * The handler that AuthenticatorImpl.authenticate gives the credentials, principal name and
     * authentication data to.
     */
    public abstract AuthenticationHandler getAuthenticationHandler();

    public abstract User getUser(String name) throws NoSuchUserException;

    public abstract Enumeration getUserNames() throws BadRealmException;

    public abstract Enumeration getGroupNames() throws BadRealmException;

    /**
     * Reloads the store; AuthenticatorImpl.refresh wraps any exception from here for the remote
     * caller.
     */
    public abstract void refresh() throws BadRealmException;
}
