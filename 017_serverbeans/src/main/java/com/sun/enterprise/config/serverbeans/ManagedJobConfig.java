package com.sun.enterprise.config.serverbeans;

/**
 * Configuration element that ManagedJobConfigInjector registers; its attributes are declared in the injector's metadata.
 */
public interface ManagedJobConfig {
}
