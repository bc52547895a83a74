package com.sun.enterprise.security.auth.realm.sharedpassword;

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

public final class SharedPasswordRealm
    extends Realm
{
    //
    // Static state.
    //
    private static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(SharedPasswordRealm.class);

    //
    // The names of the files.
    //
    private static String PASSWORD_FILE_NAME =
	"keyfile";
    private static String PRIVILEGES_FILE_NAME =
	"privileges";
    private static String PASSWORD_DIR_PROP =
	"directory";
    private static String AUTH_TYPE =
	"password";

    //
    // Instance State
    //

    // If the realm is already inited, just return.
    private boolean initted = false;

    // For the file containing the passwords and the group priviliges.
    private FilePassword passwords;

    // For the file containing the file privileges
    private FilePrivileges privileges;

    // The handler used to authenticate users of this realm.
    private AuthenticationHandler authHandler = null;

    public SharedPasswordRealm()
    {
	super();
	authHandler = new SharedPasswordAuthHandler(this);
    }

    //
    // Adds a group for the SharedPasswordRealm.
    //
    public void addGroup(String groupName) throws BadRealmException
    {
	if (privileges != null)
	    privileges.set("Groups", groupName);
        else
	    throw new BadRealmException(localStrings.getLocalString(
                "sharedpassword.not_supported",
                "Not Supported"));
    }

    //
    // Creates a user and writes the userName and passwd into the passwords
    // file (keyfile) and writes out the groups.
    // Checks if the userName already exists in case duplicate entry is
    // created.
    //
    public void createUser(String userName, String password, String[] groups)
	throws BadRealmException
    {
        synchronized (passwords) {
            try {
                // If the user exists, throw an exception
                this.getUser(userName);
                String message = localStrings.getLocalString(
                    "sharedpassword.duplicate_user",
                    "There is already a user named {0}.",
                    new Object[] { userName });
                throw new BadRealmException(message);
            } catch (NoSuchUserException e) {
                passwords.addUser(userName, password, groups);
            }
        }
    }

    //
    // Deletes a user from the realm.
    //
    public void deleteUser(String userName)
	throws BadRealmException, NoSuchUserException
    {
        synchronized (passwords) {
            this.getUser(userName);
            passwords.removeUser(userName);
        }
    }

    //
    // Return a constant String indicating the type of authentication
    // this Realm does.
    //
    public String getAuthType()
    {
	return AUTH_TYPE;
    }

    //
    // Returns the handler used for authentication.
    //
    public AuthenticationHandler getAuthenticationHandler()
    {
	return authHandler;
    }

    //
    // Returns an enumeration of groups in the file.
    //
    public Enumeration getGroupNames() throws BadRealmException
    {
	if (privileges != null) {
	    String[] groups = privileges.get("Groups");
	    Vector   v      = new Vector();
	    for (int i = 0; i< groups.length; i++) {
		v.add(groups[i]);
	    }

	    return v.elements();
	}

	throw new BadRealmException(localStrings.getLocalString(
                "sharedpassword.not_supported",
                "Not Supported"));
    }

    //
    // Returns the password file.
    //
    FilePassword getPasswords()
    {
	return passwords;
    }

    //
    // Returns the privileges file.
    //
    FilePrivileges getPrivileges()
    {
	return privileges;
    }

    //
    // Returns a user from the realm.
    //
    public User getUser(String name) throws NoSuchUserException
    {
        name = name.replace(' ', '_');
	return new SharedPasswordUser(this, name);
    }

    //
    // Returns the user names from the realm.
    //
    public Enumeration getUserNames()
    {
	return passwords.users();
    }

    //
    // Initializes the realm once, opening the password and privileges files.
    //
    public synchronized void init(Properties props)
	throws BadRealmException, NoSuchRealmException
    {
	if (!initted) {
	    super.init(props);
	    String dirname = FileUtil.getAbsolutePath
                (props.getProperty(PASSWORD_DIR_PROP));
	    passwords = new FilePassword(dirname + File.separator
					 + PASSWORD_FILE_NAME);
	    privileges = new FilePrivileges(dirname + File.separator
					    + PRIVILEGES_FILE_NAME);
            initted = true;
	}
    }

    //
    // Rereads the password and privileges files.
    //
    public void refresh() throws BadRealmException
    {
	synchronized(this) {
	    try {
		passwords.read();
		privileges.read();
	    } catch (Exception e) {
		throw new BadRealmException(e.getMessage());
	    }
	}
    }

    //
    // Deletes a group from the realm.
    //
    public void removeGroup(String groupName) throws BadRealmException
    {
	if (privileges != null)
	    privileges.remove("Groups", groupName);
        else
	    throw new BadRealmException(localStrings.getLocalString(
                "sharedpassword.not_supported",
                "Not Supported"));
    }
}
