/*
 * Loads default.properties from the config directory under com.sun.enterprise.home once, in the
 * static initializer, and uses it to name the base log directory and the three default log files.
 * getLogDirectory builds a per-host, per-type, per-application directory; initDefaultLogFiles
 * creates the output, event and error logs in a directory and installs them on Log. printInfo and
 * getShutdownInfo format the start and stop banners. If loading fails, config stays an empty
 * Properties, so every lookup falls back to its default.
 */
package com.sun.enterprise.log;

import com.sun.enterprise.util.FileUtil;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Date;
import java.util.Properties;

/**
 * Sets up the default log files and log directories and provides the
 * startup information printed to the logs.
 */
public final class LogUtil {

    private static LocalStringManagerImpl localStrings = 
    new LocalStringManagerImpl(LogUtil.class);


    private static Properties config; 

    /**
     * Keys read from config; each use supplies its own default for a missing key.
     */
    private static final String LOG_OUTPUT_FILE = "log.output.file";
    private static final String LOG_ERROR_FILE = "log.error.file";
    private static final String LOG_EVENT_FILE = "log.event.file";
    private static final String LOG_DIRECTORY = "log.directory";

    public static final String WEB_LOG = "web";
    public static final String EJB_LOG = "ejb";
    
    static {
        try {
            config = new Properties();
            // String.valueOf turns an unset home property into the text "null", so the path then
            // starts with "null" and loading fails into the catch.
            String propsFile = 
                String.valueOf(System.getProperty("com.sun.enterprise.home")) 
                + File.separator + "config" + File.separator 
                + "default.properties";
            FileInputStream fis = new FileInputStream(propsFile);
            config.load(fis);
        } catch (Exception ex) {
            System.err.println(localStrings.getLocalString
                ("enterprise.log.error",
                "ERROR during Log initialization"));
            ex.printStackTrace();
        }
    }


    public static final boolean debug = false;


    /**
    * Returns the absolute path of the configured base log directory.
    */
    private static String getBaseLogDirName() {
        return FileUtil.getAbsolutePath
            (config.getProperty(LOG_DIRECTORY, "logs"));
    }

    /**
    * Creates the log file named logFileName inside dir if it does not
    * exist yet and returns a LogWriter for it.
    */
    private static LogWriter getLog(File dir, String logFileName) 
        throws IOException
    {
        // An existing file is reused as is; an IOException from createNewFile propagates to
        // initDefaultLogFiles.
        File logfile = new File(dir, logFileName);
        if (!logfile.exists())
            logfile.createNewFile();
        return new FileLogWriter(logfile);
    }

    /**
     * Example: getLogDirectory("app1", "ejb") gives base/localhost/ejb/app1/. The mkdirs result is
     * not checked, so the returned directory may not exist.
     */
    public static File getLogDirectory(String appName, String appType) {
        String logDirName =
            getBaseLogDirName() + File.separator +
            Utility.getLocalHost() + File.separator +
            appType + File.separator +
            appName + File.separator;
        File logDir = new File(logDirName);
        if (! logDir.exists())
            logDir.mkdirs();
        return logDir;
    }

    /**
     * Package-private; the stop banner carries the current date and time from new Date().
     */
    static String getShutdownInfo() {
        // build the informational date/time message for the logs	
        StringBuffer info=new StringBuffer();

        info.append("\n")
	    .append("\n")
            .append(localStrings.getLocalString
		    ("enterprise.log.logging.serverversion.stopped",
		     "Logging for J2EE Server Version: {0} stopped at: {1}.",
		     new Object [] {"1.2-BL", new Date().toString()}))
                  .append("\n");
        return info.toString();    
    }

                
    
    /**
     * Startup banner with the start time, VM name, version, vendor, class path and home directory,
     * each on its own line.
     */
    private static String getStartupInfo()  {
	// build the informational date/time message for the logs	
	StringBuffer info=new StringBuffer();
	
	info.append("\n")
            .append("\n")
	    .append(localStrings.getLocalString
		    ("enterprise.log.logging.serverversion.started",
		     "Logging for J2EE Server Version: {0} started at: {1}",
		     new Object [] {"1.2-BL", new Date().toString()}))
	    .append(".")
	    .append("\n")
	    .append(localStrings.getLocalString
		    ("enterprise.log.using.vm.name.version.from",
		     "Using the {0} and the version number {1} from {2} ",
		     new Object [] {System.getProperty( "java.vm.name" ),
				    System.getProperty( "java.version" ),
				    System.getProperty( "java.vm.vendor" ) } ))
	    .append( "." )  
	    .append( "\n" )
	    .append(localStrings.getLocalString
		    ("enterprise.log.vm's.classpath",
		     "VM is using the classpath: {0}",
		     new Object [] {System.getProperty("java.class.path")} ))
	    .append( "." )
	    .append( "\n" )
	    .append(localStrings.getLocalString
		    ("enterprise.log.j2ee.homedirectory",
		     "J2EE Home Directory has been set to:  {0}",
		     new Object [] {System.getProperty
				       ("com.sun.enterprise.home")} ))
	    .append( "." )
	    .append( "\n" )
	    .append( "\n" );	
	
	return info.toString();

    }

    /** Init the default log files.
    * @exception java.io.IOException
    */
    public static void initDefaultLogFiles(File dir) 
        throws java.io.IOException 
    {

        // Init the default output log file: output.log
        try {
            // Each log is set up on its own: a FileNotFoundException skips only that log, while
            // any other IOException propagates and stops the logs after it.
            Log.setOutputLog( LogUtil.getLog(dir, 
                 config.getProperty(LOG_OUTPUT_FILE, "output.log")));  
        } catch (FileNotFoundException fnfe) {
        }
        // Init the default event log file: event.log
        try {
            Log.setEventLog( LogUtil.getLog
                (dir, config.getProperty(LOG_EVENT_FILE, "event.log")));  
        } catch (FileNotFoundException fnfe) {
        }
        // init the default error log file: error.log
        try {
            Log.setErrorLog( LogUtil.getLog
                (dir, config.getProperty(LOG_ERROR_FILE, "error.log")));
        } catch (FileNotFoundException fnfe) {
        }
    }

    /** print the startup info to the PrintStream.
    * @param pstream the stream to print to
    */ 
    public static void printInfo(PrintStream pstream) {
      pstream.println(getStartupInfo());
      // Flushes so the banner appears at once even on a buffered stream.
      pstream.flush();
    }


    /** print the startup info to the PrintWriter.
    * @param pwriter the writer to print to
    */ 
    public static void printInfo(PrintWriter pwriter) {
      pwriter.println(getStartupInfo());
      pwriter.flush();
    }

}
