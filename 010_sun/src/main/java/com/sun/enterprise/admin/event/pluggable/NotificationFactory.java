package com.sun.enterprise.admin.event.pluggable;

/**
 * Makes the admin event notifications of a server configuration; the server loads the
 * implementation of its configuration by class name (pluggable feature table).
 */
public interface NotificationFactory {
}
