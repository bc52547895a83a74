/*
 * Holds the settings of one ejb element of the server-runtime descriptor as a bean whose values
 * are reached by property name. The constructor registers every child element under an XML name
 * and a name constant. Each accessor below passes that same constant to the inherited getValue,
 * setValue, getValues, addValue, removeValue or size, so the constants are the only link between
 * registration and access. Nested beans such as BeanCache, Cmp and IorSecurityConfig sit under
 * single-valued properties, while the reference lists are multi-valued. Values are stored as
 * given, with no checking or conversion here.
 */
package com.sun.enterprise.tools.common.dd.ejb;

import com.sun.enterprise.tools.common.dd.EjbRef;
import com.sun.enterprise.tools.common.dd.ResourceEnvRef;
import com.sun.enterprise.tools.common.dd.ResourceRef;
import com.sun.enterprise.tools.common.dd.ServiceRef;
import com.sun.enterprise.tools.common.dd.SunBaseBean;
import com.sun.enterprise.tools.common.dd.WebserviceEndpoint;

import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the ejb element.
 * Properties: ejb ref, resource env ref, resource ref, service ref, webservice endpoint, availability enabled, bean cache, bean pool, checkpoint at end of method, cmp, commit option, ejb name, flush at end of method, ior security config, is read only bean, jndi name, pass by reference, principal, refresh period in seconds.
 */
public class Ejb extends SunBaseBean {

    /**
     * Shared by every Ejb instance and handed to the superclass constructor. Nothing in this class
     * adds to it, so whatever it holds applies to all Ejb beans at once.
     */
    static Vector comparators = new Vector();
    /**
     * Property-name keys. Each must equal the second argument of its createProperty call, or the
     * accessors would ask for a property that was never registered.
     */
    public static final String EJB_REF = "EjbRef";	// NOI18N
    public static final String RESOURCE_ENV_REF = "ResourceEnvRef";	// NOI18N
    public static final String RESOURCE_REF = "ResourceRef";	// NOI18N
    public static final String SERVICE_REF = "ServiceRef";	// NOI18N
    public static final String WEBSERVICE_ENDPOINT = "WebserviceEndpoint";	// NOI18N
    public static final String AVAILABILITY_ENABLED = "AvailabilityEnabled";	// NOI18N
    public static final String BEAN_CACHE = "BeanCache";	// NOI18N
    public static final String BEAN_POOL = "BeanPool";	// NOI18N
    public static final String CHECKPOINT_AT_END_OF_METHOD = "CheckpointAtEndOfMethod";	// NOI18N
    public static final String CMP = "Cmp";	// NOI18N
    public static final String COMMIT_OPTION = "CommitOption";	// NOI18N
    public static final String EJB_NAME = "EjbName";	// NOI18N
    public static final String FLUSH_AT_END_OF_METHOD = "FlushAtEndOfMethod";	// NOI18N
    public static final String IOR_SECURITY_CONFIG = "IorSecurityConfig";	// NOI18N
    public static final String IS_READ_ONLY_BEAN = "IsReadOnlyBean";	// NOI18N
    public static final String JNDI_NAME = "JndiName";	// NOI18N
    public static final String PASS_BY_REFERENCE = "PassByReference";	// NOI18N
    public static final String PRINCIPAL = "Principal";	// NOI18N
    public static final String REFRESH_PERIOD_IN_SECONDS = "RefreshPeriodInSeconds";	// NOI18N

