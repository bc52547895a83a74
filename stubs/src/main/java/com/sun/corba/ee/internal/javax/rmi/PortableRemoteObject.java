/*
 * Stand-in for the removed JDK ORB's PortableRemoteObject delegate
 * (javax.rmi.CORBA.PortableRemoteObjectClass). Hands on to Yoko's RMI-IIOP.
 */
package com.sun.corba.ee.internal.javax.rmi;

public class PortableRemoteObject extends org.apache.yoko.rmi.impl.PortableRemoteObjectImpl {
}
