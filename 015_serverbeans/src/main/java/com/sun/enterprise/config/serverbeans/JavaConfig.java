package com.sun.enterprise.config.serverbeans;

/**
 * Configuration element that JavaConfigInjector registers; its attributes are declared in the injector's metadata.
 */
public interface JavaConfig {
}