    /**
     * Registers all nineteen properties, so every accessor can be used as soon as construction
     * ends. The five reference lists use 0x30 and are read back as arrays or by index; the other
     * fourteen use 0x10 and are read and written as one value. The class argument of each call
     * must match the getter's cast, or the getter fails with a ClassCastException.
     */
    public Ejb() {
        super(comparators, new Version(1, 0, 0));
        createProperty("ejb-ref", EJB_REF, 0x30, EjbRef.class);	// NOI18N
        createProperty("resource-env-ref", RESOURCE_ENV_REF, 0x30, ResourceEnvRef.class);	// NOI18N
        createProperty("resource-ref", RESOURCE_REF, 0x30, ResourceRef.class);	// NOI18N
        createProperty("service-ref", SERVICE_REF, 0x30, ServiceRef.class);	// NOI18N
        createProperty("webservice-endpoint", WEBSERVICE_ENDPOINT, 0x30, WebserviceEndpoint.class);	// NOI18N
        createProperty("availability-enabled", AVAILABILITY_ENABLED, 0x10, String.class);	// NOI18N
        createProperty("bean-cache", BEAN_CACHE, 0x10, BeanCache.class);	// NOI18N
        createProperty("bean-pool", BEAN_POOL, 0x10, BeanPool.class);	// NOI18N
        createProperty("checkpoint-at-end-of-method", CHECKPOINT_AT_END_OF_METHOD, 0x10, CheckpointAtEndOfMethod.class);	// NOI18N
        createProperty("cmp", CMP, 0x10, Cmp.class);	// NOI18N
        createProperty("commit-option", COMMIT_OPTION, 0x10, String.class);	// NOI18N
        createProperty("ejb-name", EJB_NAME, 0x10, String.class);	// NOI18N
        createProperty("flush-at-end-of-method", FLUSH_AT_END_OF_METHOD, 0x10, FlushAtEndOfMethod.class);	// NOI18N
        createProperty("ior-security-config", IOR_SECURITY_CONFIG, 0x10, IorSecurityConfig.class);	// NOI18N
        createProperty("is-read-only-bean", IS_READ_ONLY_BEAN, 0x10, String.class);	// NOI18N
        createProperty("jndi-name", JNDI_NAME, 0x10, String.class);	// NOI18N
        createProperty("pass-by-reference", PASS_BY_REFERENCE, 0x10, String.class);	// NOI18N
        createProperty("principal", PRINCIPAL, 0x10, Principal.class);	// NOI18N
        createProperty("refresh-period-in-seconds", REFRESH_PERIOD_IN_SECONDS, 0x10, String.class);	// NOI18N
    }

    /**
     * Returns the whole ejb-ref list in one call. The cast succeeds only if the array built by
     * getValues has EjbRef as its component type.
     */
    public EjbRef[] getEjbRef() {
        return (EjbRef[]) getValues(EJB_REF);
    }

    /**
     * Appends one entry to the ejb-ref list and passes back the int that the inherited addValue
     * returns.
     */
    public int addEjbRef(EjbRef value) {
        return addValue(EJB_REF, value);
    }

