package com.sun.enterprise.tools.deployment.ui.script;

import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;

import java.io.File;
import java.util.Vector;

/** Abstract class for all "scripts".
  *
  * Subclasses of this class contain the actual code used to
  * implement a particular test.
  */
public abstract class Script {

    protected static final String CONFIG_PREFIX = "ui.script.";

    private static String DOTJAVA = ".java";

    /**
     * Set once in the constructor and used to tag every logged message.
     */
    private String scriptSource = null; // Source name of the script, taken from the creating stack frame

    /** Create a new class instance.
      * <p>
      * The script source is determined from the stack frame of the
      * caller that constructed this script.
      */
    public Script() {
	// Reads the frame of the caller that created this script, e.g.
	// "pkg.MyTest.<init>(MyTest.java:42)" gives "MyTest".
	String frame = UIUtils.getStackFrame(1, false);
	// There is no standard here, so we're just guessing.  Assuming they
	// don't put a paren after the name of the source file, we should
	// be safe.
	int openParen = frame.indexOf("(");
	int closeParen = frame.indexOf(")");
	if ((openParen >= 0) && (closeParen > openParen)) {
	    // A line number after a colon inside the parentheses is cut off; a frame with no colon
	    // gives -1 and leaves closeParen unchanged.
	    int colon = frame.indexOf(":", openParen);
	    if (colon < closeParen) {
		closeParen = colon;
	    }
	}
	// If the frame has no parenthesized part the whole frame string is used as the source.
	scriptSource = (( openParen >= 0) && (closeParen > openParen)) ?
	   frame.substring(openParen + 1, closeParen) : frame;

	// Trim off the ".java"
	if (scriptSource.endsWith(DOTJAVA)) {
	    scriptSource = scriptSource.substring(0, scriptSource.length() - DOTJAVA.length());
        }
        UIUtils.debugPrintln("Script source: " + scriptSource);
    }

    /** The ID of the script calling these methods
      *
      * Here for use in methods like "logMessage".  We want to send
      * messages with an identifier denoting who sent it.  This lets
      * us look at the logs and see what was sent by whom...
      */
    public String getScriptSource() {
	return(this.scriptSource);
    }

    /**
     * Null when the script is used without RunScript; the message methods then handle display and
     * logging themselves.
     */
    private RunScript runScriptThread = null;

    // This is for internal use only - do not change!
    void setRunScriptThread(RunScript runScriptThread) {
        this.runScriptThread = runScriptThread;
    }


    /** Default pre-check method.
      *
      * This method is called to perform some "pre-checks"
      * when the script (thread) is constructed.  Think of this method
      * being similar to "required parameters" for scripts.  If this
      * method returns "false", the script thread is not actually
      * started.
      * <p>
      * There are some utility methods to check for applications, files,
      * and running servers.  These are useful since the default method
      * just returns true.
      *
      * @return true if the required conditions are met for the script
      */
    public boolean preCheck() {
        // Called from the RunScript constructor before the thread starts; subclasses override it
        // to refuse to run.
        return true;
    }

    /** Determine if a given server is registered.
      *
      * @param serverName Name of server to find, or null for any server
      * @return true if the server is running
      */
    protected boolean isServerRunning(String serverName) {
        Vector servers = DT.getServerManager().getServerNames();
        // A null name checks only that at least one server is registered.
        return ((serverName != null) ? servers.contains(serverName) :
                                       servers.size() > 0);
    }

    /** Require a given server to be running.
      *
      * @param serverName Name of server to find
      * @param confirm true if the user is prompted whether to continue anyway
      * @return true if the server is running or the user chose to continue
      */
    protected boolean requireServerRunning(String serverName, boolean confirm) {
        if (! isServerRunning(serverName)) {
            // Server not found!  Either prompt or return false
            String msg = "Required server not found: ";
            // Without confirm, a missing server ends the check with an error; with confirm, the
            // user decides and non-interactive runs take false.
            if (! confirm) {
                showErrorMessage(msg + serverName + "\n" +
                                 "Cannot continue.");
                return false; // Bail now, can't continue
            } else if (! showConfirmMessage(msg + serverName + "\n" +
                                "Continue anyway?", false))
            {
                return false;
            }
        }
        return true;
    }

    /** Determine if an application is open.
      *
      * @param appName Name of application to find, or null for any application
      * @return true if the application is open
      */
    protected boolean isApplicationOpen(String appName) {
        Vector apps = DT.getApplicationManager().getApplicationNames();
        // A null name checks only that some application is open.
        return ((appName != null) ? apps.contains(appName) :
                                    (apps.size() > 0));
    }

    /** Require a given application to be open.
      *
      * @param appName Name of application to find
      * @param confirm true if the user is prompted whether to continue anyway
      * @return true if the application is open or the user chose to continue
      */
    protected boolean requireApplicationOpen(String appName, boolean confirm) {
        if (! isApplicationOpen(appName)) {
            // Application not open!  Prompt or return false
            String msg = "Required application not open: ";
            if (! confirm) {
                showErrorMessage(msg + appName + "\n" +
                                 "Cannot continue.");
                return false; // Bail now, can't continue
            } else if (! showConfirmMessage(msg + appName + "\n" +
                                "Continue anyway?", false))
            {
                return false;
            }
        }
        return true;
    }

