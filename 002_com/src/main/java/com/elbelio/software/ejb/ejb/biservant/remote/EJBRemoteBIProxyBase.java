/*
 * Adds the java.rmi.Remote marker to the servant base so the remote proxies can be exported; the
 * container is handed to the base.
 */
package com.elbelio.software.ejb.ejb.biservant.remote;

import com.elbelio.software.ejb.ejb.EJBContainer;
import com.elbelio.software.ejb.ejb.EJBServantBase;

/** The base of the generated proxies of a bean's remote business interfaces, exported to clients. */
public abstract class EJBRemoteBIProxyBase extends EJBServantBase implements java.rmi.Remote {

    protected EJBRemoteBIProxyBase(EJBContainer ejbContainer) {
        super(ejbContainer);
    }
}
