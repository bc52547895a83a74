/*
 * Authenticates a request by SSL client certificate in the realm "certificate". init makes the
 * connection's SSLSocket require client authentication and starts a new handshake, registering
 * itself as listener and raising the rehandshake flag; handshakeCompleted clears the flag.
 * authenticate waits for that, reads the certificate chain from the request and logs in with the
 * first certificate's CN and encoded bytes. sendError answers a failure with 403.
 */
package com.sun.web.security;

import java.io.IOException;
import java.net.Socket;
import java.security.cert.X509Certificate;

import javax.net.ssl.HandshakeCompletedEvent;
import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLSocket;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.tomcat.core.HttpServletRequestFacade;
import org.apache.tomcat.service.http.HttpRequestAdapter;

class MutualAuthentication extends HttpAuthenticator
    implements HandshakeCompletedListener {

    private static final String REALM_NAME = "certificate";
    private static final boolean debug = false;
    /**
     * Volatile because the request thread sets it and the handshake-completion callback, which can
     * run on another thread, clears it.
     */
    private volatile boolean rehandshake = false;

    public MutualAuthentication(HttpServletRequest req,
				HttpServletResponse res) {
	super(req, res);
	setRealm(REALM_NAME);
    }

    public boolean authenticate() throws IOException {

	// Polls every second until the handshake started in init completes; if init failed, it has
	// already cleared the flag.
	while (rehandshake) {
	    try { 
		Thread.sleep(1000); 
	    } catch(InterruptedException ex) {
	    } 
	}

	SecurityInterceptor.setSSLAttributes(getRequest());

	SSLSocket ssock = getSocket();

	if (ssock != null) {
	    
	    X509Certificate[] certs;

	    try {
		certs = (X509Certificate[]) getRequest().getAttribute
		    ("javax.servlet.request.X509Certificate");
	    } catch (Exception e) {
		e.printStackTrace();
		return false;
	    }
		
	    // Only the first certificate in the chain, the client's own, supplies the principal name
	    // and the credential; an empty chain fails.
	    if (certs.length > 0) {
		
		String principalName = getPrincipalName(certs[0]);
		try {
		    return authenticate(principalName, REALM_NAME,
                      certs[0].getEncoded());
		} catch (Exception e) {
		    return false;
		}
	    } 
	}

	return false;
    }

    private String getPrincipalName(X509Certificate cert) {

	String subject = cert.getSubjectDN().getName();
	// Takes the text after the first CN= up to the next comma, trimmed. For example, CN=host,
	// O=Org gives start 3, end 7 and the name host; a trailing CN runs to the end of the string.
	int start = subject.indexOf("CN=") + 3;
	int end = subject.indexOf(",", start);
	// The CN may be the last component of the subject name.
	if (end < 0) {
	    end = subject.length();
	}

	return subject.substring(start, end).trim();
    }

    private SSLSocket getSocket() {

	HttpServletRequest req = getRequest();

	// Casts through the Tomcat request facade to reach the adapter that owns the connection
	// socket; null is returned for a plain, non-SSL socket.
	HttpRequestAdapter sreq = (HttpRequestAdapter)
            ((HttpServletRequestFacade) req).getRealRequest().getRequestAdapter();
	    
	Socket s = sreq.getSocket();

	if (s instanceof SSLSocket) {
	    return (SSLSocket) s;
	} 
	
	return null;
    }

    public void handshakeCompleted(HandshakeCompletedEvent event) {

	SSLSocket sock = event.getSocket();

	// We need this to trigger the renegotiation every time.
	sock.removeHandshakeCompletedListener(this);
	// Releases the wait loop in authenticate.
	rehandshake = false;
    }

    public void init() throws IOException {

	try {

	    HttpServletRequest req = getRequest();
	    HttpServletResponse res = getResponse();
	    
	    // Check whether we need to trigger SSL rehandshake.
	    SSLSocket ssock = getSocket();
	    if (ssock != null) {
		// Requiring client auth and starting a handshake makes the peer present its certificate;
		// the listener and flag are set before startHandshake so completion cannot be missed.
		ssock.setNeedClientAuth(true);
		ssock.addHandshakeCompletedListener(this);
		rehandshake = true;
		ssock.startHandshake();
		// Flush the response
		ssock.getOutputStream().flush();
	    }
	    
	} catch (Exception e) {
	    // On any failure the flag is cleared so authenticate does not wait forever.
	    rehandshake = false;
	} 
    }
    
    public void sendError() throws IOException {

	HttpServletResponse res = getResponse();
	res.sendError(HttpServletResponse.SC_FORBIDDEN);
	res.setStatus(HttpServletResponse.SC_FORBIDDEN);
    }

}
