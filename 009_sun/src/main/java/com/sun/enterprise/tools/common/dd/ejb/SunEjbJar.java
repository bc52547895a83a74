/*
 * The root bean of an EJB module's runtime descriptor. It owns the security role mappings and the
 * EnterpriseBeans bean, which in turn holds every Ejb. Instances come from the createGraph
 * factories, either empty or filled from a stream, and later edits go through the accessors below.
 */
package com.sun.enterprise.tools.common.dd.ejb;

import com.sun.enterprise.tools.common.dd.SecurityRoleMapping;
import com.sun.enterprise.tools.common.dd.SunBaseBean;

import java.io.InputStream;
import java.util.Vector;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.Schema2BeansException;
import org.netbeans.modules.schema2beans.Version;

/**
 * The server-runtime descriptor of an EJB module (sun-ejb-jar).
 * Properties: security role mapping, enterprise beans.
 */
public class SunEjbJar extends SunBaseBean {

    /**
     * Shared by every SunEjbJar instance through the superclass constructor.
     */
    static Vector comparators = new Vector();
    public static final String SECURITY_ROLE_MAPPING = "SecurityRoleMapping";	// NOI18N
    public static final String ENTERPRISE_BEANS = "EnterpriseBeans";	// NOI18N

    public SunEjbJar() {
        super(comparators, new Version(1, 0, 0));
        // Only this class in the document calls createRoot, naming sun-ejb-jar as the document
        // element; the other beans register plain properties.
        createRoot("sun-ejb-jar", "SunEjbJar", 0x220, SunEjbJar.class);	// NOI18N
        createProperty("security-role-mapping", SECURITY_ROLE_MAPPING, 0x30, SecurityRoleMapping.class);	// NOI18N
        createProperty("enterprise-beans", ENTERPRISE_BEANS, 0x10, EnterpriseBeans.class);	// NOI18N
    }

    /** An empty descriptor. */
    public static SunEjbJar createGraph() {
        return new SunEjbJar();
    }

    /** Reads the descriptor; the document type it names is not fetched. */
    public static SunEjbJar createGraph(InputStream in) throws Schema2BeansException {
        SunEjbJar graph = new SunEjbJar();
        // Builds a DOM from the stream, takes its sun-ejb-jar element and fills the new bean from
        // it using the bean's own graph manager, so the returned graph is already populated. The
        // method declares Schema2BeansException for the caller to handle.
        graph.createBean(GraphManager.getElementNode("sun-ejb-jar", GraphManager.createXmlDocument(in, false)), graph.graphManager());
        return graph;
    }

    public SecurityRoleMapping[] getSecurityRoleMapping() {
        return (SecurityRoleMapping[]) getValues(SECURITY_ROLE_MAPPING);
    }

    /**
     * Security role mappings can be replaced as a whole here or changed one at a time through add
     * and remove.
     */
    public void setSecurityRoleMapping(SecurityRoleMapping[] value) {
        setValue(SECURITY_ROLE_MAPPING, value);
    }

    public int addSecurityRoleMapping(SecurityRoleMapping value) {
        return addValue(SECURITY_ROLE_MAPPING, value);
    }

    public int removeSecurityRoleMapping(SecurityRoleMapping value) {
        return removeValue(SECURITY_ROLE_MAPPING, value);
    }

    /**
     * Returns the EnterpriseBeans bean, through which each Ejb is reached by index.
     */
    public EnterpriseBeans getEnterpriseBeans() {
        return (EnterpriseBeans) getValue(ENTERPRISE_BEANS);
    }

    public void setEnterpriseBeans(EnterpriseBeans value) {
        setValue(ENTERPRISE_BEANS, value);
    }

    /**
     * Writes the indent and class name only, leaving out the whole tree below the root.
     */
    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}
