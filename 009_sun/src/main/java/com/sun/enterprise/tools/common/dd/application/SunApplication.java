/*
 * Models the root of an application's server-runtime descriptor: a list of security role mappings
 * plus a single pass-by-reference string. The no-argument createGraph just constructs an empty
 * root. The stream overload parses the XML, locates the sun-application element and populates a
 * new root from it.
 */
package com.sun.enterprise.tools.common.dd.application;

import com.sun.enterprise.tools.common.dd.SecurityRoleMapping;
import com.sun.enterprise.tools.common.dd.SunBaseBean;

import java.io.InputStream;
import java.util.Vector;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.Schema2BeansException;
import org.netbeans.modules.schema2beans.Version;

/**
 * The server-runtime descriptor of an application (sun-application).
 * Properties: security role mapping, pass by reference.
 */
public class SunApplication extends SunBaseBean {

    /**
     * Shared by all instances and handed to the base constructor; it is never filled here.
     */
    static Vector comparators = new Vector();
    public static final String SECURITY_ROLE_MAPPING = "SecurityRoleMapping";	// NOI18N
    public static final String PASS_BY_REFERENCE = "PassByReference";	// NOI18N

    /**
     * Declares no checked exception, so the no-argument createGraph returns the new root directly.
     */
    public SunApplication() {
        super(comparators, new Version(1, 0, 0));
        createRoot("sun-application", "SunApplication", 0x220, SunApplication.class);	// NOI18N
        createProperty("security-role-mapping", SECURITY_ROLE_MAPPING, 0x30, SecurityRoleMapping.class);	// NOI18N
        createProperty("pass-by-reference", PASS_BY_REFERENCE, 0x10, String.class);	// NOI18N
    }

    /** An empty descriptor. */
    public static SunApplication createGraph() {
        return new SunApplication();
    }

    /** Reads the descriptor; the document type it names is not fetched. */
    public static SunApplication createGraph(InputStream in) throws Schema2BeansException {
        // The root and its properties are registered by the constructor before createBean
        // populates them from the parsed element.
        SunApplication graph = new SunApplication();
        graph.createBean(GraphManager.getElementNode("sun-application", GraphManager.createXmlDocument(in, false)), graph.graphManager());
        return graph;
    }

    public SecurityRoleMapping[] getSecurityRoleMapping() {
        return (SecurityRoleMapping[]) getValues(SECURITY_ROLE_MAPPING);
    }

    /**
     * Replaces the whole mapping list with the given array, whereas add and remove change one
     * entry at a time.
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
     * Kept as raw text; nothing here parses it into a boolean.
     */
    public String getPassByReference() {
        return (String) getValue(PASS_BY_REFERENCE);
    }

    public void setPassByReference(String value) {
        setValue(PASS_BY_REFERENCE, value);
    }

    /**
     * Writes only the indent and the class name, not the mappings or the pass-by-reference value.
     */
    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}
