/*
 * Checked exception thrown when a located server can't be brought to running.
 */
package com.sun.enterprise.activation;

public class ServerHeldDownException extends Exception {
}
