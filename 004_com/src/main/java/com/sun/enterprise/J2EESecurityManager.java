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

}
