package com.sun.enterprise.tools.deployment.ui.script;

import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfigProperties;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;

import java.io.File;
import java.util.Vector;

/**
 * <p>The base class for deploytool scripts. Every deploytool script must
 * subclass from this class and provide an implementation for {@link #runScript}.
 * This class provides a number of methods for scripts to use in their
 * implementations.</p>
 */
public abstract class Script {

    /**
     * The prefix of the config file properties for storing script properties.
     */
    public static final String CONFIG_PREFIX = "ui.script.";

    // Script class string to be stripped from full script source name to
    // get actual script name.
    private static String DOTJAVA = ".java";


    /**
     * The script constructor. The script source name is derived from the
     * stack frame of the calling subclass constructor.
     */
    public Script() {
        int begin, end;
        // Frame 1 is taken as the calling subclass constructor, so the derived name is that of the
        // concrete script class. For a frame such as "MyScript.<init>(MyScript.java:42)" the steps
        // below yield "MyScript".
        String stkFrame = UIUtils.getStackFrame(1, false);
        begin = stkFrame.indexOf("(");
        end = stkFrame.indexOf(")");
        // Drop the ":line" part of the "file:line" info in the stack frame,
        // if there is one.
        if ( (begin >= 0) && (end > begin)) {
            // The colon search starts at the opening parenthesis, so colons earlier in the frame
            // text are ignored. Only a colon inside the parentheses ends the file name.
            int firstcolon = stkFrame.indexOf(":", begin);
            if ((firstcolon >= 0) && (firstcolon < end)) {
                end = firstcolon;
            }
        }
        // Without a well-formed "(...)" pair, the whole frame text becomes the source name. A
        // frame like "(Unknown Source)" has no colon and yields "Unknown Source".
        scriptSource = ((begin >= 0) && (end > begin)) ?
            stkFrame.substring(begin + 1, end) : stkFrame;
        // Strip off ".java" extension if present.
        if (scriptSource.endsWith(DOTJAVA)) {
            // Only a trailing ".java" is removed. For example, "MyScript.java" becomes "MyScript",
            // while "MyScript.class" is kept as is.
            scriptSource = scriptSource.substring(0, scriptSource.length() -
                                                  DOTJAVA.length());
        }
        UIUtils.debugPrintln("Script source: " + scriptSource);
    }

    /**
     * The null initializer runs before the constructor body, so it does not overwrite the name
     * derived in the constructor.
     */
    private String scriptSource = null;

    /**
     * Get the script source file for this script. The name of a script
     * is derived from the script source name unless it is overriden
     * explicitly with {@link #setScriptName}.
     *
     * @return The source code file name for the script class.
     */
    public String getScriptSource() { return scriptSource; }


    private String scriptName = null;

    /**
     * <p>Get the script name for this script. This is the name set with
     * {@link #setScriptName}, or the script source name if none was set.</p>
     *
     * @return The name of this script.
     */
    public String getScriptName() { return ((scriptName != null)
                                            ? scriptName : getScriptSource()); }

    /**
     * <p>When specified, sets the name of this script. By default, the
     * script name is taken from the script source name.</p>
     *
     * @param name The name to use for this script.
     */
    public void setScriptName(String name) { scriptName = name; }


    // The thread used to run this script. Available to allow the script
    // to interact with the console.
    private RunScript runScriptThread = null;

    // Sets runScriptThread.
    void setRunScriptThread(RunScript runScriptThread) {
        // Once set, confirm, error and log output from this script go through this thread instead
        // of dialogs or the console.
        this.runScriptThread = runScriptThread;
    }


    /**
     * <p>A method scripts can override to provide a 'pre-check' before
     * actually running the script. This can be used to search for
     * required conditions or apply other conditions required before
     * the script can actually be run.</p>
     *
     * @return 'true' if required conditions are available.
     */
    public boolean preCheck() { return true; }


    /**
     * Check to see if a server is currently running. If passed a name,
     * this method will see if a server with that name is running.
     *
     * @param serverName The name of a server to test for or null
     * to test for any server.
     *
     * @return 'true' if the named server is running.
     */
    protected boolean isServerRunning(String serverName) {
        Vector servers = DT.getServerManager().getServerNames();
        // A null name means any server. An empty server list always yields false.
        return ((serverName != null) ? servers.contains(serverName)
                : (servers.size() > 0));
    }

