/*
 * Loads a script class by name through a settable class loader, creates it by reflection and runs
 * it on its own thread, reporting success or failure through dialogs or only the log, depending on
 * the interactive flag. The constructor does the lookup, type check, instantiation and preCheck,
 * then starts the thread. run() executes the script between adding and removing the window
 * activation listener and, when interactive, passes the outcome to the event queue for
 * _scriptCompleted. Static helpers load and save configuration properties, trying classpath
 * resources before a file in the config directory. A static AWT listener, installed when the class
 * loads, tracks the mouse and on F12 prints details about the component under the cursor and
 * whether a ScriptRunner can find it.
 */
package com.sun.enterprise.tools.deployment.ui.script;

import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.utils.UIActionDispatcher;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfigProperties;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledList;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTree;
import com.sun.enterprise.tools.deployment.ui.utils.WinTools;
import com.sun.enterprise.util.Print;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.util.Iterator;
import java.util.Vector;

import javax.help.CSH;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;

public class RunScript extends Thread {
  private static final String CONFIG_EXTENSION = ".conf";
  private static final String DFT_CONFIG  = "TestHarness.conf";
  private static final String REASON_UNKNOWN = "Reason Unknown";

  private static final String SCRIPT_SUCCESSFUL = "Script completed successfully";
  private static final String SCRIPT_FAILED = "Script failed:";

  public static String SCRIPT_PACKAGE =
	UIConfig.UI_PACKAGE+"script";
  
  /**
   * Starts null, and getScriptClass and getConfigProperties call methods on it directly, so
   * setClassLoader must be called before scripts are run or configs are loaded.
   */
  private static ClassLoader classLoader;

  protected Script script = null;
  protected boolean interactive = true;
  /**
   * testPassed and errorMessage are written by run on the script thread and later read by
   * _scriptCompleted on the event thread.
   */
  private boolean testPassed = false;
  private String errorMessage=null;

  /**
   * Created lazily and reused, so a later disable removes the same listener instance that was
   * added; the runner is likewise created on the first F12 inspection.
   */
  private static ComponentCheckListener compCheckListener;
  private static ScriptRunner  compInfoScriptRunner;

  // Initialize
  static {
    Print.dprintln("RunScript global initialization");

    classLoader = null;
    compCheckListener= null;
    compInfoScriptRunner = null;

    // Runs at class load, so the F12 component inspector is active as soon as RunScript is first
    // used.
    RunScript.setComponentCheckEnabled(true);
  }

  public static void setClassLoader(ClassLoader cl) {
	classLoader = cl;
  }
  
  public static ClassLoader getClassLoader() {
    return (classLoader);
  }

  public static void runScript(String scriptName, Boolean interactive,
  Object arg)
  {
    // Null or empty names are ignored without any message; otherwise the constructor does all the
    // work and starts the thread itself, so the new object need not be kept.
    if(scriptName == null || scriptName.equals("")) {
      // No Script!
    } else {
      new RunScript(scriptName,interactive,arg);
    }
  }

  public static void runScript(String scriptName, Boolean interactive)
  {
    runScript(scriptName, interactive, null);
  }

public static void runScript(String scriptName, boolean interactive)
  {
    runScript(scriptName, new Boolean(interactive), null);
  }

  /**
   * Returns null instead of throwing, which lets the constructor retry with a package-qualified
   * name.
   */
  private static Class getScriptClass(String className) {
	Class res;
	ClassLoader cl = getClassLoader();
	try {
	  res =  cl.loadClass(className);
	}
	catch (ClassNotFoundException ex) {
	  res = null;
	}
	return (res);
  }
  
  private RunScript(String scriptName, Boolean interactive,
  Object arg)
  {
    this.interactive = interactive.booleanValue();

    Class scriptClass = getScriptClass(scriptName);
    // For example, "Foo" is tried as given, then as SCRIPT_PACKAGE + ".Foo"; a name already
    // starting with the package is not prefixed a second time.
    if (scriptClass == null)
	  if (!scriptName.startsWith(SCRIPT_PACKAGE)) 
		scriptClass = getScriptClass(SCRIPT_PACKAGE+"."+scriptName);

    if (scriptClass == null) {
      showErrorMessage("Script not found:\n"+scriptName);
      return;
    }

    // Checked before the cast below so a wrong class gets a readable message instead of a
    // ClassCastException.
    if(!Script.class.isAssignableFrom(scriptClass)) {
      String cName = scriptClass.getName();
      showErrorMessage("Not a subclass of Script:\n"+cName);
      return;
    }
    try {
      // With an argument, the class needs a public constructor taking Object; without one, a
      // no-arg constructor is used. Any failure is reported, and the thread is not started.
      if (arg != null) {
        Constructor c = scriptClass.getConstructor(new Class [] {Object.class});
        this.script = (Script)c.newInstance(new Object [] { arg });
      } else {
        this.script = (Script)scriptClass.newInstance();
      }
      this.script.setRunScriptThread(this);
      this.script.setInteractive(this.interactive);
    }
    catch(Exception ex) {
      Print.printStackTrace("Error instantiating script class", ex);
      showErrorMessage("Unable to instantiate script class:\n"+
	  scriptClass.getName());
      return;
    }

    // A script may veto its own run here; the thread is then never started and no completion
    // message appears.
    if (!this.script.preCheck()) return;

    this.start();
  }

