/*
 * Represents one user of the shared-password realm, backed by the realm's password and privileges
 * files. The lookup constructor reads the stored password only to confirm that the user exists,
 * then caches the user's group list under the "Groups" attribute. The creating constructor writes
 * the user to the password file instead. Authentication goes to the password file's hash check.
 * getGroups keeps only those groups also listed in the privileges file.
 */
package com.sun.enterprise.security.auth.realm.sharedpassword;

import com.sun.enterprise.security.PrincipalImpl;
import com.sun.enterprise.security.auth.Privilege;
import com.sun.enterprise.security.auth.PrivilegeImpl;
import com.sun.enterprise.security.auth.realm.BadRealmException;
import com.sun.enterprise.security.auth.realm.NoSuchUserException;
import com.sun.enterprise.security.auth.realm.Realm;
import com.sun.enterprise.security.auth.realm.User;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

final class SharedPasswordUser
    extends PrincipalImpl
    implements User
{
    private static final String GROUP_KEY = "Groups";

    private FilePassword   file;
    private FilePrivileges privileges;
    private SharedPasswordRealm realm;
    private Hashtable attributes;

    //
    // Use the name of the user to construct a hashtable filled in with
    // attributes of the user.
    //
    SharedPasswordUser(SharedPasswordRealm realm, String username)
	throws NoSuchUserException
    {
        super(username);
	// Must run before any file access, since it sets the file, privileges and attributes fields.
	init(realm);
	// The result is discarded; the call only throws NoSuchUserException for an unknown name before
	// any groups are read.
	file.getPasswd(username);
	attributes.put(GROUP_KEY, file.getGroups(getName()));
    }

    //
    // Creates a new user and writes him out to the file.
    //
    SharedPasswordUser(SharedPasswordRealm realm, String username,
		       String password, String[] groups)
	throws BadRealmException
    {
        super(username);
	init(realm);
	// A null password or null groups makes addUser remove the user rather than add it.
	file.addUser(username, password, groups);
	attributes.put(GROUP_KEY, groups);
    }

    //
    // Returns true if the given passphrase is valid.
    //
    public boolean authenticate(String passphrase) throws NoSuchUserException
    {
	return file.checkPasswd(getName(), passphrase);
    }

    public Object getAttribute(String key)
    {
	return attributes.get(key);
    }

    public Enumeration getAttributeNames()
    {
	return attributes.keys();
    }

    public Privilege[] getGroups()
    {
	Vector v = new Vector();
	String[] usrGroups = (String[])getAttribute(GROUP_KEY);
	String[] allGroups = privileges.get(GROUP_KEY);

	// Keeps user groups that appear in the privileges list, e.g. user {admin, staff} against
	// privileges {staff} yields one privilege, staff.
	for (int i = 0; i< usrGroups.length; i++){
	    for (int j = 0; j< allGroups.length; j++) {
		if (usrGroups[i].equals(allGroups[j])) {
		    v.add(new PrivilegeImpl(usrGroups[i]));
		}
	    }
	}

	Privilege[] retArray = new Privilege[v.size()];
	v.copyInto(retArray);
	return retArray;
    }

    // javadoc inherited
    public Realm getRealm()
    {
	return realm;
    }

    private void init(SharedPasswordRealm realm)
    {
	this.realm = realm;
	file = realm.getPasswords();
	privileges = realm.getPrivileges();
	attributes = new Hashtable();
    }
}
