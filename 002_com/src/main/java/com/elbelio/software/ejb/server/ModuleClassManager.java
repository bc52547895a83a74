package com.elbelio.software.ejb.server;

/**
 * The server's manager of module classes, registered with the Switch when the server sets up its
 * managers, for the parts that look classes up by module.
 */
public class ModuleClassManager {
}
