/*
 * Checks a principal's password against the shared-password realm and reports the outcome as an
 * authentication status. doAuthentication looks the user up through the realm and compares the
 * authData bytes, read as a string, with the user's password. On a match it builds authentication
 * info that carries the user's groups. Failed lookups and other errors leave the status at 1, and
 * the result is also recorded on the caller's credentials when their type allows it.
 */
package com.sun.enterprise.security.auth.realm.sharedpassword;

import com.sun.enterprise.security.auth.AuthenticationInfoImpl;
import com.sun.enterprise.security.auth.AuthenticationStatus;
import com.sun.enterprise.security.auth.AuthenticationStatusImpl;
import com.sun.enterprise.security.auth.Credentials;
import com.sun.enterprise.security.auth.CredentialsImpl;
import com.sun.enterprise.security.auth.realm.AuthenticationHandler;
import com.sun.enterprise.security.auth.realm.NoSuchUserException;
import com.sun.enterprise.security.auth.realm.Realm;

/**
 * This class is used by the SharedPassword realm.
 *
 */
class SharedPasswordAuthHandler implements AuthenticationHandler {
    
    private SharedPasswordRealm realm;
    
    public SharedPasswordAuthHandler(SharedPasswordRealm realm) throws IllegalArgumentException {
        this.realm = realm;
        
    }
    
    public Realm getRealm() {
        return this.realm;
    }
    
    public AuthenticationStatus doAuthentication(Credentials creds, String principalName, byte[] authData) {
        
        // the status stays 1 (failed) unless the password matches
        int status = 1;
          
        AuthenticationInfoImpl ainfo = null;
        try {
            SharedPasswordUser user = (SharedPasswordUser)realm.getUser(principalName);
            
            // Bytes are decoded with the platform default charset; a null authData throws here and
            // is caught below, leaving status 1.
            String passwd = new String(authData);
            if (user.authenticate(passwd)) {
                status = 0;
                ainfo = new AuthenticationInfoImpl(user.getName(), 
                                                   realm.getName(), 
                                                   true);
                // Groups come from the realm's user record and travel with the authentication info
                // under the "Groups" key.
                ainfo.setAttribute("Groups", user.getGroups());
            }
        } catch (NoSuchUserException nsue) {
            System.out.println(nsue);
        }catch (Exception e) {
            e.printStackTrace(System.out);
        }catch (Throwable t) {
            // any other failure still yields a status for the caller
        }
            
        // Built whether or not the password matched, so callers receive status 0 on a match and 1
        // otherwise.
        AuthenticationStatus as = new AuthenticationStatusImpl(principalName, realm.getName(), 
                                                       realm.getAuthType(), status);
        // Only CredentialsImpl can record the result; other Credentials types get just the
        // returned status.
        if (creds instanceof CredentialsImpl) {
            CredentialsImpl cimpl = (CredentialsImpl)creds;
            cimpl.setAuthenticationStatus(as);
            // ainfo is set only on a successful match, so failed attempts add no authentication
            // info.
            if (ainfo != null) {
                cimpl.addAuthenticationInfo(ainfo);
            }
        }
        
        return as;
    }
    
}
