package com.sun.forte4j.j2ee.lib.dd.ejb2.gen;

import java.io.InputStream;
import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.Schema2BeansException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Stand-in for the old IDE's EJB 2.0 descriptor beans (no longer served): the ejb-jar element,
 * its display name, description and enterprise beans.
 */
public class EjbJar extends BaseBean {

    /**
     * Only description, display-name and enterprise-beans are declared; the generated bean also
     * has small-icon, large-icon, relationships, assembly-descriptor and ejb-client-jar.
     */
    public EjbJar() {
        super(new Vector(), new Version(1, 0, 0));
        createRoot("ejb-jar", "EjbJar", 0x220, EjbJar.class);
        createProperty("description", "Description", 0x10, String.class);
        createProperty("display-name", "DisplayName", 0x10, String.class);
        createProperty("enterprise-beans", "EnterpriseBeans", 0x10, EnterpriseBeans.class);
    }

    /** Reads the descriptor; the document type it names is not fetched. */
    public static EjbJar createGraph(InputStream in) throws Schema2BeansException {
        EjbJar graph = new EjbJar();
        graph.createBean(GraphManager.getElementNode("ejb-jar",
            GraphManager.createXmlDocument(in, false)), graph.graphManager());
        return graph;
    }

    public String getDescription() {
        return (String) getValue("Description");
    }

    public void setDescription(String value) {
        setValue("Description", value);
    }

    public String getDisplayName() {
        return (String) getValue("DisplayName");
    }

    public void setDisplayName(String value) {
        setValue("DisplayName", value);
    }

    public EnterpriseBeans getEnterpriseBeans() {
        return (EnterpriseBeans) getValue("EnterpriseBeans");
    }

    public void dump(StringBuffer str, String indent) {
        str.append(indent).append("EjbJar ").append(getDisplayName());
    }
}
