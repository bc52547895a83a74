package org.netbeans.modules.j2ee.server;

/**
 * Stand-in for the old IDE's J2EE server integration API (no longer served): an application
 * server instance that the IDE's server registry can hold as its default.
 */
public interface ServerInstance {
}
