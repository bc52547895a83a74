/*
 * Implements the "unregister" command. It takes "-serverid <id>" and first tries to shut the
 * server down through the "ServerActivator" Activator. It then removes the server from the
 * Repository bound as "AppRepository". Both class objects are resolved once and cached in static
 * fields.
 */
package com.sun.enterprise.activation;

import com.sun.enterprise.util.Utility;

import java.io.PrintStream;

// class that implements a command to unregister servers.
class UnRegisterServer implements CommandHandler {

    // sentinel for a missing or invalid server id
    final static int illegalServerId = -1;

    public String getCommandName(){
	return "unregister";
    }

    public void printCommandHelp(PrintStream out, boolean helpType) {
	if (!helpType)
	    out.println("\tunregister -serverid <server id> \n");
	else
	    out.println("unregister a registered server" );
    }

    // object cached for lookups.
    static Class activatorClass = null, repositoryClass = null;

    public boolean processCommand(String[] cmdArgs, PrintStream out){
	int serverId = illegalServerId;

	// Any other argument shape leaves serverId at -1, so the check below returns true.
	if (cmdArgs.length == 2 && cmdArgs[0].equals("-serverid")) {
	    serverId = (Integer.valueOf(cmdArgs[1])).intValue();
	}

	if (serverId == illegalServerId)
	    return true;

	try {
	    // shutdown the server if required..
	    try {
		// A server that is not running is still unregistered because ServerNotActiveException is
		// ignored. Any other shutdown failure skips unregistration and is printed by the outer
		// catch.
		Activator activator = 
		    (Activator)Utility.lookupObject("ServerActivator",  
						    ((activatorClass == null) ? 
						     (activatorClass=classForName("com.sun.enterprise.activation.Activator")) : 
						     (activatorClass)) );
		activator.shutdown(serverId);
	    } catch (ServerNotActiveException snaEx) {
		// do nothing.
	    }

	    // Looked up only after the shutdown attempt, so a running server is stopped before its
	    // registration is removed.
	    Repository repository = (Repository)Utility.lookupObject("AppRepository", ((repositoryClass == null) ? (repositoryClass=classForName("com.sun.enterprise.activation.Repository")) : (repositoryClass)));
	    repository.unregisterServer(serverId);
	    out.println("\tserver unregistered.");
	} 
	catch (ServerNotRegisteredException snrEx) {
	    out.println("\tno such server found." );
	} 
	catch (Exception e) {
	    out.println("Cannot unregister server:"+e);
	}
	return false;
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }


}
