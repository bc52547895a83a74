/*
 * Maps the first argument to one of a fixed table of command handlers and runs it on the rest. A
 * missing or unknown command, or help, prints help instead. Otherwise the handler's processCommand
 * runs, and a true result from it prints that command's usage. main checks the JVM, sets up the
 * ORB, then turns run's result into exit status 0 or 1.
 */
package com.sun.enterprise.activation;

import com.sun.enterprise.util.ORBManager;
import com.sun.enterprise.util.Utility;

import java.io.PrintStream;

/**
 * The command line tool of the activation service: runs one of the commands (register,
 * unregister, startup, shutdown, list, listactive, locate, help) against the server's
 * repository and activator, found by name in the naming service.
 *   java com.sun.enterprise.activation.ServerTool <command> [arguments]
 */
public class ServerTool
{
    /**
     * The order of this table is the order of the help listing. Names are compared exactly, and
     * the first handler with a matching name wins.
     */
    static final CommandHandler[] handlers = {
	new RegisterServer(), new UnRegisterServer(), new StartServer(), new ShutdownServer(),
	new ListServers(), new ListActiveServers(), new LocateServer(), new Help()
    };

    static CommandHandler getHandler(String name) {
	for (int i = 0; i < handlers.length; i++) {
	    if (handlers[i].getCommandName().equals(name))
		return handlers[i];
	}
	return null;
    }

    /** Runs the command; false when the command is unknown or its arguments are wrong. */
    static boolean run(String[] args, PrintStream out) {
	// "help list" gives the Help handler and the topic list, prints list's usage and returns true.
	// "bogus" or no argument prints every summary and returns false.
	CommandHandler handler = (args.length == 0) ? null : getHandler(args[0]);
	if (handler == null || handler instanceof Help) {
	    CommandHandler topic = (args.length > 1) ? getHandler(args[1]) : null;
	    if (topic != null) {
		topic.printCommandHelp(out, false);
		return handler != null;
	    }
	    for (int i = 0; i < handlers.length; i++) {
		out.print(handlers[i].getCommandName() + " - ");
		handlers[i].printCommandHelp(out, true);
	    }
	    return handler != null;
	}
	// Handlers get the arguments after the command name, so "list" alone passes an empty array.
	String[] commandArgs = new String[args.length - 1];
	System.arraycopy(args, 1, commandArgs, 0, commandArgs.length);
	if (handler.processCommand(commandArgs, out)) {
	    handler.printCommandHelp(out, false);
	    return false;
	}
	return true;
    }

    public static void main(String[] args) {
	Utility.checkJVMVersion();
	// a client of the server: its ORB does not take the server's listen port (as J2EEServer -stop)
	System.setProperty("com.sun.CORBA.connection.ORBListenSocket", "");
	// This comes before run, so ORB setup precedes every command's naming lookup.
	ORBManager.init(null, null);
	System.exit(run(args, System.out) ? 0 : 1);
    }
}
