/*
 * preInvoke binds the names and returns the main class name that the caller then runs. postInvoke,
 * after main, undoes the binding with the same naming manager that preInvoke used.
 */
package com.sun.enterprise.appclient;

import com.sun.enterprise.NamingManager;
import com.sun.enterprise.Switch;
import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.naming.NamingManagerImpl;
import com.sun.enterprise.util.InvocationManagerImpl;

import javax.naming.NamingException;

/**
 * Runs an application client in this VM: before its main runs, the client's environment
 * entries and references are bound in its java:comp/env name space; afterwards they are
 * unbound again.
 */
public class AppContainer
{
    private ApplicationClientDescriptor descriptor;
    private NamingManager namingManager;

    public AppContainer(ApplicationClientDescriptor descriptor)
    {
	this.descriptor = descriptor;
    }

    /** Binds the client's names and returns the name of its main class. */
    public String preInvoke() throws NamingException
    {
	Switch theSwitch = Switch.getSwitch();
	namingManager = theSwitch.getNamingManager();
	// An existing naming manager is reused. Otherwise an invocation manager is put on the Switch
	// first, if none is there, and then a new naming manager.
	if (namingManager == null) {
	    if (theSwitch.getInvocationManager() == null)
		theSwitch.setInvocationManager(new InvocationManagerImpl());
	    namingManager = new NamingManagerImpl();
	    theSwitch.setNamingManager(namingManager);
	}
	namingManager.bindObjects(descriptor);
	return descriptor.getMainClassName();
    }

    public void postInvoke() throws NamingException
    {
	// Without an earlier preInvoke, nothing is unbound.
	if (namingManager != null)
	    namingManager.unbindObjects(descriptor);
    }
}
