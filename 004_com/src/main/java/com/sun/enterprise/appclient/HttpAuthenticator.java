package com.sun.enterprise.appclient;

import com.sun.enterprise.security.GUILoginDialog;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

/**
 *	<P> This class authenticates the user of a client for HTTP connections.
 */
public class HttpAuthenticator extends Authenticator {

	/**
     * This method authenticates user in the client using standard web-mechanisms (HTTP,etc).
	 * This method uses com.sun.enterprise.security.GUILoginDialog to get 
	 * the user principal and password.
     *
     */
    
	protected PasswordAuthentication getPasswordAuthentication(){
	    // A new dialog is created for every authentication request; no credentials are kept
	    // between calls.
	    GUILoginDialog d = new GUILoginDialog();
	    String user = d.getUserName();
	    String password= d.getPassword();
	    return new PasswordAuthentication(user, password.toCharArray());
	}

}
