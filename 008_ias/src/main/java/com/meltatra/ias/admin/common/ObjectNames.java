/*
 * Builds the JMX ObjectNames of the admin MBeans by joining "ias:" with key properties for the
 * MBean's type, its server instance and, for named parts, the part's name. Every getter goes
 * through make, which turns a malformed name into null. Callers must therefore check the result
 * for null before use. Arguments are inserted unquoted, so the rules for unquoted ObjectName
 * values decide which names succeed.
 */
package com.meltatra.ias.admin.common;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

/**
 * Object names of the MBeans that the admin server registers for a server instance and its
 * parts, in the domain "ias": type=&lt;kind&gt;, instance-name=&lt;server instance&gt; and, for
 * named parts, name=&lt;part name&gt;. A value that cannot form an object name gives null.
 */
public class ObjectNames {

    /**
     * Every name this class builds uses this domain.
     */
    public static final String DOMAIN = "ias";

    private ObjectNames() {
    }

    /** The admin server's controller MBean, which moves files to and from the server. */
    public static ObjectName getControllerObjectName() {
        // Takes no instance, so there is only one controller name: "ias:type=controller".
        return make("type=controller");
    }

    public static ObjectName getServerInstanceObjectName(String instanceName) {
        // "server1" gives "ias:type=server-instance,instance-name=server1". A null instanceName
        // becomes the text "null" through string concatenation.
        return make("type=server-instance,instance-name=" + instanceName);
    }

    public static ObjectName getJMSAdminHandlerObjectName(String instanceName) {
        // This and the service names that follow differ only in the type value, and each takes the
        // instance name alone.
        return make("type=jms-service,instance-name=" + instanceName);
    }

    public static ObjectName getJTSComponentObjectName(String instanceName) {
        return make("type=transaction-service,instance-name=" + instanceName);
    }

    public static ObjectName getJVMComponentObjectName(String instanceName) {
        return make("type=java-config,instance-name=" + instanceName);
    }

    public static ObjectName getSecurityServiceObjectName(String instanceName) {
        return make("type=security-service,instance-name=" + instanceName);
    }

    public static ObjectName getHttpServiceObjectName(String instanceName) {
        return make("type=http-service,instance-name=" + instanceName);
    }

    public static ObjectName getAvailabilityServiceObjectName(String instanceName) {
        return make("type=availability-service,instance-name=" + instanceName);
    }

    public static ObjectName getPersistenceStoreObjectName(String instanceName) {
        return make("type=persistence-store,instance-name=" + instanceName);
    }

    public static ObjectName getWebContainerObjectName(String instanceName) {
        return make("type=web-container,instance-name=" + instanceName);
    }

    public static ObjectName getSessionManagerObjectName(String instanceName) {
        return make("type=session-manager,instance-name=" + instanceName);
    }

    public static ObjectName getManagerPropertiesObjectName(String instanceName) {
        return make("type=manager-properties,instance-name=" + instanceName);
    }

    public static ObjectName getStorePropertiesObjectName(String instanceName) {
        return make("type=store-properties,instance-name=" + instanceName);
    }

    public static ObjectName getSessionPropertiesObjectName(String instanceName) {
        return make("type=session-properties,instance-name=" + instanceName);
    }

    public static ObjectName getEjbContainerObjectName(String instanceName) {
        return make("type=ejb-container,instance-name=" + instanceName);
    }

    public static ObjectName getMdbContainerObjectName(String instanceName) {
        return make("type=mdb-container,instance-name=" + instanceName);
    }

    public static ObjectName getLogServiceObjectName(String instanceName) {
        return make("type=log-service,instance-name=" + instanceName);
    }

    public static ObjectName getORBObjectName(String instanceName) {
        return make("type=orb,instance-name=" + instanceName);
    }

    public static ObjectName getApplicationObjectName(String instanceName, String appName) {
        // ("server1", "app1") gives "ias:type=application,instance-name=server1,name=app1". A name
        // containing ',', '=' or ':' makes the string malformed, and the result is null.
        return make("type=application,instance-name=" + instanceName + ",name=" + appName);
    }

    public static ObjectName getEjbModuleObjectName(String instanceName, String moduleName) {
        return make("type=ejb-module,instance-name=" + instanceName + ",name=" + moduleName);
    }

    public static ObjectName getWebModuleObjectName(String instanceName, String moduleName) {
        return make("type=web-module,instance-name=" + instanceName + ",name=" + moduleName);
    }

    public static ObjectName getConnectorModuleObjectName(String instanceName, String moduleName) {
        return make("type=connector-module,instance-name=" + instanceName + ",name=" + moduleName);
    }

    public static ObjectName getModuleObjectName(String instanceName, String moduleName) {
        return make("type=module,instance-name=" + instanceName + ",name=" + moduleName);
    }

    public static ObjectName getJDBCConnectionPoolObjectName(String instanceName, String poolId) {
        // poolId goes in as the name key under the same unquoted-value rules as JNDI names.
        return make("type=jdbc-connection-pool,instance-name=" + instanceName + ",name=" + poolId);
    }

    public static ObjectName getJDBCResourceObjectName(String instanceName, String jndiName) {
        // JNDI names are inserted as they are. "jdbc/Sample" works because '/' is allowed in an
        // unquoted value, but "java:comp/env" contains ':' and yields null.
        return make("type=jdbc-resource,instance-name=" + instanceName + ",name=" + jndiName);
    }

    public static ObjectName getJMSResourceObjectName(String instanceName, String jndiName) {
        return make("type=jms-resource,instance-name=" + instanceName + ",name=" + jndiName);
    }

    public static ObjectName getJNDIResourceObjectName(String instanceName, String jndiName) {
        return make("type=jndi-resource,instance-name=" + instanceName + ",name=" + jndiName);
    }

    public static ObjectName getMailResourceObjectName(String instanceName, String jndiName) {
        return make("type=mail-resource,instance-name=" + instanceName + ",name=" + jndiName);
    }

    public static ObjectName getPersistenceManagerFactoryResourceObjectName(String instanceName, String jndiName) {
        return make("type=persistence-manager-factory-resource,instance-name=" + instanceName + ",name=" + jndiName);
    }

    public static ObjectName getCustomResourceObjectName(String instanceName, String jndiName) {
        return make("type=custom-resource,instance-name=" + instanceName + ",name=" + jndiName);
    }

    public static ObjectName getLifeCycleModuleObjectName(String instanceName, String moduleName) {
        return make("type=lifecycle-module,instance-name=" + instanceName + ",name=" + moduleName);
    }

    public static ObjectName getIIOPClusterInstanceObjectName(String instanceName, String iiopInstance) {
        return make("type=iiop-cluster-instance,instance-name=" + instanceName + ",name=" + iiopInstance);
    }

    public static ObjectName getIIOPEndpointObjectName(String instanceName, String iiopInstance,
                                                       String endpointId) {
        // This is the only name with four keys. ("server1", "orb1", "e1") gives
        // "ias:type=iiop-endpoint,instance-name=server1,iiop-instance=orb1,name=e1".
        return make("type=iiop-endpoint,instance-name=" + instanceName
                    + ",iiop-instance=" + iiopInstance + ",name=" + endpointId);
    }

    private static ObjectName make(String keys) {
        try {
            // ObjectName equality ignores the order of key properties, so the order here affects
            // only the string form.
            return new ObjectName(DOMAIN + ":" + keys);
        } catch (MalformedObjectNameException e) {
            // The exception is dropped, so null is the only sign of a bad name.
            return null;
        }
    }
}
