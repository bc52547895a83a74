package com.sun.jms.service;

import com.sun.jms.MessageImpl;
import com.sun.jms.util.JMSProperties;
import com.sun.jms.util.JmsResourceBundle;
import com.sun.jms.util.Log;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sql.DataSource;
import javax.sql.XAConnection;
import javax.sql.XADataSource;
import javax.transaction.xa.XAResource;

/**
 *  This class provides functions for getting and closing a database
 *  connection. The concrete implementation is loaded at runtime.
 */
public abstract class DBManager {

    // Maximum number of attempts for a statement
    public static final int MAX_TIMEOUT_RETRIES = 10;

    public static final String SERVICE_JDBC_DATASOURCE =
     "com.sun.jms.service.jdbc.datasource";
    public static final String SERVICE_JDBC_DBPATH =
     "com.sun.jms.service.jdbc.dbpath";
    public static final String SERVICE_JDBC_DBNAME =
     "com.sun.jms.service.jdbc.dbname";
    public static final String SERVICE_JDBC_PROTOCOL =
     "com.sun.jms.service.jdbc.protocol";
    public static final String SERVICE_JDBC_DBIMPL = 
     "com.sun.jms.service.jdbc.dbImpl";


    protected static final String DATASOURCE_NAME_DEFAULT = 
     "JMS XA DataSource";

    String databaseURL = null;

    protected static JMSProperties jmsProps = null;

    DataSource dataSource = null;
    XADataSource xaDataSource = null;

    static Class theClass;
    static Method shutdownMethod;
    private static DBManager _instance = null;
    private static Object _mutex = new Object();
    private static ThreadLocal _threadInstance = new ThreadLocal();

    static Logger logger = Log.getLogger(1);

    static JmsResourceBundle resource = (JmsResourceBundle)
     JmsResourceBundle.getBundle("javax.jms.service.LogStrings");

    /**
     * Runs the subclass hooks before the subclass's own field initializers, so the hooks must not
     * rely on subclass fields. The URL is built first, the data sources are loaded from it, and
     * only then can the tables be created.
     */
    protected DBManager() {
        constructDatabaseURL();
        loadDataSources();
        initializeDatabaseTables();
    }

    static {
        jmsProps = JMSProperties.getInstance();
    }

    public static DBManager getInstance() {
        // The flag is set only on the thread that created the instance, so only that thread skips
        // the lock. Every other thread takes the lock and finds _instance already set.
        if (_threadInstance.get() == null) {
            synchronized (_mutex) {
                if (_instance == null) {
                    String dbImplementation =
                        jmsProps.getProperty(SERVICE_JDBC_DBIMPL);
                    // The implementation of DBManager is picked
                    // at runtime.
                    if( logger.isLoggable( Level.FINEST) )
                        logger.finest("dbImpl="+dbImplementation);
                    // On any failure, _instance stays null and is returned, and the next call
                    // tries the load again.
                    try {
                        theClass = Thread.currentThread()
                            .getContextClassLoader().loadClass(
                                dbImplementation);
                        Method instanceMethod =
                            theClass.getMethod("instance");
                        // Assigned before _instance, so a non-null _instance always has a
                        // shutdownMethod.
                        shutdownMethod = theClass.getMethod("shutdown");
                        // For a static "instance" method, the receiver argument is ignored by
                        // reflection.
                        _instance = ((DBManager)(instanceMethod.invoke(theClass)));
                        _threadInstance.set( Boolean.TRUE );
                        if( logger.isLoggable( Level.FINEST) )
                            logger.finest("Class instaniated=" +
                            theClass.getName());
                    } catch (Exception e) {
                        logger.warning(e.getMessage());
                    }
                }
            }
        }
        return _instance;
    }

    /** 
     * loadDataSources() loads the data sources used by this manager.
     */ 
    abstract void loadDataSources();

    /**
     * construct the database url from all the properties.
     */
    abstract void constructDatabaseURL();

    /**
     * get the database url.
     */

    public String getDatabaseURL() {
        return databaseURL;
    }

    /**
     * This function initializes the required database tables if they 
     * do not exist. 
     */
    abstract void initializeDatabaseTables();

    /**
     * Does Table tableName exist in the database?
     *
     * @param conn
     * @param tableName name of table
     * 
     * @return true iff tableName is alredy in the database
     */
    boolean tableExists(Connection conn, String tableName)
        throws SQLException
    {
        ResultSet tableSet = null;
        boolean exists = false;
        try {
            DatabaseMetaData dbmd = conn.getMetaData();
            // Null catalog and schema patterns search every schema, and the name is compared
            // case-insensitively, so a same-named table in any schema counts.
            tableSet = dbmd.getTables(null, null, "%", null);
            while(tableSet.next()) {
                    if (tableName.equalsIgnoreCase(
                                tableSet.getString("TABLE_NAME"))) {
                       exists = true;
                       break;
                    }
            }
        } finally {
            if (tableSet!=null) tableSet.close();
        }
        return exists;
    }

    /**
     * Get a database connection from the datasource, with auto-commit
     * enabled.
     */
    public synchronized Connection getDBConnection()
        throws SQLException
    {
        Connection con = null;
            con = dataSource.getConnection();
            // Each statement commits on its own. A caller needing a transaction must turn this
            // off.
            con.setAutoCommit(true);
        return con;
    }

