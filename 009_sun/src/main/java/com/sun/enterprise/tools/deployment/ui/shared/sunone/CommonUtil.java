/*
 * Copies JNDI names from the server-specific sun descriptors into the generic descriptors of an
 * application. initEjbDescriptors walks every EJB of every EJB bundle and sets each bean's JNDI
 * name from its sun descriptor. initReferences walks the application's named reference pairs. For
 * each pair, it finds the matching reference entry in the referring component's sun descriptor and
 * copies that entry's JNDI name onto the referred descriptor. The caller-supplied map caches one
 * CommonDescriptorUtil per referring descriptor, so lookups against the same component share it.
 */
package com.sun.enterprise.tools.deployment.ui.shared.sunone;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.NamedDescriptor;
import com.sun.enterprise.deployment.NamedReferencePair;
import com.sun.enterprise.tools.common.dd.EjbRef;
import com.sun.enterprise.tools.common.dd.ResourceEnvRef;
import com.sun.enterprise.tools.common.dd.ResourceRef;
import com.sun.enterprise.tools.common.dd.ejb.Ejb;
import com.sun.enterprise.tools.deployment.ui.sunone.SunOneUtils;
import com.sun.enterprise.util.Print;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class CommonUtil {

    /**
     * Initializes the jndi names of EJB referred to by others.
     * @param app the application containing all the bundles.
     */
    static public void initEjbDescriptors(Application app) {
        // A null application is accepted and leaves every descriptor unchanged.
        if (app != null) {
            // init jndi names on each EJB in app.
            Iterator itr = app.getEjbBundleDescriptors().iterator();
            while (itr.hasNext()) {
                EjbBundleDescriptor ejbBundleDescriptor = (EjbBundleDescriptor) itr.next();
                Iterator ejbItr = ejbBundleDescriptor.getEjbs().iterator();
                while (ejbItr.hasNext()) {
                    EjbDescriptor ejbDescriptor = (EjbDescriptor) ejbItr.next();
                    // Each bean's JNDI name is overwritten with the value from its sun descriptor.
                    // The cast requires that sun descriptor to be an Ejb for every bean in every
                    // bundle.
                    ejbDescriptor.setJndiName(
                        ((Ejb) SunOneUtils.getSunDescriptor(ejbDescriptor))
                        .getJndiName());
                }
            }
        }
    }

    /**
     * Initializes the jndi names of referred references, taken from the
     * sun descriptors of the referring components.
     */
    static public void initReferences(Application app, Hashtable map) {
        if (app != null) {
            Vector namedRefPairs = app.getNamedReferencePairs();
            for (int i = 0; i < namedRefPairs.size(); i++) {
                NamedReferencePair refPair = (NamedReferencePair)
                    namedRefPairs.elementAt(i);
                int pairType = refPair.getPairType();
                // pair type 1 carries no jndi name to resolve
                if (pairType != 1) {
                    Descriptor referant = refPair.getReferant();
                    // The map is keyed by the referring descriptor and is filled here as a side
                    // effect, so passing the same map again reuses the helpers. For example, two
                    // pairs with the same referant create one CommonDescriptorUtil on the first
                    // pair and fetch it from the map on the second.
                    CommonDescriptorUtil commonDesc =
                        (CommonDescriptorUtil) map.get(referant);
                    if (commonDesc == null) {
                        commonDesc = new CommonDescriptorUtil(referant);
                        map.put(referant, commonDesc);
                    }
                    String jndiName = null;
                    // Each branch below looks up the reference by the referee's name, searching
                    // the kind of reference that the pair type selects.
                    NamedDescriptor referee = refPair.getReferee();
                    if (pairType == 2) {
                        // EJB ref
                        EjbRef ejbRef = commonDesc.getEjbRef(referee.getName());
                        if (ejbRef != null) {
                            jndiName = ejbRef.getJndiName();
                        }
                    }
                    else {
                        if (pairType == 4) {
                            // resource env ref
                            ResourceEnvRef envRef = 
                                commonDesc.getResourceEnvRef(referee.getName());
                            if (envRef != null) {
                               jndiName = envRef.getJndiName();
                            }
                        }
                        else {
                            if (pairType == 3) {
                                // resource ref
                                ResourceRef resRef = 
                                    commonDesc.getResourceRef(referee.getName());
                                if (resRef != null) {
                                    jndiName = resRef.getJndiName();
                                }
                            }
                            else {
                                // unhandled pair type, only reported
                                Print.println("JndiNameInspector: pair type = "
                                                + pairType);
                            }
                        }
                    }
                    // When no matching reference entry exists, or the pair type falls into the
                    // report-only branch, the referee keeps whatever JNDI name it already had.
                    if (jndiName != null) {
                        referee.setJndiName(jndiName);
                    }
                }
            }
        }
    }
}
