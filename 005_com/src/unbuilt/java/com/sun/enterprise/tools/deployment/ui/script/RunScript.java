package com.sun.enterprise.tools.deployment.ui.script;

import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.utils.UIActionDispatcher;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;

import java.awt.EventQueue;
import java.lang.reflect.Constructor;

/**
  * This class is used to run a Deploytool "Script".  The user specifies
  * the name of the script, and this initializes the script and runs the
  * steps defined in the script.  An object can (optionally) 
  * be passed to the script.
  * <p>
  * Script results (error/info messages) can be directed to the screen
  * or logged.  This is controlled by the setting
  * of the "interactive" flag.
  * <p>
  * The script itself is implemented as a subclass of the "Script" class.
  * It simply overrides the "runScript()" method to provide the code
  * used to execute the steps (pressing buttons, entering text, etc)
  * necessary to test the specified operation.
  *
  * @see Script
  * @see ScriptException
  */
public class RunScript extends Thread {

    // Should probably be moved into an I18N resource file
    private static String REASON_UNKNOWN = "Reason Unknown";
    /**
     * Messages shown or logged when a script finishes.
     */
    private static String SCRIPT_SUCCESSFUL = "Script completed successfully";
    private static String SCRIPT_FAILED = "Script failed:";

    protected static String SCRIPT_PACKAGE =
	"com.sun.enterprise.tools.deployment.ui.script";

    /**
     * Shared by all instances and not synchronized, so the one-time setup relies on construction
     * from a single thread.
     */
    private static boolean didGlobalInit = false;

    protected Script script = null;

    protected boolean interactive = true;

    // State of script execution
    private boolean testPassed = false;
    private String errorMessage = null;


    /** Execute the named script with an optional object.
      *
      * @param scriptName Name (or class) of the script to run
      * @param interactive true if the script is being run interactively
      * @param arg Object to pass to the script constructor, or null
      */
    public static void runScript(String scriptName, Boolean interactive, Object arg) {
        // A null or empty name starts nothing and reports nothing.
        if (scriptName == null || scriptName.equals("")) {
            return;
        }
        new RunScript(scriptName, interactive, arg);
    }

    /** Execute the named script without passing an additional object.
      *
      * @param scriptName Name (or class) of the script to run
      * @param interactive true if the script is being run interactively
      */
    public static void runScript(String scriptName, Boolean interactive) {
        runScript(scriptName, interactive, null);
    }

    /** Constructor just checks to see if this is a "global" init
      */
    public RunScript() {
        if (! didGlobalInit) {
            didGlobalInit = true;
            UIUtils.debugPrintln("RunScript global initialization");
        }
    }

 
    /**
     * Returns null rather than throwing so the caller can retry with the package name prepended.
     */
    private static Class getScriptClass(String className) {
	// A return of null means the class wasn't found...
        try {
           return(Class.forName(className));
        }
        catch (ClassNotFoundException ex) {
	   return(null);
        }
    }

    /** This is the "private" constructor used by each of the static 
      * "runScript" methods.
      */
    private RunScript(String scriptName, Boolean interactive, Object obj)
    {
        // Interactive must not be null; unboxing it throws otherwise.
        this.interactive = interactive.booleanValue();

        // Validate the script class
        Class scriptClass = getScriptClass(scriptName);
	// A bare class name is looked up first as given, then inside SCRIPT_PACKAGE, e.g. "MyTest"
	// becomes SCRIPT_PACKAGE + ".MyTest".
	if ((scriptClass == null) && (!scriptName.startsWith(SCRIPT_PACKAGE))) {
	    scriptClass = getScriptClass(SCRIPT_PACKAGE + "." + scriptName);
	}
	if (scriptClass == null) {
	    showErrorMessage("Script not found:\n" + scriptName);
	    return; // No script class, bail out
	}

	if (! Script.class.isAssignableFrom(scriptClass)) {
	    showErrorMessage("Not a subclass of Script:\n" + 
			     scriptClass.getName());
	    return; // Not a subclass of "Script" ...
	}

	// Create the instance of the class
	try {
	    // With an argument the script class needs a public constructor taking Object; without one
	    // it needs a public no-argument constructor.
	    if (obj != null) {
		Constructor c =
		    scriptClass.getConstructor(new Class[] { Object.class });
		script = (Script) c.newInstance(new Object[] { obj });
	    } else {
		script = (Script) scriptClass.newInstance();
	    }
            // Links the script to this thread so its messages and prompts are routed here.
            script.setRunScriptThread(this);
	    script.setInteractive(this.interactive);
	}
	catch (Exception ex) {
            UIUtils.debugPrintln("Exception: " + ex.toString());
	    showErrorMessage("Unable to instantiate script class:\n" +
			     scriptClass.getName());
	    return; // Unable to create Script obj
	}

        // Run the script pre-checks  (see preCheck method in "Script")
        if (! script.preCheck()) {
            // A failed pre-check means the thread never starts and no completion message is shown.
            return;
        }

        // Now, we can run the script
        this.start();
    }


