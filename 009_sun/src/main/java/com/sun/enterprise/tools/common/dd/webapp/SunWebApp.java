/*
 * Root bean of a web module's server-runtime descriptor, the sun-web-app element. The constructor
 * registers the root and then each child element with the base bean, and every accessor reads or
 * writes the base bean's store under the matching key constant. A graph is made either empty
 * through createGraph() or by parsing a stream through createGraph(InputStream), after which the
 * getters expose the parsed children. Two children are flags rather than beans:
 * idempotent-url-pattern repeats as Boolean values, and parameter-encoding is present or absent
 * and carries two attributes.
 */
package com.sun.enterprise.tools.common.dd.webapp;

import com.sun.enterprise.tools.common.dd.EjbRef;
import com.sun.enterprise.tools.common.dd.MessageDestination;
import com.sun.enterprise.tools.common.dd.ResourceEnvRef;
import com.sun.enterprise.tools.common.dd.ResourceRef;
import com.sun.enterprise.tools.common.dd.SecurityRoleMapping;
import com.sun.enterprise.tools.common.dd.ServiceRef;
import com.sun.enterprise.tools.common.dd.SunBaseBean;
import com.sun.enterprise.tools.common.dd.WebserviceDescription;

import java.io.InputStream;
import java.util.Vector;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.Schema2BeansException;
import org.netbeans.modules.schema2beans.Version;

/**
 * The server-runtime descriptor of a web module (sun-web-app).
 * Properties: ejb ref, idempotent url pattern, message destination, resource env ref, resource ref, security role mapping, service ref, servlet, web property, cache, class loader, context root, error url, jsp config, locale charset info, parameter encoding, session config, webservice description.
 */
public class SunWebApp extends SunBaseBean {

    /**
     * Shared by all instances and passed to the base bean; nothing in this class adds to it.
     */
    static Vector comparators = new Vector();
    /**
     * Each constant is the property name the constructor registers and the accessors pass to the
     * base bean, so a constant and its createProperty call must change together or lookups stop
     * matching.
     */
    public static final String EJB_REF = "EjbRef";	// NOI18N
    public static final String IDEMPOTENT_URL_PATTERN = "IdempotentUrlPattern";	// NOI18N
    public static final String MESSAGE_DESTINATION = "MessageDestination";	// NOI18N
    public static final String RESOURCE_ENV_REF = "ResourceEnvRef";	// NOI18N
    public static final String RESOURCE_REF = "ResourceRef";	// NOI18N
    public static final String SECURITY_ROLE_MAPPING = "SecurityRoleMapping";	// NOI18N
    public static final String SERVICE_REF = "ServiceRef";	// NOI18N
    public static final String SERVLET = "Servlet";	// NOI18N
    public static final String WEB_PROPERTY = "WebProperty";	// NOI18N
    public static final String CACHE = "Cache";	// NOI18N
    public static final String CLASS_LOADER = "ClassLoader";	// NOI18N
    public static final String CONTEXT_ROOT = "ContextRoot";	// NOI18N
    public static final String ERROR_URL = "ErrorUrl";	// NOI18N
    public static final String JSP_CONFIG = "JspConfig";	// NOI18N
    public static final String LOCALE_CHARSET_INFO = "LocaleCharsetInfo";	// NOI18N
    public static final String PARAMETER_ENCODING = "ParameterEncoding";	// NOI18N
    public static final String SESSION_CONFIG = "SessionConfig";	// NOI18N
    public static final String WEBSERVICE_DESCRIPTION = "WebserviceDescription";	// NOI18N

    public SunWebApp() throws Schema2BeansException {
        super(comparators, new Version(1, 0, 0));
        // The root is registered first, then each child with its XML element name, its key
        // constant and the Java type its values take.
        createRoot("sun-web-app", "SunWebApp", 0x220, SunWebApp.class);	// NOI18N
        createProperty("ejb-ref", EJB_REF, 0x30, EjbRef.class);	// NOI18N
        // Values of this repeating child are Boolean objects, not beans; the index-based accessors
        // below read and write them.
        createProperty("idempotent-url-pattern", IDEMPOTENT_URL_PATTERN, 0x330, Boolean.class);	// NOI18N
        createProperty("message-destination", MESSAGE_DESTINATION, 0x30, MessageDestination.class);	// NOI18N
        createProperty("resource-env-ref", RESOURCE_ENV_REF, 0x30, ResourceEnvRef.class);	// NOI18N
        createProperty("resource-ref", RESOURCE_REF, 0x30, ResourceRef.class);	// NOI18N
        createProperty("security-role-mapping", SECURITY_ROLE_MAPPING, 0x30, SecurityRoleMapping.class);	// NOI18N
        createProperty("service-ref", SERVICE_REF, 0x30, ServiceRef.class);	// NOI18N
        createProperty("servlet", SERVLET, 0x30, Servlet.class);	// NOI18N
        createProperty("web-property", WEB_PROPERTY, 0x30, WebProperty.class);	// NOI18N
        createProperty("cache", CACHE, 0x10, Cache.class);	// NOI18N
        createProperty("class-loader", CLASS_LOADER, 0x10, ClassLoader.class);	// NOI18N
        createProperty("context-root", CONTEXT_ROOT, 0x10, String.class);	// NOI18N
        createProperty("error-url", ERROR_URL, 0x10, String.class);	// NOI18N
        createProperty("jsp-config", JSP_CONFIG, 0x10, JspConfig.class);	// NOI18N
        createProperty("locale-charset-info", LOCALE_CHARSET_INFO, 0x10, LocaleCharsetInfo.class);	// NOI18N
        // Parameter-encoding is stored as Boolean.TRUE when present and null when absent; what it
        // says is held in its attributes.
        createProperty("parameter-encoding", PARAMETER_ENCODING, 0x310, Boolean.class);	// NOI18N
        createProperty("session-config", SESSION_CONFIG, 0x10, SessionConfig.class);	// NOI18N
        createProperty("webservice-description", WEBSERVICE_DESCRIPTION, 0x30, WebserviceDescription.class);	// NOI18N
    }

