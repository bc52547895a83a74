package com.elbelio.software.ejb.ejb.biclient.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

/** The remote home a stateful session bean's remote business interface is created through. */
public interface SFSessionRemoteBIHome extends Remote {

    /** A new session: the stub of the remote business interface proxy of a new bean instance. */
    Object create() throws RemoteException;
}
