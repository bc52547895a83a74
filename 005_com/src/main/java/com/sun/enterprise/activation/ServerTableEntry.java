/*
 * Tracks one spawned server process through a small state machine. An entry is created ACTIVATING,
 * becomes ACTIVATED once the JVM is launched, and RUNNING once the child registers. It becomes
 * HELD_DOWN after repeated launch failures and DE_ACTIVATED when stopped or dead. The constructor
 * builds the java command that runs ServerMain, passing the server definition as system
 * properties. isValid polls the process and drives relaunches and hold-downs, while lookup waits
 * on this object's monitor until register, holdDown or deActivate changes the state and calls
 * notifyAll.
 */
package com.sun.enterprise.activation;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class ServerTableEntry 
{
	private static final boolean debug = false;

	private static final int DE_ACTIVATED	= 0;
	private static final int ACTIVATING		= 1;
	private static final int ACTIVATED		= 2;
	private static final int RUNNING		= 3;
	private static final int HELD_DOWN		= 4;
	/**
	 * This is the longest single wait in lookup, so the process is re-checked at least this often
	 * even without a notify.
	 */
	private static final long waitTime = 2000;	//wait for two seconds
	
	//helper method to get a state String
	private String printState(){
		String str = "UNKNOWN";
		switch(this.state){
			case 0 : str="DE_ACTIVATED";
					 break;
			case 1 : str="ACTIVATING  ";
					 break;
			case 2 : str="ACTIVATED   ";
					 break;
			case 3 : str="RUNNING     ";
					 break;
			case 4 : str="HELD_DOWN   ";
					 break;
		}
		return str;
	}
	
	//current state of this server
	private int state, serverId, serverPort;
	private Server serverObj;
	private ServerDef serverDef;
	private Process process;
	/**
	 * Number of relaunches isValid allows when a process dies before registering; the death after
	 * the fifth relaunch holds the entry down.
	 */
	private static final int ActivationRetryMax = 5;

	//Commands	
	private int activateRetryCount=0;
	
	private String activationCmd;
	/**
	 * Passed to Runtime.exec as separate arguments, so no shell splitting or quoting takes place.
	 */
	private String[] activationArgs;
        /**
         * These are read once, when the class loads, so every child uses this JVM's java.home and
         * inherits its class path.
         */
        private static String javaHome 	= System.getProperty("java.home");
	private static String classPath = System.getProperty("java.class.path");
	private static String fileSep 	= System.getProperty("file.separator");
	private static String pathSep 	= System.getProperty("path.separator");
        private static String ioser     = System.getProperty("ioser");	
	ServerTableEntry(int serverId, ServerDef serverDef, int initialPort, 
					 String dbDirName, boolean verify, boolean usePoa)
	{
        this.serverId = serverId;
        this.serverDef = serverDef;
        activateRetryCount = 0;
        // ACTIVATING is accepted by isValid unconditionally until activate has run.
        state = ACTIVATING;
        
        //Form the server command 
        activationCmd = javaHome+fileSep+"bin"+fileSep+"java "
				+ serverDef.serverVmArgs + " "
				+ "" + "-Dcom.sun.enterprise.home=" + System.getProperty("com.sun.enterprise.home","") + " "
				+ "-Djavax.net.ssl.trustStore=" + System.getProperty("javax.net.ssl.trustStore","") + " "
				+ "-Dcom.sun.CORBA.connection.ORBListenSocket=" + "SSL:0,SSL_MUTUALAUTH:0" + " "
				+ "-Dorg.omg.CORBA.ORBInitialPort" + "=" + initialPort + " "
				+ "-D" + "com.sun.enterprise.activation.DbDir" + "=" + dbDirName + " "
				+ "-D" + "com.sun.enterprise.activation.EJBServerId" + "=" + serverId + " "
                + "-D" + "com.sun.enterprise.appname" + "=" + serverDef.alias + " "
                + "-D" + "com.sun.enterprise.activation.ServerName" + "=" + serverDef.serverName + " "
 				+ "-Djms.home=" + System.getProperty("jms.home","") + " "
				+ "-Djms.properties=" + System.getProperty("jms.properties","") + " "
				+ "-Dcom.sun.jms.service.jdbc.dbpath=" + System.getProperty("com.sun.jms.service.jdbc.dbpath","") + " "
				+ "-classpath " + classPath + (serverDef.serverClassPath.equals("")?"":(pathSep + serverDef.serverClassPath)) + " " 

				+ "com.sun.enterprise.activation.ServerMain" + " " + serverDef.serverArgs ;

        // serverVmArgs and serverArgs are split on whitespace, so a value containing spaces
        // becomes several arguments; for example, "-Xmx64m -Dx=1" adds two elements.
        ArrayList cmd = new ArrayList();
        cmd.add(javaHome+fileSep+"bin"+fileSep+"java");
        addTokens(cmd, serverDef.serverVmArgs);
        cmd.add("-Dcom.sun.enterprise.home=" + System.getProperty("com.sun.enterprise.home",""));
        cmd.add("-Djavax.net.ssl.trustStore=" + System.getProperty("javax.net.ssl.trustStore",""));
        cmd.add("-Dcom.sun.CORBA.connection.ORBListenSocket=" + "SSL:0,SSL_MUTUALAUTH:0");
        cmd.add("-Dorg.omg.CORBA.ORBInitialPort" + "=" + initialPort);
        cmd.add("-D" + "com.sun.enterprise.activation.DbDir" + "=" + dbDirName);
        cmd.add("-D" + "com.sun.enterprise.activation.EJBServerId" + "=" + serverId);
        cmd.add("-D" + "com.sun.enterprise.appname" + "=" + serverDef.alias);
        cmd.add("-D" + "com.sun.enterprise.activation.ServerName" + "=" + serverDef.serverName);
        cmd.add("-Djms.home=" + System.getProperty("jms.home",""));
        cmd.add("-Djms.properties=" + System.getProperty("jms.properties",""));
        cmd.add("-Dcom.sun.jms.service.jdbc.dbpath=" + System.getProperty("com.sun.jms.service.jdbc.dbpath",""));
        cmd.add("-classpath");
        // The server's own class path is appended after this JVM's class path, separated by
        // path.separator, only when it is non-empty. For example, "a.jar" with ":" yields
        // classPath + ":a.jar".
        cmd.add(classPath + (serverDef.serverClassPath.equals("")?"":(pathSep + serverDef.serverClassPath)));
        // ServerMain reads ServerName and appname from the properties above and then starts the
        // server's main.
        cmd.add("com.sun.enterprise.activation.ServerMain");
        addTokens(cmd, serverDef.serverArgs);
        activationArgs = (String[]) cmd.toArray(new String[cmd.size()]);
    }

    private static void addTokens(ArrayList list, String s) {
        StringTokenizer st = new StringTokenizer(s);
        while (st.hasMoreTokens()) {
            list.add(st.nextToken());
        }
    }

    public ServerDef getServerDef() {
        return serverDef;
    }

	private void printDebug(String method,String msg){
		System.out.println("method  ="+method);
		System.out.println("server  ="+serverId);
		System.out.println("state   ="+printState());
		System.out.println("message ="+msg);
		System.out.println();
	}

	synchronized void activate()
	{
		try{
			// isValid also calls this method to relaunch, replacing process with the new child.
			process = Runtime.getRuntime().exec(activationArgs);	
		} catch(Exception e){
			// On a failed launch the entry is deactivated, so isValid and lookup give up on it,
			// and the failure is rethrown as an unchecked exception.
			e.printStackTrace();
			//Stop spawning children process
            deActivate();

            throw new RuntimeException("unable_to_start_process");
		}
		
		// ACTIVATED means launched but not yet registered.
		state = ACTIVATED;		
	}
	
	synchronized void register(Server server)
	{
		// Registration is accepted only from a launched, unregistered entry. A second register, or
		// one after a hold-down or deactivation, throws.
		if (state == ACTIVATED)
		{
			serverObj = server;
			try
			{
				// Endpoint 0 is taken as the server's port. If the call fails, serverPort keeps
				// its previous value, which is 0 for a new entry.
				serverPort = server.getEndpoint(0);
			}
			catch(Exception ex)
			{
			}
			state = RUNNING;
			// Wakes the threads waiting in lookup.
			this.notifyAll();
		}
		else
		{
			throw new RuntimeException("SERVER_NOT_EXPECTED_TO_REGISTER");
		}
	}

	synchronized void holdDown()
	{
		state = HELD_DOWN;
		this.notifyAll();
	}
	
	synchronized void deActivate()
	{
		state = DE_ACTIVATED;
		this.notifyAll();		
	}
	
	synchronized boolean isValid()
	{
		// Entries that are not yet launched, or are held down, count as valid without any process
		// check.
		if ((state == ACTIVATING) || (state == HELD_DOWN))
		{
			return true;
		}
		
		try
		{
			if (process != null)
			{
				// exitValue throws IllegalThreadStateException while the process is still running,
				// which counts as valid.
				process.exitValue();
			}
		}
		catch(IllegalThreadStateException e1)
		{
			return true;
		}
		// At this point the process has exited or none exists. A launched but unregistered server
		// is relaunched up to ActivationRetryMax times and then held down; both outcomes keep the
		// entry valid.
		if (state == ACTIVATED)
		{
			if (activateRetryCount < ActivationRetryMax)
			{
				activateRetryCount++;
				//start the process again
				activate();
				return true;
			}
			else
			{
				holdDown();
				return true;
			}
		}
		else
		{
			// A RUNNING server whose process exited, or an already deactivated entry, is marked
			// DE_ACTIVATED and reported invalid so the manager drops it.
			deActivate();
		}
		return false;
	}

	synchronized int lookup()
	{
		// wait releases the monitor so register, holdDown or deActivate can run. The isValid call
		// after each wakeup notices a dead process and either relaunches it or gives up.
		while ((state == ACTIVATING) || (state == ACTIVATED))
		{
			try
			{
				wait(waitTime);
				if (!isValid())
				{
					break;
				}
			}
			catch(Exception e)
			{
			}
		}
		// Held-down, deactivated and invalid entries all end in this exception, which locateServer
		// turns into ServerHeldDownException.
		if (state == RUNNING)
		{
			return serverPort;
		}
		else
		{
			throw new RuntimeException("SERVER_IS_HELD_DOWN");
		}
	}

	int getServerId()
	{
		return serverId;
	}
	
	int getPort()
	{
		//Should multiple endpoints be accounted for
		// here? Otherwise, the Locator.getEndPoint could return
		//a bogus endpoint number. OR let user pass the index and
		//return the index'ed endpoint in Locator.getEndpoint.
		return serverPort;
	}
	
	/**
	 * Reads state without the lock; ACTIVATED counts as active even before the server registers.
	 */
	boolean isActive()
	{
		return ((state == RUNNING) || (state == ACTIVATED));
	}
	
	void destroy()
	{
		// The state is set to DE_ACTIVATED first so waiters in lookup return. The server is then
		// asked to shut down and the process is killed, and each failure is only printed.
		deActivate();
		try{
			if (serverObj != null)
			{
				serverObj.shutdown();
			}
		}
		catch(Exception ex){ex.printStackTrace();}

		try
		{
			if (process != null)
			{
				process.destroy();
			}
		}catch(Exception ex){ex.printStackTrace();}
	}
}
