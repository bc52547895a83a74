package com.sun.enterprise.transaction.config;

/**
 * Configuration element that TransactionServiceInjector registers; its attributes are declared in the injector's metadata.
 */
public interface TransactionService {
}
