/*
 * Stand-in for the removed JDK ORB's singleton ORB class, which the server names as
 * org.omg.CORBA.ORBSingletonClass. Hands on to Yoko's singleton ORB.
 */
package com.sun.corba.ee.internal.corba;

public class ORBSingleton extends org.apache.yoko.orb.CORBA.ORBSingleton {
}
