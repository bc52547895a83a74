package com.sun.enterprise;

import java.rmi.RMISecurityManager;

public class J2EESecurityManager extends RMISecurityManager
{

    public J2EESecurityManager() 
    {
    }

    public void checkAccess(ThreadGroup t)
    {
	super.checkAccess(t);
	// Beyond the inherited check, any thread-group modification also needs the modifyThreadGroup
	// runtime permission.
	checkPermission(new RuntimePermission("modifyThreadGroup"));
    }

    // Packages under "sun." are always accessible; all others go through
    // the default check.
    //
    public void checkPackageAccess( String pkgname )
    {
	if( pkgname.startsWith("sun.") )
	    {
	    }
	else
	    super.checkPackageAccess(pkgname);
    }

    // Exit listeners, for the application client's cleanup.

    private java.util.Vector exitListeners = new java.util.Vector();

    public void addExitListener(ExitListener listener) {
	exitListeners.addElement(listener);
    }

    public void removeExitListener(ExitListener listener) {
	exitListeners.removeElement(listener);
    }

    /** The exit listeners clean up before the VM exits. */
    public void checkExit(int status) {
	super.checkExit(status);
	for (int i = 0; i < exitListeners.size(); i++) {
	    ((ExitListener) exitListeners.elementAt(i)).exitCalled();
	}
    }

}
