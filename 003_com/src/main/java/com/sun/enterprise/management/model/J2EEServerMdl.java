package com.sun.enterprise.management.model;

import com.sun.enterprise.Version;

/**
 * The JSR-77 J2EEServer: the JVMs it runs on, the objects deployed on it and its resources, as
 * they are registered in the management domain.
 */
public class J2EEServerMdl extends J2EEManagedObjectMdl {

    public static final String SERVERNAME = "j2ee";

    private static final String[] RESOURCE_TYPES = {
        "JDBCResource", "JDBCDataSource", "JCAResource", "AdminObjectResource", "JMSResource",
        "JNDIResource", "JTAResource", "JavaMailResource", "RMI_IIOPResource", "URLResource"};

    private static final String[] DEPLOYED_TYPES = {
        "J2EEApplication", "EJBModule", "WebModule", "ResourceAdapterModule", "AppClientModule"};

    public J2EEServerMdl() {
        super("J2EEServer", SERVERNAME);
    }

    public String getobjectName() {
        return J2EEDomainMdl.DOMAINNAME + ":j2eeType=J2EEServer,name=" + getname()
            + ",objectType=" + getClass().getName();
    }

    public String[] getjavaVMs() {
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
        try {
            return new String[] {java.net.InetAddress.getLocalHost().getHostName()};
        } catch (java.net.UnknownHostException e) {
            return new String[] {"localhost"};
        }
    }

    /** The vendor named in the manifest this server's classes come from (none when unpacked). */
    public String getserverVendor() {
        return Version.class.getPackage().getImplementationVendor();
    }

    public String getserverVersion() {
        return Version.fullVersion;
    }

    private String[] findAll(String[] types) {
        java.util.ArrayList all = new java.util.ArrayList();
        for (int i = 0; i < types.length; i++) {
            all.addAll(java.util.Arrays.asList(findNames(J2EEDomainMdl.DOMAINNAME + ":j2eeType="
                + types[i] + ",J2EEServer=" + getname() + ",*")));
        }
        return (String[]) all.toArray(new String[all.size()]);
    }
}
