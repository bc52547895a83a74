package com.elbelio.software.ejb.server;

import java.util.Properties;

/**
 * Adjusts the server's merged settings to its J2EE feature level (ejbserver.server.j2ee.feature)
 * before they become the system properties. The tree names no sub-property that a feature level
 * sets or overrides, so the settings are handed on as they are.
 */
class J2eeFeatureSubpropsModifier {

    void modify(Properties props) {
    }
}
