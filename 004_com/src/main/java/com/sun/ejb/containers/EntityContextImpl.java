package com.sun.ejb.containers;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EnterpriseBean;
import javax.ejb.EntityContext;

/**
 * Entity Beans have access to EntityContext objects.
 */
public final
class EntityContextImpl extends EJBContextImpl
                        implements EntityContext
{
    EntityContextImpl(EnterpriseBean eb, 
                      BaseContainer c) 
        throws RemoteException
    {
        super(eb, c);
    }

    /**
     * Returns the primary key of the entity bean associated with
     * this context.
     */
    public Object getPrimaryKey()
        throws IllegalStateException 
    {
        // No primary key exists while no EJBObject is associated with this context.
        if (ejbObject == null) {
            throw new IllegalStateException("Primary key not available");
        }
        try {
            return ejbObject.getPrimaryKey();
        }
        catch (RemoteException ex) {
            // Converted to an unchecked exception because this method declares only
            // IllegalStateException.
            throw new IllegalStateException("ERROR: " + ex);
        }
    }

    /** Returns null or the last method recorded for this instance */
    Method getLastMethod() {
        return lastMethod;
    }

    /** Returns the last recorded transaction status */
    int getLastTransactionStatus() {
        return lastTxStatus;
    }

    void setLastMethod(Method m) {
        lastMethod = m;
    }

    void setLastTransactionStatus(int status) {
        lastTxStatus = status;
    }

    private Method lastMethod;    // can be null (callers must check exists)
    /**
     * -1 means no status has been recorded yet.
     */
    private int lastTxStatus = -1;   // only care about the last status
}
