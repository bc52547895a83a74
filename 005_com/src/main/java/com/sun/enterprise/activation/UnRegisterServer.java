/*
 * Handles the unregister command. For -serverid <id> it first asks the ServerActivator to shut the
 * server down, then removes the server's definition through the AppRepository object.
 * processCommand returns true when no usable id was given and false otherwise.
 */
package com.sun.enterprise.activation;

import com.sun.enterprise.util.Utility;

import java.io.PrintStream;

class UnRegisterServer implements CommandHandler{

	static final int illegalServerId = -1;
	static Class activatorClass;
	/**
	 * The Activator and Repository classes are each resolved on first use and cached separately.
	 */
	static Class repositoryClass;


	public String getCommandName(){
		return "unregister";
	}
	
	public void printCommandHelp(PrintStream out, boolean helpType){
		if (!helpType)
			out.println("\tunregister -serverid <server id> \n");
		else
			out.println("unregister a registered server");
	}
	
	public boolean processCommand(String[] cmdArgs, PrintStream out)
	{
		int serverId = illegalServerId;
		if ((cmdArgs.length == 2) && (cmdArgs[0].equals("-serverid")))
		{
			serverId = Integer.valueOf(cmdArgs[1]).intValue();
		}
		// A wrong argument shape and an explicit -1 both leave the id illegal, so this one check
		// covers both cases.
		if (serverId == illegalServerId)
		{
			return true;
		}
		
		try
		{
			try
			{
				Activator activator = (Activator)Utility.lookupObject("ServerActivator", (activatorClass==null?(activatorClass=classForName("com.sun.enterprise.activation.Activator")):activatorClass));
				// A server that is not running is still unregistered, because only
				// ServerNotActiveException is ignored here; any other shutdown failure skips the
				// unregister step.
				activator.shutdown(serverId);
			}
			catch(ServerNotActiveException ex)
			{
			}
			
			Repository repository = (Repository)Utility.lookupObject("AppRepository", (repositoryClass==null?(repositoryClass=classForName("com.sun.enterprise.activation.Repository")):repositoryClass));
			repository.unregisterServer(serverId);
			out.println("\tserver unregistered.");
		}
		catch(ServerNotRegisteredException ex)
		{
			out.println("\tno such server found.");
		}
		catch(Exception ex)
		{
			out.println("Cannot unregister server:"+ex);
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