    /**
     * Check to see if a server is currently running. If not, then display a
     * warning and either cancel execution of the requesting method or prompt
     * the user for whether to continue anyway.
     *
     * @param serverName The name of a server to test for or null
     * to test for any server.
     * @param promptOnly If true, prompt user to continue or display
     * a warning and cancel the requesting method.
     *
     * @return 'true' if the server is running.
     */
    protected boolean requireServerRunning(String serverName, boolean promptOnly) {
        boolean rtn = true;
        // The prompt or error appears only when the check fails. A running server returns true
        // without any output.
        if (!isServerRunning(serverName)) {
            String msg = "Required server not found: ";
            if (promptOnly) {
                // The default of false means a run that cannot ask the user stops here rather than
                // continuing past a missing server.
                rtn = showConfirmMessage(
                    msg + serverName + "\n"
                    + "Continue anyway?", false);
            } else {
                // When serverName is null the message reads "null", since Java string
                // concatenation prints a null reference that way.
                showErrorMessage(
                    msg + serverName + "\n"
                    + "Cannot continue.");
                rtn = false;
            }
        }
        return rtn;
    }


    /**
     * Check to see if an application is currently open. If passed a name,
     * this method will see if an application with that name is open.
     *
     * @param appName The name of a application to test for or null
     * to test for any open application.
     *
     * @return 'true' if the named application is open.
     */
    protected boolean isApplicationOpen(String appName) {
        Vector apps = DT.getApplicationManager().getApplicationNames();
        // A null name means any open application. With no applications open the result is false.
        return ((appName != null) ? apps.contains(appName)
                : (apps.size() > 0));
    }

    /**
     * Check to see if an application is currently open. If not, then display
     * a warning and either cancel execution of the requesting method or
     * prompt the user for whether to continue anyway.
     *
     * @param appName The name of a application to test for or null
     * to test for any open application.
     * @param promptOnly If true, prompt user to continue or display
     * a warning and cancel the requesting method.
     *
     * @return 'true' if the application is already open.
     */
    protected boolean requireApplicationOpen(String appName, boolean promptOnly) {
        boolean rtn = true;
        if (!isApplicationOpen(appName)) {
            String msg = "Required application not open: ";
            if (promptOnly) {
                // Answering no, or running non-interactively, returns false and the caller is
                // expected to stop.
                rtn = showConfirmMessage(
                    msg + appName + "\n"
                    + "Continue anyway?", false);
            } else {
                showErrorMessage(
                    msg + appName + "\n"
                    + "Cannot continue.");
                rtn = false;
            }
        }
        return rtn;
    }


    /**
     * Check to see if an application is currently open. If so, then display
     * a warning and either cancel execution of the requesting method or
     * prompt the user for whether to continue anyway.
     *
     * @param appName The name of a application to test for or null
     * to test for any open application.
     * @param promptOnly If true, prompt user to continue or display
     * a warning and cancel the requesting method.
     *
     * @return 'true' if the named application is not open.
     */
    protected boolean requireApplicationClosed(String appName, boolean promptOnly) {
        boolean rtn = true;
        // This is the inverse of requireApplicationOpen. With a null name, the check fails
        // whenever any application is open.
        if (isApplicationOpen(appName)) {
            String msg = "Application is already open: ";
            if (promptOnly) {
                // Here the default of false also stops a non-interactive run when the application
                // is already open.
                rtn = showConfirmMessage(
                    msg + appName + "\n"
                    + "Continue anyway?", false);
            } else {
                showErrorMessage(
                    msg + appName + "\n"
                    + "Cannot continue.");
                rtn = false;
            }
        }
        return rtn;
    }


    /**
     * Check to see if a file with the given name exists.
     *
     * @param fileName The name of a file to test for.
     *
     * @return 'true' if the named file exists.
     */
    protected boolean fileExists(String fileName) {
        // File.exists is true for directories as well, which is why the messages below say
        // "File/Directory".
        return (new File(fileName)).exists();
    }

    /**
     * Check to see if a file exists. If not, then display a warning and
     * either cancel execution of the requesting method or prompt the user
     * for whether to continue anyway.
     *
     * @param fileName The name of a file to test for.
     * @param promptOnly If true, prompt user to continue or display
     * a warning and cancel the requesting method.
     *
     * @return 'true' if the named file exists.
     */
    protected boolean requireFileExists(String fileName, boolean promptOnly) {
        boolean rtn = true;
        // A missing path triggers the prompt or error; an existing file or directory returns true
        // silently.
        if (!fileExists(fileName)) {
            String msg = "File/Directory does not exist:";
            if (promptOnly) {
                // The file name goes on its own indented line so long paths stay readable in the
                // dialog and log.
                rtn = showConfirmMessage(
                    msg + "\n    " + fileName + "\n"
                    + "Continue anyway?", false);
            } else {
                showErrorMessage(
                    msg + "\n    " + fileName + "\n"
                    + "Cannot continue.");
                rtn = false;
            }
        }
        return rtn;
    }


