package com.elbelio.software.ejb.ext.jms1_3_1.endpoint;

/**
 * Marks the managed connection factory of a JMS resource adapter (connector 1.0) whose queues the
 * server binds in the name space; the container looks for this interface by name among the
 * interfaces the factory class declares. The resource adapter implements it.
 */
public interface Admin {
}
