package com.elbelio.software.ejb.ejb.mdb;

/**
 * Thrown by a MessageBeanProtocolManager when no further message bean listener can be created.
 */
public class ResourcesExceededException extends Exception {
}
