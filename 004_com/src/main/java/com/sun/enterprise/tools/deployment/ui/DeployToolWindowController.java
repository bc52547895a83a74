package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.tools.deployment.main.DeployTool;

/** 
 * Holds the DeployTool instance for the deploytool window.
 */

public class DeployToolWindowController {
	
	/**
	 * Set once in the constructor and never changed here.
	 */
	private DeployTool deployTool;

	public DeployToolWindowController(DeployTool deployTool) {
		this.deployTool=deployTool;
	}
	public DeployTool getDeployTool() {
		return deployTool;
	}
	
}
