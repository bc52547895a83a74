/*
 * A static Hashtable maps each EJB bundle descriptor to its deployer for the whole JVM; lookup
 * returns null for a bundle that was never set.
 */
package com.sun.enterprise.deployment;

import java.util.Hashtable;

import com.sun.ejb.PMDeployer;

/** The persistence manager deployer of each deployed EJB bundle, registered by the CMP runtime. */
public class PMDeployerTable {

    private static Hashtable deployers = new Hashtable();

    public static PMDeployer getPMDeployer(EjbBundleDescriptor bundle) {
	return (PMDeployer) deployers.get(bundle);
    }

    public static void setPMDeployer(EjbBundleDescriptor bundle, PMDeployer deployer) {
	// Hashtable rejects a null bundle or deployer with a NullPointerException, and a second set
	// for the same bundle replaces the first.
	deployers.put(bundle, deployer);
    }

}
