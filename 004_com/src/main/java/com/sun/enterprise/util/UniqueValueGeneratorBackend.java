package com.sun.enterprise.util;

import java.rmi.Remote;

/**
 * The server's unique value generator, published as "J2EE_UNIQUE_VALUE_GEN".
 */
public interface UniqueValueGeneratorBackend extends Remote {
}
