/*
 * Maps XML element names from a web application deployment descriptor and its accompanying
 * property file to the classes that represent those elements. String constants hold each tag name,
 * and some of them are paired with an element class in the tags array. The static initializer
 * copies those pairs into a Hashtable once, when the class is loaded. Callers pass a tag name to
 * get and receive the matching class, or null when the name has no entry. All state is static and
 * is only written during class loading, so no instance is needed.
 */
package com.elbelio.software.ejb.cli.xml.WarProp;

import com.elbelio.software.ejb.cli.xml.CommonElements.EjbLocalRef;
import com.elbelio.software.ejb.cli.xml.CommonElements.EjbRef;
import com.elbelio.software.ejb.cli.xml.CommonElements.EnvEntry;
import com.elbelio.software.ejb.cli.xml.CommonElements.FilterMapping;
import com.elbelio.software.ejb.cli.xml.CommonElements.Icon;
import com.elbelio.software.ejb.cli.xml.CommonElements.InitParam;
import com.elbelio.software.ejb.cli.xml.CommonElements.InjectionTarget;
import com.elbelio.software.ejb.cli.xml.CommonElements.LinkedAdminobject;
import com.elbelio.software.ejb.cli.xml.CommonElements.LinkedQueue;
import com.elbelio.software.ejb.cli.xml.CommonElements.ResourceEnvRef;
import com.elbelio.software.ejb.cli.xml.CommonElements.ResourceRef;
import com.elbelio.software.ejb.cli.xml.CommonElements.SecurityRole;
import com.elbelio.software.ejb.cli.xml.WarProp.elements.AuthConstraint;
import com.elbelio.software.ejb.cli.xml.WarProp.elements.ContextParam;
import com.elbelio.software.ejb.cli.xml.WarProp.elements.Distributable;
import com.elbelio.software.ejb.cli.xml.WarProp.elements.ErrorPage;
import com.elbelio.software.ejb.cli.xml.WarProp.elements.Filter;
import com.elbelio.software.ejb.cli.xml.WarProp.elements.FormLoginConfig;
import com.elbelio.software.ejb.cli.xml.WarProp.elements.HitachiWarProp;
import com.elbelio.software.ejb.cli.xml.WarProp.elements.HttpRequest;
import com.elbelio.software.ejb.cli.xml.WarProp.elements.HttpResponse;
import com.elbelio.software.ejb.cli.xml.WarProp.elements.HttpSessionNode;
import com.elbelio.software.ejb.cli.xml.WarProp.elements.Jsp;
import com.elbelio.software.ejb.cli.xml.WarProp.elements.JspConfig;
import com.elbelio.software.ejb.cli.xml.WarProp.elements.JspPropertyGroup;
import com.elbelio.software.ejb.cli.xml.WarProp.elements.Listener;
import com.elbelio.software.ejb.cli.xml.WarProp.elements.LocaleEncodingMapping;
import com.elbelio.software.ejb.cli.xml.WarProp.elements.LocaleEncodingMappingList;
import com.elbelio.software.ejb.cli.xml.WarProp.elements.LoginConfig;
import com.elbelio.software.ejb.cli.xml.WarProp.elements.MimeMap;
import com.elbelio.software.ejb.cli.xml.WarProp.elements.ResourceWatcherNode;
import com.elbelio.software.ejb.cli.xml.WarProp.elements.SecurityConstraint;
import com.elbelio.software.ejb.cli.xml.WarProp.elements.SessionConfig;
import com.elbelio.software.ejb.cli.xml.WarProp.elements.StatsMonitor;
import com.elbelio.software.ejb.cli.xml.WarProp.elements.Taglib;
import com.elbelio.software.ejb.cli.xml.WarProp.elements.ThreadGroupProp;
import com.elbelio.software.ejb.cli.xml.WarProp.elements.UrlGroupThreadMapping;
import com.elbelio.software.ejb.cli.xml.WarProp.elements.UrlGroupThreadProp;
import com.elbelio.software.ejb.cli.xml.WarProp.elements.UserDataConstraint;
import com.elbelio.software.ejb.cli.xml.WarProp.elements.WaitingRequestCount;
import com.elbelio.software.ejb.cli.xml.WarProp.elements.WarRunTime;
import com.elbelio.software.ejb.cli.xml.WarProp.elements.WebResourceCollection;
import com.elbelio.software.ejb.cli.xml.WarProp.elements.WelcomeFileList;

import java.util.Hashtable;

/**
 * Only some of the constants are keys in the lookup table; names such as AUTH_METHOD or PARAM_NAME
 * have no row in tags, so get returns null for them.
 */
public class DTDTags {
    
