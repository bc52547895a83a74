/*
 * Receives the merged server settings and leaves them unchanged.
 */
package com.elbelio.software.ejb.server;

import java.util.Properties;

/**
 * Adjusts the ORB settings among the server's merged settings before they become the system
 * properties. The server itself picks the ORB classes from the vbj.-prefixed settings when it
 * starts the ORB; the tree names no other ORB setting that has to be changed, so the settings
 * are handed on as they are.
 */
class ORBPropertiesModifier {

    /**
     * The properties are passed through unchanged.
     */
    void modify(Properties props) {
    }
}
