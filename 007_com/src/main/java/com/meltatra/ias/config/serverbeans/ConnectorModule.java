/*
 * A read-only view of one connector-module element, made only by beans in this package. Name and
 * location are null when absent, and only the exact lowercase string false disables the module.
 */
package com.meltatra.ias.config.serverbeans;

import com.meltatra.ias.config.ConfigBean;

import org.w3c.dom.Element;

/** A connector-module element: a deployed resource adapter, its folder and whether it runs. */
public class ConnectorModule extends ConfigBean {

    ConnectorModule(Element element) {
        super(element);
    }

    public String getName() {
        return getAttributeValue(ServerTags.NAME);
    }

    public String getLocation() {
        return getAttributeValue(ServerTags.LOCATION);
    }

    /** Enabled unless the enabled attribute says false. */
    public boolean isEnabled() {
        return !"false".equals(getAttributeValue(ServerTags.ENABLED));
    }
}
