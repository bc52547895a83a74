/*
 * Runs up to two logins in one call, selected by bits of mode. Bit 1 gathers a name and password
 * through the callback handler. Bit 2 loads the key store and lets the handler choose a
 * certificate alias. With both bits set, the password login runs first and the certificate login
 * second. A missing answer raises LoginException before that step's login.
 */
package com.elbelio.software.ejb.security.std;

import com.sun.enterprise.security.LoginContext;
import com.sun.enterprise.security.LoginException;
import com.sun.enterprise.security.SSLUtils;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.List;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.ChoiceCallback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.x500.X500Principal;

/**
 * Logs the user of an application client in. The mode holds the bits of the client container:
 * 1 asks the callback handler for a name and password, 2 for a certificate of the key store;
 * 0 logs nobody in.
 */
public class AppClientAuthenticator
{
    public static AppClientAuthenticator
    createInstance()
    {
        return new AppClientAuthenticator();
    }

    public void
    authenticate(int mode, CallbackHandler handler)
            throws Exception
    {
        // For example, mode 3 runs both blocks, and mode 2 runs only the certificate block.
        if (0 != (mode & 1))
        {
            NameCallback name = new NameCallback("Enter Username: ");
            PasswordCallback password = new PasswordCallback("Enter Password: ", false);
            handler.handle(new Callback[] { name, password });
            // A field the handler left null stops here, before any login is attempted.
            if (null == name.getName() || null == password.getPassword())
                throw new LoginException("No user name or password given");
            new LoginContext().login(name.getName(), new String(password.getPassword()));
        }
        if (0 != (mode & 2))
        {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // The path comes from the system property that SSLUtils names, falling back to
            // SSLUtils's default name. A null store password makes KeyStore.load skip its
            // integrity check.
            String file = System.getProperty(SSLUtils.getKeyStoreProp(), SSLUtils.getDefaultKeyStoreName());
            String pass = SSLUtils.getKeyStorePass();
            InputStream in = new FileInputStream(file);
            try
            {
                keyStore.load(in, null == pass ? null : pass.toCharArray());
            }
            finally
            {
                // The stream is closed even when loading fails.
                in.close();
            }
            List aliases = Collections.list(keyStore.aliases());
            // Aliases are offered in the store's enumeration order, with the first as default and
            // only one choice allowed.
            ChoiceCallback choice = new ChoiceCallback("Choose the certificate:",
                    (String[]) aliases.toArray(new String[aliases.size()]), 0, false);
            handler.handle(new Callback[] { choice });
            int[] selected = choice.getSelectedIndexes();
            // A negative or missing first index is rejected, and any further selected indexes are
            // ignored.
            if (null == selected || 0 == selected.length || 0 > selected[0])
                throw new LoginException("No certificate chosen");
            X509Certificate certificate = (X509Certificate) keyStore.getCertificate((String) aliases.get(selected[0]));
            Subject subject = new Subject();
            // The certificate's subject principal, not the certificate itself, goes into the new
            // subject's public credentials.
            subject.getPublicCredentials().add(certificate.getSubjectX500Principal());
            new LoginContext().login(subject, X500Principal.class);
        }
    }
}