    public void run() {

	// Only ScriptException marks a failure; any other exception ends the thread without a result
	// message.
	try {
	    script.runScript();
            testPassed = true;
	}
	catch (ScriptException se) {
	    errorMessage = se.getMessage();
	    testPassed = false;
	}

	// If we're running interactive, we can display the message
	//   and do UI stuff, else, just dump the msg
	if (script.isInteractive()) {
	    // Dialogs must be shown on the event dispatch thread, so completion is handed to
	    // _scriptCompleted there.
	    EventQueue.invokeLater(
		new UIActionDispatcher(this, "_scriptCompleted"));
	} else {
            if (! testPassed) {
                String msg = (errorMessage != null) ? errorMessage : REASON_UNKNOWN;
	        logMessage(SCRIPT_FAILED + " " + msg);
            } else {
		logMessage(SCRIPT_SUCCESSFUL);
	    }
	}
    }

    /**
     * Runs on the event dispatch thread after the script thread finishes; it reads the result
     * fields that run set.
     */
    public void _scriptCompleted() {
	if (! testPassed) {
	    String msg = (errorMessage != null) ? errorMessage : REASON_UNKNOWN;
	    showErrorMessage(SCRIPT_FAILED + "\n" + msg);
	} else {
	    showInfoMessage(SCRIPT_SUCCESSFUL);
        }
    }


    /**
     * This method can be used to determine if execution is interactive
     * or if the user is going to have to look through a log to
     * get the results of a script.
     * <p>
     * In interactive mode, the script can make calls that return
     * results or it can put up a message that the tester must
     * dismiss.  In non-interactive mode, messages are only logged.
     */
    public boolean isInteractive() {
	return(interactive);
    }

    protected void showErrorMessage(String msg) {
	logMessage(msg);
        if (isInteractive()) {
            UIOptionPane.showErrorDialog(DT.getApplicationFrame(), msg);
        }
    }

    protected void showInfoMessage(String msg) {
	logMessage(msg);
        if (isInteractive()) {
            UIOptionPane.showInfoDialog(DT.getApplicationFrame(), msg);
        }
    }

    /**
     * Outside interactive mode the default is returned without asking; either way the question and
     * answer are logged.
     */
    protected boolean showConfirmMessage(String msg, boolean dftVal) {
        boolean rtn = dftVal;
        if (isInteractive()) {
            rtn = UIOptionPane.showConfirmDialog(DT.getApplicationFrame(), msg);
        }
	logMessage(msg + " [" + rtn + "]");
        return rtn;
    }

    /** Send a message from the script.
      * <p>
      * The message is prefixed with the script source, newlines are
      * replaced by spaces, and the result is printed.
      *
      * @param m Message to send
      */
    public void logMessage(String m) {
	// Each line is tagged with its script source and kept on one line, e.g. "{MyTest} Script
	// failed: x".
	String msg = (script != null) ? "{" + script.getScriptSource() + "} " + m : m;
	msg = msg.replace('\n', ' ');
	UIUtils.println(msg);
    }

}
