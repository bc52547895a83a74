/*
 * Deploys resource adapter modules written to temporary directories and checks what IASMCFFactory
 * makes of them: the factory object, its properties, its JNDI publication, its pool, its
 * transaction handling and its sign-on. Every test works through the Switch singleton, so setUp
 * saves its managers and tearDown restores them, while each test installs the Naming, invocation
 * and transaction managers it needs. Mcf and Mc record what the container does to them
 * (connections made, destroyed, transaction steps, backend user names), and the assertions read
 * those records. startServer runs once, before all tests, so the first getMCFFactory call sees a
 * server.xml written for the run.
 */
package com.meltatra.ias.connectors.deployment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.enterprise.ComponentInvocation;
import com.sun.enterprise.InvocationManager;
import com.sun.enterprise.J2EETransactionManager;
import com.sun.enterprise.NamingManager;
import com.sun.enterprise.Switch;
import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.JndiNameEnvironment;
import com.sun.enterprise.deployment.ResourceReferenceDescriptor;
import com.sun.enterprise.resource.IASConnectionManagerImpl;
import com.sun.enterprise.security.SecurityContext;
import com.sun.enterprise.distributedtx.J2EETransactionManagerImpl;
import com.sun.enterprise.util.InvocationManagerImpl;

import java.io.Closeable;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.CompositeName;
import javax.naming.Reference;
import javax.resource.ResourceException;
import javax.resource.spi.ConnectionEvent;
import javax.resource.spi.ConnectionEventListener;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.LocalTransaction;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionFactory;
import javax.resource.spi.ManagedConnectionMetaData;
import javax.resource.spi.security.PasswordCredential;
import javax.security.auth.Subject;
import javax.transaction.xa.XAResource;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** A resource adapter module deployed, its factory made from ra.xml and sun-ra.xml, undeployed. */
public class IASMCFFactoryTest {

    /** A connection to the test backend; closing its handle tells the connection's listeners. */
    static class Mc implements ManagedConnection {
        /**
         * Listeners the container registered; close() on any handle notifies each of them.
         */
        final List listeners = new ArrayList();
        /**
         * Names of LocalTransaction calls in order, kept across transactions, e.g. ["begin",
         * "commit"] after one committed transaction.
         */
        final List work = new ArrayList();
        /**
         * Set only by destroy(), so a test can tell a connection the pool discarded from one it
         * kept.
         */
        boolean destroyed;
        /**
         * Copied from the Mcf when this connection is made; a test may also change it later on the
         * connection itself.
         */
        boolean refusesTransactions;

        /**
         * Each call returns a new handle, and closing it fires CONNECTION_CLOSED with that handle
         * set, which is how the container learns the application is done with it.
         */
        public Object getConnection(Subject s, ConnectionRequestInfo i) {
            final Mc mc = this;
            return new Closeable() {
                public void close() {
                    ConnectionEvent e = new ConnectionEvent(mc, ConnectionEvent.CONNECTION_CLOSED);
                    e.setConnectionHandle(this);
                    // Listeners are walked over a copy, so one that calls
                    // removeConnectionEventListener during connectionClosed cannot break the
                    // iteration.
                    for (Object l : new ArrayList(listeners)) {
                        ((ConnectionEventListener) l).connectionClosed(e);
                    }
                }
            };
        }

        public void destroy() {
            destroyed = true;
        }

        /**
         * Neither cleanup nor associateConnection changes anything, so a pooled connection keeps
         * its work list and flags between uses.
         */
        public void cleanup() {
        }

        public void associateConnection(Object connection) {
        }

        public void addConnectionEventListener(ConnectionEventListener l) {
            listeners.add(l);
        }

        public void removeConnectionEventListener(ConnectionEventListener l) {
            listeners.remove(l);
        }

        public XAResource getXAResource() {
            return null;
        }

