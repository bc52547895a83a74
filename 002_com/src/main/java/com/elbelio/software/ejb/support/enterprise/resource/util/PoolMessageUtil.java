/*
 * Static lookup that reads pool message texts from the same bundle as ConnectorMessageUtil.
 */
package com.elbelio.software.ejb.support.enterprise.resource.util;

/**
 * The texts of the connection pool messages (KDJE29xxx), kept in the connector message bundle.
 */
public final class PoolMessageUtil {

    private PoolMessageUtil() {
    }

    public static String getValue(String id) {
        return ConnectorMessageUtil.getValue(id);
    }
}
