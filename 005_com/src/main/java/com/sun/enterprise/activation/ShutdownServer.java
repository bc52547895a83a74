/*
 * Handles the shutdown command. It accepts either -serverid <id> or -all, looks up the
 * ServerActivator object, asks it to shut servers down and prints the outcome. processCommand
 * returns true only when the arguments are unusable, and false once a shutdown has been attempted,
 * whatever its result.
 */
package com.sun.enterprise.activation;

import com.sun.enterprise.util.Utility;

import java.io.PrintStream;

class ShutdownServer implements CommandHandler{
	
	static final int illegalServerId = -1;
	/**
	 * Resolved lazily on first use and cached in this static field for the life of the class.
	 */
	static Class activatorClass;

	public String getCommandName(){
		return "shutdown";
	}
	
	public void printCommandHelp(PrintStream out, boolean helpType){
		if (!helpType)
			out.println("\tshutdown -serverid <server id> \n");
		else
			out.println("shutdown a registered server");
	}
	
	public boolean processCommand(String[] cmdArgs, PrintStream out)
	{
		int serverId = illegalServerId;
		boolean allServers = false;
		
		if ((cmdArgs.length == 2) && (cmdArgs[0].equals("-serverid")))
		{
			// A non-numeric id throws NumberFormatException here, outside the try below.
			serverId = Integer.valueOf(cmdArgs[1]).intValue();
			if (serverId == illegalServerId)
			{
				return true;
			}
		}else if ((cmdArgs.length == 1) && (cmdArgs[0].equals("-all"))){
			allServers = true;
		}else
		{
			return true;
		}
		
		try{
			Activator activator = (Activator)Utility.lookupObject(
					"ServerActivator", (activatorClass==null?(activatorClass=classForName("com.sun.enterprise.activation.Activator")):activatorClass));
			
			if (allServers){
				// The list from getActiveServers ends with the J2EE server id, so the loop reaches
				// it after the spawned servers.
				int[] servers = activator.getActiveServers();
				for(int i=0;i<servers.length;i++){
					activator.shutdown(servers[i]);
					out.println("\tserver "+servers[i]+" sucessfully shutdown.");
				}
				
				try{
					out.println("Shutting down the J2EE server");
					activator.shutdown(ServerManagerImpl.J2EE_SERVER_ID);
				}catch(Exception cf){}
				return false;
			}else
				activator.shutdown(serverId);
			out.println("\tserver sucessfully shutdown.");
		}
		catch(ServerNotActiveException ex)
		{
			out.println("\tserver is not running.");
		}
		catch(Exception ex)
		{
			out.println("Cannot shutdown server:"+ex);
		}
            return false;
	}

	/**
	 * Turns a missing class into NoClassDefFoundError, so callers do not have to handle a checked
	 * exception.
	 */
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