        /**
         * Lets a test make enlistment in a transaction fail with a ResourceException.
         */
        public LocalTransaction getLocalTransaction() throws ResourceException {
            if (refusesTransactions) {
                throw new ResourceException("the backend refuses transactions");
            }
            // A new LocalTransaction each time, but all write into the same work list, so the list
            // shows every transaction this connection took part in.
            return new LocalTransaction() {
                public void begin() {
                    work.add("begin");
                }

                public void commit() {
                    work.add("commit");
                }

                public void rollback() {
                    work.add("rollback");
                }
            };
        }

        public ManagedConnectionMetaData getMetaData() {
            return null;
        }

        public void setLogWriter(PrintWriter out) {
        }

        public PrintWriter getLogWriter() {
            return null;
        }
    }

    /** The factory class the test adapter's ra.xml names; its connection factory is itself. */
    public static class Mcf implements ManagedConnectionFactory {
        /**
         * Set by the container through setServerName from the ServerName config property; the
         * sun-ra.xml value "instance-host" is expected to win over the ra.xml value "ra-host".
         */
        String serverName;
        /**
         * Set through setPort; ra.xml declares 7001, and a sun-ra.xml property can give another
         * value.
         */
        Integer port;
        /**
         * Only the one-argument createConnectionFactory sets this, so getConnection needs that
         * form to have been called.
         */
        ConnectionManager cm;
        /**
         * Every connection made, in order; tests compare its size to tell a reused connection from
         * a new one.
         */
        final List made = new ArrayList();
        /**
         * Backend user names found in PasswordCredentials of the Subjects passed to
         * createManagedConnection.
         */
        final List users = new ArrayList();
        /**
         * Copied into each Mc made after it is set.
         */
        boolean refusesTransactions;

        /** What the application calls on the connection factory. */
        public Object getConnection() throws ResourceException {
            // The request goes through the container's connection manager, so pooling, transaction
            // enlistment and sign-on all happen before a handle comes back.
            return cm.allocateConnection(this, null);
        }

        public void setServerName(String serverName) {
            this.serverName = serverName;
        }

        /**
         * The only setter for Port, taking an Integer; a module that declares another type for
         * Port, such as java.util.Date, has no setter to match, which
         * refusesAPropertyTypeItCannotSet expects to fail deployment.
         */
        public void setPort(Integer port) {
            this.port = port;
        }

        /**
         * Returns itself, so what a lookup yields can be cast to Mcf and its records read.
         */
        public Object createConnectionFactory(ConnectionManager cm) {
            this.cm = cm;
            return this;
        }

        public Object createConnectionFactory() {
            return this;
        }

        /**
         * For the principal map in sun-ra.xml, caller alice is expected to arrive here with a
         * credential for "db", which is recorded in users.
         */
        public ManagedConnection createManagedConnection(Subject s, ConnectionRequestInfo i) {
            if (s != null) {
                for (Object pc : s.getPrivateCredentials(PasswordCredential.class)) {
                    users.add(((PasswordCredential) pc).getUserName());
                }
            }
            Mc mc = new Mc();
            mc.refusesTransactions = refusesTransactions;
            made.add(mc);
            return mc;
        }

        /**
         * Any candidate counts as a match regardless of subject; null on an empty set leaves the
         * container to make a new connection.
         */
        public ManagedConnection matchManagedConnections(Set set, Subject s,
                                                         ConnectionRequestInfo i) {
            return set.isEmpty() ? null : (ManagedConnection) set.iterator().next();
        }

        public void setLogWriter(PrintWriter out) {
        }

        public PrintWriter getLogWriter() {
            return null;
        }
    }

    /** The server's naming, as far as publishing goes. */
    static class Naming implements NamingManager {
        /**
         * Published objects by name; String and Name forms share one map through toString, so
         * either unpublish form removes either publish.
         */
        final Map bound = new HashMap();

        public Context getInitialContext() {
            return null;
        }

        public void publishObject(String name, Object ref, boolean rmiStyle) {
            bound.put(name, ref);
        }