    //-----------------------------------------
    // Constants for tag names for web application.xml.
    //-----------------------------------------
    ///Hitachi tag
    static public final String HITACHI_WAR_PROPERTY = "hitachi-war-property";
    
    /**
     * AUTH_CONSTRAINT has a table entry, while AUTH_METHOD, CONTEXT_ROOT, DESCRIPTION and
     * DISPLAY_NAME just below do not.
     */
    static public final String AUTH_CONSTRAINT = "auth-constraint";
    static public final String AUTH_METHOD = "auth-method";
    static public final String CONTEXT_PARAM = "context-param";
    static public final String CONTEXT_ROOT = "context-root";
    static public final String DESCRIPTION = "description";
    static public final String DISPLAY_NAME = "display-name";
    static public final String DISTRIBUTABLE = "distributable";
    
    /**
     * EJB_REF and EJB_LOCAL_REF map to classes from the shared CommonElements package rather than
     * this package's elements; EJB_REF_NAME has no entry.
     */
    static public final String EJB_REF = "ejb-ref";
    static public final String EJB_LOCAL_REF = "ejb-local-ref";
    static public final String EJB_REF_NAME = "ejb-ref-name";

    /**
     * ENV_ENTRY maps to EnvEntry, but ENV_ENTRY_NAME is only a name constant and returns null from
     * get.
     */
    static public final String ENV_ENTRY = "env-entry";
    static public final String ENV_ENTRY_NAME = "env-entry-name";

    static public final String ERROR_CODE = "error-code";
    static public final String ERROR_PAGE = "error-page";
    static public final String EXCEPTION_TYPE = "exception-type";
    static public final String EXTENSION = "extension";
    
    /**
     * FILTER and FILTER_MAPPING are separate keys with separate classes; FILTER_CLASS and
     * FILTER_NAME have no entry.
     */
    static public final String FILTER = "filter";
    static public final String FILTER_CLASS = "filter-class";
    static public final String FILTER_NAME = "filter-name";
    static public final String FILTER_MAPPING = "filter-mapping";
    static public final String FORM_ERROR_PAGE = "form-error-page";
    static public final String FORM_LOGIN_CONFIG = "form-login-config";
    static public final String FORM_LOGIN_PAGE = "form-login-page";
    static public final String HTTP_METHOD = "http-method";
    static public final String INIT_PARAM = "init-param";
    static public final String LARGE_ICON = "large-icon";
    static public final String LINKED_TO = "linked-to";
    
    static public final String LISTENER = "listener";
    static public final String LISTENER_CLASS = "listener-class";
    
    static public final String LOCATION = "location";
    
    static public final String LOGIN_CONFIG = "login-config";
    /**
     * MIME_MAPPING maps to the class named MimeMap, so the key and the class name differ here.
     */
    static public final String MIME_MAPPING = "mime-mapping";
    static public final String MIME_TYPE = "mime-type";
    static public final String PARAM_NAME = "param-name";
    static public final String PARAM_VALUE = "param-value";
    static public final String REALM_NAME = "realm-name";
    /**
     * RESOURCE_REF and RESOURCE_ENV_REF are distinct keys mapping to ResourceRef and
     * ResourceEnvRef; the two -name tags beside them have no entry.
     */
    static public final String RESOURCE_REF = "resource-ref";
    static public final String RES_REF_NAME = "res-ref-name";
    static public final String RESOURCE_ENV_REF = "resource-env-ref";
    static public final String RESOURCE_ENV_REF_NAME = "resource-env-ref-name";
    
    static public final String ROLE_NAME = "role-name";
    /**
     * Both "runtime" and "war-runtime" (WAR_RUNTIME below) map to WarRunTime, so either tag name
     * yields the same class.
     */
    static public final String RUNTIME = "runtime";
    static public final String SECURITY_CONSTRAINT = "security-constraint";
    static public final String SECURITY_ROLE = "security-role";
    static public final String SESSION_CONFIG = "session-config";
    static public final String SESSION_TIMEOUT = "session-timeout";
    static public final String SERVLET_NAME = "servlet-name";
    static public final String SMALL_ICON = "small-icon";
    static public final String TAGLIB = "taglib";
    static public final String TAGLIB_LOCATION = "taglib-location";
    static public final String TAGLIB_URI = "taglib-uri";
    
