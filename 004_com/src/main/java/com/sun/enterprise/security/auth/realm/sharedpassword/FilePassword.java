package com.sun.enterprise.security.auth.realm.sharedpassword;

import com.sun.enterprise.ServerConfiguration;
import com.sun.enterprise.security.auth.realm.BadRealmException;
import com.sun.enterprise.security.auth.realm.NoSuchUserException;
import com.sun.enterprise.util.TypeUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import java.util.Base64;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * This class reads and writes the password file which stores the userName,
 * password and the groups to which the user belongs.
 */
final class FilePassword
{
    ////////////////////////////////////////////////////////////////////////////
    //
    // internal static state
    //
    ////////////////////////////////////////////////////////////////////////////

    //
    // DELIMITER_SYMBOL is used to separate the items in the userName lines
    // in the file.  If it shows up in the user/passwd/groups, it's gonna
    // screw us up.  Will need to find a different delimiter for this file.
    //
    private static final String DELIMITER_SYMBOL = "::";

    //
    // TEMP_FILE is a temporary file used to process the passwd file.  It
    // must be a base name (i.e., it's opened with
    // new File(file.getParent(), TEMP_FILE), which means that the TEMP_FILE
    // will be put in the same directory as the password file).
    //
    private static final String TEMP_FILE = "passwd.tmp";

    //
    // A password is stored as HASH_PREFIX, the base64 salt, '$' and the
    // base64 PBKDF2 hash; a line without the prefix holds an older base64
    // encoded password.
    //
    private static final String HASH_PREFIX = "{PBKDF2}";
    private static final int HASH_ITERATIONS = 100000;
    private static final SecureRandom RANDOM = new SecureRandom();

    //
    // The username, and password for the default (guest) user.
    //
    private static final String DEFAULT_USER =
	"auth.default.principal.name";
    private static final String DEFAULT_PASS =
	"auth.default.principal.password";

    ////////////////////////////////////////////////////////////////////////////
    //
    // Instance State
    //
    ////////////////////////////////////////////////////////////////////////////

    //
    // Information about this userName/password database.
    //
    private Hashtable  passwordTable;
    private Hashtable  groupsTable;
    private File       file;

    //
    // Information about who is the guest.
    //
    private String     defaultUser;
    private String     defaultPassword;

    ////////////////////////////////////////////////////////////////////////////
    //
    // Methods.
    //
    ////////////////////////////////////////////////////////////////////////////

    //
    // Constructor
    //
    FilePassword(String fileName) throws BadRealmException
    {
	// Open the file.
	try {
            ServerConfiguration config =
                ServerConfiguration.getConfiguration();

	    file = new File(fileName);
	    defaultUser =
                config.getProperty(DEFAULT_USER, "guest").trim();
	    defaultPassword =
                hash(config.getProperty(DEFAULT_PASS, "guest123").trim());
	    read();
            addDefaultUser();
	} catch (Exception e){
            e.printStackTrace();
            throw new BadRealmException(e.getMessage());
	}
    }

    //
    // Adds the guest user.
    //
    private void addDefaultUser()
    {
	// Add the default user/passwd.
	passwordTable.put(defaultUser, defaultPassword);

	// Add the default group
	groupsTable.put(defaultUser, "");
    }

    //
    // Adds a user to the password file.
    //
    synchronized void addUser(String user, String password,
			      String groups[]) throws BadRealmException {
        // There is a delete.

        if ((password == null) || (groups == null)) {
            passwordTable.remove(user);
            groupsTable.remove(user);
        }
	// There is an add or a modification.
	else {
	    passwordTable.put(user, hash(password));
	    groupsTable.put(user, TypeUtil.arrayToString(groups, ","));
	}

	// Rewrite the file.
	try {
	    rewrite();
	} catch (Exception e) {
	    throw new BadRealmException(e.getMessage());
        }
    }

    //
    // This method returns the groups for a given userName.
    //
    synchronized String[] getGroups(String user) throws NoSuchUserException
    {
	if (groupsTable.containsKey(user))
	    return TypeUtil.stringToArray((String) groupsTable.get(user), ",");
	else
	    throw new NoSuchUserException(user);

    }

    //
    // This method returns the stored (hashed) passwd for a given userName.
    //
    synchronized String getPasswd(String user) throws NoSuchUserException
    {
	if (passwordTable.containsKey(user))
	    return (String) passwordTable.get(user);
	else
	    throw new NoSuchUserException(user);
    }

