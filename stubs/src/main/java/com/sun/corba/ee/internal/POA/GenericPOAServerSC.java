/*
 * Stand-in for the removed JDK ORB's POA subcontract. Its object keys carry a subcontract id,
 * whose low bit marks the keys of transient objects.
 */
package com.sun.corba.ee.internal.POA;

public class GenericPOAServerSC {

    public static boolean isTransient(int subcontractId) {
        return (subcontractId & 1) != 0;
    }
}
