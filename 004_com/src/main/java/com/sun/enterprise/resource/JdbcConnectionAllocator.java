/*
 * Creates, fills in and destroys pooled JDBC resources for a PoolManager, choosing by the
 * ResourceSpec type among three kinds: a DriverManager connection when the type is
 * "java.sql.Connection", a JdbcXAConnection wrapping such connections when jdbc20 is false, or an
 * XAConnection taken from an XADataSource found by JNDI name otherwise. For both XA kinds a
 * ConnectionListenerImpl is registered, so close and error events on the connection flow back to
 * the pool manager. The naming context is taken once at construction and reused for every lookup.
 */
package com.sun.enterprise.resource;

import com.sun.enterprise.Switch;

import java.security.Principal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import javax.naming.Context;
import javax.sql.ConnectionEvent;
import javax.sql.ConnectionEventListener;
import javax.sql.XAConnection;
import javax.sql.XADataSource;
import javax.transaction.xa.XAResource;

public class JdbcConnectionAllocator implements ResourceAllocator {

    /**
     * Type marking a plain driver connection, whose handle holds that connection itself with no
     * separate user connection or XAResource, so closing the user connection and filling in
     * objects are skipped for it.
     */
    private static final String JDBC10_CON = "java.sql.Connection";

    private PoolManager poolMgr;
    private boolean jdbc20;
    private Context ic;

    public JdbcConnectionAllocator(PoolManager poolMgr, boolean jdbc20) {
	this.poolMgr = poolMgr;
	this.jdbc20 = jdbc20;

	// Captured once here; only the jdbc20 branch of createResource uses it, for the XADataSource
	// lookup.
	ic = Switch.getSwitch().getNamingManager().getInitialContext();
    }

    public void closeUserConnection(ResourceHandle resource)
	throws ResourceException {

	try {
	    String resourceType = resource.getResourceSpec().getResourceType();
	    // Nothing is closed for plain connections here; destroyResource closes the connection held
	    // as the handle's resource.
	    if (resourceType.equals(JDBC10_CON)) {
	        return;
	    } else {
		Connection con = (Connection) resource.getUserConnection();
	        con.close();
	    }
	} catch (SQLException ex) {
	    throw new ResourceException(ex);
	}
    }

    public ResourceHandle createResource(ResourceSpec spec, Principal prin)
	throws ResourceException {
        
        try {
            String jndiName = spec.getResourceFactory();
            String resourceType = spec.getResourceType();
	    ResourcePrincipal resPrin = (ResourcePrincipal) prin;
            String user = resPrin.getName();
            String password = resPrin.getPassword();
            ResourceHandle resource = null;

            if (resourceType.equals(JDBC10_CON)) {

	        Connection con = DriverManager.getConnection(
			spec.getResourceFactory(), user, password);
	        con.setAutoCommit(false);
		resource = poolMgr.createResourceHandle(
			con, spec, this, prin);

	    } else if (!jdbc20) {
		// The wrapper gets a spec with the same factory but the plain-connection type.
		ResourceSpec newspec = new ResourceSpec(
			spec.getResourceFactory(), JDBC10_CON);
		JdbcXAConnection xacon = 
			new JdbcXAConnection(newspec, user, password, poolMgr);
		resource = poolMgr.createResourceHandle(
				xacon, spec, this, prin);
		// The listener is built after the handle exists because it keeps that handle to report
		// events to poolMgr.
		ConnectionEventListener l = new ConnectionListenerImpl(resource);
		xacon.addConnectionEventListener(l);
	    } else {
                XADataSource ds = (XADataSource) ic.lookup(jndiName);
                XAConnection con = ds.getXAConnection(user, password);
                resource = poolMgr.createResourceHandle(
                                con, spec, this, prin);
		ConnectionEventListener l = new ConnectionListenerImpl(resource);
		con.addConnectionEventListener(l);
	    }
	    return resource;
        } catch (Exception ex) {
	    // ResourceExceptions pass through as they are; any other failure, such as a naming lookup
	    // error or a wrong cast, is wrapped.
	    if (ex instanceof ResourceException) {
		throw (ResourceException) ex;
	    } else {
		throw new ResourceException(ex);
	    }
        }
    }

    public void destroyResource(ResourceHandle resource)
	throws ResourceException {
	
	try {
	    // A failure closing the user connection is ignored so the physical connection below is
	    // still closed.
	    closeUserConnection(resource);
	} catch (Exception e) {
	    // ignore
	}
	
	try {
	    String resourceType = resource.getResourceSpec().getResourceType();
	    if (resourceType.equals(JDBC10_CON)) {
	        Connection con = (Connection) resource.getResource();
	        con.close();
	    } else {
		XAConnection xacon = (XAConnection) resource.getResource();
		xacon.close();
	    }
	} catch (SQLException ex) {
	    throw new ResourceException(ex);
	}
    }

    public void fillInResourceObjects(ResourceHandle resource)
	throws ResourceException {

	try {
	    String resourceType = resource.getResourceSpec().getResourceType();
	    if (resourceType.equals(JDBC10_CON)) {
	        return;
	    } else {
		// Each call asks the physical XA connection for a logical Connection and its XAResource
		// and stores both in the handle.
		XAConnection xacon = (XAConnection) resource.getResource();
		Connection con = xacon.getConnection();
		XAResource xares = xacon.getXAResource();
	        resource.fillInResourceObjects(con, xares);
	    }
	} catch (SQLException ex) {
	    throw new ResourceException(ex);
	}
    }

    /**
     * An inner class so it can reach the allocator's poolMgr.
     */
    class ConnectionListenerImpl implements ConnectionEventListener {

	private ResourceHandle resource;
	
	public ConnectionListenerImpl(ResourceHandle resource) {
	    this.resource = resource;
	}

	public void connectionClosed(ConnectionEvent evt) {
	    poolMgr.resourceClosed(resource);
	}

	public void connectionErrorOccurred(ConnectionEvent evt) {
	    // The listener is detached first so the failing connection sends no more events for this
	    // handle before it is closed.
	    XAConnection con = (XAConnection) evt.getSource();
	    con.removeConnectionEventListener(this);
	    poolMgr.resourceErrorOccurred(resource);
	    try {
	        con.close();
	    } catch (SQLException e) {
		// ignore
	    }
	}

    }
}
