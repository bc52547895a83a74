/*
 * Read-only view that exposes nothing but the pool's name.
 */
package com.meltatra.ias.tools.common.deploy;

/**
 * A JDBC connection pool registered in the IDE settings.
 */
public interface IJdbcConnectionPool {

    String getName();
}
