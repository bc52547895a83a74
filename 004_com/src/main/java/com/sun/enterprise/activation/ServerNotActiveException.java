/*
 * Checked exception thrown when shutting down an id that has no entry in the manager's table.
 */
package com.sun.enterprise.activation;

public class ServerNotActiveException extends Exception {
}
