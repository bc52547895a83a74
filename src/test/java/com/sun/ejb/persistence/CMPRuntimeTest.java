/*
 * Plays the container for the CMP runtime. Names is a JNDI initial-context factory, installed
 * through the system property in setUp, that answers lookups from the static NAMES map. setUp
 * fills that map with the Derby data source, the transaction manager and a DatabaseInformation
 * entry, and entity() adds each bean's local home. setUp also builds the bundle with the Item bean
 * and its runtime-descriptor SQL. Tests that run beans call generate() first, which writes and
 * compiles the concrete classes and points the descriptors and bundle at them. They then deploy
 * through the deployer PersistenceUtils gives for the bundle, create instances with instance(),
 * drive their life-cycle methods inside transactions and check rows over plain JDBC.
 */
package com.sun.ejb.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.ejb.PersistenceUtils;
import com.sun.ejb.PersistentInstance;
import com.sun.ejb.codegen.CMPClassGenerator;
import com.sun.ejb.codegen.Generator;
import com.sun.ejb.codegen.PersistentStateGenerator;
import com.sun.ejb.ejbql.EjbQLDriver;
import com.sun.ejb.ejbql.QueryParam;
import com.sun.ejb.ejbql.RuntimeInfoVisitor;
import com.sun.ejb.sqlgen.DBInfo;
import com.sun.enterprise.deployment.DeploymentContext;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbCMPEntityDescriptor;
import com.sun.enterprise.deployment.FieldDescriptor;
import com.sun.enterprise.deployment.JoinObjectDescriptor;
import com.sun.enterprise.deployment.PersistenceDescriptor;
import com.sun.enterprise.deployment.QueryDescriptor;
import com.sun.enterprise.deployment.RelationRoleDescriptor;
import com.sun.enterprise.deployment.RelationshipDescriptor;
import com.sun.enterprise.deployment.ResourceReferenceDescriptor;
import com.sun.enterprise.distributedtx.J2EETransactionManagerImpl;
import com.sun.enterprise.resource.ResourcePrincipal;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLClassLoader;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.ObjectNotFoundException;
import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.spi.InitialContextFactory;
import javax.tools.ToolProvider;
import javax.transaction.TransactionManager;

import org.apache.derby.jdbc.EmbeddedDataSource;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The CMP runtime on a bundle made here: an EJB 2.0 bean (ItemBean) whose concrete and state
 * classes the CMP code generators write and javac compiles, its SQL as a runtime descriptor
 * gives it, an embedded Derby database behind the bundle's CMP resource, and the server's
 * transaction manager; the test plays the container.
 */
public class CMPRuntimeTest {

    /** The names the CMP runtime looks up: its data source, the DB info service, the transaction manager. */
    static final Map<String, Object> NAMES = new ConcurrentHashMap<>();