    /**
     * Removes the given entry and passes back the result of removeValue. With no array setter, add
     * and remove are the only ways this class changes the list.
     */
    public int removeEjbRef(EjbRef value) {
        return removeValue(EJB_REF, value);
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

    public ServiceRef[] getServiceRef() {
        return (ServiceRef[]) getValues(SERVICE_REF);
    }

    public int addServiceRef(ServiceRef value) {
        return addValue(SERVICE_REF, value);
    }

    public int removeServiceRef(ServiceRef value) {
        return removeValue(SERVICE_REF, value);
    }

    /**
     * Webservice endpoints are read one at a time by index, with sizeWebserviceEndpoint giving the
     * count. Unlike the other lists, this one has no array getter and no remove.
     */
    public WebserviceEndpoint getWebserviceEndpoint(int index) {
        return (WebserviceEndpoint) getValue(WEBSERVICE_ENDPOINT, index);
    }

    public int addWebserviceEndpoint(WebserviceEndpoint value) {
        return addValue(WEBSERVICE_ENDPOINT, value);
    }

    public int sizeWebserviceEndpoint() {
        return size(WEBSERVICE_ENDPOINT);
    }

    /**
     * Availability is kept as raw text with no conversion to boolean, so callers compare or parse
     * the string themselves.
     */
    public String getAvailabilityEnabled() {
        return (String) getValue(AVAILABILITY_ENABLED);
    }

    public void setAvailabilityEnabled(String value) {
        setValue(AVAILABILITY_ENABLED, value);
    }

    /**
     * Returns the nested BeanCache bean registered under BEAN_CACHE; setBeanCache replaces it as a
     * whole.
     */
    public BeanCache getBeanCache() {
        return (BeanCache) getValue(BEAN_CACHE);
    }

    public void setBeanCache(BeanCache value) {
        setValue(BEAN_CACHE, value);
    }

    public BeanPool getBeanPool() {
        return (BeanPool) getValue(BEAN_POOL);
    }

    public void setBeanPool(BeanPool value) {
        setValue(BEAN_POOL, value);
    }

    public CheckpointAtEndOfMethod getCheckpointAtEndOfMethod() {
        return (CheckpointAtEndOfMethod) getValue(CHECKPOINT_AT_END_OF_METHOD);
    }

    public void setCheckpointAtEndOfMethod(CheckpointAtEndOfMethod value) {
        setValue(CHECKPOINT_AT_END_OF_METHOD, value);
    }

    public Cmp getCmp() {
        return (Cmp) getValue(CMP);
    }

    public void setCmp(Cmp value) {
        setValue(CMP, value);
    }

    /**
     * The commit option is free text here, so any check against allowed values happens outside
     * this class.
     */
    public String getCommitOption() {
        return (String) getValue(COMMIT_OPTION);
    }

    public void setCommitOption(String value) {
        setValue(COMMIT_OPTION, value);
    }

    public String getEjbName() {
        return (String) getValue(EJB_NAME);
    }

    public void setEjbName(String value) {
        setValue(EJB_NAME, value);
    }

    public FlushAtEndOfMethod getFlushAtEndOfMethod() {
        return (FlushAtEndOfMethod) getValue(FLUSH_AT_END_OF_METHOD);
    }

    public void setFlushAtEndOfMethod(FlushAtEndOfMethod value) {
        setValue(FLUSH_AT_END_OF_METHOD, value);
    }

    public IorSecurityConfig getIorSecurityConfig() {
        return (IorSecurityConfig) getValue(IOR_SECURITY_CONFIG);
    }

    public void setIorSecurityConfig(IorSecurityConfig value) {
        setValue(IOR_SECURITY_CONFIG, value);
    }

    /**
     * Like the other flag properties, is-read-only-bean is a String, so a value such as "true" is
     * stored and returned unchanged.
     */
    public String getIsReadOnlyBean() {
        return (String) getValue(IS_READ_ONLY_BEAN);
    }

    public void setIsReadOnlyBean(String value) {
        setValue(IS_READ_ONLY_BEAN, value);
    }

    public String getJndiName() {
        return (String) getValue(JNDI_NAME);
    }

    public void setJndiName(String value) {
        setValue(JNDI_NAME, value);
    }

    public String getPassByReference() {
        return (String) getValue(PASS_BY_REFERENCE);
    }

    public void setPassByReference(String value) {
        setValue(PASS_BY_REFERENCE, value);
    }

    public Principal getPrincipal() {
        return (Principal) getValue(PRINCIPAL);
    }

    public void setPrincipal(Principal value) {
        setValue(PRINCIPAL, value);
    }

    /**
     * The refresh period is text, not a number: a value of "600" comes back as the string "600".
     * Any parsing or range check is left to the caller.
     */
    public String getRefreshPeriodInSeconds() {
        return (String) getValue(REFRESH_PERIOD_IN_SECONDS);
    }

    public void setRefreshPeriodInSeconds(String value) {
        setValue(REFRESH_PERIOD_IN_SECONDS, value);
    }

    /**
     * Writes only the indent followed by the fully qualified class name; an indent of two spaces
     * gives "  com.sun.enterprise.tools.common.dd.ejb.Ejb". No property values or child beans are
     * printed.
     */
    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}
