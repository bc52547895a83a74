/*
 * Adjusts a Properties object before it is used. Only when the feature level is exactly the string
 * 1.4 are the eight deployer switches set to true, and a switch already present, even as false, is
 * left as it is. Any other level leaves the settings unchanged.
 */
package com.elbelio.software.ejb.server;

import java.util.Properties;

/**
 * Adjusts the server's merged settings to its J2EE feature level (ejbserver.server.j2ee.feature)
 * before they become the system properties: level 1.4 enables what the deployer checks for
 * (JMS, connectors, CMP 2.0, message-driven beans, local interfaces, filters, EJB 2.1 and
 * Servlet 2.4), each unless the settings already name it.
 */
class J2eeFeatureSubpropsModifier {

    private static final String[] J2EE14 = {
        "ejbserver.deploy.j2ee.jms.enabled", "ejbserver.deploy.j2ee.connector.enabled",
        "ejbserver.deploy.ejb.cmp20.enabled", "ejbserver.deploy.ejb.mdb.enabled",
        "ejbserver.deploy.ejb.local.enabled", "ejbserver.deploy.web.filter.enabled",
        "ejbserver.deploy.ejb.ejb21.enabled", "ejbserver.deploy.servlet.servlet24.enabled" };

    void modify(Properties props) {
        if ("1.4".equals(props.getProperty("ejbserver.server.j2ee.feature"))) {
            for (int i = 0; i < J2EE14.length; i++) {
                // Presence is tested through getProperty, so a value found in the defaults of
                // props also counts as named.
                if (props.getProperty(J2EE14[i]) == null) {
                    props.setProperty(J2EE14[i], "true");
                }
            }
        }
    }
}
