package com.elbelio.software.ejb.service;

/**
 * The remote configuration service of the server, over the server's property file.
 */
public interface ConfigService extends java.rmi.Remote {
}