    /** An empty descriptor. */
    public static SunWebApp createGraph() {
        // Wraps the checked exception in a RuntimeException so callers get an empty descriptor
        // without a throws clause.
        try {
            return new SunWebApp();
        } catch (Schema2BeansException e) {
            throw new RuntimeException(e);
        }
    }

    /** Reads the descriptor; the document type it names is not fetched. */
    public static SunWebApp createGraph(InputStream in) throws Schema2BeansException {
        // Starts from a fresh, empty graph so the registered properties exist, then finds the
        // sun-web-app element of the parsed document and builds the child beans from it into this
        // graph's own graph manager.
        SunWebApp graph = new SunWebApp();
        graph.createBean(GraphManager.getElementNode("sun-web-app", GraphManager.createXmlDocument(in, false)), graph.graphManager());
        return graph;
    }

    public EjbRef[] getEjbRef() {
        return (EjbRef[]) getValues(EJB_REF);
    }

    /**
     * Returns the int that the base bean's addValue gives back; the add and remove pairs for the
     * other bean lists work the same way under their own keys.
     */
    public int addEjbRef(EjbRef value) {
        return addValue(EJB_REF, value);
    }

    public int removeEjbRef(EjbRef value) {
        return removeValue(EJB_REF, value);
    }

    /**
     * True only when the stored value at the index is Boolean.TRUE; a stored FALSE or null gives
     * false.
     */
    public boolean isIdempotentUrlPattern(int index) {
        return Boolean.TRUE.equals(getValue(IDEMPOTENT_URL_PATTERN, index));
    }

    public int addIdempotentUrlPattern(boolean value) {
        // The flag is boxed so it can sit in the base bean's list; true and false are both kept as
        // entries, so sizeIdempotentUrlPattern counts both.
        return addValue(IDEMPOTENT_URL_PATTERN, Boolean.valueOf(value));
    }

    /**
     * Removes by position, unlike the bean lists, which remove by value.
     */
    public void removeIdempotentUrlPattern(int index) {
        removeValue(IDEMPOTENT_URL_PATTERN, index);
    }

    public int sizeIdempotentUrlPattern() {
        return size(IDEMPOTENT_URL_PATTERN);
    }

    public MessageDestination[] getMessageDestination() {
        return (MessageDestination[]) getValues(MESSAGE_DESTINATION);
    }

    public int addMessageDestination(MessageDestination value) {
        return addValue(MESSAGE_DESTINATION, value);
    }

    public int removeMessageDestination(MessageDestination value) {
        return removeValue(MESSAGE_DESTINATION, value);
    }

    public ResourceEnvRef[] getResourceEnvRef() {
        return (ResourceEnvRef[]) getValues(RESOURCE_ENV_REF);
    }

    public int addResourceEnvRef(ResourceEnvRef value) {
        return addValue(RESOURCE_ENV_REF, value);
    }

    public int removeResourceEnvRef(ResourceEnvRef value) {
        return removeValue(RESOURCE_ENV_REF, value);
    }

    public ResourceRef[] getResourceRef() {
        return (ResourceRef[]) getValues(RESOURCE_REF);
    }

    public int addResourceRef(ResourceRef value) {
        return addValue(RESOURCE_REF, value);
    }

    public int removeResourceRef(ResourceRef value) {
        return removeValue(RESOURCE_REF, value);
    }

    public SecurityRoleMapping[] getSecurityRoleMapping() {
        return (SecurityRoleMapping[]) getValues(SECURITY_ROLE_MAPPING);
    }

    /**
     * Replaces the whole list with the given array in one call rather than adding entries one by
     * one.
     */
    public void setSecurityRoleMapping(SecurityRoleMapping[] value) {
        setValue(SECURITY_ROLE_MAPPING, value);
    }

    public int addSecurityRoleMapping(SecurityRoleMapping value) {
        return addValue(SECURITY_ROLE_MAPPING, value);
    }

    public int removeSecurityRoleMapping(SecurityRoleMapping value) {
        return removeValue(SECURITY_ROLE_MAPPING, value);
    }

    public ServiceRef[] getServiceRef() {
        return (ServiceRef[]) getValues(SERVICE_REF);
    }

