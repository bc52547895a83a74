/*
 * Exports itself as a remote object at construction and binds its stub in the name space under the
 * server's name, choosing the portable remote object layer by the product's protocol kind. Callers
 * then ask getEJBService for the admin service, which is handed out only when the asked name
 * matches and the server state reads "started". removeEJBServiceFactory undoes both steps in
 * reverse order: it unbinds first, then unexports through the same layer that exported.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.http.HttpWebService;
import com.elbelio.software.ejb.namespace.InitialNamespace;
import com.elbelio.software.ejb.server.deployment.DeployPortableRemoteObject;
import com.elbelio.software.ejb.server.deployment.EJBService;
import com.elbelio.software.ejb.server.deployment.EJBServiceFactory;
import com.elbelio.software.ejb.server.deployment.EJBServerUnavailableException;
import com.elbelio.software.ejb.server.deployment.ProductInfo;
import com.elbelio.software.ejb.server.vbrmi.EJBPortableRemoteObject;

import java.net.InetAddress;
import java.rmi.RemoteException;

import javax.naming.NamingException;

/**
 * The server's published service factory (HITACHI_EJB/PUBLISHED_SERVICES/SERVERS/NAME), through
 * which the admin commands find the server: it hands out the server's admin service once the
 * server has started, to a command that asks for this server by name.
 */
class EJBServiceFactoryImpl implements EJBServiceFactory {

    private final InitialNamespace namespace;

    private final String name;

    private final ServerVariableContext context;

    private final EJBService service;

    EJBServiceFactoryImpl(InitialNamespace namespace, String name, HttpWebService httpService,
            ServerVariableContext context, EJBService service) throws RemoteException, NamingException {
        this.namespace = namespace;
        this.name = name;
        this.context = context;
        this.service = service;
        // The same protocol kind test picks the layer here and in removeEJBServiceFactory; both
        // must agree, or the unexport would address a layer that never exported this object.
        if (ProductInfo.getProtocolKind() == 1) {
            EJBPortableRemoteObject.exportObject(this, EJBServiceFactory.class);
            namespace.setEJBServiceFactory(name, EJBPortableRemoteObject.toStub(this));
        } else {
            DeployPortableRemoteObject.exportObject(this);
            namespace.setEJBServiceFactory(name, DeployPortableRemoteObject.toStub(this));
        }
    }

    public EJBService getEJBService(InetAddress from, String serverName) throws RemoteException {
        // The name is checked before the state, so a caller asking for the wrong server gets the
        // mismatch message even while this server is stopped.
        if (!name.equals(serverName)) {
            throw new EJBServerUnavailableException("KDJE42115-E", "The server " + name + " is not " + serverName + ".");
        }
        if (!"started".equals(context.getState())) {
            throw new EJBServerUnavailableException("KDJE42115-E", "The server " + name + " has not started.");
        }
        return service;
    }

    /** Withdraws the factory from the name space when the server stops. */
    void removeEJBServiceFactory() {
        // Each step catches and logs its own failure, so a failed unbind still lets the unexport
        // run.
        try {
            namespace.removeEJBServiceFactory(name);
        } catch (NamingException e) {
            com.elbelio.software.ejb.logger.ExceptionLog.putStackTraceLog(e);
        }
        try {
            if (ProductInfo.getProtocolKind() == 1) {
                EJBPortableRemoteObject.unexportObject(this);
            } else {
                DeployPortableRemoteObject.unexportObject(this);
            }
        } catch (RemoteException e) {
            com.elbelio.software.ejb.logger.ExceptionLog.putStackTraceLog(e);
        }
    }
}
