/*
 * Handles the listactive command. It looks up the remote repository and activator, fetches the
 * active server ids and sorts them with ListServers.sortServers. It then prints each id beside the
 * server name from its stored definition. Any failure in the lookups or remote calls ends with a
 * single error line.
 */
package com.sun.enterprise.activation;

import com.sun.enterprise.util.Utility;

import java.io.PrintStream;

class ListActiveServers implements CommandHandler {
    
    /**
     * Each is resolved once by classForName on first use and reused by later calls.
     */
    static Class repositoryClass;
    static Class activatorClass;

    public String getCommandName() {
        return "listactive";
    }

    public void printCommandHelp(PrintStream out, boolean verbose) {
        if (!verbose) {
	    out.println("\tlistactive" + "\n");
	} else {
	    out.println("list currently active servers");
	}
    }


    public boolean processCommand(String[] args, PrintStream out) {

	try {
	    Repository repository = (Repository)
		Utility.lookupObject("AppRepository",
				     repositoryClass == null ?
				     (repositoryClass = 
				      classForName("com.sun.enterprise.activation.Repository")) :
				     repositoryClass);
	    Activator activator = (Activator)
		Utility.lookupObject("ServerActivator", 
				     activatorClass == null ?
				     (activatorClass = 
				      classForName("com.sun.enterprise.activation.Activator")) :
				     activatorClass);
	    int[] servers = activator.getActiveServers();
	    out.println("\tServer Id\tServer Class Name");
	    out.println("\t---------\t-----------------");
	    ServerDef serverDef;
	    ListServers.sortServers(servers);
	    for(int i = 0; i < servers.length; i++) {
		// An id the activator reports but the repository no longer knows is skipped without
		// output.
		try {
		    serverDef = repository.getServer(servers[i]);
		    out.println("\t   " + servers[i] + "\t\t" + serverDef.serverName);
		} catch(ServerNotRegisteredException ex) {
		}
	    }
	} catch(Exception ex) {
	    out.println("Cannot list active servers:" + ex);
	}

	return false;
    }


    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so the call can sit
     * inside the lookup expressions.
     */
    static Class classForName(String cn) {
	try {
	    return Class.forName (cn);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

}
