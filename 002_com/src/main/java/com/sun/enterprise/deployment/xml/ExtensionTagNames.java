/*
 * Defines, as public static String fields, the hyphenated tag names of an extended runtime
 * deployment descriptor, so that code reading or writing those tags can share one spelling of
 * each. The class has no behaviour and no instance state, and every field is set once when the
 * class loads. Fields through START_NOTIFY_ERROR are not final, while those from FILTER onward are
 * final. That split decides whether a changed value reaches other classes without recompiling
 * them.
 */
package com.sun.enterprise.deployment.xml;

public final class ExtensionTagNames {

    /**
     * These first fields are not final, so other classes read their values from this class at run
     * time, and any code can reassign them. For the same reason they cannot serve as switch case
     * labels, which need constant expressions.
     */
    public static String APP_RUNTIME                    = "app-runtime"                      ;
    public static String SECURITY_PROP                    = "security-prop"                      ;
    public static String SECURITY_ENABLED                 = "security-enabled"                   ;
    public static String SECURITY_METHOD_DEFAULT          = "security-method-default"            ;
    public static String SECURITY_METHOD_ROLE             = "security-method-role"               ;
    public static String CMR_TABLE_NAME                   = "cmr-table-name"                     ;


    /**
     * Values are matched as exact text. Compare tag names from a parser with equals rather than
     * ==, because parsed strings are not guaranteed to be the same instances as these literals.
     */
    public static String EJB_RUNTIME                    = "ejb-runtime"                      ;
    public static String EXTERNAL_NAME                    = "external-name"                      ;
    public static String LOCAL_EXTERNAL_NAME              = "local-external-name"                ;
    public static String CLIENT_MAX                       = "client-max"                         ;
    public static String READY_EJB_MAX                    = "ready-ejb-max"                      ;

    /**
     * MIN, MAX and RATIO hold bare words, so a lookup by value alone cannot tell which group a
     * match belongs to; the enclosing element has to decide that.
     */
    public static String POOL                           = "pool"                             ;
    public static String MIN                              = "min"                                ;
    public static String MAX                              = "max"                                ;
    public static String PASSIVATION                      = "passivation"                        ;
    public static String HIGH_WATERMARK                      = "high-watermark"                        ;
    public static String RATIO                      = "ratio"                        ;

    /**
     * The tab before the equals sign is only layout. Each value has no surrounding whitespace, so
     * a tag must match it exactly.
     */
    public static String READY_EJB_REMOVAL_TIMEOUT 	= "ready-ejb-removal-timeout";
    public static String PASSIVE_EJB_REMOVAL_TIMEOUT = "passive-ejb-removal-timeout";
    public static String EJBOBJECT_REMOVAL_TIMEOUT 	= "ejbobject-removal-timeout";

    public static String COMMIT_TIME_OPTION               = "commit-time-option"                 ;
    public static String CMP_MAP                        = "cmp-map"                          ;
    public static String MAP_NAME                         = "map-name"                           ;
    public static String RES_NAME                         = "res-name"                           ;
    public static String JDBC_MAP                       = "jdbc-map"                         ;
    public static String JDBC_CATALOG                     = "jdbc-catalog"                       ;
    public static String JDBC_SCHEMA                      = "jdbc-schema"                        ;
    public static String JDBC_TABLE                       = "jdbc-table"                         ;
    public static String JDBC_CONCURRENCY                 = "jdbc-concurrency"                   ;
    public static String JDBC_READONLY                    = "jdbc-readonly"                      ;
    public static String JDBC_TX_ISOLATION                = "jdbc-tx-isolation"                  ;
    public static String JDBC_CMP_FIELD                 = "jdbc-cmp-field"                   ;
    public static String FIELD_NAME                       = "field-name"                         ;
    public static String JDBC_COLUMN_NAME                 = "jdbc-column-name"                   ;
    public static String FINDER_IMPL                      = "finder-impl"                        ;
    public static String FINDER_NAME                      = "finder-name"                        ;
    public static String WHERE_CLAUSE                     = "where-clause"                       ;

    public static String SECURITY_ROLE                  = "security-role"                    ;
    public static String ROLE_NAME                        = "role-name"                          ;
    public static String SEC_ACL_NAME                     = "sec-acl-name"                       ;

    /**
     * Its value does not end in -runtime like APP_RUNTIME and EJB_RUNTIME, so the field name gives
     * no hint of the tag text.
     */
    public static String RUNTIME_TAG                    = "hitachi-j2ee-app"                        ;

    public static String START_ORDER = "start-order";
    public static String PASS_BY_REFERENCE = "pass-by-reference";

