package com.meltatra.ias.admin.servermodel;

/**
 * The admin server's manager of its server instances. Its callers only ask for it to learn that
 * the admin server is up.
 */
public class ServerInstanceManager {
}
