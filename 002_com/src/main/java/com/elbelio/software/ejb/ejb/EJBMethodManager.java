/*
 * Builds, on first request, the method tables a servant indexes by sort number, and returns one
 * MethodContext from them. getMethodContext fills a table lazily under the object's lock and keeps
 * it in the EnumMap for the life of the manager. Only the two business interface homes and the
 * timed object get an entry here, each table holding a single method at index 0. attributeOf turns
 * a method into its transaction attribute index and reads the container's descriptor only when the
 * container manages transactions.
 */
package com.elbelio.software.ejb.ejb;

import com.elbelio.software.ejb.core.MethodContext;
import com.elbelio.software.ejb.deployment.ContainerTransaction;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The method tables of a container: for each interface, the settings of its methods in sort
 * order (the number a servant passes). A business interface home has one method, create; the
 * timed object has the bean's timeout method. Neither is subject to method permissions. The
 * transaction attribute is the index in EJBTransactionManager.transactionAttributes: "Bean" for
 * a bean that manages its transactions, else the descriptor's attribute for the method (a home's
 * create runs NotSupported).
 */
public final class EJBMethodManager {

    private final EJBContainer ejbContainer;

    /**
     * Filled lazily by getMethodContext and never cleared; a type with no key has not been asked
     * for yet.
     */
    private final Map<MethodContext.InterfaceType, List<MethodContext>> tables =
        new EnumMap<MethodContext.InterfaceType, List<MethodContext>>(MethodContext.InterfaceType.class);

    public EJBMethodManager(EJBContainer ejbContainer) {
        this.ejbContainer = ejbContainer;
    }

    /**
     * Synchronized so that two first calls for the same type cannot both build and store a table.
     * For any other interface type the table stays empty, so every sortId throws
     * IndexOutOfBoundsException; for the handled types only sortId 0 exists.
     */
    public synchronized MethodContext getMethodContext(MethodContext.InterfaceType type, int sortId) {
        List<MethodContext> table = tables.get(type);
        if (table == null) {
            table = new ArrayList<MethodContext>();
            switch (type) {
            case EJB_LOCAL_BI_HOME:
            case EJB_REMOTE_BI_HOME:
                MethodContext create = new MethodContext();
                create.isLocal = (type == MethodContext.InterfaceType.EJB_LOCAL_BI_HOME);
                create.methodAttribute = MethodContext.MethodAttribute.BI_HOME_CREATE;
                create.transactionAttribute = ejbContainer.managesTransaction
                    ? EJBTransactionManager.transactionAttributes.indexOf("NotSupported")
                    : EJBTransactionManager.transactionAttributes.indexOf("Bean");
                table.add(create);
                break;
            case EJB_TIMEDOBJECT:
                MethodContext timeout = new MethodContext();
                // The timeout method comes from the descriptor bridge and may be null, which
                // attributeOf turns into Required for a container-managed bean.
                timeout.method = ejbContainer.ejbDescriptorBridge.getTimeoutMethod();
                timeout.transactionAttribute = attributeOf(timeout.method);
                table.add(timeout);
                break;
            }
            tables.put(type, table);
        }
        return table.get(sortId);
    }

    private int attributeOf(Method method) {
        if (!ejbContainer.managesTransaction) {
            return EJBTransactionManager.transactionAttributes.indexOf("Bean");
        }
        // With no method, or no container-transaction entry for it, the attribute falls back to
        // Required.
        ContainerTransaction tx = (method == null) ? null
            : ejbContainer.ejbDescriptor.getContainerTransactionFor(method);
        String name = (tx == null) ? "Required" : tx.getTransactionAttribute();
        return EJBTransactionManager.transactionAttributes.indexOf(name);
    }
}
