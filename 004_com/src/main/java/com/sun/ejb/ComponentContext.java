/*
 * Ties one instance to its container and bean, and to its current transaction, which
 * setTransaction replaces.
 */
package com.sun.ejb;

import javax.ejb.EnterpriseBean;
import javax.transaction.Transaction;

/** The context the container keeps for one bean instance. */
public interface ComponentContext {

    public Container getContainer();

    public EnterpriseBean getEJB();

    public Transaction getTransaction();

    public void setTransaction(Transaction tx);
}
