/*
 * Holds what a sun-ra.xml gives for one adapter instance, filled by one-String setters called in
 * document order. Pool settings stay as text, and nothing here parses them. Properties work as in
 * ConnectorDeploymentObject: a name call makes a new current ConfigProperty, and the value call
 * that follows sets it. The principal-map setters pass straight to one PrincipalsTable, which
 * getOriginalSecurityTable hands out itself rather than a copy.
 */
package com.meltatra.ias.connectors.util.xml;

import com.meltatra.ias.connectors.tools.security.PrincipalsTable;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * What an instance of a resource adapter is configured with (sun-ra.xml): the adapter it is of,
 * its JNDI name and pool settings, its property values by name and its principal map.
 */
public class InstancePropertiesObject {

    private String raName;
    private String jndiName;
    /**
     * Kept as the text read, for example "32"; callers must parse and check these values.
     */
    private String maxPoolSize;
    private String maxWait;
    private String steadyPoolSize;
    private String unusedMaxLife;
    private String mapId;
    private String roleMapDescription;

    /**
     * Insertion-ordered by name; a repeated name replaces the entry's object but keeps its first
     * position.
     */
    private final Map properties = new LinkedHashMap();
    /** the property being read */
    private ConfigProperty current;
    private final PrincipalsTable securityTable = new PrincipalsTable();

    public String getRaName() {
        return raName;
    }

    public void setRaName(String raName) {
        this.raName = raName;
    }

    public String getJndiName() {
        return jndiName;
    }

    public void setJndiName(String jndiName) {
        this.jndiName = jndiName;
    }

    public String getMaxPoolSize() {
        return maxPoolSize;
    }

    public void setMaxPoolSize(String maxPoolSize) {
        this.maxPoolSize = maxPoolSize;
    }

    public String getMaxWait() {
        return maxWait;
    }

    public void setMaxWait(String maxWait) {
        this.maxWait = maxWait;
    }

    public String getSteadyPoolSize() {
        return steadyPoolSize;
    }

    public void setSteadyPoolSize(String steadyPoolSize) {
        this.steadyPoolSize = steadyPoolSize;
    }

    public String getUnusedMaxLife() {
        return unusedMaxLife;
    }

    public void setUnusedMaxLife(String unusedMaxLife) {
        this.unusedMaxLife = unusedMaxLife;
    }

    public void setMapId(String mapId) {
        this.mapId = mapId;
    }

    public void setRoleMapDescription(String description) {
        roleMapDescription = description;
    }

    /**
     * A property begins; its value follows. Its type is java.lang.String until it is merged with
     * the adapter's ra.xml property of that name (IASDeployedObjectsManager.getInstanceProperties).
     */
    public void setConfigPropertyName(String name) {
        // A value call with no name before it finds current null and throws NullPointerException.
        current = new ConfigProperty(name, "java.lang.String");
        properties.put(name, current);
    }

    public void setConfigPropertyValue(String value) {
        current.setValue(value);
    }

    /** A map element begins with the caller principal it maps. */
    public void setSecurityPrincipalName(String name) {
        // The back-end calls below name no principal; the table receives them in document order,
        // after this one.
        securityTable.addPrincipal(name);
    }

    public void setSecurityPrincipalBackEndUser(String user) {
        securityTable.setBackEndUser(user);
    }

    public void setSecurityPrincipalBackEndPassword(String password) {
        securityTable.setBackEndPassword(password);
    }

    public void setSecurityPrincipalBackEndCredential(String credential) {
        securityTable.setBackEndCredential(credential);
    }

    /** The principal map as sun-ra.xml gives it. */
    public PrincipalsTable getOriginalSecurityTable() {
        return securityTable;
    }

    /** The properties (ConfigProperty) by name. */
    public Map mappedProperties() {
        return properties;
    }

    public Set getProperties() {
        // A new set on each call, so changes to it do not reach the map, but the ConfigProperty
        // objects are shared.
        return new LinkedHashSet(properties.values());
    }

    public boolean isPropertyExists(String name) {
        // Checks the name only, so a property named without a value still counts.
        return properties.containsKey(name);
    }

    public ConfigProperty getProperty(String name) {
        // Null when no property of that name was read.
        return (ConfigProperty) properties.get(name);
    }
}
