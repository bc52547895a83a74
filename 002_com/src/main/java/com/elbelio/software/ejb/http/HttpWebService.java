/*
 * Remote interface of the server's HTTP service. Callers read its port, document directory and
 * bind address, and start or stop the file server and the web container separately. Every call can
 * fail remotely; the start and stop calls can also fail with I/O or any other exception.
 */
package com.elbelio.software.ejb.http;

import com.sun.web.server.ServletDeployer;

import java.io.IOException;
import java.net.InetAddress;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The server's HTTP service: it serves the server's public directory (the stored archives and
 * stubs the clients download) on its port, and runs the web container of the web modules.
 */
public interface HttpWebService extends Remote {

    int getPort() throws RemoteException;

    String getDocumentDir() throws RemoteException;

    InetAddress getHttpBindAddress() throws RemoteException;

    /** The deployer of web modules, or null where no web container runs. */
    ServletDeployer getServletDeployer() throws RemoteException;

    void startHttpService() throws IOException;

    void stopHttpService() throws IOException;

    void startWebContainerService() throws Exception;

    void stopWebContainerService() throws Exception;
}
