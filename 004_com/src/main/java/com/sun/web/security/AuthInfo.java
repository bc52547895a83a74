/*
 * Parses an HTTP Authorization header value of the Basic scheme into a user name and password; any
 * other scheme leaves all three fields null.
 */
package com.sun.web.security;

import java.io.IOException;
import java.util.StringTokenizer;

import java.util.Base64;

class AuthInfo {

    private static String BASIC_AUTH_SCHEME = "Basic";

    /**
     * 64 based decoder
     */

    private static Base64.Decoder decoder = Base64.getMimeDecoder();

    /**
     * Password
     */
    private String password = null;

    /**
     * Authentication scheme
     */
    private String scheme = null;

    /**
     * User name
     */
    private String user = null;

    public AuthInfo(String authData) throws IOException {
	StringTokenizer st = new StringTokenizer(authData);
	// The header must hold a scheme token and a credentials token, otherwise StringTokenizer
	// throws NoSuchElementException.
	String schm = st.nextToken();
	if (schm.equals(BASIC_AUTH_SCHEME)) {
	    scheme = schm;
	    // The credentials are MIME-base64 decoded and turned into text with the platform default
	    // charset.
	    byte[] data = decoder.decode(st.nextToken().trim());
	    String decodedString = new String(data);
	    int index = decodedString.indexOf(":");
	    // Splits at the first colon, so a decoded "name:se:cret" gives user "name" and password
	    // "se:cret". With no colon, or a colon at position 0 (empty user), user and password stay
	    // null while scheme is still set. User and password are always set together.
	    if (index > 0) {
		user = decodedString.substring(0, index);
		password = decodedString.substring(index + 1);
	    }
	}
    }

    /**
     * Return the password.
     */
    public String getPassword() {
	return password;
    }

    /**
     * Return the authentication scheme.
     */
    public String getScheme() {
	return scheme;
    }

    /**
     * Return the user.
     */
    public String getUser() {
	return user;
    }
}
