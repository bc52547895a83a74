/*
 * Holds what an ra.xml descriptor says. It is filled element by element through public one-String
 * setters, the form that GenericXMLTagProcessor.invoke looks up by reflection. Plain values are
 * only stored, except that getTransactionSupport turns its text into a number. A config property
 * arrives as a run of calls: the name call creates a ConfigProperty and makes it current, and the
 * type and value calls that follow change that current one. The jar, native and instance vectors
 * start empty, are never filled here, and are handed out live for callers to fill.
 */
package com.meltatra.ias.connectors.util.xml;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * What a resource adapter's deployment descriptor (ra.xml) says: its general data, its classes,
 * its config properties by name, and the jars, native libraries and instances of the adapter.
 */
public class ConnectorDeploymentObject {

    private String displayName;
    private String vendorName;
    private String specVersion;
    private String eisType;
    private String version;
    private String managedConnectionFactoryClass;
    private String connectionFactoryInterface;
    private String connectionFactoryImplClass;
    private String connectionInterface;
    private String connectionImplClass;
    private String transactionSupport;
    private String authMechType;
    private String credentialInterface;
    private String reauthenticationSupport;

    /**
     * Keyed by property name in the order names were first seen; a repeated name replaces the
     * object but keeps the first position, as LinkedHashMap does on re-insertion.
     */
    private final Map properties = new LinkedHashMap();
    /** the config-property being read */
    private ConfigProperty current;

    /**
     * The same Vector objects are returned by jarList, nativeList and instanceList, so anything a
     * caller adds is seen by every later caller.
     */
    private final Vector jars = new Vector();
    private final Vector natives = new Vector();
    private final Vector instances = new Vector();

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public void setSpecVersion(String specVersion) {
        this.specVersion = specVersion;
    }

    public void setEisType(String eisType) {
        this.eisType = eisType;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getManagedConnectionFactoryClass() {
        return managedConnectionFactoryClass;
    }

    public void setManagedConnectionFactoryClass(String className) {
        managedConnectionFactoryClass = className;
    }

    public void setConnectionFactoryInterface(String name) {
        connectionFactoryInterface = name;
    }

    public void setConnectionFactoryImplClass(String className) {
        connectionFactoryImplClass = className;
    }

    public void setConnectionInterface(String name) {
        connectionInterface = name;
    }

    public String getConnectionImplClass() {
        return connectionImplClass;
    }

    public void setConnectionImplClass(String className) {
        connectionImplClass = className;
    }

    /** 0 for NoTransaction (or none given), 1 for LocalTransaction, 2 for XATransaction. */
    public int getTransactionSupport() {
        // The match is exact and case-sensitive: "XATransaction" gives 2, "LocalTransaction" 1,
        // and null, "NoTransaction" or "xatransaction" all give 0.
        if ("XATransaction".equals(transactionSupport)) {
            return 2;
        }
        return "LocalTransaction".equals(transactionSupport) ? 1 : 0;
    }

    public void setTransactionSupport(String transactionSupport) {
        this.transactionSupport = transactionSupport;
    }

    /** A config-property begins; its type and value follow. */
    public void setConfigPropertyName(String name) {
        // Every property starts as java.lang.String, so one with no type element still has a type.
        // A type or value call before any name finds current null and throws NullPointerException.
        current = new ConfigProperty(name, "java.lang.String");
        properties.put(name, current);
    }

    public void setConfigPropertyType(String type) {
        // Changes the property named last, not one looked up by name.
        current.setType(type);
    }

    public void setConfigPropertyValue(String value) {
        current.setValue(value);
    }

    public void setAuthMechType(String authMechType) {
        this.authMechType = authMechType;
    }

    public void setCredentialInterface(String credentialInterface) {
        this.credentialInterface = credentialInterface;
    }

    public void setReauthenticationSupport(String reauthenticationSupport) {
        this.reauthenticationSupport = reauthenticationSupport;
    }

    /** The config properties (ConfigProperty) by name. */
    public Map mappedProperties() {
        return properties;
    }

    public Set getProperties() {
        // A new set on each call, so adding to or removing from it leaves the map alone; the
        // ConfigProperty objects in it are the map's own.
        return new LinkedHashSet(properties.values());
    }

    /** The adapter's jar files. */
    public Vector jarList() {
        return jars;
    }

    /** The adapter's native libraries. */
    public Vector nativeList() {
        return natives;
    }

    /** The JNDI names of the adapter's instances. */
    public Vector instanceList() {
        return instances;
    }
}
