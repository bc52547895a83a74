/*
 * Turns the identity of a running adapter's connection definition into a JNDI Reference. The
 * constructor captures the fields, getReference writes them as string addresses under the public
 * keys, and ConnectorObjectFactory reads the same keys back on lookup. The keys are therefore a
 * contract between the two classes and must change together.
 */
package com.elbelio.software.ejb.porting1_3_1.enterprise.resource;

import javax.naming.Reference;
import javax.naming.Referenceable;
import javax.naming.StringRefAddr;

/**
 * What a resource adapter's connection factory name is bound to: a reference to the connection
 * factory class, resolved by the named object factory from the adapter (its name, the
 * application it belongs to and its start mode) and the connection definition (its connection
 * factory interface; none for a 1.0 adapter).
 */
public final class ConnectorReferenceable implements Referenceable {

    /**
     * ConnectorObjectFactory reads the addresses by these exact strings.
     */
    public static final String CONNECTOR_NAME = "ConnectorName";
    public static final String APPLICATION_NAME = "ApplicationName";
    public static final String START_MODE = "StartMode";
    public static final String CONNECTION_FACTORY_INTERFACE = "ConnectionFactoryInterface";

    private final String connectionFactoryClass;
    private final String objectFactoryClass;
    private final String connectionFactoryInterface;
    private final String connectorName;
    private final String applicationName;
    /**
     * Held as an int but written as decimal text, because a StringRefAddr holds only strings; for
     * example, mode 2 becomes "2".
     */
    private final int startMode;

    public ConnectorReferenceable(String connectionFactoryClass, String objectFactoryClass,
                                  String connectionFactoryInterface, String connectorName,
                                  String applicationName, int startMode) {
        this.connectionFactoryClass = connectionFactoryClass;
        this.objectFactoryClass = objectFactoryClass;
        this.connectionFactoryInterface = connectionFactoryInterface;
        this.connectorName = connectorName;
        this.applicationName = applicationName;
        this.startMode = startMode;
    }

    public Reference getReference() {
        // The null third argument is the factory location, so the object factory class is looked
        // up without a codebase.
        Reference ref = new Reference(connectionFactoryClass, objectFactoryClass, null);
        ref.add(new StringRefAddr(CONNECTOR_NAME, connectorName));
        ref.add(new StringRefAddr(APPLICATION_NAME, applicationName));
        ref.add(new StringRefAddr(START_MODE, String.valueOf(startMode)));
        // A null interface is still added, as an address with null content, and
        // ConnectorObjectFactory reads it back as null.
        ref.add(new StringRefAddr(CONNECTION_FACTORY_INTERFACE, connectionFactoryInterface));
        return ref;
    }

    /**
     * The start mode is left out of the text, so references that differ only in mode print alike.
     */
    public String toString() {
        return "ConnectorReferenceable[" + connectorName + ", " + applicationName + ", "
            + connectionFactoryInterface + "]";
    }
}