    /**
     * Build a filename. This method takes a root file name and adds
     * a relative filename on to it, using the platform-specific filename
     * separator character when constructing the filename.
     *
     * @param rootPath The root path (either a filename or directory name)
     * for the new filename.
     * @param relativePath The relative path under the root path name for
     * the new filename. If this is null, only the rootPath filename is
     * returned.
     *
     * @return The constructed filename with the appropriate platform
     * character separators.
     */
    protected static String makeFilename(String rootPath, String relativePath) {
        // rootPath must not be null, because the conversion calls replace on it.
        String rtn = platformFilename(rootPath);
        if (relativePath != null) {
            // The separator check runs after conversion, so a root ending in '/' is recognised on
            // every platform. On a '/' platform, ("/tmp", "a/b") and ("/tmp/", "a/b") both give
            // "/tmp/a/b".
            if (!rtn.endsWith(File.separator))
                rtn += File.separator;
            // The relative part is converted too, so callers may always write '/' in both
            // arguments.
            rtn += platformFilename(relativePath);
        }
        return rtn;
    }

    /**
     * Build a temporary filename. This method takes the specified file
     * name and qualifies it to be stored in the current temporary directory.
     *
     * @param fileName The file name of the temporary file.
     *
     * @return The constructed filename with the appropriate platform
     * character separators located in the current temporary directory.
     */
    protected static String makeTemporaryFilename(String fileName) {
        // The name is placed under the configured temporary directory. It may contain '/' for
        // subdirectories, which makeFilename converts.
        return makeFilename(getTemporaryDirectory(), fileName);
    }


    /**
     * Convert a platform independent filename into a platform dependent
     * one. This converts all '/' characters into the platform directory
     * separator character.
     *
     * @param fileName The filename to convert.
     *
     * @return The filename with the appropriate platform character
     * separators.
     */
    protected static String platformFilename(String fileName) {
        // Only '/' is translated; any other separator already in the name is left unchanged. With
        // '\' as separator, "a/b/c" becomes "a\b\c".
        return fileName.replace('/', File.separatorChar);
    }

    /**
     * Get the current temporary directory.
     *
     * @return The temporary directory name.
     */
    protected static String getTemporaryDirectory() {
        // The directory is read from UIConfig on every call, so a change to the configured temp
        // directory applies to later file names.
        return UIConfig.getTempDirectory().toString();
    }


    /**
     * Display a confirmation prompt as in "yes/no" to the user and return
     * what the user selected (i.e. 'true' for yes, 'false' for no). If this
     * script is running interactively, then this method will display a
     * confirmation prompts and return its value. If not running interactively,
     * then the method will not display anything and simply return the default
     * value. In either case, the message text written to the
     * console log will include the question message and selected or default
     * value. Example text of such a log message:
     *
     *     Do you wish to continue? [true]
     *
     * @param promptMessage The text of the question asked of the user.
     * @param defaultValue The value to return when in non-interactive mode.
     *
     * @return The value selected by the user.
     */
    protected boolean showConfirmMessage(String promptMessage, boolean defaultValue) {
        // A run thread, when set, takes precedence over the interactive flag. Prompt, answer and
        // logging are then left entirely to that thread.
        if (runScriptThread != null) {
            return runScriptThread.showConfirmMessage(promptMessage, defaultValue);
        } else {
            if (isInteractive()) {
                // Only the interactive path asks the user. The logged text records the answer
                // actually chosen, e.g. "Continue anyway? [false]".
                boolean rtn = UIOptionPane.showConfirmDialog(
                    DT.getApplicationFrame(), promptMessage);
                logMessage(promptMessage + " [" + rtn + "]");
                return rtn;
            } else {
                // Non-interactive runs never block; they log the prompt with the default and
                // return that default.
                logMessage(promptMessage + " [" + defaultValue + "]");
                return defaultValue;
            }
        }
    }

    /**
     * Display an error message to the user. The error message is logged;
     * if this script is running interactively, it is also displayed with
     * an error message dialog box.
     *
     * @param errorMessage The text of the error message.
     */
    protected void showErrorMessage(String errorMessage) {
        // As with prompts, a run thread overrides the interactive flag for error output.
        if (runScriptThread != null) {
            runScriptThread.showErrorMessage(errorMessage);
        } else if (isInteractive()) {
            // The log entry is written before the dialog is shown, so it is recorded whatever the
            // dialog does.
            logMessage(errorMessage);
            UIOptionPane.showErrorDialog(
                DT.getApplicationFrame(), errorMessage);
        } else {
            logMessage(errorMessage);
        }
    }

