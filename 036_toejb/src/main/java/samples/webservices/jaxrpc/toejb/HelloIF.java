package samples.webservices.jaxrpc.toejb;

/**
 * Remote interface, so every call may fail with RemoteException.
 */
public interface HelloIF extends java.rmi.Remote {
    /**
     * Says hello.
     * @param name - the name of the greeted person.
     */
    String sayHello(String name) throws java.rmi.RemoteException;
}
