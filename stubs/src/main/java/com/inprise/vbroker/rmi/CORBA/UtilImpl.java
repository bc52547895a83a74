/*
 * Stand-in for the RMI-IIOP utility delegate of the CORBA product the server was built on
 * (javax.rmi.CORBA.UtilClass): hands on to the served one (Apache Yoko).
 */
package com.inprise.vbroker.rmi.CORBA;

public class UtilImpl extends org.apache.yoko.rmi.impl.UtilImpl {
}
