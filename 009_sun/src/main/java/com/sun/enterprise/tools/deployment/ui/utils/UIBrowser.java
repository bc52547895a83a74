/*
 * Opens a URL in an external web browser and suggests browser commands for the user's preferences.
 * viewURL first validates the URL string. On MacOS (OS code 3) it hands the URL to
 * MRJFileUtils.openURL by reflection. On other platforms it builds an argv from the
 * "ui.browser.openUrlCommand" setting and runs it through ExecProcess, showing an error dialog for
 * each kind of failure. getDefaultBrowserCommands and getDefaultArgumentForBrowserCommand pick
 * from fixed Windows or Unix candidate lists, chosen by whether the OS code is 4.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.io.File;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class UIBrowser {

    private static LocalStringManagerImpl localStrings = 
	new LocalStringManagerImpl(UIBrowser.class);

    private static String NO_URL = localStrings.getLocalString(
	"ui.uibrowser.no_url",
	"No URL has been specified/configured to view.");

    private static String NO_COMMAND = localStrings.getLocalString(
	"ui.uibrowser.no_command",
	"The 'Platform Browser' command has not been specified in 'Preferences'.");

    private static String INVALID_URL(String urlStr) {
	return localStrings.getLocalString(
	    "ui.uibrowser.invalid_url",
	    "Invalid (malformed) URL specified:\n  {0}", new Object[] { urlStr });
    }

    private static String INVALID_COMMAND(String command) {
	return localStrings.getLocalString(
	    "ui.uibrowser.invalid_command",
	    "Unable to start browser to view specified URL due to one of "
	    + "the following reasons:\n"
	    + "  - The browser executable has not been specified properly "
	    + "in 'Edit->Preferences...'\n"
	    + "  - The executable does not specify an absolute path name.\n"
	    + "  - The executable was not found on disk.\n"
	    + "  - An error occurred while attempting to execute the command.\n\n"
	    + "{0}", new Object[] { command });
    }

    /**
     * Marks where the URL goes in an argument. Only the first "$" in each argument is replaced,
     * because the substitution splits around a single indexOf hit.
     */
    private static final String URL_PLACEHOLDER = "$";

    private static final String IEXPLORE_WIN_ARG = "$";
    private static final String NETSCAPE_WIN_ARG = "-h $";
    private static final String NETSCAPE_UNIX_ARG = "-remote \"openURL($, new-window)\"";

    /**
     * Pairs an executable path with an argument template that contains URL_PLACEHOLDER.
     */
    public static class Browser {
	private String command = null;
	private String args    = null;
	
	public Browser(String cmd, String arg) {
	    command = cmd;
	    args    = arg;
	}

	public String getCommand() {
	    return command;
	}
	
	public String getArguments() {
	    return args;
	}
    }

    private static final Browser[] WIN_BROWSERS = {
	new Browser("C:\\Program Files\\Netscape\\Communicator\\Program\\netscape.exe",
		    NETSCAPE_WIN_ARG),
	new Browser("C:\\Program Files\\Netscape\\Program\\netscape.exe",
		    NETSCAPE_WIN_ARG),
	new Browser("C:\\Program Files\\Internet Explorer\\iexplore.exe",
		    IEXPLORE_WIN_ARG)
    };

    private static final Browser[] UNIX_BROWSERS = {
	new Browser("/usr/bin/netscape",
		    NETSCAPE_UNIX_ARG),
	new Browser("/usr/local/bin/netscape",
		    NETSCAPE_UNIX_ARG),
	new Browser("/usr/dist/exe/netscape",
		    NETSCAPE_UNIX_ARG)
    };

    private static List getDefaultPlatformBrowsers() {
	int os = DT.getOS();
	// 4 identifies the Windows platform
	if (os == 4)
	    return ListTools.toList(WIN_BROWSERS);
	return ListTools.toList(UNIX_BROWSERS);
    }

    /**
     * Keeps only candidates whose path exists as a regular file, so the result may be empty when
     * none are installed.
     */
    public static List getDefaultBrowserCommands() {
	List browsers = getDefaultPlatformBrowsers();
	Vector cmds = new Vector();
	Iterator i = browsers.iterator();
	for (; i.hasNext(); ) {
	    Browser b = (Browser) i.next();
	    String c = b.getCommand();
	    if (new File(c).isFile())
		cmds.add(c);
	}
	return cmds;
    }

    /**
     * Returns null for null or empty input. An exact match against the platform list wins;
     * otherwise the template is guessed from the command name.
     */
    public static String getDefaultArgumentForBrowserCommand(String cmd) {
	if (cmd == null || cmd.equals(""))
	    return null;

	List browsers = getDefaultPlatformBrowsers();
	Iterator i = browsers.iterator();
	for (; i.hasNext(); ) {
	    Browser b = (Browser) i.next();
	    String c = b.getCommand();
	    if (c.equals(cmd))
		return b.getArguments();
	}

	// indexOf must be greater than 0, so a bare "netscape" at position 0 falls through to the
	// plain "$". For example, "/opt/netscape" matches at index 5 and gets the Netscape template.
	if (cmd.indexOf("netscape") > 0) {
	    return (DT.getOS() == 4)
		? NETSCAPE_WIN_ARG : NETSCAPE_UNIX_ARG;
	} else if (cmd.indexOf("iexplore") > 0) {
	    return IEXPLORE_WIN_ARG;
	} else {
	    return URL_PLACEHOLDER;
	}
    }

    private static String[] _getOpenCommand(URL url) {
	Object[] cv = UIConfig.getConfigArray("ui.browser.openUrlCommand",
					       null);
	if (cv != null && cv.length > 0 && cv instanceof String[]) {
	    String[] c = (String[]) cv;
	    boolean foundURL = false;
	    String urlStr = url.toString();
	    for (int i=1; i<c.length; i++) {
		int u = c[i].indexOf(URL_PLACEHOLDER);
		if (u >= 0) {
		    c[i] = new StringBuffer().append(c[i].substring(0,u)).append(urlStr).append(c[i].substring(u+1)).toString();
		    foundURL = true;
		}
	    }
	    if (!foundURL) {
		String[] ca = new String[c.length+1];
		System.arraycopy(c, 0, ca, 0, c.length);
		ca[c.length] = urlStr;
		c = ca;
	    }
	    return c;
	}
	return null;
    }

    /**
     * Checks only that some value is configured, not that it is a usable String[] or a runnable
     * executable.
     */
    public static boolean isBrowserCommandDefined() {
        return (UIConfig.getConfigValue("ui.browser.openUrlCommand",
					 null) != null);
    }

    /**
     * Returns true only once a launch is started. Every failure path shows a dialog (except the
     * MacOS branch) and returns false.
     */
    public static boolean viewURL(String urlStr) {

	if (urlStr == null || urlStr.equals("")) {
	    UIOptionPane.showErrorDialog(DT.getApplicationFrame(), NO_URL);
	    return false;
	}

	URL url = null;
        try {
            url = new URL (urlStr);
        } catch (MalformedURLException mue) {
	    UIOptionPane.showErrorDialog(DT.getApplicationFrame(),
					 INVALID_URL(urlStr));
	    return false;
	}

	// On MacOS the configured command is ignored entirely.
	if (_is_MacOS()) {
	    return _viewURL_MacOS(url.toString());
	} else {
	    String[] cmdArg = _getOpenCommand(url);
	    if (cmdArg == null) {
		UIOptionPane.showErrorDialog(DT.getApplicationFrame(), NO_COMMAND);
		return false;
	    }
	    ExecProcess ep = new ExecProcess(cmdArg);
	    try {
		// Success here means only that ExecProcess threw none of the four caught exceptions.
		ep.execCommand(-1);
		return true;
	    } catch (ExecProcess.NoCommand nc) {
		Print.dprintln(nc.toString());
		UIOptionPane.showErrorDialog(DT.getApplicationFrame(), NO_COMMAND);
	    } catch (ExecProcess.NonExistantCommand nec) {
		Print.dprintln(nec.toString());
		UIOptionPane.showErrorDialog(DT.getApplicationFrame(),
					     INVALID_COMMAND(ep.toString()));
	    } catch (ExecProcess.NotAbsoluteCommand nac) {
		Print.dprintln(nac.toString());
		UIOptionPane.showErrorDialog(DT.getApplicationFrame(),
					     INVALID_COMMAND(ep.toString()));
	    } catch (ExecProcess.ErrorExecutingCommand eec) {
		Print.dprintln(eec.toString());
		UIOptionPane.showErrorDialog(DT.getApplicationFrame(),
					     INVALID_COMMAND(ep.toString()));	    
	    }
	    return false;
	}
    }

    private static boolean _is_MacOS() {
	// 3 identifies the MacOS platform
	return (DT.getOS() == 3);
    }

    private static boolean _viewURL_MacOS(String urlStr) {

	// make sure we're running MacOS X (or newer).
	try {
	    String macVers = System.getProperty("os.version");
	    // Takes the text before the first '.', e.g. "10.4.11" gives 10. A version with no dot
	    // makes indexOf return -1, and substring then throws; that is caught and reported as
	    // false.
	    int macMajorVers = Integer.parseInt(macVers.substring(0, macVers.indexOf('.')));
	    if (macMajorVers < 10)
		return false;
	} catch (Throwable t) {
	    return false;
	}

	// Yes we are running MacOS X (or later).
	//
	// invoke com.apple.mrj.MRJFileUtils.openURL(String) through
	// dynamic class loading and method invocation.
	try {
	    ClassLoader cl = ClassLoader.getSystemClassLoader();
	    // Loading the class by name means it need not exist at compile time. If it is absent at
	    // runtime, the exception is caught below and false is returned.
	    Class clazz = cl.loadClass("com.apple.mrj.MRJFileUtils");
	    Class[] pClasses = new Class[1];
	    pClasses[0] = String.class;
	    Method method = clazz.getMethod("openURL", pClasses);
	    Object[] pVals = new Object[1];
	    pVals[0] = urlStr;
	    // openURL is invoked as a static method, hence the null receiver.
	    method.invoke(null, pVals);
	    return true;
	} catch (Exception e) {
	    Print.dprintStackTrace("MacOS X open URL failed: " + e);
	    return false;
	}
    }
}
