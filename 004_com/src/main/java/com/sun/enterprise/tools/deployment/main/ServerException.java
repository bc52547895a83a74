/*
 * A checked exception whose message names the server and what went wrong there.
 */
package com.sun.enterprise.tools.deployment.main;

/** A deployment to a server failed. */
public class ServerException extends Exception {
    public ServerException(String message) {
        super(message);
    }
}