        public void publishObject(Name name, Object ref, boolean rmiStyle) {
            bound.put(name.toString(), ref);
        }

        public void unpublishObject(String name) {
            bound.remove(name);
        }

        public void unpublishObject(Name name) {
            bound.remove(name.toString());
        }

        public void bindObjects(JndiNameEnvironment component) {
        }

        public void unbindObjects(JndiNameEnvironment component) {
        }

        public String getComponentId() {
            return null;
        }
    }

    /**
     * Set to "true" before each deployment so descriptors are parsed without validation.
     */
    private static final String VALIDATION_OFF = "ejbserver.deploy.xmlperser.validationDisabled";
    /**
     * server.xml is read from <root>/<instance>/config/server.xml under this property, which is
     * where startServer writes it.
     */
    private static final String INSTANCE_ROOT = "com.sun.aas.instanceRoot";

    /**
     * The factory is made once, as the server does: it loads the connector modules that the
     * instance's server.xml names (the disabled one is left out).
     */
    @BeforeClass
    public static void startServer() throws Exception {
        // Saved so the property can be put back, or cleared if it was unset, after the factory is
        // made.
        String savedRoot = System.getProperty(INSTANCE_ROOT);
        // Falls back to "server1" when no instance name is set, keeping the written path in line
        // with the one looked up.
        String instance = System.getProperty("com.sun.aas.instanceName", "server1");
        NamingManager saved = Switch.getSwitch().getNamingManager();
        File root = Files.createTempDirectory("instances").toFile();
        // The two modules differ only in JNDI name; the second is listed with enabled="false".
        File configured = module("java.lang.Integer", "eis/configured", "max-pool-size=\"4\"");
        File disabled = module("java.lang.Integer", "eis/disabled", "max-pool-size=\"4\"");
        write(new File(root, instance + "/config/server.xml"), "<server><applications>"
            + "<connector-module name=\"cfgra\" location=\"" + configured.getPath() + "\"/>"
            + "<connector-module name=\"offra\" enabled=\"false\" location=\""
            + disabled.getPath() + "\"/></applications></server>");
        System.setProperty(INSTANCE_ROOT, root.getPath());
        System.setProperty(VALIDATION_OFF, "true");
        // Anything published during start-up goes into a throwaway Naming rather than the
        // installed manager.
        Switch.getSwitch().setNamingManager(new Naming());
        try {
            // The first call loads the configured modules;
            // loadsTheConnectorModulesTheConfigurationNames expects later calls to see them.
            IASMCFFactory.getMCFFactory();
        } finally {
            // The naming manager and instance root are restored; VALIDATION_OFF stays set here and
            // is managed again by setUp and tearDown.
            Switch.getSwitch().setNamingManager(saved);
            if (savedRoot == null) {
                System.clearProperty(INSTANCE_ROOT);
            } else {
                System.setProperty(INSTANCE_ROOT, savedRoot);
            }
        }
    }

    @Test
    public void loadsTheConnectorModulesTheConfigurationNames() throws Exception {
        IASMCFFactory factory = IASMCFFactory.getMCFFactory();
        assertTrue(factory.getJNDINameList().contains("eis/configured"));
        assertFalse(factory.getJNDINameList().contains("eis/disabled"));
        // "instance-host" shows that the sun-ra.xml property replaced the ra.xml default for the
        // module loaded at start-up.
        assertEquals("instance-host",
                     ((Mcf) factory.getManagedConnectionFactory("eis/configured")).serverName);
    }
    /**
     * Switch state from before each test, restored in tearDown.
     */
    private NamingManager savedNaming;
    private InvocationManager savedInvocations;
    private ConnectionManager savedConnections;

    @Before
    public void setUp() {
        savedNaming = Switch.getSwitch().getNamingManager();
        savedInvocations = Switch.getSwitch().getInvocationManager();
        savedConnections = Switch.getSwitch().getConnectionManager();
        // No invocation or connection manager is left from another test; tests that need one
        // install their own.
        Switch.getSwitch().setInvocationManager(null);
        Switch.getSwitch().setConnectionManager(null);
        System.setProperty(VALIDATION_OFF, "true");
    }

