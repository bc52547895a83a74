/*
 * Defines a single call that takes no argument, returns nothing and declares no checked exception.
 */
package com.sun.enterprise.server.logging;

/**
 * A rotator of log files, asked by the server's log manager to rotate its files now.
 */
public interface LogRotatorSPI {

    void rotate();
}
