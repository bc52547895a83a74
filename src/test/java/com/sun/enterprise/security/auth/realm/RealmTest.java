/*
 * Exercises the shared-password realm through its own API, the authenticator and the login
 * context. passwordRealm prepares a directory with an empty keyfile and privileges file, writes a
 * properties file naming the realm class and that directory, and instantiates the realm under the
 * name "default". The realm is then reachable through that name, which the authenticator calls
 * pass as their realm argument. The tests cover password and no-password logins, users and groups
 * read back after refresh, what the keyfile stores, a retried init, and the caller a login sets on
 * the thread.
 */
package com.sun.enterprise.security.auth.realm;

import static org.junit.Assert.*;

import com.sun.enterprise.security.LoginContext;
import com.sun.enterprise.security.LoginException;
import com.sun.enterprise.security.SecurityContext;
import com.sun.enterprise.security.auth.AuthenticationInfo;
import com.sun.enterprise.security.auth.AuthenticationStatus;
import com.sun.enterprise.security.auth.AuthenticatorImpl;
import com.sun.enterprise.security.auth.CredentialsImpl;
import com.sun.enterprise.security.auth.Privilege;
import com.sun.enterprise.security.auth.realm.sharedpassword.SharedPasswordRealm;

import java.io.File;
import java.io.FileWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RealmTest {

    @Rule public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Each test calls this at most once, because newFolder("realm") fails if the folder already
     * exists.
     */
    private SharedPasswordRealm passwordRealm() throws Exception {
        File store = dir.newFolder("realm");
        new File(store, "keyfile").createNewFile();
        new File(store, "privileges").createNewFile();
        File props = dir.newFile("default.properties");
        FileWriter w = new FileWriter(props);
        w.write("classname=com.sun.enterprise.security.auth.realm.sharedpassword.SharedPasswordRealm\n");
        // A backslash is an escape in the properties format, so the path is written with forward
        // slashes.
        w.write("directory=" + store.getAbsolutePath().replace('\\', '/') + "\n");
        w.close();
        return (SharedPasswordRealm) Realm.instantiate("default", props);
    }

    @Test
    public void addedUserAuthenticatesWithItsPasswordOnly() throws Exception {
        SharedPasswordRealm realm = passwordRealm();
        // The group is created before the user that belongs to it.
        realm.addGroup("staff");
        realm.createUser("alice", "secret", new String[] {"staff"});
        assertSame(realm, Realm.getInstance("default"));

        CredentialsImpl creds = new CredentialsImpl();
        // doAuthentication fills creds, which are then checked for validity and for the
        // principal's name and groups.
        AuthenticationStatus ok = realm.getAuthenticationHandler()
            .doAuthentication(creds, "alice", "secret".getBytes());
        assertEquals(AuthenticationStatus.AUTH_SUCCESS, ok.getStatus());
        assertTrue(creds.isValid());
        AuthenticationInfo info = creds.getAuthenticationInfo()[0];
        assertEquals("alice", info.getPrincipalName());
        // The Groups attribute holds a Privilege array, whose first entry is the user's only
        // group.
        assertEquals("staff", ((Privilege[]) info.getAttribute("Groups"))[0].getName());

        // The same creds object goes through the authenticator with a wrong password; the failure
        // must also leave it invalid.
        AuthenticationStatus bad = new AuthenticatorImpl()
            .authenticate("alice", "default", "password", "wrong".getBytes(), creds);
        assertEquals(AuthenticationStatus.AUTH_FAILURE, bad.getStatus());
        assertFalse(creds.isValid());
    }

    @Test
    public void noPasswordAuthenticationNeedsThePrincipalAlreadyAuthenticated() throws Exception {
        SharedPasswordRealm realm = passwordRealm();
        realm.createUser("alice", "secret", new String[0]);
        realm.createUser("bob", "pw", new String[0]);
        AuthenticatorImpl auth = new AuthenticatorImpl();
        CredentialsImpl creds = new CredentialsImpl();
        // No password login has succeeded yet, so the no-password attempt fails.
        assertEquals(AuthenticationStatus.AUTH_FAILURE,
            auth.authenticateWithNoPassword("alice", "default", "password", creds).getStatus());
        auth.authenticate("alice", "default", "password", "secret".getBytes(), creds);
        // alice is authenticated in creds, but bob is not, so the no-password attempt for bob
        // fails.
        assertEquals(AuthenticationStatus.AUTH_FAILURE,
            auth.authenticateWithNoPassword("bob", "default", "password", creds).getStatus());
        auth.authenticate("alice", "default", "password", "secret".getBytes(), creds);
        // Right after a password login for alice, the no-password attempt for alice succeeds.
        assertEquals(AuthenticationStatus.AUTH_SUCCESS,
            auth.authenticateWithNoPassword("alice", "default", "password", creds).getStatus());
    }

    @Test
    public void usersAreReadBackFromTheKeyfileAndUnknownOnesFail() throws Exception {
        SharedPasswordRealm realm = passwordRealm();
        realm.createUser("bob", "pw", new String[] {"staff"});
        // refresh rereads the files, so the lookups below work on what createUser wrote.
        realm.refresh();
        assertEquals("bob", realm.getUser("bob").getName());
        try {
            realm.getUser("nobody");
            fail("unknown user found");
        } catch (NoSuchUserException expected) {
        }
        // The realm name does not exist, so the login fails even with bob's correct password;
        // creds are null here.
        assertEquals(AuthenticationStatus.AUTH_FAILURE, new AuthenticatorImpl()
            .authenticate("bob", "nosuchrealm", "password", "pw".getBytes(), null).getStatus());
    }

    @Test
    public void aUserWithoutGroupsIsReadBackWithoutGroups() throws Exception {
        SharedPasswordRealm realm = passwordRealm();
        realm.createUser("bob", "pw", new String[] {"staff"});
        realm.createUser("dave", "pw", new String[0]);
        realm.refresh();
        // dave has no groups, so the enumeration is empty; bob's first group is staff.
        assertFalse(realm.getGroupNames("dave").hasMoreElements());
        assertEquals("staff", realm.getGroupNames("bob").nextElement());
    }

    @Test
    public void keyfileKeepsNoRecoverablePasswordAndOldLinesStillLogIn() throws Exception {
        SharedPasswordRealm realm = passwordRealm();
        File keyfile = new File(dir.getRoot(), "realm/keyfile");
        FileWriter w = new FileWriter(keyfile);
        // This line is written straight into the keyfile and loaded by the refresh below; alice
        // must then log in with the password secret.
        w.write("alice::c2VjcmV0::staff\n");
        w.close();
        realm.refresh();
        realm.createUser("bob", "pw", new String[] {"staff"});
        String stored = new String(java.nio.file.Files.readAllBytes(keyfile.toPath()));
        // Neither literal may appear in the file after createUser rewrote it; the failure message
        // shows the file's content.
        assertFalse(stored, stored.contains("c2VjcmV0") || stored.contains("cHc="));
        realm.refresh();
        AuthenticatorImpl auth = new AuthenticatorImpl();
        assertEquals(AuthenticationStatus.AUTH_SUCCESS,
            auth.authenticate("alice", "default", "password", "secret".getBytes(), null).getStatus());
        assertEquals(AuthenticationStatus.AUTH_SUCCESS,
            auth.authenticate("bob", "default", "password", "pw".getBytes(), null).getStatus());
        // bob's login with one of the literal strings as the password must fail.
        assertEquals(AuthenticationStatus.AUTH_FAILURE,
            auth.authenticate("bob", "default", "password", "c2VjcmV0".getBytes(), null).getStatus());
    }

    @Test
    public void guestStillLogsInAfterARefresh() throws Exception {
        // The helper creates no guest user, yet after a refresh guest with password guest123 is
        // expected to log in.
        passwordRealm().refresh();
        assertEquals(AuthenticationStatus.AUTH_SUCCESS, new AuthenticatorImpl()
            .authenticate("guest", "default", "password", "guest123".getBytes(), null).getStatus());
    }

    @Test
    public void initRetriedAfterMissingFilesOpensThem() throws Exception {
        File store = dir.newFolder("late");
        java.util.Properties props = new java.util.Properties();
        props.setProperty("directory", store.getAbsolutePath());
        SharedPasswordRealm realm = new SharedPasswordRealm();
        try {
            // The directory exists but holds neither file, so init throws BadRealmException.
            realm.init(props);
            fail("missing keyfile accepted");
        } catch (BadRealmException expected) {
        }
        new File(store, "keyfile").createNewFile();
        new File(store, "privileges").createNewFile();
        // The same realm object is initialized again once both files exist, and it then accepts
        // new users.
        realm.init(props);
        realm.createUser("erin", "pw", new String[0]);
        assertEquals("erin", realm.getUser("erin").getName());
    }

    @Test
    public void loginMakesTheUserTheCallerOfTheThread() throws Exception {
        passwordRealm().createUser("carol", "pw", new String[] {"staff"});
        // A successful login makes carol the caller principal of the current SecurityContext.
        new LoginContext().login("carol", "pw");
        assertEquals("carol", SecurityContext.getCurrent().getCallerPrincipal().getName());
        try {
            new LoginContext().login("carol", "bad");
            fail("wrong password accepted");
        } catch (LoginException expected) {
        }
        // The current context is cleared so that carol is not left as the caller for later work on
        // this thread.
        SecurityContext.setCurrent(null);
    }
}
