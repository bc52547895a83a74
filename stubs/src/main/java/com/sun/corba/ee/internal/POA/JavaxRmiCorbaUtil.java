/*
 * Stand-in for the removed JDK ORB's javax.rmi.CORBA.Util delegate, which the server names as
 * javax.rmi.CORBA.UtilClass. Hands on to Yoko's RMI-IIOP.
 */
package com.sun.corba.ee.internal.POA;

public class JavaxRmiCorbaUtil extends org.apache.yoko.rmi.impl.UtilImpl {
}
