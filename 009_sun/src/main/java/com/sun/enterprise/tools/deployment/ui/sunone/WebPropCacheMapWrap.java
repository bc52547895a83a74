package com.sun.enterprise.tools.deployment.ui.sunone;

import com.sun.enterprise.tools.common.dd.webapp.CacheMapping;
import com.sun.enterprise.tools.common.dd.webapp.WebPropCacheMap;

/**
 * Subclass to add additional field to WebPropCacheMap that holds the
 * associated <pre>&lt;cache-mapping&gt;</pre> element.
 */

public class WebPropCacheMapWrap extends WebPropCacheMap {

    /**
     * Stays null until setCachePolicy is called; both constructors leave it unset.
     */
    private CacheMapping cacheMapping = null;

    public WebPropCacheMapWrap() {
        super();
        this.cacheMapping = null;
    }

    public WebPropCacheMapWrap(String cacheTarget, String cacheTargetValue,
                               String cacheRef, Object cacheRefValue) {
        super(cacheTarget, cacheTargetValue, cacheRef, cacheRefValue);
        this.cacheMapping = null;
    }

    /**
    * Set associated &lt;cache&gt; policy.
    */
    public void setCachePolicy(CacheMapping cm) {
        // Passing null clears the associated cache mapping.
        this.cacheMapping = cm;
    }

    /**
    * Return associated &lt;cache&gt; policy.
    *
    * @return the associated cache mapping, or null if none is set
    */
    public CacheMapping getCachePolicy() {
        return this.cacheMapping;
    }

}