    /**
     * THREAD_CONTROL and its three sub-names share the thread-control prefix in their values. The
     * URLGROUP_ names further down reuse the same suffixes with another prefix, so the two sets
     * never collide.
     */
    public static String ENABLE_SCHEDULING = "enable-scheduling";
    public static String THREAD_CONTROL = "thread-control";
    public static String THREAD_CONTROL_MAX_THREADS = "thread-control-max-threads";
    public static String THREAD_CONTROL_EXCLUSIVE_THREADS = "thread-control-exclusive-threads";
    public static String THREAD_CONTROL_QUEUE_SIZE = "thread-control-queue-size";

    public static String SCHEDULING = "scheduling";
    public static String QUEUE_NAME = "queue-name";
    public static String PARALLEL_COUNT = "parallel-count";

    public static String MANAGED_BY_CTM = "managed-by-ctm";
    public static String START_NOTIFY_ERROR = "start-notify-error";

    /**
     * From here on the fields are final and initialised with literals, which makes them
     * compile-time constants that the compiler copies into every class using them. Changing a
     * value here needs those classes recompiled too.
     */
    public static final String FILTER = "filter";
    public static final String FILTER_NAME = "filter-name";

    public static final String METHOD_OBSERVATION_TIMEOUT = "method-observation-timeout";
    public static final String FRONT_EJB = "front-ejb";

    /**
     * EJB_TRANSACTION_TIMEOUT and TRANSACTION_TIMEOUT are distinct strings, as are the two method
     * observation timeout names, so matching one never matches the other.
     */
    public static final String EJB_METHOD_OBSERVATION_TIMEOUT = "ejb-method-observation-timeout";
    public static final String EJB_TRANSACTION_TIMEOUT = "ejb-transaction-timeout";
    public static final String TRANSACTION_TIMEOUT = "transaction-timeout";

    public static final String REF_LIBRARIES = "ref-libraries";
    public static final String CLASSPATH = "classpath";

    public static final String METHOD_OBSERVATION_RECOVERY_MODE = "method-observation-recovery-mode";
    public static final String QUEUE_LENGTH = "queue-length";

    public static final String RESOURCE_WATCHER = "resource-watcher";
    public static final String WATCHER_THRESHOLD = "watcher-threshold";
    public static final String WATCHER_INTERVAL = "watcher-interval";
    public static final String WATCHER_ENABLED = "watcher-enabled";
    public static final String WATCHER_WRITEFILE_ENABLED = "watcher-writefile-enabled";

    public static final String HTTP_SESSION = "http-session";

    public static final String HTTP_SESSION_MAX_NUMBER = "http-session-max-number";
    public static final String INSTANCE_TIMEOUT = "instance-timeout";
    public static final String SCHEDULING_UNIT = "scheduling-unit";

    public static final String URLGROUP_THREAD_CONTROL = "urlgroup-thread-control";
    public static final String URLGROUP_THREAD_CONTROL_NAME = "urlgroup-thread-control-name";
    public static final String URLGROUP_THREAD_CONTROL_MAX_THREADS = "urlgroup-thread-control-max-threads";
    public static final String URLGROUP_THREAD_CONTROL_EXCLUSIVE_THREADS = "urlgroup-thread-control-exclusive-threads";
    public static final String URLGROUP_THREAD_CONTROL_QUEUE_SIZE = "urlgroup-thread-control-queue-size";
    public static final String URLGROUP_THREAD_CONTROL_MAPPING = "urlgroup-thread-control-mapping";
    public static final String URL_PATTERN = "url-pattern";

  public static final String STATS_MONITOR = "stats-monitor";
  public static final String WAITING_REQUEST_COUNT = "waiting-request-count";
  /**
   * ENABLED is the plain word enabled, which differs from WATCHER_ENABLED and SECURITY_ENABLED, so
   * only a tag spelled exactly enabled matches it.
   */
  public static final String ENABLED = "enabled";
  public static final String HIGH_THRESHOLD = "high-threshold";
  public static final String LOW_THRESHOLD = "low-threshold";

    /**
     * ENCODING and PAGE_ENCODING are separate values. A plain encoding tag never matches
     * page-encoding, since comparison is whole-string.
     */
    public static final String HTTP_REQUEST          = "http-request" ;
    public static final String HTTP_RESPONSE         = "http-response" ;
    public static final String JSP         = "jsp" ;
    public static final String ENCODING = "encoding";
    public static final String PAGE_ENCODING = "page-encoding";

    /**
     * Like the other final names, these can also serve as case labels in a switch on a tag string.
     */
    public static final String DEFAULT_INTERCEPTOR = "default-interceptor";
    public static final String RESOURCE_ADAPTER_NAME = "resource-adapter-name";
}
