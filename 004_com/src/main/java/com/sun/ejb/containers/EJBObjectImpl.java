package com.sun.ejb.containers;

import com.sun.ejb.Container;
import com.sun.ejb.Invocation;
import com.sun.enterprise.log.Log;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.PortableRemoteObject;

/**
 * Base class of the generated EJBObject implementations. The container and stub are transient and
 * set by the container through the package-private setters.
 */
public abstract class 
EJBObjectImpl extends PortableRemoteObject
              implements EJBObject
{
    protected static final boolean debug = false;

    // Derived classes (e.g. *EJBObjectImpl) must call their super!
    protected 
    EJBObjectImpl() throws RemoteException // allow derived class to throw
    {
        super();
    }

    protected final Container getContainer() {
        return container;
    }

    public final EJBHome getEJBHome()
	throws RemoteException 
    {
	return container.getEJBHomeStub();
    }


    /** Derived classes override */
    public abstract Object getPrimaryKey()
	throws RemoteException;

    /** Final method here */
    public final Handle getHandle()
	throws RemoteException
    {
        String jndiName = 
            container.getEjbDescriptor().getJndiName();

        String remoteIntf = 
            container.getEjbDescriptor().getRemoteClassName();

        // stub stays null until setStub is called.
        return new HandleImpl(stub, jndiName, remoteIntf);
    }
 
    /** Derived classes override */
    public abstract boolean isIdentical(EJBObject eo)
	throws RemoteException;

    /** Final method here */
    public final void remove()
	throws RemoteException, RemoveException 
    {
        // 
        // This Invocation will be used with the Container
        // preInvoke and postInvoke methods to setup the
        // appropriate context for the Container.
        //
        Invocation i = new Invocation();
        i.ejbObject = this;
        try {
            // EJBObject declares remove(), so this lookup does not fail. If it did, i.method would
            // stay null.
            i.method = EJBObject.class.getMethod("remove", new Class[] {});
        }
        catch ( java.lang.NoSuchMethodException ex ) 
        {}

        // postInvoke runs in finally, even when preInvoke throws. Failures are stored on the
        // invocation rather than thrown, so postInvoke sees them before they are rethrown.
        try {
            container.preInvoke(i);

            container.removeBean(i);

        }
        catch ( Exception ex ) {
            Log.err.println(ex);
            i.exception = ex;

        } finally {
            container.postInvoke(i);
        }

        // Only RemoveException, RemoteException and unchecked exceptions are rethrown as they are,
        // because remove() declares only those. Any other exception is wrapped in a
        // RemoteException.
        if ( i.exception instanceof RemoveException ) {
            throw (RemoveException) i.exception;
        }
        else if ( i.exception instanceof RemoteException ) {
            throw (RemoteException) i.exception;
        }
        else if ( i.exception instanceof RuntimeException ) {
            throw (RuntimeException) i.exception;
        }
        else if ( i.exception != null ) { 
            throw new RemoteException("Unknown exception", i.exception);
        }
    }

    final void setContainer(Container c) {
        container = (BaseContainer) c;
    }

    final void setStub(EJBObject s) {
        this.stub = s;
    }

    /** refers to container this instance is contained by */
    protected transient BaseContainer container;

    /** refers back to stub created with this */
    private transient EJBObject stub;
}