    @After
    public void tearDown() {
        Switch.getSwitch().setNamingManager(savedNaming);
        Switch.getSwitch().setInvocationManager(savedInvocations);
        Switch.getSwitch().setConnectionManager(savedConnections);
        // Cleared rather than restored, since setUp sets it again before every test.
        System.clearProperty(VALIDATION_OFF);
    }

    /**
     * Creates missing parent directories and overwrites any existing file.
     */
    private static void write(File f, String text) throws IOException {
        f.getParentFile().mkdirs();
        try (FileWriter w = new FileWriter(f)) {
            w.write(text);
        }
    }

    /**
     * Defaults: JNDI name eis/test, max-pool-size 4, NoTransaction.
     */
    private static File module(String raType) throws IOException {
        return module(raType, "eis/test", "max-pool-size=\"4\"");
    }

    private static File module(String raType, String jndiName, String poolSettings)
            throws IOException {
        return module(raType, jndiName, poolSettings, "NoTransaction");
    }

    private static File module(String raType, String jndiName, String poolSettings,
                               String transactionSupport) throws IOException {
        // A new temporary directory per call, so modules never share files; nothing deletes it.
        File dir = Files.createTempDirectory("rar").toFile();
        // ra.xml names Mcf as the factory class and declares ServerName as a String "ra-host" and
        // Port as raType with value "7001".
        write(new File(dir, "META-INF/ra.xml"), "<connector><display-name>Test</display-name>"
            + "<vendor-name>v</vendor-name><resourceadapter>"
            + "<managedconnectionfactory-class>" + Mcf.class.getName()
            + "</managedconnectionfactory-class>"
            + "<connection-impl-class>x.ConnectionImpl</connection-impl-class>"
            + "<transaction-support>" + transactionSupport + "</transaction-support>"
            + "<config-property><config-property-name>ServerName</config-property-name>"
            + "<config-property-type>java.lang.String</config-property-type>"
            + "<config-property-value>ra-host</config-property-value></config-property>"
            + "<config-property><config-property-name>Port</config-property-name>"
            + "<config-property-type>" + raType + "</config-property-type>"
            + "<config-property-value>7001</config-property-value></config-property>"
            + "</resourceadapter></connector>");
        // poolSettings is spliced as raw attributes into the resource-adapter tag; the role map
        // sends caller alice to backend user db with password pw.
        write(new File(dir, "META-INF/sun-ra.xml"), "<sun-connector>"
            + "<resource-adapter jndi-name=\"" + jndiName + "\" " + poolSettings + ">"
            + "<property><name>ServerName</name><value>instance-host</value></property>"
            + "</resource-adapter>"
            + "<role-map map-id=\"m\"><map-element><principal user-name=\"alice\"/>"
            + "<backend-principal user-name=\"db\" password=\"pw\"/></map-element></role-map>"
            + "</sun-connector>");
        return dir;
    }

    @Test
    public void deploysAdapterMakesItsFactoryAndUndeploysIt() throws Exception {
        Naming naming = new Naming();
        Switch.getSwitch().setNamingManager(naming);
        File dir = module("java.lang.Integer");
        IASMCFFactory factory = IASMCFFactory.getMCFFactory();
        // The module is loaded from its directory under the name "testra", which later lookups and
        // unloading use.
        factory.loadOneMCF(dir.getPath(), "testra", getClass().getClassLoader());

        assertEquals("eis/test", factory.getJndiName("testra"));
        // The published object is a Reference whose class name is the connection-impl-class from
        // ra.xml.
        assertEquals("x.ConnectionImpl", ((Reference) naming.bound.get("eis/test")).getClassName());
        Mcf mcf = (Mcf) factory.getManagedConnectionFactory("eis/test");
        assertEquals("instance-host", mcf.serverName);
        // The text "7001" from ra.xml has been turned into an Integer, the type the module
        // declares.
        assertEquals(Integer.valueOf(7001), mcf.port);
        assertEquals("eis/test", factory.getJNDINameByMCF(mcf));
        // The security table built from the role map gives alice a credential for user "db".
        assertEquals("db", factory.getSecurityTableByJndiName("eis/test")
                     .getPasswordCredential("alice").getUserName());

        // Unloading should remove both the publication and the factory, so the lookup below must
        // throw.
        factory.unloadOneMCF(dir.getPath(), "testra");
        assertFalse(naming.bound.containsKey("eis/test"));
        try {
            factory.getManagedConnectionFactory("eis/test");
            fail();
        } catch (IASDeploymentException expected) {
        }
    }