    static public final String TRANSPORT_GUARANTEE = "transport-guarantee";
    static public final String URL_PATTERN = "url-pattern";
    static public final String USER_DATA_CONSTRAINT = "user-data-constraint";
    static public final String WEB_RESOURCE_COLLECTION = "web-resource-collection";
    static public final String WEB_RESOURCE_NAME = "web-resource-name";
    static public final String WELCOME_FILE = "welcome-file";
    static public final String WELCOME_FILE_LIST = "welcome-file-list";
    //-----------------------------------------
    // tags for Hitachi web application xml
    //-----------------------------------------
    static public final String ORIGINAL_NAME = "original-name";
    /**
     * Constant names and string values differ here: THREAD_GROUP_CONFIG holds "thread-control",
     * and get matches the string value, not the constant name; the max-threads, exclusive and
     * queue-size tags that follow have no entry.
     */
    static public final String THREAD_GROUP_CONFIG = "thread-control";
    static public final String THREAD_GROUP_MAXTHREADS = "thread-control-max-threads";
    static public final String THREAD_GROUP_EXCLUSIVE = "thread-control-exclusive-threads";
    static public final String THREAD_GROUP_QUEUE = "thread-control-queue-size";
    static public final String START_NOTIFY_ERROR = "start-notify-error";
    static public final String START_ORDER = "start-order";
    static public final String WAR_RUNTIME = "war-runtime";
    static public final String METHOD_OBSERVATION_TIMEOUT = "method-observation-timeout";
    static public final String RESOURCE_WATCHER = "resource-watcher";
    static public final String WATCHER_THRESHOLD = "watcher-threshold";
    static public final String WATCHER_INTERVAL = "watcher-interval";
    static public final String WATCHER_ENABLED = "watcher-enabled";
    static public final String WATCHER_WRITEFILE_ENABLED = "watcher-writefile-enabled";
    /**
     * HTTP_SESSION maps to HttpSessionNode, while HTTP_SESSION_MAX_NUMBER has no entry.
     */
    static public final String HTTP_SESSION = "http-session";
    static public final String HTTP_SESSION_MAX_NUMBER = "http-session-max-number";
    /**
     * LINKED_QUEUE maps to LinkedQueue, but RESOURCE_ADAPTER and QUEUE have no row and return null
     * from get.
     */
    static public final String LINKED_QUEUE = "linked-queue";
    static public final String RESOURCE_ADAPTER = "resource-adapter";
    static public final String QUEUE = "queue";
    /**
     * URLGROUP_THREAD_CONFIG and URLGROUP_THREAD_MAPPING_CONFIG each have their own entry; the
     * name, max-threads, exclusive and queue-size tags do not.
     */
    static public final String URLGROUP_THREAD_CONFIG = "urlgroup-thread-control";
    static public final String URLGROUP_THREAD_NAME = "urlgroup-thread-control-name";
    static public final String URLGROUP_THREAD_MAXTHREAD = "urlgroup-thread-control-max-threads";
    static public final String URLGROUP_THREAD_EXCLUSIVE = "urlgroup-thread-control-exclusive-threads";
    static public final String URLGROUP_THREAD_QUEUE = "urlgroup-thread-control-queue-size";
    static public final String URLGROUP_THREAD_MAPPING_CONFIG = "urlgroup-thread-control-mapping";
    static public final String STATS_MONITOR = "stats-monitor";
    static public final String WAITING_REQUEST_COUNT = "waiting-request-count";
    /**
     * ENABLED, HIGH_THRESHOLD and LOW_THRESHOLD have no entry, unlike STATS_MONITOR and
     * WAITING_REQUEST_COUNT above.
     */
    static public final String ENABLED = "enabled";
    static public final String HIGH_THRESHOLD = "high-threshold";
    static public final String LOW_THRESHOLD = "low-threshold";
    static public final String ICON = "icon";
    static public final String JSP_CONFIG = "jsp-config";
    static public final String JSP_PROPERTY_GROUP = "jsp-property-group";
    static public final String EL_IGNORED = "el-ignored";
    static public final String PAGE_ENCODING = "page-encoding";
    static public final String SCRIPTING_INVALID = "scripting-invalid";
    static public final String IS_XML = "is-xml";
    static public final String INCLUDE_PRELUDE = "include-prelude";
    static public final String INCLUDE_CODA = "include-coda";
    static public final String LOCALE_ENCODING_MAPPING_LIST = "locale-encoding-mapping-list";
    static public final String LOCALE_ENCODING_MAPPING = "locale-encoding-mapping";
    static public final String LOCALE = "locale";
    static public final String ENCODING = "encoding";
    static public final String INJECTION_TARGET = "injection-target";
    static public final String HTTP_REQUEST = "http-request";
    static public final String HTTP_RESPONSE = "http-response";
    /**
     * JSP ("jsp") and JSP_CONFIG ("jsp-config") are distinct keys. Lookup is an exact,
     * case-sensitive string match, so "JSP" or "jsp-config " with a trailing space returns null.
     */
    static public final String JSP = "jsp";
    static public final String RESOURCE_ENV_REF_TYPE = "resource-env-ref-type";
    /**
     * LINKED_ADMINOBJECT has an entry, while RESOURCEADAPTER_NAME and ADMINOBJECT_NAME below do
     * not.
     */
    static public final String LINKED_ADMINOBJECT = "linked-adminobject";
    static public final String RESOURCEADAPTER_NAME = "resourceadapter-name";
    static public final String ADMINOBJECT_NAME = "adminobject-name";
    
