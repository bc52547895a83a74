package com.elbelio.software.ejb.porting1_3_1.enterprise.resource;

/**
 * The pool manager the server installs in connection-manager compatible mode: the 1.3
 * connection pool manager of com.sun.enterprise.resource, unchanged.
 */
public class PoolManagerImpl extends com.sun.enterprise.resource.PoolManagerImpl {
}