    @Test
    public void anInstanceValueTakesTheTypeTheAdapterDeclares() throws Exception {
        Switch.getSwitch().setNamingManager(new Naming());
        File dir = module("java.lang.Integer", "eis/port", "max-pool-size=\"2\"");
        File sunRa = new File(dir, "META-INF/sun-ra.xml");
        // Adds a Port property to the instance settings; its value 7002 is expected to replace
        // 7001 and still be turned into an Integer.
        write(sunRa, new String(Files.readAllBytes(sunRa.toPath())).replace("</resource-adapter>",
            "<property><name>Port</name><value>7002</value></property></resource-adapter>"));
        IASMCFFactory factory = IASMCFFactory.getMCFFactory();
        factory.loadOneMCF(dir.getPath(), "portra", getClass().getClassLoader());
        assertEquals(Integer.valueOf(7002),
                     ((Mcf) factory.getManagedConnectionFactory("eis/port")).port);
    }

    @Test
    public void refusesAPropertyTypeItCannotSet() throws Exception {
        Switch.getSwitch().setNamingManager(new Naming());
        IASMCFFactory factory = IASMCFFactory.getMCFFactory();
        try {
            // Port is declared as java.util.Date here; the load must fail with a non-empty
            // message.
            factory.loadOneMCF(module("java.util.Date").getPath(), "datera",
                               getClass().getClassLoader());
            fail();
        } catch (IASDeploymentException expected) {
            assertTrue(expected.getMessage().length() > 0);
        }
    }

    @Test
    public void lookedUpFactoryHandsOutPooledConnectionsUpToThePoolSize() throws Exception {
        Switch.getSwitch().setNamingManager(new Naming());
        // Pool of at most 2, keeping 1 when idle, waiting 50 ms for a free connection, so the
        // third request fails quickly.
        File dir = module("java.lang.Integer", "eis/pool", "max-pool-size=\"2\" "
                          + "steady-pool-size=\"1\" max-wait-time-in-millis=\"50\"");
        IASMCFFactory.getMCFFactory().loadOneMCF(dir.getPath(), "poolra",
                                                 getClass().getClassLoader());
        // Resolves the published name through the naming factory; since createConnectionFactory
        // returns the Mcf itself, the result is the deployed Mcf.
        Mcf factory = (Mcf) new IASConnectionFactoryFactory().getObjectInstance(
            null, new CompositeName("eis/pool"), null, null);

        Closeable first = (Closeable) factory.getConnection();
        Closeable second = (Closeable) factory.getConnection();
        try {
            // A third request while two are out exceeds max-pool-size 2 and must fail after the
            // wait.
            factory.getConnection();
            fail("the pool holds two connections at most");
        } catch (ResourceException expected) {
        }
        // After both are closed, the steady size of 1 is expected to keep the first connection and
        // destroy the second.
        first.close();
        second.close();
        assertEquals(2, factory.made.size());
        assertFalse(((Mc) factory.made.get(0)).destroyed);
        assertTrue("beyond the steady size a returned connection is closed",
                   ((Mc) factory.made.get(1)).destroyed);
        // The idle first connection is expected to serve this request, so made stays at 2.
        factory.getConnection();
        assertEquals("the idle connection is used again", 2, factory.made.size());
    }

