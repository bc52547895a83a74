/*
 * Gives out pooled connections through the container's pool manager as a DataSource. The
 * no-argument getConnection finds the calling component from the current invocation, searches its
 * resource references for one whose JNDI name equals this source's, and connects with that
 * reference's principal. The two-argument form builds an XAConnection ResourceSpec keyed by
 * dataSourceName and asks the pool manager for a resource, passing a JdbcConnectionAllocator whose
 * mode follows jdbcMajorVersion. Log writer and login timeout calls are unsupported and throw.
 */
package com.sun.enterprise.resource;

import com.sun.enterprise.ComponentInvocation;
import com.sun.enterprise.InvocationManager;
import com.sun.enterprise.Switch;
import com.sun.enterprise.deployment.JndiNameEnvironment;
import com.sun.enterprise.deployment.ResourceReferenceDescriptor;
import com.sun.enterprise.distributedtx.J2EETransactionManagerImpl;
import com.sun.enterprise.log.Log;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.io.PrintWriter;
import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Set;

import javax.sql.DataSource;

/**
 * A general implementation of jdbc data source.
 *
 */

public class JdbcDataSource implements DataSource, Serializable
{
    /**
     * The class object is resolved through classForName and cached in jdbcDataSourceClass on first
     * use; a missing class becomes a NoClassDefFoundError.
     */
    static private LocalStringManagerImpl localStrings =
    new LocalStringManagerImpl(JdbcDataSource.jdbcDataSourceClass != null ? JdbcDataSource.jdbcDataSourceClass :
	(jdbcDataSourceClass = classForName("com.sun.enterprise.resource.JdbcDataSource")));

    /**
     * Transient, so it is null after deserialization; initPoolManager restores it on the next
     * connection request.
     */
    private transient PoolManager poolMgr;

    private static final boolean debug = false;   // Debugger flag

    private String dataSourceName;
    private String desc;
    private String jndiName;
    /**
     * A value of 1 makes the allocator wrap driver connections in JdbcXAConnection; any other
     * value, including 0 when never set, makes it look up an XADataSource.
     */
    private int jdbcMajorVersion;

    static Class jdbcDataSourceClass; 

    static Class classForName(String className) {
    	try {
    	    return Class.forName(className);
    	}
    	catch(ClassNotFoundException ex) {
    	    throw new NoClassDefFoundError(ex.getMessage());
    	}
    }

    public Connection getConnection() throws SQLException 
    {
        InvocationManager i =
        	        Switch.getSwitch().getInvocationManager();

	// Without an invocation manager the caller is not running inside the container, so the request
	// is refused.
	if( i == null ) {

        String msg = localStrings.getLocalString("datasource.wrongclient",
        "");
        throw new SQLException(msg);
    	}
	ComponentInvocation inv = null;
	inv = i.getCurrentInvocation();
	
	inv.getInvocationType();

	Set refs = null;
	Object container = inv.getContainerContext();
	JndiNameEnvironment env = (JndiNameEnvironment)
	    Switch.getSwitch().getDescriptorFor(container);
	refs = env.getResourceReferenceDescriptors();

	// Only the first reference with a matching JNDI name counts; if it has no principal the loop
	// breaks and the warning path below runs.
	for (Iterator iter = refs.iterator(); iter.hasNext(); ) {
	    ResourceReferenceDescriptor ref =
		(ResourceReferenceDescriptor) iter.next();
	    if (ref.getJndiName().equals(jndiName)) {
		ResourcePrincipal prin = ref.getResourcePrincipal();
		if (prin != null) {
		    return getConnection(prin.getName(), prin.getPassword());
		}
		break;
	    }
	}
	
	// if this block is reached, no principal mapping was found;
	// warn and connect with empty credentials
	Object[] args = new Object[] { jndiName };
	String msg = localStrings.getLocalString(
	    "datasource.principalmappernotfound",
	    "Cannot find principal mapping information for data source "
	    + "with JNDI name {0}",
	    args);
	Log.err.println(msg);
	// The warning is written both to the server error log and to standard error.
	System.err.println(msg);

	return getConnection("", "");
    }
    
