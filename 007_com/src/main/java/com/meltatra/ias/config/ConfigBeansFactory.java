/*
 * Resolves a path through the context and wraps the element in the bean class that matches its
 * tag: jms-service, resources and applications get their typed beans, and any other tag gets a
 * plain ConfigBean. A missing element passes on lookup's ConfigException.
 */
package com.meltatra.ias.config;

import com.meltatra.ias.config.serverbeans.Applications;
import com.meltatra.ias.config.serverbeans.JmsService;
import com.meltatra.ias.config.serverbeans.Resources;

import org.w3c.dom.Element;

/**
 * Gives the configuration bean of the element at a path, typed by the element's name.
 */
public class ConfigBeansFactory {

    private ConfigBeansFactory() {
    }

    public static ConfigBean getConfigBeanByXPath(ConfigContext ctx, String xpath)
            throws ConfigException {
        Element e = ctx.lookup(xpath);
        if (e.getTagName().equals("jms-service")) {
            return new JmsService(e);
        }
        if (e.getTagName().equals("resources")) {
            return new Resources(e);
        }
        if (e.getTagName().equals("applications")) {
            return new Applications(e);
        }
        return new ConfigBean(e);
    }
}
