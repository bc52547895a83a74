/*
 * Exposes the deployment tool to RMI clients on the same machine. The constructor reads a
 * configured port, creates a registry there and binds a DTRemoteAccessImpl under the name
 * deploytool. Registry and exported object share one LoopbackSocketFactory. The impl hands action
 * keys to DT and config lookups to UIConfig, while the stub class turns each interface call into a
 * DTRemoteStub invoke carrying method name, arguments and parameter types.
 */
package com.sun.enterprise.tools.deployment.ui.remote;

import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.util.Print;

import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.StubNotFoundException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.RemoteRef;
import java.rmi.server.UnicastRemoteObject;

public class RemoteAccessInit {

  private static final LoopbackSocketFactory LOOPBACK = new LoopbackSocketFactory();

  public RemoteAccessInit() {

    int rmiPort = -1;

    rmiPort = UIConfig.getConfigInteger("ui.RemoteAccess.port");
    // Ports above 1024 are used as configured in any mode. A port of 1024 or less enables remote
    // access only in test or debug mode, and then falls back to 1051: a configured 0 in debug mode
    // gives 1051.
    if ( (rmiPort >1024) ||
      UIConfig.testMode() || UIConfig.debugMode()) {
      if (rmiPort <=1024) {
        rmiPort = 1051;
      }
    } else {
      return;
    }

    try {
      // Failure here is only logged, so the rebind below is still attempted against whatever
      // answers on that port.
      LocateRegistry.createRegistry( rmiPort, LOOPBACK, LOOPBACK);
    } catch (Exception ex) {
      Print.dprintln("Unable to create registry: "+ex);
    }

    try {
      String name = "//localhost:"+rmiPort+"/deploytool";
      Print.dprintln("Binding DTRemoteAccessImpl: "+name);
      // rebind replaces any object already bound under this name instead of failing on a
      // duplicate.
      Naming.rebind(name, new DTRemoteAccessImpl());
    } catch (StubNotFoundException snfe) {
      Print.dprintStackTrace("DTRemoteAccessImpl_Stub not found", snfe);
    } catch (Exception ex) {
      Print.printStackTrace("Unable to register for remote access", ex);
    }
  }


  protected static class DTRemoteAccessImpl extends UnicastRemoteObject
    implements DTRemoteAccess, Serializable {

    public DTRemoteAccessImpl() throws RemoteException {
      // Port 0 lets the RMI runtime choose an anonymous port.
      super(0, LOOPBACK, LOOPBACK);
    }

    public void remotePing() throws RemoteException {
      Print.println("DTRemoteAccess: Ping!");
    }

    public void remoteInvokeAction(String key) throws RemoteException {
      Print.println("DTRemoteAccess: InvokeAction('"+key+"')");
      DT.invokeAction(key);
    }

    public String remoteGetConfigValue(String key) throws RemoteException{
      Print.println("DTRemoteAccess: GetConfigValue('"+key+"')");
      return UIConfig.getConfigValue(key);
    }
  }


  // The registry and the tool answer on this machine's loopback address alone
  protected static class LoopbackSocketFactory
    implements RMIClientSocketFactory, RMIServerSocketFactory, Serializable {

    public Socket createSocket(String host, int port) throws IOException {
      // The host argument is ignored, so a client socket always targets loopback whatever host the
      // caller passes.
      return new Socket(InetAddress.getLoopbackAddress(), port);
    }

    public ServerSocket createServerSocket(int port) throws IOException {
      // A backlog of 0 leaves the queue length to the ServerSocket default.
      return new ServerSocket(port, 0, InetAddress.getLoopbackAddress());
    }
  }


  // RMI locates this stub by name for DTRemoteAccessImpl
  public static class DTRemoteAccessImpl_Stub extends DTRemoteStub
    implements DTRemoteAccess {

    public DTRemoteAccessImpl_Stub(RemoteRef ref) {
      super(ref, DTRemoteAccess.class);
    }

    public void remotePing() throws RemoteException {
      // The no-argument method passes null for both the argument and parameter-type arrays.
      super.invoke("remotePing", null, null);
    }

    public void remoteInvokeAction(String arg) throws RemoteException {
      super.invoke("remoteInvokeAction", new Object[] {arg},
        new Class[] {String.class});
    }

    public String remoteGetConfigValue(String arg) throws RemoteException {
      return (String) super.invoke("remoteGetConfigValue", new Object[] {arg},
        new Class[] {String.class});
    }
  }
}
