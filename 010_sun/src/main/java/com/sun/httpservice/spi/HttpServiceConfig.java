package com.sun.httpservice.spi;

import java.util.ArrayList;
import java.util.List;

/**
 * The HttpServiceConfig class encapsulates the parameters 
 * for initializing HttpService and adding/removing virtual 
 * servers to a running HttpService.
 *
 */
public class HttpServiceConfig {

    /**
     * Position of install directory in the dirty array.
     */
    protected final static int INSTALL_DIRECTORY = 0;

    /**
     * Position of instance directory in the dirty array.
     */
    protected final static int INSTANCE_DIRECTORY = 1;

    /**
     * Position of certificate directory in the dirty array.
     */
    protected final static int CERTIFICATE_DIRECTORY = 2;

    /**
     * Position of server name in the dirty array.
     */
    protected final static int SERVER_NAME = 3;

    /**
     * Position of default lang in the dirty array.
     */
    protected final static int DEFAULT_LANG = 4;

    /**
     * Position of log level in the dirty array.
     */
    protected final static int LOG_LEVEL = 5;

    /**
     * Position of temp dir in the dirty array.
     */
    protected final static int TEMP_DIR = 6;

    /**
     * Position of access log format in the dirty array.
     */
    protected final static int ACCESS_LOG_FORMAT = 7;

    /**
     * Position of resource directory in the dirty array.
     */
    protected final static int RESOURCE_DIR = 8;

    /**
     * Position of skip NSS initialize in the dirty array.
     */
    protected final static int SKIP_NSS_INITIALIZE = 9;

    /**
     * Dirty array, keeps track of which
     * properties have been changed/unchanged.
     */
    private int dirty[] = new int[] {0, 0, 0, 0, 0,
                                     0, 0, 0, 0, 0};

    /**
     * Path to the iws installation directory.
     */
    private String installDirectory;

    /**
     * Path to the http service instance directory.
     */
    private String instanceDirectory;

    /**
     * Path to the certificate directory.
     */
    private String certificateDirectory;

    /**
     * The server name.
     */
    private String serverName;

    /**
     * Default language.
     */
    private String defaultLang;

    /**
     * Tne log level as described in the constants of
     * com/sun/httpservice/spi/LogListener class.
     */
    private int logLevel;

    /**
     * A temporary directory used for our own temp files.
     */
    private String tempDir;

    /**
     * Access log format.
     */
    private String accessLogFormat;

    /**
     * Resource directory
     */
    private String resourceDir;

    /**
     * Whether to skip NSS initialization or not
     */
    private boolean skipNSSInitialize;

    /**
     * File Cache Parameters as in the magnus.conf file.
     */
    FileCacheConfig fileCacheConfig;

    /**
     * Magnus Configuration as in the magnus.conf file.
     */
    MagnusConfig magnusConfig;

    /**
     * A list of configurations for listening sockets.
     */
    private ArrayList listeningSockets;

    /**
     * A list of virtual servers configurations.
     */
    private ArrayList virtualServers;

    /**
     * Default constructor.
     *
     */
    public HttpServiceConfig() {};

    /**
     * getCertificateDirectory gets the certificate directory.
     * @return String the certificate directory.
     */
    protected String getCertificateDirectory() {
        return certificateDirectory;
    }

    /**
     * Sets the certificate directory.
     * @param certificateDirectory the certificate directory.
     */
    public void setCertificateDirectory(String certificateDirectory) {
        this.certificateDirectory = certificateDirectory;
        // Each setter writes 1 into its slot of dirty, even when the value is null or equal to the
        // old one. No shown code ever resets a slot to 0, so 1 means "set at least once", not
        // "changed since last read".
        dirty[CERTIFICATE_DIRECTORY] = 1;
    }

    /**
     * getInstallDirectory gets the java web server install directory.
     * @return String the install directory.
     */
    protected String getInstallDirectory() {
        // Returns null until setInstallDirectory is called; the getters never consult the dirty
        // array.
        return installDirectory;
    }

    /**
     * Sets the java web server install directory.
     * @param installDirectory the java web server installation directory.
     */
    public void setInstallDirectory(String installDirectory) {
        this.installDirectory = installDirectory;
        dirty[INSTALL_DIRECTORY] = 1;
    }

    /**
     * getInstanceDirectory gets the java web server
     * instance directory.
     * @return String the java web server instance directory.
     */
    protected String getInstanceDirectory() {
        return instanceDirectory;
    }

    /**
     * Sets the java web server instance directory.
     * @param instanceDirectory the java web server instance directory.
     */
    public void setInstanceDirectory(String instanceDirectory) {
        this.instanceDirectory = instanceDirectory;
        dirty[INSTANCE_DIRECTORY] = 1;
    }

    /**
     * getDefaultLang gets the default language.
     * @return String the default language.
     */
    protected String getDefaultLang() {
        return defaultLang;
    }

    /**
     * Sets the default language.
     * @param defaultLang the default language.
     */
    public void setDefaultLang(String defaultLang) {
        this.defaultLang = defaultLang;
        dirty[DEFAULT_LANG] = 1;
    }

