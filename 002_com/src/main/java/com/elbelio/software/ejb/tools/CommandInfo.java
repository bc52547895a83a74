/*
 * Serializable identity of an admin command. Name and account come from the caller, and the host
 * address is looked up once at construction. lockMode is the only field that changes; it is set
 * when the lock service grants a lock.
 */
package com.elbelio.software.ejb.tools;

import java.io.Serializable;
import java.net.InetAddress;

/**
 * Names an admin command to the server: the command, the account that runs it and the address of
 * the host it runs on. The server's lock service hands it back holding the lock the command
 * took, and every call the command makes afterwards carries it.
 */
public class CommandInfo implements Serializable {

    private final String cmdName;

    private final String account;

    private final String cmdHost;

    private int lockMode = -1;

    public CommandInfo(String cmdName, String account) {
        this.cmdName = cmdName;
        this.account = account;
        String host = null;
        try {
            host = InetAddress.getLocalHost().getHostAddress();
        } catch (java.net.UnknownHostException e) {
            // no address: the command does not count as local to the server
        }
        this.cmdHost = host;
    }

    public String getCmdName() {
        return cmdName;
    }

    public String getAccount() {
        return account;
    }

    public String getCmdHost() {
        return cmdHost;
    }

    /** The lock the command holds (0 updating, 1 reference, 2 privilege), -1 for none. */
    public int getLockMode() {
        return lockMode;
    }

    /**
     * No range check is made: any int is stored as given.
     */
    public void setLockMode(int lockMode) {
        this.lockMode = lockMode;
    }

    public String toString() {
        // A null host prints as "null", as in "cmd (acct@null)".
        return cmdName + " (" + account + "@" + cmdHost + ")";
    }
}
