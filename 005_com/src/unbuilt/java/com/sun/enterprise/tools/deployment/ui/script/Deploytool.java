/*
 * Drives the deployment tool's GUI from a script thread, using the inherited helpers to pick menu
 * paths, find windows by title, fill fields and click buttons by label. Each public method replays
 * one user task as a fixed sequence of steps. Pauses between steps give the event queue time to
 * open the next window before it is looked up. The two wizard-opening methods return the dialog so
 * a caller can fill its pages and then pass it to finishWizard.
 */
package com.sun.enterprise.tools.deployment.ui.script;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.tools.deployment.main.ApplicationManager;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.Wizard;
import com.sun.enterprise.tools.deployment.ui.utils.UIDisplayNameBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;

import java.awt.Window;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JDialog;

/** "Script" API for the "Deploytool" UI components.
  *
  * Methods of the form "simpleXXXXX" prompt for little or no user input.
  */
public class Deploytool extends ScriptRunner {

    /**
     * Script that created this object; it is only consulted for the source name reported by
     * getScriptSource.
     */
    private Script script = null;

    public Deploytool(Script script) {
	this.script = script;
    }

    /** The ID of the script calling these methods
      */
    public String getScriptSource() {
	return script.getScriptSource();
    }


    /******************************************
     *  UI Specific Methods
     */

     public void closeAllObjects() 
	throws ScriptException
     {
        ApplicationManager appMgr = DT.getApplicationManager();
        Vector apps = appMgr.getApplications();
        for (Enumeration e = apps.elements(); e.hasMoreElements(); ) {
            Application app = (Application) e.nextElement();
            // Selecting the application in the tree first makes File > Close act on that
            // application.
            selectTreeDescriptor(app.getName());
            selectMenuItem(new String[]{"File", "Close"});
        }
     }

     public void newApplication(String newAppFile)
	throws ScriptException
     {
        selectMenuItem(new String[]{
                "File",
                "New",
                "Application"
        });

        Window appWin = findWindow("New Application");
        setTextField(appWin, "Application File Name", newAppFile);
        clickButton(appWin, "OK");

        // The confirmation dialog is optional. If findWindow throws because it is absent, the
        // exception is swallowed and the method returns normally.
        try {
            Window confirmWin = findWindow("Confirmation Dialog");
            clickButton(confirmWin, "Yes");
        } catch (ScriptException se) {
            // ignore if no window was found
        }
     }

     public void simpleObjectDeploy(String target, String server, boolean rtnClientJar)
	throws ScriptException
     {
        findWindow("Application Deployment Tool");
        selectTreeDescriptor(target);
        selectMenuItem(new String[]{"Tools", "Deploy..."});
        // The wait lets the Deploy dialog open before it is looked up by a title built from the
        // target; for example, target "Hello" gives "Deploy Hello".
        pause(3000);
        Window depWin = findWindow("Deploy " + target);
        selectComboBox(depWin, "Object to Deploy", target);
        selectComboBox(depWin, "Target Server", server);
        if(rtnClientJar) {
           // The checkbox is found by its class and its "Return Client" label, then ticked
           // directly instead of clicked.
           JCheckBox clientJarCB = (JCheckBox)findComponent(depWin, JCheckBox.class, "Return Client");
           clientJarCB.setSelected(true);
        }
        // The three Next clicks step through the wizard's intermediate pages, each followed by a
        // pause so the next page is showing before Finish.
        clickButton(depWin, "Next");
        pause(2000);
	clickButton(depWin, "Next");
        pause(1000);
        clickButton(depWin, "Next");
        pause(1000);
        clickButton(depWin, "Finish");
        pause(1000);
        findWindow("Deployment Progress");
        // A fixed twenty-second wait is allowed for deployment before the Error Dialog check.
        pause(20000);
        findWindow("Error Dialog", 5000, false);
     }

     protected void saveObject(String target)
     	throws ScriptException 
     {
        findWindow("Application Deployment Tool");
        selectTreeDescriptor(target);
        selectMenuItem(new String[]{"File", "Save"});
        pause(3000);
     }

     public JDialog newEjbWizard() 
     	throws ScriptException 
     {
        selectMenuItem(new String[]{"File",
                                    "New",
                                    "Enterprise"});
        pause(3000);
        JDialog win = (JDialog)findWindow("New Enterprise Bean");
        // A wizard that opens on its Introduction page is moved past it, so the dialog is returned
        // on its first input page.
        if (win.getTitle().endsWith("Introduction")) {
            clickButton(win, "Next");
        }
        return(win);
     }

     public JDialog newWarWizard() 
     	throws ScriptException 
     {
        selectMenuItem(new String[]{"File",
                                    "New",
                                    "Web"});
        pause(3000);
        JDialog win = (JDialog)findWindow("New Web Component");
        if (win.getTitle().endsWith("Introduction")) {
            clickButton(win, "Next");
        }
        return(win);
     }

     public void finishWizard(Window win, boolean gotoEnd)
     	throws ScriptException
     {
	if (! (win instanceof Wizard)) {
	    error("Not a 'Wizard' Window");
	}
	Wizard ejbWin = (Wizard) win;

	// With gotoEnd false, Finish is clicked on whatever page is showing. Otherwise Next is clicked
	// until the title ends with "Review Settings".
	if (gotoEnd) {
            while (! ejbWin.getTitle().endsWith("Review Settings"))
	    {
		clickButton(ejbWin, "Next");
	    }
	}
        clickButton(ejbWin, "Finish");
     }

     public void createSimpleJSP(String warBundle, String appName, String jspName)
	throws ScriptException
     {
        JDialog warWin = newWarWizard();
        selectRadioButton(warWin, "Add to");

        String id = UIDisplayNameBox.ID_WAR_COMBO;
	// The combo entry pairs bundle and application; for example, "MyWar" and "MyApp" give "MyWar
	// (MyApp)".
	String value = warBundle + " (" + appName + ")";
        selectComboBox(warWin, id, value);
        clickButton(warWin, "Next");
        selectRadioButton(warWin, "JSP");
        clickButton(warWin, "Next");
        selectComboBox(warWin, "JSP Filename", jspName);
        // The extension is replaced by "Jsp"; for example, "index.jsp" becomes "indexJsp". A name
        // with no dot makes lastIndexOf return -1, and substring then throws.
        String name = jspName.substring(0, jspName.lastIndexOf("."));
        name += "Jsp";
        setTextField(warWin, "Web Component Name", name);
        clickButton(warWin, "Next");
        clickButton(warWin, "Next");
        UITitledTable table = (UITitledTable)findComponent(
			warWin, UITitledTable.class, "Component Aliases");
        // Add creates an alias row, and setTableValues then fills it with the JSP path; for
        // example, "index.jsp" becomes "/index.jsp".
        clickButton(warWin, "Add");

        setTableValues(table, null, "", new String[] { "/" + jspName } );

        clickButton(warWin, "Next");
        clickButton(warWin, "Finish");
     }

}
