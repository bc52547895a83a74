package com.sun.jms.service;

import COM.cloudscape.core.BasicDataSource;
import COM.cloudscape.core.DataSourceFactory;
import COM.cloudscape.core.XaDataSource;
import COM.cloudscape.database.JBMSException;

import com.sun.jms.util.JMSProperties;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Iterator;
import java.util.logging.Level;

/**
 * The DBManager is responsible for maintaining and providing
 * access to all JMS database tables.
 *
 *
 */

public class CloudscapeDAO extends DBManager {

	/**
	 * Static so that the static shutdown() can reach the data source; it is set by
	 * loadDataSources() and left null if creating it failed.
	 */
	static BasicDataSource source = null;
	XaDataSource xaSource = null;       

	// SQL statements to set and read back database properties
	private static final String SET_PROPERTY = "CALL PropertyInfo.setDatabaseProperty(";
	private static final String GET_PROPERTY = "VALUES PropertyInfo.getDatabaseProperty(";
	/**
	 * Every JMSProperties entry whose name starts with this prefix is forwarded to the database as
	 * a database property.
	 */
	private static final String JDBC_PROPERTY_PREFIX = "cloudscape.";                   
	// The value needs to be single-quoted
	// The Name needs to be single-quoted
	private static final String[] PROPERTY_NAME = 
	new String[] { "'" + JDBC_PROPERTY_PREFIX + "locks.deadlockTimeout'",
	"'" + JDBC_PROPERTY_PREFIX + "locks.waitTimeout'",
	"'" + JDBC_PROPERTY_PREFIX + "locks.monitor'"};
	/**
	 * Matched to PROPERTY_NAME by index, so both arrays must have the same length and order.
	 */
	private static final String[] PROPERTY_VALUE = 
	new String[] { "'5'", "'10'", "'true'"};

	/**
	 * Singleton instance of the DBManager.
	 */
	private static CloudscapeDAO instance = new CloudscapeDAO();

	/**
	 * Singleton constructor
	 */

	private CloudscapeDAO() {
	}

	/**
	 * Singleton accessor.
	 */
	public static DBManager instance() {
		return instance;
	}

