package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.server.deployment.DeployPortableRemoteObject;
import com.elbelio.software.ejb.server.deployment.ProductInfo;
import com.elbelio.software.ejb.server.deployment.ServerProperty;
import com.elbelio.software.ejb.server.vbrmi.EJBPortableRemoteObject;

import java.rmi.RemoteException;

/**
 * The server's published ServerProperty object; it is exported when made, by the remote object
 * mechanism of the server's protocol kind (the server hands out its stub).
 */
public class ServerPropertyImpl implements ServerProperty {

    public ServerPropertyImpl() throws RemoteException {
        if (ProductInfo.getProtocolKind() == 1) {
            EJBPortableRemoteObject.exportObject(this, ServerProperty.class);
        } else {
            DeployPortableRemoteObject.exportObject(this);
        }
    }
}
