/*
 * Keeps a table of spawned server processes keyed by server id and answers the activator and
 * locator calls for them. Server id 0 stands for the hosting J2EE server: it is never spawned,
 * always listed as active, located at the ORB initial port, and shut down through J2EEServer.
 * Every other id gets a ServerTableEntry that launches the process. The child later calls active
 * to register itself, and locateServer can block until that happens. Compound operations on
 * serverTable, such as the validity check followed by an insert in locateServer, run under the
 * table's monitor.
 */
package com.sun.enterprise.activation;

import com.sun.enterprise.log.Log;
import com.sun.enterprise.server.J2EEServer;
import com.sun.enterprise.util.ORBManager;
import com.sun.enterprise.util.Utility;

import java.net.InetAddress;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.INTERNAL;

public class ServerManagerImpl
    implements ServerManager
{
    public static final int J2EE_SERVER_ID = 0;
    private static final boolean debug = false;
    /**
     * Maps an Integer server id to its ServerTableEntry; the J2EE server id never gets an entry.
     */
    Hashtable serverTable;
    Repository repository;
    int initialPort;
    String dbDirName;
    J2EEServer j2eeServer;

    public ServerManagerImpl(Repository repository, String dbDirName, J2EEServer j2eeServer)
    {
        this.j2eeServer=j2eeServer;
        this.repository = repository;
        this.dbDirName = dbDirName;
        initialPort = ORBManager.getORBInitialPort();
        serverTable = new Hashtable(256);
    }

    //Start methods for the Activator interface
    public void activate(int serverId, boolean wait)
	    throws RemoteException, ServerAlreadyActiveException,
			   ServerNotRegisteredException, ServerHeldDownException
	{
        Integer key = new Integer(serverId);
        // A request to activate the hosting J2EE server is always answered as already active.
        if(serverId == J2EE_SERVER_ID)
            throw new ServerAlreadyActiveException();

        ServerTableEntry entry = (ServerTableEntry) serverTable.get(key);
        // This check only rejects early; locateServer repeats the lookup under the table lock and
        // reuses any valid entry it finds there.
        if (entry != null && entry.isActive())
		{
            throw new ServerAlreadyActiveException();
        }
		try
		{
			// The wait flag is passed through, so with wait false the call returns right after the
			// process is spawned, without waiting for it to register.
			locateServer(serverId, J2EE_SERVER_ID,wait);
		}
		catch(NoSuchEndPoint ex)
		{
			// NoSuchEndPoint is only printed, and the caller sees a normal return.
			ex.printStackTrace();
		}
    } 

	public void active(Server server, int serverId)
		throws RemoteException, ServerNotRegisteredException
	{
	    Integer key = new Integer(serverId);
		synchronized(serverTable) {
        	// get the entry in the server table
        	ServerTableEntry entry = (ServerTableEntry) serverTable.get(key);
        	// if the entry has been destroyed
        	if (entry == null)
			{
            	// The entry is missing if the server was shut down or found invalid in the
            	// meantime, so the registration is refused with a CORBA INTERNAL system exception.
            	throw new INTERNAL(3003, CompletionStatus.COMPLETED_NO);
        	}
        	// Moves the entry from ACTIVATED to RUNNING and wakes any threads blocked in lookup.
        	entry.register(server);
		}
	}

    /**
     * Returns the ids of valid, active entries in table order, followed by J2EE_SERVER_ID as the
     * last element. For example, running entries 5 and 7 give [5, 7, 0], and an empty table gives
     * [0]. isValid can relaunch a dead process or hold it down, so building this list can also
     * change entry states.
     */
    public int[] getActiveServers() throws RemoteException{
		int [] list=null;
		int i=0;
		Vector servers;

		// protect the server table while reading
		synchronized(serverTable) {
			// for each entry in server table
			servers = new Vector();
			ServerTableEntry entry;
			for (Enumeration e = serverTable.elements(); e.hasMoreElements();){
				entry = (ServerTableEntry)e.nextElement();
				// get active server
				if ((entry.isValid()) && (entry.isActive()))
					// save active server entry
					servers.addElement(entry);
			}
			
			//build up list
			list = new int [servers.size()+1];
			for(i=0;i<servers.size();i++){
				entry = (ServerTableEntry) servers.elementAt(i);
				list[i]=entry.getServerId();
			}
		}
		// After the loop, i equals servers.size(), which is the extra slot reserved above.
		list[i]=J2EE_SERVER_ID;
	    return list;
	}

    private void flushLogs(){
    	if (System.out!=null)
    		System.out.flush();
    	if (System.err!=null)
    		System.err.flush();
    	if (Log.out!=null)
    		Log.out.flush();
    	if (Log.err!=null)
    		Log.err.flush();
    	if (Log.event!=null)
    		Log.event.flush();
    }

    public void shutdown(int serverId)
		throws RemoteException, ServerNotActiveException
    {
    	// Logs are flushed first, before either kind of server is taken down.
    	Log.flushAll();
    	if(serverId == J2EE_SERVER_ID){
    		j2eeServer.internalShutdown();
    	}
    	else{
	        Integer key = new Integer(serverId);
	        System.out.println("Shutting down server, id="+serverId);
	        // The entry leaves the table before destroy runs, so a late active call from that
	        // server fails instead of registering it again.
	        ServerTableEntry entry = (ServerTableEntry)serverTable.remove(key);
	
	        if(entry == null)
			{
	            throw new ServerNotActiveException();
	        }
			
	        	try{
					// Failures from destroy are ignored; the entry is already out of the table.
					entry.destroy();
	        	} catch (Exception ex) {}
        }
    }
	//End methods for the Activator interface

    //Start methods for the Locator interface
    
    private ServerLocation locateServer(int serverId, int endpointType, boolean block)
    	throws RemoteException, NoSuchEndPoint, ServerNotRegisteredException, ServerHeldDownException
    {
        Integer key = new Integer(serverId);
        boolean toActivate = false;
        ServerLocation location = null;

		if(serverId ==J2EE_SERVER_ID) // the J2EE server itself listens on the initial port
            return new ServerLocation(Utility.getLocalHost(),initialPort);
            
        ServerTableEntry entry ;
        synchronized(serverTable)
		{
            entry = (ServerTableEntry)serverTable.get(key);

            // isValid may itself relaunch the process or hold it down. Only an entry it rejects is
            // dropped here and recreated below.
            if(entry != null && !entry.isValid()){	// not valid
                serverTable.remove(key);
                entry = null;
            }
            
            //scenario 1: entry is alive and found
            //do nothing
            
            //scenario 2: entry is not alive/notfound, so
            //get it ready for action by activating it.
            
            if (entry == null){
                // Any exception from getServer propagates before the table is changed.
                ServerDef serverDef = repository.getServer(serverId);
                entry = new ServerTableEntry(serverId, serverDef, initialPort,
											 dbDirName, false, true);
                // The new entry is published before its process starts, so concurrent callers find
                // it in ACTIVATING and wait on it instead of spawning a second process.
                serverTable.put(key, entry);
                toActivate = true;
            }
        }
        
        // The process is spawned outside the table lock. A failed spawn deactivates the entry and
        // throws RuntimeException, which propagates to the caller.
        if (toActivate)
        	entry.activate();
        
        //are we waiting for the server to reach a running/held down state?
        if (block){
        	
        	//wait for success or failure
        	int port;
        	// lookup blocks until the entry leaves ACTIVATING and ACTIVATED, and any outcome other
        	// than RUNNING is reported as held down.
        	try{port = entry.lookup();}        	
        	catch(Exception ex){throw new ServerHeldDownException();}
        	
        	//fetch the server location now
        	try {
				// The host is always the local host name; if resolving it fails, location stays
				// null.
				InetAddress addr = InetAddress.getLocalHost();
            	String host = addr.getHostName();
            	location = new ServerLocation(host, port);
        	} catch (Exception c) { c.printStackTrace(); }
        }
        
        // The result is null whenever block is false.
        return location;
    }
    
    public ServerLocation  locateServer(int serverId, int endpointType)
    	throws RemoteException, NoSuchEndPoint, ServerNotRegisteredException, ServerHeldDownException
    {
		return locateServer(serverId, endpointType, true);
    }

    /**
     * The endpoint type is not consulted; every type gets the ORB initial port.
     */
    public int getEndpoint(int endpointType)
    	throws RemoteException, NoSuchEndPoint
    {
        return initialPort;
    }
    //End methods for the Locator interface
}
