/*
 * Holds two per-bundle caches of CMP runtime objects, each class loaded by name through
 * reflection, so the runtime is needed only when these methods are called. The caches are keyed by
 * the bundle descriptor, guarded by the class lock, and keep an entry until the matching remove
 * method is called. The remaining helpers copy field values and reach other beans through JNDI and
 * reflection on their home, and their failures surface as EJBException.
 */
package com.sun.ejb;

import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbCMPEntityDescriptor;
import com.sun.enterprise.deployment.RelationRoleDescriptor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.util.Hashtable;

import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.naming.InitialContext;

/**
 * Helpers of the CMP persistence manager shared by the code generators and the runtime: the
 * persistence manager's deployer of each EJB bundle, and the names of relationship fields.
 */
public class PersistenceUtils {

    /** The persistence manager's deployer, part of the CMP runtime (com.sun.ejb.persistence). */
    private static final String PM_DEPLOYER_CLASS = "com.sun.ejb.persistence.PMDeployerImpl";

    /**
     * Keyed by the bundle descriptor's equals and hashCode; an entry stays until removePMDeployer
     * is called.
     */
    private static final Hashtable deployers = new Hashtable();

    /** The deployer of the bundle, made on first use and then kept for the bundle. */
    public static synchronized PMDeployer getPMDeployer(EjbBundleDescriptor ebd) {
	PMDeployer deployer = (PMDeployer) deployers.get(ebd);
	if (deployer == null) {
	    try {
		// Built through the class's one-argument EjbBundleDescriptor constructor. A missing class,
		// a missing constructor or an exception from the constructor all become the
		// IllegalStateException below, with the cause kept.
		deployer = (PMDeployer) Class.forName(PM_DEPLOYER_CLASS)
		    .getConstructor(new Class[] { EjbBundleDescriptor.class }).newInstance(new Object[] { ebd });
	    } catch (Exception e) {
		throw new IllegalStateException("The CMP persistence manager " + PM_DEPLOYER_CLASS + " is not installed", e);
	    }
	    // Stored only after construction succeeds, so a failure is retried on the next call. The
	    // class lock keeps two threads from building two deployers for one bundle.
	    deployers.put(ebd, deployer);
	}
	return deployer;
    }

    /**
     * The name of the relationship field a role without a cmr-field stands for, made from its
     * partner (the name the runtime's relationship manager reads): partner cmr-field "items"
     * gives "_reverse_items".
     */
    public static String composeReverseCmrFieldName(RelationRoleDescriptor partner) {
	// If getCMRField returns null, Java string concatenation yields "_reverse_null".
	return "_reverse_" + partner.getCMRField();
    }

    /** The persistence manager (com.sun.ejb.persistence) of each bundle. */
    private static final String PM_CLASS = "com.sun.ejb.persistence.PersistenceManagerImpl";

    private static final Hashtable managers = new Hashtable();

    /** The persistence manager of the bundle, made on first use and then kept for the bundle. */
    public static synchronized PersistenceManager getPersistenceManager(EjbBundleDescriptor ebd) {
	PersistenceManager pm = (PersistenceManager) managers.get(ebd);
	if (pm == null) {
	    try {
		// Same pattern as getPMDeployer: reflective one-argument construction, failures as
		// IllegalStateException, and caching only on success.
		pm = (PersistenceManager) Class.forName(PM_CLASS)
		    .getConstructor(new Class[] { EjbBundleDescriptor.class }).newInstance(new Object[] { ebd });
	    } catch (Exception e) {
		throw new IllegalStateException("The CMP persistence manager " + PM_CLASS + " is not installed", e);
	    }
	    managers.put(ebd, pm);
	}
	return pm;
    }

    public static synchronized void removePersistenceManager(EjbBundleDescriptor ebd) {
	// Only forgets the cached manager, so the next getPersistenceManager call for the bundle
	// builds a new one; nothing is closed here.
	managers.remove(ebd);
    }

    public static synchronized void removePMDeployer(EjbBundleDescriptor ebd) {
	deployers.remove(ebd);
    }

    /** The partition of the caller's transaction, from the persistence manager of the instance's bundle. */
    public static Partition getPartition(PersistentInstance instance) {
	// Goes through getPersistenceManager, so it builds the bundle's manager if none is cached yet.
	return getPersistenceManager(instance.__getPersistenceDescriptor().getEjbBundleDescriptor())
	    .getPartition(instance);
    }