    public Connection getConnection(String username, String password)
	throws SQLException 
    {
        InvocationManager i =
                        Switch.getSwitch().getInvocationManager();

        if( i == null ) {
        String msg = localStrings.getLocalString("datasource.wrongclient",
        "");
        throw new SQLException(msg);
        }

	initPoolManager();
	
	ResourceSpec spec =
	    new ResourceSpec(dataSourceName, "javax.sql.XAConnection");
	ResourceAllocator alloc = null;
	// For example version 1 gives an allocator with jdbc20 false, while 2 or 3 gives one with
	// jdbc20 true.
	if (jdbcMajorVersion == 1) {
	    alloc = new JdbcConnectionAllocator(poolMgr, false);
	} else {
	    alloc = new JdbcConnectionAllocator(poolMgr, true);
	}
	
	try {
	    return (Connection)
		    poolMgr.getResource(spec, alloc, username, password);
	} catch (ResourceException ex) {
	    // The nested cause is unwrapped so callers see the driver's own SQLException or runtime
	    // exception; any other cause is printed and turned into a new SQLException.
	    Exception nex = ex.getNestedException();
	    if (nex instanceof SQLException) {
		// This is expected from vendor JDBC driver
		throw (SQLException) nex;
	    } else if (nex instanceof RuntimeException) {
		// This is expected from vendor JDBC driver
		throw (RuntimeException) nex;
	    } else {
		// There is a problem from container, we need to print out
		// the stack trace to the Log.err
		nex.printStackTrace();
		nex.printStackTrace(Log.err);
		throw new SQLException(nex.toString());
	    }
	}
    }

    public String getDataSourceName() 
    {
	return dataSourceName;
    }

    public String getDescription()
    {
	return desc;
    }

    public int getJdbcMajorVersion()
    {
	return jdbcMajorVersion;
    }
    
    public String getJndiName()
    {
	return jndiName;
    }

    public PrintWriter getLogWriter() throws SQLException {
        throw new SQLException(localStrings.getLocalString("datasource.notsupported",
            "Operation not supported"));
    }

    public int getLoginTimeout() throws SQLException {
        throw new SQLException(localStrings.getLocalString("datasource.notsupported",
            "Operation not supported"));
    }

    private void initPoolManager()
    {
	// The lookup runs only while the field is null; later calls reuse the stored manager.
	if (poolMgr == null) {
	    J2EETransactionManagerImpl tm = (J2EETransactionManagerImpl)
		Switch.getSwitch().getTransactionManager();
	    poolMgr = tm.getPoolManager();
	}
    }
    
    public void setDataSourceName(String dataSourceName) 
    {
	this.dataSourceName = dataSourceName;
    }

    public void setDescription(String desc) 
    {
	this.desc = desc;
    }

    public void setJdbcMajorVersion(int version) 
    {
	jdbcMajorVersion = version;
    }
    
    public void setJndiName(String jndiName) 
    {
	this.jndiName = jndiName;
    }
    
    public void setLogWriter(PrintWriter out) throws SQLException {
        throw new SQLException(localStrings.getLocalString("datasource.notsupported",
            "Operation not supported"));
    }

    public void setLoginTimeout(int seconds) throws SQLException {
        throw new SQLException(localStrings.getLocalString("datasource.notsupported",
            "Operation not supported"));
    }
    /**
     * This data source logs through its log writer, not java.util.logging.
     */
    public java.util.logging.Logger getParentLogger() throws java.sql.SQLFeatureNotSupportedException {
        throw new java.sql.SQLFeatureNotSupportedException("getParentLogger");
    }

    public <T> T unwrap(Class<T> iface) throws SQLException {
        // Only this object itself can be unwrapped; no underlying driver object is exposed.
        if (iface.isInstance(this)) {
            return iface.cast(this);
        }
        throw new SQLException("Not a wrapper for " + iface.getName());
    }

    public boolean isWrapperFor(Class<?> iface) {
        return iface.isInstance(this);
    }
}
