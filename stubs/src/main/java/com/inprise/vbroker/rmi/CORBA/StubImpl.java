/*
 * Stand-in for the RMI-IIOP stub delegate of the CORBA product the server was built on
 * (javax.rmi.CORBA.StubClass): hands on to the served one (Apache Yoko).
 */
package com.inprise.vbroker.rmi.CORBA;

public class StubImpl extends org.apache.yoko.rmi.impl.StubImpl {
}