    /**
     * Log a message. The message goes to the script's run thread when
     * there is one, otherwise it is printed.
     *
     * @param message The text of the message.
     */
    public void logMessage(String message) {
        // This is the single output path for scripts: the run thread's log when set, otherwise the
        // console.
        if (runScriptThread != null) {
            runScriptThread.logMessage(message);
        } else {
            UIUtils.println(message);
        }
    }


    /**
     * Pause the script for a given number of milliseconds.
     */
    protected void pause(int milliseconds) {
        try {
            // Interruption ends the pause early and the interrupt status is not restored. A
            // negative value makes Thread.sleep throw IllegalArgumentException, which is caught
            // here, so the method returns at once.
            Thread.sleep(milliseconds);
        } catch (Exception ex) { }
    }


    /**
     * Run the script.
     */
    public abstract void runScript() throws ScriptException;


    /////////////////////////////////////////////////////////////////////////


    // True if script is running in interactive mode w/ GUI. When false,
    // running w/o GUI or in background.
    private boolean interactive = true;

    /**
     * Return current interactive state of script.
     */
    public boolean isInteractive() { return interactive; }

    /**
     * Set interactive state of script.
     */
    public void setInteractive(boolean state) { interactive = state; }


    /////////////////////////////////////////////////////////////////////////


    private UIConfigProperties scriptConfig = null;

    /**
     * Get script properties table. Return the script config properties
     * and if it has not been read yet, read it from the config properties
     * associated with the script config file.
     */
    private UIConfigProperties _getProps() {
        // The properties are loaded once, keyed by getScriptName() at that moment. setScriptName
        // must therefore be called before the first config access, because a later rename does not
        // reload them.
        if (scriptConfig == null) {
            scriptConfig = RunScript.getConfigProperties(getScriptName());
        }
        return scriptConfig;
    }


    /**
     * Save the script config properties file. The script's config properties
     * are saved in the config file with the optional specified header text.
     *
     * @param header Optional header text.
     *
     * @return 'true' if script config properties were successfully saved.
     */
    public boolean saveConfig(String header) {
        // This passes the field as is, not _getProps(). If no config getter or setter has run yet,
        // the value passed is null.
        return RunScript.saveConfigProperties(scriptConfig, header);
    }

    /**
     * Save the script config properties file. The script's config properties
     * are saved in the config file with a default header.
     *
     * @return 'true' if script config properties were successfully saved.
     */
    public boolean saveConfig() {
        // As above, scriptConfig is still null here until a config accessor has loaded it.
        return RunScript.saveConfigProperties(scriptConfig);
    }


    /**
     * Called by the config setter methods after a property value is
     * updated. Currently does not save anything; scripts must save
     * their config explicitly with {@link #saveConfig}.
     *
     * @return Always 'false'.
     */
    protected boolean _saveConfig() {
        // Every config setter calls this after updating the value and ignores the result. A
        // subclass may override it to save on each change.
        return false;
    }


    /**
     * <a name="getConfig"></a>
     * Fetches the value for a config property for this script. The value
     * is a string property value that was saved previously with {@link #setConfigValue}.
     *
     * @param property The name of the config property.
     *
     * @return The value of the config property.
     */
    public String getConfigValue(String property) {
        return _getProps().getProperty(property);
    }


    /**
     * <a href="#getConfig">Fetches</a> the value for a config property for this
     * script. The value is a string property value that was saved previously
     * with {@link #setConfigValue}.
     *
     * @param property The name of the config property.
     * @param defaultValue The default value to use if the property has
     * not been previously set.
     *
     * @return The value of the config property or the default value if the property is not defined.
     */
    public String getConfigValue(String property, String defaultValue) {
        return _getProps().getProperty(property, defaultValue);
    }


    /**
     * Sets the value for a config property for this script. The value
     * can later be <a href="#getConfig">retrieved</a> with {@link #getConfigValue(String)} or
     * {@link #getConfigValue(String, String)}.
     *
     * @param property The name of the config property.
     * @param value The value of the config property.
     */
    public void setConfigValue(String property, String value) {
        _getProps().setProperty(property, value);
        // Setting a value only updates the in-memory table. Persisting it still needs saveConfig
        // unless _saveConfig is overridden.
        _saveConfig();
    }


