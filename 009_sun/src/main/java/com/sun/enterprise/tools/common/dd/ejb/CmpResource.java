/*
 * Wraps a cmp-resource element with four string settings and one DefaultResourcePrincipal child
 * bean, each registered in the constructor and reached by bean name through get and set pairs. The
 * create-table and drop-table flags stay as text, so interpreting them is left to callers.
 */
package com.sun.enterprise.tools.common.dd.ejb;

import com.sun.enterprise.tools.common.dd.DefaultResourcePrincipal;
import com.sun.enterprise.tools.common.dd.SunBaseBean;

import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the cmp-resource element.
 * Properties: create tables at deploy, database vendor name, default resource principal, drop tables at undeploy, jndi name.
 */
public class CmpResource extends SunBaseBean {

    /**
     * Shared by every CmpResource and passed to the base constructor; nothing here adds to it.
     */
    static Vector comparators = new Vector();
    public static final String CREATE_TABLES_AT_DEPLOY = "CreateTablesAtDeploy";	// NOI18N
    public static final String DATABASE_VENDOR_NAME = "DatabaseVendorName";	// NOI18N
    public static final String DEFAULT_RESOURCE_PRINCIPAL = "DefaultResourcePrincipal";	// NOI18N
    public static final String DROP_TABLES_AT_UNDEPLOY = "DropTablesAtUndeploy";	// NOI18N
    public static final String JNDI_NAME = "JndiName";	// NOI18N

    public CmpResource() {
        super(comparators, new Version(1, 0, 0));
        createProperty("create-tables-at-deploy", CREATE_TABLES_AT_DEPLOY, 0x10, String.class);	// NOI18N
        createProperty("database-vendor-name", DATABASE_VENDOR_NAME, 0x10, String.class);	// NOI18N
        // The principal is the only child bean here, so it is registered with its own class rather
        // than String.class, and its getter casts to that type.
        createProperty("default-resource-principal", DEFAULT_RESOURCE_PRINCIPAL, 0x10, DefaultResourcePrincipal.class);	// NOI18N
        createProperty("drop-tables-at-undeploy", DROP_TABLES_AT_UNDEPLOY, 0x10, String.class);	// NOI18N
        createProperty("jndi-name", JNDI_NAME, 0x10, String.class);	// NOI18N
    }

    public String getCreateTablesAtDeploy() {
        return (String) getValue(CREATE_TABLES_AT_DEPLOY);
    }

    /**
     * Stored as given; the text is not checked against true or false.
     */
    public void setCreateTablesAtDeploy(String value) {
        setValue(CREATE_TABLES_AT_DEPLOY, value);
    }

    public String getDatabaseVendorName() {
        return (String) getValue(DATABASE_VENDOR_NAME);
    }

    public void setDatabaseVendorName(String value) {
        setValue(DATABASE_VENDOR_NAME, value);
    }

    public DefaultResourcePrincipal getDefaultResourcePrincipal() {
        return (DefaultResourcePrincipal) getValue(DEFAULT_RESOURCE_PRINCIPAL);
    }

    public void setDefaultResourcePrincipal(DefaultResourcePrincipal value) {
        setValue(DEFAULT_RESOURCE_PRINCIPAL, value);
    }

    public String getDropTablesAtUndeploy() {
        return (String) getValue(DROP_TABLES_AT_UNDEPLOY);
    }

    public void setDropTablesAtUndeploy(String value) {
        setValue(DROP_TABLES_AT_UNDEPLOY, value);
    }

    public String getJndiName() {
        return (String) getValue(JNDI_NAME);
    }

    /**
     * The JNDI name is stored as given, with no lookup or format check.
     */
    public void setJndiName(String value) {
        setValue(JNDI_NAME, value);
    }

    /**
     * Writes only the indent and the class name; neither the settings nor the principal are
     * appended.
     */
    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}
