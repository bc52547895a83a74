/*
 * Installs a process-wide security policy once, chosen by system properties. A
 * java.security.Policy class named by the 1.4 property is tried first; otherwise a
 * javax.security.auth.Policy class named by the 1.3 property is used. The chosen class is
 * instantiated reflectively, installed and refreshed, and POLICY_INSTALLED is then set so later
 * calls return early. A class that fails to load or is not the expected type is logged and
 * rethrown as a RuntimeException; with neither property set, the JDK default policy stays in
 * place.
 */
package com.sun.enterprise.security;

import java.util.logging.Level;
import java.util.logging.Logger;

public class PolicyLoader {

	private static final Logger logger = Logger.getLogger("javax.security.j2ee");

	// Version of the policy provider to use , 1.3 or 1.4
	// as System Properties
	public static final String POLICY_PROVIDER_14 = "javax.security.jacc.policy.provider";
	public static final String POLICY_PROVIDER_13 = "javax.security.jacc.auth.policy.provider";
	// Default server policy file
	public static final String DEFAULT_SERVER_POLICY = System.getProperty(
			"com.sun.enterprise.home") + "/lib/security/server.policy";
	/**
	 * Set only after a policy has been installed and refreshed; once it is true, loadPolicy does
	 * nothing.
	 */
	public static boolean POLICY_INSTALLED = false;

	public static void loadPolicy() {

		// policy already installed ?
		if (POLICY_INSTALLED) {
			logger.log(Level.FINE,
					"Policy Already Installed. Will not re-install");
			return;
		}

		String javaPolicy =
				System.getProperty(POLICY_PROVIDER_14);
		// The 1.4 provider wins: a successful load returns here and any failure throws, so the 1.3
		// property is read only when this one is unset.
		if (javaPolicy != null) {
			try {
				logger.log(Level.FINE, "Loading Policy = " + javaPolicy);
				// Needs an accessible no-argument constructor; otherwise IllegalAccessException or
				// InstantiationException is caught below.
				Object obj = Class.forName(javaPolicy).newInstance();
				if (obj instanceof java.security.Policy) {
					java.security.Policy policy = (java.security.Policy) obj;
					java.security.Policy.setPolicy(policy);
					policy.refresh();
					logger.log(Level.FINE, " Default Server policy loaded! ");
					POLICY_INSTALLED = true;
					return;
				} else {
					logger.log(Level.SEVERE, "plcyloader.not14");
					throw new RuntimeException(javaPolicy
							+ "is not a type of java.security.Policy");
				}
			} catch (ClassNotFoundException cnfe) {
				logger.log(Level.SEVERE, "plcyloader.instantiationerror", cnfe);
				throw new RuntimeException(cnfe);
			} catch (IllegalAccessException iae) {
				logger.log(Level.SEVERE, "plcyloader.instantiationerror", iae);
				throw new RuntimeException(iae);
			} catch (InstantiationException ie) {
				logger.log(Level.SEVERE, "plcyloader.instantiationerror", ie);
				throw new RuntimeException(ie);
			}
		}

		javaPolicy =
				System.getProperty(POLICY_PROVIDER_13);

		if (javaPolicy != null) {
			try {
				Object obj = Class.forName(javaPolicy).newInstance();
				if (obj instanceof javax.security.auth.Policy) {
					javax.security.auth.Policy policy = (javax.security.auth.Policy) obj;
					javax.security.auth.Policy.setPolicy(policy);
					// Set after setPolicy and before refresh(), so the server policy path is
					// already in the system properties when the new policy reloads.
					System.setProperty("provider.url.1",
							DEFAULT_SERVER_POLICY);
					policy.refresh();
					logger.log(Level.INFO, " Default Server policy loaded! ");
					POLICY_INSTALLED = true;
					return;
				} else {
					logger.log(Level.SEVERE, "plcyloader.not13");
					throw new RuntimeException(javaPolicy
							+ "is not a type of javax.security.auth.Policy");
				}
			} catch (ClassNotFoundException cnfe) {
				logger.log(Level.SEVERE, "plcyloader.instantiationerror", cnfe);
				throw new RuntimeException(cnfe);
			} catch (IllegalAccessException iae) {
				logger.log(Level.SEVERE, "plcyloader.instantiationerror", iae);
				throw new RuntimeException(iae);
			} catch (InstantiationException ie) {
				logger.log(Level.SEVERE, "plcyloader.instantiationerror", ie);
				throw new RuntimeException(ie);
			}
		}

		logger.log(Level.FINE,
				"Policy Implementation file not defined. Will use the default JDK Policy implementation");
	}
}
