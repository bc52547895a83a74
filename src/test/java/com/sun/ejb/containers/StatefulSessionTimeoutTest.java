/*
 * Checks that a stateful session which outlives its timeout is destroyed by the recycler's sweep,
 * and not merely dropped. The process-wide Switch gets a proxy protocol manager that records the
 * key bytes of each createReference call and the argument of each destroyReference call, plus a
 * naming manager proxy that answers null. Two system properties point naming at Names and the
 * install root at a temporary folder. The container, recycler and store are wired together before
 * one EJB object is created. After a wait past the timeout and one sweep, the recorded key must no
 * longer resolve and exactly one reference must have been destroyed; the finally block puts the
 * switch and properties back.
 */
package com.sun.ejb.containers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sun.ejb.ejbstore.SimpleSessionStore;
import com.sun.enterprise.NamingManager;
import com.sun.enterprise.ProtocolManager;
import com.sun.enterprise.Switch;
import com.sun.enterprise.deployment.EjbSessionDescriptor;
import com.sun.enterprise.util.FileUtil;

import java.lang.reflect.Proxy;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.spi.InitialContextFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The stateful session container with the server's session store and recycler; the test plays the ORB. */
public class StatefulSessionTimeoutTest {

    /**
     * Empty remote interface; the descriptor below refers to it only by its binary name.
     */
    public interface Cart extends EJBObject {
    }

    public interface CartHome extends EJBHome {
    }

    /**
     * Bean class with empty lifecycle callbacks, named in the descriptor as the ejb class.
     */
    public static class CartBean implements SessionBean {
        public void setSessionContext(SessionContext ctx) {
        }

        public void ejbRemove() {
        }

        public void ejbActivate() {
        }

        public void ejbPassivate() {
        }
    }

    /**
     * EJB object implementation for Cart, whose primary key is null and which is never identical
     * to another object.
     */
    public static class CartBean_EJBObjectImpl extends EJBObjectImpl implements Cart {
        public CartBean_EJBObjectImpl() throws RemoteException {
        }

        public Object getPrimaryKey() {
            return null;
        }

        public boolean isIdentical(EJBObject eo) {
            return false;
        }
    }

    /** The naming the container's constructor looks up its UserTransaction in. */
    public static class Names implements InitialContextFactory {
        /**
         * Every call on the returned Context proxy answers null, whatever method is invoked.
         */
        public Context getInitialContext(Hashtable<?, ?> env) {
            return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class[] {Context.class},
                (proxy, m, args) -> null);
        }
    }

    /**
     * A fresh directory for each test, deleted afterwards; it serves as the install root.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void timedOutSessionIsDestroyedNotOnlyDropped() throws Exception {
        // Filled by the proxy below: created gets the third argument of each createReference call,
        // destroyed gets the first argument of each destroyReference call.
        List<byte[]> created = new ArrayList<>();
        List<Object> destroyed = new ArrayList<>();
        Switch sw = Switch.getSwitch();
        // Switch.getSwitch returns a shared instance, so the managers are saved here and restored
        // in the finally block.
        ProtocolManager savedProtocol = sw.getProtocolManager();
        NamingManager savedNaming = sw.getNamingManager();
        sw.setProtocolManager((ProtocolManager) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] {ProtocolManager.class}, (proxy, m, args) -> {
                // createReference hands back its own first argument as the reference and keeps the
                // third, a byte array, which later serves as the key for getEJBObject; any other
                // method returns null.
                if (m.getName().equals("createReference")) {
                    created.add((byte[]) args[2]);
                    return args[0];
                }
                if (m.getName().equals("destroyReference")) {
                    destroyed.add(args[0]);
                }
                return null;
            }));
        sw.setNamingManager((NamingManager) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] {NamingManager.class}, (proxy, m, args) -> null));
        // System.setProperty returns the previous value, or null if the property was unset;
        // restore relies on that.
        String savedFactory = System.setProperty(Context.INITIAL_CONTEXT_FACTORY, Names.class.getName());
        String savedHome = System.setProperty(FileUtil.INSTALL_ROOT_PROPERTY, tmp.getRoot().getPath());
        try {
            EjbSessionDescriptor desc = new EjbSessionDescriptor();
            desc.setName("Cart");
            desc.setEjbClassName(CartBean.class.getName());
            desc.setHomeClassName(CartHome.class.getName());
            desc.setRemoteClassName(Cart.class.getName());
            desc.setStateless(false);
            desc.setTransactionType("Bean");
            // A timeout of 1, with the 1100 ms sleep below, puts the session past its timeout
            // before the sweep runs.
            desc.setTimeout(1);
            StatefulSessionContainer container = new StatefulSessionContainer(desc, getClass().getClassLoader());
            RecyclerImpl recycler = new RecyclerImpl();
            // The store and the recycler refer to each other, and the container is given that same
            // store before createEJBObject, so the sweep sees the session the container creates.
            recycler.statefulSessionStore = new SimpleSessionStore(recycler);
            container.setStatefulEJBStore(recycler.statefulSessionStore);
            container.createEJBObject();

            // 1100 ms is just over one second, so the session has expired when the sweep runs.
            Thread.sleep(1100);
            recycler.removeTimedoutSessionEJBs();
            try {
                // created holds one entry, from the single createReference call; asking for it
                // must now throw NoSuchObjectException.
                container.getEJBObject(created.get(0));
                fail("the timed-out session is still handed out");
            } catch (NoSuchObjectException expected) {
            }
            // Exactly one destroyReference call shows the expired session's reference was torn
            // down as well as removed.
            assertEquals(1, destroyed.size());
        } finally {
            sw.setProtocolManager(savedProtocol);
            sw.setNamingManager(savedNaming);
            restore(Context.INITIAL_CONTEXT_FACTORY, savedFactory);
            restore(FileUtil.INSTALL_ROOT_PROPERTY, savedHome);
        }
    }

    /**
     * System.setProperty throws NullPointerException on a null value, so a property that was unset
     * before is cleared instead.
     */
    private static void restore(String name, String value) {
        if (value == null) {
            System.clearProperty(name);
        } else {
            System.setProperty(name, value);
        }
    }
}
