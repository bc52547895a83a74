/*
 * Represents the cache-mapping element as a bean with list properties (constraint fields,
 * dispatchers, key-field flags, HTTP methods) and single string properties (helper reference,
 * servlet name, timeout, URL pattern). It also holds a refresh flag. Every accessor goes through
 * the inherited value operations keyed by the constants, which must match the names registered in
 * the constructor. Boolean entries are stored as Boolean objects, and string lists are searched by
 * equality when removing by value.
 */
package com.sun.enterprise.tools.common.dd.webapp;

import com.sun.enterprise.tools.common.dd.SunBaseBean;

import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the cache-mapping element.
 * Properties: constraint field, dispatcher, key field, cache helper ref, http method, servlet name, timeout, url pattern, refresh field.
 */
public class CacheMapping extends SunBaseBean {

    /**
     * Shared by every CacheMapping through the base constructor.
     */
    static Vector comparators = new Vector();
    public static final String CONSTRAINT_FIELD = "ConstraintField";	// NOI18N
    public static final String DISPATCHER = "Dispatcher";	// NOI18N
    public static final String KEY_FIELD = "KeyField";	// NOI18N
    public static final String CACHE_HELPER_REF = "CacheHelperRef";	// NOI18N
    public static final String HTTP_METHOD = "HttpMethod";	// NOI18N
    public static final String SERVLET_NAME = "ServletName";	// NOI18N
    public static final String TIMEOUT = "Timeout";	// NOI18N
    public static final String URL_PATTERN = "UrlPattern";	// NOI18N
    public static final String REFRESH_FIELD = "RefreshField";	// NOI18N

    public CacheMapping() {
        super(comparators, new Version(1, 0, 0));
        createProperty("constraint-field", CONSTRAINT_FIELD, 0x30, ConstraintField.class);	// NOI18N
        createProperty("dispatcher", DISPATCHER, 0x30, String.class);	// NOI18N
        // key-field and refresh-field hold Boolean objects rather than strings, which is why their
        // accessors box and unbox below.
        createProperty("key-field", KEY_FIELD, 0x330, Boolean.class);	// NOI18N
        createProperty("cache-helper-ref", CACHE_HELPER_REF, 0x10, String.class);	// NOI18N
        createProperty("http-method", HTTP_METHOD, 0x30, String.class);	// NOI18N
        createProperty("servlet-name", SERVLET_NAME, 0x10, String.class);	// NOI18N
        createProperty("timeout", TIMEOUT, 0x10, String.class);	// NOI18N
        createProperty("url-pattern", URL_PATTERN, 0x10, String.class);	// NOI18N
        createProperty("refresh-field", REFRESH_FIELD, 0x310, Boolean.class);	// NOI18N
    }

    public ConstraintField[] getConstraintField() {
        return (ConstraintField[]) getValues(CONSTRAINT_FIELD);
    }

    public void setConstraintField(int index, ConstraintField value) {
        // Replaces the entry at the given position rather than appending; use addConstraintField
        // to grow the list.
        setValue(CONSTRAINT_FIELD, index, value);
    }

    public void setConstraintField(ConstraintField[] value) {
        setValue(CONSTRAINT_FIELD, value);
    }

    public int addConstraintField(ConstraintField value) {
        return addValue(CONSTRAINT_FIELD, value);
    }

    public int removeConstraintField(ConstraintField value) {
        return removeValue(CONSTRAINT_FIELD, value);
    }

    public String getDispatcher(int index) {
        return (String) getValue(DISPATCHER, index);
    }

    public int addDispatcher(String value) {
        return addValue(DISPATCHER, value);
    }

    /** Removes the first value equal to the given one; returns its index or -1. */
    public int removeDispatcher(String value) {
        // Scans from index 0 and stops at the first entry equal to the argument, so only one of
        // several duplicates goes; with ["A","B","A"], removing "A" drops index 0, returns 0 and
        // leaves ["B","A"]; a null argument throws NullPointerException from value.equals.
        for (int i = 0; i < size(DISPATCHER); i++) {
            // The size is read again on each pass, and the method returns right after the removal,
            // so the shifting indices never matter.
            if (value.equals(getValue(DISPATCHER, i))) {
                removeValue(DISPATCHER, i);
                return i;
            }
        }
        return -1;
    }

    public int sizeDispatcher() {
        return size(DISPATCHER);
    }

    public boolean isKeyField(int index) {
        // Comparing with Boolean.TRUE makes a null or non-Boolean entry read as false instead of
        // failing on unboxing.
        return Boolean.TRUE.equals(getValue(KEY_FIELD, index));
    }

    public void setKeyField(int index, boolean value) {
        // Boxed so the stored entry is the Boolean type the property was registered with.
        setValue(KEY_FIELD, index, Boolean.valueOf(value));
    }

    public void setKeyField(boolean[] value) {
        // Null is passed first, then each element is appended through addKeyField so it gets
        // boxed; a null array results in only the first call.
        setValue(KEY_FIELD, (Object[]) null);
        for (int i = 0; value != null && i < value.length; i++) {
            addKeyField(value[i]);
        }
    }

    public int addKeyField(boolean value) {
        return addValue(KEY_FIELD, Boolean.valueOf(value));
    }

    public void removeKeyField(int index) {
        removeValue(KEY_FIELD, index);
    }

    public int sizeKeyField() {
        return size(KEY_FIELD);
    }

    public String getCacheHelperRef() {
        return (String) getValue(CACHE_HELPER_REF);
    }

    public void setCacheHelperRef(String value) {
        setValue(CACHE_HELPER_REF, value);
    }

    public String getHttpMethod(int index) {
        return (String) getValue(HTTP_METHOD, index);
    }

    public void setHttpMethod(String[] value) {
        setValue(HTTP_METHOD, value);
    }

    public int addHttpMethod(String value) {
        return addValue(HTTP_METHOD, value);
    }

    /** Removes the first value equal to the given one; returns its index or -1. */
    public int removeHttpMethod(String value) {
        for (int i = 0; i < size(HTTP_METHOD); i++) {
            // Same first-match rule as removeDispatcher: with ["GET","POST","GET"], removing "GET"
            // returns 0 and leaves ["POST","GET"]; a null argument throws NullPointerException.
            if (value.equals(getValue(HTTP_METHOD, i))) {
                removeValue(HTTP_METHOD, i);
                return i;
            }
        }
        return -1;
    }

    public int sizeHttpMethod() {
        return size(HTTP_METHOD);
    }

    public String getServletName() {
        return (String) getValue(SERVLET_NAME);
    }

    public void setServletName(String value) {
        setValue(SERVLET_NAME, value);
    }

    public String getTimeout() {
        return (String) getValue(TIMEOUT);
    }

    public void setTimeout(String value) {
        setValue(TIMEOUT, value);
    }

    public String getUrlPattern() {
        return (String) getValue(URL_PATTERN);
    }

    public void setUrlPattern(String value) {
        setValue(URL_PATTERN, value);
    }

    public void setRefreshField(boolean value) {
        // True stores Boolean.TRUE, and false stores null rather than Boolean.FALSE, so the flag
        // is carried by whether a value is present at all.
        setValue(REFRESH_FIELD, value ? Boolean.TRUE : null);
    }

    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}
