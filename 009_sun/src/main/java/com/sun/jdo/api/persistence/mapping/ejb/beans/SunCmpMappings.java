/*
 * Root schema2beans bean of a sun-cmp-mappings document. createGraph either returns an empty tree
 * or parses a stream and binds its root element, whose sun-cmp-mapping children come back as
 * SunCmpMapping beans.
 */
package com.sun.jdo.api.persistence.mapping.ejb.beans;

import com.sun.enterprise.tools.common.dd.SunBaseBean;

import java.io.InputStream;
import java.util.Vector;

import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.Schema2BeansException;
import org.netbeans.modules.schema2beans.Version;

/**
 * The CMP mapping descriptor of an EJB module (sun-cmp-mappings): one mapping for each database
 * schema the module's beans are mapped to.
 * Properties: sun cmp mapping.
 */
public class SunCmpMappings extends SunBaseBean {

    static Vector comparators = new Vector();
    public static final String SUN_CMP_MAPPING = "SunCmpMapping";	// NOI18N

    public SunCmpMappings() {
        super(comparators, new Version(1, 0, 0));
        // Registers the document's root element name first, then the repeated child property under
        // SUN_CMP_MAPPING.
        createRoot("sun-cmp-mappings", "SunCmpMappings", 0x220, SunCmpMappings.class);	// NOI18N
        createProperty("sun-cmp-mapping", SUN_CMP_MAPPING, 0x30, SunCmpMapping.class);	// NOI18N
    }

    /** An empty descriptor. */
    public static SunCmpMappings createGraph() {
        return new SunCmpMappings();
    }

    /** Reads the descriptor; the document type it names is not fetched. */
    public static SunCmpMappings createGraph(InputStream in) throws Schema2BeansException {
        SunCmpMappings graph = new SunCmpMappings();
        // Parses the stream into a DOM, takes the sun-cmp-mappings element and fills this bean
        // from it using the bean's own graph manager; the method declares Schema2BeansException
        // for failures.
        graph.createBean(GraphManager.getElementNode("sun-cmp-mappings", GraphManager.createXmlDocument(in, false)), graph.graphManager());
        return graph;
    }

    public SunCmpMapping[] getSunCmpMapping() {
        return (SunCmpMapping[]) getValues(SUN_CMP_MAPPING);
    }

    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}