    /**
     * getLogLevel gets the log level.
     * @return int the log level.
     */
    protected int getLogLevel() {
        return logLevel;
    }

    /**
     * Sets the log level as described in the LogListener constants.
     * @param logLevel the log level as described the in log constants of
     * com/sun/httpservice/spi/LogListener class.
     */
    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
        // No range check is made on the level; any int is stored and flagged.
        dirty[LOG_LEVEL] = 1;
    }

    /**
     * Returns null until setTempDir is called.
     */
    protected String getTempDir() {
        return tempDir;
    }

    /**
     * Marks TEMP_DIR (index 6), like the setters above.
     */
    public void setTempDir(String tempDir) {
        this.tempDir = tempDir;
        dirty[TEMP_DIR] = 1;
    }

    protected String getAccessLogFormat() {
        return accessLogFormat;
    }

    /**
     * Marks ACCESS_LOG_FORMAT (index 7); the string is stored as given.
     */
    public void setAccessLogFormat(String accessLogFormat) {
        this.accessLogFormat = accessLogFormat;
        dirty[ACCESS_LOG_FORMAT] = 1;
    }

    /**
     * getServerName gets the host name of the machine. 
     * @return String the host name of the machine.
     */
    protected String getServerName() {
        return serverName;
    }

    /**
     * Sets the host name of the machine.
     * Valid types of names can use IP addresses, in string or numeric form, 
     * or a host name defined in a name server such as DNS.
     * @param serverName the name of the host server.
     */
    public void setServerName(String serverName) {
        this.serverName = serverName;
        dirty[SERVER_NAME] = 1;
    }

    /**
     * getResourceDir gets the resource directory. 
     * @return String the resource directory.
     */
    protected String getResourceDir() {
        return resourceDir;
    }

    /**
     * Sets the resource directory
     */
    public void setResourceDir(String resourceDir) {
        this.resourceDir = resourceDir;
        dirty[RESOURCE_DIR] = 1;
    }

    /**
     * getSkipNSSInitialize gets the skip NSS initialize
     * @return boolean true if need to skip NSS initialize
     */
    protected boolean getSkipNSSInitialize() {
        return skipNSSInitialize;
    }

    /**
     * Sets the skip NSS initialize flag
     */
    public void setSkipNSSInitialize(boolean skipNSSInitialize) {
        // Writing false still flags SKIP_NSS_INITIALIZE, so the dirty slot tells an explicit false
        // apart from the default false.
        this.skipNSSInitialize = skipNSSInitialize;
        dirty[SKIP_NSS_INITIALIZE] = 1;
    }

    /**
     * Adds a listening socket configration.
     * @param lsc the listening socket configuration.
     */
    public void addListeningSocket(ListenSocketConfig lsc) {
        // The list is created on the first add and stays null when no listening socket is added.
        // Duplicates and null entries are appended as given.
        if (listeningSockets == null) {
            listeningSockets = new ArrayList();
        }
        listeningSockets.add(lsc);
    }

    /**
     * getListeningSocket returns the listening sockets configurations.
     * @return List a list of listening sockets configurations.
     */
    protected List getListeningSocket() {
        // Precondition: addListeningSocket has been called at least once, because the list is
        // created only there. The live field is returned, so edits by the caller change this
        // config.
        listeningSockets.trimToSize();
        return listeningSockets;
    }

    /**
     * Adds a virtual server configration.
     * @param vsc a Virtual server configuration.
     */
    public synchronized void addVirtualServer(VirtualServerConfig vsc) {
        // Synchronized so that two concurrent first calls cannot each create a list and lose one
        // of the adds.
        if (virtualServers == null) {
            virtualServers = new ArrayList();
        }
        virtualServers.add(vsc);
    }

    /**
     * getVirtualServer returns a list of virtual servers configs.
     * @return List a list of virtual servers configurations.
     */
    protected List getVirtualServer() {
        // Same precondition as getListeningSocket: at least one addVirtualServer call first.
        // Returns the live list, not a copy.
        virtualServers.trimToSize();
        return virtualServers;
    }

    /**
     * getFileCacheConfig gets the file cache params.
     * @return FileCacheConfig the file cache params.
     */
    protected FileCacheConfig getFileCacheConfig() {
        return fileCacheConfig;
    }

    /**
     * Sets the file cache params.
     * @param fcc the file cache params.
     */
    public void setFileCacheConfig(FileCacheConfig fcc) {
        // The file cache and Magnus settings have no slot in the dirty array; null is the only
        // sign that they were never set.
        this.fileCacheConfig = fcc;
    }

    /**
     * getMagnusConfig gets the Magnus configuration.
     * @return MagnusConfig the magnus config.
     */
    protected MagnusConfig getMagnusConfig() {
        return magnusConfig;
    }

    /**
     * Sets the magnus config params.
     * @param mc the magnus config params.
     */
    public void setMagnusConfig(MagnusConfig mc) {
        this.magnusConfig = mc;
    }

    /**
     * getDirtyArray gets the dirty array.
     * @return int[] the dirty array.
     */
    protected int[] getDirtyArray() {
        // Returns the array itself, indexed 0..9 by the constants above; a caller writing into it
        // changes this object's flags.
        return dirty;
    }
}
