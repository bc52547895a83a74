package com.elbelio.software.ejb.cm.spi;

/**
 * Marks a managed connection factory whose connections the server does not pool.
 */
public interface NotUsedResourcePool {
}
