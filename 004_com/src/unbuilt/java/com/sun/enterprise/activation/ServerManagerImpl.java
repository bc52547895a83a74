/*
 * Tracks launched server processes by id and answers where each one listens. locateServer is the
 * core path: it drops a dead entry and, if none is cached, builds a ServerTableEntry from the
 * repository definition. It then starts the process outside the table lock and, when blocking,
 * waits in ServerTableEntry.lookup until the child calls active with its Server object. Id 0
 * stands for the hosting J2EE server and is answered directly with the ORBD port. Compound steps
 * on serverTable are synchronized on the table.
 */
package com.sun.enterprise.activation;

import com.sun.enterprise.log.Log;
import com.sun.enterprise.server.J2EEServer;
import com.sun.enterprise.util.Utility;

import java.net.InetAddress;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class ServerManagerImpl implements Activator, Locator {
    
    /**
     * Reserved id for the hosting server: activate rejects it, locateServer and shutdown handle it
     * directly, and getActiveServers always lists it.
     */
    public static final int J2EE_SERVER_ID = 0;
    private static final boolean debug = false;

    /**
     * Maps Integer server id to the ServerTableEntry of a process this manager started.
     */
    Hashtable serverTable;



    Repository repository;
    int ORBDport ;
    int initialPort;
    String dbDirName;
    J2EEServer j2eeServer;

    public ServerManagerImpl(int ORBDport, Repository repository, String dbDirName, J2EEServer j2eeServer) {
         this.j2eeServer = j2eeServer;
         this.ORBDport = ORBDport;
         this.repository = repository;
         this.dbDirName = dbDirName;
         // Read once, then given to every child launched later as its ORB initial port.
         initialPort = j2eeServer.getORBInitialPort();
         serverTable = new Hashtable(256);
    }


    public void activate(int serverId, boolean wait) 
        throws RemoteException, 
               ServerAlreadyActiveException,
               ServerNotRegisteredException, 
               ServerHeldDownException {

        // The J2EE server itself is always active
        Integer key = new Integer(serverId);
        if (serverId == J2EE_SERVER_ID) {
            throw new ServerAlreadyActiveException(); 
        }

        // Already active?
        ServerTableEntry ste = (ServerTableEntry) serverTable.get(key);
        // Only an entry in ACTIVATED or RUNNING is rejected; any other entry goes on to
        // locateServer, which rechecks whether it is still valid.
        if (ste != null) {
            if (ste.isActive()) {
                throw new ServerAlreadyActiveException(); 
            } 
        }

        try {
            // The caller's wait flag becomes block, so with wait false this only starts the
            // process. The located address is discarded either way.
            locateServer(serverId, 0, wait);
        } catch (NoSuchEndPoint ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Callback from a started child reporting its Server object. ServerTableEntry.register records
     * the port and wakes threads waiting in lookup.
     */
    public void active(Server server, int serverId) 
        throws RemoteException, ServerNotRegisteredException {

        Integer key = new Integer(serverId);    
        synchronized(serverTable) {
            ServerTableEntry ste = (ServerTableEntry) serverTable.get(key);
            if (ste == null) {
                // An unknown id becomes CORBA INTERNAL, minor code 3003, rather than
                // ServerNotRegisteredException.
                throw new org.omg.CORBA.INTERNAL(
                    3003, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
            }
            // The table lock is taken before the entry's lock, the same order locateServer and
            // getActiveServers use when they call isValid.
            ste.register(server);
        }
    }


    private void flushLogs() {

        if (System.out != null) {
            System.out.flush();
        }

        if (System.err != null) {
            System.err.flush();
        }

        if (Log.out != null) {
            Log.out.flush();
        }

        if (Log.err != null) {
            Log.err.flush();
        }
        if (Log.event != null) {
            Log.event.flush();
        }
    }

    public int[] getActiveServers()throws RemoteException{

        int[] list = null;
        int i =0;
          
        Vector servers = new Vector();   
        // just build the active list
        synchronized(serverTable) {

            for (Enumeration e = serverTable.elements(); 
                 e.hasMoreElements();
                 ) {

                ServerTableEntry ste = (ServerTableEntry) e.nextElement();
	        
                // isValid can relaunch a dead child or hold it down as a side effect, so building
                // this list may start processes.
                if (ste.isValid()) {
                    if (ste.isActive()) {
                 
         servers.addElement(ste);	          
                    }
                }
            }
            // One extra slot holds the J2EE server id: after the loop, i equals servers.size(),
            // the index of that slot. Two active entries give an array of three ending in 0.
            list = new int[servers.size()+ 1];

            for (i=0;i < servers.size(); i++){
                ServerTableEntry ste = (ServerTableEntry) servers.elementAt(i);
                list[i] = ste.getServerId();
            }
        }
        list[i] = ServerManagerImpl.J2EE_SERVER_ID;
            return list;
    }

    // get end point
    public int getEndpoint(int id) throws
        RemoteException, NoSuchEndPoint {
        // The id is ignored, and the answer is always the ORBD port.
        return ORBDport;
    }

    // locate server    
    public ServerLocation locateServer(int serverId, int id)
        throws RemoteException, 
               NoSuchEndPoint, 
               ServerNotRegisteredException,
               ServerHeldDownException {
        // The public overload always blocks until the server registers or is held down.
        return locateServer(serverId, id, true);
    }

    private ServerLocation locateServer(int serverId, int id, boolean block)
        throws RemoteException, 
               NoSuchEndPoint, 
               ServerNotRegisteredException,
               ServerHeldDownException {

        Integer key = new Integer(serverId);
        boolean toActivate = false;
        ServerTableEntry ste = null; 	
        ServerLocation serverLoc = null;

        if (serverId == J2EE_SERVER_ID) {
            return new ServerLocation(Utility.getLocalHost(), ORBDport);
        }


        synchronized(serverTable) {
            // Drop the entry if it is no longer valid
            ste = (ServerTableEntry) serverTable.get(key);
            if (ste != null) {
                // isValid is false only for a deactivated entry or a RUNNING one whose process has
                // exited. Such an entry is dropped, so a fresh one is built below.
                if (!ste.isValid()) {
                    serverTable.remove(key);
                    ste = null;
                } 
            }

            if (ste == null) {
                ServerDef serverDef = 
                    (ServerDef) repository.getServer(serverId);
                ste = new ServerTableEntry(serverId, serverDef, initialPort, dbDirName, false, j2eeServer.getEjbdPort(),true);
                // The entry is published in ACTIVATING before its process starts, so a concurrent
                // caller finds it valid and waits on it instead of launching a second process.
                serverTable.put(key, ste);
                toActivate = true;
            }

        }
        
        if (toActivate == true) {
            // exec runs outside the table lock, so a slow start doesn't block other ids. If it
            // fails, the entry is deactivated and a RuntimeException propagates.
            ste.activate();
        }

        if (block) {
            int port = 0;
            try{
                // Every lookup failure, including a held-down entry, is reported as
                // ServerHeldDownException.
                port = ste.lookup();
            }catch(Exception e){
                throw new ServerHeldDownException();
            }
	    try {
		// The host is this machine's name, since children are started locally with Runtime.exec. A
		// resolution failure returns null.
		InetAddress addr = InetAddress.getLocalHost();
		String host = addr.getHostName();
		serverLoc = new ServerLocation(host, port);
	    } catch (Exception c) {
		c.printStackTrace();
		return null;
	    }
        }
        // This is null when block is false.
        return serverLoc;
    }



    // shutdown the server
    public void shutdown(int serverId) 
        throws RemoteException, ServerNotActiveException {
        
        com.sun.enterprise.log.Log.flushAll();
        if (serverId == J2EE_SERVER_ID) {
            // Id 0 ends this JVM right after the log flush.
            System.exit(0);
        } else {
        Integer key = new Integer(serverId);
        System.out.println("Shutting down server, id=" + serverId);
        ServerTableEntry ste = 
            (ServerTableEntry) serverTable.remove(key);
        if (ste == null) {
            throw new ServerNotActiveException();
        }
        try {
            // destroy asks the child to stop through its remote object and then kills the process.
            // Anything it throws is ignored here.
            ste.destroy();
        } catch (Exception e) {
        }
        }
    }
}
