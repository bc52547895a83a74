/*
 * Stand-in for the singleton ORB class of the CORBA product the server was built on
 * (org.omg.CORBA.ORBSingletonClass): hands on to the served ORB (Apache Yoko).
 */
package com.inprise.vbroker.orb;

public class ORBSingleton extends org.apache.yoko.orb.CORBA.ORBSingleton {
}
