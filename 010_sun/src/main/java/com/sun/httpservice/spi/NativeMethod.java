/*
 * Defines named integer codes, grouped by prefix and numeric range: service lifecycle and global
 * settings from 0 to 17, listen-socket settings from 20, virtual-server settings from 40, two
 * registration codes at 50 and 51, file-cache settings from 60 and other server parameters from
 * 80. No two constants share a value, and the ranges leave gaps such as 18, 19, 24 and 41. As
 * interface fields they are implicitly public static final compile-time constants, so their values
 * are copied into every class that reads them, and renumbering one means recompiling those classes
 * too.
 */
package com.sun.httpservice.spi;

public interface NativeMethod {

    static final int HTTPSERVICE_INIT                   = 0;
    static final int HTTPSERVICE_RUN                    = 1;
    static final int HTTPSERVICE_RECONFIG               = 2;
    static final int HTTPSERVICE_STOP                   = 3;
    static final int SET_HTTPSERVICE_INSTALL_DIR        = 4;
    static final int SET_HTTPSERVICE_INSTANCE_DIR       = 5;
    static final int SET_CERTIFICATE_DB_DIR             = 6;
    static final int SET_TEMP_DIR                       = 7;

    /**
     * The global range continues without a gap through 17, so the pre-init, resource-directory and
     * stats codes at 15 to 17 sit after the config setters rather than beside the lifecycle codes
     * 0 to 3.
     */
    static final int CREATE_HTTPSERVICE_CONFIG          = 8;

    static final int HTTPSERVICE_CONFIG_ADD_LISTEN_SOCKET   = 9;
    static final int HTTPSERVICE_CONFIG_ADD_VIRTUAL_SERVER  = 10;
    static final int HTTPSERVICE_CONFIG_SET_DEFAULT_LANG    = 11;
    static final int HTTPSERVICE_CONFIG_SET_LOG_LEVEL       = 12;
    static final int HTTPSERVICE_CONFIG_SET_TEMP_DIR        = 13;
    static final int HTTPSERVICE_CONFIG_SET_ACCESS_LOG_FORMAT = 14;
    static final int HTTPSERVICE_PRE_INIT               = 15;
    static final int SET_RESOURCE_DIR                   = 16;
    static final int HTTPSERVICE_GET_STATS             = 17;

    /**
     * Listen-socket codes run from 20 to 35 with 24 unused, so SET_EXTERNAL_PORT is 25 rather than
     * directly following SET_SECURE.
     */
    static final int LISTEN_SOCKET_CONFIG_SET_IP_ADDRESS         = 20;
    static final int LISTEN_SOCKET_CONFIG_SET_SERVER_NAME        = 21;
    static final int LISTEN_SOCKET_CONFIG_SET_FAMILY             = 22;
    static final int LISTEN_SOCKET_CONFIG_SET_SECURE             = 23;    
    static final int LISTEN_SOCKET_CONFIG_SET_EXTERNAL_PORT      = 25;
    static final int LISTEN_SOCKET_CONFIG_SET_ACCEPTOR_THREADS   = 26;
    static final int LISTEN_SOCKET_CONFIG_SET_BLOCKING           = 27;
    /**
     * These eight SSL codes follow the same order as the field indices in SSLServerConfig, each
     * being 28 plus that index; for example TLS_ROLLBACK has index 6 there and code 34 here.
     */
    static final int LISTEN_SOCKET_CONFIG_SET_SSL_SERVER_NICKNAME = 28;
    static final int LISTEN_SOCKET_CONFIG_SET_SSL_SSL2           = 29;
    static final int LISTEN_SOCKET_CONFIG_SET_SSL_SSL3           = 30;
    static final int LISTEN_SOCKET_CONFIG_SET_SSL_TLS            = 31;
    static final int LISTEN_SOCKET_CONFIG_SET_SSL_SSL2_CIPHERS   = 32;
    static final int LISTEN_SOCKET_CONFIG_SET_SSL_SSL3_TLS_CIPHERS = 33;
    static final int LISTEN_SOCKET_CONFIG_SET_SSL_TLS_ROLLBACK   = 34;
    static final int LISTEN_SOCKET_CONFIG_SET_SSL_CLIENT_AUTH    = 35;



    /**
     * Virtual-server codes skip 41, and their order differs from the indices in
     * VirtualServerConfig: there STATE_ENABLE is 3 and ACCESS_LOG is 4, here 44 and 43.
     */
    static final int VIRTUAL_SERVER_CONFIG_SET_URL_HOSTS         = 40;
    static final int VIRTUAL_SERVER_CONFIG_ADD_LISTEN_SOCKET     = 42;
    static final int VIRTUAL_SERVER_CONFIG_SET_ACCESS_LOG        = 43;
    static final int VIRTUAL_SERVER_CONFIG_SET_STATE             = 44;

    static final int EREPORT_REGISTER_CB           = 50;

    // security
    static final int REGISTER_NSS_PIN_CALLBACK_FUNCTION = 51;

    // file cache 
    static final int HTTPSERVICE_CONFIG_SET_FILE_CACHE_ENABLE                = 60;
    /**
     * File-cache codes fill 60 to 69 without a gap.
     */
    static final int HTTPSERVICE_CONFIG_SET_FILE_CACHE_CACHE_FILE_CONTENT    = 61;
    static final int HTTPSERVICE_CONFIG_SET_FILE_CACHE_MAX_AGE               = 62;
    static final int HTTPSERVICE_CONFIG_SET_FILE_CACHE_MAX_FILES             = 63;
    static final int HTTPSERVICE_CONFIG_SET_FILE_CACHE_MEDIUM_FILE_SIZE_LIMIT= 64;
    static final int HTTPSERVICE_CONFIG_SET_FILE_CACHE_MEDIUM_FILE_SPACE     = 65;
    static final int HTTPSERVICE_CONFIG_SET_FILE_CACHE_SMALL_FILE_SIZE_LIMIT = 66;
    static final int HTTPSERVICE_CONFIG_SET_FILE_CACHE_SMALL_FILE_SPACE      = 67;
    static final int HTTPSERVICE_CONFIG_SET_FILE_CACHE_HASH_INIT_SIZE        = 68;
    static final int HTTPSERVICE_CONFIG_SET_FILE_CACHE_TRANSMIT_FILE         = 69;

    // other server parameters
    static final int HTTPSERVICE_CONFIG_SET_CONN_QUEUE_SIZE = 80;
    /**
     * This group fills 80 to 89 without a gap, and 89 is the highest code in the interface.
     */
    static final int HTTPSERVICE_CONFIG_SET_DNS                    = 81;
    static final int HTTPSERVICE_CONFIG_SET_IO_TIMEOUT             = 82;
    static final int HTTPSERVICE_CONFIG_SET_LISTEN_Q               = 83;
    static final int HTTPSERVICE_CONFIG_SET_MAX_KEEPALIVE_CONNECTIONS = 84;
    static final int HTTPSERVICE_CONFIG_SET_RCV_BUF_SIZE           = 85;
    static final int HTTPSERVICE_CONFIG_SET_RQ_THROTTLE            = 86;
    static final int HTTPSERVICE_CONFIG_SET_RQ_THROTTLE_MIN        = 87;
    static final int HTTPSERVICE_CONFIG_SET_SECURITY               = 88;
    static final int HTTPSERVICE_CONFIG_SET_MAGNUS_DIRECTIVE       = 89;
}
