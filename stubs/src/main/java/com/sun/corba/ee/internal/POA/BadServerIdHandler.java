/*
 * Stand-in for the removed JDK ORB's handler of requests for a persistent server that this ORB
 * does not host (the activation service locates or starts it).
 */
package com.sun.corba.ee.internal.POA;

public interface BadServerIdHandler {

    void handle(byte[] objectKey);
}