  public void run()
  {
    ScriptRunner.addWindowActivationListener();
    try {
      script.runScript();
      // Reached only when runScript returns normally; a ScriptException leaves testPassed false
      // and keeps its message for the report.
      testPassed = true;
    }
    catch(ScriptException se) {
      this.errorMessage = se.getMessage();
      testPassed = false;
    }
    ScriptRunner.removeWindowActivationListener();

    if (script.isInteractive()) {
      // The result dialog is shown on the event dispatch thread, and the dispatcher is given the
      // method by name, so renaming _scriptCompleted requires changing this string.
      EventQueue.invokeLater(new UIActionDispatcher(this, "_scriptCompleted"));
    } else {
      if (!testPassed) {
        String msg = this.errorMessage != null ?
          this.errorMessage : REASON_UNKNOWN;
	    logMessage(SCRIPT_FAILED+" "+msg);
      } else {
	    logMessage(SCRIPT_SUCCESSFUL);
      }
    }
  }

  public void _scriptCompleted() {
    if (!testPassed) {
      // A failure without a message is reported as "Reason Unknown".
      String msg = this.errorMessage != null ? this.errorMessage : REASON_UNKNOWN;
      showErrorMessage(SCRIPT_FAILED+"\n"+msg);
    } else {
      showInfoMessage(SCRIPT_SUCCESSFUL);
    }
  }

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
    if (isInteractive())
      UIOptionPane.showInfoDialog(DT.getApplicationFrame(), msg);
  }
  protected boolean showConfirmMessage(String msg, boolean dftVal) {
        // When not interactive, no dialog appears and dftVal is the answer; either way the answer
        // is logged, e.g. "Overwrite? [true]".
        boolean rtn = isInteractive() ?
            UIOptionPane.showConfirmDialog(DT.getApplicationFrame(), msg) :
            dftVal;
        logMessage(msg+" ["+rtn+"]");
        return rtn;
  }

  public void logMessage(String m) {
      // Messages logged before a script exists, such as "Script not found", carry no source
      // prefix.
      String msg = this.script != null ?
	      "{"+this.script.getScriptSource()+"} "+m : m;
      // Strip newlines so the message prints on a single line
      msg = msg.replace('\n', ' ');
      Print.println(msg);
  }

  /* Configuration Properties Support: */

  public static UIConfigProperties getConfigProperties(String cfgName) {
    // For example, "MyTest" becomes "MyTest.conf" and is searched before the two testharness
    // names.
    if (!cfgName.endsWith(CONFIG_EXTENSION))
      cfgName += CONFIG_EXTENSION;

    UIConfigProperties cfgProps = new UIConfigProperties();
    
    StringBuffer cfgListStr = new StringBuffer();
    Vector cfgList = new Vector();
    String[] cfgListArr = { cfgName, 
	    "testharness"+CONFIG_EXTENSION, 
	    "TestHarness"+CONFIG_EXTENSION };

    // Duplicates are dropped while keeping order: "testharness" yields only testharness.conf and
    // TestHarness.conf, and the comma list is built for the failure report.
    for (int i=0; i<cfgListArr.length; i++) {
      if (!cfgList.contains(cfgListArr[i])) {
	if (cfgListStr.length() > 0 ) cfgListStr.append(", ");
	cfgListStr.append(cfgListArr[i]);
	cfgList.add(cfgListArr[i]);
      }
    }

    ClassLoader rcl = RunScript.getClassLoader();
    // The first resource that loads without an IOException is returned; a read error moves on to
    // the next name.
    for (Iterator i = cfgList.iterator(); i.hasNext(); ) {
      String name = (String) i.next();
      InputStream ris = rcl.getResourceAsStream(name);
      if (ris != null) {
	try {
	  Print.println("Loading TestHarness config resource: "+name);
	  cfgProps.loadStream(ris);
	  return cfgProps;
	}
	catch (IOException ioe) {
	  Print.println("Error loading: "+name+" => "+ioe);
	}
      }
    }
    
    // The file fallback looks only for testharness.conf in the config directory, not for the
    // requested name.
    File cfgFile = new File(UIConfig.getConfigDirectory(), "testharness"+CONFIG_EXTENSION);
    if (cfgFile.exists()) {
      Print.println("Loading TestHarness config file: "+cfgFile);
      try {
	cfgProps.loadFile(cfgFile);
	return cfgProps;
      }
      catch (Exception ex) {
	Print.println("Unable to load config: "+cfgFile);
      }
    }

    Print.println("\n");
    Print.println("Unable to locate TestHarness runtime config in the following locations:");
    Print.println("  - Classpath resources: "+cfgListStr); 
    Print.println("  - Config File: "+cfgFile);
    Print.println("Returning empty config");
    Print.println("\n");
    // Callers always get a non-null object, empty when nothing was found.
    return (cfgProps);
  }
  
  public static boolean saveConfigProperties(UIConfigProperties cfgProps) {
    return saveConfigProperties(cfgProps, null);
  }

  public static boolean
  saveConfigProperties(UIConfigProperties cfgProps, String header) {

    if (cfgProps == null) return false;
    // Refuses null, the shared UI config object, and properties without a backing file; true is
    // returned only when the save succeeds.
    if (cfgProps == UIConfig.getConfigProperties()) return false;
    if (cfgProps.getConfigFile() != null) {
      try {
        cfgProps.save(header != null ? header : " Script Configuration");
	return true;
      } catch (IOException ioe) {
	Print.dprintStackTrace("Unable to save config", ioe);
        return false;
      }
    }

    return false;
  }

  /* Component Location/State Debug: */

  public static void setComponentCheckEnabled(boolean flag) {
    Toolkit tk = Toolkit.getDefaultToolkit();
    if (flag) {
      if (compCheckListener == null) 
	compCheckListener= new ComponentCheckListener();
      // Key events trigger the inspection and mouse motion events track the cursor; other event
      // types are not delivered to the listener.
      tk.addAWTEventListener(compCheckListener, AWTEvent.KEY_EVENT_MASK|AWTEvent.MOUSE_MOTION_EVENT_MASK);
    } else {
      tk.removeAWTEventListener(compCheckListener);
    }
  }

  private static class ComponentCheckListener implements AWTEventListener {
    /**
     * Kept in screen coordinates so it stays usable when the F12 key event comes from a different
     * component than the last mouse move.
     */
    private Point lastCursor = null;
    public void eventDispatched(AWTEvent ev) {
      if (ev instanceof MouseEvent) {
	MouseEvent me = (MouseEvent) ev;
	if (me.getID() == MouseEvent.MOUSE_MOVED) {
	  Component c = (Component) me.getSource();
	  Point p = (Point) me.getPoint().clone();
	  SwingUtilities.convertPointToScreen(p, c);
	  this.lastCursor = p;
	}
      } else if (ev instanceof KeyEvent) {
	KeyEvent ke = (KeyEvent) ev;
	if (ke.getID() == KeyEvent.KEY_PRESSED && 
	    ke.getKeyCode() == KeyEvent.VK_F12) {
	  Component c = (Component) ke.getSource();
	  Window win = WinTools.getAncestorWindow(c);
	  if (this.lastCursor != null) {
	    Point winLoc = (Point) this.lastCursor.clone();
	    // The screen point is mapped into the window of the key's source, the deepest component
	    // there is found, and the point is then mapped into that component.
	    SwingUtilities.convertPointFromScreen(winLoc, win);
	    Component topc = win.findComponentAt(winLoc);
	    Point compLoc = SwingUtilities.convertPoint(win, winLoc, topc);
	    showComponentInfo(topc, compLoc, false);
	  } else {
	    Print.dprintln("Cursor location is unknown!");
	  }
	  // Consumed so F12 is not also handled by the focused component.
	  ke.consume();
	}
      }
    }

  }

  private static void showComponentInfo(Component c, Point loc, boolean showAncestry) {
    if (compInfoScriptRunner == null)
      compInfoScriptRunner = new ScriptRunner();

    if (c == null) return;

    // Walk up to the enclosing recognized component
    Component p = c;
    // Climbs from a Swing part to the titled wrapper a script would address, e.g. a JButton arrow
    // inside a JComboBox inside a UITitledComboBox climbs twice; the loop stops at the first
    // component no rule matches. A JLabel climbs only when its direct parent is a UITitledBox.
    while (true) {
      Container parent = p.getParent();
      if (p instanceof JButton) {
		// Check for parent JComboBox
		if ((parent = getParent(p, JComboBox.class)) != null) {
		  p = parent;
		  continue;
		}
      } else if (p instanceof JComboBox) {
		// Check for parent UITitledComboBox
		if ((parent = getParent(p, UITitledComboBox.class)) != null) {
		  p = parent;
		  continue;
		}
      } else if (p instanceof JTextField) {
		// Check for parent UITitledTextField
		if ((parent = getParent(p, UITitledTextField.class)) != null) {
		  p = parent;
		  continue;
		}
      } else if (p instanceof JLabel && parent instanceof UITitledBox) {
		// Parent Box
		p = parent;
		continue;
      } else if (p instanceof JTable || p instanceof JTableHeader) {
		// Check for parent UITitledTable
		if ((parent = getParent(p, UITitledTable.class)) != null) {
		  p = parent;
		  continue;
		}
      } else if (p instanceof JViewport) {
		  // Check for parent UITitledBox
		  if ((parent = getParent(p, UITitledBox.class)) != null) {
			p = parent;
			continue;
		  }
	  } else if (p instanceof JTree) {
		// Check for parent UITitledTree
		if ((parent = getParent(p, UITitledTree.class)) != null) {
		  p = parent;
		  continue;
		}
      } else if (p instanceof JList) {
		// Check for parent UITitledList
		if ((parent = getParent(p, UITitledList.class)) != null) {
		  p = parent;
		  continue;
		}
      }
	  break;
    }

    // The point is converted from the original component into the recognized one, so the title
    // lookup uses the right location.
    Point parLoc = SwingUtilities.convertPoint(c, loc, p);

    // Show Component Info
    String  className;
    
    className = getRecognizedClass(p.getClass()).getName();
    int cnp = className.lastIndexOf(".");
    // Keeps only the simple class name, e.g. "UIButton".
    if (cnp >= 0) className = className.substring(cnp+1);

    Window w = WinTools.getAncestorWindow(p);
    Dimension  wd = w.getSize();
    String wt = ScriptRunner.getComponentTitle(w);
    String pt = ScriptRunner.getComponentTitle(p, parLoc);
    String sel = ScriptRunner.getComponentSelection(p);

    String si = "";
    if (p instanceof UITitledBox) {
      String id = ((UITitledBox)p).getScriptId();
      // A script id, when set, is printed in brackets after the title.
      if (id != null) si = "  [\""+id+"\"]";
    }

    Print.println("");
    Print.println("Class    : "+className);
    Print.println("Title    : \""+pt+"\""+si);
    Print.println("Selection: \""+sel+"\"");
    Print.println("Window   : \""+wt+"\"  ["+wd.width+"/"+wd.height+"]");
    if (p instanceof UIHelpButton) {
      Print.println(
	  "HelpID   : \""+((UIHelpButton)p).getHelpID()+"\"");
    } else {
      Print.println(
	  "HelpID   : \""+CSH.getHelpIDString(p)+"\"");
    }

    // Script Validate
    try {
      
      // Repeats the lookup a script would do, finding the window by title and then the component
      // by class and title; any Throwable is reported as "No" with its message.
      Window fw = compInfoScriptRunner.findWindow (wt);
      compInfoScriptRunner.findComponent (fw, p.getClass(), pt);
      Print.println("Found?   : Yes");
    }
    catch (Throwable t) {
      Print.println("Found?   : No ("+t.getMessage()+")");
    }

    // The F12 path passes false, so the parent chain is printed only by other callers.
    if (showAncestry) {
      Vector list = new Vector();
      Print.println("Parents  : ");
      for (Component cc = p; cc != null; cc = cc.getParent())
	Print.println("     ==> "+UIUtils.debugClassName(cc));
    }
  }

  /**
   * Tabbed panes and UIButton subclasses map to their base type; any other class climbs its
   * superclasses past nested or anonymous ($) and look-and-feel (.plaf.) classes, e.g. an
   * anonymous JPanel subclass reports JPanel.
   */
  private static Class getRecognizedClass(Class c) {
    if (JTabbedPane.class.isAssignableFrom(c))
      return JTabbedPane.class;

    if (UIButton.class.isAssignableFrom(c))
      return UIButton.class;

    String n = c.getName();
    while (n.indexOf("$") >= 0 || n.indexOf(".plaf.") >= 0) {
      c = c.getSuperclass();
      n = c.getName();
    }

    return c;
  }

  /**
   * Returns the nearest ancestor of the given class, which lets the walk above skip intermediate
   * containers such as scroll panes.
   */
  private static Container getParent(Component comp, Class parentClass) {
    return (WinTools.getAncestorOfClass(parentClass, comp));
  }
}