    /**
     * A copy of a cmp-field value, so that the bean and the stored state never share a mutable
     * object: immutable values and bean references as they are, other serializable values copied
     * through serialization.
     */
    public static Object deepCopyValue(Object value) {
	// These are returned uncopied: null, String and the boxed types, which cannot change; bean
	// references; and values that cannot be serialized, which therefore stay shared. Example: an
	// Integer comes back as the same object, while a java.util.Date is copied.
	if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean
	    || value instanceof Character || value instanceof EJBLocalObject || value instanceof EJBObject
	    || !(value instanceof Serializable)) {
	    return value;
	}
	try {
	    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	    ObjectOutputStream out = new ObjectOutputStream(bytes);
	    out.writeObject(value);
	    out.close();
	    // Reading resolves classes with the value's own class loader, so application classes are
	    // found. For bootstrap classes that loader is null, and the default resolution is used.
	    // The variable is final so the anonymous stream class can read it.
	    final ClassLoader loader = value.getClass().getClassLoader();
	    ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())) {
		protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
		    return (loader == null) ? super.resolveClass(desc) : Class.forName(desc.getName(), false, loader);
		}
	    };
	    return in.readObject();
	} catch (Exception e) {
	    // Any failure of the round trip, such as an object inside the value that cannot be
	    // serialized, surfaces as EJBException with the cause kept.
	    throw new javax.ejb.EJBException(e);
	}
    }

    /** The bean's remote object for the key, found through its home (bound at the bean's JNDI name). */
    public static EJBObject getEJBObject(EjbCMPEntityDescriptor desc, Object pkey, PersistentInstance ctx) {
	// When the key is the instance's own, its entity context supplies the object without a JNDI
	// lookup or a finder call. pkey must not be null when ctx is given, since equals is called on
	// it.
	if (ctx != null && pkey.equals(ctx.__getPrimaryKey())) {
	    return ctx.__getEntityContext().getEJBObject();
	}
	// A checked exception from the finder, such as one for an unknown key, comes back from
	// callHome as an EJBException.
	return (EJBObject) callHome(desc, "findByPrimaryKey", pkey);
    }

    /** The bean's local object for the key: the instance's own, else found through the bean's local home. */
    public static EJBLocalObject getEJBLocalObject(EjbCMPEntityDescriptor desc, Object pkey, PersistentInstance ctx) {
	// Same shortcut as getEJBObject, using the local object of the instance's entity context.
	if (ctx != null && pkey.equals(ctx.__getPrimaryKey())) {
	    return ctx.__getEntityContext().getEJBLocalObject();
	}
	return (EJBLocalObject) callHome(desc, "findByPrimaryKey", pkey);
    }

    /** Removes the bean (a cascade delete). */
    public static void removeBean(EjbCMPEntityDescriptor desc, EJBLocalObject bean) throws Exception {
	// A RemoveException from the bean reaches the caller unwrapped.
	bean.remove();
    }

    /** Removes the bean of the key through its home. */
    public static void removeBean(EjbCMPEntityDescriptor desc, Object pkey) throws Exception {
	// The key may already be a bean reference, checked local before remote, and is then removed
	// directly. Any other key goes to the home's remove method.
	if (pkey instanceof EJBLocalObject) {
	    ((EJBLocalObject) pkey).remove();
	} else if (pkey instanceof EJBObject) {
	    ((EJBObject) pkey).remove();
	} else {
	    callHome(desc, "remove", pkey);
	}
    }

    private static Object callHome(EjbCMPEntityDescriptor desc, String method, Object pkey) {
	try {
	    // A new InitialContext is created on every call; a NamingException from the lookup becomes
	    // an EJBException below.
	    Object home = new InitialContext().lookup(desc.getJndiName());
	    java.lang.reflect.Method m = null;
	    java.lang.reflect.Method[] methods = home.getClass().getMethods();
	    // Takes the first public method, in getMethods order, that has this name and one parameter
	    // accepting pkey. Example: an Integer key matches findByPrimaryKey(Integer) or
	    // remove(Object), but not findByPrimaryKey(String). A primitive parameter type never
	    // matches, and a null key matches nothing.
	    for (int i = 0; i < methods.length && m == null; i++) {
		if (methods[i].getName().equals(method) && methods[i].getParameterTypes().length == 1
		    && methods[i].getParameterTypes()[0].isInstance(pkey)) {
		    m = methods[i];
		}
	    }
	    if (m == null) {
		throw new javax.ejb.EJBException("The home of " + desc.getName() + " has no " + method);
	    }
	    return m.invoke(home, new Object[] { pkey });
	} catch (java.lang.reflect.InvocationTargetException e) {
	    // Unwraps what the home method threw. Runtime exceptions pass through unchanged, while
	    // checked ones such as FinderException or RemoveException become an EJBException that
	    // carries only their text.
	    Throwable t = e.getTargetException();
	    throw (t instanceof RuntimeException) ? (RuntimeException) t : new javax.ejb.EJBException(String.valueOf(t));
	} catch (javax.ejb.EJBException e) {
	    throw e;
	} catch (Exception e) {
	    // Everything else, such as NamingException or IllegalAccessException, is wrapped with the
	    // cause kept.
	    throw new javax.ejb.EJBException(e);
	}
    }
}
