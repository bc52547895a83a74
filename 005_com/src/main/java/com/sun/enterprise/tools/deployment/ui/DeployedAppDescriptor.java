/*
 * Wraps an Application, or only an application name, as a deployed-object node whose type is the
 * Application class, which is looked up once by name and cached.
 */
package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.tools.deployment.ui.server.DeployedObjectDescriptor;

/**
 *	This descriptor represents a Deployed Application
 */
public class DeployedAppDescriptor extends DeployedObjectDescriptor
{

	public DeployedAppDescriptor( Application app )
	{
		super( app.getName(), "Deployed Application Descriptor" );
		this.descriptor = app;
		type = applicationClass == null ? (applicationClass = classForName("com.sun.enterprise.deployment.Application")) : applicationClass;
	}

	public DeployedAppDescriptor( String appName )
	{
		super( appName, "Deployed Application Descriptor" );
		// In this name-only form, getApplication returns null.
		this.descriptor = null;
		type = applicationClass == null ? (applicationClass = classForName("com.sun.enterprise.deployment.Application")) : applicationClass;
	}

	public Application getApplication() {
		return (Application)descriptor;
	}

        static Class applicationClass;
        /**
         * Both constructors fill applicationClass through this lookup on first use; a missing
         * class surfaces as NoClassDefFoundError, not a checked exception.
         */
        static Class classForName(String s) {
            try {
                return Class.forName(s);
            } catch(ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }

}
