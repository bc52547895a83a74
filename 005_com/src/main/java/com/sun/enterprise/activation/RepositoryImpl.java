/*
 * Keeps server definitions in a Hashtable inside a RepositoryDB and rewrites that whole object to
 * servers.db after every registration or removal. The constructor either creates and writes an
 * empty database or reads the existing file, failing with a CORBA INITIALIZE error. Registration
 * rejects matching definitions and assigns ids from a persisted counter. The methods that change
 * the table or list all ids synchronize on the database object.
 */
package com.sun.enterprise.activation;

import com.sun.enterprise.server.J2EEServer;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.ORBManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.INITIALIZE;
import org.omg.CORBA.INTERNAL;

public class RepositoryImpl implements Repository, Serializable {

    static final boolean debug = false;
    static final int illegalServerId = -1;
    private transient RepositoryDB db = null;
    transient J2EEServer j2eeServer;
    transient File dbDir;

    transient Activator activator;
    
    private static LocalStringManagerImpl localStrings =
	    new LocalStringManagerImpl(RepositoryImpl.repositoryImplClass == null ?
	    (RepositoryImpl.repositoryImplClass = classForName("com.sun.enterprise.activation.RepositoryImpl")) :
	    RepositoryImpl.repositoryImplClass);
    
    /**
     * It has no initializer, so the value set while localStrings is initialized above survives;
     * giving it one would reset it afterwards.
     */
    static Class repositoryImplClass;

    /**
     * Serializable copy of a ServerDef plus its id, the form kept in the table.
     */
    class DBServerDef implements Serializable {

	String alias;
	String name;
	String classPath;
	String args;
	String vmArgs;

	int id;

	DBServerDef(ServerDef server, int server_id) {
	    alias = server.alias;
	    name  = server.serverName;
	    classPath = server.serverClassPath;
	    args  = server.serverArgs;
	    vmArgs  = server.serverVmArgs;
	    id    = server_id;
	}
    }

    /**
     * As non-static inner classes, this and DBServerDef hold a reference to the enclosing
     * RepositoryImpl, which is serialized with them. Every instance field of that class is
     * transient, so none of its state is written.
     */
    class RepositoryDB implements Serializable {

	// the file to flush the db info
	File          db;

	// serverId->DBServerDef map
	Hashtable     serverTable;

	Integer       serverIdCounter;

	RepositoryDB(File dbFile) {
	    db = dbFile;
	    serverTable     = new Hashtable(255);
	    serverIdCounter = new Integer(256);
	}

	/**
	 * Pre-increments before returning, so the first id handed out is 257: value 256 becomes 257,
	 * is stored and returned.
	 */
	int incrementServerIdCounter() {
	    int value = serverIdCounter.intValue();
	    this.serverIdCounter = new Integer(++value);
	    return value;
	}

	/**
	 * Deletes the old file and writes the whole database anew; any failure is printed and rethrown
	 * as a CORBA INTERNAL error marked not completed.
	 */
	void flush() {
	    try{
		db.delete();
		FileOutputStream fos = new FileOutputStream(db);
		ObjectOutputStream oos = new ObjectOutputStream(fos);
		oos.writeObject(this);
		oos.flush();
		oos.close();
		return;
	    }catch(Exception ex){
		System.err.println(ex.toString());
		System.err.println(localStrings.getLocalString("repository.imr_write",
							"Unable to write server repository!"));
		throw new INTERNAL(3001,
				 CompletionStatus.COMPLETED_NO);
	    }
	}
    }

    public RepositoryImpl(File dbDir, J2EEServer j2eeServer) {
	this.j2eeServer = j2eeServer;
	this.dbDir      = dbDir;

	File dbFile     = new File(dbDir, "servers.db");

	// A missing file means a fresh database, which is flushed at once so the file exists.
	if (! dbFile.exists()) {
	    db = new RepositoryDB(dbFile);
	    db.flush();
	} else {
	    try {
		FileInputStream fis = new FileInputStream(dbFile);
		ObjectInputStream ois = new ObjectInputStream(fis);
		db = (RepositoryDB)ois.readObject();
		ois.close();
	    } catch (Exception e) {
		System.err.println(e.toString());
		System.err.println(localStrings.getLocalString("repository.imr_read",
							"Unable to read server repository!"));
		throw new INITIALIZE(3001,
				   CompletionStatus.COMPLETED_NO);
	    }
	}
    }


    public void setActivator(Activator activator) {
	this.activator = activator;
    }