    /**
     * <a name="getConfigBoolean"></a>
     * Fetches the value for a config property for this script as a boolean value.
     * The value of the property that was saved previously with {@link #setConfigBoolean}.
     *
     * @param property The name of the config property.
     *
     * @return The boolean value of the config property.
     */
    public boolean getConfigBoolean(String property) {
        return _getProps().getPropertyBoolean(property);
    }


    /**
     * <a href="#getConfigBoolean">Fetches</a> the value for a config property
     * for this script as a boolean value. The value of the property is
     * {@link #setConfigBoolean previously saved}.
     *
     * @param property The name of the config property.
     * @param defaultValue The default value to use if the property has
     * not been previously set.
     *
     * @return The boolean value of the config property or the default value
     * if not found.
     */
    public boolean getConfigBoolean(String property, boolean defaultValue) {
        return _getProps().getPropertyBoolean(property, defaultValue);
    }


    /**
     * Sets the value for a config property for this script with a boolean value.
     * The value can later be <a href="#getConfigBoolean">retrieved</a> with
     * {@link #getConfigBoolean(String)} or
     * {@link #getConfigBoolean(String, boolean)}.
     *
     * @param property The name of the config property.
     * @param value The value of the config property.
     */
    public void setConfigBoolean(String property, boolean value) {
        _getProps().setPropertyBoolean(property, value);
        // The value is changed in memory only; see setConfigValue.
        _saveConfig();
    }


    /**
     * <a name="getConfigInteger"></a>
     * Fetches the value for a config property for this script as an integer.
     * The value of the property saved previously
     * with {@link #setConfigInteger}.
     *
     * @param property The name of the config property.
     *
     * @return The integer value of the config property.
     */
    public int getConfigInteger(String property) {
        return _getProps().getPropertyInteger(property);
    }


    /**
     * <a href="#getConfigInteger">Fetches</a> the value for a config property
     * for this script as an integer. The value of the property is previously
     * {@link #setConfigInteger saved}.
     *
     * @param property The name of the config property.
     * @param defaultValue The default value to use if the property has
     * not been previously set.
     *
     * @return The integer value of the config property or the default value
     * if not found.
     */
    public int getConfigInteger(String property, int defaultValue) {
        return _getProps().getPropertyInteger(property, defaultValue);
    }


    /**
     * Sets the value for a config property for this script with an integer value.
     * The value can later be <a href="#getConfigInteger">retrieved</a> with
     * {@link #getConfigInteger(String)} or
     * {@link #getConfigInteger(String, int)}.
     *
     * @param property The name of the config property.
     * @param value The value of the config property.
     */
    public void setConfigInteger(String property, int value) {
        _getProps().setPropertyInteger(property, value);
        // The value is changed in memory only; see setConfigValue.
        _saveConfig();
    }


    /**
     * <a name="getConfigArray"></a>
     * Fetches the value for a config property for this script as a string
     * array. The array was
     * {@link #setConfigArray saved previously}.
     *
     * @param property The name of the config property.
     *
     * @return The string array of the config property.
     */
    public String[] getConfigArray(String property) {
        return (String[]) _getProps().getPropertyArray(property);
    }


    /**
     * <a href="#getConfigArray">Fetches</a> the value for a config property
     * for this script as a string array. The array was previously {@link #setConfigArray saved}.
     *
     * @param property The name of the config property.
     * @param defaultValue The default string array to return if it has
     * not been previously set.
     *
     * @return The string array of the config property or the default value if not found.
     */
    public String[] getConfigArray(String property, String[] defaultValue) {
        return (String[]) _getProps().getPropertyArray(property, defaultValue);
    }


    /**
     * Saves a value for a config property for this script as a string array.
     * The array can later be <a href="#getConfigArray">retrieved</a> with
     * {@link #getConfigArray(String)} or
     * {@link #getConfigArray(String, String[])}.
     *
     * @param property The name of the config property.
     * @param value The string array of the config property.
     */
    public void setConfigArray(String property, String[] value) {
        _getProps().setPropertyArray(property, value);
        // The value is changed in memory only; see setConfigValue.
        _saveConfig();
    }


    /////////////////////////////////////////////////////////////////////////


    // Private reference to a script API for deploytool, created on first
    // use. This is a utility class to connect scripts to the deploytool GUI.
    private Deploytool deploytoolScript = null;

    /**
     * Provide script access to deploytool panels and components.
     */
    public Deploytool getDeploytoolWindow() {
        // The Deploytool wrapper is created on first call with this script and reused for all
        // later calls.
        if (deploytoolScript == null) {
            deploytoolScript = new Deploytool(this);
        }
        return deploytoolScript;
    }

}
