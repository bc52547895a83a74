/*
 * Stand-in for the removed JDK ORB's RMI-IIOP stub delegate (javax.rmi.CORBA.StubClass). Hands
 * on to Yoko's RMI-IIOP.
 */
package com.sun.corba.ee.internal.javax.rmi.CORBA;

public class StubDelegateImpl extends org.apache.yoko.rmi.impl.StubImpl {
}
