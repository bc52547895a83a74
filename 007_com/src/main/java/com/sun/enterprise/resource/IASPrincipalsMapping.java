/*
 * Builds the Subject a caller signs on to a resource with. The subject comes from the principals
 * table by caller name, or else from the configured default user and password. The setters must be
 * called first, because an unset table or default user makes the matching getter return null. Both
 * paths end in subject(), which adds the credential's user as the principal.
 */
package com.sun.enterprise.resource;

import com.meltatra.ias.connectors.tools.security.PrincipalsTable;

import java.security.Principal;

import javax.resource.spi.ManagedConnectionFactory;
import javax.resource.spi.security.PasswordCredential;
import javax.security.auth.Subject;

/**
 * How the callers of a resource adapter instance sign on to its backend: by the instance's
 * principal map, else as the instance's default user. Each subject holds the principal and a
 * password credential for the instance's factory.
 */
public class IASPrincipalsMapping {

    private ManagedConnectionFactory mcf;
    private String defaultUser;
    private String defaultPassword;
    private PrincipalsTable table;

    public void setMCF(ManagedConnectionFactory mcf) {
        this.mcf = mcf;
    }

    public void setDefaultUser(String defaultUser) {
        this.defaultUser = defaultUser;
    }

    public void setDefaultPassword(String defaultPassword) {
        this.defaultPassword = defaultPassword;
    }

    public void setSecurityInfoTable(PrincipalsTable table) {
        this.table = table;
    }

    /** The subject the caller is mapped to, or null where the map has no entry for it. */
    public Subject getSubjectByPrincipal(Principal caller) {
        // caller must be non-null whenever a table is set, since its name is read. The table's
        // credential is used as returned.
        PasswordCredential pc = table == null ? null : table.getPasswordCredential(caller.getName());
        return pc == null ? null : subject(pc);
    }

    /** The subject of the default user, or null where the instance has none. */
    public Subject getDefaultSubject() {
        if (defaultUser == null) {
            return null;
        }
        // A null default password becomes an empty char array, so a user without a password still
        // gets a credential.
        PasswordCredential pc = new PasswordCredential(defaultUser,
            defaultPassword == null ? new char[0] : defaultPassword.toCharArray());
        pc.setManagedConnectionFactory(mcf);
        return subject(pc);
    }

    private static Subject subject(final PasswordCredential pc) {
        Subject s = new Subject();
        // The principal is the mapped user name, not the caller's. A caller "u1" mapped to "db1"
        // yields the principal "db1".
        s.getPrincipals().add(new com.sun.enterprise.security.PrincipalImpl(pc.getUserName()));
        s.getPrivateCredentials().add(pc);
        return s;
    }
}