    @Test
    public void aConnectionInATransactionGoesBackToThePoolWhenTheTransactionCommits()
            throws Exception {
        Switch sw = Switch.getSwitch();
        J2EETransactionManager savedTm = sw.getTransactionManager();
        sw.setNamingManager(new Naming());
        // LocalTransaction support makes the container enlist each connection through
        // getLocalTransaction.
        IASMCFFactory.getMCFFactory().loadOneMCF(module("java.lang.Integer", "eis/tx",
            "max-pool-size=\"2\" steady-pool-size=\"2\"", "LocalTransaction").getPath(), "txra",
            getClass().getClassLoader());
        Mcf factory = (Mcf) new IASConnectionFactoryFactory().getObjectInstance(
            null, new CompositeName("eis/tx"), null, null);
        InvocationManagerImpl invocations = new InvocationManagerImpl();
        sw.setInvocationManager(invocations);
        J2EETransactionManagerImpl tm = new J2EETransactionManagerImpl();
        sw.setTransactionManager(tm);
        // A component invocation is pushed so the connection requests happen inside a component,
        // where the transaction manager applies.
        invocations.push(new ComponentInvocation(new Object(), new Object()));
        try {
            tm.begin();
            // Getting the connection inside the transaction enlists it, so the first connection
            // records "begin" at once.
            Closeable c = (Closeable) factory.getConnection();
            Mc mc = (Mc) factory.made.get(0);
            assertEquals(Arrays.asList("begin"), mc.work);
            // Closing the handle does not end the transaction; "commit" is recorded only when
            // tm.commit runs.
            c.close();
            tm.commit();
            assertEquals(Arrays.asList("begin", "commit"), mc.work);

            tm.begin();
            // With only one connection ever made, this second transaction must reuse the one just
            // committed.
            factory.getConnection();
            assertEquals("the committed connection is used again", 1, factory.made.size());
            tm.rollback();
            assertEquals("rollback", mc.work.get(mc.work.size() - 1));
        } finally {
            // The invocation is popped and the transaction manager restored here, since tearDown
            // does not save or restore the transaction manager.
            invocations.pop();
            sw.setTransactionManager(savedTm);
        }
    }

    @Test
    public void aConnectionRefusedToARollbackOnlyTransactionGoesBackToThePool() throws Exception {
        Switch sw = Switch.getSwitch();
        J2EETransactionManager savedTm = sw.getTransactionManager();
        sw.setNamingManager(new Naming());
        IASMCFFactory.getMCFFactory().loadOneMCF(module("java.lang.Integer", "eis/rb",
            "max-pool-size=\"1\" steady-pool-size=\"1\" max-wait-time-in-millis=\"50\"",
            "LocalTransaction").getPath(), "rbra", getClass().getClassLoader());
        Mcf factory = (Mcf) new IASConnectionFactoryFactory().getObjectInstance(
            null, new CompositeName("eis/rb"), null, null);
        InvocationManagerImpl invocations = new InvocationManagerImpl();
        sw.setInvocationManager(invocations);
        J2EETransactionManagerImpl tm = new J2EETransactionManagerImpl();
        sw.setTransactionManager(tm);
        invocations.push(new ComponentInvocation(new Object(), new Object()));
        try {
            tm.begin();
            // A transaction marked rollback-only must refuse a new connection with a
            // ResourceException.
            tm.setRollbackOnly();
            try {
                factory.getConnection();
                fail("a transaction marked for rollback takes no new connection");
            } catch (ResourceException expected) {
            }
            tm.rollback();
            // The pool holds one connection and waits 50 ms, so this succeeds only if the refused
            // connection went back to the pool; made staying at 1 confirms it.
            factory.getConnection();
            assertEquals("the refused connection is used again", 1, factory.made.size());
        } finally {
            invocations.pop();
            sw.setTransactionManager(savedTm);
        }
    }

