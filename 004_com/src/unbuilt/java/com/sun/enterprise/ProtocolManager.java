/*
 * Declares what a remote protocol layer supplies to the server. It sets up naming and creates,
 * stringifies, restores, compares, suspends, resumes and destroys remote references tied to a
 * container and primary key. It also maps exceptions and takes the transaction service, server,
 * locator and port settings.
 */
package com.sun.enterprise;

import com.sun.ejb.Container;
import com.sun.enterprise.activation.Locator;
import com.sun.enterprise.server.EJBServer;

import java.io.File;
import java.rmi.Remote;

public interface ProtocolManager  {

    void initializeNaming(File dtdLoc, int namingPort) throws Exception;

    Object createReference(Remote ref, Container container, byte[] primaryKey);

    String stringifyReference(Remote ref);

    Object destringifyReference(String refToken);

    boolean isIdentical(Remote r1, Remote r2);

    void destroyReference(Remote r, Container container, byte[] primaryKey);

    Throwable mapException(Throwable t);

    void initTransactionService(String ejbJar);

    void setEJBServer(EJBServer server);

    void suspend(Remote r, Container container, byte[] primaryKey);

    Object resume(Remote r, Container container, byte[] primaryKey);

    void setLocator(Locator l);

    void setPersistentServerId(int id);

    void setPersistentServerPort(int port);

    public int getListenerPort();

    public void setDaemonPort(int p);
}
