package com.sun.ejb.containers;

import com.sun.ejb.Container;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.PortableRemoteObject;

// Base class of the generated bean home implementations
public abstract class 
EJBHomeImpl extends PortableRemoteObject 
                    implements EJBHome
{
    /** Derived home classes must call their super */
    protected EJBHomeImpl(Container c) throws RemoteException {
        super();

        // The cast fails if the Container is not a BaseContainer. Every final method below
        // delegates to this field.
        container = (BaseContainer) c;
    }

    /** Final method here */
    public final EJBObject createEJBObject() 
        throws RemoteException, CreateException
    {
        return container.createEJBObject();
    }

    /** Home* must be able to access the container (where to register) */
    protected final Container getContainer() {
        return container;
    }

    /** Final method here */
    public final EJBMetaData getEJBMetaData()
	throws RemoteException 
    {
	return container.getEJBMetaData();
    }

    /** Final method here */
    public final HomeHandle getHomeHandle()
	throws RemoteException 
    {
        String jndiName = 
            container.getEjbDescriptor().getJndiName();

        String homeIntf = 
            container.getEjbDescriptor().getHomeClassName();

        // The handle wraps the container's home stub, not this object, together with the JNDI name
        // and home interface name.
        return new HomeHandleImpl(container.getEJBHomeStub(),
                                  jndiName, homeIntf);
    }

    public final void remove(Object primaryKey)
	throws RemoteException, RemoveException 
    {
        container.removeByPrimaryKey(primaryKey); 
    }

    public final void remove(Handle handle)
	throws RemoteException, RemoveException 
    {
        EJBObject ejbo = null;
        // If resolving the handle fails remotely, the object is reported as no longer existing.
        // Removal then goes through the EJBObject's own remove().
        try {
            ejbo = handle.getEJBObject();
        }
        catch ( RemoteException ex ) {
            throw new NoSuchObjectException(ex.toString());
        }

        ejbo.remove(); 
    }

    /** set from the container passed in by the derived class */
    private BaseContainer container;
}
