/*
 * Stand-in for the CORBA product's connection control: closeConnection lets go of the server's
 * reference to a remote object (a client's callback), so the ORB can close the connection.
 */
package com.inprise.vbroker.HVIUtil;

public class ConnectionController {

    public static void closeConnection(Object remote) {
        if (remote instanceof org.omg.CORBA.Object) {
            ((org.omg.CORBA.Object) remote)._release();
        }
    }
}
