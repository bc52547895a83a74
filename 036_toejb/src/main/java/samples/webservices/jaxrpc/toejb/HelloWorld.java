package samples.webservices.jaxrpc.toejb;

/**
 * Service interface whose only port is HelloIFPort, typed as HelloIF.
 */
public interface HelloWorld extends javax.xml.rpc.Service {
    
    /*******************************************************************
     * Port definitions for use with getPort(Class serviceEndpointInterface method.)
     */
    
    HelloIF getHelloIFPort();
    
}