    //
    // This method returns whether the password matches the stored hash of
    // the given userName.
    //
    synchronized boolean checkPasswd(String user, String password)
	throws NoSuchUserException
    {
	String stored = getPasswd(user);
	byte[] salt = Base64.getDecoder().decode(
	    stored.substring(HASH_PREFIX.length(), stored.indexOf('$')));
	return MessageDigest.isEqual(stored.getBytes(),
				     hash(password, salt).getBytes());
    }

    //
    // Returns the password hashed with a new random salt.
    //
    private static String hash(String password)
    {
	byte[] salt = new byte[16];
	RANDOM.nextBytes(salt);
	return hash(password, salt);
    }

    //
    // Returns the password hashed with the salt, in the stored form.
    //
    private static String hash(String password, byte[] salt)
    {
	try {
	    PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt,
					     HASH_ITERATIONS, 256);
	    byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
		.generateSecret(spec).getEncoded();
	    Base64.Encoder encoder = Base64.getEncoder();
	    return HASH_PREFIX + encoder.encodeToString(salt) + "$"
		+ encoder.encodeToString(hash);
	} catch (GeneralSecurityException e) {
	    throw new IllegalStateException(e.getMessage());
	}
    }

    //
    // This method reads the file in for the userName/passwords and
    // saves the information in an internal state table.
    //
    void read() throws IOException
    {
	String user    = null;
	String groups  = null;
	String passwd  = null;
	String realPasswd   = null;
	Base64.Decoder decoder = Base64.getMimeDecoder();

	FileInputStream fin = new FileInputStream(file);
	BufferedReader in =
	    new BufferedReader(new InputStreamReader(fin));

	passwordTable  = new Hashtable();
	groupsTable    = new Hashtable();

	for (String line; (line = in.readLine()) != null;)  {
	    user = null; passwd = null; groups = null; realPasswd = null;
	    StringTokenizer tokenizer =
		new StringTokenizer(line, DELIMITER_SYMBOL);
	    if (tokenizer.hasMoreTokens())
		user = tokenizer.nextToken();
	    if (tokenizer.hasMoreTokens())
		passwd = tokenizer.nextToken();
	    if (tokenizer.hasMoreTokens())
		groups = tokenizer.nextToken();

	    // The stored password is hashed; an older base64 encoded one is
	    // hashed here, so the next rewrite stores it hashed.
	    if (passwd != null && passwd.startsWith(HASH_PREFIX)) {
		realPasswd = passwd;
	    } else if (passwd != null) {
		byte[] realPassBytes = decoder.decode(passwd);
		realPasswd = hash(new String(realPassBytes));
            }

	    if (user != null && realPasswd != null) {
		 passwordTable.put(user, realPasswd);
	    }
	    if (user != null)
		groupsTable.put(user, groups == null ? "" : groups);
	}

	fin.close();
	addDefaultUser();
    }

    //
    // Removes a userName from the password file.
    //
    synchronized void removeUser(String user) throws BadRealmException
    {
	passwordTable.remove(user);
	groupsTable.remove(user);

	// Rewrite the file.
	try {
	    rewrite();
	} catch (Exception e) {
	    throw new BadRealmException(e.getMessage());
	}
    }

    //
    // Rewrites the password file.
    //
    private void rewrite() throws IOException
    {
	FileOutputStream fout;
	PrintWriter out;
	String password;
	String groups;
	String username;

	File temp = new File(file.getParent(), TEMP_FILE);
	fout = new FileOutputStream(temp);
	out = new PrintWriter(new OutputStreamWriter(fout));

	for (Enumeration keys = passwordTable.keys();
	     keys.hasMoreElements(); ) {
	    // Get the data.

	    username = (String) keys.nextElement();
	    if (username.equals(defaultUser))
		continue;
	    password = (String) passwordTable.get(username);
	    groups = (String) groupsTable.get(username);

	    password.length();
	    // Write the data.
	    out.println(username.trim() + DELIMITER_SYMBOL +
			password.trim() + DELIMITER_SYMBOL +
			groups.trim());
	}

	// Add the guest user.
	addDefaultUser();

	// Delete the old file and rename the new file.
	synchronized(this) {
	    out.close();
	    file.delete();
	    temp.renameTo(file);
	}
    }

    //
    // Returns an enumeration of the userNames in the password file.
    //
    public synchronized Enumeration users()
    {
	return passwordTable.keys();
    }
}
