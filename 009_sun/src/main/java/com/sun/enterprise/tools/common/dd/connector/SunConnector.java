/*
 * Models the root of a resource adapter's server-runtime descriptor, holding one ResourceAdapter
 * and one RoleMap as single child beans rather than lists. createGraph either builds an empty
 * root, or reads a stream, finds the sun-connector element and fills a new root from it. After
 * that, the two children are read and replaced through plain get and set.
 */
package com.sun.enterprise.tools.common.dd.connector;

import com.sun.enterprise.tools.common.dd.SunBaseBean;

import java.io.InputStream;
import java.util.Vector;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.Schema2BeansException;
import org.netbeans.modules.schema2beans.Version;

/**
 * The server-runtime descriptor of a resource adapter (sun-connector).
 * Properties: resource adapter, role map.
 */
public class SunConnector extends SunBaseBean {

    static Vector comparators = new Vector();
    public static final String RESOURCE_ADAPTER = "ResourceAdapter";	// NOI18N
    public static final String ROLE_MAP = "RoleMap";	// NOI18N

    /**
     * Declares no checked exception, so the no-argument createGraph can return the new root
     * directly.
     */
    public SunConnector() {
        super(comparators, new Version(1, 0, 0));
        createRoot("sun-connector", "SunConnector", 0x220, SunConnector.class);	// NOI18N
        createProperty("resource-adapter", RESOURCE_ADAPTER, 0x10, ResourceAdapter.class);	// NOI18N
        createProperty("role-map", ROLE_MAP, 0x10, RoleMap.class);	// NOI18N
    }

    /** An empty descriptor. */
    public static SunConnector createGraph() {
        return new SunConnector();
    }

    /** Reads the descriptor; the document type it names is not fetched. */
    public static SunConnector createGraph(InputStream in) throws Schema2BeansException {
        // The constructor registers the root and both children before createBean copies in the
        // content of the located element.
        SunConnector graph = new SunConnector();
        graph.createBean(GraphManager.getElementNode("sun-connector", GraphManager.createXmlDocument(in, false)), graph.graphManager());
        return graph;
    }

    /**
     * Returns a single bean, not an array; setResourceAdapter replaces it.
     */
    public ResourceAdapter getResourceAdapter() {
        return (ResourceAdapter) getValue(RESOURCE_ADAPTER);
    }

    public void setResourceAdapter(ResourceAdapter value) {
        setValue(RESOURCE_ADAPTER, value);
    }

    public RoleMap getRoleMap() {
        return (RoleMap) getValue(ROLE_MAP);
    }

    public void setRoleMap(RoleMap value) {
        setValue(ROLE_MAP, value);
    }

    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}
