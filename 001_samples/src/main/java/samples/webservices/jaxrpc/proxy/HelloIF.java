/*
 * Declares the hello service's one remote call: a name goes in and a string comes out.
 */
package samples.webservices.jaxrpc.proxy;

/**
 * The hello port served by HelloIF_Tie: one remote call, sayHello.
 */
public interface HelloIF extends java.rmi.Remote {
    String sayHello(String name) throws java.rmi.RemoteException;
}
