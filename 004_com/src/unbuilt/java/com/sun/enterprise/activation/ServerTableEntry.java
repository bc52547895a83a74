/*
 * Holds one launched server's state and the command line that starts it. The constructor builds
 * the argument vector for a child JVM running ServerMain. activate execs it and moves ACTIVATING
 * to ACTIVATED. register, reached through ServerManagerImpl.active, records the child's Server
 * object and port and moves to RUNNING. lookup waits on this object's monitor until that happens,
 * and isValid relaunches a child that exits early up to five times before holding it down. Every
 * state change goes through a synchronized method that calls notifyAll, which is what wakes
 * lookup.
 */
package com.sun.enterprise.activation;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class ServerTableEntry {

    private static final boolean debug = false;

    // server states
    private static final int DE_ACTIVATED = 0;
    /**
     * ACTIVATING is set at construction before any process exists, and isActive counts only
     * ACTIVATED and RUNNING.
     */
    private static final int ACTIVATING = 1;
    private static final int ACTIVATED = 2;
    private static final int RUNNING = 3;
    private static final int HELD_DOWN = 4;
    /**
     * Milliseconds lookup waits between validity checks.
     */
    private static final long waitTime = 2000;
    private static final int ActivationRetryMax = 5;
    

    private int state;
    private int serverId;
    /**
     * Set only by register from the child's getEndpoint, so it stays 0 if the first such call
     * fails.
     */
    private int serverPort;
    private Server serverObj;
    private ServerDef serverDef;
    private Process process;
    private int activateRetryCount = 0;


    private String activationCmd;
    private String[] activationArgs;

    /**
     * Read once per JVM from the manager's own properties, so children use the same Java
     * installation and get the manager's class path ahead of the server's.
     */
    private static String javaHome 
        = System.getProperty("java.home");

    private static String classPath 
        = System.getProperty("java.class.path");
    private static String fileSep
        = System.getProperty("file.separator");
    private static String pathSep
        = System.getProperty("path.separator");
    private static String ioser
        = System.getProperty("ioser");
    

    ServerTableEntry(int xserverId, ServerDef xserverDef, 
                     int initialPort, String dbDirName,
                     boolean verify, int ejbdPort, boolean usePoa) { 

        serverId = xserverId;
        serverDef = xserverDef;
        activateRetryCount  = 0;
        // Starting in ACTIVATING lets isValid treat the entry as usable before activate has run.
        state = ACTIVATING;      

        activationCmd = javaHome + fileSep + "bin" + fileSep 
	    + "java "
	    + serverDef.serverVmArgs
            + " "
            + "-Dcom.sun.enterprise.home="
            + System.getProperty("com.sun.enterprise.home", "")
            + " "
            + "-Dorg.omg.CORBA.ORBInitialPort"
            + "="
            + initialPort
            + " "
            + "-D"
            + "com.sun.enterprise.activation.DbDir"
            + "="
            + dbDirName
            + " " 
            + "-D"
            + "com.sun.enterprise.activation.EJBServerId"
            + "="
            + xserverId
            + " "
            + "-D"
            + "com.sun.enterprise.activation.EJBDaemonPort"
            + "="	    
            + ejbdPort
            + " "
	    + "-D"

            + "com.sun.enterprise.appname"
            + "="
            + serverDef.alias
            + " "
            + "-D"

            + "com.sun.enterprise.activation.ServerName"
            + "="
            + serverDef.serverName
            + " "
            + "-classpath "
            + classPath + 
	    (serverDef.serverClassPath.equals("") ? "" : pathSep) + 
	    serverDef.serverClassPath + 
            " com.sun.enterprise.activation.ServerMain "  
            + serverDef.serverArgs;

        // Each option is a separate array element, so exec passes values without shell parsing.
        // JVM and server argument strings are split on whitespace by addTokens, with no quote
        // handling.
        List<String> args = new ArrayList<String>();
        args.add(javaHome + fileSep + "bin" + fileSep + "java");
        addTokens(args, serverDef.serverVmArgs);
        args.add("-Dcom.sun.enterprise.home="
                 + System.getProperty("com.sun.enterprise.home", ""));
        args.add("-Dorg.omg.CORBA.ORBInitialPort=" + initialPort);
        args.add("-Dcom.sun.enterprise.activation.DbDir=" + dbDirName);
        args.add("-Dcom.sun.enterprise.activation.EJBServerId=" + xserverId);
        args.add("-Dcom.sun.enterprise.activation.EJBDaemonPort=" + ejbdPort);
        args.add("-Dcom.sun.enterprise.appname=" + serverDef.alias);
        args.add("-Dcom.sun.enterprise.activation.ServerName="
                 + serverDef.serverName);
        args.add("-classpath");
        // The manager's class path comes first, and the separator is added only when the server
        // supplies its own. With ':' as separator, a.jar plus b.jar gives a.jar:b.jar, and an
        // empty server path gives just a.jar.
        args.add(classPath
                 + (serverDef.serverClassPath.equals("") ? "" : pathSep)
                 + serverDef.serverClassPath);
        // ServerMain runs as the child's main class and finds the real server class through the
        // ServerName property set above.
        args.add("com.sun.enterprise.activation.ServerMain");
        addTokens(args, serverDef.serverArgs);
        activationArgs = args.toArray(new String[args.size()]);
    }

    private static void addTokens(List<String> list, String s) {
        // An empty or all-blank string adds no elements.
        StringTokenizer st = new StringTokenizer(s);
        while (st.hasMoreTokens()) {
            list.add(st.nextToken());
        }
    }

    // start the server process
    synchronized void activate() {
	try {
            // If exec fails, the entry is marked deactivated first, so waiters in lookup end, and
            // the failure is rethrown as an unchecked exception.
            process = Runtime.getRuntime().exec(activationArgs);
        } catch (Exception e) {
            deActivate();
            throw new RuntimeException("unable_to_start_process");
        }        
        // ACTIVATED means the process has started but hasn't yet called back through register.
        state = ACTIVATED;
    }

    // change state to DE_ACTIVE
    synchronized void deActivate() {
        state = DE_ACTIVATED;
        // Waiters in lookup wake, see a state outside ACTIVATING and ACTIVATED, leave the loop and
        // throw.
        notifyAll();
    }

    // destroy the server
    void destroy() {
        // The entry is marked deactivated first so waiting lookups end. Each later step prints its
        // own errors without stopping the next.
        deActivate();

        // the application could do weird things, so catch exceptions
        try {
            if (serverObj != null) {
                serverObj.shutdown();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        
        try {
            if (process != null) {
                process.destroy();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // return the port
    int getPort() {
        return serverPort;
    }

    public ServerDef getServerDef() {
        return serverDef;
    }

    // return the server id
    int getServerId() {
        return serverId;
    }

    // hold the process down
    synchronized void holdDown() {
        // Waiters in lookup wake and throw SERVER_IS_HELD_DOWN, while isValid keeps reporting the
        // entry valid, so it stays in the manager's table.
        state = HELD_DOWN;
        notifyAll();
    }

    boolean isActive() {
        if ((state == RUNNING) || (state == ACTIVATED)) {
            return true;
        } else {
            return false;
        }
    }

    // is the entry still usable? restarts a dead process while retries remain
    synchronized boolean isValid() {
        // ACTIVATING and HELD_DOWN count as valid without checking any process.
        if ((state == ACTIVATING) || (state == HELD_DOWN)) {
            return true;
        } 

        try {
            if (process != null) {
                // exitValue throws IllegalThreadStateException while the child still runs, which
                // is how a live process is detected.
                process.exitValue();
            }
        } catch (IllegalThreadStateException e) {
            return true;
        }

        // A child that exited before registering is relaunched. After five relaunches
        // activateRetryCount is 5, and the next exit holds the entry down.
        if (state == ACTIVATED) {
            if (activateRetryCount < ActivationRetryMax) {
                activateRetryCount++; 
                activate();
                return true;
            } else {
                holdDown();
                return true;
            }
        }

        // Reached for DE_ACTIVATED, or for RUNNING with an exited process, and the entry is then
        // marked deactivated.
        deActivate();
        return false;
    }

    // lookup
    synchronized int lookup() {
        // Loops while the child has not registered. wait releases the monitor so register can run,
        // and each wake re-runs isValid, which may relaunch the child or hold it down.
        while ((state == ACTIVATING) || (state == ACTIVATED)) {
            try {
                wait(waitTime);
                if (isValid()) {
                continue;
                } else {
                    break;
                }
            }catch (Exception e) {
                // An interrupt or an exception from a failed relaunch goes back to the loop test.
                // A failed relaunch has already set DE_ACTIVATED, so the loop then ends.
                continue;
            }
        }
        // Only RUNNING yields a port. DE_ACTIVATED and HELD_DOWN end in the same RuntimeException,
        // which the manager turns into ServerHeldDownException.
        if ((state == RUNNING)) {
            return serverPort;
        } else {
     throw new RuntimeException("SERVER_IS_HELD_DOWN");
        }    
    } 

    private void printDebug(String method, String msg) {

        System.out.println("method  =" + method);
        System.out.println("server  =" + serverId);
        System.out.println("state   =" + printState());
        System.out.println("message =" + msg);
        System.out.println();
    }   
    
    // print the state
    private String printState() {

        String str = "UNKNOWN";
        
        switch(state){
        case DE_ACTIVATED : { str = "DE_ACTIVATED"; break;}
        case ACTIVATING   : { str = "ACTIVATING  "; break;}
        case ACTIVATED    : { str = "ACTIVATED   "; break;}
        case RUNNING      : { str = "RUNNING     "; break;}
        case HELD_DOWN    : { str = "HELD_DOWN   "; break;}
        }
        return str;
    }

    // register the server
    synchronized void register(Server serverObj) {
        // Only an ACTIVATED entry may register. A call before activate, or after a deactivation or
        // hold-down, throws.
        if (state == ACTIVATED) {
            this.serverObj = serverObj; 
            try{
                // A failed getEndpoint keeps serverPort's previous value, 0 on the first
                // registration, and the entry still becomes RUNNING.
                serverPort = serverObj.getEndpoint(0);
            }catch(Exception e){
                // keep the previous port
            }
            state = RUNNING;
            // Wakes lookup callers so they return the port.
            notifyAll();
        } else {
            throw new RuntimeException("SERVER_NOT_EXPECTED_TO_REGISTER");
        } 
    } 
}
