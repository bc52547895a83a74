/*
 * Lists the servers of the repository found under "AppRepository" in the naming service, sorted by
 * id, one line per server with its name.
 */
package com.sun.enterprise.activation;

import com.sun.enterprise.util.Utility;

import java.io.PrintStream;
import java.util.Arrays;

/**
 * Command handler for "list", which prints every registered server id next to its class name.
 */
class ListServers implements CommandHandler {

    public String getCommandName() {
        return "list";
    }

    public void printCommandHelp(PrintStream out, boolean verbose) {
        if (!verbose) {
	    out.println("\tlist\n");
	} else {
	    out.println("list all registered servers");
	}
    }

    public boolean processCommand(String[] args, PrintStream out) {
	try {
	    Repository repository = (Repository)
		Utility.lookupObject("AppRepository", Repository.class);
	    int[] servers = repository.listRegisteredServers();
	    sortServers(servers);
	    out.println("\tServer Id\tServer Class Name");
	    out.println("\t---------\t-----------------");
	    for (int i = 0; i < servers.length; i++) {
		try {
		    // If a server is unregistered after the ids were read, getServer throws; that server's
		    // line is skipped and the rest still print.
		    out.println("\t   " + servers[i] + "\t\t" +
				repository.getServer(servers[i]).serverName);
		} catch (ServerNotRegisteredException ex) {
		}
	    }
	} catch (Exception ex) {
	    // Any failure of the lookup or listing ends the command with this line. The method still
	    // returns false, so the usage is never shown.
	    out.println("Cannot list servers:" + ex);
	}
	return false;
    }

    /** Sorts the server ids in ascending order. */
    static void sortServers(int[] servers) {
	// Sorts in place, so ids 3, 1, 2 print as 1, 2, 3.
	Arrays.sort(servers);
    }
}
