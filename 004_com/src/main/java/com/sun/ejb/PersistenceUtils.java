package com.sun.ejb;

import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.RelationRoleDescriptor;

import java.util.Hashtable;

/**
 * Helpers of the CMP persistence manager shared by the code generators and the runtime: the
 * persistence manager's deployer of each EJB bundle, and the names of relationship fields.
 */
public class PersistenceUtils {

    /** The persistence manager's deployer, part of the CMP runtime (com.sun.ejb.persistence). */
    private static final String PM_DEPLOYER_CLASS = "com.sun.ejb.persistence.PMDeployerImpl";

    private static final Hashtable deployers = new Hashtable();

    /** The deployer of the bundle, made on first use and then kept for the bundle. */
    public static synchronized PMDeployer getPMDeployer(EjbBundleDescriptor ebd) {
	PMDeployer deployer = (PMDeployer) deployers.get(ebd);
	if (deployer == null) {
	    try {
		deployer = (PMDeployer) Class.forName(PM_DEPLOYER_CLASS)
		    .getConstructor(new Class[] { EjbBundleDescriptor.class }).newInstance(new Object[] { ebd });
	    } catch (Exception e) {
		throw new IllegalStateException("The CMP persistence manager " + PM_DEPLOYER_CLASS + " is not installed", e);
	    }
	    deployers.put(ebd, deployer);
	}
	return deployer;
    }

    /**
     * The name of the relationship field a role without a cmr-field stands for, made from its
     * partner: partner bean "Order" with cmr-field "items" gives "_Order_items".
     */
    public static String composeReverseCmrFieldName(RelationRoleDescriptor partner) {
	return "_" + partner.getOwner().getName() + "_" + partner.getCMRField();
    }
}
