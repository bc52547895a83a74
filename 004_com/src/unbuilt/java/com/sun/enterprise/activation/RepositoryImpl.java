/*
 * Keeps a table of registered server definitions keyed by integer id and rewrites the whole table
 * to servers.db in the given directory after every change. The constructor either creates and
 * writes an empty RepositoryDB or deserializes the existing one, and every other method reads or
 * edits db.serverTable. Registration goes through registerServerDef, which rejects duplicates,
 * picks an id and flushes. Returned definitions are fresh ServerDef copies of the stored records.
 */
package com.sun.enterprise.activation;

import com.sun.enterprise.util.LocalStringManagerImpl;

import java.rmi.RemoteException;

/*
 * This class implements the server repository, which may persist
 * across reboots. The repository is written to an ObjectOutputStream
 * in a file in the given database directory and read back in
 * when the repository is created.
 */

public class RepositoryImpl implements Repository, java.io.Serializable {

    static final boolean debug = false;
    // illegal server id
    static final int illegalServerId = -1;

    // The repository database; access to it is synchronized on it.
    private transient RepositoryDB db = null;

    // the J2EE server
    transient com.sun.enterprise.server.J2EEServer j2eeServer;

    // the directory in which the server db is kept
    transient java.io.File dbDir;

    // the activator
    transient Activator activator;

