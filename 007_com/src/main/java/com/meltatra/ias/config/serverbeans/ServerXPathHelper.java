/*
 * Absolute paths under the root server element; ConfigBeansFactory types the bean by the tag of
 * the element each path selects.
 */
package com.meltatra.ias.config.serverbeans;

/**
 * Paths of the server configuration's elements.
 */
public class ServerXPathHelper {

    public static final String XPATH_JMS_SERVICE = "/server/jms-service";
    public static final String XPATH_RESOURCES = "/server/resources";
    public static final String XPATH_APPLICATIONS = "/server/applications";

    private ServerXPathHelper() {
    }
}
