/*
 * Handles the register command. It parses the server's class name, alias, classpath, program
 * arguments and VM arguments, stores them as a new definition in the remote repository and asks
 * the activator to start it. Returning true signals unusable arguments; once parsing succeeds,
 * false is returned and each outcome is printed.
 */
package com.sun.enterprise.activation;

import com.sun.enterprise.util.Utility;

import java.io.PrintStream;

class RegisterServer implements CommandHandler {

    static Class activatorClass;
    static Class repositoryClass;

    public String getCommandName() {
        return "register";
    }

    public void printCommandHelp(PrintStream out, boolean verbose) {
        if (!verbose) {
	    out.println("\tregister -server <server class name>" + " \n" +
			 "\t         -classpath <classpath to server>" + " \n"+
			 "\t         -args <args to server>" + " \n" +
			 "\t         -vmargs <args to server Java VM>" + "\n");
	} else {
	    out.println("register an activatable server");
	}
    }

    public boolean processCommand(String[] args, PrintStream out) {
	int i = 0;
	String alias = "";
	String name = "";
	String classpath = "";
	String serverArgs = "";
	String vmArgs = "";
        int serverId = 0;

	// Each flag consumes what follows it; a flag with no value, an unknown flag, or an empty -args
	// or -vmargs list returns true at once.
	while (i < args.length) {
	    String arg = args[i++];
	    if (arg.equals("-server")) {
		if (i < args.length)
		    name = args[i++];
		else
		    return true;
	    } else if (arg.equals("-alias")) {
		if (i < args.length)
		    alias = args[i++];
		else
		    return true;
	    } else if (arg.equals("-classpath")) {
		if (i < args.length)
		    classpath = args[i++];
		else
		    return true;
	    } else if (arg.equals("-args")) {
		// Tokens are joined by single spaces until -vmargs is met; the loop stops on that token
		// without consuming it, so the outer loop reads it as the next flag. For -server Foo -args
		// a b -vmargs -Xmx1 this gives serverArgs "a b" and vmArgs "-Xmx1".
		for (; i < args.length; i++) {
		    if (args[i].equals("-vmargs")) {
			break;
		    }
		    serverArgs = serverArgs.equals("") ? 
			args[i] : serverArgs + " " + args[i];
		}
		if (serverArgs.equals(""))
		    return true;
	    } else if (arg.equals("-vmargs")) {
		for (; i < args.length; i++) {
		    if (args[i].equals("-args")) {
			break;
		    }
		    vmArgs = vmArgs.equals("") ? 
			args[i] : vmArgs + " " + args[i];
		}
		if (vmArgs.equals(""))
		    return true;
	    } else
		return true;
	}
	    
	// -server is the one required flag; the other fields stay empty strings when absent.
	if (name.equals(""))
	    return true;

        try {
	    Activator activator = (Activator)
		Utility.lookupObject("ServerActivator", 
				     activatorClass == null ?
				     (activatorClass = 
				      classForName("com.sun.enterprise.activation.Activator")) :
				     activatorClass);
	    Repository repository = (Repository)
		Utility.lookupObject("AppRepository",
				     repositoryClass == null ?
				     (repositoryClass = 
				      classForName("com.sun.enterprise.activation.Repository")) :
				     repositoryClass);
	    ServerDef server = 
		new ServerDef(alias, name, classpath, serverArgs, vmArgs);
	    // Registration comes before activation, so serverId is already set when activation reports
	    // the server held down.
	    serverId = repository.registerServer(server);
	    activator.activate(serverId, false);
	    out.println ("\tserver registered (serverid = " + serverId + ").");
	} catch (ServerNotRegisteredException ex) {
	} catch (ServerAlreadyActiveException ex) {
	} catch (ServerHeldDownException ex) {
	    out.println ("\tserver registerd but held down (serverid = " 
			 + serverId + ").");
	} catch (BadServerDefinition ex) {
	    out.println ("Bad server definition: " + ex.reason);
	} catch (Exception ex) {
	    out.println ("Cannot register server:" + ex);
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
