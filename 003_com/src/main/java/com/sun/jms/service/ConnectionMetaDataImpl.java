/*
 * Reports fixed provider facts: JMS version 1.1, provider version 1.1 with the build string from
 * Version, and the JMSX properties supported.
 */
package com.sun.jms.service;

import com.sun.jms.Version;
import java.io.Serializable;
import java.util.Collections;
import java.util.Enumeration;
import javax.jms.ConnectionMetaData;

/**
 * What the provider tells a connection about itself: JMS 1.1 and its build.
 */
public class ConnectionMetaDataImpl implements ConnectionMetaData, Serializable {

    public String getJMSVersion() {
        return "1.1";
    }

    public int getJMSMajorVersion() {
        return 1;
    }

    public int getJMSMinorVersion() {
        return 1;
    }

    public String getJMSProviderName() {
        return "Java(TM) Message Service";
    }

    public String getProviderVersion() {
        return Version.JMS_FULL_VERSION;
    }

    public int getProviderMajorVersion() {
        return 1;
    }

    public int getProviderMinorVersion() {
        return 1;
    }

    public Enumeration getJMSXPropertyNames() {
        // JMSXProducerTXID is the only JMSX property listed as supported.
        return Collections.enumeration(Collections.singletonList("JMSXProducerTXID"));
    }
}
