/*
 * Handles the locate command. It takes a server id from -serverid and asks the remote locator for
 * that server's location at endpoint 0. It prints the host name and port, or a short message when
 * the server is held down or unregistered.
 */
package com.sun.enterprise.activation;

import com.sun.enterprise.util.Utility;

import java.io.PrintStream;

class LocateServer implements CommandHandler {

    static final int illegalServerId = -1;
    static Class locatorClass;

    public String getCommandName() {
        return "locate";
    }

    public void printCommandHelp(PrintStream out, boolean verbose) {
        if (!verbose) {
	    out.println("\tlocate" + " -serverid <server id> \n");
	} else {
	    out.println("locate a registered server");
	}
    }

    public boolean processCommand(String[] args, PrintStream out) {
        int serverId = illegalServerId;

	// Only the exact form -serverid <id> is accepted; anything else leaves the id at -1, and true
	// is returned without any lookup.
	if (args.length == 2 && args[0].equals("-serverid")) {
	    serverId = Integer.valueOf(args[1]).intValue();
	}

	if (serverId == illegalServerId) {
	    return true;
	}

        // A NoSuchEndPoint answer ends the command with no output.
        try {
	    Locator locator = (Locator)
		Utility.lookupObject("ServerLocator", 
				     locatorClass == null ?
				     (locatorClass = 
				      classForName("com.sun.enterprise.activation.Locator")) :
				     locatorClass);

	    // Endpoint 0 is the normal value for finding a server, per the Locator's own contract.
	    ServerLocation location = locator.locateServer(serverId, 0);
	            Integer intObj = new Integer(location.port);
		    out.println("\tserver hostname=" + location.hostname +
				" port=" + intObj.toString());
	} catch(NoSuchEndPoint ex) {	
	} catch(ServerHeldDownException ex) {
	    out.println("\tserver is held down.");
	} catch(ServerNotRegisteredException ex) {
	    out.println("\tno such server found.");
	} catch(Exception ex) {
	    out.println("Cannot locate server:" + ex);
	}

	return false;
    }

    static Class classForName(String cn) {
	try {
	    return Class.forName (cn);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

}
