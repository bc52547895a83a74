/*
 * Checks how RoundRobinPolicy and ApplicationPolicy pick ORBs. Each getORB(env) call returns an
 * ORB, and the policy's getNames() map gives the "host:port" endpoint that ORB was made for, which
 * is how the tests observe the rotation. The last test starts two Yoko transient naming services
 * on free local ports. It then binds and resolves a name to prove that each ORB really talks to
 * its own endpoint. System properties are copied before each test and put back after it, because
 * the tests change them.
 */
package com.sun.appserv.naming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.util.Hashtable;
import java.util.Properties;

import java.net.ServerSocket;

import org.apache.yoko.orb.CosNaming.tnaming.TransientNameService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;
import org.omg.CosNaming.NamingContextPackage.NotFound;

public class RoundRobinPolicyTest {

    private Properties saved;

    @Before
    public void clientOrbs() {
        // A copy is needed because restore() hands this object to System.setProperties whole;
        // without the copy, the listen-socket setting would leak into later tests.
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
        // The starting endpoint is not fixed, so first may be either address; the next assertion
        // works out the other address from it.
        Object first = policy.getNames().get(policy.getORB(env));
        Object second = policy.getNames().get(policy.getORB(env));
        assertEquals(first.equals("127.0.0.1:3700") ? "127.0.0.1:3701" : "127.0.0.1:3700", second);
        // With two endpoints the turn repeats every two calls: the third call gives first again
        // and the fourth gives second.
        assertEquals(first, policy.getNames().get(policy.getORB(env)));
        assertEquals(second, policy.getNames().get(policy.getORB(env)));
    }

    @Test
    public void anEndpointNewToTheEnvironmentGetsItsOwnOrbFirst() {
        RoundRobinPolicy policy = new RoundRobinPolicy(new String[] {"127.0.0.1:3700"});
        Hashtable env = new Hashtable();
        // Of the two listed endpoints, only 3702 is unknown to the policy, and the assertion
        // expects the very next ORB to be made for it.
        env.put("com.sun.appserv.ee.iiop.endpointslist",
                new String[] {"127.0.0.1:3700", "127.0.0.1:3702"});
        assertEquals("127.0.0.1:3702", policy.getNames().get(policy.getORB(env)));
    }

    @Test
    public void theDefaultEntryOfTheApplicationPolicyGivesAnOrb() {
        ApplicationPolicy policy =
            new ApplicationPolicy(new String[] {"default=127.0.0.1:3700;127.0.0.1:3701:2:1"});
        // Checks only that an ORB comes back; the entry's fields after the endpoints are not
        // examined.
        assertNotNull(policy.getORB(new Hashtable()));
    }

    private static NamingContext names(ORB orb) throws Exception {
        return NamingContextHelper.narrow(orb.resolve_initial_references("NameService"));
    }

    @Test
    public void eachOrbReachesTheNamingServiceOfItsEndpoint() throws Exception {
        String[] endpoints = new String[2];
        for (int i = 0; i < 2; i++) {
            int port;
            // Binding port 0 lets the system choose a free port; the socket is closed again so the
            // naming service can listen there.
            try (ServerSocket s = new ServerSocket(0)) {
                port = s.getLocalPort();
            }
            Properties props = new Properties();
            props.put("org.omg.CORBA.ORBClass", "org.apache.yoko.orb.CORBA.ORB");
            props.put("yoko.orb.oa.endpoint", "iiop --host 127.0.0.1 --port " + port);
            // Each naming service runs in its own Yoko ORB, whose endpoint property makes it
            // listen on the port just chosen.
            new TransientNameService("127.0.0.1", port, "NameService")
                .initialize(ORB.init(new String[0], props));
            endpoints[i] = "127.0.0.1:" + port;
        }
        RoundRobinPolicy policy = new RoundRobinPolicy(endpoints);
        Hashtable env = new Hashtable();
        NameComponent[] first = {new NameComponent("first", "")};
        // Binds "first" through the first ORB. The second call rotates to the other endpoint,
        // whose separate naming service must answer NotFound. The third call comes back to the
        // first endpoint, where the name resolves.
        names(policy.getORB(env)).bind_new_context(first);
        try {
            names(policy.getORB(env)).resolve(first);
            fail("the second endpoint holds the name bound at the first");
        } catch (NotFound expected) {
        }
        names(policy.getORB(env)).resolve(first);
    }
}
