/*
 * Runs a fixed list of scripts as one, currently holding only CmpCustomerScript. preCheck succeeds
 * only if every script's check succeeds, stopping at the first failure. runScript then runs the
 * scripts in list order.
 */
package com.sun.enterprise.tools.deployment.ui.script;

import java.util.Enumeration;
import java.util.Vector;

public class MultiScript extends Script {

  private Vector scripts = new Vector();

  public MultiScript() {
    scripts.add(new CmpCustomerScript());
  }

  public boolean preCheck() {
    for (Enumeration e = scripts.elements(); e.hasMoreElements();) {
      Script s = (Script) e.nextElement();
      if (s.preCheck() == false) {
        return false;
      }
    }
    return true;
  }

  public void runScript() throws ScriptException {
    for (Enumeration e = scripts.elements(); e.hasMoreElements();) {
      Script s = (Script) e.nextElement();
      // An exception from one script propagates immediately, so later scripts do not run.
      s.runScript();
    }
  }
}
