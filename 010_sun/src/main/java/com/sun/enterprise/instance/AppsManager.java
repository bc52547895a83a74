package com.sun.enterprise.instance;

/**
 * The server instance's manager of the configuration of its deployed applications, handed to
 * the application loaders.
 */
public class AppsManager {
}