    /**
     * Raw Hashtable from tag name to Class, written only by the static block below. Since it is
     * not written after class loading, every later call to get sees the same content.
     */
    private static Hashtable tagsTable = new Hashtable();

    /**
     * Each row is a pair {tag name, element class}. Row order does not affect lookups unless a tag
     * name repeats, in which case the later row replaces the earlier one when the table is filled.
     * A new element type needs a row here, or get returns null for its tag.
     */
    private static Object[][] tags = {
        {HITACHI_WAR_PROPERTY,HitachiWarProp.class},
        ///////////////////////////////////////
        // standard web application.xml
        ///////////////////////////////////////
        {DISTRIBUTABLE,Distributable.class},
        {AUTH_CONSTRAINT,AuthConstraint.class},
        {CONTEXT_PARAM,ContextParam.class},
        {EJB_REF,EjbRef.class},
        {ENV_ENTRY,EnvEntry.class},
        {ERROR_PAGE,ErrorPage.class},
        {FORM_LOGIN_CONFIG,FormLoginConfig.class},
        {LOGIN_CONFIG,LoginConfig.class},
        {MIME_MAPPING,MimeMap.class},
        {RESOURCE_REF,ResourceRef.class},
        {RUNTIME,WarRunTime.class},
        {WAR_RUNTIME,WarRunTime.class},
        {SECURITY_CONSTRAINT,SecurityConstraint.class},
        {SECURITY_ROLE,SecurityRole.class},
        {SESSION_CONFIG,SessionConfig.class},
        {TAGLIB,Taglib.class},
        {USER_DATA_CONSTRAINT,UserDataConstraint.class},
        {WEB_RESOURCE_COLLECTION,WebResourceCollection.class},
        {WELCOME_FILE_LIST,WelcomeFileList.class},
        ///////////////////////////////////////
        // listener, filter and reference items
        ///////////////////////////////////////
        {LISTENER, Listener.class},
        {FILTER,Filter.class},
        {INIT_PARAM, InitParam.class},
        {FILTER_MAPPING, FilterMapping.class},
        {RESOURCE_ENV_REF,ResourceEnvRef.class},
        {LINKED_QUEUE, LinkedQueue.class},
        {EJB_LOCAL_REF, EjbLocalRef.class},
        //////////////////////////////////////
        // Hitachi web application.xml items
        ///////////////////////////////////////
        {THREAD_GROUP_CONFIG, ThreadGroupProp.class},
        {RESOURCE_WATCHER, ResourceWatcherNode.class},
        {URLGROUP_THREAD_CONFIG, UrlGroupThreadProp.class},
        {URLGROUP_THREAD_MAPPING_CONFIG, UrlGroupThreadMapping.class},
        {STATS_MONITOR, StatsMonitor.class},
        {WAITING_REQUEST_COUNT, WaitingRequestCount.class},
        {HTTP_REQUEST, HttpRequest.class},
        {HTTP_RESPONSE, HttpResponse.class},
        {JSP, Jsp.class},
        {HTTP_SESSION, HttpSessionNode.class},
        {ICON, Icon.class},
        {JSP_CONFIG, JspConfig.class},
        {JSP_PROPERTY_GROUP, JspPropertyGroup.class},
        {LOCALE_ENCODING_MAPPING_LIST, LocaleEncodingMappingList.class},
        {LOCALE_ENCODING_MAPPING, LocaleEncodingMapping.class},
        {INJECTION_TARGET, InjectionTarget.class},
        {LINKED_ADMINOBJECT, LinkedAdminobject.class}
    };
    // map each tag name to its element class
    static {
        // This block must stay after the tags field. Static initializers run in textual order, so
        // placed earlier it would read tags while still null and throw NullPointerException during
        // class loading.
        for(int i=0;i<tags.length;++i){
            // Column 0 becomes the key and column 1 the value; put replaces any value already
            // stored under an equal key.
            tagsTable.put(tags[i][0],tags[i][1]);
        }
    }
    
    /**
     * Returns the element class for an exact tag name. For example, get("filter-mapping") yields
     * FilterMapping.class, and get("auth-method") yields null because that name has no row. A null
     * name throws NullPointerException, since Hashtable rejects null keys.
     */
    static public Class get(String name){
        // The cast cannot fail, because every value put into the table comes from column 1 of
        // tags, which holds only class literals.
        return (Class)tagsTable.get(name);
    }
    
}
