/*
 * Checked exception with no state, thrown when activating a server that already runs.
 */
package com.sun.enterprise.activation;

public class ServerAlreadyActiveException extends Exception {
}