    /**
     * If theServerId is -1 a new id is assigned here, otherwise
     * theServerId is used. Throws if a server with the same
     * definition is already registered.
     */
    public int registerServerDef(ServerDef serverDef,
				 int theServerId) 
	throws ServerAlreadyRegisteredException {

        DBServerDef server = null;

	// The duplicate check and the insert run under one lock, so two callers cannot both pass the
	// check.
	synchronized(db) {
	    Enumeration enumeration = db.serverTable.elements();
	    while ( enumeration.hasMoreElements() ){
	        server = (DBServerDef)enumeration.nextElement();
		// A duplicate must match alias, class name, classpath and arguments; VM arguments are not
		// compared, so definitions differing only there are both accepted.
		if (serverDef.alias.equals(server.alias) &&
		    serverDef.serverName.equals(server.name) &&
		    serverDef.serverClassPath.equals(server.classPath) &&
		    serverDef.serverArgs.equals(server.args)) {
		    throw new ServerAlreadyRegisteredException(server.id);
		}
	    }

	    int serverID = -1;

	    if (theServerId == -1) {
		serverID = db.incrementServerIdCounter();
	    } else {
		// A caller-chosen id is stored as given, replacing any entry already under it.
		serverID = theServerId;
	    }
	    server = new DBServerDef(serverDef, serverID);
	    db.serverTable.put(new Integer(serverID), server);
	    db.flush();
	    return serverID;
	}
    }

    public int registerServer(ServerDef serverDef)
	throws RemoteException, BadServerDefinition {

	int serverId = -1;
	try {
	    // An already registered definition becomes BadServerDefinition for the remote caller; any
	    // other failure is printed and -1 is returned.
	    serverId = registerServerDef(serverDef, -1);
	} catch (ServerAlreadyRegisteredException sar) {
	    throw new BadServerDefinition("server already registered.");
	} catch (Exception c) {
	    c.printStackTrace();
	    return -1;
	}

	// Add it to the server table.
	int initSvcPort = ORBManager.getORBInitialPort();
	ServerTableEntry serverInfo = new ServerTableEntry(serverId,
							   serverDef,
							   initSvcPort,
							   dbDir.getAbsolutePath(),
							   true,
							   true );
	return serverId;
    }

    public void unregisterServer(int serverId)
	throws RemoteException, ServerNotRegisteredException {

        DBServerDef server = null;
	Integer id = new Integer(serverId);

	synchronized(db) {
	    server = (DBServerDef)db.serverTable.get(id);
	    if(server == null) 
	        throw new ServerNotRegisteredException();

	    db.serverTable.remove(id);
	    db.flush();
	}
    }

    public ServerDef getServer(int serverId)
	throws RemoteException, ServerNotRegisteredException {

	Integer id = new Integer(serverId);
        DBServerDef server = (DBServerDef)db.serverTable.get(id);

	if(server == null) 
	    throw new ServerNotRegisteredException();

	ServerDef serverDef = new ServerDef(server.alias, server.name, 
					    server.classPath, 
					    server.args, server.vmArgs);
	return serverDef;
    }

    public int[] listRegisteredServers()
	throws RemoteException {

	synchronized(db) {
	    int i = 0;
	    // Ids follow Hashtable enumeration order, not numeric order; the array is sized inside the
	    // lock so it matches the entries enumerated.
	    int[] servers = new int[db.serverTable.size()];

	    Enumeration enumeration = db.serverTable.elements();
	    while ( enumeration.hasMoreElements() ) {
		DBServerDef server = (DBServerDef)enumeration.nextElement();

		servers[i++] = server.id;
	    }
	    return servers;
	}
    }

    public int getServerID(String applicationName) 
	throws java.rmi.RemoteException {
	
	// Returns the id of the first entry whose alias equals the name exactly, after printing it, or
	// -1 when none does; with several matching aliases, the winner depends on enumeration order.
	Enumeration serverIds = db.serverTable.keys();

	while (serverIds.hasMoreElements()) {
	    Integer nextServerId = (Integer) serverIds.nextElement();
	    DBServerDef dbServerDef = (DBServerDef)db.serverTable.get(nextServerId);
	    if (dbServerDef.alias.equals(applicationName)) {
		System.out.println("Server id for " + applicationName+ " is " + nextServerId );
		return nextServerId.intValue();
	    }
	}
	return -1;
    }

    public Vector getApplicationNames()
	throws java.rmi.RemoteException {
	Vector v = new Vector();	
	Enumeration serverIds = db.serverTable.keys();

	while (serverIds.hasMoreElements()) {
	    Integer nextServerId = (Integer) serverIds.nextElement();
	    DBServerDef dbServerDef = (DBServerDef)db.serverTable.get(nextServerId);
	    // skip the naming and authentication servers
	    if (dbServerDef.alias.equals("NameServer") || dbServerDef.alias.equals("AuthenticationServer")) {
	      continue;
	    }
	    // Each remaining alias is added once per entry, so two servers sharing an alias yield it
	    // twice.
	    v.addElement(dbServerDef.alias);
	}
	return v;
    }

    static Class classForName(String cn) {
	try {
	    return Class.forName (cn);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
