/*
 * Provides fixed choice lists for editors: constant arrays for the cache attributes, plus a table
 * that maps a group number to its known property names and their allowed values. Lookups go
 * through group(), which sends any number outside the table to the empty first row, so an unknown
 * group yields no names and no values instead of an exception. getParamNames lists the first entry
 * of each row; getParamValues returns the rest of a matching row.
 */
package com.sun.enterprise.tools.common.dd.webapp;

/**
 * The vocabulary of the sun-web-app runtime descriptor that the editors offer as choices: the
 * values of the cache elements' attributes, and for each group of web properties the property
 * names it knows, with the values a property takes where they are fixed.
 * Groups: 1 sun-web-app, 2 session-properties, 3 store-properties, 4 jsp-config,
 * 5 cookie-properties, 6 manager-properties, 7 the session manager's persistence type,
 * 8 the cache's default-helper. Any other group (such as -1 for the class loader) has no names.
 */
public class MetaData {

    public static final String[] HTTP_METHODS = {"GET", "POST"};	// NOI18N
    public static final String[] CACHE_TARGET = {"ServletName", "URLPattern"};	// NOI18N
    public static final String[] CACHE_REF = {"CachePolicyRef", "CacheHelperRef"};	// NOI18N
    public static final String[] CACHE_KEY_BOOLEAN = {"true", "false"};	// NOI18N
    /** A key field matches when its value equals the constraint's value. */
    public static final String[] CACHE_KEY_EXPR = {"equals"};	// NOI18N
    /**
     * Empty arrays: these choices offer nothing to pick from.
     */
    public static final String[] CACHE_KEY_SCOPE = {};
    public static final String[] CACHE_SCOPE = {};

    private static final String[] BOOLEAN = CACHE_KEY_BOOLEAN;

    /**
     * For each group: its properties, each a name followed by its fixed values (none when free).
     * Only names the tree itself uses are offered: the JSP group holds the init parameters the
     * build's JSP engine (Jasper) reads, the manager group the names SessionInspector uses;
     * the other groups offer none (a property of any name can still be read and kept).
     */
    private static final String[][][] PARAMS = {
        {},
        {},
        {},
        {},
        {{"checkInterval"}, {"classdebuginfo", "true", "false"}, {"classpath"}, {"compiler"},
         {"development", "true", "false"}, {"enablePooling", "true", "false"}, {"ieClassId"},
         {"javaEncoding"}, {"keepgenerated", "true", "false"}, {"mappedfile", "true", "false"},
         {"modificationTestInterval"}, {"scratchdir"}, {"trimSpaces", "true", "false"},
         {"xpoweredBy", "true", "false"}},
        {},
        {{"sessionFilename"}, {"className"}},
        {{"persistence-type", "memory", "file", "custom"}},
        {},
    };	// NOI18N

    private static String[][] group(int group) {
        // Group 0, negative numbers and numbers of 9 or more all fall back to PARAMS[0], which is
        // empty; for example, -1 gives no names.
        return (group > 0 && group < PARAMS.length) ? PARAMS[group] : PARAMS[0];
    }

    /** The property names of a group, in the order they are offered. */
    public static String[] getParamNames(int group) {
        String[][] params = group(group);
        // One name per row, so group 4 yields 14 names in table order and group 6 yields
        // "sessionFilename" and "className".
        String[] names = new String[params.length];
        for (int i = 0; i < params.length; i++) {
            names[i] = params[i][0];
        }
        return names;
    }

    /** The fixed values of a property of a group; null where the value is free or the name unknown. */
    public static String[] getParamValues(int group, String name) {
        String[][] params = group(group);
        for (int i = 0; i < params.length; i++) {
            // Every row has at least its name, so index 0 is always present; a row of length 1
            // means the value is free, so the search goes on and ends in null.
            if (params[i][0].equals(name) && params[i].length > 1) {
                String[] values = new String[params[i].length - 1];
                // Copies everything after the name: for group 4 and "development" the result is
                // {"true","false"}, and for group 7 and "persistence-type" it is
                // {"memory","file","custom"}.
                System.arraycopy(params[i], 1, values, 0, values.length);
                return values;
            }
        }
        // Reached for a name not in the group, a null name, or a name whose value is free, such as
        // "classpath" in group 4.
        return null;
    }
}
