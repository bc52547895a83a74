/*
 * The setters carry configuration into the adapter's factory, and start and stop bracket its
 * running life. start may fail with ResourceException, while stop declares no checked exception.
 */
package com.elbelio.software.ejb.ext.jms1_3_1.endpoint;

import com.elbelio.software.ejb.logger.Logger;

import javax.resource.ResourceException;
import javax.resource.spi.security.PasswordCredential;

/**
 * Implemented by the managed connection factory of a messaging resource adapter that the server
 * starts and stops with the connector module; the container sets its log, credential and names
 * before start.
 */
public interface MessagingConnector {

    void setLogDirPath(String path);

    void setMessageLogWriter(Logger logger) throws ResourceException;

    void setPasswordCredential(PasswordCredential credential);

    void setServerName(String serverName);

    void setDisplayName(String displayName);

    void start() throws ResourceException;

    void stop();
}
