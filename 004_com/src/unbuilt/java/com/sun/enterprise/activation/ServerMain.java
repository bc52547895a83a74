/*
 * Entry point of each child JVM that ServerTableEntry launches. It loads the class named by the
 * ServerName system property and searches it for a public static void main(String[]). In verify
 * mode it only reports through its exit status whether that method exists. Otherwise it sends
 * standard output and error to the application's log files and calls that main with its own
 * arguments. Every failure ends the JVM with one of the status codes below, which the parent can
 * read from the process.
 */
package com.sun.enterprise.activation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * This class loads server classes for specific EJB application servers and
 * does a number of integration checks. The ServerManager spawns a new JVM
 * running this class; the server class to load comes from the ServerDef
 * object supplied at server registration time.
 * <p>
 * The following properties are read:
 *
 *   1. "com.sun.enterprise.appname" with application name.
 *   2. "com.sun.enterprise.activation.ServerName" with ServerDef.serverName.
 *   3. "com.sun.enterprise.activation.ServerVerify" with "true" to only verify the server definition.
 *
<P>
 */
public class ServerMain {

    // static constant fields for verification purpose
    public static final int VALID_SERVER_DEF         = 0;
    /**
     * Process exit statuses. APPLICATION_ERROR covers any exception after the class is found,
     * including one thrown by the server's own main.
     */
    public static final int MAIN_CLASS_NOT_FOUND     = 1;
    public static final int NO_MAIN_METHOD           = 2;
    public static final int APPLICATION_ERROR        = 3;
    public static final int UNKNOWN_ERROR            = 4;

    public static final String LOG_FILE =  "system";
    /**
     * File names inside the application's log directory. Both are opened for appending, so output
     * from earlier runs is kept.
     */
    public static final String OUTPUT_LOG = "system.out";
    public static final String ERROR_LOG =  "system.err";

    private static final boolean debug = false;


    /**
     * A valid server def has a main() method present, public,
     *  static, takes String[], void return type.
     */
    public static void main(String[] args) {
    	ServerMain server = new ServerMain();
    	server.run(args);
    }

    /**
     *  Run the server main. The tasks are to
     *
     *  o  make sure the the main() can be reached
     *  o  run the static main() if the operation is not a verify
     */
    private void run(String[] args) {

        // do not execute
        boolean verify =
        Boolean.getBoolean("com.sun.enterprise.activation.ServerVerify");
            
        Class serverClass;
        String server;
        File logDir;
        FileOutputStream foutStream;
        FileOutputStream ferrStream;
        PrintStream pSout;
        PrintStream pSerr;

        
        // A missing ServerName property makes Class.forName throw NullPointerException, which
        // exits with APPLICATION_ERROR rather than MAIN_CLASS_NOT_FOUND.
        try {
            // locate the server's class, if can not find, exit immediately
            serverClass = Class.forName(
                (String) System.getProperty("com.sun.enterprise.activation.ServerName"));
            
            // look for a public static void main(String[])
            Method[] methods = serverClass.getMethods();
            Method mainMethod = null;
            // getMethods returns public methods, inherited ones included, so a main declared in a
            // superclass qualifies. The loop stops at the first match.
            for (int i = 0; i < methods.length; i++) {
                Method method = methods[i];
                if (method.getName().equals("main")) {
                    int modifiers = method.getModifiers();
                    if (Modifier.isPublic(modifiers) &&
                        Modifier.isStatic(modifiers) &&
                        method.getReturnType().equals(Void.TYPE)) {
                        Class[] parmTypes = method.getParameterTypes();
                        
                        if (parmTypes.length == 1 &&
                            parmTypes[0].isArray()) {
                            // The component type is compared by name, so String[] matches but
                            // Object[] or String[][] does not.
                            String parmType = parmTypes[0].getComponentType().getName();
                            if (parmType.equals("java.lang.String")) {
                                mainMethod = method;
                                break;
                            }
                        }
                    }
                }

            }

            // when verifying, report whether main() exists and exit

            if (verify) {
                // Verify mode exits before any log redirection, so the parent learns only the exit
                // status.
                if (mainMethod == null) {
                    System.exit(NO_MAIN_METHOD);
                } else {
                    System.exit(VALID_SERVER_DEF);
                }
            }

	/** Standard output and error are redirected to the application's log files.
        */
            try {
                server = System.getProperty("EJBServer.EJB_SERVER_ID");
                String appname = System.getProperty("com.sun.enterprise.appname");
                // When no application name is given, the EJBServer.EJB_SERVER_ID property names
                // the log directory instead.
                if(appname == null || appname.equals("")){
                    appname = server;  
		}
	        logDir = com.sun.enterprise.log.LogUtil.getLogDirectory(appname, "ejb");
                foutStream = new FileOutputStream(new File(logDir, OUTPUT_LOG).getAbsolutePath(), true);
                ferrStream = new FileOutputStream(new File(logDir, ERROR_LOG).getAbsolutePath(), true);
	        // Auto-flush pushes each println straight to the files, so the logs stay current if
	        // the JVM exits abruptly.
	        pSout = new PrintStream(foutStream, true);
                pSerr = new PrintStream(ferrStream, true);
                
                com.sun.enterprise.log.LogUtil.printInfo(pSout);
                com.sun.enterprise.log.LogUtil.printInfo(pSerr);
                    
                // Redirection happens only after both files opened and the header lines were
                // written; an earlier failure leaves the inherited streams in place.
                System.setOut(pSout);
                System.setErr(pSerr);                  
	    } catch (Exception ex){
		// Do nothing
	    }

            // or else invoke main() and pass the server main args
            Object[] params = new Object[1];
            params[0] = args;
            // This JVM's whole args array becomes main's single argument. If no matching main was
            // found, mainMethod is null and the call throws into the APPLICATION_ERROR branch.
            mainMethod.invoke(null, params);

        } catch (ClassNotFoundException e) {
            // server class not found, exit
            System.exit(MAIN_CLASS_NOT_FOUND);
        } catch (Exception e){
            // Exceptions thrown by the server's main arrive wrapped in InvocationTargetException
            // and end here too.
            System.exit(APPLICATION_ERROR);
        }
    }
}
