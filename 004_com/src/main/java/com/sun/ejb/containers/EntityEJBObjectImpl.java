/*
 * Base for entity bean objects. It holds the primary key and a removed flag, both set by package
 * code. Two objects are identical when the protocol manager judges their homes identical and their
 * primary keys are equal.
 */
package com.sun.ejb.containers;

import com.sun.enterprise.ProtocolManager;
import com.sun.enterprise.Switch;
import com.sun.enterprise.log.Log;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public abstract class 
EntityEJBObjectImpl extends EJBObjectImpl
		    implements EJBObject {

    protected EntityEJBObjectImpl() throws RemoteException { 
        super(); 
    }

    public Object getPrimaryKey()
	throws RemoteException
    {
        return primaryKey;
    }

    /**
     * The same reference returns true at once. Otherwise homes are compared first, then this key's
     * equals is applied to the other key. Any exception, including remote failures from the other
     * object, is logged and rethrown as a RemoteException with an empty message.
     */
    public boolean isIdentical(EJBObject ejbo)
	throws RemoteException
    {
        if ( ejbo == this ) { return true; } 
        
        try 
        {
            ProtocolManager pm = Switch.getSwitch().getProtocolManager();

            //
            // Now performing actual comparison with ProtocolManager:
            //
            if ( !pm.isIdentical(getEJBHome(), ejbo.getEJBHome()) ) {
                return false;
            }

            Object pk1 = this.primaryKey;
            Object pk2 = ejbo.getPrimaryKey();

            if ( !pk1.equals(pk2) ) {

                return false;
            }
        }
        catch ( Exception ex ) 
        {
            Log.err.println(ex);
            throw new java.rmi.RemoteException("", ex);
        }

        return true;
    }

    /**
     * True once this object has been marked removed through setRemoved.
     */
    final boolean isRemoved() {
        return removed;
    }

    final void setPrimaryKey(Object pk) {
        this.primaryKey = pk;
    }

    final void setRemoved(boolean b) {
        this.removed = b;
    }

    ////////////////////////
    // implementation data
    private transient Object primaryKey;

    // If true, then this EJBObject has already been removed.
    private transient boolean removed = false;
}
