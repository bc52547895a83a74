package com.elbelio.software.ejb.rmi;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Policy;
import org.omg.CORBA.PolicyManager;
import org.omg.CORBA.SetOverrideType;
import org.omg.Messaging.RELATIVE_RT_TIMEOUT_POLICY_TYPE;
import org.omg.TimeBase.TimeTHelper;

/**
 * Applies the server's RMI request timeout to an ORB: the seconds of ejbserver.rmi.request.timeout
 * (0, the default, and values outside 0..86400 mean no limit) become the ORB's round-trip timeout
 * for its requests.
 */
public class ORBModifier {

    public static void setRequestTimeout(ORB orb) {
        int timeout = 0;
        try {
            timeout = Integer.parseInt(System.getProperty("ejbserver.rmi.request.timeout", "0"));
        } catch (NumberFormatException e) {
            timeout = 0;
        }
        if (timeout <= 0 || timeout > 86400) {
            return;
        }
        try {
            Any any = orb.create_any();
            // TimeT is in units of 100 nanoseconds
            TimeTHelper.insert(any, timeout * 10000000L);
            Policy policy = orb.create_policy(RELATIVE_RT_TIMEOUT_POLICY_TYPE.value, any);
            PolicyManager manager = (PolicyManager) orb.resolve_initial_references("ORBPolicyManager");
            manager.set_policy_overrides(new Policy[] { policy }, SetOverrideType.ADD_OVERRIDE);
        } catch (Exception e) {
            throw new org.omg.CORBA.INITIALIZE("request timeout not set: " + e);
        }
    }
}
