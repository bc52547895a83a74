/*
 * Stand-in for the RMI-IIOP PortableRemoteObject delegate of the CORBA product the server was
 * built on (javax.rmi.CORBA.PortableRemoteObjectClass): hands on to the served one (Apache Yoko).
 */
package com.inprise.vbroker.rmi.CORBA;

public class PortableRemoteObjectImpl extends org.apache.yoko.rmi.impl.PortableRemoteObjectImpl {
}
