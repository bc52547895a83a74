/*
 * Plain mutable holder for one row of cache settings: two strings naming what is cached, a
 * reference name, and a reference value of any type. Nothing is checked or derived; the
 * no-argument constructor leaves all four fields null, and the setters and getters simply store
 * and return them.
 */
package com.sun.enterprise.tools.common.dd.webapp;

/**
 * One row of a web module's cache settings: what is cached (target and its value) and what it
 * refers to (reference and its value).
 */
public class WebPropCacheMap {

    private String cacheTarget;
    private String cacheTargetValue;
    private String cacheRef;
    /**
     * Typed Object, unlike the other three fields, so callers must cast it themselves.
     */
    private Object cacheRefValue;

    public WebPropCacheMap() {
    }

    public WebPropCacheMap(String cacheTarget, String cacheTargetValue, String cacheRef, Object cacheRefValue) {
        this.cacheTarget = cacheTarget;
        this.cacheTargetValue = cacheTargetValue;
        this.cacheRef = cacheRef;
        this.cacheRefValue = cacheRefValue;
    }

    public String getCacheTarget() {
        return cacheTarget;
    }

    public void setCacheTarget(String cacheTarget) {
        this.cacheTarget = cacheTarget;
    }

    public String getCacheTargetValue() {
        return cacheTargetValue;
    }

    public void setCacheTargetValue(String cacheTargetValue) {
        this.cacheTargetValue = cacheTargetValue;
    }

    public String getCacheRef() {
        return cacheRef;
    }

    public void setCacheRef(String cacheRef) {
        this.cacheRef = cacheRef;
    }

    public Object getCacheRefValue() {
        return cacheRefValue;
    }

    public void setCacheRefValue(Object cacheRefValue) {
        this.cacheRefValue = cacheRefValue;
    }
}
