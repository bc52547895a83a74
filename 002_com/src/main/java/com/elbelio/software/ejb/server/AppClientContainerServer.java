/*
 * Exports itself during construction, so it is reachable remotely before the constructor returns.
 * Protocol kind 1 uses EJBPortableRemoteObject with the service interface; every other kind uses
 * DeployPortableRemoteObject.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.server.deployment.AppClientContainerService;
import com.elbelio.software.ejb.server.deployment.DeployPortableRemoteObject;
import com.elbelio.software.ejb.server.deployment.EJBService;
import com.elbelio.software.ejb.server.deployment.ProductInfo;
import com.elbelio.software.ejb.server.vbrmi.EJBPortableRemoteObject;

import java.io.IOException;

/**
 * The server's application client container service, exported when the server creates it with
 * the server's protocol, so that the server can hand its stub to application clients.
 */
class AppClientContainerServer implements AppClientContainerService {

    private final EJBService server;

    AppClientContainerServer(EJBService server) throws IOException {
        this.server = server;
        // An export failure leaves the constructor with an exception, and no service object
        // results.
        if (ProductInfo.getProtocolKind() == 1) {
            EJBPortableRemoteObject.exportObject(this, AppClientContainerService.class);
        } else {
            DeployPortableRemoteObject.exportObject(this);
        }
    }
}
