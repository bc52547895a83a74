package com.elbelio.software.ejb.server;

import java.util.Properties;

/**
 * Adjusts the settings of the server's ORB (vbroker.*) before they become the system
 * properties, and again in no-ORB mode. The locator agent is the only such setting the server
 * reads itself: it stays as set, and is off when nothing sets it, the server's own default when it
 * starts the ORB; in no-ORB mode no agent is looked for.
 */
class VBJPropertiesModifier {

    static final String AGENT_ENABLE_LOCATOR = "vbroker.agent.enableLocator";

    void modify(Properties props) {
        if (props.getProperty(AGENT_ENABLE_LOCATOR) == null) {
            props.setProperty(AGENT_ENABLE_LOCATOR, Boolean.FALSE.toString());
        }
    }

    static void modifybyNoORB() {
        System.setProperty(AGENT_ENABLE_LOCATOR, Boolean.FALSE.toString());
    }
}