    /**
     * The class object is resolved through classForName and cached in repositoryImplClass, which
     * has no initializer of its own, so this assignment is its first value.
     */
    private static LocalStringManagerImpl localStrings = 
	new LocalStringManagerImpl(RepositoryImpl.repositoryImplClass != null ? RepositoryImpl.repositoryImplClass : 
                                   (repositoryImplClass = classForName("com.sun.enterprise.activation.RepositoryImpl")));
    
   
    /**
     * Constructor 
     */
    public RepositoryImpl(java.io.File dbDir, 
                          com.sun.enterprise.server.J2EEServer j2eeServer){
        this.j2eeServer = j2eeServer;
	this.dbDir = dbDir;
	// The file name is fixed, so each directory holds exactly one repository.
	java.io.File dbFile = new java.io.File(dbDir, "servers.db");
	if (!dbFile.exists()) {
	    // A missing file means a fresh repository: the empty table and the starting counter are
	    // written at once, so the file exists for the next start.
	    db = new RepositoryDB(dbFile);
	    db.flush(); // write out table.
	} else {
	    try {
	        java.io.FileInputStream fis = new java.io.FileInputStream(dbFile);
	        java.io.ObjectInputStream ois = 
		    new java.io.ObjectInputStream(fis);
	        // The deserialized object replaces the whole table, including the id counter, so
	        // allocated ids keep increasing across restarts.
	        db = (RepositoryDB) ois.readObject();
	        ois.close();
	    } catch (Exception e) {
	        System.err.println(e.toString());
                System.err.println(localStrings.getLocalString("repository.imr_read","Unable to read server repository!"));
	        // Any read or cast failure makes construction fail with a CORBA INITIALIZE system
	        // exception, minor code 3001.
	        throw new org.omg.CORBA.INITIALIZE(
                    3001, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
	    }
	}
    }






    // returns the names of the registered servers
    public java.util.Vector getApplicationNames() throws RemoteException {
	java.util.Vector v = new java.util.Vector();
	for (java.util.Enumeration e = db.serverTable.keys(); 
	     e.hasMoreElements();
	     ) {
	    Integer i = (Integer) e.nextElement();
	    DBServerDef serverDef = 
		(DBServerDef) db.serverTable.get(i);
	    // Two reserved aliases are left out of the list, and the result's order follows the
	    // Hashtable and is not fixed.
	    if (!serverDef.alias.equals("NameServer") && 
		!serverDef.alias.equals("AuthenticationServer")){
	        v.addElement(serverDef.alias);
            }
	}
	return v;
    }

    // method to get server definition
    public ServerDef getServer(int serverId) 
        throws RemoteException, ServerNotRegisteredException {
	Integer id = new Integer(serverId);
	DBServerDef dbServerDef = (DBServerDef) db.serverTable.get(id);
	if (dbServerDef == null) {
	    throw new ServerNotRegisteredException();
	}
	// Callers get a new ServerDef built from the stored record, so changing its fields doesn't
	// touch the table.
	ServerDef serverDef = 
	    new ServerDef(dbServerDef.alias, dbServerDef.name, 
			  dbServerDef.classPath, dbServerDef.args, 
			  dbServerDef.vmArgs);
	return serverDef;
    }
    // method to get server id 
    public int getServerID(java.lang.String applicationName)
	throws RemoteException {
	for (java.util.Enumeration e = db.serverTable.keys(); 
	     e.hasMoreElements();
	     ) {
	    Integer i = (Integer) e.nextElement();
	    DBServerDef serverDef = 
		(DBServerDef) db.serverTable.get(i);
	    // Linear scan by alias. Duplicate checks compare more than the alias, so two records can
	    // share one, and then whichever the Hashtable yields first wins. -1 means no match.
	    if (serverDef.alias.equals(applicationName)) {
		System.out.println(
                    "Server id for " + applicationName + " is " + i);  
		return i.intValue();
	    }
	}
	return -1;
    }

    // list registered servers
    
    public int[] listRegisteredServers() throws java.rmi.RemoteException {
        int i;
        synchronized(db) {
            // The array is sized and filled under the db lock, so the enumeration fills every slot
            // exactly.
            int[] servers = new int[db.serverTable.size()];
            i = 0;
            DBServerDef serverDef;

            for (java.util.Enumeration e = db.serverTable.elements(); 
                 e.hasMoreElements();
                 ) {
	        serverDef = (DBServerDef) e.nextElement();
	        // Each record's own id equals its table key, because registerServerDef stores both
	        // from the same value.
	        servers[i++] = serverDef.id;
            }
            return servers;
        }
    }

    // register a server
    public int registerServer(ServerDef serverDef) 
	throws RemoteException, BadServerDefinition {

           int serverId = -1;
           try {
              // Passing -1 asks registerServerDef to take the next id from the counter.
              serverId = registerServerDef(serverDef,-1);
           } catch (ServerAlreadyRegisteredException e) {
              throw new BadServerDefinition("server already registered."); 
           } catch (Exception c) {
              c.printStackTrace();
              return -1;
           }
           int initSvcPort = j2eeServer.getORBInitialPort();
           ServerTableEntry ste = new ServerTableEntry(serverId, serverDef, initSvcPort, dbDir.getAbsolutePath(), true, j2eeServer.getEjbdPort(), true);
	   return serverId;
    }

    // register the server definition in repository db
    public int registerServerDef(ServerDef serverDef, int theServerId) throws ServerAlreadyRegisteredException {

	DBServerDef dbServerDef = null;
	// The duplicate check and the insert run under one lock, so two concurrent registrations of
	// the same definition can't both pass.
	synchronized(db) {
            for (java.util.Enumeration e = db.serverTable.elements();
    		 e.hasMoreElements();
    		 ) {
    	        dbServerDef = (DBServerDef) e.nextElement();
    	        // A duplicate needs alias, server name, class path and arguments all equal. vmArgs
    	        // are not compared, so a definition differing only in JVM arguments is stored as
    	        // new.
    	        if ((serverDef.alias.equals(dbServerDef.alias)) &&
                    (serverDef.serverName.equals(dbServerDef.name)) &&
                    (serverDef.serverClassPath.equals(dbServerDef.classPath)) &&
                    (serverDef.serverArgs.equals(dbServerDef.args)) ) {
                    throw new ServerAlreadyRegisteredException(dbServerDef.id);
    	        }
    	    }
    
    	    int serverID;
    	    // -1 allocates from the counter: on a fresh repository the counter is 256 and the
    	    // first call returns 257. Any other value is used as given and replaces an existing
    	    // record with that key.
    	    if (theServerId == -1){
                 serverID = db.incrementServerIdCounter();
            }else{
                 serverID = theServerId;
                 
            }
    	    dbServerDef = new DBServerDef(serverDef, serverID);
    	    db.serverTable.put(new Integer(serverID), dbServerDef);
    	    // The record is already in memory when flush runs, so a write failure throws CORBA
    	    // INTERNAL with the table changed but the file not.
    	    db.flush();
    	    return serverID;
        }
    }

    public void setActivator(Activator activator) {
	this.activator = activator;
    }

    // unregister the server
    public void unregisterServer(int serverId)
	throws RemoteException, ServerNotRegisteredException {

	DBServerDef dbServerDef = null;

	Integer id = new Integer(serverId);
	// Lookup, removal and rewrite share one lock, and an unknown id throws before anything
	// changes.
	synchronized(db) {
	    dbServerDef = (DBServerDef) db.serverTable.get(id);
	    if (dbServerDef == null) {
		throw new ServerNotRegisteredException();
	    }
	    db.serverTable.remove(id);
	    db.flush();
	} 
    }

    /* ------ Inner class for repository database ------------ */

    class RepositoryDB implements java.io.Serializable {
	java.io.File db;
	java.util.Hashtable serverTable; 
	java.lang.Integer serverIdCounter;


	RepositoryDB(java.io.File dbFile) {
	    db = dbFile;
	    serverTable = new java.util.Hashtable(255);
	    // Ids are pre-incremented from this value, so allocated ids start at 257 and never equal
	    // the J2EE server id 0 used by ServerManagerImpl.
	    serverIdCounter = new Integer(256);
	}

	void flush() {
	    try {
		// The old file is removed and the object is written from scratch, so the file holds a
		// complete table only once writeObject and close finish.
		db.delete();
		java.io.FileOutputStream fos = new java.io.FileOutputStream(db);
		java.io.ObjectOutputStream oos = 
		    new java.io.ObjectOutputStream(fos);
		oos.writeObject(this);
		oos.flush();
		oos.close();
	    } catch (Exception ex) {
    		System.err.println(ex.toString());
                System.err.println(localStrings.getLocalString("repository.imr_write","Unable to write server repository!"));
    		// Write failures become an unchecked CORBA INTERNAL exception, minor code 3001.
    		throw new org.omg.CORBA.INTERNAL(
                    3001, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
	    }
	}
	
	/**
	 * The read and the store of the counter are separate steps, so callers must hold the db lock,
	 * as registerServerDef does.
	 */
	int incrementServerIdCounter() {
	    int value = serverIdCounter.intValue();
	    serverIdCounter = new Integer(++value);
	    return value;
	}
    } // Repository db

    /* ----- Inner class for persistent server def table --------- */
    class DBServerDef implements java.io.Serializable {
	String alias;
	String name;
	String classPath;
	String args;
	String vmArgs;
	int id;

	DBServerDef(ServerDef server, int server_id) {
	    this.alias = server.alias;
	    this.name = server.serverName;
	    this.classPath = server.serverClassPath;
	    this.args = server.serverArgs;
	    this.vmArgs = server.serverVmArgs;
	    this.id = server_id;
	}
    } // DBServerDef

    /**
     * Static initializers can't throw checked exceptions, so a missing class becomes
     * NoClassDefFoundError.
     */
    static Class classForName(String className) {
        try{
            return Class.forName(className);
        }catch(ClassNotFoundException e){
            throw new NoClassDefFoundError(e.getMessage());
        }
    }static Class  repositoryImplClass;
}
