/*
 * A callback giving both pool bounds in one call, minimum first, then maximum.
 */
package com.elbelio.software.ejb.cm.spi;

/**
 * A managed connection factory told the size of the connection pool the server keeps for it.
 */
public interface NoticeOfConnectionPool {

    void setPoolSize(int minPoolSize, int maxPoolSize);
}
