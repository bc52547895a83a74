/*
 * Starts a Yoko ORB with a transient naming service on each host:port argument and binds a context
 * named after its port there. It then builds RoundRobinPolicy from the same arguments and asks it
 * for an ORB four times, printing the names bound in each ORB's NameService and the endpoint the
 * policy records for it. Servers must be up before the policy is created, so its ORBs find them.
 */
package examples;

import com.sun.appserv.naming.RoundRobinPolicy;

import java.util.Hashtable;
import java.util.Properties;

import org.apache.yoko.orb.CosNaming.tnaming.TransientNameService;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;

/**
 * Exercises 007's load-balancing naming policy RoundRobinPolicy over the naming endpoints given
 * as host:port arguments. It does the host's part only: the servers whose naming services the
 * policy balances over are not in the tree, so it starts a naming service on each endpoint and
 * binds there a context named after it; then, as a naming client does, it asks the policy for an
 * ORB four times and prints what that ORB's NameService holds.
 */
public class NamingPolicyExample {

    public static void main(String[] args) throws Exception {
        // the policy's ORBs are clients on this machine: no listen port of their own
        System.setProperty("com.sun.CORBA.connection.ORBListenSocket", "");
        for (String endpoint : args) {
            // An argument without a port or with a non-numeric one throws here and is caught
            // below, so no server is started for it.
            String[] hostPort = endpoint.split(":");
            int port;
            try {
                port = Integer.parseInt(hostPort[1]);
            } catch (RuntimeException e) {
                continue; // left to the policy, which reports it
            }
            Properties props = new Properties();
            props.put("org.omg.CORBA.ORBClass", "org.apache.yoko.orb.CORBA.ORB");
            // The Yoko object adapter listens on the argument's host and port.
            props.put("yoko.orb.oa.endpoint", "iiop --host " + hostPort[0] + " --port " + port);
            ORB server = ORB.init(new String[0], props);
            // Registers a NameService on that server ORB for the endpoint.
            new TransientNameService(hostPort[0], port, "NameService").initialize(server);
            // The context "server-" plus the port, e.g. "server-3700", tells which endpoint a
            // later listing came from.
            names(server).bind_new_context(new NameComponent[] {new NameComponent("server-" + port, "")});
        }

        // The policy gets every argument, including the ones skipped above.
        RoundRobinPolicy policy = new RoundRobinPolicy(args);
        for (int i = 1; i <= 4; i++) {
            ORB orb = policy.getORB(new Hashtable());
            BindingListHolder list = new BindingListHolder();
            // At most 10 bindings are listed; the rest would come through the iterator, which is
            // not read.
            names(orb).list(10, list, new BindingIteratorHolder());
            StringBuilder bound = new StringBuilder();
            for (int j = 0; j < list.value.length; j++)
                bound.append(' ').append(list.value[j].binding_name[0].id);
            System.out.println("ORB " + i + " (" + policy.getNames().get(orb) + ") names:" + bound);
        }
        // Exits explicitly so the server ORBs still running do not keep the JVM alive.
        System.exit(0);
    }

    private static NamingContext names(ORB orb) throws Exception {
        return NamingContextHelper.narrow(orb.resolve_initial_references("NameService"));
    }
}
