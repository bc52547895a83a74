package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.io.File;

/**
 * Platform-specific Web Browser that provides a
 * url-viewer as specified by the deployent tool preferences:
 * <br><em>ui.browser.netscape</em>: Location of netscape browser
 *
 */

public class UIBrowser {
    static Class uiBrowserClass;
    
    /**
     * The class object is loaded once by name and cached in uiBrowserClass before the string
     * manager is built from it.
     */
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(uiBrowserClass ==  null ? (uiBrowserClass =  classForName("com.sun.enterprise.tools.deployment.ui.utils.UIBrowser")):uiBrowserClass); 

    private static String getNetscapeCommand() {
        return UIConfig.getConfigValue("ui.browser.netscape", null);
    }

    /** 
     * Return the command and arguments for executing the netscape browser 
     * openURL relative to the netscape remote-server executable.
     */
    private static String[] netscapeOpenURL(String url, boolean newWindow) {
        String ns = getNetscapeCommand();
        // With ns "/opt/ns" and url U, the result is {"/opt/ns", "-remote", "openURL(U,
        // new-window)"}, and the URL travels inside one argument. If ui.browser.netscape is not
        // configured, null is returned, which exec reports as no command.
        return (ns != null) ? new String[] { ns, "-remote", "openURL(" 
            + url + (newWindow ? ", new-window)" : ")" ) } : null;
    }
    
    /** 
     * Initiate an asynchronous message to request the browser
     * to open the specified Url.
     *
     * @return boolean true upon success, false upon failure.
     */
    public static boolean viewURL(String url) {
	return viewURL(url, false);
    }

    /** 
     * Initiate an asynchronous message to request the browser
     * to open the specified Url.
     *
     * @param newWindow specify true for net-scape new-window option.
     * @return boolean true upon success, false upon failure.
     */
    public static boolean viewURL(String url, boolean newWindow) {
	return exec(netscapeOpenURL(url, newWindow));
    }

    /** 
     * Execute the specified command and arguments.
     */
    private static boolean exec(String[] cmd) {
        if (cmd == null || cmd.length == 0 || cmd[0] == null) {
            UIUtils.debugImplementationError("No command to execute");
            return false;
        }
        File cmdFile = new File(cmd[0]);
        // Only an absolute path to an existing regular file is run.
        if (!cmdFile.isAbsolute()) {
            UIUtils.debugImplementationError("Command path not fully qualified: "
                +cmd[0]);
            return false;
        }
        if (!cmdFile.exists() || !cmdFile.isFile()) {
            UIUtils.debugImplementationError("Command does not exist: "+cmd[0]);
            return false;
        }
        try {
            UIUtils.debugPrintln("Executing command: "+getCommandString(cmd));
	    // The array form starts the program directly, not through a shell. true means the process
	    // started, not that the browser opened the URL.
	    Runtime.getRuntime().exec(cmd);
	    return true;
	} catch (Throwable t) {
            UIUtils.printException("Error executing command", t);
	    return false;
	}
    }

    private static String getCommandString(String[] cmd) {
        StringBuffer sb = new StringBuffer();
        for (int i=0; i<cmd.length; i++) {
            if (i > 0) sb.append(" ");
            sb.append(cmd[i]);
        }
        return sb.toString();
    }

    /**
     * Convenience method to return the Class instance for named class.
     */
    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