    /**
     * Get an XA database connection from the XA datasource.
     */
    public synchronized XAConnection getXADBConnection()
        throws SQLException
    {
        XAConnection xacon = null;
            xacon = xaDataSource.getXAConnection();
        return xacon;
    }

    public synchronized XAResource getXAResource()
        throws SQLException
    {
        return null;        
    }

    /** 
     * Must call this method to return a connection to the database
     * @param con connection that needs to be closed
     */
    public synchronized void closeDBConnection(Connection con) {
        try {
           if (con != null )
               con.close();
            } catch (SQLException sqle) {
                logger.info(sqle.getMessage());
            }
    }

    /** 
     * shutdown() invokes the shutdown method of the loaded
     * implementation class.
     */ 
    public static void shutdown() {
        // _instance is not cleared, so a second call invokes shutdown again.
        if (_instance != null) {
            if( logger.isLoggable( Level.FINE) )
                logger.fine("Shutting down database.....");
            try {
               shutdownMethod.invoke(shutdownMethod);
            } catch (Exception ex) {
               logger.info(resource.getString("dbmanager.faildbshutdown")
                +ex.getMessage());
            }
        }

    }

    public static void printDebugInfo() {
        logger.finest("\n\nMessage Table" +
                      "\n=============\n");
        MessageImpl.printDatabaseDebugInfo();
        logger.finest("\n\nUnacked Message Table" +
                      "\n=====================\n");
        Subscription.printDatabaseDebugInfo();
        logger.finest("\n\nDestination Table" +
                      "\n=================\n");
        DestinationImpl.printDatabaseDebugInfo();
        logger.finest("\n\nSubscribers Table" +
                      "\n=================\n");
        DurableSubscription.printDatabaseDebugInfo();
    }

    /**
     * Both arguments are ignored. Because this returns true, the executors below rethrow an
     * SQLException only after all MAX_TIMEOUT_RETRIES attempts have failed.
     */
    public static boolean shouldRetry(Connection conn, SQLException sqle)
    {
        // Every failure is retried.
        boolean ret = true;
        return ret;
    }
        
    static int executeUpdate(Connection con, String sqlStr)
        throws SQLException
    {
        int result = 0;
        // This method owns the statement and closes it in the finally, even when an exception is
        // thrown.
        Statement stmt = con.createStatement();
        try {
            boolean notFinished = true;
            // If every attempt fails, the SQLException of the last attempt is rethrown.
            for (int numtries=0; notFinished && numtries < MAX_TIMEOUT_RETRIES; numtries++) {
                if( logger.isLoggable( Level.FINER) )
                    logger.finer(sqlStr);
                try {
                    result = stmt.executeUpdate(sqlStr);
                    notFinished = false;
                } catch (SQLException sqle) {
                    if (numtries == MAX_TIMEOUT_RETRIES - 1 || !shouldRetry(con, sqle)) {
                        if( logger.isLoggable( Level.FINE) )
                            logger.fine("no retry possible for executeUpdate due to exception " +sqle+" executing "+sqlStr);
                        notFinished = false;
                        throw sqle;
                    }
                    if( logger.isLoggable( Level.FINE) )
                        logger.fine("retrying." +
                        " failed "+sqlStr+" due to "+sqle);
                    // The back-off grows linearly: 1 s after the first failure, up to 9 s after
                    // the ninth, so up to 45 s in total. An interrupt only cuts one wait short.
                    try {Thread.sleep(1000*(numtries+1));} catch (InterruptedException ie) {}
                } catch(Throwable t) {
                    logger.warning(MessageFormat.format(resource.getString("dbmanager.handled_unexpected_exception"), new Object[] {t.getMessage()} ) );
                    logger.warning(t.getMessage());
                }
            }
        } finally {
            try {
                stmt.close();
            } catch (SQLException sqle) {
                logger.info(sqle.getMessage());
            }
        }
        return result;
    }

    /**
     * The caller owns the statement and must close it. The last SQLException is rethrown if all
     * attempts fail.
     */
    static ResultSet executeQuery(Statement stmt, String sqlStr)
        throws SQLException
    {
        ResultSet rs = null;
        boolean notFinished = true;
        for (int numtries=0; notFinished && numtries < MAX_TIMEOUT_RETRIES; numtries++) {
            if( logger.isLoggable( Level.FINEST) )
                logger.finest(sqlStr);
            try {
                rs = stmt.executeQuery(sqlStr);
                notFinished = false;
            } catch (SQLException sqle) {
                if (numtries == MAX_TIMEOUT_RETRIES - 1 || !shouldRetry(stmt.getConnection(), sqle)) {
                    if( logger.isLoggable( Level.FINE) )
                        logger.fine("no retry possible for executeQuery due to exception " +sqle
                        +" executing "+sqlStr);
                    notFinished = false;
                    throw sqle;
                }
                if( logger.isLoggable( Level.FINE) )
                    logger.fine("retrying." +
                        " failed "+sqlStr+" due to "+sqle);
                // Uses the same linear back-off as executeUpdate, up to 45 s across ten attempts.
                try {Thread.sleep(1000*(numtries+1));} catch (InterruptedException ie) {}
            } catch (Throwable t) {
                logger.warning(MessageFormat.format(resource.getString("dbmanager.handled_unexpected_exception"), new Object[] {t.getMessage()} ) );
                logger.warning(t.getMessage());
            }
        }
        return rs;
    }

}
