/*
 * Scripted operations on the deploytool GUI, built on ScriptRunner primitives that find windows by
 * title, find controls by label, and press buttons and menus. Each method replays what a user
 * would do: pick a node in the tree, open a menu, fill a dialog and step through a wizard with
 * Next and Finish. Fixed pauses after steps that open windows give the UI time to appear before
 * the next lookup. The wizard helpers return the dialog so callers such as createSimpleJSP can
 * keep filling pages, with finishWizard closing a wizard.
 */
package com.sun.enterprise.tools.deployment.ui.script;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.tools.deployment.ui.utils.Wizard;

import java.awt.Window;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JDialog;

public class Deploytool extends ScriptRunner {

  private Script script = null;

  public Deploytool() {}

  public Deploytool(Script script) {
    this.script = script;
  }

  /**
   * get script source file
   */
  public String getScriptSource() {
    // "???" stands in for the source when the runner was built without a script.
    return ((script!=null) ? script.getScriptSource() : "???");
  }


  /**
   * close all objects
   */
  public void closeAllObjects() throws ScriptException {
    Vector apps = DT.getModuleManager().getApplications();
    for (Enumeration e = apps.elements(); e.hasMoreElements();) {
      Application app = (Application) e.nextElement();
      // Each application must be selected in the tree first, because File > Close acts on the
      // current selection.
      selectTreeDescriptor(app.getName());
      selectMenuItem(new String[] {"File", "Close"});
    }
  }

  /**
   * create a new application
   */
  public void newApplication(String newAppFile) throws ScriptException {
    selectMenuItem(new String[] {"File", "New", "Application"});

    // find UI.
    Window appWin = findWindow("New Application");

    // the input file name field
    setTextField(appWin, "Application File Name", newAppFile);

    // click 'ok'
    clickButton(appWin, "OK");

    // a confirmation dialog may appear here
    try {
      // If no confirmation appears, findWindow throws a ScriptException. It is swallowed on
      // purpose so the missing dialog is not treated as an error.
      Window confirmWin = findWindow("Confirmation Dialog");
      clickButton(confirmWin, "Yes");
    } catch (ScriptException se) {

    }
  }


  public void simpleObjectDeploy(String target, String server,
                                 boolean rtnClientJar)
    throws ScriptException {

    // find the UI.
    findWindow("Application Deployment Tool");
    selectTreeDescriptor(target);
    selectMenuItem(new String[] {"Tools", "Deploy..."});
    pause(3000);

    // find the deploy dialog
    Window depWin = findWindow("Deploy "+target);

    // The deploy dialog offers both choices as combo boxes, which are set by their labels before
    // any page is advanced.
    selectComboBox(depWin, "Object to Deploy", target);
    selectComboBox(depWin, "Target Server", server);

    if (rtnClientJar == true) {
      JCheckBox clientJarCB = (JCheckBox) findComponent(depWin,JCheckBox.class,
        "Return Client");
      clientJarCB.setSelected(true);
    }

    // The deploy wizard has three pages after the first, hence three Next clicks before Finish.
    clickButton(depWin, "Next");
    pause(2000);
    clickButton(depWin, "Next");
    pause(1000);
    clickButton(depWin, "Next");
    pause(1000);
    clickButton(depWin, "Finish");
    pause(1000);

    // Waits for the progress window to show, then leaves a long fixed interval for deployment
    // before checking whether an Error Dialog appeared.
    findWindow("Deployment Progress");
    pause(20000);
    findWindow("Error Dialog", 5000, false);
  }


  /**
   * save the specified object
   */
  protected void saveObject(String target) throws ScriptException {
    findWindow("Application Deployment Tool");
    selectTreeDescriptor(target);
    selectMenuItem(new String[] {"File", "Save"});
    pause(3000);
  }


  /**
   * start the create ejb wizard
   */
  public JDialog newEjbWizard() throws ScriptException {
    selectMenuItem(new String[] {"File", "New", "Enterprise"});
    pause(3000);

    // find the window
    JDialog win = (JDialog) findWindow("New Enterprise Bean");
    // The wizard may open on an Introduction page. Skipping it means callers always start on the
    // first page with real fields.
    if (win.getTitle().endsWith("Introduction")) {
      clickButton(win, "Next");
    }

    return win;
  }


  /**
   * start the new war wizard
   */
  public JDialog newWarWizard() throws ScriptException {
    selectMenuItem(new String[] {"File", "New", "Web"});
    pause(3000);

    // find the window
    JDialog win = (JDialog) findWindow("New Web Component");
    if (win.getTitle().endsWith("Introduction")) {
      clickButton(win, "Next");
    }

    return win;
  }


  /**
   * finish the wizard
   */
  public void finishWizard(Window win, boolean gotoEnd)
    throws ScriptException {
    // Rejects any window that is not a Wizard before casting.
    if (! (win instanceof Wizard))
      error("Not a 'Wizard' Window");

    Wizard ejbWin = (Wizard) win;
    if (gotoEnd) {
      // When gotoEnd is true, pages are advanced until the title ends with "Review Settings". When
      // it is false, Finish is pressed on the current page.
      while (! ejbWin.getTitle().endsWith("Review Settings"))
        clickButton(ejbWin, "Next");
    }

    clickButton(ejbWin, "Finish");
  }


  /**
   * create a simple jsp page
   */
  public void createSimpleJSP(String warBundle, String appName, String jspName)
    throws ScriptException {

    // start the new war wizard
    JDialog warWin = newWarWizard();

    // war page
    selectRadioButton(warWin, "Add to");
    // Combo entries read "bundle (application)", e.g. warBundle "MyWar" and appName "MyApp" select
    // "MyWar (MyApp)".
    selectComboBox(warWin, "$.WarChooser", warBundle+
      " ("+appName+")");
    clickButton(warWin, "Next");

    // component type page
    selectRadioButton(warWin, "JSP");
    clickButton(warWin, "Next");

    // web component page
    selectComboBox(warWin, "JSP Filename", jspName);
    // The component name is the file name without its last extension plus "Jsp", so "hello.jsp"
    // gives "helloJsp". A name with no dot makes lastIndexOf return -1, and substring then throws
    // StringIndexOutOfBoundsException.
    String name=jspName.substring(0, jspName.lastIndexOf("."))+"Jsp";
    setTextField(warWin, "Web Component Name", name);
    clickButton(warWin, "Next");

    // parms
    clickButton(warWin, "Next");

    // aliases
    UITitledTable table = (UITitledTable)
    findComponent(warWin, UITitledTable.class,
        "Component Aliases");
    // Add inserts an alias row, which setTableValues then fills with "/" plus the JSP file name,
    // e.g. "/hello.jsp".
    clickButton(warWin, "Add");
    setTableValues(table, null, "", new String[] {"/"+jspName});
    clickButton(warWin, "Next");

    //finish
    clickButton(warWin, "Finish");

  }

}
