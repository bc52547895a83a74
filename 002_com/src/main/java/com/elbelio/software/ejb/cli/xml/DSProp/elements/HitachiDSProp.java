/*
 * Root element of the data source property file. createNode builds it from a resource descriptor:
 * the description and display name become children, each property of an XA data source resource
 * becomes a DSProperty child, and a DataSource resource whose implementation is the
 * XAConnectionPool class becomes the pool-configuration child. doneParse rebuilds the same fields
 * from a parsed file, keeping the property nodes themselves in a vector, and checkItems then
 * validates them.
 */
package com.elbelio.software.ejb.cli.xml.DSProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.xml.application.elements.Property;
import com.elbelio.software.ejb.xml.application.elements.Resource;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.Vector;

/**
 * The root of a data source property file (hitachi-datasource-property): the data source's
 * description, display name, the properties of its XA data source and its connection pool.
 */
public class HitachiDSProp extends EJBElementNode {

    /**
     * Child order for replaceText and insertNode, so properties follow display-name and the pool
     * configuration comes last, whatever the order of the resources.
     */
    private static String[] tags = { "description", "display-name", "property", "pool-configuration" };

    private String description = null;

    private String display_name = null;

    /**
     * Holds DSProperty nodes, whether built or parsed; it starts empty and is never null.
     */
    private Vector properties = new Vector();

    private PoolConfiguration pool_configuration = null;

    /**
     * The property of the data source of the descriptor: the properties of its XA data source
     * resource and the pool of its connection pool resource.
     */
    public static HitachiDSProp createNode(XmlDocument doc, ResourceDescriptor desc) throws Exception {
        HitachiDSProp node = (HitachiDSProp) doc.createElementEx("hitachi-datasource-property");
        // text writes an empty element for a null value but returns the raw value, so the field
        // stays null in that case.
        node.description = node.text("description", desc.getDescription());
        node.display_name = node.text("display-name", desc.getDisplayName());
        Vector resources = desc.getResources();
        // Resources are scanned in order: the properties of every XA data source resource are
        // appended, and if several resources match the pool test, each is inserted and the field
        // keeps the last one.
        for (int i = 0; i < resources.size(); i++) {
            Resource r = (Resource) resources.elementAt(i);
            // Comparing with the constant first makes a null resource type a plain mismatch.
            if ("javax.sql.XADataSource".equals(r.getResType())) {
                Vector props = r.getJavaImpl().getProperties();
                for (int j = 0; j < props.size(); j++) {
                    Property p = (Property) props.elementAt(j);
                    DSProperty dp = DSProperty.createNode(doc, p.getPropertyName(), p.getPropertyValue());
                    node.insertNode(dp, tags);
                    node.properties.addElement(dp);
                }
            } else if ("javax.sql.DataSource".equals(r.getResType())
                       && "com.elbelio.software.ejb.resource.XAConnectionPool".equals(r.getJavaImpl().getClassNode().getClassName())) {
                // Only a DataSource implemented by exactly the XAConnectionPool class supplies the
                // pool; any other DataSource resource is skipped.
                node.pool_configuration = PoolConfiguration.createNode(doc, r.getJavaImpl());
                node.insertNode(node.pool_configuration, tags);
            }
        }
        return node;
    }

    private String text(String tag, String value) throws DOMException {
        replaceText(tag, (value != null) ? value : "", tags);
        return value;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            if (name.equals("description")) {
                description = getValueString(node.getChildNodes());
            } else if (name.equals("display-name")) {
                display_name = getValueString(node.getChildNodes());
            } else if (name.equals("property")) {
                // The node itself is stored; the cast in checkItems relies on the factory having
                // made it a DSProperty.
                properties.addElement(node);
            } else if (name.equals("pool-configuration")) {
                // The cast relies on the factory; a second pool-configuration child replaces the
                // first.
                pool_configuration = (PoolConfiguration) node;
            }
        }
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayName() {
        return display_name;
    }

    public Vector getProperties() {
        return properties;
    }

    public PoolConfiguration getPoolConfiguration() {
        return pool_configuration;
    }

    /** The display name is required, and each property is named. */
    public void checkItems(ResourceDescriptor desc) throws ExecuteException {
        // A display name of only whitespace counts as missing.
        if (display_name == null || display_name.trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "display-name" });
        }
        for (int i = 0; i < properties.size(); i++) {
            String name = ((DSProperty) properties.elementAt(i)).getName();
            // Checking stops at the first unnamed property, and the error names the name element
            // without saying which property.
            if (name == null || name.trim().equals("")) {
                throw new ExecuteException("KDJE37321-E", new Object[] { "name" });
            }
        }
    }
}
