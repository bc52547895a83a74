/*
 * Checked exception thrown when an id has no record in the repository or the manager.
 */
package com.sun.enterprise.activation;

public class ServerNotRegisteredException extends Exception {
}
