/*
 * Exposes pooled JDBC connections as an XAConnection. Its XAResource binds each transaction branch
 * (Xid) to one pooled physical connection. getConnection hands out a JdbcConnection wrapper. The
 * wrapper forwards its JDBC calls to the connection bound by XAResource.start, or, outside a
 * transaction, to a local auto-commit connection borrowed lazily from the PoolManager. The static
 * jdbcCons table, keyed by spec, user and Xid, is shared by all instances: start fills it, and
 * commit and rollback empty it and return the connection to the pool. currentCon and currentXid
 * are shared by the wrapper and the resource, so calls must run in the order start, work, end,
 * then commit or rollback.
 */
package com.sun.enterprise.resource;

import com.sun.enterprise.log.Log;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import javax.sql.ConnectionEvent;
import javax.sql.ConnectionEventListener;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

/**
 * Implements the XAConnection interface.
 *
 */
public class JdbcXAConnection implements javax.sql.XAConnection
{
    /** If set to true, generates many debug messages */
    public static boolean debug = false;
    /** JdbcConnection to use */
    private JdbcConnection con;

    /** JdbcXAResource to use */
    private JdbcXAResource xares;

    /** Connection Event listeners */
    private Vector listeners;

    /** If true, the connection is closed */
    private boolean closed;

    /** RessourceSpec of associated connection */
    private ResourceSpec spec;

    /** User used to create connection to the DB. */
    private String user;

    /** Password used to create connection to the DB. */
    private String password;

    /** PoolManager to manage unenlisted connections */
    private PoolManager poolMgr;

    /** ResourceAllocator used to allocate Connection resources */
    private ResourceAllocator alloc;

    /**
     * Current Connection involved in transaction null if no transaction
     * started
     */
    private Connection currentCon;

    /** Current Xid involved in transaction null if no transaction started */
    private Xid currentXid;

    /** Cached class object of this class, loaded lazily */
    static Class jdbcXAConnectionClass;

    /** Local String manager */
    private static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(
            (jdbcXAConnectionClass != null)
            ? jdbcXAConnectionClass
            : (jdbcXAConnectionClass =
                   loadClass(
                       "com.sun.enterprise.resource.JdbcXAConnection")));

    /**
     * Maps XA connections (Vector) to underlying Jdbc Connections
     * (ResourceHandles accessed through getResource())
     */
    private static Hashtable jdbcCons = new Hashtable();


    /**
     * Constructor
     *
     * @param spec   ResourceSpec of associated connection
     * @param user   user for connection
     * @param password   password for connection
     * @param poolMgr pool manager
     */
    public JdbcXAConnection (ResourceSpec spec, String user, String password,
                      PoolManager poolMgr)
        throws ResourceException
    {
        this.spec = spec;
        this.user = user;
        this.password = password;
        this.listeners = new Vector();
        this.closed = false;
        this.poolMgr = poolMgr;
        // One allocator serves every pool request this object makes, both for transaction-bound
        // connections and for local ones.
        this.alloc = new JdbcConnectionAllocator(poolMgr, false);
        // Borrowing a connection and returning it at once makes construction fail with
        // ResourceException when the pool cannot supply a connection for this spec, user and
        // password. Nothing is kept. The false argument follows the PoolManager contract: the
        // physical resource need not be freed or destroyed right away.
        ResourceHandle h =
            poolMgr.getResourceFromPool(spec, alloc, user, password);
        poolMgr.putbackResourceToPool(h, false);
    }

    /**
     * Adds an event listener for this connection
     *
     * @param listener   listener object.
     */
    public void addConnectionEventListener (ConnectionEventListener listener)
    {
        // No duplicate check is made, so a listener added twice is notified twice per event and
        // needs two removals.
        listeners.addElement(listener);
    }

