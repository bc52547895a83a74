/*
 * Built by a reader in entry order: addPrincipal opens an entry and the setters fill in that
 * latest one. Afterwards, getPasswordCredential turns an entry into a PasswordCredential tagged
 * with the factory given to setManagedConnectionFactory.
 */
package com.meltatra.ias.connectors.tools.security;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.resource.spi.ManagedConnectionFactory;
import javax.resource.spi.security.PasswordCredential;

/**
 * The principal map of a resource adapter instance: for each caller principal, the user,
 * password and credential it signs on to the backend with, as credentials of the instance's
 * managed connection factory.
 */
public class PrincipalsTable {

    /** caller principal name to its backend entry (user, password, credential) */
    private final Map entries = new LinkedHashMap();
    /**
     * The entry being filled. It is null before the first addPrincipal, so a setter called then
     * throws NullPointerException.
     */
    private String[] current;
    private ManagedConnectionFactory mcf;

    /** An entry begins with the caller principal it maps; the backend values follow. */
    public void addPrincipal(String principalName) {
        current = new String[3];
        // Adding the same principal again replaces its earlier entry with an empty one.
        entries.put(principalName, current);
    }

    public void setBackEndUser(String user) {
        current[0] = user;
    }

    public void setBackEndPassword(String password) {
        current[1] = password;
    }

    public void setBackEndCredential(String credential) {
        current[2] = credential;
    }

    public void setManagedConnectionFactory(ManagedConnectionFactory mcf) {
        this.mcf = mcf;
    }

    /** The backend credential of the caller principal, or null where the map has none. */
    public PasswordCredential getPasswordCredential(String principalName) {
        String[] entry = (String[]) entries.get(principalName);
        if (entry == null) {
            return null;
        }
        // A missing password becomes an empty char array; for example, user u with no password
        // gives PasswordCredential(u, empty array).
        PasswordCredential pc = new PasswordCredential(entry[0],
            entry[1] == null ? new char[0] : entry[1].toCharArray());
        // Uses the factory that is set at call time, which is null if none was set.
        pc.setManagedConnectionFactory(mcf);
        return pc;
    }
}
