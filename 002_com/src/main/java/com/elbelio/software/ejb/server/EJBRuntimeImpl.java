/*
 * Holds a reference to the started bean until unexport sets it to null; after that the runtime
 * keeps nothing of the bean.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.server.deployment.EJBRuntime;

import java.rmi.RemoteException;

/**
 * The runtime of a started bean: exported when the bean starts, it holds the bean until the bean
 * stops and unexports it.
 */
final class EJBRuntimeImpl implements EJBRuntime {

    private EJBean bean;

    EJBRuntimeImpl(EJBean bean) throws RemoteException {
        this.bean = bean;
    }

    void unexport() throws RemoteException {
        bean = null;
    }
}
