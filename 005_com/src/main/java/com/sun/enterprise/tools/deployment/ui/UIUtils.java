/*
 * Static helpers shared by this UI package's screens: caller-frame lookup, console and log-file
 * output, stack-trace formatting, splash-window handling, ancestor-window search, and small layout
 * and component factories. Debug and test output is gated by UIConfig modes and goes to standard
 * output tagged with the calling frame, which getStackFrame finds by parsing the text of a fresh
 * Throwable's stack trace. The debug and exception log streams are opened lazily, once each, in
 * the temporary directory. formatStackTrace writes framed traces to them or, when a stream is
 * null, to standard output. The splash window, shared file chooser, string comparator and cached
 * Class objects live in static fields.
 */
package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.tools.deployment.ui.utils.UIIcons;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextArea;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class UIUtils {
    
    public static final String ABOUT_MSG =
	"J2EE Deploytool 1.0";
    /**
     * Single splash window; null until showSplashPanel builds it, and null again after
     * hideSplashPanel or a missing image.
     */
    public static JWindow splashPanel;

    private static final String UI_PACKAGE = "com.sun.enterprise.tools.deployment.ui.";

    private static final String DEBUG_LOG_FILE = ".j2eeDeploytoolDebugLog.out";
    private static final String EXCEPTION_LOG_FILE = ".j2eeDeploytoolExceptionLog.out";


    /**
     * Set on the first open attempt even when that attempt fails, so a failed debug log is never
     * retried.
     */
    private static boolean initDebugLogPrintStream = false;
    private static PrintStream debugLogPrintStream = null;

    /**
     * Both stay null until the first exception log; after a failed open the file is set and the
     * stream stays null.
     */
    private static File excepLogFile = null;
    private static PrintStream excepLogPrintStream = null;

    private static final String PRT_IMPL_ERROR = "Implementation Error";
    private static final String DBG_STACK_TRACE = "Debug Stack Trace";
    private static final String DBG_IMPL_ERROR = "Debug Implementation Error";

    /**
     * Zero until the first debugPrintLapseTime call stores the current time.
     */
    private static long startTime = 0;

    private static Comparator stringComparator = null;

    /**
     * Class objects looked up by classForName on first use and reused by the ancestor lookups.
     */
    static Class containerClass;
    static Class dialogClass;
    static Class frameClass;

    /**
     * Returns one frame of the current call stack as text; num counts frames above the caller of
     * getStackFrame, so 0 gives that caller and 1 gives its caller. With fmt, the "at " prefix,
     * this UI package prefix and the source-file part are removed while the line number is kept:
     * "at com.sun.enterprise.tools.deployment.ui.Foo.bar(Foo.java:42)" becomes "Foo.bar:42". A num
     * beyond the stack depth makes the tokenizer throw NoSuchElementException.
     */
    public static String getStackFrame(int num, boolean fmt) {
	Throwable t = new Throwable();
	t.fillInStackTrace();
	
	ByteArrayOutputStream bos = new ByteArrayOutputStream();
	PrintStream ps = new PrintStream(bos);
	t.printStackTrace(ps);
	// Each stack line becomes one token; the first token is the Throwable's own header.
	StringTokenizer st = new StringTokenizer(bos.toString(),"\n");
	// Skip the exception line
	st.nextToken();
	// Skip this method's own frame
	st.nextToken();
	// Skip the requested number of caller frames
	for(;num > 0;num--)
	    st.nextToken();
	// This points to the caller
	String frame = st.nextToken().trim();

	if (frame.startsWith("at ")) {
	    frame = (frame.substring(3));
	}

	if(fmt) {
	    // remove the meaningless verbosity of package
	    int fs = (frame.startsWith(UI_PACKAGE)) ? UI_PACKAGE.length() : 0;

	    // fe ends the class-and-method part; a frame without "(" keeps everything after the
	    // package prefix.
	    int fe = frame.indexOf('(');
	    if(fe < 0)
		fe = frame.length();

	    String classDotMeth = frame.substring(fs, fe);

	    // include the line number
	    if (fe < frame.length()) {
		// ln1 to ln2 spans the ":" and the line number before ")"; a frame such as "(Native
		// Method)" has no ":" and gets no number.
		int ln1 = frame.indexOf(':', fe);
		int ln2 = (ln1>=0 ? frame.indexOf(')', ln1) : ln1);
		if (ln2 >= 0)
		    classDotMeth += frame.substring(ln1, ln2);
	    }

 	    frame = classDotMeth;
	}

	return frame;
    }


    /**
     * Class name with this UI package prefix removed; names outside the package come back whole.
     */
    public static String debugClassName(Class c) {
	String cn = c.getName();
	return (cn.startsWith(UI_PACKAGE)) ?
	    cn.substring(UI_PACKAGE.length()) : cn;
    }


    // The members below are for the screens of the older generation.

    public static int VERT_PROGRESS_WIDTH = 30;

    /** Image file names of the older screens. */
    public static String APPLICATION_ICON = "application_16.gif";
    public static String APPLICATION_CLIENT_ICON = "application_client_16.gif";
    public static String EJB_BUNDLE_ICON = "jar_16.gif";
    public static String EJB_ICON = "ejb_16.gif";
    public static String WEB_BUNDLE_ICON = "war_16.gif";
    public static String SERVLET_ICON = "web_component_16.gif";
    public static String JSP_ICON = "web_component_16.gif";
    public static String DEFAULT_ICON = "default.gif";

    /** A helper to get all file chooser requests. */
    public static JFileChooser fileChooser = new JFileChooser();

    /**
     * Adds c to p while swallowing anything the first add throws, then removes c and adds it again
     * with a second, unguarded add.
     */
    public static void addComponentToPanelWorkaround(JComponent c, Container p) {
        try {
            p.add(c);
        } catch(java.lang.Throwable e) {
        }
        p.remove(c);
        p.add(c);
    }

    /**
     * Width is fixed at VERT_PROGRESS_WIDTH for both minimum and preferred size, and the height is
     * kept from the bar's own preferred size; the field is not final, so its value is read at call
     * time.
     */
    public static JProgressBar createVerticalProgressBar(int min, int max, Color color) {
        JProgressBar pb = new JProgressBar(JProgressBar.VERTICAL, min, max);
        pb.setForeground(color);
        Dimension d = pb.getPreferredSize();
        pb.setMinimumSize(new Dimension(VERT_PROGRESS_WIDTH, d.height));
        pb.setPreferredSize(new Dimension(VERT_PROGRESS_WIDTH, d.height));
        pb.setBorderPainted(true);
        return pb;
    }

    public static Insets getDefaultBorderSpacing() {
        // A fresh Insets object on each call, so callers may change it without affecting each
        // other.
        return new Insets(4, 4, 4, 4);
    }

    public static int getDefaultDividerSize() {
        return 3;
    }

    public static JFileChooser getFileChooser() {
        // The one shared chooser, so state such as its current directory carries over between
        // callers.
        return fileChooser;
    }

    /** A chooser of directories, starting at the given one. */
    public static JFileChooser getDirectoryChooser(String dir) {
        JFileChooser chooser = new JFileChooser(dir);
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        return chooser;
    }

    public static JPanel getHelpPanel(String help, String title) {
        // Title, a blank line, then the help text indented by two spaces.
        String helpString = title + "\n\n  " + help;
        JPanel helpPanel = new JPanel();
        helpPanel.setLayout(new BorderLayout());
        helpPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), ""));
        JTextArea helpTextArea = new JTextArea(helpString);
        helpPanel.add(helpTextArea);
        // The text area is disabled so it cannot be edited; the disabled-text and selection
        // colours keep it readable.
        helpTextArea.setEnabled(false);
        helpTextArea.setDisabledTextColor(Color.darkGray);
        helpTextArea.setSelectionColor(Color.white);
        helpTextArea.setForeground(Color.darkGray);
        helpTextArea.setLineWrap(true);
        helpTextArea.setWrapStyleWord(true);
        helpTextArea.setBackground(UIManager.getColor("Panel.background"));
        return helpPanel;
    }

    /** The deploy tool's image of the name (UIIcons' images); null when there is none. */
    public static ImageIcon getImageIconFor(String filename) {
        return UIIcons.getImageIconFor(filename);
    }

    public static boolean isEnterKey(KeyEvent ke) {
	return (ke.getKeyCode() ==  KeyEvent.VK_ENTER);
    }

    /** Limit the given component to be as wide as the screen but no taller
     * than it's preferred height.  Used especially repect for JTextFields.
     */
    public static void limitVertically(JComponent tf) {
        Dimension pref = tf.getPreferredSize();
	Dimension max = tf.getMaximumSize();
        // Keeps the maximum width so the component can stretch sideways, but caps its height at
        // the preferred height.
        tf.setMaximumSize(new Dimension(max.width, pref.height));
    }

    /** The short class name of an object, or of a class given as the object. */
    public static String debugClassName(Object obj) {
	if (obj == null) return "<null>";
	return debugClassName(obj instanceof Class ? (Class)obj : obj.getClass());
    }

    public static Dimension getScreenDimension() {
	return Toolkit.getDefaultToolkit().getScreenSize();
    }

    /**
     * Asks for a file with the platform's file dialog, starting in the directory with the given
     * name (a save dialog when save is true); the chosen path, or null when cancelled.
     */
    public static String getNativeDirFileName(String dir, String fileName, boolean save) {
	FileDialog fd = new FileDialog((Frame)null, "", save ? FileDialog.SAVE : FileDialog.LOAD);
	fd.setDirectory(dir);
	// Only the last name part of fileName seeds the dialog; a null fileName leaves the name empty.
	fd.setFile(fileName != null ? new File(fileName).getName() : null);
	fd.setVisible(true);
	// A null file means the dialog was cancelled; otherwise the directory and file are joined into
	// one path.
	return (fd.getFile() != null) ? new File(fd.getDirectory(), fd.getFile()).getPath() : null;
    }

    /** One message of the given lines. */
    public static String constructMessage(Collection lines) {
	// Lines are joined with a newline between them and none at the end; an empty collection yields
	// an empty string.
	StringBuffer sb = new StringBuffer();
	for (Iterator i = lines.iterator(); i.hasNext(); ) {
	    sb.append(i.next());
	    if (i.hasNext()) sb.append('\n');
	}
	return sb.toString();
    }

    public static boolean debugMode() {
	return UIConfig.debugMode();
    }

    public static void debugPrintln(String frame, String msg) {
	if(UIConfig.debugMode())
	    _debugPrintln(frame, msg);
    }
    
    /**
     * Tags msg with the caller's frame; getStackFrame(1) skips this method itself, so the name
     * shown is whoever called debugPrintln.
     */
    public static void debugPrintln(String msg) {
	if(UIConfig.debugMode())
	    _debugPrintln(getStackFrame(1, true), msg);
    }
  
    /**
     * subFrame moves the tag further up the stack, for helpers that log on behalf of their caller;
     * 0 behaves like debugPrintln(String).
     */
    public static void debugPrintln(int subFrame, String msg) {
	if(UIConfig.debugMode())
	    _debugPrintln(getStackFrame(1 + subFrame, true), msg);
    }

    /**
     * Writes to standard output, not to the debug log; a null frame is shown as DEBUG.
     */
    private static void _debugPrintln(String frame, String msg) {
	if(frame != null)
	    println("[" + frame + "] " + msg);
	else
	    println("[" + "DEBUG" + "] " + msg);
    }
    
    /**
     * Opens the debug log in java.io.tmpdir (or /tmp if unset) with autoflush, trying only on the
     * first call; once that open has failed, every call returns null.
     */
    public static PrintStream getDebugLogStream() {
	if( ! initDebugLogPrintStream ) {
	    initDebugLogPrintStream = true;

	    String tmpdir = System.getProperties().getProperty("java.io.tmpdir", "/tmp");
	    File logFile = new File(tmpdir, DEBUG_LOG_FILE);
	    try {
		debugLogPrintStream = 
		    new PrintStream(new FileOutputStream(logFile), true);
		debugPrintln("Openned debug logfile: " + logFile.getPath());
	    } catch (Exception ex) {
		debugPrintln("Unable to open debug logfile: " + logFile.getPath() + " [" + ex.toString() + "]");
	    }
	}
	return debugLogPrintStream;
    }


    public static void printException(String msg, Throwable t) { 
	// The config value picks the mode: unset (-1) means 2, 0 logs nothing, 2 writes the trace to
	// the exception log, and any other value prints the trace on standard output.
	int log = UIConfig.getConfigInteger("ui.logExceptions", -1);
	if (log == -1)
	    log = 2;

	// 0 = no logging, 2 = log to the exception file
	if (log != 0) {
	    PrintStream out =  
		(log == 2) ?
		getExceptionLogStream() : null;  

	    // With a log stream, standard output gets only a short summary pointing at the log file;
	    // excepLogFile is already set, because getExceptionLogStream assigned it.
	    if (out != null) {
		String m = (msg == null || msg.equals("")) ? "" : msg + " - ";
		println("");
		println("Error: " + m + t.toString());
		println("   (For more detail, see file '" + excepLogFile.toString() + "')");
		println("");
	    } 

	    // The frame named is the caller of printException; a null out makes formatStackTrace use
	    // standard output.
	    formatStackTrace("Exception", out, getStackFrame(1, true), msg, t);

	} 
    }
     
    private static PrintStream getExceptionLogStream() {
	// The open runs at most once, since excepLogFile is assigned before the attempt.
	if (excepLogFile == null && excepLogPrintStream == null) {
	    String tmpdir = System.getProperties().getProperty("java.io.tmpdir", "/tmp");
	    excepLogFile = new File(tmpdir, EXCEPTION_LOG_FILE);
	    try {
		excepLogPrintStream = 
		    new PrintStream(new FileOutputStream(excepLogFile), true);
		debugPrintln("Openned exception logfile: " + excepLogFile.getPath());
	    } catch (Exception ex) {
		debugPrintln("Unable to open exception logfile: " + excepLogFile.getPath() + " [" + ex.toString() + "]");
	    }
	} 
	return excepLogPrintStream;  
    }


    public static void testPrintln(String msg) {
	
	// Gated by UIConfig's test mode instead of debug mode, with the same caller tag as
	// debugPrintln.
	if(UIConfig.testMode())
	    _debugPrintln(getStackFrame(1, true), msg);
	    
    }

    /**
     * Every print in this class funnels through here; a null stream means standard output.
     */
    private static void print(PrintStream out, String m) {
	(((out == null) ? System.out : out)).print(m);
    }

    public static void print(String m) {
       print(null, m);   
    }

    public static void println(PrintStream out, String m) {
	print(out, m + "\n");
    }

    public static void println(String m) {
	println(null, m);
    }

    /**
     * Implementation errors are printed to standard output in any mode, tagged with the caller's
     * frame, with the current stack listed below.
     */
    public static void printImplementationError(String m) {
	String frame = getStackFrame(1, true);
	formatStackTrace(PRT_IMPL_ERROR, null, frame, m, null);
    }

    public static void printImplementationError(String m, Throwable t) {
	String frame = getStackFrame(1, true);
	formatStackTrace(PRT_IMPL_ERROR, null, frame, m, t);
    }

    /**
     * These forms take the frame text ready-made in n instead of looking it up.
     */
    public static void printImplementationError(String n, String m) {
	formatStackTrace(PRT_IMPL_ERROR, null, n, m, null);
    }

    public static void printImplementationError(String n, String m, Throwable t) {
	formatStackTrace(PRT_IMPL_ERROR, null, n, m, t);
    }

    public static void debugLogStackTrace(String frameText, String title, String msg, Throwable t) {

	// Only in debug mode. When the debug log opens, standard output gets a one-line "{log}" note
	// and the log gets the full trace; without a log stream, no note is printed and the trace goes
	// to standard output.
	if (UIConfig.debugMode()) {
	    PrintStream out = getDebugLogStream();

	    if (out != null) {
		
		String m = (t == null) ? msg : msg + " (" + t.toString() + ")";
		debugPrintln(frameText, "{log} " + m); 
	    }
	    formatStackTrace(title, out, frameText, msg, t);
	}
    }

    /**
     * Checks no mode itself; the four-argument form does the check.
     */
    public static void debugLogStackTrace(String m, Throwable t) {
	debugLogStackTrace(getStackFrame(1, true), DBG_STACK_TRACE, m, t);
    }

    public static void debugLogStackTrace(String m) {
	if (UIConfig.debugMode()) {
	    debugLogStackTrace(getStackFrame(1, true), DBG_STACK_TRACE, m, null);
	}
    }

    public static void debugImplementationError(String m) {
	if (UIConfig.debugMode()) {
	    debugLogStackTrace(getStackFrame(1, true), DBG_IMPL_ERROR, m, null);
	}
    }
    
    public static void debugImplementationError(String m, Throwable t) {
	if (UIConfig.debugMode()) {
	    debugLogStackTrace(getStackFrame(1, true), DBG_IMPL_ERROR, m, t);
	}
    }

    public static void debugImplementationError(String f, String m) {
	if (UIConfig.debugMode()) {
	    debugLogStackTrace(f, DBG_IMPL_ERROR, m, null);
	}
    }

    public static void debugImplementationError(String f, String m, Throwable t) {
	if (UIConfig.debugMode()) {
	    debugLogStackTrace(f, DBG_IMPL_ERROR, m, t);
	}
    }

    /**
     * Frames a report with 80-dash rules: a title rule, "ERROR: [name]", the message if there is
     * one, then either the current stack or the exception and its trace. The title sits in the
     * rule after 16 dashes; for "Exception" the padded title is 11 characters, so 16 dashes, the
     * title and 53 dashes keep the line at 80. A padded title longer than 65 characters makes
     * substring throw.
     */
    private static void formatStackTrace(String title, PrintStream out, String name, String msg, Throwable exception) {
	String _dash = "----------------------------------------";
	String dashLine = _dash + _dash + "\n";
	String _ttl = " " + title + " ";
	String errTitle = dashLine.substring(0, 16) + _ttl + 
	    dashLine.substring(16 + _ttl.length());

	if (out == null)
	    out = System.out;

	print(out, "\n");
	print(out, dashLine + errTitle);
	print(out, "ERROR: [" + name + "]\n");

	if(msg != null && !msg.equals("")) 
	    print(out, msg + "\n");
	
	if (exception == null) {

	    print(out, dashLine);
	    print(out, "Stack Trace:\n");

	    // Without an exception the current stack is printed instead; the three skipped lines are
	    // the Throwable header, this method and the UIUtils method that called it, so the listing
	    // starts one level higher.
	    Throwable t = new Throwable();
	    t.fillInStackTrace();
	    ByteArrayOutputStream bos = new ByteArrayOutputStream();
	    PrintStream ps = new PrintStream(bos);
	    t.printStackTrace(ps);
	    StringTokenizer st = new StringTokenizer(bos.toString(),"\n");
	    
	    st.nextToken();          // The exception line
	    st.nextToken();          // This method's own frame
	    st.nextToken();          // The UIUtils method that called it

	    while(st.hasMoreTokens()) {
		String frame = st.nextToken();
		println(out, frame);
	    }
	} else {
	    print(out, exception.toString() + "\n");
	    print(out, dashLine);
	    // printStackTrace writes to out directly; out cannot be null here, because a null out was
	    // replaced with standard output above.
	    exception.printStackTrace(out);
	}

	print(out, dashLine);
	print(out, "\n");
    }
    
    public static void showNotImplemented(Component c) {
	UIOptionPane.showNotImplemented(c);
    }	

    /**
     * The first call starts the clock, so it reports 0ms; later calls report the time since that
     * first call, for example 1500ms a second and a half later.
     */
    public static void debugPrintLapseTime(String msg) {;
	if (startTime == 0)
	    startTime = System.currentTimeMillis();
	long now = System.currentTimeMillis();
	println( "[LapseTime=" + (now - startTime) + "ms] " + msg);
    }

    public static Comparator getStringComparator() {
	
	// Built once and shared; it compares toString values, so the order is case-sensitive string
	// order and null elements throw NullPointerException.
	if(stringComparator == null) { 
	    stringComparator = new Comparator() {
		    public int compare(Object o1, Object o2) {
			return o1.toString().compareTo(o2.toString());
		    }
		    
		    public boolean equals(Object o) {
			return super.equals(o);
		    }
		};
	}

	return stringComparator;
    }

    public static void showSplashPanel() {
        // Built only when absent; a click hides the window but keeps it, so a later call shows the
        // same window again.
        if (splashPanel == null) {
            splashPanel = new JWindow();
            splashPanel.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent me) {
                    if (splashPanel != null)
                        splashPanel.setVisible(false);
                }
            });
            splashPanel.getContentPane().setLayout(new BorderLayout());
            ImageIcon imageIcon =
                UIIcons.getImageIconFor(UIIcons.SPLASH_ICON);
            // Without the image the window is dropped and nothing is shown; the next call tries
            // again.
            if (imageIcon == null) {
                println("Could not find splash screen image: "
                    + UIIcons.SPLASH_ICON);
                splashPanel = null;
                return;
            }
            splashPanel.getContentPane().add(new JLabel(imageIcon));
            int splashWidth = imageIcon.getIconWidth();
            int splashHeight = imageIcon.getIconHeight();
            Dimension screenRectangle =
                Toolkit.getDefaultToolkit().getScreenSize();
            // Centres the image on the screen; a 400x300 image on a 1024x768 screen goes to (312,
            // 234).
            double splashX = (screenRectangle.getWidth() - splashWidth) / 2.0;
            double splashY = (screenRectangle.getHeight() - splashHeight) / 2.0;
            splashPanel.setBounds(
                (int) splashX, (int) splashY, splashWidth, splashHeight);
        }
        splashPanel.setVisible(true);
    }

    public static void hideSplashPanel() {
        if (splashPanel != null) {
            splashPanel.setVisible(false);
            // Dropping the reference makes the next showSplashPanel build a fresh window.
            splashPanel = null;
        }
    }

    /**
     * Paints its image stretched to the panel's current size, and reports the image's own size as
     * its minimum and preferred size; AWT gives -1 for a width or height that is not yet known.
     */
    public static class ImagePanel extends JPanel {
        private Image image;
        public ImagePanel(Image image) {
            this.image = image;
            setSize(image.getWidth(this), image.getHeight(this));
        }

        protected void paintComponent(Graphics g) {
            super.paintComponent(g);
            g.drawImage(image, 0, 0, getSize().width, getSize().height,
                    0, 0, image.getWidth(this), image.getHeight(this), this);
        }

        public Dimension getMinimumSize() {
            return new Dimension(image.getWidth(this), image.getHeight(this));
        }

        public Dimension getPreferredSize() {
            return new Dimension(image.getWidth(this), image.getHeight(this));
        }
    }


  /**
   * Returns comp itself when it is an instance of c, otherwise its nearest ancestor of class c
   * found by SwingUtilities, or null. Null arguments, and classes that are neither interfaces nor
   * Container subclasses, are reported as implementation errors and give null.
   */
  public static Container getAncestorOfClass(Class c, Component comp) {
    if (comp == null || c == null) {
      printImplementationError("UIUtils.getAncestorOfClass", "null argument");
      return null;
    }
    if (!c.isInterface() && !(containerClass == null ? (containerClass =
        classForName("java.awt.Container")) : containerClass).isAssignableFrom(c)) {
      printImplementationError("UIUtils.getAncestorOfClass", "Not a Container class [" + c.getName() + "]");
      return null;
    }
    if (c.isInstance(comp)) {
      return (Container)comp;    
    }
    return SwingUtilities.getAncestorOfClass(c, comp); 
  }

  /**
   * Any Dialog ancestor wins; a Frame is looked for only when there is none, so a dialog inside a
   * frame returns the dialog.
   */
  public static Window getAncestorWindow(Component comp) {
    Window win = (Window)getAncestorOfClass(
        (dialogClass == null ? (dialogClass =
        classForName("java.awt.Dialog")) : dialogClass), comp);
    if (win == null) {
    win = (Window)getAncestorOfClass(
        (frameClass == null ? (frameClass =
        classForName("java.awt.Frame")) : frameClass), comp);
    }
    return win; 
  }  

   public static Frame getAncestorFrame(Component comp) {  
    return (Frame)getAncestorOfClass(
        (frameClass == null ? (frameClass =
        classForName("java.awt.Frame")) : frameClass), comp);
  }

  public static Dialog getAncestorDialog(Component comp) {  
    return (Dialog)getAncestorOfClass(
        (dialogClass == null ? (dialogClass =
        classForName("java.awt.Dialog")) : dialogClass), comp);
  }
  
  /**
   * Centred sub-rectangle of the given proportions, placed relative to the rectangle's own origin,
   * with its x and y ignored; 800x600 with 0.5 and 0.5 gives (200, 150, 400, 300).
   */
  public static Rectangle getCenterRectangleFrom(Rectangle rectangle, 
                              double proportionX, double proportionY) {
    int newX = (int)(rectangle.getWidth() * (1.0 - proportionX) / 2.0);                          
    int newY = (int)(rectangle.getHeight() * (1.0 - proportionY) / 2.0);
    Rectangle r = new Rectangle(newX, newY, 
                    (int)(proportionX * rectangle.getWidth()), 
                    (int)(proportionY * rectangle.getHeight()));
    return r;  
  }
   
  public static void makeFontPlain(JComponent component) { 
    // Also forces black text.
    component.setFont(component.getFont().deriveFont(Font.PLAIN));
    component.setForeground(Color.black);
  }
 
 // Title border for panels.
  public static JPanel createBorderedPanel(final String title,final LayoutManager l) {
    // A zero-thickness line border shows only the title; a null layout leaves JPanel's default
    // layout in place.
    Border b = new TitledBorder(new LineBorder(Color.black, 0), title);
    JPanel p = new JPanel();
    UIUtils.makeFontPlain(p);
    p.setBorder(b);  
    if (l != null)
        p.setLayout(l);
    UIUtils.makeFontPlain(p);
    return p;  
  }  

  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the lazy
   * lookups inside conditional expressions need no try block.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
