/*
 * Callback the transaction manager calls for each resource handle it enlists.
 */
package com.elbelio.software.ejb.jta.distributedtx;

import com.sun.enterprise.resource.ResourceHandle;

/**
 * Told of each resource handle the transaction manager enlists in a transaction.
 */
public interface EnlistEventListener {

    void resourceEnlisted(ResourceHandle h);
}