    /**
     * Each Context is a proxy over NAMES. lookup keys on the argument's string form, so String and
     * Name arguments both work; every other method, close included, does nothing and returns null.
     */
    public static class Names implements InitialContextFactory {
        public Context getInitialContext(Hashtable<?, ?> env) {
            return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class[] {Context.class},
                (proxy, m, args) -> {
                    if (m.getName().equals("lookup")) {
                        Object o = NAMES.get(String.valueOf(args[0]));
                        // A missing key throws NameNotFoundException, so the runtime sees an
                        // unbound name rather than a null object.
                        if (o == null) {
                            throw new NameNotFoundException(String.valueOf(args[0]));
                        }
                        return o;
                    }
                    return null;
                });
        }
    }

    /**
     * This is not a JUnit rule here, so setUp and tearDown create and delete the folder
     * explicitly.
     */
    private final TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Null when no factory was set before the test; tearDown then clears the property instead of
     * restoring it.
     */
    private String savedFactory;
    private EjbBundleDescriptor bundle;
    private EjbCMPEntityDescriptor bean;
    private PersistenceDescriptor pd;
    private TransactionManager tm;
    private EmbeddedDataSource ds;

    @Before
    public void setUp() throws Exception {
        tmp.create();
        savedFactory = System.getProperty(Context.INITIAL_CONTEXT_FACTORY);
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, Names.class.getName());
        ds = new EmbeddedDataSource();
        // An in-memory database with a fresh name per test, so no table survives into the next
        // test; setCreateDatabase("create") makes Derby create it on the first connection.
        ds.setDatabaseName("memory:cmp" + System.nanoTime());
        ds.setCreateDatabase("create");
        tm = new J2EETransactionManagerImpl();
        // The keys are the names the runtime looks up; jdbc/Items must equal the CMP resource's
        // JNDI name set below.
        NAMES.put("jdbc/Items", ds);
        NAMES.put("java:pm/TransactionManager", tm);
        // Answers every name, user and password with null.
        NAMES.put("DatabaseInformation", (DBInfo) (name, user, password) -> null);

        bundle = new EjbBundleDescriptor();
        bundle.setClassLoader(getClass().getClassLoader());
        ResourceReferenceDescriptor cmpResource = new ResourceReferenceDescriptor();
        cmpResource.setJndiName("jdbc/Items");
        // tableExists(), row() and count() use the same app/app credentials; Derby puts tables
        // made by user app into schema APP.
        cmpResource.setResourcePrincipal(new ResourcePrincipal("app", "app"));
        bundle.setCMPResourceReference(cmpResource);

        // entity() also registers the bean in the bundle and binds its local home, so it must run
        // after the bundle exists.
        bean = entity("Item", ItemBean.class, ItemLocalHome.class, ItemLocal.class, "id", "name", "qty");
        pd = bean.getPersistenceDescriptor();

        // the statements and query SQL of the bean's runtime descriptor
        pd.setCreateTableOnDeployment(true);
        pd.setDeleteTableOnUndeployment(true);
        pd.setSqlStatementFor("createTable", "CREATE TABLE Item (id VARCHAR(20) PRIMARY KEY, name VARCHAR(40), qty INTEGER)");
        pd.setSqlStatementFor("deleteTable", "DROP TABLE Item");
        // Parameter order is part of the contract: createRow takes id, name and qty, while
        // storeRow takes name and qty with the key id last.
        pd.setSqlStatementFor("createRow", "INSERT INTO Item (id, name, qty) VALUES (?, ?, ?)");
        pd.setSqlStatementFor("loadRow", "SELECT name, qty FROM Item WHERE id = ?");
        pd.setSqlStatementFor("storeRow", "UPDATE Item SET name = ?, qty = ? WHERE id = ?");
        pd.setSqlStatementFor("deleteRow", "DELETE FROM Item WHERE id = ?");
        pd.setSqlStatementFor("findByPrimaryKey", "SELECT id FROM Item WHERE id = ?");
        // Each finder gets the EJB QL that deployment compiles and checks, plus the SQL that is
        // actually run; the parameter types select the ItemLocalHome overload.
        query("findByName", "SELECT OBJECT(i) FROM Item i WHERE i.name = ?1", "SELECT id FROM Item WHERE name = ?",
            String.class);
        query("findByQtyRange", "SELECT DISTINCT OBJECT(i) FROM Item AS i WHERE i.qty BETWEEN ?1 AND ?2 AND NOT (i.name IS NULL)",
            "SELECT DISTINCT id FROM Item WHERE qty BETWEEN ? AND ? AND NOT (name IS NULL)", int.class, int.class);
    }

    /** A CMP 2.0 bean of the bundle, with a String key field id, local interfaces and a JNDI name. */
    private EjbCMPEntityDescriptor entity(String name, Class<?> beanClass, Class<?> home, Class<?> local, String... fields) {
        EjbCMPEntityDescriptor entity = new EjbCMPEntityDescriptor();
        entity.setName(name);
        entity.setEjbName(name);
        entity.setJndiName("ejb/" + name);
        entity.setCMPVersion(EjbCMPEntityDescriptor.CMP_2_VERSION);
        entity.setAbstractSchemaName(name);
        entity.setEjbClassName(beanClass.getName());
        entity.setLocalHomeClassName(home.getName());
        entity.setLocalClassName(local.getName());
        // The key class is String and its field is id, so every entity made here must list id
        // among its fields.
        entity.setPrimaryKeyClassName("java.lang.String");
        PersistenceDescriptor persistence = new PersistenceDescriptor();
        for (String field : fields) {
            persistence.addCMPField(new FieldDescriptor(field));
        }
        entity.setPersistenceDescriptor(persistence);
        entity.setPrimaryKeyFieldDesc(new FieldDescriptor("id"));
        bundle.addEjb(entity);
        // the bean's local home, as the container binds it
        NAMES.put("ejb/" + name, Proxy.newProxyInstance(home.getClassLoader(), new Class[] {home},
            (proxy, m, args) -> m.getName().equals("findByPrimaryKey") ? local(local, args[0]) : null));
        return entity;
    }

    /** The local object of the bean of the key, as the container hands it out. */
    static Object local(Class<?> type, Object key) {
        // Proxies compare by identity: equals is true only for the same proxy and hashCode is its
        // identity hash, so two local(…, "i1") calls give unequal objects. toString joins the
        // simple type name and the key, so ItemLocal and i1 give ItemLocali1. Every other method
        // returns null.
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (proxy, m, args) ->
            m.getName().equals("getPrimaryKey") ? key : m.getName().equals("toString") ? type.getSimpleName() + key
                : m.getName().equals("hashCode") ? System.identityHashCode(proxy) : m.getName().equals("equals") ? proxy == args[0] : null);
    }

    @After
    public void tearDown() throws Exception {
        // A test that fails inside a transaction leaves it open; rolling it back here keeps it
        // from reaching the next test.
        if (tm.getTransaction() != null) {
            tm.rollback();
        }
        // Removes this bundle's persistence manager and deployer from PersistenceUtils, from which
        // deployer() obtained them.
        PersistenceUtils.removePersistenceManager(bundle);
        PersistenceUtils.removePMDeployer(bundle);
        if (savedFactory == null) {
            System.clearProperty(Context.INITIAL_CONTEXT_FACTORY);
        } else {
            System.setProperty(Context.INITIAL_CONTEXT_FACTORY, savedFactory);
        }
        // NAMES is static, so without this the next test would see this test's entries.
        NAMES.clear();
        tmp.delete();
    }

    private QueryDescriptor query(String finder, String ejbql, String sql, Class<?>... params) throws Exception {
        // Resolves the finder on ItemLocalHome by its parameter types, so an overload is picked
        // exactly.
        return query(ItemLocalHome.class.getMethod(finder, params), ejbql, sql);
    }

    private QueryDescriptor query(Method m, String ejbql, String sql) throws Exception {
        QueryDescriptor qd = new QueryDescriptor();
        qd.setQuery(ejbql);
        qd.setSQL(sql);
        qd.setQueryMethod(m);
        // The Method is the key; tests fetch the same descriptor back through getQueryFor with an
        // equal Method.
        pd.setQueryFor(m, qd);
        return qd;
    }

    private PMDeployerImpl deployer() {
        return (PMDeployerImpl) PersistenceUtils.getPMDeployer(bundle);
    }

    private boolean tableExists() throws Exception {
        try (Connection c = ds.getConnection("app", "app");
             ResultSet rs = c.getMetaData().getTables(null, "APP", "ITEM", null)) {
            return rs.next();
        }
    }

    @Test
    public void deployCreatesTheTableAndCompilesTheFinders() throws Exception {
        deployer().ejbJarDeployed();

        assertTrue(tableExists());
        // The runtime info is read only after ejbJarDeployed has run.
        RuntimeInfoVisitor info = pd.getQueryFor(ItemLocalHome.class.getMethod("findByQtyRange", int.class, int.class))
            .getEjbQlRuntimeInfo();
        assertTrue(info.getReturnsEjb());
        assertTrue(info.getQueryHasDistinctResults());
        assertTrue(info.getQueryMethodReturnsCollection());
        List params = info.getQueryParams();
        assertEquals(2, params.size());
        // Parameter indexes are 1-based, matching ?1 and ?2 in the EJB QL.
        assertEquals(1, ((QueryParam) params.get(0)).getParamIndex());
        assertEquals(2, ((QueryParam) params.get(1)).getParamIndex());

        deployer().ejbJarUnDeployed();
        assertFalse(tableExists());
    }

    @Test
    public void badEjbQlIsRefusedAtDeployment() throws Exception {
        String[] bad = {
            "SELECT OBJECT(i) FROM Item i WHERE i.colour = ?1",      // no such cmp-field
            "SELECT OBJECT(i) FROM Item i WHERE i.name = ?2",        // the finder has one parameter
            "SELECT OBJECT(i) FROM Item i WHERE i.qty = ?1",         // a String parameter for an int field
            "SELECT i.name FROM Item i WHERE i.name = ?1",           // a finder returns its own beans
            "SELECT OBJECT(i) FROM Part i WHERE i.name = ?1",        // no such schema
            "SELECT OBJECT(j) FROM Item i WHERE i.name = ?1",        // undeclared variable
            "SELECT OBJECT(i) FROM Item i WHERE i.name LIKE ?1 AND", // incomplete condition
        };
        // This is the same descriptor setUp registered, so changing its query changes what each
        // deployment compiles.
        QueryDescriptor qd = pd.getQueryFor(ItemLocalHome.class.getMethod("findByName", String.class));
        for (String query : bad) {
            qd.setQuery(query);
            try {
                // Each bad query must stop deployment with an EJBException whose message mentions
                // EJB QL; afterwards the descriptor still holds the last bad query.
                deployer().ejbJarDeployed();
                fail("accepted: " + query);
            } catch (EJBException expected) {
                assertTrue(expected.getMessage(), expected.getMessage().contains("EJB QL"));
            }
        }
        EjbQLDriver driver = new EjbQLDriver(bundle);
        Method byName = ItemLocalHome.class.getMethod("findByName", String.class);
        // Lower-case keywords, LIKE with an ESCAPE character (a single backslash after Java
        // unescaping) and an IN list must all parse.
        assertNotNull(driver.parse(pd, byName, "select object(x) from Item x where x.name like ?1 escape '\\' or x.qty in (1, 2)"));
    }

    /** The bean's concrete and state classes, as the deployment's code generators make them. */
    private ClassLoader generate(Descriptor... beans) throws Exception {
        File src = tmp.newFolder("src");
        File out = tmp.newFolder("classes");
        ClassLoader loader = getClass().getClassLoader();
        // Only two methods are overridden: the class loader the generators use, and the source
        // path for a class, so a.b.C becomes src/a/b/C.java.
        DeploymentContext context = new DeploymentContext() {
            public ClassLoader getClassLoader() {
                return loader;
            }

            public String getFileName(String className) {
                return new File(src, className.replace('.', '/') + ".java").getPath();
            }
        };
        // The one Vector is passed to every generator, so all generators of a run share it.
        Vector names = new Vector();
        List<String> files = new ArrayList<>();
        Generator[] gen = new Generator[beans.length];
        Generator[] state = new Generator[beans.length];
        for (int i = 0; i < beans.length; i++) {
            // Every descriptor, join objects included, gets a concrete class; only entities also
            // get a state class, built from the concrete class name.
            gen[i] = new CMPClassGenerator(context, beans[i], names);
            files.add(write(context, gen[i], gen[i].getGeneratedClass()));
            if (beans[i] instanceof EjbCMPEntityDescriptor) {
                state[i] = new PersistentStateGenerator(context, beans[i], names, gen[i].getGeneratedClass());
                files.add(write(context, state[i], state[i].getGeneratedClass()));
            }
        }
        // -proc:none turns off annotation processing; the test class path lets the generated code
        // see the bean classes and the runtime.
        List<String> args = new ArrayList<>(List.of("-nowarn", "-proc:none", "-d", out.getPath(), "-cp",
            System.getProperty("java.class.path")));
        args.addAll(files);
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])));
        // The test's loader is the parent, so ItemBean and its interfaces resolve to the test's
        // own classes in generated code, and the casts in instance() hold.
        ClassLoader generated = new URLClassLoader(new URL[] {out.toURI().toURL()}, loader);
        for (int i = 0; i < beans.length; i++) {
            if (beans[i] instanceof EjbCMPEntityDescriptor) {
                EjbCMPEntityDescriptor entity = (EjbCMPEntityDescriptor) beans[i];
                // From here on the descriptors name the generated classes, which is why
                // getEjbClassName gives the concrete class in instance() and when the select
                // method is looked up.
                entity.setEjbClassName(gen[i].getGeneratedClass());
                entity.setEjbImplementationImplClassName(gen[i].getGeneratedClass());
                entity.setStateImplClassName(state[i].getGeneratedClass());
            } else {
                ((JoinObjectDescriptor) beans[i]).setJoinObjectClass(gen[i].getGeneratedClass());
            }
        }
        // The runtime now loads bean classes through the loader that can see the generated ones.
        bundle.setClassLoader(generated);
        return generated;
    }

    private static String write(DeploymentContext context, Generator gen, String className) throws Exception {
        File file = new File(context.getFileName(className));
        // Creates the package directories the source path needs.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            gen.generate(out);
        }
        return file.getPath();
    }

    /** A context the container would give an instance: its key, and its local object once it is created. */
    private static EntityContext context(Class<?> local, Object[] key) {
        // key is a one-element array read at each call, so a caller can fill in the key after
        // ejbCreate returns it. Until then, getPrimaryKey gives null and getEJBLocalObject throws
        // IllegalStateException.
        return (EntityContext) Proxy.newProxyInstance(EntityContext.class.getClassLoader(), new Class[] {EntityContext.class},
            (proxy, m, args) -> {
                if (m.getName().equals("getPrimaryKey")) {
                    return key[0];
                }
                if (m.getName().equals("getEJBLocalObject")) {
                    if (key[0] == null) {
                        throw new IllegalStateException("not created yet");
                    }
                    return local(local, key[0]);
                }
                return null;
            });
    }

    /** A pooled instance of the generated bean class, as the container readies it. */
    private ItemBean instance(ClassLoader loader, Object key) throws Exception {
        // Wraps the key in the array form the context reads; null marks an instance that is about
        // to be created.
        return (ItemBean) instance(loader, bean, new Object[] {key});
    }

    private Object instance(ClassLoader loader, EjbCMPEntityDescriptor entity, Object[] key) throws Exception {
        EntityBean instance = (EntityBean) loader.loadClass(entity.getEjbClassName()).getDeclaredConstructor().newInstance();
        ((PersistentInstance) instance).__setPersistenceDescriptor(entity.getPersistenceDescriptor());
        // The CMP 2 beans here have local interfaces and the EJB 1.1 bean has a remote one, so the
        // context's objects are proxies of whichever interface the descriptor names.
        String component = entity.isLocalInterfacesSupported() ? entity.getLocalClassName() : entity.getRemoteClassName();
        instance.setEntityContext(context(loader.loadClass(component), key));
        return instance;
    }

    private Object[] row(String id) throws Exception {
        try (Connection c = ds.getConnection("app", "app");
             ResultSet rs = c.createStatement().executeQuery("SELECT name, qty FROM Item WHERE id = '" + id + "'")) {
            // Returns null when no row has the id, which the removal check relies on.
            return rs.next() ? new Object[] {rs.getString(1), rs.getInt(2)} : null;
        }
    }

    private static Object call(Object target, String name, Class<?> type, Object arg) throws Exception {
        try {
            // Finders such as ejbFindByName exist only on the generated class, so they are called
            // reflectively. Unwrapping the InvocationTargetException lets callers catch the bean's
            // own exception, such as ObjectNotFoundException.
            return target.getClass().getMethod(name, type).invoke(target, arg);
        } catch (InvocationTargetException e) {
            throw (Exception) e.getTargetException();
        }
    }

    @Test
    public void persistenceManagerCreatesLoadsStoresFindsAndRemovesABean() throws Exception {
        ClassLoader loader = generate(bean);
        // the deployed descriptor names the generated class, whose select methods the queries are for
        Method select = loader.loadClass(bean.getEjbClassName()).getMethod("ejbSelectNamesOver", int.class);
        query(select, "SELECT DISTINCT i.name FROM Item i WHERE i.qty > ?1", "SELECT DISTINCT name FROM Item WHERE qty > ?");
        deployer().ejbJarDeployed();

        tm.begin();
        // A null key marks a new instance; ejbCreate returns the key it inserted.
        ItemBean created = instance(loader, null);
        assertEquals("i1", created.ejbCreate("i1", "apple", 3));
        created.ejbPostCreate("i1", "apple", 3);
        tm.commit();
        // After the commit, the row is visible to a separate JDBC connection.
        assertEquals("apple", row("i1")[0]);

        tm.begin();
        ItemBean loaded = instance(loader, "i1");
        // ejbLoad fills the fields through loadRow for the context key i1; ejbStore then writes
        // qty 5 through storeRow.
        loaded.ejbLoad();
        assertEquals("apple", loaded.getName());
        assertEquals(3, loaded.getQty());
        loaded.setQty(5);
        loaded.ejbStore();
        tm.commit();
        assertEquals(5, row("i1")[1]);

        tm.begin();
        ItemBean finder = instance(loader, null);
        assertEquals(List.of("i1"), new ArrayList<>((Collection) call(finder, "ejbFindByName", String.class, "apple")));
        assertTrue(((Collection) call(finder, "ejbFindByName", String.class, "pear")).isEmpty());
        assertEquals("i1", call(finder, "ejbFindByPrimaryKey", String.class, "i1"));
        Method range = finder.getClass().getMethod("ejbFindByQtyRange", int.class, int.class);
        // qty is now 5, inside the range 4..6 and outside 6..9.
        assertEquals(List.of("i1"), new ArrayList<>((Collection) range.invoke(finder, 4, 6)));
        assertTrue(((Collection) range.invoke(finder, 6, 9)).isEmpty());
        // The select keeps names whose qty is above 4; apple's qty of 5 qualifies, and the result
        // must equal a one-element set.
        assertEquals(java.util.Set.of("apple"), finder.ejbSelectNamesOver(4));
        tm.commit();

        tm.begin();
        ItemBean removed = instance(loader, "i1");
        removed.ejbRemove();
        tm.commit();
        assertEquals(null, row("i1"));

        tm.begin();
        try {
            // The row is gone, so findByPrimaryKey must throw ObjectNotFoundException; finally
            // rolls back the transaction begun for the call either way.
            call(finder, "ejbFindByPrimaryKey", String.class, "i1");
            fail("found a removed bean");
        } catch (ObjectNotFoundException expected) {
        } finally {
            tm.rollback();
        }
    }

    @Test
    public void relationshipsAreKeptInForeignKeysAndJoinRows() throws Exception {
        EjbCMPEntityDescriptor shelf = entity("Shelf", ShelfBean.class, ShelfLocalHome.class, ShelfLocal.class, "id");
        // Creates three relationships from Shelf to Item: a single-valued item, a one-to-many
        // items, and stock, which becomes many-to-many once its source is set to many.
        relate(shelf, "item", null, false);
        RelationshipDescriptor items = relate(shelf, "items", "java.util.Collection", true);
        RelationshipDescriptor stocked = relate(shelf, "stock", "java.util.Collection", true);
        stocked.getSource().setIsMany(true);
        // each side keeps the other's key: Item."__reverse_item_id", Shelf."_item_id"
        pd.setSqlStatementFor("createTable", "CREATE TABLE Item (id VARCHAR(20) PRIMARY KEY, name VARCHAR(40), qty INTEGER, \"__reverse_item_id\" VARCHAR(20))");
        pd.setSqlStatementFor("createRow", "INSERT INTO Item (id, name, qty, \"__reverse_item_id\") VALUES (?, ?, ?, ?)");
        pd.setSqlStatementFor("loadRow", "SELECT name, qty, \"__reverse_item_id\" FROM Item WHERE id = ?");
        pd.setSqlStatementFor("storeRow", "UPDATE Item SET name = ?, qty = ?, \"__reverse_item_id\" = ? WHERE id = ?");
        PersistenceDescriptor shelfPd = shelf.getPersistenceDescriptor();
        shelfPd.setCreateTableOnDeployment(true);
        shelfPd.setSqlStatementFor("createTable", "CREATE TABLE Shelf (id VARCHAR(20) PRIMARY KEY, \"_item_id\" VARCHAR(20))");
        shelfPd.setSqlStatementFor("createRow", "INSERT INTO Shelf (id, \"_item_id\") VALUES (?, ?)");
        shelfPd.setSqlStatementFor("loadRow", "SELECT \"_item_id\" FROM Shelf WHERE id = ?");
        shelfPd.setSqlStatementFor("storeRow", "UPDATE Shelf SET \"_item_id\" = ? WHERE id = ?");
        shelfPd.setSqlStatementFor("findByPrimaryKey", "SELECT id FROM Shelf WHERE id = ?");
        // the join object of the one-to-many relationship, made when the bundle's SQL is, and its SQL
        deployer().addJoinObjectDescriptors(shelfPd);
        JoinObjectDescriptor join = items.getJoinDescriptor();
        PersistenceDescriptor joinPd = join.getPersistenceDescriptor();
        joinPd.setCreateTableOnDeployment(true);
        // The Item key alone is the primary key, so through this relationship an item sits on at
        // most one shelf.
        joinPd.setSqlStatementFor("createTable", "CREATE TABLE Shelf_items (\"_Shelf_id\" VARCHAR(20), \"_Item_id\" VARCHAR(20) PRIMARY KEY)");
        joinPd.setSqlStatementFor("createRow", "INSERT INTO Shelf_items (\"_Shelf_id\", \"_Item_id\") VALUES (?, ?)");
        joinPd.setSqlStatementFor("deleteRow", "DELETE FROM Shelf_items WHERE \"_Item_id\" = ?");
        joinPd.setSqlStatementFor("storeRow", "UPDATE Shelf_items SET \"_Shelf_id\" = ? WHERE \"_Item_id\" = ?");
        joinPd.setSqlStatementFor("findBySourceKey", "SELECT \"_Item_id\" FROM Shelf_items WHERE \"_Shelf_id\" = ?");
        joinPd.setSqlStatementFor("findBySinkKey", "SELECT \"_Shelf_id\" FROM Shelf_items WHERE \"_Item_id\" = ?");
        // the many-to-many join: its key is both columns
        JoinObjectDescriptor stock = stocked.getJoinDescriptor();
        PersistenceDescriptor stockPd = stock.getPersistenceDescriptor();
        stockPd.setCreateTableOnDeployment(true);
        // The key spans both columns, so a pair cannot be stored twice while an item may still be
        // on many shelves.
        stockPd.setSqlStatementFor("createTable", "CREATE TABLE Stock (\"_Shelf_id\" VARCHAR(20), \"_Item_id\" VARCHAR(20), PRIMARY KEY (\"_Shelf_id\", \"_Item_id\"))");
        stockPd.setSqlStatementFor("createRow", "INSERT INTO Stock (\"_Shelf_id\", \"_Item_id\") VALUES (?, ?)");
        stockPd.setSqlStatementFor("deleteRow", "DELETE FROM Stock WHERE \"_Shelf_id\" = ? AND \"_Item_id\" = ?");
        stockPd.setSqlStatementFor("findBySourceKey", "SELECT \"_Item_id\" FROM Stock WHERE \"_Shelf_id\" = ?");
        stockPd.setSqlStatementFor("findBySinkKey", "SELECT \"_Shelf_id\" FROM Stock WHERE \"_Item_id\" = ?");
        // The two join descriptors go through generate() too, which gives them their join-object
        // classes.
        ClassLoader loader = generate(bean, shelf, join, stock);
        deployer().ejbJarDeployed();

        tm.begin();
        ItemBean item = instance(loader, null);
        item.ejbCreate("i1", "apple", 3);
        item.ejbPostCreate("i1", "apple", 3);
        // The key array starts empty and is filled once ejbCreate returns s1, so the context can
        // hand out the shelf's local object from ejbPostCreate on.
        Object[] shelfKey = {null};
        ShelfBean created = (ShelfBean) instance(loader, shelf, shelfKey);
        shelfKey[0] = created.ejbCreate("s1");
        created.ejbPostCreate("s1");
        // Sets both foreign keys: Shelf._item_id to i1 and Item.__reverse_item_id to s1, as
        // checked after the commit.
        created.setItem((ItemLocal) local(ItemLocal.class, "i1"));
        ItemBean other = instance(loader, null);
        other.ejbCreate("i2", "pear", 1);
        other.ejbPostCreate("i2", "pear", 1);
        // Members are fresh proxies that are never equal to each other, yet adding i2 to stock a
        // second time returns false, so the collection is expected to tell members apart by key.
        assertTrue(created.getItems().add(local(ItemLocal.class, "i1")));
        assertTrue(created.getItems().add(local(ItemLocal.class, "i2")));
        assertTrue(created.getStock().add(local(ItemLocal.class, "i1")));
        assertTrue(created.getStock().add(local(ItemLocal.class, "i2")));
        assertFalse(created.getStock().add(local(ItemLocal.class, "i2")));
        tm.commit();
        // Two stock rows, not three, because the duplicate add stored nothing.
        assertEquals(2, count("SELECT COUNT(*) FROM Stock WHERE \"_Shelf_id\" = 's1'"));
        assertEquals(2, count("SELECT COUNT(*) FROM Shelf_items WHERE \"_Shelf_id\" = 's1'"));
        try (Connection c = ds.getConnection("app", "app")) {
            ResultSet rs = c.createStatement().executeQuery("SELECT \"_item_id\" FROM Shelf WHERE id = 's1'");
            assertTrue(rs.next());
            assertEquals("i1", rs.getString(1));
            rs = c.createStatement().executeQuery("SELECT \"__reverse_item_id\" FROM Item WHERE id = 'i1'");
            assertTrue(rs.next());
            assertEquals("s1", rs.getString(1));
        }

        tm.begin();
        // A new instance for s1, in a new transaction, reads the relationships back from the
        // tables.
        ShelfBean loaded = (ShelfBean) instance(loader, shelf, new Object[] {"s1"});
        assertEquals("i1", loaded.getItem().getPrimaryKey());
        List<Object> keys = new ArrayList<>();
        for (Object member : loaded.getItems()) {
            keys.add(((ItemLocal) member).getPrimaryKey());
        }
        // Sorted because the collection's order is not fixed.
        keys.sort(null);
        assertEquals(List.of("i1", "i2"), keys);
        // Removing i2 from items deletes its Shelf_items row; removing i1 from stock deletes that
        // pair, leaving only i2's stock row.
        assertTrue(loaded.getItems().remove(local(ItemLocal.class, "i2")));
        assertEquals(2, loaded.getStock().size());
        assertTrue(loaded.getStock().remove(local(ItemLocal.class, "i1")));
        tm.commit();
        assertEquals(1, count("SELECT COUNT(*) FROM Stock WHERE \"_Item_id\" = 'i2'"));
        assertEquals(1, count("SELECT COUNT(*) FROM Stock"));
        assertEquals(0, count("SELECT COUNT(*) FROM Shelf_items WHERE \"_Item_id\" = 'i2'"));
        assertEquals(1, count("SELECT COUNT(*) FROM Shelf_items WHERE \"_Item_id\" = 'i1'"));
    }

    /** A relationship from shelf's cmr-field to one (or many) of the Item beans, which has no cmr-field back. */
    private RelationshipDescriptor relate(EjbCMPEntityDescriptor shelf, String field, String fieldType, boolean many) {
        RelationshipDescriptor rd = new RelationshipDescriptor();
        // The source role holds the shelf's cmr-field; the sink role is owned by Item with no
        // field of its own, and its isMany flag makes the relationship one-to-many.
        RelationRoleDescriptor source = new RelationRoleDescriptor();
        RelationRoleDescriptor sink = new RelationRoleDescriptor();
        source.setOwner(shelf);
        source.setCMRField(field);
        source.setCMRFieldType(fieldType);
        sink.setOwner(bean);
        sink.setIsMany(many);
        // Partners and the descriptor are linked both ways before the relationship is added to the
        // bundle.
        source.setPartner(sink);
        sink.setPartner(source);
        source.setRelationshipDescriptor(rd);
        sink.setRelationshipDescriptor(rd);
        rd.setSource(source);
        rd.setSink(sink);
        bundle.addRelationship(rd);
        return rd;
    }

    private int count(String sql) throws Exception {
        try (Connection c = ds.getConnection("app", "app"); ResultSet rs = c.createStatement().executeQuery(sql)) {
            // Reads the first column of the first row, since a COUNT(*) query always returns one
            // row.
            rs.next();
            return rs.getInt(1);
        }
    }

    @Test
    public void ejb11BeanIsKeptInItsOwnFieldsAndFoundByItsFindersSql() throws Exception {
        EjbCMPEntityDescriptor old = new EjbCMPEntityDescriptor();
        old.setName("OldItem");
        old.setEjbName("OldItem");
        // An EJB 1.1 bean: CMP version 1, with a remote home and remote interface but no local
        // ones, so instance() builds its context from OldItem.
        old.setCMPVersion(EjbCMPEntityDescriptor.CMP_1_VERSION);
        old.setEjbClassName(OldItemBean.class.getName());
        old.setHomeClassName(OldItemHome.class.getName());
        old.setRemoteClassName(OldItem.class.getName());
        old.setPrimaryKeyClassName("java.lang.String");
        PersistenceDescriptor oldPd = new PersistenceDescriptor();
        oldPd.addCMPField(new FieldDescriptor("id"));
        oldPd.addCMPField(new FieldDescriptor("name"));
        old.setPersistenceDescriptor(oldPd);
        old.setPrimaryKeyFieldDesc(new FieldDescriptor("id"));
        bundle.addEjb(old);
        oldPd.setCreateTableOnDeployment(true);
        oldPd.setSqlStatementFor("createTable", "CREATE TABLE OldItem (id VARCHAR(20) PRIMARY KEY, name VARCHAR(40))");
        oldPd.setSqlStatementFor("createRow", "INSERT INTO OldItem (id, name) VALUES (?, ?)");
        oldPd.setSqlStatementFor("loadRow", "SELECT name FROM OldItem WHERE id = ?");
        oldPd.setSqlStatementFor("storeRow", "UPDATE OldItem SET name = ? WHERE id = ?");
        oldPd.setSqlStatementFor("deleteRow", "DELETE FROM OldItem WHERE id = ?");
        oldPd.setSqlStatementFor("findByPrimaryKey", "SELECT id FROM OldItem WHERE id = ?");
        QueryDescriptor byName = new QueryDescriptor();
        // The finder has no EJB QL here, only the SQL given in the descriptor.
        byName.setSQL("SELECT id FROM OldItem WHERE name = ?1");
        oldPd.setQueryFor(OldItemHome.class.getMethod("findByName", String.class), byName);
        ClassLoader loader = generate(old);
        deployer().ejbJarDeployed();

        tm.begin();
        OldItemBean created = (OldItemBean) instance(loader, old, new Object[] {null});
        created.ejbCreate("o1", "plum");
        created.ejbPostCreate("o1", "plum");
        // ejbStore follows ejbPostCreate within the transaction, before the commit.
        created.ejbStore();
        tm.commit();
        assertEquals(1, count("SELECT COUNT(*) FROM OldItem WHERE name = 'plum'"));

        tm.begin();
        OldItemBean loaded = (OldItemBean) instance(loader, old, new Object[] {"o1"});
        loaded.ejbLoad();
        // The bean keeps its state in its own public fields, which are read and changed directly.
        assertEquals("plum", loaded.name);
        loaded.name = "fig";
        loaded.ejbStore();
        // The finder in the same transaction already sees fig, because ejbStore wrote it first.
        assertEquals(List.of("o1"), new ArrayList<>((Collection) call(loaded, "ejbFindByName", String.class, "fig")));
        loaded.ejbRemove();
        tm.commit();
        // ejbRemove deleted the only row.
        assertEquals(0, count("SELECT COUNT(*) FROM OldItem"));
    }
}
