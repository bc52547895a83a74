/*
 * Supplies a JMS layer with three log writers and an auto-recovery flag, all fixed when the object
 * is built, and checks user credentials on request. The constructor opens error, output and event
 * logs in one shared directory and reads the recovery setting from the server configuration. The
 * getters hand back these same objects unchanged.
 */
package com.sun.enterprise.jms;

import com.sun.enterprise.ServerConfiguration;
import com.sun.enterprise.log.Log;
import com.sun.enterprise.log.LogUtil;
import com.sun.enterprise.security.LoginContext;
import com.sun.enterprise.security.LoginException;
import com.sun.jms.spi.ExternalManager;

import java.io.File;
import java.io.PrintWriter;
import java.security.GeneralSecurityException;

public class ExternalManagerImpl implements ExternalManager	{
    
    private PrintWriter errorLog;
    private PrintWriter outputLog;
    private PrintWriter eventLog;
    private boolean autoRecover;
    
    private static final String JMS_APP_NAME = "jms";
    private static final String JMS_APP_TYPE = "jms";
    private static final String AUTO_RECOVERABLE_PROP = 
                                "distributed.transaction.recovery";

    public ExternalManagerImpl()throws Exception {

        File logDir = LogUtil.getLogDirectory(JMS_APP_NAME, JMS_APP_TYPE);
        
        // Each writer is built with auto-flush on, so every println reaches the file, and it gets
        // the startup banner before any other output.
        errorLog =  new PrintWriter(LogUtil.getLog(logDir, 
                        "error.log"), true);
	LogUtil.printInfo(errorLog);
	
	outputLog =  new PrintWriter(LogUtil.getLog(logDir, 
                    	"output.log"), true);
	LogUtil.printInfo(outputLog);

	eventLog =  new PrintWriter(LogUtil.getLog(logDir,
	                "event.log"), true);
	LogUtil.printInfo(eventLog);

        ServerConfiguration serverConfig = ServerConfiguration.getConfiguration();
        String autoRecoverProp = 
            serverConfig.getProperty(AUTO_RECOVERABLE_PROP);
        // Only the exact, case-sensitive string "true" enables recovery; values such as "TRUE" or
        // "yes" leave it false.
        autoRecover = autoRecoverProp.equals("true");
	
    }

    public void authenticate(String username, String password)
    	throws GeneralSecurityException {
	try {
	   LoginContext loginContext = new LoginContext();
       	   loginContext.authenticate(username, password);
	} catch (LoginException le) {
	  // The failure is written with its stack trace to the shared error log. It is then rethrown
	  // as a GeneralSecurityException that keeps only the message.
	  Log.err.println(le);
	  throw new GeneralSecurityException(le.getMessage());
	}
    }

    public boolean getAutoRecover()	{
	return autoRecover;
    }
	
    public PrintWriter getErrorLog() {
 	return errorLog;
    }

    public PrintWriter getOutputLog() {
	return outputLog;
    }

    public PrintWriter getEventLog() {
	return eventLog;
    }

}
