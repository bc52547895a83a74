/*
 * Checked exception holding the id of the stored entry that a duplicate registration matched.
 */
package com.sun.enterprise.activation;

public class ServerAlreadyRegisteredException
    extends Exception {

    public long serverId;

    public ServerAlreadyRegisteredException(long id) {
	serverId = id;
    }
}
