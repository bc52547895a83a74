/*
 * Reads the timeout property on every call and checks its range. It then installs a Yoko request
 * timeout policy as an ADD_OVERRIDE through the ORB-wide policy manager.
 */
package com.elbelio.software.ejb.rmi;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Policy;
import org.omg.CORBA.PolicyManager;
import org.omg.CORBA.SetOverrideType;

import org.apache.yoko.orb.OB.REQUEST_TIMEOUT_POLICY_ID;

/**
 * Applies the server's RMI request timeout to an ORB: the seconds of ejbserver.rmi.request.timeout
 * (0, the default, and values outside 0..86400 mean no limit) become the timeout of the ORB's
 * requests (its request timeout policy).
 */
public class ORBModifier {

    public static void setRequestTimeout(ORB orb) {
        int timeout = 0;
        try {
            timeout = Integer.parseInt(System.getProperty("ejbserver.rmi.request.timeout", "0"));
        } catch (NumberFormatException e) {
            // A non-numeric value counts as 0, so the ORB keeps no limit.
            timeout = 0;
        }
        // The upper bound keeps timeout * 1000 at most 86,400,000, well within int range. For
        // example, 30 seconds becomes 30000 ms.
        if (timeout <= 0 || timeout > 86400) {
            return;
        }
        try {
            Any any = orb.create_any();
            // in milliseconds
            any.insert_ulong(timeout * 1000);
            Policy policy = orb.create_policy(REQUEST_TIMEOUT_POLICY_ID.value, any);
            PolicyManager manager = (PolicyManager) orb.resolve_initial_references("ORBPolicyManager");
            manager.set_policy_overrides(new Policy[] { policy }, SetOverrideType.ADD_OVERRIDE);
        } catch (Exception e) {
            // Any failure to build or install the policy surfaces as a CORBA INITIALIZE system
            // exception carrying the cause's text.
            throw new org.omg.CORBA.INITIALIZE("request timeout not set: " + e);
        }
    }
}