    /**
     * Loads a class using Class.forName().
     */
    static Class loadClass (String className)
    {
        // Called from the static initializer of localStrings, where jdbcXAConnectionClass is still
        // null. A missing class is turned into NoClassDefFoundError, an unchecked Error, because a
        // static initializer cannot throw a checked exception.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Closes the connection
     */
    public void close()
            throws SQLException
    {
        // Only this object's flag is set. Listeners are not notified, and a JdbcConnection already
        // handed out keeps working. After this, getConnection and getXAResource throw.
        closed = true;
    }


    /**
     * Notifies listeners that connection has been closed
     */
    void connectionClosed ()
    {
        ConnectionEvent evt = new ConnectionEvent(this);
        // Listeners are walked over a copy of the Vector. A listener that removes itself or others
        // during the callback therefore does not shift the indices of this loop.
        Vector clone = (Vector) listeners.clone();
        int size = clone.size();
        for (int i = 0; i < size; i++) {
            ((ConnectionEventListener) clone.elementAt(i)).connectionClosed(
                evt);
        }
    }

    /**
     * Notifies listeners that an error occurred on this connection
     */
    void connectionErrorOccurred (SQLException ex)
    {
        ConnectionEvent evt = new ConnectionEvent(this, ex);
        // Uses the same copy-then-iterate loop as connectionClosed. The event carries ex, which
        // listeners read through getSQLException.
        Vector clone = (Vector) listeners.clone();
        int size = clone.size();
        for (int i = 0; i < size; i++) {
            ((ConnectionEventListener) clone.elementAt(i)).
                connectionErrorOccurred(evt);
        }
    }

    /**
     * Cleans up resources after the end of a JDBC transaction
     *
     * @param xid xid specifying the JDBC transaction
     */
    void freeJdbcConnection (Xid xid)
            throws SQLException
    {
        // The key must be built exactly as in getJdbcConnection. Vector equality compares elements
        // in order, so a fresh [spec, user, xid] finds the entry stored for that branch.
        Vector v = new Vector(3);
        v.addElement(spec);
        v.addElement(user);
        v.addElement(xid);
        ResourceHandle resource = (ResourceHandle) jdbcCons.get(v);
        // Removing the entry before the connection goes back to the pool is what errorIfClosed
        // detects: a wrapper still associated with xid finds no entry and reports the transaction
        // as finished.
        jdbcCons.remove(v);
        poolMgr.putbackResourceToPool(resource, false);
    }

    /**
     * Returns a Connection to this XAConnection object.
     *
     * @return Connection object for this XA connection
     *
     */
    public java.sql.Connection getConnection()
            throws SQLException
    {
        // This is the XAConnection's own closed flag. The JdbcConnection inner class declares its
        // own closed field, which shadows this one inside the wrapper.
        if (closed)
            throw new SQLException(
                localStrings.getLocalString("ejbcon.already_closed","Connection has been previously closed, open a new Connection"));
        // The previous handle is closed through setClosed, which returns its local connection to
        // the pool without notifying listeners. Any later call on that old handle throws the
        // already-closed SQLException.
        if (con != null)
            con.setClosed();
        try {
            con = new JdbcConnection();
            // A new XAResource is created on every call, so getXAResource returns the one from the
            // latest getConnection. Older ones still act on this object's shared currentCon,
            // currentXid and jdbcCons.
            xares = new JdbcXAResource(spec, user);
        } catch (ResourceException ex) {
			// The ResourceException is printed to stderr and to Log.err, then replaced by an
			// SQLException that carries no message and no cause.
			ex.printStackTrace();
			ex.printStackTrace(Log.err);
            throw new SQLException();
        }
        return con;
    }

    /**
     * Returns JDBC connection bound to the current transaction or a new one if
     * <code>xid</code> is a new transaction.
     */
    Connection getJdbcConnection (Xid xid)
                                  throws ResourceException
    {
        // Entries live in the static jdbcCons. Any JdbcXAConnection with an equal spec and user
        // that asks for the same xid therefore gets the same physical connection. The first
        // request for an xid borrows a connection from the pool and keeps it mapped until
        // freeJdbcConnection runs.
        Vector v = new Vector(3);
        v.addElement(spec);
        v.addElement(user);
        v.addElement(xid);
        ResourceHandle resource = (ResourceHandle) jdbcCons.get(v);
        if (resource == null) {
            resource = poolMgr.getResourceFromPool(spec, alloc, user,
                                                   password);
            jdbcCons.put(v, resource);
        }
        // The handle's resource is cast to java.sql.Connection, so the allocator must produce
        // handles that carry a JDBC connection.
        return (Connection) resource.getResource();
    }

    /**
     * Returns the XAResource attached to this XAConnection.
     *
     * @exception   SQLException thrown in case of error
     * @return XAResource attached to the XAConnection
     *
     */
    public XAResource getXAResource()
            throws SQLException
    {
        if (closed)
            throw new SQLException(
                localStrings.getLocalString("ejbcon.already_closed","Connection has been previously closed, open a new Connection"));
        // xares is only assigned in getConnection, so this returns null until getConnection has
        // run once. After that it returns the resource from the most recent call.
        return xares;
    }

    /**
     * Removes an event listener to this connection
     *
     * @param listener   listener object
     */
    /**
     * Statements are not pooled here, so no statement events are sent; the listeners are kept.
     */
    public void addStatementEventListener (javax.sql.StatementEventListener listener)
    {
        statementListeners.addElement(listener);
    }

    public void removeStatementEventListener (javax.sql.StatementEventListener listener)
    {
        statementListeners.removeElement(listener);
    }

    /**
     * Field initializers run before any constructor body, whatever their position in the class, so
     * this Vector exists before either statement-listener method can be called.
     */
    private Vector statementListeners = new Vector();

    /**
     * Vector.removeElement removes only the first equal element. A listener that is not registered
     * is ignored.
     */
    public void removeConnectionEventListener (ConnectionEventListener listener)
    {
	listeners.removeElement(listener);
    }

    /**
     * Implements the XAResource interface of the connection.
     */
    class JdbcXAResource implements XAResource
    {
        private ResourceSpec spec;
        private String user;

        /**
         * spec and user are kept here only for isSameRM. Branch work goes through the outer
         * instance's spec, user and password via getJdbcConnection.
         */
        JdbcXAResource (ResourceSpec spec, String user)
        {
            this.spec = spec;
            this.user = user;
        }

        /**
         * Implements XAResource.
         */
        public void commit (Xid xid, boolean one_phase)
                            throws XAException
        {
            // Output appears only while the public static debug flag is set. The flag is shared by
            // all instances.
            if (debug)
                System.err.println(new StringBuffer("Jdbc10: XAResource.commit").append(xid).toString());
            try {
                // one_phase is not examined, so one-phase and two-phase commits take the same
                // path. If no connection is mapped for xid, getJdbcConnection borrows one before
                // committing.
                Connection con = getJdbcConnection(xid);
                con.commit();
                // Runs only after commit succeeded. If commit throws, this step is skipped and the
                // xid stays mapped in jdbcCons.
                freeJdbcConnection(xid);
            } catch (Exception e) {
                // Any failure, from the pool or from the database, becomes an XAException with no
                // error code and no cause.
                throw new XAException();
            }
        }

        /**
         * Implements XAResource.
         */
        public void end (Xid xid, int flags)
                         throws XAException
        {
            if (debug)
                System.err.println(new StringBuffer("Jdbc10: XAResource.end").append(xid).toString());
            // xid and flags are ignored: any end clears the association. Later calls on the
            // JdbcConnection then fall back to the local connection, while the branch connection
            // stays mapped until commit or rollback.
            currentCon = null;
            currentXid = null;
        }

        /**
         * Implements XAResource.
         */
        public void forget (Xid xid)
                            throws XAException
        {
            // forget always fails.
            throw new XAException();
        }

        /**
         * Implements XAResource.
         */
        public int getTransactionTimeout () throws XAException
        {
            // 0 reports no timeout set. setTransactionTimeout below returns false, meaning a
            // requested timeout was not applied.
            return 0;
        }


        /**
         * Implements XAResource.
         */
        public boolean isSameRM (XAResource other)
                                 throws XAException
        {
            // Example: resources from two different XAConnections with equal spec and equal user
            // count as the same resource manager. For a given xid they reach the same physical
            // connection, because jdbcCons is static.
            if (this == other)
                return true;
            if (other == null)
                return false;
            if (other instanceof JdbcXAResource) {
                JdbcXAResource obj = (JdbcXAResource) other;
                // spec and user are assumed non-null here; equality of ResourceSpec is whatever
                // its equals method defines.
                return (spec.equals(obj.spec) && user.equals(obj.user));
            }
            return false;
        }

        /**
         * Implements XAResource.
         */
        public int prepare (Xid xid)
                            throws XAException
        {
            if (debug)
                System.err.println(new StringBuffer("Jdbc10: XAResource.prepare ").append(xid).toString());
            // The vote is always XA_OK without contacting the database. Work becomes durable only
            // when commit calls Connection.commit.
            return XAResource.XA_OK;
        }

        /**
         * Implements XAResource.
         */
        public Xid[] recover (int flag)
                              throws XAException
        {
            throw new XAException();  // recovery is not supported
        }

        /**
         * Implements XAResource.
         */
        public void rollback (Xid xid)
                              throws XAException
        {
            if (debug)
                System.err.println(new StringBuffer("Jdbc10: XAResource.rollback").append(xid).toString());
            try {
                // Mirrors commit: roll back on the mapped connection, then unmap it and return it
                // to the pool. On failure the entry stays mapped and an XAException is thrown.
                Connection con = getJdbcConnection(xid);
                con.rollback();
                freeJdbcConnection(xid);
            } catch (Exception e) {
                throw new XAException();
            }
        }
        /**
         * Implements XAResource.
         */
        public boolean setTransactionTimeout (int seconds)
                                              throws XAException
        {
            return false;
        }

        /**
         * Implements XAResource.
         */
        public void start (Xid xid, int flags)
                           throws XAException
        {
            if (debug)
                System.err.println(new StringBuffer("Jdbc10: XAResource.start").append(xid).toString());
            try {
                // flags are not examined. A second start with an xid already in jdbcCons reuses
                // that connection instead of borrowing another.
                currentXid = xid;
                // From here until end, every forwarding call on the JdbcConnection goes to this
                // connection.
                currentCon = getJdbcConnection(xid);
            } catch (ResourceException e) {
                throw new XAException();
            }
        }

    }

    /**
     * Implements Connection class using delegation
     */
    class JdbcConnection implements Connection
    {
        /**
         * Is the Connection closed
         */
        private boolean closed;

        /**
         * Local connection
         */
        private ResourceHandle localCon;

        /**
         * Nothing is acquired here. The physical connection is chosen on each call by
         * getCurrentConnection.
         */
        public JdbcConnection()
                              throws ResourceException
        {
        }

        /** Checks if there is a current transaction */
        private boolean checkIfTx()
        {
            // True between XAResource.start and end. In that window commit, rollback and
            // setAutoCommit are refused.
            return currentCon != null;
        }

        /**
         * @throws SQLException
         * @see java.sql.Connection#clearWarnings()
         */
        public void clearWarnings () throws java.sql.SQLException
        {
            errorIfClosed();
            Connection dbCon = getCurrentConnection();
            dbCon.clearWarnings();
        }


        /**
         * @throws SQLException
         * @see java.sql.Connection#close()
         */
        public void close () throws java.sql.SQLException
        {
            // A second close throws because errorIfClosed sees closed already set. Listeners are
            // notified before the flag is set and before the local connection goes back to the
            // pool.
            errorIfClosed();
            connectionClosed();
            closed = true;
	    // If no local connection was ever borrowed (for example, all work ran inside a
	    // transaction), there is nothing to return.
	    if (localCon == null)
		return;
            Connection con = (Connection) localCon.getResource();
            // A connection still in auto-commit mode is switched to manual commit before it goes
            // back. One already in manual commit has its pending work rolled back. Example:
            // setAutoCommit(false), an update, then close without commit, and the update is
            // undone.
            if (con.getAutoCommit())
                con.setAutoCommit(false);
            else {
		if (debug)
		    System.err.println("Jdbc10: rollback local connection due to close");
                con.rollback();
	    }
            // localCon is not cleared, but the closed flag keeps getCurrentConnection from being
            // reached again through the guarded methods.
            poolMgr.putbackResourceToPool(localCon, false);
        }

        /**
         * @throws SQLException
         * @see java.sql.Connection#commit()
         */
        public void commit () throws java.sql.SQLException
        {
            errorIfClosed();
            // Inside a global transaction the outcome belongs to the XAResource, so a direct
            // commit is refused. Outside one, the local connection is committed.
            if (checkIfTx())
                throw new java.sql.SQLException(localStrings.getLocalString("ejbcon.nocommitallowed", "No call to commit allowed with a transaction context"));
            java.sql.Connection dbCon = getCurrentConnection();
            dbCon.commit();
        }

        /**
         * @throws SQLException
         * @see java.sql.Connection#createStatement()
         */
        public java.sql.Statement createStatement () throws java.sql.SQLException
        {
            errorIfClosed();
            java.sql.Connection dbCon = getCurrentConnection();
            java.sql.Statement dbStatement = dbCon.createStatement();
            return dbStatement;
        }

        /**
         * @throws SQLException
         * @see java.sql.Connection#createStatement(int, int)
         */
        public java.sql.Statement createStatement (int resultSetType,
                                                   int resultSetConcurrency)
                                                   throws java.sql.SQLException
        {
            errorIfClosed();
            java.sql.Connection dbCon = getCurrentConnection();
            java.sql.Statement dbStatement = dbCon.createStatement(resultSetType, resultSetConcurrency);
            return dbStatement;
        }

        /**
         * Two checks run in order. First, a handle still associated with a branch whose jdbcCons
         * entry has been removed by XA commit or rollback fails. That can only happen before end
         * clears currentXid, and the message comes from the ejbcon.already_rollbacked key with an
         * empty default. Second, this handle's own closed flag is checked.
         */
        private void errorIfClosed ()
                                   throws java.sql.SQLException
        {
            if (currentXid != null) {
                Vector v = new Vector(3);
                v.addElement(spec);
                v.addElement(user);
                v.addElement(currentXid);
                // The lookup key is built as in getJdbcConnection so that Vector equality finds
                // the branch entry.
                if (jdbcCons.get(v) == null)
                    throw new java.sql.SQLException(localStrings.getLocalString("ejbcon.already_rollbacked", ""));
            }
            // This reads the inner closed field, set by close or setClosed, not the XAConnection's
            // flag.
            if (closed)
                throw new SQLException(
                    localStrings.getLocalString("ejbcon.already_closed","Connection has been previously closed, open a new Connection"));
        }

        /**
         * @throws SQLException
         * @see java.sql.Connection#getAutoCommit()
         */
        public boolean getAutoCommit () throws java.sql.SQLException
        {
            errorIfClosed();
            java.sql.Connection dbCon = getCurrentConnection();
            return dbCon.getAutoCommit();
        }

        /**
         * @throws SQLException
         * @see java.sql.Connection#getCatalog()
         */
        public String getCatalog () throws java.sql.SQLException
        {
            errorIfClosed();
            java.sql.Connection dbCon = getCurrentConnection();
            return dbCon.getCatalog();
        }

        /**
         * Returns connection associated with transaction (if there's one) or
         * a local one otherwise
         */
        private Connection getCurrentConnection ()
                                                  throws java.sql.SQLException
        {
            // The transaction's connection takes precedence even when a local connection is
            // already held. The local one stays borrowed, unused, until close.
            if (currentCon != null)
                return currentCon;
            // The local connection is borrowed once, on first use outside a transaction, and kept
            // for the life of this handle.
            if (localCon == null) {
		if (debug) {
		    System.err.println("Jdbc10: Using Local connection");
		    Thread.dumpStack();
		}
                try {
                    localCon = poolMgr.getResourceFromPool(spec, alloc, user,
                                                           password);
                    Connection con = (Connection) localCon.getResource();
                    // Local work commits statement by statement unless the application switches
                    // auto-commit off through setAutoCommit.
                    con.setAutoCommit(true);
                } catch (ResourceException ex) {
		    ex.printStackTrace();
		    ex.printStackTrace(Log.err);
                    // The pool failure is printed to stderr and Log.err, then surfaces as an
                    // SQLException without message or cause.
                    throw new SQLException();
                }
            }
            return (Connection) localCon.getResource();
        }

        /**
         * @throws SQLException
         * @see java.sql.Connection#getMetaData()
         */
        public java.sql.DatabaseMetaData getMetaData () throws java.sql.SQLException
        {
            errorIfClosed();
            java.sql.Connection dbCon = getCurrentConnection();
            return dbCon.getMetaData();
        }

        /**
         * @throws SQLException
         * @see java.sql.Connection#getTransactionIsolation()
         */
        public int getTransactionIsolation () throws java.sql.SQLException
        {
            errorIfClosed();
            java.sql.Connection dbCon = getCurrentConnection();
            return dbCon.getTransactionIsolation();
        }

        /**
         * @throws SQLException
         * @see java.sql.Connection#getTypeMap()
         */
        public java.util.Map getTypeMap () throws java.sql.SQLException
        {
            errorIfClosed();
            java.sql.Connection dbCon = getCurrentConnection();
            return dbCon.getTypeMap();
        }

        /**
         * @throws SQLException
         * @see java.sql.Connection#getWarnings()
         */
        public java.sql.SQLWarning getWarnings () throws java.sql.SQLException
        {
            errorIfClosed();
            java.sql.Connection dbCon = getCurrentConnection();
            return dbCon.getWarnings();
        }

        /**
         * @see java.sql.Connection#isClosed()
         */
        public boolean isClosed ()
        {
            // Never throws and never contacts the database. It becomes true after close, or after
            // getConnection replaced this handle through setClosed.
            return closed;
        }

        /**
         * @throws SQLException
         * @see java.sql.Connection#isReadOnly()
         */
        public boolean isReadOnly () throws java.sql.SQLException
        {
            errorIfClosed();
            java.sql.Connection dbCon = getCurrentConnection();
            return dbCon.isReadOnly();
        }

        /**
         * @throws SQLException
         * @see java.sql.Connection#nativeSQL(java.lang.String)
         */
        public String nativeSQL (String sql)
                                 throws java.sql.SQLException
        {
            errorIfClosed();
            java.sql.Connection dbCon = getCurrentConnection();
            return dbCon.nativeSQL(sql);
        }

        /**
         * @throws SQLException
         * @see java.sql.Connection#prepareCall(java.lang.String)
         */
        public java.sql.CallableStatement prepareCall (String sql)
                                                       throws java.sql.SQLException
        {
            errorIfClosed();
            java.sql.Connection dbCon = getCurrentConnection();
            java.sql.CallableStatement cStmt = dbCon.prepareCall(sql);
            return cStmt;
        }

        /**
         * @throws SQLException
         * @see java.sql.Connection#prepareCall(java.lang.String, int, int)
         */
        public java.sql.CallableStatement prepareCall (String sql,
                                                       int resultSetType,
                                                       int resultSetConcurrency)
                                                       throws java.sql.SQLException
        {
            errorIfClosed();
            java.sql.Connection dbCon = getCurrentConnection();
            java.sql.CallableStatement cStmt = dbCon.prepareCall(sql, resultSetType, resultSetConcurrency);
            return cStmt;
        }

        /**
         * @throws SQLException
         * @see java.sql.Connection#prepareStatement(java.lang.String)
         */
        public java.sql.PreparedStatement prepareStatement (String sql)
                                                            throws java.sql.SQLException
        {
            errorIfClosed();
            java.sql.Connection dbCon = getCurrentConnection();
            java.sql.PreparedStatement pStmt = dbCon.prepareStatement(sql);
            return pStmt;
        }

        /**
         * @throws SQLException
         * @see java.sql.Connection#prepareStatement(java.lang.String, int, int)
         */
        public java.sql.PreparedStatement prepareStatement (String sql,
                                                            int resultSetType,
                                                            int resultSetConcurrency)
                                                            throws java.sql.SQLException
        {
            errorIfClosed();
            java.sql.Connection dbCon = getCurrentConnection();
            java.sql.PreparedStatement pStmt = dbCon.prepareStatement(sql, resultSetType, resultSetConcurrency);
            return pStmt;
        }

        /**
         * @throws SQLException
         * @see java.sql.Connection#rollback()
         */
        public void rollback () throws java.sql.SQLException
        {
            // Like commit, the rollback is refused inside a global transaction. Outside one, it
            // applies to the local connection, borrowing it first if none is held.
            errorIfClosed();
            if (checkIfTx())
                throw new java.sql.SQLException(localStrings.getLocalString("ejbcon.norollbackallowed", "No call to rollback allowed within a transaction context"));
            Connection dbCon = getCurrentConnection();
            dbCon.rollback();
        }

        /**
         * @throws SQLException
         * @see java.sql.Connection#setAutoCommit(boolean)
         */
        public void setAutoCommit (boolean autoCommit)
                                   throws java.sql.SQLException
        {
            errorIfClosed();
            // Auto-commit can only be changed on the local connection, because under a transaction
            // the branch connection's mode belongs to the XAResource.
            if (checkIfTx())
                throw new java.sql.SQLException(localStrings.getLocalString("ejbcon.wrongoperation", "Operation not allowed under global transaction context"));
            java.sql.Connection dbCon = getCurrentConnection();
            dbCon.setAutoCommit(autoCommit);
        }

        /**
         * @throws SQLException
         * @see java.sql.Connection#setCatalog(java.lang.String)
         */
        public void setCatalog (String catalog)
                                throws java.sql.SQLException
        {
            errorIfClosed();
            java.sql.Connection dbCon = getCurrentConnection();
            dbCon.setCatalog(catalog);
        }

        /**
         * Unlike close, no listeners are notified; a local connection still held goes back to the pool.
         */
        void setClosed ()
        {
            // Calling this again after close or after an earlier setClosed returns at once, so the
            // local connection is never put back twice by this path.
            if (closed)
                return;
            closed = true;
            if (localCon == null)
                return;
            try {
                Connection con = (Connection) localCon.getResource();
                // The same auto-commit-off or rollback handling as close applies here.
                if (con.getAutoCommit())
                    con.setAutoCommit(false);
                else
                    con.rollback();
            } catch (SQLException ex) {
                // The SQLException is logged and swallowed so that the putback below still runs
                // and the pooled handle is returned.
                ex.printStackTrace(Log.err);
            }
            poolMgr.putbackResourceToPool(localCon, false);
        }

        /**
         * @throws SQLException
         * @see java.sql.Connection#setReadOnly(boolean)
         */
        public void setReadOnly (boolean readOnly)
                                 throws java.sql.SQLException
        {
            errorIfClosed();
            java.sql.Connection dbCon = getCurrentConnection();
            dbCon.setReadOnly(readOnly);
        }

        /**
         * @throws SQLException
         * @see java.sql.Connection#setTransactionIsolation(int)
         */
        public void setTransactionIsolation (int level)
                                             throws java.sql.SQLException
        {
            errorIfClosed();
            java.sql.Connection dbCon = getCurrentConnection();
            dbCon.setTransactionIsolation(level);
        }

        /**
         * @throws SQLException
         * @see java.sql.Connection#setTypeMap(java.util.Map)
         */
        public void setTypeMap (java.util.Map map)
                                throws java.sql.SQLException
        {
            errorIfClosed();
            java.sql.Connection dbCon = getCurrentConnection();
            dbCon.setTypeMap(map);
        }

    
        // Methods of later JDBC versions, handed on to the current connection like the others.

        public boolean isValid(int a0) throws java.sql.SQLException
        {
            errorIfClosed();
            return getCurrentConnection().isValid(a0);
        }

        /**
         * abort goes straight to the physical connection. This handle's closed flag is not set and
         * listeners are not notified.
         */
        public void abort(java.util.concurrent.Executor a0) throws java.sql.SQLException
        {
            errorIfClosed();
            getCurrentConnection().abort(a0);
        }

        public java.sql.Statement createStatement(int a0, int a1, int a2) throws java.sql.SQLException
        {
            errorIfClosed();
            return getCurrentConnection().createStatement(a0, a1, a2);
        }

        public java.sql.PreparedStatement prepareStatement(java.lang.String a0, java.lang.String[] a1) throws java.sql.SQLException
        {
            errorIfClosed();
            return getCurrentConnection().prepareStatement(a0, a1);
        }

        public java.sql.PreparedStatement prepareStatement(java.lang.String a0, int a1) throws java.sql.SQLException
        {
            errorIfClosed();
            return getCurrentConnection().prepareStatement(a0, a1);
        }

        public java.sql.PreparedStatement prepareStatement(java.lang.String a0, int[] a1) throws java.sql.SQLException
        {
            errorIfClosed();
            return getCurrentConnection().prepareStatement(a0, a1);
        }

        public java.sql.PreparedStatement prepareStatement(java.lang.String a0, int a1, int a2, int a3) throws java.sql.SQLException
        {
            errorIfClosed();
            return getCurrentConnection().prepareStatement(a0, a1, a2, a3);
        }

        public java.sql.CallableStatement prepareCall(java.lang.String a0, int a1, int a2, int a3) throws java.sql.SQLException
        {
            errorIfClosed();
            return getCurrentConnection().prepareCall(a0, a1, a2, a3);
        }

        /**
         * Only errorIfClosed guards this overload. checkIfTx is not consulted, so it is passed on
         * to whichever connection getCurrentConnection selects.
         */
        public void rollback(java.sql.Savepoint a0) throws java.sql.SQLException
        {
            errorIfClosed();
            getCurrentConnection().rollback(a0);
        }

        public void setHoldability(int a0) throws java.sql.SQLException
        {
            errorIfClosed();
            getCurrentConnection().setHoldability(a0);
        }

        public int getHoldability() throws java.sql.SQLException
        {
            errorIfClosed();
            return getCurrentConnection().getHoldability();
        }

        public java.sql.Savepoint setSavepoint() throws java.sql.SQLException
        {
            errorIfClosed();
            return getCurrentConnection().setSavepoint();
        }

        public java.sql.Savepoint setSavepoint(java.lang.String a0) throws java.sql.SQLException
        {
            errorIfClosed();
            return getCurrentConnection().setSavepoint(a0);
        }

        public void releaseSavepoint(java.sql.Savepoint a0) throws java.sql.SQLException
        {
            errorIfClosed();
            getCurrentConnection().releaseSavepoint(a0);
        }

        public java.sql.Clob createClob() throws java.sql.SQLException
        {
            errorIfClosed();
            return getCurrentConnection().createClob();
        }

        public java.sql.Blob createBlob() throws java.sql.SQLException
        {
            errorIfClosed();
            return getCurrentConnection().createBlob();
        }

        public java.sql.NClob createNClob() throws java.sql.SQLException
        {
            errorIfClosed();
            return getCurrentConnection().createNClob();
        }

        public java.sql.SQLXML createSQLXML() throws java.sql.SQLException
        {
            errorIfClosed();
            return getCurrentConnection().createSQLXML();
        }

        /**
         * SQLClientInfoException is a subclass of SQLException, so it is caught first and rethrown
         * unchanged. Any other SQLException, including the closed checks, is wrapped because this
         * method may throw only SQLClientInfoException. The failed-properties map is null.
         */
        public void setClientInfo(java.util.Properties a0) throws java.sql.SQLClientInfoException
        {
            try {
                errorIfClosed();
                getCurrentConnection().setClientInfo(a0);
            } catch (java.sql.SQLClientInfoException e) {
                throw e;
            } catch (java.sql.SQLException e) {
                throw new java.sql.SQLClientInfoException(e.getMessage(), null, e);
            }
        }

        public void setClientInfo(java.lang.String a0, java.lang.String a1) throws java.sql.SQLClientInfoException
        {
            try {
                errorIfClosed();
                getCurrentConnection().setClientInfo(a0, a1);
            } catch (java.sql.SQLClientInfoException e) {
                throw e;
            } catch (java.sql.SQLException e) {
                throw new java.sql.SQLClientInfoException(e.getMessage(), null, e);
            }
        }

        public java.util.Properties getClientInfo() throws java.sql.SQLException
        {
            errorIfClosed();
            return getCurrentConnection().getClientInfo();
        }

        public java.lang.String getClientInfo(java.lang.String a0) throws java.sql.SQLException
        {
            errorIfClosed();
            return getCurrentConnection().getClientInfo(a0);
        }

        public java.sql.Array createArrayOf(java.lang.String a0, java.lang.Object[] a1) throws java.sql.SQLException
        {
            errorIfClosed();
            return getCurrentConnection().createArrayOf(a0, a1);
        }

        public java.sql.Struct createStruct(java.lang.String a0, java.lang.Object[] a1) throws java.sql.SQLException
        {
            errorIfClosed();
            return getCurrentConnection().createStruct(a0, a1);
        }

        public void setSchema(java.lang.String a0) throws java.sql.SQLException
        {
            errorIfClosed();
            getCurrentConnection().setSchema(a0);
        }

        public java.lang.String getSchema() throws java.sql.SQLException
        {
            errorIfClosed();
            return getCurrentConnection().getSchema();
        }

        public void setNetworkTimeout(java.util.concurrent.Executor a0, int a1) throws java.sql.SQLException
        {
            errorIfClosed();
            getCurrentConnection().setNetworkTimeout(a0, a1);
        }

        public int getNetworkTimeout() throws java.sql.SQLException
        {
            errorIfClosed();
            return getCurrentConnection().getNetworkTimeout();
        }

        /**
         * The request is passed to the current physical connection, so the answer concerns the
         * driver's connection rather than this wrapper class.
         */
        public <T> T unwrap(Class<T> a0) throws java.sql.SQLException
        {
            errorIfClosed();
            return getCurrentConnection().unwrap(a0);
        }

        public boolean isWrapperFor(java.lang.Class a0) throws java.sql.SQLException
        {
            errorIfClosed();
            return getCurrentConnection().isWrapperFor(a0);
        }
    }
}