    /** Require that a given application is NOT open.
      *
      * @param appName Name of the application
      * @param confirm true if the user is prompted whether to continue anyway
      * @return true if the app is NOT open or the user chose to continue
      */
    protected boolean requireApplicationClosed(String appName, boolean confirm) {
        if (isApplicationOpen(appName)) {
            // Application is open!  Prompt or return false
            String msg = "Application is already open: ";
            if (! confirm) {
                showErrorMessage(msg + appName + "\n" +
                                 "Cannot continue.");
                return false; // Bail now, can't continue
            } else if (! showConfirmMessage(msg + appName + "\n" +
                                "Continue anyway?", false))
            {
                return false;
            }
        }
        return true;
    }

    /** Check to see if file exists
      *
      * @param file Name of file/directory to search for
      * @return true if the file exists
      */
     protected boolean fileExists(String file) {
        return new File(file).exists();
     }

    /** Require a file/directory exists before proceeding.
      *
      * @param file Name of file/directory to search for
      * @param confirm true if the user is prompted whether to continue anyway
      * @return true if the file is present or the user chose to continue
      */
    protected boolean requireFileExists(String file, boolean confirm) {
        if (! fileExists(file)) {
            // File not found, either prompt or return false
            String msg = "File/Directory does not exist:";
            if (! confirm) {
                showErrorMessage(msg + "\n" +
				 "    " + file + "\n" +
                                 "Cannot continue.");
                return false; // Bail now, can't continue
            } else if (! showConfirmMessage(msg + "\n" +
				"    " + file + "\n" +
                                "Continue anyway?", false))
            {
                return false;
            }
        }
        return true;
    }

    /** Return the configuration value, or the default.
      *
      * @param key Value to search for
      * @param dftValue Default value if key not found
      * @return Value for key, or default value if no match
      */
     protected String getConfigValue(String key, String dftValue) {
	return(UIConfig.getConfigValue(key, dftValue));
     }

    /** Create a standardized temp filename (file may not exist yet)
      * <p>
      * This method simply prepends the configured temp directory to
      * a filename and returns the standardized name.
      *
      * @param file The name of the file to be created
      * @return The complete filename (with path prepended)
      */
     protected String makeTemporaryFilename(String file) {
        // Adds a separator only when the directory lacks one, so the result never holds a doubled
        // separator.
        String tempDir = UIConfig.getTempDirectory().toString();
        if (! tempDir.endsWith(File.separator)) {
	    tempDir += File.separator;
        }
	tempDir += file;
	return(tempDir);
     }

    /** Converts from Unix to platform style filenames.
      * <p>
      * Replaces UNIX "/" with the platform appropriate separator.
      */
     protected String platformFilename(String file) {
	return(file.replace('/', File.separatorChar));
     }

    /** Provide a mechanism for internal scripts to prompt the user
      * <p>
      * This code does the right thing depending on whether the script
      * is being run interactively or in batch mode.  It will prompt
      * the user if running interactively and return the default value
      * if running in batch mode.  The prompt and its result are logged.
      */
    protected boolean showConfirmMessage(String msg, boolean dftVal) {
        // Delegating to the RunScript thread keeps its logging and interactive setting in charge
        // when the script runs under it.
        if (runScriptThread != null) {
            return runScriptThread.showConfirmMessage(msg, dftVal);
        } else if (isInteractive()) {
            boolean rtn = UIOptionPane.showConfirmDialog(DT.getApplicationFrame(), msg);
            logMessage(msg + " [" + rtn + "]");
            return(rtn);
        } else {
            // Print the question, return the default
            logMessage(msg + " [" + dftVal + "]");
            return(dftVal);
        }
    }

    /** Display an error message
      */
    protected void showErrorMessage(String msg) {
        if (runScriptThread != null) {
            runScriptThread.showErrorMessage(msg);
        } else if (isInteractive()) {
            logMessage(msg);
            UIOptionPane.showErrorDialog(DT.getApplicationFrame(), msg);
        } else {
            logMessage(msg);
        }
    }


    /** Send a message from the script.
      * <p>
      * The message is passed to the running script thread if there is
      * one, otherwise it is printed directly.
      *
      * @param msg Message to send
      */
    public void logMessage(String msg) {
        if (runScriptThread != null) {
            runScriptThread.logMessage(msg);
        } else {
	    UIUtils.println(msg);
	}
    }

    /** Pause the current thread.
      * <p>
      * The purpose of this is to give the GUI a chance to "sync up"
      * with the current thread.  Without this, we have
      * a race condition between when the thread runs and performs
      * operations on the GUI, and when the event queue is processed.
      * The GUI execution may not match the thread expectations and
      * the test fails.
      *
      * @param ms Milliseconds of delay needed
      */
    protected void pause(int ms) {
        // An interrupt just ends the wait early; the script goes on.
        try {
            Thread.sleep(ms);
        } catch (Exception ex) { }
    }

   /**
     * Do whatever the script is supposed to do.  If you need an
     * object, take it in your constructor and then pick it up in
     * this method.
     */
    public abstract void runScript() throws ScriptException;

    /**
     * RunScript sets this from its own flag before the script runs.
     */
    private boolean interactive = true;

    public boolean isInteractive() {
        return interactive;
    }

    public void setInteractive(boolean f) {
        interactive = f;
    }

    private Deploytool deploytoolScript = null;

    // Lazily created script API for the Deploytool UI
    public Deploytool getDeploytoolWindow() {
        // Created on first use and reused afterwards; the check is not synchronized.
        if (deploytoolScript == null) {
            deploytoolScript = new Deploytool(this);
        }
        return deploytoolScript;
    }

}
