/*
 * Expands '$'-prefixed tokens written as ${name} inside a catalog URL. The public resolveTokens
 * first collects the tag names found in the URL and builds a map of their values: the two built-in
 * tags get fixed values, and any other tag is looked up in the named catalog fetched through the
 * UpdateManager's ConfigManager. It then rebuilds the URL from the same pieces. It fails with
 * NoSuchFieldException when a tag got no value. getTokens and the private resolveTokens split the
 * URL identically and must stay in step.
 */
package com.sun.enterprise.update.util;

import com.sun.enterprise.update.UpdateManager;
import com.sun.enterprise.update.config.Catalog;
import com.sun.enterprise.update.config.ConfigManager;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 *
 *	<P>This class provide all utilities which is needed by 
 * the components
 *
 *
 */
public class CommonUtil {
    
    /**
     * replace all tag names with its value
     */
    public static String resolveTokens(String url, String catalogName)
    throws NoSuchFieldException {        
        // get the key values for token tag names
        Map hm = getKeysAndValuesMap (url, catalogName);
        // replace all tag names with its value
        String finalUrl = resolveTokens(url, hm);
        return finalUrl;    
    } 
    
    /*
     * returns map of tag names and their values
     */
    private static Map getKeysAndValuesMap(String url, String catalogName) {
        // for saving key and values
        Hashtable hm = new Hashtable();
        
        List tl = getTokens(url);
        Iterator itr = tl.iterator();
        String key = null;
        String value = null;
        while (itr.hasNext()){
            key = (String)itr.next();
            value = null;
            if (key.equals(GLASSFISH_VERSION_KEY)){
                value = GLASSFISH_VERSION_VALUE;
            } else if (key.equals(DTD_VERSION_KEY)){
                value = DTD_VERSION_VALUE;
            } else {
                // Tags other than the two built-ins need a non-empty catalog name and a catalog
                // that knows the tag; the catalog is fetched again for each such tag.
                Catalog ctlg = getCatalog(catalogName);
                if (ctlg != null){
                    value = ctlg.getTokenValue(key);
                }
            }
            // A tag with no value is left out of the map, which makes the later resolveTokens
            // throw NoSuchFieldException for it.
            if (value != null){
                hm.put(key, value);
            }
        }
        return hm;
    }
    
    /**
     * returns the list of tag names
     */
    private static List getTokens(String url) {
        ArrayList tl = new ArrayList();
        if (url == null){
            return tl;
        }
        
        // The pattern is a character class, so '$' is matched literally rather than as end of
        // input.
        String result[] = url.split(DEF_DELIM_TOKEN);
        String tag = null;
        int idx = -1;
        for (int i=0; i<result.length;i++){
            if (result[i].startsWith(DEF_START_TOKEN)) {
                idx = result[i].indexOf(DEF_END_TOKEN);
                // A piece that starts with '{' but has no '}' makes indexOf return -1, so
                // substring throws StringIndexOutOfBoundsException.
                tag = result[i].substring(1,idx);
                tl.add(tag);
            }
        }
        return tl;
    }    
    
    /*
     * returns the catalog object, to get the tag name extension
     */
    private static Catalog getCatalog(String currentCatalogName) {
        // Without a catalog name only the built-in tags can resolve.
        if ((currentCatalogName == null) || 
            ("".equals(currentCatalogName))) {
            return null;
        }
        
        try {
            UpdateManager updateManager = UpdateManager.getInstance();
            ConfigManager configManager = updateManager.getConfigManager();
            
            Catalog catalog = 
                    configManager.getCatalogByName(currentCatalogName);
            return catalog;
        } catch ( Exception e) {
            // Any failure while reaching the catalog is logged and treated the same as no catalog.
            loggerUtil.log(Level.WARNING, "NotAbleToGetCatalog");
            return null;
        }
    }
    
    
    /**
     * replace all tag names with its value
     */
    private static String resolveTokens(String url, Map env)
    throws NoSuchFieldException {
        if (url == null){
            return url;
        }
        
        String result[] = url.split(DEF_DELIM_TOKEN);
        String tag = null;
        String value = null;
        int idx = -1;
        StringBuffer s = new StringBuffer();
        for (int i=0; i<result.length;i++){
            if (result[i].startsWith(DEF_START_TOKEN)) {
                idx = result[i].indexOf(DEF_END_TOKEN);
                tag = result[i].substring(1,idx);
                if (!env.containsKey(tag)) {
                    throw new NoSuchFieldException(
                            resourceUtil.getString("MSG_KeyNotFound", new Object[]{tag}));
                }
                value = (String)env.get(tag);
                s.append(value);
                // Text after the closing brace is kept, so the piece "{dtd.version}.xml" becomes
                // "1_1.xml".
                s.append(result[i].substring(idx+1));
            } else {
                // Plain pieces are copied without the '$' that split them off, so a '$' that does
                // not start a token disappears from the result.
                s.append(result[i]);
            }
        }
        return s.toString();
    }
    
    
    private static final LoggerUtil loggerUtil = 
                        new LoggerUtil("com.sun.enterprise.update.logging");
    
    private static final ResourceUtil resourceUtil =  
		                            ResourceUtil.getInstance();

    
    private static final String DEF_DELIM_TOKEN =  "[$]";
    private static final String DEF_START_TOKEN =  "{";
    private static final String DEF_END_TOKEN =  "}";
    private static final String GLASSFISH_VERSION_KEY =  "glassfish.version";
    private static final String DTD_VERSION_KEY = "dtd.version";  
    private static final String GLASSFISH_VERSION_VALUE =  "9_1";
    private static final String DTD_VERSION_VALUE = "1_1";      
    
}