	/**
	 * Set database properties
	 */
	private void setDatabaseProperties(Connection con) {
		Statement stmt = null;
		ResultSet rs = null;

		// Each property is set and then read back on its own, so one rejected property is logged
		// and skipped while the rest are still applied.
		try { 
			stmt = con.createStatement();
			for (int i = 0; i < PROPERTY_NAME.length; i++) {
				try { 
					stmt.executeUpdate(SET_PROPERTY + PROPERTY_NAME[i] + "," +
							           PROPERTY_VALUE[i]                    + ")");
					rs = stmt.executeQuery(GET_PROPERTY + PROPERTY_NAME[i] + ")");
					rs.next();
					if (logger.isLoggable(Level.FINEST)) {
						logger.finest(PROPERTY_NAME[i] + " set to " + rs.getString(1));  
					}
					// Closed per property; the finally block closes the last one again, which a
					// closed JDBC ResultSet tolerates.
					if (rs != null) {
						try {
							rs.close();
						} catch (SQLException sqe) {}
					}
				} catch (SQLException sqle) {   
					if (logger.isLoggable(Level.FINE)) {
						logger.fine(
							"Failed to execute statement to set or get database property name " + 
											 PROPERTY_NAME[i]);
					}
				}
			}

			// Now set all properties that start with JDBC_PROPERTY_PREFIX
			// (at this time "cloudscape.")
			final JMSProperties props = JMSProperties.getInstance();
			// Runs after the fixed defaults, so a configured entry with one of those names, such
			// as cloudscape.locks.waitTimeout, overrides the built-in value.
			Iterator JDBCDriverPropsIter = 
								props.getPropertyNamesStartingWith(JDBC_PROPERTY_PREFIX);
			// Declared outside the loop so the catch block can log the name and value of the entry
			// that failed.
			String propertyName = null;
			String propertyValue = null;
			while (JDBCDriverPropsIter.hasNext()) {
				try {
					propertyName  = (String) JDBCDriverPropsIter.next();
					// Both parts are single-quoted for the SQL call, e.g.
					// cloudscape.locks.waitTimeout=30 becomes CALL
					// PropertyInfo.setDatabaseProperty('cloudscape.locks.waitTimeout','30').
					propertyValue = 
									new StringBuffer()
									.append("'")
									.append(props.getProperty(propertyName))
									.append("'")
									.toString();
					propertyName  = 
											new StringBuffer()
											.append("'")
											.append(propertyName)
											.append("'")
											.toString();
					stmt.executeUpdate(SET_PROPERTY + 
							           propertyName                 + "," +
							           propertyValue                + ")");
					rs = stmt.executeQuery(GET_PROPERTY + propertyName + ")");
					rs.next();
					if (logger.isLoggable(Level.FINEST)) {
						logger.finest(propertyName + " set to " + rs.getString(1));  
					}
					if (rs != null) {
						try {
							rs.close();
						} catch (SQLException sqe) {}
					}
				} catch (SQLException sqle) {   
					// A JDBC driver may not recognize all properties - we try here 
					// to set them all and log the failures
					if (logger.isLoggable(Level.FINE)) {
						logger.fine(new StringBuffer()
								.append("Failed to execute statement to set or get database property name ")
								.append(propertyName)
								.append(" to property value ")
								.append(propertyValue)
								.toString()
							);
					}
				}
			}

		} catch (Throwable t) {
			// Do not stop server from coming up
			logger.warning(resource.getString(
				"dbmanager.failed_to_set_database_properties"));
			logger.warning(t.getMessage());
			t.printStackTrace();
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException sqle) {}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException sqle) {}
			}
		}
	}

	/**
	 * Method which creates the data source and the XA data source.
	 */
	void loadDataSources()
	{
		// Create a DataSource

		try {
			// On failure source stays null and the inherited dataSource is not assigned.
			source = DataSourceFactory.getDataSource();

			// Set the database name
			source.setDatabaseName(getDatabaseURL());
			// Tells Cloudscape to create the database on first connection if it does not exist
			// yet.
			source.setCreateDatabase("create");
			if (logger.isLoggable(Level.FINER)) {
				logger.finer("Created DataSource");
			}
			dataSource = source;
		} catch (Exception e) {
			source = null;
			logger.severe(resource.getString("dbmanager.failed_to_create_datasource"));
			logger.severe(e.getMessage());
		}

		// Try to create an XADataSource (if we have one.)

		try {
			// A failure here only leaves the XA source unset; the plain data source created above
			// is kept.
			xaSource = (XaDataSource)DataSourceFactory.getXADataSource();

			// Set the database name
			xaSource.setDatabaseName(getDatabaseURL());

			xaDataSource = xaSource;
			// The name is only used in the log message.
			String sourceName = jmsProps.getProperty("com.sun.jms.service.jdbc.datasource", "JMS XA DataSource");
			if (logger.isLoggable(Level.FINER)) {
				logger.finer("Created XADataSource:"+sourceName);
			}
		} catch (Exception e) {
			// In any case, we don't have an XADataSource to use.
			xaSource = null;
			if (logger.isLoggable(Level.SEVERE)) {
				logger.severe(resource.getString("dbmanager.failed_to_create_xa_datasource"));
				logger.severe(e.getMessage());
			}
		}
	}


	/**
	 * Method which assembles the database URL, based
	 * on the com.sun.jms.service.jdbc.dbpath and com.sun.jms.service.jdbc.dbname
	 * properties.
	 */
	void constructDatabaseURL()
	{
		// Plain concatenation with no separator added, so dbpath must end with one, e.g. "db/" +
		// "jms" gives "db/jms".
		databaseURL = jmsProps.getProperty("com.sun.jms.service.jdbc.dbpath") +
		jmsProps.getProperty("com.sun.jms.service.jdbc.dbname");
		if (logger.isLoggable(Level.FINE)) {
			logger.fine("dbURL = '" + databaseURL + "'");
		}
	}

	/**
	 * Initialize all database tables.
	 * This method will be called on startup and will create 
	 * whatever tables are required if they don't exist yet.
	 */
	void initializeDatabaseTables() {
		Connection conn = null;

		try {
			// Create all tables if needed.
			try {

				if (logger.isLoggable(Level.FINEST)) {
					logger.finest("Getting first db connection at " + new Date());
				}

				// A failure to get the connection is passed on, skipping table setup and logged below
				try {
					// If loadDataSources failed, source is null here and the resulting exception
					// skips all table creation and is logged as a warning below.
					conn = source.getConnection();
					setDatabaseProperties(conn);
				}
				catch (SQLException se) {
					throw se;
				}

				if (logger.isLoggable(Level.FINEST)) {
					logger.finest("initializing database tables at "+new Date());
				}

				// Only the message table is checked, and its presence decides for all four tables:
				// if it exists, none of the others is created.
				boolean createTables = !tableExists(conn, "message");

				// Create the MessageImpl table if needed
				if(createTables) {
					try {
						// A failure creating one table is logged and the remaining tables are
						// still attempted.
						createMessageImplTable(conn);
					} catch (SQLException sqlex) {
						logger.severe(sqlex.getMessage());
					}
				} else {
					if (logger.isLoggable(Level.FINEST)) {
						logger.finest("Table already exists: message");
					}
				}

				// Create the DestinationImpl table if needed
				if(createTables) {
					try {
						DestinationImpl.createTable(conn);
					} catch(SQLException sqlex) {
						logger.info(sqlex.getMessage());
					}
				} else {
					if (logger.isLoggable(Level.FINEST)) {
						logger.finest("Table already exists: destination");
					}
				}

				// Create the Durable Subscription table if needed
				if(createTables) {
					try {
						DurableSubscription.createTable(conn);
					} catch(SQLException sqlex) {
						logger.info(sqlex.getMessage());
					}
				} else {
					if (logger.isLoggable(Level.FINEST)) {
						logger.finest("Table already exists: durable_subscriber");
					}
				}

				// Create the Subscription (unacked_message) table if needed
				if(createTables) {
					try {
						Subscription.createTable(conn);
					} catch(SQLException sqlex) {
						logger.info(sqlex.getMessage());
					}
				} else {
					if (logger.isLoggable(Level.FINEST)) {
						logger.finest("Table already exists: unacked_message");
					}
				}

			} catch(Exception e) {
				logger.warning(e.getMessage());
			}

		} finally {
			if (logger.isLoggable(Level.FINEST)) {
				logger.finest("finished initializing database tables at "+new Date());
			}
			if (conn != null) {
				try {
					conn.close();
				} catch (SQLException e) {
					logger.info(e.getMessage());
				}
			}
		}
	}


	/**
	 * Create the MessageImpl table.
	 */
	private void createMessageImplTable(Connection conn) throws SQLException
	{
		Statement stmt = conn.createStatement();

		String createQuery = "CREATE TABLE message ( "+
		"msg_id VARCHAR(256) NOT NULL, "+
		"dest_name VARCHAR(256) NOT NULL, "+
		"msg_txid VARCHAR(256), "+
		"msg_object SERIALIZE( com.sun.jms.MessageImpl ), "+
		"PRIMARY KEY ( msg_id ) "+
		" )";

		stmt.executeUpdate(createQuery);

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("Created table: message");
		}
		// Runs only after the table was created; if the index fails, the table remains and later
		// startups skip both because the table exists.
		stmt.executeUpdate("CREATE INDEX id_index ON message ( msg_id )");
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("Created index: id_index");
		}

		stmt.close();
	}


	/**
	 * Shut down the database.
	 */
	public static void shutdown()
	{
		if (instance != null) {
			if (logger.isLoggable(Level.FINE)) {
				logger.fine("Shutting down database.....");
			}

			try {
				// Perform the database shutdown; a normal shutdown throws an SQLException.
				if (source != null) {
					// With the shutdown attribute set, getConnection() shuts the database down,
					// and Cloudscape reports a successful shutdown by throwing SQLException.
					source.setShutdownDatabase("shutdown");
					source.getConnection();
					logger.fine("Database shut down abnormally Expected SQLException not thrown");
				}
			} catch (SQLException se) {
				if (logger.isLoggable(Level.FINE)) {
					logger.fine("Database shut down normally with expected SQLException: "+se.getMessage());
				}
			}
		}
	}


	/** 
	 * For debugging purposes, this method will print out all the 
	 * lock info about the given Connection. 
	 */
	public static void printLocksDebugInfo(Connection testConn) {

		// testConn only supplies the isolation level and auto-commit; the lock listing uses a
		// separate connection and shows table-level locks ('T') of all transactions.
		StringBuffer text = new StringBuffer(2000);
		boolean foundOne = false;

		try {
			// Print out the isolation level and autocommit.
			switch (testConn.getTransactionIsolation()) {
				case Connection.TRANSACTION_NONE:
					text.append( "Isolation level is TRANSACTION_NONE  ");
					break;
				case Connection.TRANSACTION_READ_COMMITTED:
					text.append( "Isolation level is TRANSACTION_READ_COMMITTED,  ");
					break;
				case Connection.TRANSACTION_READ_UNCOMMITTED:
					text.append("Isolation level is TRANSACTION_READ_UNCOMMITTED,  ");
					break;
				case Connection.TRANSACTION_REPEATABLE_READ:
					text.append("Isolation level is TRANSACTION_REPEATABLE_READ,  ");
					break;
				case Connection.TRANSACTION_SERIALIZABLE:
					text.append("Isolation level is TRANSACTION_SERIALIZABLE,  ");
					break;
			}
			text.append("Auto-commit is " + testConn.getAutoCommit() + "\n");
		} catch (SQLException e) {
			text.append("Isolation level is UNKNOWN, SQL exception: " + e.toString() +
			"\n");
		}
		final String SELECT_LOCKS_XID =
		"SELECT * " +
		" FROM NEW LockTable() AS LOCKS, NEW TransactionTable() AS Trans " +
		" WHERE Locks.xid = Trans.xid AND " +
		" Locks.TABLETYPE = 'T'";

		Connection con = null;
		Statement stmt = null;
		ResultSet rs = null;
		try { 
			con = DBManager.getInstance().getDBConnection();
			stmt = con.createStatement();
			rs = stmt.executeQuery(SELECT_LOCKS_XID);
			text.append("\nXid\tGlobalXid\tMode\tType\tState\tLockName\tTableName");
			while (rs.next()) {
				foundOne = true;
				text.append(
		            "\n" + rs.getString("XID")        + "\t" +
					rs.getString("GLOBAL_XID") + "\t" +
					rs.getString("MODE")       + "\t" +
					rs.getString("TYPE")       + "\t" +
					rs.getString("STATE")      + "\t" +
					rs.getString("LOCKNAME")   + "\t" +
					rs.getString("TABLENAME")
				);
			}
			if (!foundOne) {
				text.append("\n**** NO LOCKS FOUND ****");
			}
			// The text is built regardless of level but only written at FINEST.
			logger.finest(text.toString());
		} catch (SQLException se) {
			logger.info(se.getMessage());
		} finally {
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException se) {}
			}
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException se) {}
			}
			// Called even when getting the connection failed and con is still null.
			DBManager.getInstance().closeDBConnection(con);
		}
	}

	/**
	 * used to identify if we should retry a transaction after a SQLException
	 */
	public static boolean shouldRetry(Connection con, SQLException se) {
		// The connection is not consulted; retry stays true unless checkJBMSException rethrows the
		// exception.
		boolean retry = true;
		try {
			JBMSException.checkJBMSException(se);
		} catch (SQLException see) {
			retry = false;
		}
		return retry;
	}

}
