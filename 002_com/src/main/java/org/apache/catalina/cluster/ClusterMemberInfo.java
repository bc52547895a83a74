package org.apache.catalina.cluster;

import java.io.Serializable;

/**
 * ClusterMemberInfo is a class holds the cluster configurations.
 * The values are shared by all instances of this class.
 */
public final class ClusterMemberInfo implements Serializable {

    /**
     * All three fields are static, so every instance shares them: a setter called on any instance
     * changes what all instances return. Each value is null until its setter is first called.
     */
    private static String clusterName = null;
    private static String hostName = null;

    private static String clusterInfo = null;

    /*
     * set the cluster name
     */
    public void setClusterName( String clusterName ) {
        ClusterMemberInfo.clusterName = clusterName;
    }

    /*
     * returns the cluster name
     */
    public String getClusterName() {
        return clusterName;
    }

    /*
     * set the host or instance name of this server 
     */
    public void setHostName( String hostName ) {
        ClusterMemberInfo.hostName = hostName;
    }

    /*
     * returns the host name of server
     */
    public String getHostName() {
        return hostName;
    }

    /*
     * returns the server version
     */
    public String getServerVersion() {
        // Returns a fixed literal that no setter changes.
        return "Hitachi Cosminexus Component Container/07-60";
    }

    /*
     * sets the any additional cluster infornation as string
     */
    public void setClusterInfo( String clusterInfo ) {
        ClusterMemberInfo.clusterInfo = clusterInfo;
    }

    /*
     * returns the cluste info of server
     */
    public String getClusterInfo() {
        return clusterInfo;
    }

}
