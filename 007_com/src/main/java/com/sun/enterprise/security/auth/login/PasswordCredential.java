/*
 * Holds a login user name and password as plain strings. It is unlike the javax.resource
 * PasswordCredential that the pool classes put into subjects.
 */
package com.sun.enterprise.security.auth.login;

/** The user name and password a caller logged in with, kept in its subject's credentials. */
public class PasswordCredential {

    private final String user;
    private final String password;

    public PasswordCredential(String user, String password) {
        this.user = user;
        this.password = password;
    }

    public String getUser() {
        return user;
    }

    public String getPassword() {
        return password;
    }
}
