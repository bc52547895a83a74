/*
 * Carries one outbound connection definition of a resource adapter between a connection-definition
 * element and a ConnectorDescriptor. createNode writes the class names, the ConfigProperty
 * children and a ConnectorRunTime child built from the matching resource; doneParse gathers the
 * same from parsed children. checkItems must pass before toConnectionDefinition, which replaces
 * the outbound definition's config properties with this element's. The class names serve only
 * validation and matching, as toConnectionDefinition writes back nothing but config properties.
 */
package com.elbelio.software.ejb.cli.xml.ConnectorProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.Util;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.deployment.EnvironmentProperty;
import com.elbelio.software.ejb.xml.application.elements.Resource;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * A connection-definition of an outbound resource adapter: the managed connection factory, its
 * config properties, the connection factory and connection classes, and the runtime (connection
 * pool) of the resource whose type is the factory's interface.
 */
public class ConnectionDefinition extends EJBElementNode {

    private static String[] tags = { "managedconnectionfactory-class", "config-property", "connectionfactory-interface",
        "connectionfactory-impl-class", "connection-interface", "connection-impl-class", "connector-runtime" };

    private String managedconnectionfactory_class = null;

    /**
     * ConfigProperty children in document order; createNode replaces this Vector, while doneParse
     * appends to it.
     */
    private Vector config_property = new Vector();

    private String connectionfactory_interface = null;

    private String connectionfactory_impl_class = null;

    private String connection_interface = null;

    private String connection_impl_class = null;

    /**
     * Null until a connector-runtime or runtime child is built or parsed; checkItems requires it.
     */
    private ConnectorRunTime runtime = null;

    /** The connection-definition of one of the adapter's outbound definitions. */
    public static ConnectionDefinition createNode(XmlDocument doc, ConnectorDescriptor outbound, ResourceDescriptor rd) throws Exception {
        ConnectionDefinition node = (ConnectionDefinition) doc.createElementEx("connection-definition");
        // Each class name is written as child text, empty for null, while the field keeps the
        // value as the descriptor gave it, null included.
        node.managedconnectionfactory_class = node.text("managedconnectionfactory-class", outbound.getManagedConnectionFactoryImpl());
        node.config_property = ConfigProperty.createNodes(doc, outbound);
        node.insertNodes(node.config_property, tags);
        node.connectionfactory_interface = node.text("connectionfactory-interface", outbound.getConnectionFactoryInterface());
        node.connectionfactory_impl_class = node.text("connectionfactory-impl-class", outbound.getConnectionFactoryImpl());
        node.connection_interface = node.text("connection-interface", outbound.getConnectionInterface());
        node.connection_impl_class = node.text("connection-impl-class", outbound.getConnectionImpl());
        // The runtime comes from the first resource whose type equals the factory interface; e.g.
        // a factory interface javax.sql.DataSource picks the first resource of that type. With no
        // match, or no resources at all, resource stays null and is passed on as null.
        Resource resource = null;
        Vector resources = rd.getResources();
        for (int i = 0; resources != null && i < resources.size(); i++) {
            Resource r = (Resource) resources.elementAt(i);
            if (r.getResType() != null && r.getResType().equals(node.connectionfactory_interface)) {
                resource = r;
                break;
            }
        }
        node.runtime = ConnectorRunTime.createNode(doc, rd, resource);
        node.insertNode(node.runtime, tags);
        return node;
    }

    /**
     * Writes value, or an empty string for null, as the text of tag and returns the original value
     * so createNode can store it in a field.
     */
    private String text(String tag, String value) throws DOMException {
        replaceText(tag, (value != null) ? value : "", tags);
        return value;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            if (name.equals("managedconnectionfactory-class")) {
                managedconnectionfactory_class = getValueString(node.getChildNodes());
            } else if (name.equals("config-property")) {
                config_property.addElement(node);
            } else if (name.equals("connectionfactory-interface")) {
                connectionfactory_interface = getValueString(node.getChildNodes());
            } else if (name.equals("connectionfactory-impl-class")) {
                connectionfactory_impl_class = getValueString(node.getChildNodes());
            } else if (name.equals("connection-interface")) {
                connection_interface = getValueString(node.getChildNodes());
            } else if (name.equals("connection-impl-class")) {
                connection_impl_class = getValueString(node.getChildNodes());
            } else if (name.equals("connector-runtime") || name.equals("runtime")) {
                runtime = (ConnectorRunTime) node;
            }
        }
    }

    public String getConnectionfactoryInterface() {
        return connectionfactory_interface;
    }

    public ConnectorRunTime getRuntime() {
        return runtime;
    }

    /** The classes and the runtime are required; the config properties and the runtime are checked. */
    public void checkItems(ConnectorDescriptor cd) throws Exception {
        // Each class name must be present and not blank; the first missing one is reported.
        required("managedconnectionfactory-class", managedconnectionfactory_class);
        required("connectionfactory-interface", connectionfactory_interface);
        required("connectionfactory-impl-class", connectionfactory_impl_class);
        required("connection-interface", connection_interface);
        required("connection-impl-class", connection_impl_class);
        Vector names = new Vector();
        // Every property is checked against cd and its name collected, so repeated names can be
        // found across the whole element.
        for (int i = 0; i < config_property.size(); i++) {
            ConfigProperty p = (ConfigProperty) config_property.elementAt(i);
            p.checkItems(cd);
            names.addElement(p.getConfigPropertyName());
        }
        // An empty result means no name repeats; any other result is reported as a duplicate
        // config-property-name.
        String redundant = Util.checkRedundantValue(names);
        if (!redundant.equals("")) {
            throw new ExecuteException("KDJE37322-E", new Object[] { "config-property-name", redundant });
        }
        if (runtime == null) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "connector-runtime" });
        }
        // The runtime check runs last, only after the classes and properties have passed.
        runtime.checkItems();
    }

    private static void required(String tag, String value) throws ExecuteException {
        if (value == null || value.trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { tag });
        }
    }

    /** Replaces the config properties of the outbound definition (one of the adapter's) by this element's. */
    public void toConnectionDefinition(ConnectorDescriptor outbound) throws Exception {
        Hashtable old = new Hashtable();
        // The loop walks a copy of the property list because it removes each property from the
        // outbound definition as it goes.
        for (Iterator i = new Vector(outbound.getConfigProperties()).iterator(); i.hasNext();) {
            EnvironmentProperty p = (EnvironmentProperty) i.next();
            // The removed properties, keyed by name, are handed to each ConfigProperty's
            // conversion below.
            old.put(p.getName(), p);
            outbound.removeConfigProperty(p);
        }
        for (int i = 0; i < config_property.size(); i++) {
            outbound.addConfigProperty(((ConfigProperty) config_property.elementAt(i)).toEnvironmentProperty(old));
        }
    }
}
