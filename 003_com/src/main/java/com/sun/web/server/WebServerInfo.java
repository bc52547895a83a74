/*
 * Keeps one deployer per Catalina host, keyed by host name, in a lazily created singleton,
 * together with the default host and default HTTP port of the service named by SERVICE. Hosts are
 * registered with addHost and the defaults are recorded through the setters while the server is
 * configured. getDeployer then maps a host name to its deployer, falling back to the default host
 * when the name is null or unknown.
 */
package com.sun.web.server;

import com.sun.logging.LogDomains;

import java.util.Hashtable;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.catalina.Connector;
import org.apache.catalina.core.StandardEngine;
import org.apache.catalina.core.StandardHost;
import org.apache.coyote.tomcat5.CoyoteConnector;

public class WebServerInfo {

    private static WebServerInfo info;
    
    // deployer map: hostname -> WebComponentDeployerImpl
    private Map deployers = new Hashtable();
    
    // default HTTP port
    private int port;
    
    // default host name
    private String defaultHost;
    
    // service name
    private static String SERVICE = "J2EE(TM) Web Server";
    
    // default port scheme
    private static String SCHEME = "http";
    
    // default host name
    private static String DEFAULT_HOST = "localhost";
        
    private static Logger logger = LogDomains.getLogger(
            "javax.servlet.http.j2ee");
    
    private WebServerInfo() {
    }
    
    
    /**
     * Creates the instance on the first call; every later call returns that same instance.
     */
    public static WebServerInfo getInfo() {
        if ( info == null ) {
            info = new WebServerInfo();
        }
        return info;
    }
    
    
    /**
     * Only an engine belonging to the service named by SERVICE sets the default host; engines of
     * other services are ignored.
     */
    public void setDefaultHost(StandardEngine engine) {
        String service = engine.getService().getName();
        if ( SERVICE.equals(service) ) {
            defaultHost = engine.getDefaultHost();
        }
    }
    
    public void addHost(StandardHost host) {
        deployers.put(host.getName(), new WebComponentDeployerImpl(host));
    }
    
    /**
     * With defaultHost unset, getDeployer("other") finds no entry, logs at FINE and returns the
     * deployer for "localhost", or null if that host was never added.
     */
    public WebComponentDeployer getDeployer(String name) {
        WebComponentDeployer d = null;
        if ( name != null ) {
            d = (WebComponentDeployer) deployers.get(name);
        }
        // if the host not exists, try default host
        if ( (d == null) || (name == null) ) {
            if ( d == null ) {
                logger.log(Level.FINE, new StringBuffer().append("Host ")
                        .append(name).append(" does not exist").toString());
            }
            String host = (defaultHost != null) ? defaultHost : DEFAULT_HOST;
            d = (WebComponentDeployer) deployers.get(host);
        }
        return d;
    }
    
    /**
     * Only a Coyote connector of the SERVICE service with scheme "http" sets the port; any other
     * connector leaves it unchanged, and the port stays 0 until set.
     */
    public void setDefaultHttpPort(Connector connector) {
        if ( connector instanceof CoyoteConnector ) {
            CoyoteConnector c = (CoyoteConnector) connector;
            String name = c.getService().getName();
            if ( (SERVICE.equals(name)) && 
                 (SCHEME.equals(c.getScheme())) ) {
                port = c.getPort();
            }
        }
    }
    
    public void setDefaultHttpPort(int port) {
        this.port = port;
    }
    
    public int getDefaultHttpPort() {
        return port;
    }
}
