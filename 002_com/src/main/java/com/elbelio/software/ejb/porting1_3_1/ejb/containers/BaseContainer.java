/*
 * Base for containers that run one bean. The constructor loads the bean class through the given
 * loader and fetches the transaction and invocation managers from the server's Switch. It then
 * builds a table from each public method to its transaction attribute code. Subclasses read that
 * table on each call through getTxAttr, and they supply the lifecycle, delivery and transaction
 * callbacks declared abstract here. undeploy clears the table and the class, so attribute lookups
 * only make sense before it.
 */
package com.elbelio.software.ejb.porting1_3_1.ejb.containers;

import com.elbelio.software.ejb.deployment.ContainerTransaction;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.namespace.ApplicationNamespace;
import com.elbelio.software.ejb.namespace.ContainerNamespace;
import com.elbelio.software.ejb.server.EJBContextImpl;
import com.elbelio.software.ejb.server.TransactionSynchronizer;
import com.sun.enterprise.ComponentContext;
import com.sun.enterprise.ComponentInvocation;
import com.sun.enterprise.Container;
import com.sun.enterprise.EJBLocalRemoteObject;
import com.sun.enterprise.Invocation;
import com.sun.enterprise.InvocationManager;
import com.sun.enterprise.J2EETransactionManager;
import com.sun.enterprise.Switch;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;

/**
 * Base of the ported message-driven bean containers: loads the bean class, maps each method to its
 * transaction attribute (0 NotSupported, 1 Bean, 2 Required, 3 Supports, 4 RequiresNew,
 * 5 Mandatory, 6 Never) and holds the server's transaction and invocation managers and the bean's
 * transaction synchronizer.
 */
public abstract class BaseContainer implements Container {

    protected static final int TX_NOT_SUPPORTED = 0;
    protected static final int TX_BEAN_MANAGED  = 1;
    protected static final int TX_REQUIRED      = 2;
    protected static final int TX_SUPPORTS      = 3;
    protected static final int TX_REQUIRES_NEW  = 4;
    protected static final int TX_MANDATORY     = 5;
    protected static final int TX_NEVER         = 6;

    protected ClassLoader loader;
    protected Class ejbClass;
    protected EjbDescriptor ejbDescriptor;
    /**
     * Keys are Method objects of the bean class and values are Integer attribute codes;
     * initializeMethodTable builds it once and undeploy sets it to null.
     */
    protected Hashtable methodTable;
    /**
     * True when the descriptor's transaction type is exactly Bean; every public method then maps
     * to TX_BEAN_MANAGED.
     */
    protected boolean isBeanManagedTran;
    protected J2EETransactionManager transactionManager;
    protected InvocationManager invocationManager;
    protected TransactionSynchronizer txSync_;
    protected com.sun.enterprise.SecurityManager securityManager;
    /** Set once the bean is being undeployed. */
    protected boolean undeployed;

    protected BaseContainer(EjbDescriptor ejbDesc, ClassLoader loader,
            ContainerNamespace containerNamespace, ApplicationNamespace appNamespace,
            TransactionSynchronizer tsync) throws Exception {
        this.loader = loader;
        this.ejbDescriptor = ejbDesc;
        this.txSync_ = tsync;
        Switch theSwitch = Switch.getSwitch();
        transactionManager = theSwitch.getTransactionManager();
        invocationManager = theSwitch.getInvocationManager();
        // The class is loaded in the constructor, so a missing bean class makes container creation
        // fail with the loader's exception.
        ejbClass = loader.loadClass(ejbDesc.getEjbClassName());
        isBeanManagedTran = "Bean".equals(ejbDesc.getTransactionType());
        // Must run after isBeanManagedTran and ejbClass are set, because building the table reads
        // both.
        initializeMethodTable();
    }

    /** Maps each public method of the bean class that has a transaction attribute. */
    protected void initializeMethodTable() throws Exception {
        methodTable = new Hashtable();
        // getMethods includes inherited public methods, such as those of Object, so with
        // bean-managed transactions all of them enter the table.
        Method[] methods = ejbClass.getMethods();
        for (int i = 0; i < methods.length; i++) {
            // Under container-managed transactions, a method with no container transaction is left
            // out, and a later getTxAttr for it throws.
            if (isBeanManagedTran || ejbDescriptor.getContainerTransactionFor(methods[i]) != null) {
                methodTable.put(methods[i], new Integer(findTxAttr(methods[i])));
            }
        }
    }

    protected int findTxAttr(Method method) throws RemoteException {
        if (isBeanManagedTran) {
            return TX_BEAN_MANAGED;
        }
        ContainerTransaction ct = ejbDescriptor.getContainerTransactionFor(method);
        if (ct != null) {
            String attr = ct.getTransactionAttribute();
            // Matching is exact and case-sensitive: RequiresNew gives 4, while requiresnew matches
            // nothing and falls through to the exception.
            if ("NotSupported".equals(attr)) return TX_NOT_SUPPORTED;
            if ("Supports".equals(attr)) return TX_SUPPORTS;
            if ("Required".equals(attr)) return TX_REQUIRED;
            if ("RequiresNew".equals(attr)) return TX_REQUIRES_NEW;
            if ("Mandatory".equals(attr)) return TX_MANDATORY;
            if ("Never".equals(attr)) return TX_NEVER;
        }
        // Reached when there is no container transaction or its attribute text is not one of the
        // six names; while the table is being built, this aborts the constructor.
        throw new RemoteException("Transaction Attribute not found for method " + method);
    }

    /** The transaction attribute of the invocation's method, as the method table holds it. */
    protected int getTxAttr(Invocation inv) {
        // Method equality compares the declaring class, name, parameter types and return type, so
        // the invocation's method must match a bean class method on all of these.
        Integer attr = (Integer) methodTable.get(inv.method);
        if (attr == null) {
            throw new EJBException("Transaction Attribute not found for method " + inv.method);
        }
        return attr.intValue();
    }

    public final ClassLoader getClassLoader() {
        return loader;
    }

    public EjbDescriptor getEjbDescriptor() {
        return ejbDescriptor;
    }

    public void setSecurityManager(com.sun.enterprise.SecurityManager sm) {
        this.securityManager = sm;
    }

    /**
     * Empty hooks; a subclass overrides them when it must act after a transaction begins or after
     * the application is deployed.
     */
    public void doAfterBegin(ComponentInvocation inv) {
    }

    public void doAfterApplicationDeploy() {
    }

    /** Drops the method table and the bean class, so the application's loader can go. */
    public void undeploy() {
        methodTable = null;
        ejbClass = null;
    }

    public abstract EJBObject getEJBObject(byte[] primaryKey);

    public abstract EJBObject createEJBObject() throws CreateException;

    abstract void removeBean(EJBLocalRemoteObject ejbObject, Method removeMethod, boolean local)
        throws RemoveException, EJBException;

    public abstract void forceDestroyBean(EJBContextImpl context);

    abstract void afterBegin(EJBContextImpl context);

    abstract void beforeCompletion(EJBContextImpl context);

    abstract void afterCompletion(EJBContextImpl context, int status);

    public abstract void preInvoke(Invocation inv);

    public abstract void postInvoke(Invocation inv);

    public abstract ComponentContext getContext(Invocation inv);

    public abstract void releaseContext(Invocation inv);

    public abstract void passivateEJB(ComponentContext ctx);
}
