package com.sun.enterprise.update;

/**
 * Provides access to module catalogs.
 */
interface Modules {
    
    /**
     * gets the catalog found at the specified url
     *
     * if there was an error parsing the catalog xml, an
     * UpdateFailureException should be thrown.
     *
     * @param url the url to evaluate
     * @return Catalog the catalog entry
     */
    Catalog getModules(String url) throws UpdateFailureException;
    
    /**
     * gets all catalog definitions
     *
     * @return Catalog[] an array of all catalog definitions
     */
    Catalog[] getAllModules() throws UpdateFailureException;
}
