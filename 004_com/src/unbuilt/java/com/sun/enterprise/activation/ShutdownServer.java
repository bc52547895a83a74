/*
 * Implements the "shutdown" command. It takes either "-serverid <id>" or "-all", looks up the
 * Activator bound as "ServerActivator", and shuts down one server or every active server followed
 * by server id 0. processCommand returns true for any other argument shape or an id of -1. It
 * returns false once it has tried the shutdown, with the result printed to out.
 */
package com.sun.enterprise.activation;

import com.sun.enterprise.util.Utility;

import java.io.PrintStream;

// class that implements a command to shutdown registered servers.
class ShutdownServer implements CommandHandler {

    // sentinel for a missing or invalid server id
    final static int illegalServerId = -1;

    public String getCommandName() {
	return "shutdown";
    }

    /**
     * With helpType false it prints the syntax line; with true it prints a one-line description.
     */
    public void printCommandHelp(PrintStream out, boolean helpType) {
	if (!helpType)
	    out.println("\tshutdown -serverid <server id> \n");
	else
	    out.println("shutdown a registered server");
    }

    // object cached for lookups.
    static Class activatorClass = null;

    public boolean processCommand(String[] cmdArgs, PrintStream out){
	int serverId = illegalServerId;
        boolean allServers = false;

	if (cmdArgs.length == 2 && cmdArgs[0].equals("-serverid")) {
	    // A non-numeric id throws NumberFormatException here, before the try block, so the
	    // exception leaves processCommand.
	    serverId = (Integer.valueOf(cmdArgs[1])).intValue();
	    // An explicit "-serverid -1" is treated the same as malformed arguments.
	    if (serverId == illegalServerId)
		return true;
	} else if (cmdArgs.length == 1 && cmdArgs[0].equals("-all")) {
            allServers = true;
        } else {
	    return true;
	}

	try {
	    // The Activator class object is resolved once and cached in activatorClass.
	    Activator activator = (Activator)Utility.lookupObject("ServerActivator",  ((activatorClass == null) ? (activatorClass=classForName("com.sun.enterprise.activation.Activator")) : (activatorClass)) );
            if ( allServers ) {
                // An exception from any shutdown ends the loop, leaving later servers running, and
                // is reported by the outer catches.
                int serverIds[] = activator.getActiveServers();
                for ( int i = 0 ; i < serverIds.length ; i++ ) {
                    activator.shutdown(serverIds[i]);
                    out.println("\tserver "+serverIds[i]+" sucessfully "+
                                "shutdown.");
                }
                // shutdown the J2EE server; any failure here is ignored

                try {
                    out.println("Shutting down the J2EE server");
                    // Id 0 is shut down last, after the other active servers, and any failure here
                    // is silently ignored.
                    activator.shutdown(0);
                } catch (Exception ex) {
                }
            } else {
                activator.shutdown(serverId);
  	        out.println("\tserver sucessfully "+"shutdown.");
            }
	} catch (ServerNotActiveException nae) {
	    out.println("\tserver is not running.");
	} catch (Exception e) {
	    out.println("Cannot shutdown server:"+e);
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
