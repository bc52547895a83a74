package com.sun.httpservice.spi.monitor;

/**
 * Process wide singleton holding the refresh timestamp and period shared by every bean read
 * through MBManager.
 */
public class StatsCache {
    
    private long _lastUpdate = 0L;
    /**
     * The refresh period is in milliseconds; 5000 means at most one full reload every five seconds
     * while enabled.
     */
    private long _cacheRefresh = 5000L;
    private boolean _cacheEnabled = true;
    private static StatsCache _cache = null;
    
    private StatsCache(){
    }
    
    public static synchronized StatsCache getStatsCache(){
        if( _cache == null ){
            _cache = new StatsCache();
        }
        return _cache;
    }
    
    public synchronized boolean needUpdateCache(){
        if ( !_cacheEnabled ){
            return true;
        }
        long currentTime = System.currentTimeMillis();
        // Example: last update at 10000 and current time 14000 gives 4000, under 5000, so no
        // reload; at 15000 it reloads.
        if ( ( currentTime - _lastUpdate ) < _cacheRefresh ){
            return false;
        }
        return true;
    }    
    
    public synchronized boolean isCacheEnabled(){
        return _cacheEnabled;
    }
    
    /**
     *	Enables the cache with the given refresh time, so that the stats
     *  are updated only when that time has elapsed since the last update
     */
    public synchronized void enableCache( long cacheRefresh ){
        // The value is stored as given; zero or a negative period makes every check report that an
        // update is needed.
        _cacheRefresh = cacheRefresh;
        _cacheEnabled = true;
    }
    
    /**
     *	Enables the cache, so that the stats are updated only
     *  when the refresh time has elapsed since the last update
     */
    public synchronized void enableCache(){
        _cacheEnabled = true;
    }
    
    /**
     *	Disables the cache so that each request for stats updates
     *  the requested bean first
     */
    public synchronized void disableCache(){
        _cacheEnabled = false;
    }
    
    public synchronized void setLastUpdate( long lastUpdate ){
        _lastUpdate = lastUpdate;
    }
}
