/*
 * Models the one server. Its name, SERVERNAME, is the J2EEServer key that the other models put in
 * their object names, and the list getters query the platform MBean server for objects carrying
 * that key, one pattern per j2eeType. removeResource pairs a removal from the resource repository
 * with unregistering the matching MBeans. The realm methods hand user and group work to RealmTool,
 * and host, vendor and version come from the running JVM and its class metadata.
 */
package com.sun.enterprise.management.model;

import com.sun.enterprise.Version;
import com.sun.enterprise.repository.J2EEResource;
import com.sun.enterprise.repository.ResourceAdminImpl;
import com.sun.enterprise.tools.admin.RealmTool;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;

import javax.management.ObjectName;

/**
 * The JSR-77 J2EEServer: the JVMs it runs on, the objects deployed on it and its resources, as
 * they are registered in the management domain.
 */
public class J2EEServerMdl extends J2EEManagedObjectMdl {

    public static final String SERVERNAME = "j2ee";

    /**
     * The j2eeTypes that getresources gathers, queried in this order.
     */
    private static final String[] RESOURCE_TYPES = {
        "JDBCResource", "JDBCDataSource", "JCAResource", "AdminObjectResource", "JMSResource",
        "JNDIResource", "JTAResource", "JavaMailResource", "RMI_IIOPResource", "URLResource"};

    /**
     * The j2eeTypes that getdeployedObjects gathers, queried in this order.
     */
    private static final String[] DEPLOYED_TYPES = {
        "J2EEApplication", "EJBModule", "WebModule", "ResourceAdapterModule", "AppClientModule"};

    public J2EEServerMdl() {
        super("J2EEServer", SERVERNAME);
    }

    /**
     * Like the domain's, the server's own object name carries no J2EEServer key.
     */
    public String getobjectName() {
        return J2EEDomainMdl.DOMAINNAME + ":j2eeType=J2EEServer,name=" + getname()
            + ",objectType=" + getClass().getName();
    }

    public String[] getjavaVMs() {
        // The pattern is "j2eeDomain:j2eeType=JVM,J2EEServer=j2ee,*", which matches every JVM
        // whose object name has these two keys, whatever its other keys.
        return findNames(J2EEDomainMdl.DOMAINNAME + ":j2eeType=JVM,J2EEServer=" + getname() + ",*");
    }

    public String[] getdeployedObjects() {
        return findAll(DEPLOYED_TYPES);
    }

    public String[] getresources() {
        return findAll(RESOURCE_TYPES);
    }

    /** This server runs on the one node of this JVM. */
    public String[] getnodes() {
        // When the local host name cannot be resolved this falls back to "localhost", as
        // JVMMdl.getnode does, so both report the same node.
        try {
            return new String[] {java.net.InetAddress.getLocalHost().getHostName()};
        } catch (java.net.UnknownHostException e) {
            return new String[] {"localhost"};
        }
    }

    /**
     * The vendor named in the manifest this server's classes come from; empty where they carry
     * none (unpacked classes, or a jar whose manifest names no vendor).
     */
    public String getserverVendor() {
        String vendor = Version.class.getPackage().getImplementationVendor();
        return vendor == null ? "" : vendor;
    }

    public String getserverVersion() {
        return Version.fullVersion;
    }

    /**
     * Removes the resource of the type (its j2eeType: JDBCResource, JDBCDriver, JCAResource ...)
     * from the resource repository, where it has a kind there, and unregisters this server's
     * managed objects of that name and type (the data sources of a JDBC resource).
     */
    public void removeResource(String type, String name) throws Exception {
        // Only JDBCResource and JDBCDriver have a repository kind. Any other type leaves kind at 0
        // and skips the repository step, so "JMSResource", for example, only unregisters MBeans.
        int kind = type.equals("JDBCResource") ? J2EEResource.JDBC_RESOURCE
            : type.equals("JDBCDriver") ? J2EEResource.JDBC_DRIVER : 0;
        if (kind != 0) {
            // This runs before the unregistering, so if the repository removal throws, no MBean is
            // unregistered.
            new ResourceAdminImpl().removeResource(name, kind);
        }
        // This matches every object of this server that has the name, whatever its type; the loop
        // keeps only the wanted types.
        String[] found = findNames(J2EEDomainMdl.DOMAINNAME + ":name=" + name + ",J2EEServer="
            + getname() + ",*");
        for (int i = 0; i < found.length; i++) {
            ObjectName object = new ObjectName(found[i]);
            String objectType = object.getKeyProperty("j2eeType");
            // A data source takes the JNDI name of its resource as its own name, so removing
            // JDBCResource "jdbc/x" also unregisters JDBCDataSource "jdbc/x".
            if (objectType.equals(type)
                || (kind == J2EEResource.JDBC_RESOURCE && objectType.equals("JDBCDataSource"))) {
                // An exception here ends the loop, and the objects already unregistered stay
                // unregistered.
                ManagementFactory.getPlatformMBeanServer().unregisterMBean(object);
            }
        }
    }

    /** The users and groups of the realms, as RealmTool keeps them. */
    public ArrayList listUsersInRealm(String realmName) throws Exception {
        return RealmTool.listUsersInRealm(realmName);
    }

    public ArrayList listGroupsInDefaultRealm() throws Exception {
        return RealmTool.listGroupsInDefaultRealm();
    }

    public ArrayList getUserGroups(String username) throws Exception {
        return RealmTool.getUserGroups(username);
    }

    /** @return restart required */
    public boolean removeGroupFromDefaultRealm(String group) throws Exception {
        return RealmTool.removeGroupFromDefaultRealm(group);
    }

    public boolean removeUserFromRealm(String realmName, String username) throws Exception {
        return RealmTool.removeUserFromRealm(realmName, username);
    }

    private String[] findAll(String[] types) {
        java.util.ArrayList all = new java.util.ArrayList();
        // There is one query per type, and names are appended in type order. An object name has
        // only one j2eeType, so no name is added twice.
        for (int i = 0; i < types.length; i++) {
            all.addAll(java.util.Arrays.asList(findNames(J2EEDomainMdl.DOMAINNAME + ":j2eeType="
                + types[i] + ",J2EEServer=" + getname() + ",*")));
        }
        return (String[]) all.toArray(new String[all.size()]);
    }
}
