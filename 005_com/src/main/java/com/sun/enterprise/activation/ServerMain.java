/*
 * Launches a server program inside a spawned JVM. It reads the class name from the
 * com.sun.enterprise.activation.ServerName system property and finds a public static void
 * main(String[]) on that class by reflection. In verify mode it only reports through the exit code
 * whether such a method exists. Otherwise it redirects standard output and error to log files
 * opened for appending, then calls that main with this process's arguments. Each failure becomes
 * one of the exit codes declared below, so the launching process can tell the failures apart.
 */
package com.sun.enterprise.activation;

import com.sun.enterprise.log.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class ServerMain
{
	
	//exit codes for verification and errors.
    public static final int VALID_SERVER_DEF = 0;
    public static final int MAIN_CLASS_NOT_FOUND = 1;
    public static final int NO_MAIN_METHOD = 2;
    public static final int APPLICATION_ERROR = 3;
    public static final int UNKNOWN_ERROR = 4;

    public static final String LOG_FILE = "system";
    public static final String OUTPUT_LOG = LOG_FILE + ".out";
    public static final String ERROR_LOG = LOG_FILE + ".err";
    
    private static final boolean debug = false;
	
	private void run(String[] args){
		
		//1. Check whether the server definition is only to be verified
		boolean verify = Boolean.getBoolean("com.sun.enterprise.activation.ServerVerify");
        
		try{
			//2. Find and check the server main
			Class serverClass = Class.forName(System.getProperty("com.sun.enterprise.activation.ServerName"));
            Method[] methods = serverClass.getMethods();
            Method mainMethod = null;

            // getMethods returns public methods, inherited ones included. The first method named
            // main that is static, returns void and takes exactly one String array is chosen;
            // other overloads are skipped.
            for (int i=0; i<methods.length; i++){
                Method method = methods[i];
                if (method.getName().equals("main")){
                    int modifiers = method.getModifiers();
                    if ( (Modifier.isPublic(modifiers)) && (Modifier.isStatic(modifiers)) && 
                        (method.getReturnType().equals(Void.TYPE)) ){
                     
                        Class[] parmTypes = method.getParameterTypes();
                        if ( parmTypes.length==1 && parmTypes[0].isArray() &&
                              parmTypes[0].getComponentType().getName().equals("java.lang.String") ){
                            mainMethod = method;
                            break;
                        }
                    }
                }
            }
            
            //3. In verify mode, report whether a valid main was found and exit
            if (verify){
                // Verify mode never reaches the redirect or the invoke; the exit code is the whole
                // answer.
                if (mainMethod == null){
                    System.exit(NO_MAIN_METHOD);
                }else{
                    System.exit(VALID_SERVER_DEF);
                }
            }
            
            //4. Redirect system.out/err
            try
            {
            	String server = System.getProperty("EJBServer.EJB_SERVER_ID");
            	String appname = System.getProperty("com.sun.enterprise.appname");
            	// Without an app name, the server id selects the log directory, so each server
            	// still gets its own logs.
            	if(appname==null || appname.equals(""))
            		appname = server;
            	
            	File logDir = LogUtil.getLogDirectory(appname,"j2ee");
            	// Both files are opened in append mode, so a restart adds to the existing
            	// system.out and system.err instead of truncating them.
            	FileOutputStream foutStream = new FileOutputStream(
						new File(logDir,OUTPUT_LOG).getAbsolutePath(),true);
            	FileOutputStream ferrStream = new FileOutputStream(
						new File(logDir,ERROR_LOG).getAbsolutePath(),true);
            	PrintStream pSout = new PrintStream(foutStream,true);
            	PrintStream pSerr = new PrintStream(ferrStream,true);
            	LogUtil.printInfo(pSout);
            	LogUtil.printInfo(pSerr);
            	// Both log streams are built and stamped by printInfo before either one is
            	// installed. An exception anywhere in this block is swallowed, and the server then
            	// runs with whatever streams are in place.
            	System.setOut(pSout);
            	System.setErr(pSerr);
            }catch(Exception ex){}
            
            //5. Run the main method
            Object[] params = new Object[1];
 			params[0] = args;
 			// The argument array is wrapped in an Object[] so invoke passes it as the single
 			// String[] parameter instead of spreading it; the receiver is null because main is
 			// static.
 			mainMethod.invoke(null, params);
		}catch(ClassNotFoundException e){
            System.exit(MAIN_CLASS_NOT_FOUND);
        }catch(Exception e){
            // Exceptions thrown by the server's own main arrive here wrapped in
            // InvocationTargetException, as do other reflection failures.
            System.exit(APPLICATION_ERROR);
		}
	}
	
    public static void main(String[] args)
    {

        ServerMain server = new ServerMain();
        server.run(args);
        
    }
}
