/*
 * Wraps the applications element. Each getConnectorModule call builds fresh beans over the current
 * connector-module children, in document order, and returns an empty array when there are none.
 */
package com.meltatra.ias.config.serverbeans;

import com.meltatra.ias.config.ConfigBean;

import org.w3c.dom.Element;

/** The applications element of the server's configuration, here its connector modules. */
public class Applications extends ConfigBean {

    public Applications(Element element) {
        super(element);
    }

    public ConnectorModule[] getConnectorModule() {
        Element[] elements = getChildElements("connector-module");
        ConnectorModule[] modules = new ConnectorModule[elements.length];
        for (int i = 0; i < elements.length; i++) {
            modules[i] = new ConnectorModule(elements[i]);
        }
        return modules;
    }
}
