/*
 * Holds the six settings of a bean-cache element as plain strings, one registered property each,
 * with a getter and setter pair that reads or writes through the base class by bean name.
 * Timeouts, sizes, quantities and the overflow flag all stay as text. Callers must parse and
 * validate them, since nothing here checks that a value is numeric or within range.
 */
package com.sun.enterprise.tools.common.dd.ejb;

import com.sun.enterprise.tools.common.dd.SunBaseBean;

import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the bean-cache element.
 * Properties: cache idle timeout in seconds, is cache overflow allowed, max cache size, removal timeout in seconds, resize quantity, victim selection policy.
 */
public class BeanCache extends SunBaseBean {

    /**
     * Shared by every BeanCache and passed to the base constructor; nothing here adds to it.
     */
    static Vector comparators = new Vector();
    public static final String CACHE_IDLE_TIMEOUT_IN_SECONDS = "CacheIdleTimeoutInSeconds";	// NOI18N
    public static final String IS_CACHE_OVERFLOW_ALLOWED = "IsCacheOverflowAllowed";	// NOI18N
    public static final String MAX_CACHE_SIZE = "MaxCacheSize";	// NOI18N
    public static final String REMOVAL_TIMEOUT_IN_SECONDS = "RemovalTimeoutInSeconds";	// NOI18N
    public static final String RESIZE_QUANTITY = "ResizeQuantity";	// NOI18N
    public static final String VICTIM_SELECTION_POLICY = "VictimSelectionPolicy";	// NOI18N

    public BeanCache() {
        super(comparators, new Version(1, 0, 0));
        // Every setting is registered as String.class even where its name suggests a number or
        // flag, so the descriptor text is held unchanged: a timeout of 600 is stored and returned
        // as the string 600.
        createProperty("cache-idle-timeout-in-seconds", CACHE_IDLE_TIMEOUT_IN_SECONDS, 0x10, String.class);	// NOI18N
        createProperty("is-cache-overflow-allowed", IS_CACHE_OVERFLOW_ALLOWED, 0x10, String.class);	// NOI18N
        createProperty("max-cache-size", MAX_CACHE_SIZE, 0x10, String.class);	// NOI18N
        createProperty("removal-timeout-in-seconds", REMOVAL_TIMEOUT_IN_SECONDS, 0x10, String.class);	// NOI18N
        createProperty("resize-quantity", RESIZE_QUANTITY, 0x10, String.class);	// NOI18N
        createProperty("victim-selection-policy", VICTIM_SELECTION_POLICY, 0x10, String.class);	// NOI18N
    }

    public String getCacheIdleTimeoutInSeconds() {
        return (String) getValue(CACHE_IDLE_TIMEOUT_IN_SECONDS);
    }

    /**
     * Accepts any string with no numeric check, so ten minutes must be passed as the text 600, and
     * an empty or non-numeric value is stored just the same.
     */
    public void setCacheIdleTimeoutInSeconds(String value) {
        setValue(CACHE_IDLE_TIMEOUT_IN_SECONDS, value);
    }

    public String getIsCacheOverflowAllowed() {
        return (String) getValue(IS_CACHE_OVERFLOW_ALLOWED);
    }

    /**
     * The overflow flag is written as text; nothing here checks that it reads as true or false.
     */
    public void setIsCacheOverflowAllowed(String value) {
        setValue(IS_CACHE_OVERFLOW_ALLOWED, value);
    }

    public String getMaxCacheSize() {
        return (String) getValue(MAX_CACHE_SIZE);
    }

    public void setMaxCacheSize(String value) {
        setValue(MAX_CACHE_SIZE, value);
    }

    public String getRemovalTimeoutInSeconds() {
        return (String) getValue(REMOVAL_TIMEOUT_IN_SECONDS);
    }

    public void setRemovalTimeoutInSeconds(String value) {
        setValue(REMOVAL_TIMEOUT_IN_SECONDS, value);
    }

    public String getResizeQuantity() {
        return (String) getValue(RESIZE_QUANTITY);
    }

    public void setResizeQuantity(String value) {
        setValue(RESIZE_QUANTITY, value);
    }

    /**
     * Returned as stored, with no check against any set of allowed policies.
     */
    public String getVictimSelectionPolicy() {
        return (String) getValue(VICTIM_SELECTION_POLICY);
    }

    public void setVictimSelectionPolicy(String value) {
        setValue(VICTIM_SELECTION_POLICY, value);
    }

    /**
     * Writes only the indent and the class name; none of the six settings is appended.
     */
    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}
