package com.sun.appserv.naming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Hashtable;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class RoundRobinPolicyTest {

    private Properties saved;

    @Before
    public void clientOrbs() {
        saved = (Properties) System.getProperties().clone();
        // ORBs of a client on this machine: no listen port of their own
        System.setProperty("com.sun.CORBA.connection.ORBListenSocket", "");
    }

    @After
    public void restore() {
        System.setProperties(saved);
    }

    @Test
    public void endpointsAreHandedOutInTurn() {
        RoundRobinPolicy policy =
            new RoundRobinPolicy(new String[] {"127.0.0.1:3700", "127.0.0.1:3701"});
        Hashtable env = new Hashtable();
        Object first = policy.getNames().get(policy.getORB(env));
        Object second = policy.getNames().get(policy.getORB(env));
        assertEquals(first.equals("127.0.0.1:3700") ? "127.0.0.1:3701" : "127.0.0.1:3700", second);
        assertEquals(first, policy.getNames().get(policy.getORB(env)));
        assertEquals(second, policy.getNames().get(policy.getORB(env)));
    }

    @Test
    public void anEndpointNewToTheEnvironmentGetsItsOwnOrbFirst() {
        RoundRobinPolicy policy = new RoundRobinPolicy(new String[] {"127.0.0.1:3700"});
        Hashtable env = new Hashtable();
        env.put("com.sun.appserv.ee.iiop.endpointslist",
                new String[] {"127.0.0.1:3700", "127.0.0.1:3702"});
        assertEquals("127.0.0.1:3702", policy.getNames().get(policy.getORB(env)));
    }

    @Test
    public void theDefaultEntryOfTheApplicationPolicyGivesAnOrb() {
        ApplicationPolicy policy =
            new ApplicationPolicy(new String[] {"default=127.0.0.1:3700;127.0.0.1:3701:2:1"});
        assertNotNull(policy.getORB(new Hashtable()));
    }
}
