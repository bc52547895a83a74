package com.sun.enterprise;

import com.sun.enterprise.activation.Locator;
import com.sun.enterprise.server.EJBServer;

import java.io.File;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * This interface defines methods that the ProtocolManager should support.
 */
public interface ProtocolManager {

    /**
     * Creates and returns a reference of the RemoteObject.
     */
    Object createReference(Remote ref, long objectId, byte[] key);

    /**
     * Destroy a reference to this Remote Object.
     */
    void destroyReference(Remote ref, long objectId);

    /**
     * Compare that the two remotereferences are identical.
     */
    boolean isIdentical(Remote ref1, Remote ref2);

    /**
     * The string form of a remote reference, and the reference back from it.
     */
    String stringifyReference(Remote ref);

    Remote destringifyReference(String str);

    /**
     * Map the exception to the specific exception thrown to the client.
     */
    Throwable mapException(Throwable exception);

    /**
     * Connect the remote object.
     */
    void connectObject(Remote ref)
        throws RemoteException;
        

    /**
     * Initialize the ref used for exporting protocol object references back to clients.
     */
    void setEJBServer(EJBServer ejbServer);

    /**
     * Setters used to configure the protocol manager before it starts exporting references; each
     * simply supplies one configuration value.
     */
    void setDaemonPort(int daemonPort);

    /**
     * Persistent server id used when building references that must stay valid across restarts.
     */
    void setPersistentServerId(int serverID);

    /**
     * Port paired with the persistent server id.
     */
    void setPersistentServerPort(int port);

    /**
     * Locator used to resolve server locations for activatable servers.
     */
    void setLocator(Locator locator);


    /**
     * Returns the port that Listens to connections to the named protocol.
     */
    int getListenerPort(String protocolName);

    /**
     * Initialize Transaction Manager.
     */
    void initTransactionService(String dbHome);

    /**
     * Initialize Naming Service.
     */
    void initializeNaming(File dir, int listenerPort)
        throws Exception;

}