    @Test
    public void aConnectionThatCannotJoinTheTransactionGoesBackToThePoolWhenItEnds()
            throws Exception {
        Switch sw = Switch.getSwitch();
        J2EETransactionManager savedTm = sw.getTransactionManager();
        sw.setNamingManager(new Naming());
        IASMCFFactory.getMCFFactory().loadOneMCF(module("java.lang.Integer", "eis/nojoin",
            "max-pool-size=\"1\" steady-pool-size=\"1\" max-wait-time-in-millis=\"50\"",
            "LocalTransaction").getPath(), "nojoinra", getClass().getClassLoader());
        Mcf factory = (Mcf) new IASConnectionFactoryFactory().getObjectInstance(
            null, new CompositeName("eis/nojoin"), null, null);
        InvocationManagerImpl invocations = new InvocationManagerImpl();
        sw.setInvocationManager(invocations);
        J2EETransactionManagerImpl tm = new J2EETransactionManagerImpl();
        sw.setTransactionManager(tm);
        invocations.push(new ComponentInvocation(new Object(), new Object()));
        try {
            tm.begin();
            // Set after begin and before the first request, so the connection made for this
            // request refuses its local transaction.
            factory.refusesTransactions = true;
            try {
                factory.getConnection();
                fail("the backend refused the connection's transaction");
            } catch (ResourceException expected) {
            }
            tm.rollback();
            ((Mc) factory.made.get(0)).refusesTransactions = false;
            tm.begin();
            factory.getConnection();
            // With a pool of one, reuse here shows the connection that failed to join was returned
            // when the transaction ended.
            assertEquals("the connection that could not join is used again", 1, factory.made.size());
            tm.rollback();
        } finally {
            invocations.pop();
            sw.setTransactionManager(savedTm);
        }
    }

    @Test
    public void containerSignsOnAsTheBackendUserThePrincipalMapGivesTheCaller() throws Exception {
        Switch sw = Switch.getSwitch();
        sw.setNamingManager(new Naming());
        // the server's connection manager is older than the adapter
        sw.setConnectionManager(IASConnectionManagerImpl.getConnectionManager());
        IASMCFFactory.getMCFFactory().loadOneMCF(module("java.lang.Integer", "eis/sec",
            "max-pool-size=\"2\"").getPath(), "secra", getClass().getClassLoader());
        Mcf factory = (Mcf) new IASConnectionFactoryFactory().getObjectInstance(
            null, new CompositeName("eis/sec"), null, null);
        // A component with a resource reference eis/Orders pointing at eis/sec is registered for
        // this container object, so the invocation pushed below runs as that component.
        ApplicationClientDescriptor component = new ApplicationClientDescriptor();
        ResourceReferenceDescriptor ref =
            new ResourceReferenceDescriptor("eis/Orders", "", Mcf.class.getName());
        ref.setJndiName("eis/sec");
        component.addResourceReferenceDescriptor(ref);
        Object container = new Object();
        sw.setDescriptorFor(container, component);
        InvocationManagerImpl invocations = new InvocationManagerImpl();
        sw.setInvocationManager(invocations);
        invocations.push(new ComponentInvocation(new Object(), container));
        try {
            // Caller alice with an empty Subject; the role map is expected to give a credential
            // for "db", recorded in users.
            SecurityContext.setCurrent(new SecurityContext("alice", new Subject()));
            factory.getConnection();
            assertEquals(Arrays.asList("db"), factory.users);

            // Caller bob is not in the role map and his Subject is empty, so the request must fail
            // with error code "2".
            SecurityContext.setCurrent(new SecurityContext("bob", new Subject()));
            try {
                factory.getConnection();
                fail("bob is not in the principal map and has no credentials of his own");
            } catch (ResourceException expected) {
                assertEquals("2", expected.getErrorCode());
            }
        } finally {
            // The security context is cleared and the invocation popped so no later test runs as
            // bob or inside this component.
            SecurityContext.setCurrent(null);
            invocations.pop();
        }
    }
}
