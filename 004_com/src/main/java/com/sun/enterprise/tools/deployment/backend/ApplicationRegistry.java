package com.sun.enterprise.tools.deployment.backend;

import java.io.File;

/**
 * This is intended to hide any information about disk layout
 * of where we swap out Application jar files to disk, find them etc.
 */


public class ApplicationRegistry {
	
	private File workingDirectory;
	
	
	ApplicationRegistry(File workingDirectory) {
		this.workingDirectory = workingDirectory;
	}
	
	protected File newApplicationJarFile(String shortName) {
		// The millisecond suffix keeps repeated deployments of one short name apart, e.g. "shop"
		// gives shop<millis>.jar.
		long timestamp = System.currentTimeMillis();
		return new File( workingDirectory, shortName + timestamp + ".jar");
	}
	
	protected File newEjbClientJarFile(String shortName) {
		// There is no timestamp here, so one short name always maps to the same client jar file.
		return new File( workingDirectory, shortName + "Client.jar" );
	}
	
	protected File newEjbServerJarFile(String shortName) {
		// The timestamp sits before the "Server.jar" suffix.
		return new File( workingDirectory, shortName + System.currentTimeMillis() + "Server.jar" );
	}
	
}
