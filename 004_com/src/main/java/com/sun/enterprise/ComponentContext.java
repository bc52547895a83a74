/*
 * Read-only: no method here changes the container, the instance or the transaction of the context.
 */
package com.sun.enterprise;

import javax.ejb.EnterpriseBean;
import javax.transaction.Transaction;

/** The context of one component instance: its container, the instance and its transaction. */
public interface ComponentContext {

    public Container getContainer();

    public EnterpriseBean getEJB();

    public Transaction getTransaction();
}
