/*
 * Declares the JAX-RPC service from which a client obtains the management port stub.
 */
package com.sun.enterprise.management.agent.ws;

/**
 * Service interface whose only port is ManagementWSIFPort, typed as ManagementWSIF.
 */
public interface ManagementWS extends javax.xml.rpc.Service {
    ManagementWSIF getManagementWSIFPort();
}
