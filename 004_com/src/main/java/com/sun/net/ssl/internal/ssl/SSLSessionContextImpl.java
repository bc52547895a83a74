package com.sun.net.ssl.internal.ssl;

import java.util.Enumeration;
import java.util.Vector;

import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSessionContext;

/**
 * Implements the SSL SessionContext interface.  Cache storage and
 * housekeeping is handled here.
 */
final class SSLSessionContextImpl implements SSLSessionContext {

    private Cache sessionsById;
    private Cache sessionsByHost;

    SSLSessionContextImpl() {
	sessionsById = new Cache();
	sessionsByHost = new Cache();
    }

    void putSession(SSLSessionImpl s) {

	//
	// Update LRU timestamp..
	//
	s.setLastAccessedTime(System.currentTimeMillis());

	//
	// Cache the session.  The same data is accessed by both
	// maps.
	//
	sessionsById.put(s.getSessionId(), s);
	// The same session object is cached under its ID and under its peer host, so both lookups
	// return the same instance.
	sessionsByHost.put(s.getPeerHost(), s);

	//
	// Attach this session context to the session
	//
	s.setContext(this);
    }

    /**
     * Returns the IDs of the sessions currently cached.
     */
    public Enumeration getIds() {

	// The IDs are copied into a new Vector, so the returned enumeration does not follow later
	// changes to the cache.
	Vector v = new Vector(sessionsById.size());
	Enumeration e = sessionsById.keys();

	//
	// For each id in the hashtable, convert it to a byte array
	// and add it to the vector.
	//
	while (e.hasMoreElements()) {
	    v.addElement(((SessionId)e.nextElement()).getId());
	}
	return v.elements();
    }

    /**
     * Returns the SSL session cache entry associated with this
     * session ID.
     */
    public SSLSession getSession(byte[] sessId) {

	// Keys are SessionId objects, as getIds shows, so the raw bytes are wrapped before the lookup.
	return (SSLSession) sessionsById.get(new SessionId(sessId));
    }

    //
    // In-package classes can call these special APIs.
    //

    SSLSessionImpl getSessionByHost(String host) {

	return (SSLSessionImpl) sessionsByHost.get(host);
    }

    SSLSessionImpl getSessionById(byte[] sessId) {

	return (SSLSessionImpl) getSession(sessId);
    }

    void removeSession(SessionId id) {

	SSLSessionImpl s = (SSLSessionImpl) sessionsById.get(id);
	// The session is removed from both caches so that neither the ID nor the host lookup returns
	// it afterwards.
	sessionsById.remove(id);
	sessionsByHost.remove(s.getPeerHost());
    }
}
