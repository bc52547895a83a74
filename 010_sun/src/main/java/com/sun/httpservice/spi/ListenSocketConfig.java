package com.sun.httpservice.spi;

/**
 * Configuration for listen sockets.
 *
 */
public class ListenSocketConfig {

    /**
     * Position of id in the dirty array.
     */
    protected final static int ID = 0;

    /**
     * Position of ip in the dirty array.
     */
    protected final static int IP = 1;

    /**
     * Position of server name in the dirty array.
     */
    protected final static int SERVER_NAME = 2;

    /**
     * Position of family in the dirty array.
     */
    protected final static int FAMILY = 3;

    /**
     * Position of secure in the dirty array.
     */
    protected final static int SECURE = 4;

    /**
     * Position of listen port in the dirty array.
     */
    protected final static int LISTEN_PORT = 5;

    /**
     * Position of external port in the dirty array.
     */
    protected final static int EXTERNAL_PORT = 6;

    /**
     * Position of acceptor threads in the dirty array.
     */
    protected final static int ACCEPTOR_THREADS = 7;

    /**
     * Position of blocking in the dirty array.
     */
    protected final static int BLOCKING = 8;

    /**
     * Position of default virtual server id in the dirty array.
     */
    protected final static int DEFAULT_VS_ID = 9;

    /**
     * Dirty array, keeps track of which
     * properties have been changed/unchanged.
     */
    private int dirty[] = new int[] {0, 0, 0, 0, 0,
                                     0, 0, 0, 0, 0};

    /**
     * Id of the listen socket.
     */
    private String id;

    /**
     * IP (interface) associated with this listen socket.
     */
    private String ip;

    /**
     * Internal server name of this listen socket.
     */
    private String serverName;

    /**
     * Protocol family associated with this listen socket.
     */
    private String family;

    /**
     * Whether this listen socket is secure or not.
     */
    private boolean secure;

    /**
     * Port associated with this listne socket.
     */
    private int listenPort;

    /**
     * The external port to be used from the client side.
     */
    private int externalPort;

    /**
     * The number of acceptor threads
     */
    private int acceptorThreads;

    /**
     * A boolean value representing if non-blocking IOs should be set 
     * to the new socket or not
     */
    private boolean blocking;

    /**
     * Reference to default virtual server ID.
     *
    */
    private String defaultVSId;

    /**
     * SSL server configuration.
     */
    private SSLServerConfig sslServerConfig;

    /**
     * Public constructor.
     * @param id the id of the listen socket.
     */
    public ListenSocketConfig(String id){
        // The id is fixed here and setId does nothing, so ID (index 0) is always flagged and the
        // id never changes after construction.
        this.id=id;
        dirty[ID]=1;
    }

    /**
     * getId returns the id..
     * @return String the id of the listen socket.
     */
    protected String getId(){
        // Returns the constructor argument, which may be null.
        return id;
    }

    /**
     * The id is set in the constructor.
     */
    private void setId(String id){}

    /**
     * getAcceptorThreads gets the number of 
     * acceptor threads on this listen socket
     * @return int the number of acceptor threads.
     */
    protected int getAcceptorThreads() {
        // Stays 0 until set; the dirty slot tells whether a 0 was given explicitly.
        return acceptorThreads;
    }

    /**
     * Sets the number of acceptor threads on this listen socket. 
     * @param acceptorThreads the number of acceptor threads to assign to this
     * listen socket.
     */
    public void setAcceptorThreads(int acceptorThreads) {
        // No lower or upper bound is enforced.
        this.acceptorThreads = acceptorThreads;
        dirty[ACCEPTOR_THREADS] = 1;
    }

    /**
     * isBlocking returns if this listen socket is blocking or not.
     * @return boolean true if the listen socket is blocking false if not.
     */
    protected boolean isBlocking() {
        return blocking;
    }

    /**
     * Indicates if this listen socket is blocking or not.
     * @param blocking whether to set this listen socket in blocking mode or not.
     */
    public void setBlocking(boolean blocking) {
        // Flagged even when false is written, so an explicit false differs from never set.
        this.blocking = blocking;
        dirty[BLOCKING] = 1;
    }

