/*
 * A script whose preCheck always passes. Its runScript returns right after starting a separate
 * thread that runs remoteWatcher, so the caller does not wait for that work.
 */
package com.sun.enterprise.tools.deployment.ui.script;

import java.util.Vector;

public class RemoteScript extends Script {

  private Vector scripts = new Vector();

  public RemoteScript() {}

  public boolean preCheck() {
    return true;
  }

  public void runScript() throws ScriptException {
    Runnable remoteWatcherRun = new Runnable() {
      public void run() {
        remoteWatcher();
      }
    };

    Thread remoteWatcherThread = new Thread(remoteWatcherRun);
    remoteWatcherThread.start();
  }

  private void remoteWatcher() {
    
  }

}
