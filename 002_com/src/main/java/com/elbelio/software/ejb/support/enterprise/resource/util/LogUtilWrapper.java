/*
 * Three flag checks and four writes, each write taking the caller's format rather than looking the
 * text up by ID.
 */
package com.elbelio.software.ejb.support.enterprise.resource.util;

/**
 * The connector log as the connection resources use it, handed to them by the connector module
 * container (see LogUtilWrapperImpl).
 */
public interface LogUtilWrapper {

    boolean isError();

    boolean isInformation();

    boolean isDebug();

    void error(String id, String format, Object[] args);

    void information(String id, String format, Object[] args);

    void debug(String id, String format, Object[] args);

    void message(String id, String format, Object[] args);
}