    /**
     * getExternalPort gets the external port for this listen socket
     * @return int the external port.
     */
    protected int getExternalPort() {
        return externalPort;
    }

    /**
     * Sets the external port for this listen socket.
     * @param externalPort the external port.
     */
    public void setExternalPort(int externalPort) {
        // Stored as given; no relation to listenPort is enforced.
        this.externalPort = externalPort;
        dirty[EXTERNAL_PORT] = 1;
    }

    /**
     * getFamily gets the family of protocols that this listen socket
     * supports.
     * @return String the protocol family.
     */
    protected String getFamily() {
        return family;
    }

    /**
     * setFamily sets the family of protocols that this listen socket
     * supports.
     * @param family the protocol family.
     */
    public void setFamily(String family) {
        this.family = family;
        dirty[FAMILY] = 1;
    }

    /**
     * getIp returns the interface to which this listen socket is bind.
     * @return String the interface for this listen socket.
     */
    protected String getIp() {
        return ip;
    }

    /**
     * Sets the interface for this listen socket. Valid types of names 
     * can use IP addresses, either in string or numeric form, or a host name 
     * defined in a name server such as DNS.
     * @param ip the listen socket interface.
     */
    public void setIp(String ip) {
        this.ip = ip;
        dirty[IP] = 1;
    }

    /**
     * getListenPort gets the listen port for this listen socket.
     * @return int the listen port.
     */
    protected int getListenPort() {
        return listenPort;
    }

    /**
     * Sets the listen port for this listen socket.
     * @param listenPort the listen port.
     */
    public void setListenPort(int listenPort) {
        // No range check; values outside 0 to 65535 are stored as given.
        this.listenPort = listenPort;
        dirty[LISTEN_PORT] = 1;
    }

    /**
     * isSecure returns true if this listen socket is secure or not.
     * @return boolean true if listen socket is secure, false otherwise. 
     */
    protected boolean isSecure() {
        return secure;
    }

    /**
     * Indicates if this listen socket is secure or not.
     * @param secure true if secure, false otherwise.     
     */
    public void setSecure(boolean secure) {
        // Independent of sslServerConfig. Marking secure does not require an SSL configuration
        // here, and setting one does not mark secure.
        this.secure = secure;
        dirty[SECURE] = 1;
    }

    /**
     * getServerName gets the internal server name of this listen socket.
     * @return String the host name to be used.
     */
    protected String getServerName() {
        return serverName;
    }

    /**
     * setServerName sets the internal server name. Valid types of names 
     * can use IP addresses, in string or numeric form, or a host name defined 
     * in a name server such as DNS.
     * @param serverName the server name of this listen socket.
     */
    public void setServerName(String serverName) {
        this.serverName = serverName;
        dirty[SERVER_NAME] = 1;
    }

    /**
     * setSSLServerConfig sets the SSL configuration.
     * @param sslServerConfig  the ssl server configuration.
     */
    public void setSSLServerConfig(SSLServerConfig sslServerConfig){
        // Has no dirty slot; null means not configured.
        this.sslServerConfig = sslServerConfig;
    }

    /**
     * getSSLServerConfig gets the SSL server configuration for this listen socket.
     * @return SSLServerConfig the ssl server configuration.
     */
    protected SSLServerConfig getSSLServerConfig(){
        return sslServerConfig;
    }

    /**
     * getDefaultVSId gets the default virtual server id.
     * @return String the default virtual server id.
     */
    protected String getDefaultVSId(){
        return defaultVSId;
    }

    /**
     * Sets the default virtual server for this listen socket.
     * @param defaultVSId the default virtual server id.
     */
    public void setDefaultVSId(String defaultVSId){
        // Not checked against any virtual server list here.
        this.defaultVSId=defaultVSId;
        dirty[DEFAULT_VS_ID]=1;
    }

    /**
     * getDirtyArray gets the dirty array.
     * @return int[] the dirty array.
     */
    protected int[] getDirtyArray() {
        // Returns the live array, indexed 0..9 by the constants above; writes by the caller change
        // this object's flags.
        return dirty;
    }
}
