/*
 * Represents the cache element of the web-app runtime descriptor as a schema2beans bean. It holds
 * lists of cache helpers, cache mappings and web properties, plus one default helper. The
 * constructor registers each property with the base class under a constant name, and every
 * accessor passes that same constant back to the inherited getValue, getValues, setValue, addValue
 * or removeValue. The constants and the registrations must therefore stay in step. The values are
 * the bean classes of this package.
 */
package com.sun.enterprise.tools.common.dd.webapp;

import com.sun.enterprise.tools.common.dd.SunBaseBean;

import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the cache element.
 * Properties: cache helper, cache mapping, web property, default helper.
 */
public class Cache extends SunBaseBean {

    /**
     * One vector per class, handed to each instance's base constructor, so every Cache bean
     * receives the same object.
     */
    static Vector comparators = new Vector();
    public static final String CACHE_HELPER = "CacheHelper";	// NOI18N
    public static final String CACHE_MAPPING = "CacheMapping";	// NOI18N
    public static final String WEB_PROPERTY = "WebProperty";	// NOI18N
    public static final String DEFAULT_HELPER = "DefaultHelper";	// NOI18N

    public Cache() {
        super(comparators, new Version(1, 0, 0));
        // Each call ties an XML element name to a property constant and the class of its values;
        // default-helper is given a different flag value from the three list properties, matching
        // its single-value getter and setter below.
        createProperty("cache-helper", CACHE_HELPER, 0x30, CacheHelper.class);	// NOI18N
        createProperty("cache-mapping", CACHE_MAPPING, 0x30, CacheMapping.class);	// NOI18N
        createProperty("web-property", WEB_PROPERTY, 0x30, WebProperty.class);	// NOI18N
        createProperty("default-helper", DEFAULT_HELPER, 0x10, DefaultHelper.class);	// NOI18N
    }

    public CacheHelper[] getCacheHelper() {
        // The cast holds because the property was registered with CacheHelper.class; the same
        // pattern applies to the other array getters.
        return (CacheHelper[]) getValues(CACHE_HELPER);
    }

    public void setCacheHelper(CacheHelper[] value) {
        setValue(CACHE_HELPER, value);
    }

    public int addCacheHelper(CacheHelper value) {
        return addValue(CACHE_HELPER, value);
    }

    public int removeCacheHelper(CacheHelper value) {
        return removeValue(CACHE_HELPER, value);
    }

    public CacheMapping[] getCacheMapping() {
        return (CacheMapping[]) getValues(CACHE_MAPPING);
    }

    public void setCacheMapping(CacheMapping[] value) {
        setValue(CACHE_MAPPING, value);
    }

    public int addCacheMapping(CacheMapping value) {
        return addValue(CACHE_MAPPING, value);
    }

    public int removeCacheMapping(CacheMapping value) {
        return removeValue(CACHE_MAPPING, value);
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

    public DefaultHelper getDefaultHelper() {
        return (DefaultHelper) getValue(DEFAULT_HELPER);
    }

    public void setDefaultHelper(DefaultHelper value) {
        setValue(DEFAULT_HELPER, value);
    }

    public void dump(StringBuffer str, String indent) {
        // Appends only the indent and the class name; none of the child properties are written.
        str.append(indent).append(getClass().getName());
    }
}
