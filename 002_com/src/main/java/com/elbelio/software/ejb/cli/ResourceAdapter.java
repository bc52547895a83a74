/*
 * Looks up an adapter's display name from its sanitized form. On first use it builds the lookup
 * map from the server's deployed RAR descriptors, then caches it in the current CommandContext or,
 * when no context is valid, in a static field.
 */
package com.elbelio.software.ejb.cli;

import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.tools.FileUtil;
import com.elbelio.software.ejb.tools.JarServiceAdapter;

import java.util.HashMap;

/**
 * The resource adapters deployed on the server, by sanitized name: a reference of a property
 * file names an adapter by the sanitized form of its display name, and getNameFromSanitize gives
 * back the display name (null when no deployed adapter has that sanitized name). The map is read
 * from the server once a command (kept in the CommandContext while one is valid).
 */
public class ResourceAdapter {

    /**
     * Used only when no CommandContext is valid; once set, later calls outside a context reuse it
     * and never ask the server again.
     */
    private static HashMap resAdaptersMap = null;

    public static String getNameFromSanitize(String sanitizedName) throws Exception {
        HashMap map = CommandContext.isValid() ? CommandContext.get().getResAdaptersMap() : resAdaptersMap;
        if (map == null) {
            map = new HashMap();
            JarServiceAdapter jsa = Util.getEJBServiceAdapter().getJarServiceAdapter();
            JarDescriptor[] rars = jsa.getDeployedRarJars();
            // A null array from the server gives an empty map, and that map is still cached, so
            // every later lookup gives null.
            for (int i = 0; rars != null && i < rars.length; i++) {
                String name = rars[i].getOriginalName();
                // When two adapters' names sanitize alike, only the later one stays in the map.
                map.put(FileUtil.sanitize(name), name);
            }
            if (CommandContext.isValid()) {
                CommandContext.get().setResAdaptersMap(map);
            } else {
                resAdaptersMap = map;
            }
        }
        // If the server calls above throw, the exception propagates and nothing is cached.
        return (String) map.get(sanitizedName);
    }
}