    public int addServiceRef(ServiceRef value) {
        return addValue(SERVICE_REF, value);
    }

    public int removeServiceRef(ServiceRef value) {
        return removeValue(SERVICE_REF, value);
    }

    public Servlet[] getServlet() {
        return (Servlet[]) getValues(SERVLET);
    }

    /**
     * Reads one servlet by position; the index must be below sizeServlet().
     */
    public Servlet getServlet(int index) {
        return (Servlet) getValue(SERVLET, index);
    }

    public void setServlet(Servlet[] value) {
        setValue(SERVLET, value);
    }

    public int addServlet(Servlet value) {
        return addValue(SERVLET, value);
    }

    public int removeServlet(Servlet value) {
        return removeValue(SERVLET, value);
    }

    public int sizeServlet() {
        return size(SERVLET);
    }

    public WebProperty[] getWebProperty() {
        return (WebProperty[]) getValues(WEB_PROPERTY);
    }

    public int addWebProperty(WebProperty value) {
        return addValue(WEB_PROPERTY, value);
    }

    public int removeWebProperty(WebProperty value) {
        return removeValue(WEB_PROPERTY, value);
    }

    /**
     * Single children such as this one use the no-index getValue and setValue of the base bean
     * instead of the list calls.
     */
    public Cache getCache() {
        return (Cache) getValue(CACHE);
    }

    public void setCache(Cache value) {
        setValue(CACHE, value);
    }

    public ClassLoader getClassLoader() {
        return (ClassLoader) getValue(CLASS_LOADER);
    }

    public void setClassLoader(ClassLoader value) {
        setValue(CLASS_LOADER, value);
    }

    public String getContextRoot() {
        return (String) getValue(CONTEXT_ROOT);
    }

    public void setContextRoot(String value) {
        setValue(CONTEXT_ROOT, value);
    }

    public String getErrorUrl() {
        return (String) getValue(ERROR_URL);
    }

    public void setErrorUrl(String value) {
        setValue(ERROR_URL, value);
    }

    public JspConfig getJspConfig() {
        return (JspConfig) getValue(JSP_CONFIG);
    }

    public void setJspConfig(JspConfig value) {
        setValue(JSP_CONFIG, value);
    }

    public LocaleCharsetInfo getLocaleCharsetInfo() {
        return (LocaleCharsetInfo) getValue(LOCALE_CHARSET_INFO);
    }

    public void setLocaleCharsetInfo(LocaleCharsetInfo value) {
        setValue(LOCALE_CHARSET_INFO, value);
    }

    /**
     * Presence test: any non-null stored value means the element is there, which
     * setParameterEncoding(true) arranges by storing Boolean.TRUE.
     */
    public boolean isParameterEncoding() {
        return getValue(PARAMETER_ENCODING) != null;
    }

    public void setParameterEncoding(boolean value) {
        // false stores null and true stores Boolean.TRUE, so isParameterEncoding follows the last
        // call.
        setValue(PARAMETER_ENCODING, value ? Boolean.TRUE : null);
    }

    /**
     * Reads the default-charset attribute of the parameter-encoding element, through the same key
     * as the flag.
     */
    public String getParameterEncodingDefaultCharset() {
        return getAttributeValue(PARAMETER_ENCODING, "default-charset");	// NOI18N
    }

    public String getParameterEncodingFormHintField() {
        return getAttributeValue(PARAMETER_ENCODING, "form-hint-field");	// NOI18N
    }

    public void setParameterEncodingDefaultCharset(String value) {
        // An attribute needs an element to sit on, so an absent parameter-encoding is first set
        // present. Example: on a new graph, setParameterEncodingDefaultCharset("UTF-8") stores
        // Boolean.TRUE, then the attribute, and isParameterEncoding() turns true.
        if (getValue(PARAMETER_ENCODING) == null) {
            setParameterEncoding(true);
        }
        setAttributeValue(PARAMETER_ENCODING, "default-charset", value);	// NOI18N
    }

    public void setParameterEncodingFormHintField(String value) {
        // Same order as above: the element is made present before the form-hint-field attribute is
        // written, so this setter alone also turns isParameterEncoding() true.
        if (getValue(PARAMETER_ENCODING) == null) {
            setParameterEncoding(true);
        }
        setAttributeValue(PARAMETER_ENCODING, "form-hint-field", value);	// NOI18N
    }

    public SessionConfig getSessionConfig() {
        return (SessionConfig) getValue(SESSION_CONFIG);
    }

    public void setSessionConfig(SessionConfig value) {
        setValue(SESSION_CONFIG, value);
    }

    /**
     * Web service descriptions come from the shared dd package and are read and replaced as a
     * whole array.
     */
    public WebserviceDescription[] getWebserviceDescription() {
        return (WebserviceDescription[]) getValues(WEBSERVICE_DESCRIPTION);
    }

    public void setWebserviceDescription(WebserviceDescription[] value) {
        setValue(WEBSERVICE_DESCRIPTION, value);
    }

    /**
     * Appends only the indent and class name; no child values are printed.
     */
    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}
