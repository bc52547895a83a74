/*
 * Holds a Properties file whose values are comma-separated lists; the realm keeps its list of
 * known groups under the "Groups" key. read() loads the whole file into attribTable, get() splits
 * one value into an array, and set() and remove() edit one list and then write the full table back
 * with Properties.store. None of the methods are synchronized, so callers must serialize access.
 */
package com.sun.enterprise.security.auth.realm.sharedpassword;

import com.sun.enterprise.security.auth.realm.BadRealmException;
import com.sun.enterprise.util.TypeUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Properties;

/**
 * This class is used to store privileges for the SharedPasswordRealm.
 * It is read from a properties file which holds the groups.
 */
final class FilePrivileges
{
    ////////////////////////////////////////////////////////////////////////////
    //
    // instance state
    //
    ////////////////////////////////////////////////////////////////////////////

    private File      file;
    /**
     * Set only by read(), which always stores a Properties object; write() relies on this for its
     * cast.
     */
    private Hashtable attribTable = null;

    ////////////////////////////////////////////////////////////////////////////
    //
    // methods
    //
    ////////////////////////////////////////////////////////////////////////////

    FilePrivileges(String fileName) throws BadRealmException
    {
	// Open the file.
	try {
	    file = new File(fileName);
	    read();
	} catch (Exception e){
	    throw new BadRealmException(e.getMessage());
	}
    }

    //
    // Returns the value of a property from the properties file.
    //
    String[] get(String attribName)
    {
	String val = (String) attribTable.get(attribName);

        if (val != null) {
            return TypeUtil.stringToArray(val, ",");
        }

	// A missing key yields an empty array rather than null, so callers can loop without a check.
	return new String[0];
    }

    //
    // Reads the file.  NOTE: It is assumed you did wrap around this with a lock.
    //
    void read() throws IOException
    {
	Properties props = new Properties();
        FileInputStream fin = new FileInputStream(file);

	props.load(fin);
	attribTable = props;
        fin.close();
    }

    //
    // Removes a value from the list stored under "attribName".
    //
    void remove(String attribName, String attribValue)
    {
	String[] values = get(attribName);
	int      i;
	String   val = null;

	if (values.length == 0) {
	    return;
	}

	// Every matching entry is dropped and the rest are prepended, so removing "b" from
	// {"a","b","c"} stores "c,a".
	for (i = 0; i < values.length; i++) {
	    if (val == null) {
		if (!values[i].equals(attribValue)) {
		    val = values[i];
		}
	    }
	    else if (!values[i].equals(attribValue)) {
		val = values[i] + "," + val;
	    }
	}

	if (val == null) {
	    // When every entry matched, the key stays in the file with an empty value.
	    val = "";
	}

	attribTable.put(attribName, val);

	// Rewrite the file.
	try {
	    write();
	} catch (IOException ioe) {
            // Write failures are only printed; the in-memory change is kept and the caller is not
            // told.
            ioe.printStackTrace();
        }
    }

    //
    // Appends a value to the list stored under "attribName".
    //
    void set(String attribName, String attribValue)
    {
        String curr;

        curr = (String) attribTable.get(attribName);
        // set appends without checking for duplicates, so adding "a" to "a" stores "a,a".
        if (curr == null)
            attribTable.put(attribName, attribValue);
        else
            attribTable.put(attribName, curr + "," + attribValue);

        // Rewrite the file.
        try {
	    write();
	} catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    //
    // Writes the file
    //
    void write() throws IOException
    {
	Properties props = (Properties) attribTable;
	FileOutputStream fout = new FileOutputStream (file);

	props.store(fout, "");
        fout.close();
    }
}
