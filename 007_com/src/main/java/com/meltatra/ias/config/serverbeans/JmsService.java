/*
 * A read-only bean over the jms-service element. Each value comes back as the raw attribute
 * string, with no number parsing of the port, and is null where the attribute is absent.
 */
package com.meltatra.ias.config.serverbeans;

import com.meltatra.ias.config.ConfigBean;

import org.w3c.dom.Element;

/**
 * The jms-service element: the port and admin account of the server's JMS provider.
 */
public class JmsService extends ConfigBean {

    public JmsService(Element element) {
        super(element);
    }

    public String getPort() {
        return getAttributeValue(ServerTags.PORT);
    }

    public String getAdminUserName() {
        return getAttributeValue(ServerTags.ADMIN_USER_NAME);
    }

    public String getAdminPassword() {
        return getAttributeValue(ServerTags.ADMIN_PASSWORD);
    }
}
