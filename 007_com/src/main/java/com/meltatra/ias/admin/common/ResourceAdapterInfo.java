/*
 * Value object bundling a resource adapter instance's name, its InstancePropertiesObject and a raw
 * Set of declared properties. All three are stored as passed and handed back unchanged, so the Set
 * is shared with whoever built it. Unlike the JMS info classes, it is not Serializable.
 */
package com.meltatra.ias.admin.common;

import com.meltatra.ias.connectors.util.xml.InstancePropertiesObject;

import java.util.Set;

/**
 * What the administration is told about a resource adapter instance: its name, its
 * configuration, and the config properties (ConfigProperty) its adapter declares.
 */
public class ResourceAdapterInfo {

    private final String name;
    private final InstancePropertiesObject instanceProperties;
    private final Set raProperties;

    public ResourceAdapterInfo(String name, InstancePropertiesObject instanceProperties,
                               Set raProperties) {
        this.name = name;
        this.instanceProperties = instanceProperties;
        this.raProperties = raProperties;
    }

    public String getName() {
        return name;
    }

    public InstancePropertiesObject getInstanceProperties() {
        return instanceProperties;
    }

    public Set getRAProperties() {
        return raProperties;
    }
}
