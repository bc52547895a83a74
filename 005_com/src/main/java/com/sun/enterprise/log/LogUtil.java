/*
 * Locates the server's log directory and log files, opens them as writers, and builds the banner
 * text printed when logging starts and stops. A static initializer loads a properties file whose
 * entries can override the base directory and the output and error file names. getLogDirectory and
 * getLog turn these into files on disk, and initDefaultLogFiles installs the result as Log's
 * shared output and error logs. Messages come from a localized string manager keyed on this class,
 * falling back to the English defaults given inline.
 */
package com.sun.enterprise.log;

import com.sun.enterprise.util.FileUtil;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Utility;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Date;
import java.util.Properties;

/** This class provides the backing for locating output, error, and
* event log files.  It also initializes the log files.
*/
public final class LogUtil {

/**
 * This variable enables debugging for this class.  When print statements
 * need to be added to LogUtil, they will only be executed when this
 * variable is set to true.  By default this variable should be set to
 * false.
 */

public static final boolean debug = false;
public static final String WEB_LOG		= "web";
public static final String EJB_LOG		= "j2ee";
private static final String LOG_DIRECTORY = "log.directory";
/**
 * logUtilClass has no initializer, so it is still null here, and loadClass resolves this class by
 * name to key the localized strings.
 */
private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl( LogUtil.logUtilClass==null ? ( logUtilClass = loadClass("com.sun.enterprise.log.LogUtil")) : LogUtil.logUtilClass);
private static Properties config;
private static final String CONFIG_FILE = "default.properties";
private static final String LOG_OUTPUT_FILE = "log.output.file";
private static final String LOG_ERROR_FILE = "log.error.file";
private static final String LOG_EVENT_FILE = "log.event.file";
static Class logUtilClass;

static {
  try {
    // A load failure prints a localized error and a stack trace to standard error, and class
    // initialization still completes.
    config = Utility.getPropertiesFromFile(CONFIG_FILE);
  } catch (Exception ex) {
            System.err.println(localStrings.getLocalString("enterprise.log.error", "ERROR during Log initialization"));
          ex.printStackTrace();
  }
}
 
public static File getLogDirectory(String appName, String appType)
{
	// The path is base, host, type, name, with a trailing separator. For ExternalManagerImpl's
	// call ("jms", "jms") under the default base, this gives the absolute "logs" directory, then
	// the local host name, then "jms" twice.
	String logDirName = getBaseLogDirName() 
              		+ File.separator
			+ Utility.getLocalHost()
			+ File.separator
			+ appType
			+ File.separator
			+ appName
			+ File.separator;
	File logDir = new File(logDirName);
	// mkdirs also creates any missing parent directories.
	if (!logDir.exists())
		logDir.mkdirs();
	return logDir;	
}

public static void initDefaultLogFiles(File dir) throws IOException
{
	try {
		// A missing-file error leaves the current Log.out in place and moves on to the error log.
		// Other IOExceptions propagate to the caller.
		Log.setOutputLog(getLog(dir, config.getProperty(LOG_OUTPUT_FILE, "output.log")));
		} catch (FileNotFoundException fnf) {
    	}

	try {
		Log.setErrorLog(getLog(dir, config.getProperty(LOG_ERROR_FILE, "error.log")));
    	} catch (FileNotFoundException fnf) {
    	}

}

/**
 * Same as initDefaultLogFiles, except that each new log starts with the single- or multi-VM mode
 * line instead of the full startup banner.
 */
public static void writevmModeDefaultLogFiles(File dir,boolean singleVM) throws IOException
{
	try {
		Log.setOutputLog(getLog(dir, config.getProperty(LOG_OUTPUT_FILE, "output.log")),singleVM);
    	} catch (FileNotFoundException fnf) {
        }

	try {
		Log.setErrorLog(getLog(dir, config.getProperty(LOG_ERROR_FILE, "error.log")),singleVM);
    	} catch (FileNotFoundException fnf) {
    	}

}

public static LogWriter getLog(File dir, String logFileName) throws IOException
{
	// The file is created empty if absent, so the writer opens an existing file; a file that
	// already exists is reused as it is.
	File logfile = new File(dir, logFileName);
	if ( !logfile.exists() )
		logfile.createNewFile();
    	return new FileLogWriter(logfile);
}

private static String getBaseLogDirName()
{
		// The log.directory entry, or "logs" when it is unset, is made absolute by FileUtil before
		// use.
		return FileUtil.getAbsolutePath(config.getProperty(LOG_DIRECTORY, "logs"));
}

/** Prints startup information to specified <code>PrintStream</code>. */
public static void printInfo(PrintStream pstream)
{
    	pstream.println(getStartupInfo());
    	pstream.flush();
}

/** Prints startup information to specified <code>PrintWriter</code>. */
public static void printInfo(PrintWriter pwriter)
{
    	pwriter.println(getStartupInfo());
    	pwriter.flush();
}

public static void printInfo(PrintWriter pwriter,boolean singleVM)
{
    	// Writes the VM mode line in place of the startup banner, then flushes.
    	pwriter.println(vmModeInfo(singleVM));
    	pwriter.flush();
}

private static String getStartupInfo()
{
        // The banner is framed by blank lines. Each on its own line ending with a period, it lists
        // the server version and start time, the VM name, Java version and vendor, the classpath,
        // and the com.sun.enterprise.home property.
        return new StringBuffer()
                .append("\n\n")
                .append(localStrings.getLocalString(
                        "enterprise.log.logging.serverversion.started", 
                        "Logging for J2EE Server Version: {0} started at: {1}", 
                        new Object[] {
                        "1.3-b47",
                        new Date().toString()
                }))
                .append(".").append("\n")
                .append(localStrings.getLocalString(
                        "enterprise.log.using.vm.name.version.from", 
                        "Using the {0} and the version number {1} from {2} ", 
                        new Object[] {
                        System.getProperty("java.vm.name"),
                        System.getProperty("java.version"),
                        System.getProperty("java.vm.vendor")
                }))
                .append(".").append("\n")
                .append(localStrings.getLocalString(
                      "enterprise.log.vm's.classpath", 
                      "VM is using the classpath: {0}", 
                      new Object[] {
                      System.getProperty("java.class.path")
                }))
                .append(".").append("\n")
                .append(localStrings.getLocalString(
                        "enterprise.log.j2ee.homedirectory", 
                        "J2EE Home Directory has been set to:  {0}", 
                        new Object[] { 
                        System.getProperty("com.sun.enterprise.home") 
                }))
                .append(".").append("\n\n")
                .toString();

}


private	static String vmModeInfo(boolean singleVM) {
 	// Picks the single-VM or multi-VM message; either one is followed by a blank line.
 	if(singleVM) {
 		return new StringBuffer()
                    .append(localStrings.getLocalString(
                            "enterprise.log.logging.singlevmmode.info", 
                            "Starting the server in a single VM mode.")
                    )
                    .append("\n\n")
                    .toString();
 	} else {
 		return new StringBuffer()
                    .append(localStrings.getLocalString(
                            "enterprise.log.logging.multivmmode.info", 
                            "Starting the server in MultiVM mode.")
                    )
                    .append("\n\n")
                    .toString();
 	}
}

static String getShutdownInfo() {
        // Used by Log when a log is closed, with the timestamp taken at call time.
        return new StringBuffer()
                .append("\n\n")
                .append(localStrings.getLocalString(
                        "enterprise.log.logging.serverversion.stopped", 
                        "Logging for J2EE Server Version: {0} stopped at: {1}.", 
                        new Object[] { 
                                "1.3-b47", 
                                new Date().toString() 
                }))
                .append("\n")
                .toString();
}

  static Class loadClass(String className)
  {
    try {
      return Class.forName(className);
    }
    catch(ClassNotFoundException e) {
      // A missing class becomes NoClassDefFoundError, an unchecked Error, so the static field
      // initializer that calls this needs no checked-exception handling.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
