/*
 * Stand-in for the removed JDK ORB's javax.rmi.CORBA.Util delegate that the naming
 * load-balancing policies name as javax.rmi.CORBA.UtilClass. Hands on to Yoko's RMI-IIOP.
 */
package com.sun.corba.ee.internal.POA;

public class ShutdownUtilDelegate extends JavaxRmiCorbaUtil {
}
