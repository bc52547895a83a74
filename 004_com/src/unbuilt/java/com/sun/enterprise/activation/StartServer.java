/*
 * Implements the "startup" command. It accepts only "-serverid <id>", looks up the Activator bound
 * as "ServerActivator" and activates that server. Each expected failure (not registered, already
 * active, held down) becomes its own message on out. processCommand returns true for malformed
 * arguments or id -1, and false otherwise.
 */
package com.sun.enterprise.activation;

import com.sun.enterprise.util.Utility;

import java.io.PrintStream;

// class that implements a command to start registered servers.
class StartServer implements CommandHandler {

    // sentinel for a missing or invalid server id
    final static int illegalServerId = -1;

    public String getCommandName() {
	return "startup";
    }

    public void printCommandHelp(PrintStream out, boolean helpType) {
	if (!helpType)
	    out.println("\tstartup -serverid <server id> \n");
	else
	    out.println("start a registered server");
    }

    // object cached for lookups.
    static Class activatorClass = null;

    public boolean processCommand(String[] cmdArgs, PrintStream out){
	int serverId = illegalServerId;

	if (cmdArgs.length == 2 && cmdArgs[0].equals("-serverid")) {
	    // A non-numeric id throws NumberFormatException outside the try block, so it is not turned
	    // into a message.
	    serverId = (Integer.valueOf(cmdArgs[1])).intValue();
	    if (serverId == illegalServerId)
		return true;
	} else {
	    return true;
	}

	try {
	    // The class object is cached after the first lookup.
	    Activator activator = (Activator)Utility.lookupObject("ServerActivator",  ((activatorClass == null) ? (activatorClass=classForName("com.sun.enterprise.activation.Activator")) : (activatorClass)) );
	    activator.activate(serverId, false);
	    out.println("\tserver sucessfully "+"started up.");
	} catch (ServerNotRegisteredException snrEx) {
	    out.println("\tno such server found." );
	} catch (ServerAlreadyActiveException saaEx) {
	    out.println("\tserver is already up." );
	} catch (ServerHeldDownException shdEx) {
	    out.println("\tserver is held down." );
	} catch (Exception e) {
	    out.println("Cannot start server:"+e);
	}
	// Returned even when the start failed; the outcome is only reported through out.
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
