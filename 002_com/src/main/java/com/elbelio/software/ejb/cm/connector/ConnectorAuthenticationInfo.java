/*
 * A value object handed to the pool's getResource to tell apart the users a connection is
 * requested for. equals and hashCode both treat a null part as equal only to null, so a pair with
 * no subject and no request info matches any other such pair.
 */
package com.elbelio.software.ejb.cm.connector;

import com.elbelio.software.ejb.cm.AuthenticationInfo;

import javax.resource.spi.ConnectionRequestInfo;
import javax.security.auth.Subject;

/**
 * The authentication information of a connector connection: the subject and the request
 * information the managed connection is made with. Two are equal when both parts are.
 */
public class ConnectorAuthenticationInfo extends AuthenticationInfo {

    private final Subject subject;
    private final ConnectionRequestInfo connectionRequestInfo;

    public ConnectorAuthenticationInfo(Subject subject, ConnectionRequestInfo connectionRequestInfo) {
        this.subject = subject;
        this.connectionRequestInfo = connectionRequestInfo;
    }

    public Subject getSubject() {
        return subject;
    }

    public ConnectionRequestInfo getConnectionRequestInfo() {
        return connectionRequestInfo;
    }

    public boolean equals(Object o) {
        // instanceof also rejects null, so equals(null) is false.
        if (!(o instanceof ConnectorAuthenticationInfo)) {
            return false;
        }
        ConnectorAuthenticationInfo other = (ConnectorAuthenticationInfo) o;
        return same(subject, other.subject)
            && same(connectionRequestInfo, other.connectionRequestInfo);
    }

    /**
     * XOR of the two hashes stays consistent with equals. Null parts add 0, so (null, null) hashes
     * to 0.
     */
    public int hashCode() {
        return (subject == null ? 0 : subject.hashCode())
            ^ (connectionRequestInfo == null ? 0 : connectionRequestInfo.hashCode());
    }

    private static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
