/*
 * Handles the startup command. It takes -serverid <id>, looks up the ServerActivator object and
 * asks it to activate that server without waiting, then turns each activator exception into a
 * message. processCommand returns true only for unusable arguments and false once activation has
 * been attempted.
 */
package com.sun.enterprise.activation;

import com.sun.enterprise.util.Utility;

import java.io.PrintStream;

class StartServer implements CommandHandler{

	static final int illegalServerId = -1;
	/**
	 * Resolved by name on first use and then cached.
	 */
	static Class activatorClass;

	public String getCommandName(){
		return "startup";
	}
	
	public void printCommandHelp(PrintStream out, boolean helpType){
		if (!helpType)
			out.println("\tstartup -serverid <server id> \n");
		else
			out.println("start a registered server");
	}
	
	public boolean processCommand(String[] cmdArgs, PrintStream out)
	{
		int serverId = illegalServerId;
		if ((cmdArgs.length == 2) && (cmdArgs[0].equals("-serverid")))
		{
			// A non-numeric id throws NumberFormatException here, before the try, and an explicit
			// -1 is treated as no id.
			serverId = Integer.valueOf(cmdArgs[1]).intValue();
			if (serverId == illegalServerId)
			{
				return true;
			}
		}
		else
		{
			return true;
		}
		try
		{
			Activator activator = (Activator)Utility.lookupObject("ServerActivator", (activatorClass==null?(activatorClass=classForName("com.sun.enterprise.activation.Activator")):activatorClass));
			// With wait false the call returns once the process is spawned, so success here does
			// not mean the server has registered.
			activator.activate(serverId, false);
			out.println("\tserver sucessfully started up.");
		}
		catch(ServerNotRegisteredException ex)
		{
			out.println("\tno such server found.");
		}
		catch(ServerAlreadyActiveException ex)
		{
			out.println("\tserver is already up.");
		}
		catch(ServerHeldDownException ex)
		{
			out.println("\tserver is held down.");
		}
		catch(Exception ex)
		{
			out.println("Cannot start server:"+ex);
		}
            return false;
	}

	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
