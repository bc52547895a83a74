/*
 * Deploys a JDBC connection pool from its server configuration bean into the running server, and
 * looks such beans up by name. Deployment converts the config bean into the repository's pool
 * object, then installs and registers it through the resource installer taken from the Switch.
 * Undeploy, redeploy, enable and disable are not supported and always throw.
 */
package com.meltatra.ias.resource;

import com.meltatra.ias.config.serverbeans.Resources;
import com.meltatra.ias.server.ResourceDeployer;
import com.meltatra.ias.util.i18n.StringManager;
import com.sun.enterprise.Switch;
import com.sun.enterprise.repository.IASJ2EEResourceFactoryImpl;
import com.sun.enterprise.resource.ResourceInstaller;

public class JdbcConnectionPoolDeployer implements ResourceDeployer {

    private static StringManager sm =
	StringManager.getManager(JdbcConnectionPoolDeployer.class);

    /**
     * Resolved once when the class loads and shared as the message of all four unsupported
     * operations.
     */
    private static String msg = sm.getString("resource.restart_needed");

    public synchronized void deployResource(Object jdbcpool) 
	throws Exception {

	// The argument must be the serverbeans JdbcConnectionPool config bean; any other type fails
	// here with a ClassCastException before anything is installed.
	com.sun.enterprise.repository.JdbcConnectionPool resource =
	      (com.sun.enterprise.repository.JdbcConnectionPool)
	      IASJ2EEResourceFactoryImpl.loadJdbcConnectionPool
		((com.meltatra.ias.config.serverbeans.JdbcConnectionPool)
		 jdbcpool);
	
	ResourceInstaller resourceInstaller =
	    (ResourceInstaller)Switch.getSwitch().getResourceInstaller();

	// The pool is installed first and only then recorded with the installer, so a failed install
	// leaves nothing added.
	resourceInstaller.installJDBCConnectionPoolResource(resource);
	resourceInstaller.addResource(resource);
    }

    public synchronized void undeployResource(Object jdbcpool) 
	throws Exception {
	throw new UnsupportedOperationException(msg);
    }

    public synchronized void redeployResource(Object param)
	throws Exception {

	throw new UnsupportedOperationException(msg);
    }

    public synchronized void enableResource(Object param) 
	throws Exception {

	throw new UnsupportedOperationException(msg);
    }

    public synchronized void disableResource(Object param) 
	throws Exception {
	throw new UnsupportedOperationException(msg);
    }
    
    public Object getResource(String jdbcpool_name, Resources resources) 
	throws Exception {

	Object resource = resources.getJdbcConnectionPoolByName
	    (jdbcpool_name);

	// A null lookup means no pool has that name; a checked Exception carrying a localized message
	// with the name is thrown instead of returning null.
	if( resource == null ) {
	    String i18_msg = sm.getString
		("resource.no_resource", jdbcpool_name);
	    Exception e = new Exception(i18_msg);
	    throw e;
	}
	return resource;
    }
}
