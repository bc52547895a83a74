/*
 * Fetches the user and group names known to the admin server by invoking getUserNames and
 * getGroupNames on the configs object through the inherited callServer, and returns them as lists.
 * The constructor hands the connection details to the superclass; a null reply gives an empty
 * list.
 */
package com.sun.enterprise.tools.deployment.ui.server;

import com.sun.enterprise.util.Print;

import java.util.List;
import java.util.Vector;

public class UserGroupRetriever extends ServerInfoRetriever {

    private static final String CONFIGS_JMX_OBJECTNAME =
        "com.sun.appserv:type=configs,category=config";

    public UserGroupRetriever(String adminHost, int adminPort, String user, String password) {
        super(adminHost, adminPort, user, password);
    }

    /**
     * Both arguments go as null with String parameter types; the returned array is copied into a
     * Vector in the order the server gave.
     */
    public List getUsers() {
        String[] paramTypes = {"java.lang.String", "java.lang.String"};

        Object[] params = {null, null};

        String[] users = (String[]) callServer(CONFIGS_JMX_OBJECTNAME,
            "getUserNames", params, paramTypes);

        Vector v = new Vector();

        if (users != null) {
            for (int i = 0; i < users.length; i++) {
                v.add(users[i]);
            }
        }

        return v;
    }

    /**
     * Same pattern as getUsers, with three null String arguments.
     */
    public List getGroups() {
        String[] paramTypes = {"java.lang.String", "java.lang.String", "java.lang.String"};

        Object[] params = {null, null, null};

        String[] groups = (String[]) callServer(CONFIGS_JMX_OBJECTNAME,
            "getGroupNames", params, paramTypes);

        Vector v = new Vector();

        if (groups != null) {
            for (int i = 0; i < groups.length; i++) {
                v.add(groups[i]);
            }
        }

        return v;
    }

    /**
     * Prints the users and groups of a server on the local host as a manual check.
     */
    public static void main(String[] args) {
        UserGroupRetriever ugr = new UserGroupRetriever("localhost",
                4848, "admin", "adminadmin");
        List users = ugr.getUsers();
        List groups = ugr.getGroups();
        Print.dprintln("Users in server at localhost:4848 are: " + users);
        Print.dprintln("Groups in server at localhost:4848 are: " + groups);
    }

}
